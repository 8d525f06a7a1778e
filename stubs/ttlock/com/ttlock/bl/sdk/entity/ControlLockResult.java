// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.entity;

/** What the lock answers to a control action. */
public class ControlLockResult {
    private final int battery;

    public ControlLockResult(int battery) {
        this.battery = battery;
    }

    /** Battery level in percent. */
    public int getBattery() {
        return battery;
    }
}
