/*
 * Holds one shared instance for the whole process, whose public fields carry a camera's details
 * between screens. The password fragment reads its cameraID when it sends the new password.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraPasswordSettingPackage;

public class CameraPasswordSettingCommHandler {
    private static final CameraPasswordSettingCommHandler ourInstance = new CameraPasswordSettingCommHandler();
    public String cameraID;
    public String sn;
    public int jackIndex;
    public int devType;

    private CameraPasswordSettingCommHandler() {
    }

    public static CameraPasswordSettingCommHandler getInstance() {
        return ourInstance;
    }
}
