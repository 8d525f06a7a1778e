/*
 * Binds one device-type row of the add-device tutorial list. viewItemInitial caches the row's
 * views once, and viewItemUpdate fills them from an AddDeviceTutorialRecyclerViewDataModel with a
 * background resource, a name string and a picture. The name and picture come from
 * DeviceCommObject lookups, or for BLE device types from a fixed lock string and icon.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.Holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDeviceTutorialRecyclerViewDataModel;
import com.obverio.view.resource.DeviceCommObject;

public class AddDeviceTutorialDeviceTypeHolder extends BaseRecyclerViewHolder {
    private TextView deviceNameTextView;
    private ImageView deviceTypeImageView;
    private RelativeLayout deviceTypeImageViewBgLayout;

    public AddDeviceTutorialDeviceTypeHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void viewItemInitial() {
        RelativeLayout bgLayout = this.itemView.findViewById(R.id.holderBgLayout);

        this.deviceTypeImageViewBgLayout = this.itemView.findViewById(R.id.deviceTypeImageViewBgLayout);
        this.deviceTypeImageView = this.itemView.findViewById(R.id.deviceTypeImageView);
        this.deviceNameTextView = this.itemView.findViewById(R.id.deviceNameTextView);
    }

    @Override
    protected void viewItemUpdate() {
        // With no model the views keep what they showed before; every later step casts and reads
        // the model.
        if (this.dataModel == null)
            return;

        AddDeviceTutorialRecyclerViewDataModel dataModel = (AddDeviceTutorialRecyclerViewDataModel) this.dataModel;

        this.deviceTypeImageViewBgLayout.setBackgroundResource(dataModel.bgColorResId);

        // 設定裝置圖片及名稱
        int nameResID, imageResID;

        // The branches are checked in order, so a controller row uses the productionID lookups
        // even if its deviceType is a BLE type. Only non-controller rows reach the BLE check, and
        // all others are looked up by deviceType.
        if (dataModel.isController) {
            nameResID = DeviceCommObject.getControllerNameResID(dataModel.productionID);
            imageResID = DeviceCommObject.getControllerImageResID(dataModel.productionID);
        } else if (ProtocolUnit.isBLEDevice(dataModel.deviceType)) {
            nameResID = R.string.son_type_lock;
            imageResID = R.drawable.icon_dev_type_v3_son_lock;
        } else {
            nameResID = DeviceCommObject.getDeviceNameResID(dataModel.deviceType);
            imageResID = DeviceCommObject.getDeviceImageResID(dataModel.deviceType);
        }

        // Both values are resource IDs, so setText and setImageResource resolve them against the
        // app resources rather than showing the numbers.
        this.deviceNameTextView.setText(nameResID);
        this.deviceTypeImageView.setImageResource(imageResID);
    }

    /**
     * A width of 0, together with the listener setter below that ignores its argument, means this
     * row offers no hidden button area.
     */
    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener listener) {
    }
}
