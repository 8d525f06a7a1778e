/*
 * Lets a row holder report an area-selection press for its bound data model.
 */
package com.obverio.view.listview.adapter.v2;

import com.obverio.view.listview.adapter.itemdata.SonScanDeviceAdapterDataModel;

interface AddSonScanListViewHolderCallBack {
    void areaSelectionButtonPressedInHolder(SonScanDeviceAdapterDataModel dataModel);
}
