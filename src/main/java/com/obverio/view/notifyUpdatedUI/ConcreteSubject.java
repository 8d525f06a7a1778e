/*
 * Provides one shared Subject and removes observers that detach has marked stopped. getInstance
 * builds it lazily, and the constructor starts a thread that loops forever. Every 200 ms the
 * thread scans observerListMap under the read lock; only when it saw a stopped item does it take
 * the write lock and remove all stopped items.
 */
package com.obverio.view.notifyUpdatedUI;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConcreteSubject extends Subject {

    /**
     * volatile, so the unlocked first check never sees a reference to a half-built object.
     */
    private static volatile ConcreteSubject concreteSubject;

    public static ConcreteSubject getInstance() {
        if (concreteSubject == null) {
            synchronized (ConcreteSubject.class) {
                // Checked again inside the lock because two threads can both pass the first check;
                // only the first one in builds the instance.
                if (concreteSubject == null) {
                    concreteSubject = new ConcreteSubject();
                }
            }
        }

        return concreteSubject;
    }

    private ConcreteSubject() {
        Runnable destroyStopObserverRun = () -> {

            while (true) {

                readLock();

                boolean isFoundUnUsedObserver = false;
                Iterator<Map.Entry<String, List<ObserverItem>>> iterator = observerListMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<ObserverItem>> item = iterator.next();
                    List<ObserverItem> list = item.getValue();
                    for (ObserverItem observerItem : list) {
                        if (observerItem.isStop()) {
                            isFoundUnUsedObserver = true;
                            // break leaves only this list; the outer loop still walks the
                            // remaining types.
                            break;
                        }
                    }
                }

                readUnlock();

                // Other threads may change the lists between readUnlock and writeLock, so the
                // removal pass tests isStop again on each item instead of relying on the scan.
                if (isFoundUnUsedObserver) {
                    writeLock();
                    for (Map.Entry<String, List<ObserverItem>> item : observerListMap.entrySet()) {
                        Iterator<ObserverItem> observerIterator = item.getValue().iterator();
                        while (observerIterator.hasNext()) {
                            ObserverItem observerItem = observerIterator.next();
                            if (observerItem.isStop())
                                observerIterator.remove();
                        }
                    }
                    writeUnlock();
                }

                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        Thread destroyStopObserverThread = new Thread(destroyStopObserverRun, "ConcreteSubject Thread");
        destroyStopObserverThread.start();
    }

}
