/*
 * Lets the host of RGBWColorShortcutLayout learn which ParaStruct a pressed shortcut button sent.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import com.obverio.data.appRamData.baseData.ParaStruct;

public interface RGBWColorShortcutLayoutCallback {
    public void shortcutButtonPressed(ParaStruct paraStruct);
}
