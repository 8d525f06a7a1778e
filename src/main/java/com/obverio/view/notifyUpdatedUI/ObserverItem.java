/*
 * Pairs an observer with a stop flag: detach sets the flag, and the ConcreteSubject thread later
 * removes flagged items from their lists.
 */
package com.obverio.view.notifyUpdatedUI;

class ObserverItem {
    private final Observer observer; //观察者
    private boolean stop; //结束标识

    public ObserverItem(Observer observer, boolean stop) {
        this.observer = observer;
        this.stop = stop;
    }

    public Observer getObserver() {
        return observer;
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }
}
