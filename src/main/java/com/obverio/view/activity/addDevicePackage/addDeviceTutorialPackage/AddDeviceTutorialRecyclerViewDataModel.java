/*
 * Holds one row of the add-device tutorial list. holderType picks the layout, and the builder
 * fills the other public fields to suit that row type.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage;

import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

public class AddDeviceTutorialRecyclerViewDataModel extends BaseRecyclerViewHolderDataModel {
    public enum HOLDER_TYPE {
        HOLDER_TYPE_SECTION,
        HOLDER_TYPE_SEPARATOR,
        HOLDER_TYPE_DEVICE_TYPE
    }

    public HOLDER_TYPE holderType;

    public String sectionTitle;

    public String sn;

    public boolean isController;

    public int productionID;

    public int deviceType;

    public int bgColorResId;

}
