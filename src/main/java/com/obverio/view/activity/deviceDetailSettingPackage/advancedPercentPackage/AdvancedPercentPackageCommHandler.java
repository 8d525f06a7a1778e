/*
 * Carries the advanced type and starting para into AdvancedPercentFragment through one shared,
 * eagerly created instance. Both fields default to 0.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.advancedPercentPackage;

public class AdvancedPercentPackageCommHandler {


    private static final AdvancedPercentPackageCommHandler instance = new AdvancedPercentPackageCommHandler();
    public static AdvancedPercentPackageCommHandler getInstance(){
        return instance;
    }
    public int advancedType;
    public long para;
}
