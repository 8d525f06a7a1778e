/*
 * Builds and refreshes the view for one cell of the delete dialog's grid. The class extends View,
 * but the grid shows the separate layout it inflates, which holderViewInitial returns and the
 * adapter tags with this object. Each constructor stores the model, inflates the layout, finds the
 * child views, tints the icon background from the theme and fills the cell. updateHolderItem swaps
 * in a new model and fills the cell again. Filling looks up the jack by serial, device type and
 * jack index and then sets the icon, name and area. If the jack is not found, the views keep their
 * previous content.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.PopupDialogPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.PopupDialogPackage.DeleteDevicePopupDialogGridViewDataModel;
import com.obverio.view.resource.AppliancesResource;
import com.obverio.view.resource.ThemeResource;

public class DeleteDeviceGridViewDeviceInfoHolder extends View {

    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private final Context mContext;

    /**
     * Replaced by updateHolderItem and read by every fill, so the cell always shows the model it
     * last received.
     */
    private DeleteDevicePopupDialogGridViewDataModel dataModel;

    private View mView;
    protected LayoutInflater layoutInflater;

    private ImageView applianceImageView;
    private TextView applianceNameTextView;
    private TextView applianceAreaTextView;

    /**
     * Set by viewItemUpdate and used by the three update methods. Those methods run only when the
     * lookup returned a record.
     */
    private JackDBInfo jackDBInfo;

    public DeleteDeviceGridViewDeviceInfoHolder(Context context, AttributeSet attrs, int defStyleAttr, DeleteDevicePopupDialogGridViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        this.dataModel = dataModel;

        initial();
    }

    public DeleteDeviceGridViewDeviceInfoHolder(Context context, AttributeSet attrs, DeleteDevicePopupDialogGridViewDataModel dataModel) {
        super(context, attrs);

        mContext = context;

        this.dataModel = dataModel;

        initial();
    }

    public DeleteDeviceGridViewDeviceInfoHolder(Context context, DeleteDevicePopupDialogGridViewDataModel dataModel) {
        super(context);

        mContext = context;

        this.dataModel = dataModel;

        initial();
    }

    /**
     * A null model is ignored, so a recycled cell keeps showing its previous appliance.
     */
    public void updateHolderItem(DeleteDevicePopupDialogGridViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;

            viewItemUpdate();
        }
    }

    private void initial() {
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.device_delete_grid_view_device_info_holder_layout
                ,null);

        viewItemInitial();
    }

    /**
     * Returns the layout inflated once in the constructor. The adapter uses it as the grid cell
     * and sets this holder as its tag.
     */
    public View holderViewInitial(){
        return mView;
    }

    private void viewItemInitial() {
        applianceImageView = mView.findViewById(R.id.applianceImageView);
        RelativeLayout applianceImageViewBgLayout = mView.findViewById(R.id.applianceImageViewBgLayout);

        applianceNameTextView = mView.findViewById(R.id.applianceNameTextView);
        applianceAreaTextView = mView.findViewById(R.id.applianceAreaTextView);

        //ThemeResource color change.
        int colorElement = ThemeResource.getInstance().getItemBgColor();
        // The tint is applied once at inflation, so a recycled cell keeps the background color it
        // was given when it was created.
        applianceImageViewBgLayout.setBackground(ThemeResource.getInstance().changeImageColor(R.drawable.dev_detail_appliance_bg, colorElement));

        viewItemUpdate();
    }

    /**
     * The lookup uses serial, device type and jack index only, so devIndex in the model does not
     * affect which jack is shown.
     */
    private void viewItemUpdate() {
        jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(dataModel.getSn(), dataModel.getDevType(), dataModel.getJackIndex());
        if (jackDBInfo != null) {
            updateApplianceImage();

            updateApplianceName();

            updateApplianceAreaName();
        }
    }

    /**
     * The branches are checked in order. Input sub-devices get an icon computed per jack, and
     * alarm, IR, camera and curtain types get one icon per device type. Any other type uses the
     * jack's first or second appliance type, chosen by applianceIndex.
     */
    private void updateApplianceImage(){
        if (ProtocolUnit.isInputDevSon(dataModel.getDevType())){
            int iconResourceID = AppliancesResource.getInputDeviceApplianceNormalIconResID(dataModel.getSn(),dataModel.getDevType(),dataModel.getDevIndex(),dataModel.getJackIndex());
            applianceImageView.setImageResource(iconResourceID);
        }
        else if (ProtocolUnit.isAlarm(dataModel.getDevType()) || ProtocolUnit.isIRDevSon(dataModel.getDevType()) || ProtocolUnit.isCamera(dataModel.getDevType())
                || ProtocolUnit.isCurtainSon(dataModel.getDevType()) || ProtocolUnit.isCurtainSonLoc(dataModel.getDevType())) {
            int iconResourceID = AppliancesResource.getDevAppliancesNormalIconResid(dataModel.getDevType());
            applianceImageView.setImageResource(iconResourceID);
        }
        else {
            if (dataModel.getApplianceIndex() == 0) {
                //First appliance.
                int iconResourceID = mApplication.getAppliancesResource().getNormalIconResid(jackDBInfo.getAppliancesType1());
                applianceImageView.setImageResource(iconResourceID);

            } else {
                //Second appliance.
                int iconResourceID = mApplication.getAppliancesResource().getNormalIconResid(jackDBInfo.getAppliancesType2());
                applianceImageView.setImageResource(iconResourceID);
            }
        }
    }

    private void updateApplianceName() {
        // Index 0 shows the first appliance name, and any other index shows the second.
        if (dataModel.getApplianceIndex() == 0) {
            applianceNameTextView.setText(jackDBInfo.getAppliancesName1());
        } else {
            applianceNameTextView.setText(jackDBInfo.getAppliancesName2());
        }
    }

    /**
     * The area is found by the jack's user name and area ID. A found name such as Kitchen is shown
     * as (Kitchen), and when no area is found the text is left unchanged.
     */
    private void updateApplianceAreaName(){
        AreaDBInfo areaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(jackDBInfo.getUserName(),jackDBInfo.getAreaID());

        if (areaDBInfo != null){
            String areaName = "(" + areaDBInfo.getAreaName() + ")";
            applianceAreaTextView.setText(areaName);
        }
    }

}
