/*
 * Shows a pair of appliance icons on a background that turns green or gray to reflect a
 * chain-reaction row's state. viewItemUpdate copies the serial, device type and jack index from
 * the data model and then loads the jack record from the database. When no record exists, nothing
 * is redrawn. Icons are chosen from the device-type category or from the jack's two appliance
 * types. The background follows separate rules for Zigbee and RF devices, and the Zigbee path can
 * write an on/off status back into the shared data model.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.resource.AppliancesResource;

public class TwoApplianceSelectStatusLayout extends RelativeLayout {

    private ObveRioApplication mApplication;
    private ChainReactionListViewDataModel dataModel;
    private String sn;
    private int devType;
    private int jackIndex;
    private JackDBInfo jackDBInfo;

    private RelativeLayout applianceBgLayout;
    private ImageView applianceOneImageView;
    private ImageView applianceTwoImageView;

    public TwoApplianceSelectStatusLayout(Context context) {
        super(context);
        initial(context);
    }

    public TwoApplianceSelectStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public TwoApplianceSelectStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initial(context);
    }

    public void viewItemUpdate(ChainReactionListViewDataModel dataModel) {
        this.dataModel = dataModel;
        sn = dataModel.getSn();
        devType = dataModel.getDevType();
        jackIndex = dataModel.getJackIndex();
        applianceStatusUpdate();
    }

    private void initial(Context context) {
        mApplication = ObveRioApplication.getInstance();
        View.inflate(context, R.layout.chain_reaction_activity_listview_common_two_appliance_layout, this);
        viewItemInitial();
    }

    private void viewItemInitial() {
        applianceBgLayout = findViewById(R.id.applianceBgLayout);
        applianceOneImageView = findViewById(R.id.applianceOneImageView);
        applianceTwoImageView = findViewById(R.id.applianceTwoImageView);
    }

    //Update device status
    private void applianceStatusUpdate() {
        // When the lookup returns null, the icons and background keep whatever they showed before,
        // which matters when a row is rebound with a new model.
        this.jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if (jackDBInfo != null) {
            applianceImageUpdate();
            // The protocol branch is chosen from the serial, not the device type.
            if (ProtocolUnit.isZigbeeMom(sn)) {
                applianceStatusUpdateForZigbeeDevice();
            } else {
                applianceStatusUpdateForRfDevice();
            }
        }
    }

    //Appliance image update
    private void applianceImageUpdate() {
        // Input sub-devices show the same icon in both slots, built from the serial, type, the
        // record's device index and the jack index.
        if (ProtocolUnit.isInputDevSon(devType)) {
            applianceOneImageView.setImageResource(AppliancesResource.getInputDeviceApplianceNormalIconResID(sn, devType, jackDBInfo.getDevIndex(), jackIndex));
            applianceTwoImageView.setImageResource(AppliancesResource.getInputDeviceApplianceNormalIconResID(sn, devType, jackDBInfo.getDevIndex(), jackIndex));
        } else if (ProtocolUnit.isAlarm(devType) || ProtocolUnit.isIRDevSon(devType) || ProtocolUnit.isCamera(devType) || ProtocolUnit.isCurtainSon(devType) || ProtocolUnit.isCurtainSonLoc(devType)) {
            applianceOneImageView.setImageResource(AppliancesResource.getDevAppliancesNormalIconResid(devType));
            applianceTwoImageView.setImageResource(AppliancesResource.getDevAppliancesNormalIconResid(devType));
        } else {
            // Any other device shows its two appliance types separately, slot one from type 1 and
            // slot two from type 2 of the jack record.
            applianceOneImageView.setImageResource(mApplication.getAppliancesResource().getNormalIconResid(jackDBInfo.getAppliancesType1()));
            applianceTwoImageView.setImageResource(mApplication.getAppliancesResource().getNormalIconResid(jackDBInfo.getAppliancesType2()));
        }
    }

    //Update Rf device status
    private void applianceStatusUpdateForRfDevice() {
        int applianceStatus = 0;
        if (ProtocolUnit.isIRDevSon(devType)) {
            // IR sub-devices and located curtains count as active purely because they are
            // selected.
            applianceStatus = dataModel.isSelected() ? 1 : 0;
        } else if (ProtocolUnit.isCurtainSon(devType)) {
            // A curtain is active only when its parameter value is exactly 2; for example 1 gives
            // status 0 and a gray background.
            applianceStatus = dataModel.getParaValue() == 2 ? 1 : 0;
        } else if (ProtocolUnit.isCurtainSonLoc(devType)) {
            applianceStatus = dataModel.isSelected() ? 1 : 0;
        } else {
            // Other RF devices use the on/off status directly, and any positive value turns the
            // background green.
            applianceStatus = dataModel.getOnOffStatus();
        }
        int bgResId = applianceStatus > 0 ? R.drawable.round_corner_rectangle_fill_green : R.drawable.round_corner_rectangle_fill_gray;
        applianceBgLayout.setBackgroundResource(bgResId);
    }

    //Update Zigbee device status
    private void applianceStatusUpdateForZigbeeDevice() {
        int applianceStatus = 0;
        // A parameter value of 254 or 255, or 0 for a curtain, overrides the stored status. It is
        // also written back to the model, so later reads and other views sharing the model see it.
        // For example, 255 gives status 255 and a green background.
        if ((dataModel.getParaValue() == 254) || (dataModel.getParaValue() == 255) || ((dataModel.getParaValue() == 0) && ProtocolUnit.isCurtainSon(devType))) {
            applianceStatus = (int) dataModel.getParaValue();
            dataModel.setOnOffStatus(applianceStatus);
        } else {
            applianceStatus = dataModel.getOnOffStatus();
        }
        // A selected IR sub-device is forced to status 1 (green). An unselected one keeps the
        // status derived above.
        if (ProtocolUnit.isIRDevSon(devType)) {
            if (dataModel.isSelected()) {
                applianceStatus = 1;
            }
        } else if (ProtocolUnit.isCurtainSonLoc(devType)) {
            // Located curtains take the model's on/off status, which already includes any value
            // written a few lines earlier.
            applianceStatus = dataModel.getOnOffStatus();
        }

        // A status outside 0, 1, 254 and 255 matches no case and leaves this at 0. For example, an
        // on/off status of 2 sets resource 0, which clears the background.
        int bgResId = 0;
        switch (applianceStatus) {
            case 1:
                bgResId = R.drawable.round_corner_rectangle_fill_green;
                break;
            case 0:
                // A located curtain with status 0 is still shown green if the row is selected.
                if (ProtocolUnit.isCurtainSonLoc(devType)) {
                    bgResId = dataModel.isSelected() ? R.drawable.round_corner_rectangle_fill_green : R.drawable.round_corner_rectangle_fill_gray;
                } else {
                    bgResId = R.drawable.round_corner_rectangle_fill_gray;
                }
                break;
            case 254:
            case 255:
                bgResId = R.drawable.round_corner_rectangle_fill_green;
                break;
        }
        applianceBgLayout.setBackgroundResource(bgResId);
    }

}
