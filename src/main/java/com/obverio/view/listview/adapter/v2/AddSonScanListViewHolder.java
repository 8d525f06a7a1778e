/*
 * Binds one scanned son device to a row: its icon, name and area, plus an on/off control button
 * that sends a switch command to the device. updateViewItem fills the views from the model and
 * picks the icon and name source by device type. One click listener serves both the area and the
 * control layouts. Area presses go up through the callback the adapter sets, while control presses
 * toggle a state held in the holder itself.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.listview.adapter.itemdata.SonScanDeviceAdapterDataModel;
import com.obverio.view.resource.DevTypeResource;
import com.obverio.view.resource.SonTypeResource;

import java.util.ArrayList;
import java.util.List;

class AddSonScanListViewHolder {

    public View mView;

    public ImageView sonScanApplianceImage;
    public TextView sonScanApplianceName;
    public TextView sonScanAreaName;

    public ImageView sonScanControlButtonImage;
    public RelativeLayout sonScanAreaSelecteLayout;
    public RelativeLayout sonScanControlButtonLayout;
    /**
     * Held per holder, not per data model, and reset in updateViewItem when a different data model
     * is bound. Starts off.
     */
    private boolean controlButtonStatus = false;

    public SonScanDeviceAdapterDataModel mDataModel;
    public ObveRioApplication mApplication;
    public AddSonScanListViewHolderCallBack callBack;


    AddSonScanListViewHolder(View view) {
        mView = view;

        sonScanApplianceImage = mView.findViewById(R.id.sonScanApplianceImage);
        sonScanApplianceName = mView.findViewById(R.id.sonScanApplianceName);
        sonScanAreaName = mView.findViewById(R.id.sonScanAreaName);
        sonScanAreaSelecteLayout = mView.findViewById(R.id.sonScanAreaSelecteLayout);
        sonScanControlButtonLayout = mView.findViewById(R.id.sonScanControlButtonLayout);
        sonScanControlButtonImage = mView.findViewById(R.id.sonScanControlButtonImage);
        mApplication = ObveRioApplication.getInstance();
        // onClickListener is a field initializer, so it is already assigned when the constructor
        // body reaches here.
        sonScanAreaSelecteLayout.setOnClickListener(onClickListener);
        sonScanControlButtonLayout.setOnClickListener(onClickListener);
    }

    public void updateViewItem(SonScanDeviceAdapterDataModel dataModel) {
        // A holder recycled onto another model starts with the switch shown off; rebinding the
        // same model keeps the toggled state.
        if (dataModel != mDataModel) {
            controlButtonStatus = false;
        }
        mDataModel = dataModel;

        int applianceImageResID;
        String applianceName;
        // Input-device sons take their icon from device type and index and their name from the son
        // type; all others use the model's appliance icon and name.
        if (ProtocolUnit.isInputDevSon(mDataModel.mDevType)) {
            applianceImageResID = DevTypeResource.getDevIconResid(mDataModel.mDevType, mDataModel.mDevIndex, 0);
            applianceName = SonTypeResource.getSonTypeName(mView.getContext(), mDataModel.mDevType);
        } else {
            applianceImageResID = mApplication.getAppliancesResource().getNormalIconResid(mDataModel.getAppliance1ImageID());
            applianceName = mDataModel.getApplianceName();
        }

        sonScanApplianceImage.setImageResource(applianceImageResID);
        sonScanApplianceName.setText(applianceName);
        sonScanAreaName.setText(mDataModel.getAreaName());

        // Curtain, curtain-location, IR and input-device sons get no control button.
        if (ProtocolUnit.isCurtainSonLoc(mDataModel.mDevType) ||
                ProtocolUnit.isCurtainSon(mDataModel.mDevType) ||
                ProtocolUnit.isIRDevSon(mDataModel.mDevType) ||
                ProtocolUnit.isInputDevSon(mDataModel.mDevType)) {

            sonScanControlButtonLayout.setVisibility(View.GONE);
        } else {
            sonScanControlButtonLayout.setVisibility(View.VISIBLE);
        }

        updateControlButtonImage(controlButtonStatus);
    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sonScanAreaSelecteLayout:
                    // An area press made before any callback is set is ignored.
                    if(callBack != null) {
                        callBack.areaSelectionButtonPressedInHolder(mDataModel);
                    }
                    break;
                case R.id.sonScanControlButtonLayout:
                    // The state flips before the command is sent, so the icon shows the new state
                    // without waiting for the device.
                    controlButtonStatus = !controlButtonStatus;
                    updateControlButtonImage(controlButtonStatus);
                    sendDeviceControlCmd(mDataModel, controlButtonStatus);
                    break;
            }
        }
    };

    /**
     * Builds per-switch status and select lists up to and including this index's switches. With n
     * = getDevTypeSWCout(type) switches per index, offset = n × index; e.g. n = 2 and index = 1
     * give offset 2 and four entries, select [false, false, true, true] and status [false, false,
     * s, s]. Only this index's switches are selected and set to status; with n = 0 both lists are
     * empty.
     */
    private void sendDeviceControlCmd(SonScanDeviceAdapterDataModel dataModel, boolean status) {

        List<Boolean> statusList = new ArrayList<>();
        List<Boolean> selectList = new ArrayList<>();

        int offset = ProtocolUnit.getDevTypeSWCout(dataModel.mDevType) * dataModel.mDevIndex;
        for (int i = 0; i < offset + ProtocolUnit.getDevTypeSWCout(dataModel.mDevType); i++) {
            if (i >= offset) {
                selectList.add(true);
                statusList.add(status);
            } else {
                selectList.add(false);
                statusList.add(false);
            }
        }
        TCPCommand.getInstance().setActions(dataModel.mSn, dataModel.mDevType, statusList, selectList);
    }

    /**
     * A null argument keeps the current callback.
     */
    void setAddSonScanAdapterHolderCallBack(AddSonScanListViewHolderCallBack callBackNew) {
        if (callBackNew != null) {
            callBack = callBackNew;
        }
    }

    private void updateControlButtonImage(boolean status) {
        int imageResId = R.drawable.home_switch_on_v2;
        if (!status) {
            imageResId = R.drawable.home_switch_off_v2;
        }
        sonScanControlButtonImage.setImageResource(imageResId);
    }
}
