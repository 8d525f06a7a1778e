/*
 * Holds a serial number, device type and jack index in one eagerly created shared instance;
 * PanelSettingFragment copies them when its activity is created, so callers must set them before
 * that.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.panelSettingPackage;

public class PanelSettingPackageCommHandler {

    public String sn;
    public int deviceType;
    public int jackIndex;

    private static final PanelSettingPackageCommHandler instance = new PanelSettingPackageCommHandler();

    public static PanelSettingPackageCommHandler getInstance() {
        return instance;
    }
}
