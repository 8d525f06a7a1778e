/*
 * Holds one process-wide set of state shared by the RGBW screens: the jack in use (sn, devType,
 * jackIndex), which screen opened the colour configuration, a working ParaStruct and a boolean
 * flag. Callers reach it through getInstance, and RGBWLedControlItemHolder writes the jack and the
 * control enter type when built.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import com.obverio.data.appRamData.baseData.ParaStruct;

public class RGBWPackageCommObject {

    private static final RGBWPackageCommObject instance = new RGBWPackageCommObject();
    public static RGBWPackageCommObject getInstance(){
        return instance;
    }

    /**
     * Package-private codes for fragmentEnterType; code outside the package reads them through the
     * four getEnterType methods.
     */
    static final int RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_CONTROL = 0;
    static final int RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_TURN_ON_COLOR = 1;
    static final int RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_TIMER_ON_COLOR = 2;
    static final int RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_USER_ACTION_COLOR = 3;

    /**
     * Type codes RGBWColorShortcutLayout passes to a button's viewUpdate: ADD for the add slot,
     * SHORTCUT for a stored one.
     */
    static final int RGB_SHORTCUT_TYPE_ADD = 0;
    static final int RGB_SHORTCUT_TYPE_SHORTCUT = 1;
    static final int RGB_SHORTCUT_TYPE_DELETE = 2;

    public String sn;
    public int devType;
    public int jackIndex;

    public int fragmentEnterType;

    public ParaStruct paraStruct = new ParaStruct();
    public boolean fragmentSettingEnable;

    public int getEnterTypeControl(){
        return RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_CONTROL;
    }

    public int getEnterTypeTurnOnColor(){
        return RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_TURN_ON_COLOR;
    }

    public int getEnterTypeTimerOnColor(){
        return RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_TIMER_ON_COLOR;
    }

    public int getEnterTypeUserActionColor(){
        return RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_USER_ACTION_COLOR;
    }
}
