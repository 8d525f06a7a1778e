/*
 * Eagerly created singleton that passes shared values between camera setting screens. It holds a
 * selected list of SD card recordings, which the period fragment reads in initData, and a time
 * index name. The fields are public and plain, so a caller must set the list before the fragment
 * reads it.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPeriodPackage;

import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.CameraSDCardInfo;

import java.util.List;

public class CameraSettingSDCardRecordPeriodPackageCommHandler {
    /**
     * Built when the class loads, so getInstance needs no locking.
     */
    private static final CameraSettingSDCardRecordPeriodPackageCommHandler ourInstance = new CameraSettingSDCardRecordPeriodPackageCommHandler();
    public String timeIndexName;
    public List<CameraSDCardInfo> selectSDCardRecordList;
    public static CameraSettingSDCardRecordPeriodPackageCommHandler getInstance() {
        return ourInstance;
    }

    /**
     * A private constructor keeps this the only instance.
     */
    private CameraSettingSDCardRecordPeriodPackageCommHandler() {

    }
}
