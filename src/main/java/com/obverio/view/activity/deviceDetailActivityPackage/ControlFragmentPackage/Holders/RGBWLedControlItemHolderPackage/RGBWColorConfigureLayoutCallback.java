/*
 * Declares callbacks a parent implements to hear from RGBWColorConfigureLayout, which calls them
 * for shortcut and action mode para changes, RGB picks, and released brightness or W values.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import com.obverio.data.appRamData.baseData.ParaStruct;

public interface RGBWColorConfigureLayoutCallback {
    void rgbwControlCmdSend();
    void paraStructUpdated(ParaStruct para);
    void paraRGBValueUpdated(int paraR, int paraG, int paraB);
    void paraBrightValueUpdated(int paraBright);
    void paraWValueUpdated(int paraW);
}
