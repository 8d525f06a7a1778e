/*
 * Holds, in public mutable fields, the device key and view type that the setting fragment reads
 * when it starts, so callers fill them in before showing that fragment.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.colorTempOnOffPercentSettingPackage;

public class ColorTempOnOffPercentSettingPackageCommHandler {
    private static final ColorTempOnOffPercentSettingPackageCommHandler instance = new ColorTempOnOffPercentSettingPackageCommHandler();

    public static ColorTempOnOffPercentSettingPackageCommHandler getInstance() {
        return instance;
    }

    public String sn;
    public int devType;
    public int jackIndex;
    public int viewType = 0; //0:user turn on scenario  1:cron turn on scenario
}
