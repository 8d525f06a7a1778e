/*
 * Keeps observers in lists keyed by notification type, guarded by one read-write lock that
 * subclasses reach through the four lock helpers. attach appends an item under the write lock, and
 * detach flags the first live match as stopped. notifyObservers hands one update per item of the
 * type's list to KAsync. Removing flagged items is left to subclasses such as ConcreteSubject.
 */
package com.obverio.view.notifyUpdatedUI;

import android.content.Intent;

import com.obverio.network.networkManager.NotificationData;
import com.obverio.utility.KAsync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class Subject {

    /**
     * Maps a type string to its observers in attach order; HashMap is not thread-safe, so each
     * method here takes the lock before touching it.
     */
    protected Map<String, List<ObserverItem>> observerListMap = new HashMap<>();

    //读写锁
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    protected void readLock() {
        lock.readLock().lock();
    }

    protected void readUnlock() {
        lock.readLock().unlock();
    }

    protected void writeLock() {
        lock.writeLock().lock();
    }

    protected void writeUnlock() {
        lock.writeLock().unlock();
    }

    //订阅
    public void attach(String type, Observer observer) {
        writeLock();

        // Attaching the same observer twice under one type adds two items, so that observer gets
        // two updates per notification.
        if (observerListMap.containsKey(type)) {
            List<ObserverItem> list = observerListMap.get(type);
            list.add(new ObserverItem(observer, false));
        } else {
            List<ObserverItem> list = new ArrayList<>();
            list.add(new ObserverItem(observer, false));
            observerListMap.put(type, list);
        }

        writeUnlock();
    }

    //取消订阅
    public void detach(Observer observer) {
        // Marks only the first matching item not yet stopped and returns. An observer attached under
        // several types needs one detach per attachment. finally releases the lock on that early
        // return too.
        try {
            readLock();
            for (Map.Entry<String, List<ObserverItem>> item : observerListMap.entrySet()) {
                List<ObserverItem> list = item.getValue();
                for (ObserverItem observerItem : list) {
                    if (!observerItem.isStop() && observerItem.getObserver().equals(observer)) {
                        //存在  停用
                        observerItem.setStop(true);
                        return;
                    }
                }
            }
        } finally {
            readUnlock();
        }
    }

    //通知
    public void notifyObservers(String type, NotificationData notifyData, Intent intent) {
        readLock();
        if (observerListMap.containsKey(type)) {
            List<ObserverItem> list = observerListMap.get(type);
            // Items already stopped but not yet removed are posted too; a type with no list posts
            // nothing.
            for (ObserverItem observerItem : list) {
                KAsync.Companion.main(() -> {
                    observerItem.getObserver().update(type,notifyData, intent);
                    return null;
                });
            }
        }
        readUnlock();
    }

}
