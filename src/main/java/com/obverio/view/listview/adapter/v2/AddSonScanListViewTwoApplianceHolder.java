/*
 * Extends the son-scan row holder with a second appliance icon, filled after the base binding from
 * the model's second appliance image ID.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.ImageView;

import com.obverio.activity.R;
import com.obverio.view.listview.adapter.itemdata.SonScanDeviceAdapterDataModel;

class AddSonScanListViewTwoApplianceHolder extends AddSonScanListViewHolder {

    ImageView sonScanApplianceImage2;

    AddSonScanListViewTwoApplianceHolder(View view) {
        super(view);
        sonScanApplianceImage2 = view.findViewById(R.id.sonScanApplianceImage2);
    }

    @Override
    public void updateViewItem(SonScanDeviceAdapterDataModel dataModel) {
        // The base binding runs first because it sets mDataModel, which the next line reads.
        super.updateViewItem(dataModel);

        sonScanApplianceImage2.setImageResource(mApplication.getAppliancesResource().getNormalIconResid(mDataModel.getAppliance2ImageID()));
    }
}
