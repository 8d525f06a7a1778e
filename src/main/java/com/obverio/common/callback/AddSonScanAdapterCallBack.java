/*
 * Single-method callback reporting an area selection button press for a
 * SonScanDeviceAdapterDataModel.
 */
package com.obverio.common.callback;

import com.obverio.view.listview.adapter.itemdata.SonScanDeviceAdapterDataModel;

public interface AddSonScanAdapterCallBack {
    void areaSelectionButtonPressed(SonScanDeviceAdapterDataModel mSonScanDeviceAdapterDataModel);
}
