/*
 * Process-wide singleton whose public fields carry the target area ID and the entry mode into
 * AreaEditFragment, which reads them.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage;

public class AreaEditPackageCommHandler {

    public static final int ENTER_TYPE_NORMAL = 0;
    public static final int ENTER_TYPE_ADD_CONTROLLER = 1;

    private static final AreaEditPackageCommHandler instance = new AreaEditPackageCommHandler();

    public static AreaEditPackageCommHandler getInstance() {
        return instance;
    }

    public int areaID;
    public int enterType;

}
