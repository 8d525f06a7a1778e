/*
 * Single shared holder for the serial, device type and trigger index that PushLogFragment reads
 * when it is created.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.pushLogPackage;

public class PushLogPackageCommHandler {
    private static final PushLogPackageCommHandler instance = new PushLogPackageCommHandler();

    public String sn;
    public int deviceType;
    public int triggerIndex;

    public static PushLogPackageCommHandler getInstance() {
        return instance;
    }
}
