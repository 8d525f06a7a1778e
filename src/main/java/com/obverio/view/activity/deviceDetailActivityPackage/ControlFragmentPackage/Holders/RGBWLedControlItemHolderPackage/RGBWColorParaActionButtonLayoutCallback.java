/*
 * Declares the callback through which a holder gets a ParaStruct for a parameter action.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import com.obverio.data.appRamData.baseData.ParaStruct;

public interface RGBWColorParaActionButtonLayoutCallback {
    void paraActionMode(ParaStruct paraStruct);
}
