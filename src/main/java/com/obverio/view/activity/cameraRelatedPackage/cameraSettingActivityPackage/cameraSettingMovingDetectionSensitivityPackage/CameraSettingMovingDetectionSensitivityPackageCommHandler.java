/*
 * Keeps one shared instance whose public field carries the starting motion sensitivity into the
 * sensitivity picker. The field starts at 1, and the picker reads it when it opens but never
 * writes it back.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingMovingDetectionSensitivityPackage;

public class CameraSettingMovingDetectionSensitivityPackageCommHandler {
    private static final CameraSettingMovingDetectionSensitivityPackageCommHandler ourInstance = new CameraSettingMovingDetectionSensitivityPackageCommHandler();
    public int cameraMovingDetectionSensitivity = 1;

    private CameraSettingMovingDetectionSensitivityPackageCommHandler() {
    }

    public static CameraSettingMovingDetectionSensitivityPackageCommHandler getInstance() {
        return ourInstance;
    }
}
