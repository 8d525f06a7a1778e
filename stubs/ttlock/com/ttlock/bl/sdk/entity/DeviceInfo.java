// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.entity;

/** The lock's system information as read over Bluetooth. */
public class DeviceInfo {
    private final String deviceInfo;

    public DeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /** The system information as one string (JSON: modelNum, hardwareRevision, firmwareRevision). */
    public String getDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public String toString() {
        return deviceInfo;
    }
}
