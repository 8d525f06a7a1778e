/*
 * One eagerly created instance, reachable only through getInstance, that carries the camera udid
 * and a motion sensitivity into the alarm setting fragment.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraAlarmSettingPackage;

public class CameraAlarmSettingPackageCommHandler {

    private static final CameraAlarmSettingPackageCommHandler ourInstance = new CameraAlarmSettingPackageCommHandler();

    private String udid;
    /**
     * Starts at 1, and the alarm fragment reads it each time it is shown again.
     */
    public int motionSensitivity = 1;

    public static CameraAlarmSettingPackageCommHandler getInstance() {
        return ourInstance;
    }

    private CameraAlarmSettingPackageCommHandler() {
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
