/*
 * Declares the callback that receives the ParaStruct holding the picked R, G and B.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import com.obverio.data.appRamData.baseData.ParaStruct;

public interface RGBWColorPickerLayoutCallback {
    void pickedColorUpdated(ParaStruct paraStruct);
}
