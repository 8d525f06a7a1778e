/*
 * Builds a read-only notice row that names the chosen appliance and shows a hint about what its
 * action can set. Each constructor stores the context and model, and then initial inflates the
 * layout and binds two text views. It also captures sn, devType and jackIndex from the model's
 * list entry, then fills the texts from the database. updateHolderItem swaps the model and refills
 * the texts, but the lookup keys stay the ones captured at construction.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindowListViewDataModel;

public class DeviceInfoNoticeHolder extends View {

    private final Context mContext;
    private DetailSettingPopupWindowListViewDataModel dataModel;
    protected LayoutInflater layoutInflater;
    private View mView;

    private TextView applianceNameTextView, applianceInfoTextView;
    private String sn;
    private int devType;
    private int jackIndex;

    /**
     * Every constructor needs a non-null model, because initial reads its list entry at once.
     */
    public DeviceInfoNoticeHolder(Context context, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    public DeviceInfoNoticeHolder(Context context, AttributeSet attrs, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context, attrs);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    public DeviceInfoNoticeHolder(Context context, AttributeSet attrs, int defStyleAttr, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    /**
     * Returns the inflated layout, not this View; the layout is what carries the two text views.
     */
    public View holderViewInitial() {
        return mView;
    }

    public void updateHolderItem(DetailSettingPopupWindowListViewDataModel tDataModel) {
        if (tDataModel != null) {
            dataModel = tDataModel;
            viewItemUpdate();
        }
    }

    private void initial() {
        ObveRioApplication.getInstance();
        layoutInflater = LayoutInflater.from(mContext);
        // Inflating with a null parent leaves the layout detached, so the caller decides where it
        // goes, and the root's layout attributes from XML are not applied.
        mView = layoutInflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_notice_holder_layout, null);
        viewItemInitial();
    }

    private void viewItemInitial() {
        applianceNameTextView = (TextView) mView.findViewById(R.id.applianceNameTextView);
        applianceInfoTextView = (TextView) mView.findViewById(R.id.applianceInfoTextView);

        sn = dataModel.getChainReactionListViewDataModel().getSn();
        devType = dataModel.getChainReactionListViewDataModel().getDevType();
        jackIndex = dataModel.getChainReactionListViewDataModel().getJackIndex();
        viewItemUpdate();
    }

    private void viewItemUpdate() {
        // Both rows must exist. If either lookup gives null, the texts keep what they showed
        // before, which on the first fill is the layout's own text.
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        WifiDevDBInfo wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn);
        if (jackDBInfo != null && wifiDevDBInfo != null) {
            String applianceName;

            // Where one switch drives two jacks, both names are joined by "&": "Lamp" and "Fan"
            // become Lamp&Fan, and the next step quotes that as "Lamp&Fan".
            if (ProtocolUnit.is1SWCtrl2JackDev(wifiDevDBInfo.getProductionID(), devType)) {
                applianceName = jackDBInfo.getAppliancesName1() + "&" + jackDBInfo.getAppliancesName2();
            } else {
                applianceName = jackDBInfo.getAppliancesName1();
            }

            applianceName = "\"" + applianceName + "\"";
            String applianceInfo;

            // The temperature check comes first, so a type matching it gets the brightness and
            // temperature hint even if it would also match the dimmer check.
            if (ProtocolUnit.isTempLEDSon(devType)) {
                applianceInfo = mContext.getString(R.string.scene_sw_bright_temperature_tips);
            } else if (ProtocolUnit.isDimmerSon(devType)) {
                applianceInfo = mContext.getString(R.string.scene_sw_bright_tips);
            } else {
                applianceInfo = mContext.getString(R.string.scene_sw_tips);
            }

            applianceNameTextView.setText(applianceName);
            applianceInfoTextView.setText(applianceInfo);
        }
    }
}
