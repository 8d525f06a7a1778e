/*
 * Holds the area id chosen for the power-meters detail screen in one eagerly created, shared
 * instance.
 */
package com.obverio.view.activity.deviceDetailPowerMetersPackage;

public class DeviceDetailPowerMetersPackageCommHandler {
    private static final com.obverio.view.activity.deviceDetailPowerMetersPackage.DeviceDetailPowerMetersPackageCommHandler ourInstance = new com.obverio.view.activity.deviceDetailPowerMetersPackage.DeviceDetailPowerMetersPackageCommHandler();

    public static com.obverio.view.activity.deviceDetailPowerMetersPackage.DeviceDetailPowerMetersPackageCommHandler getInstance() {
        return ourInstance;
    }

    private DeviceDetailPowerMetersPackageCommHandler() {
    }


    /**
     * Public and mutable, defaulting to 0 until set. The fragment reads it once, in initView.
     */
    public int selectedAreaID;
}
