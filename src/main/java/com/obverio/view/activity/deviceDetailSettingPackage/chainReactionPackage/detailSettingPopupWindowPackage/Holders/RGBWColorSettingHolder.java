/*
 * Builds the chain-reaction popup row that edits an RGBW color for one jack. It wraps an inflated
 * layout, which holderViewInitial hands out; this View does not draw it. Construction reads
 * serial, device type, jack index and para value from the row's ChainReactionListViewDataModel and
 * copies them into RGBWPackageCommObject. It also wires the embedded RGBWColorConfigureLayout so
 * each color, brightness or white change is written into one ParaStruct and reported through
 * RGBWColorSettingHolderCallback. The disable overlay is set, and a zero para is filled from the
 * database, only when updateHolderItem runs. Register the callback first if that database value
 * should be reported.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorConfigureLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorConfigureLayoutCallback;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWPackageCommObject;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindowListViewDataModel;

public class RGBWColorSettingHolder extends View {

    private View mView;
    private final Context mContext;
    protected LayoutInflater layoutInflater;
    private DetailSettingPopupWindowListViewDataModel dataModel;
    private RGBWColorSettingHolderCallback rgbwColorSettingHolderCallback;

    private String sn;
    private int devType;
    private int jackIndex;
    /**
     * Single ParaStruct mutated in place by every edit, and the same instance is passed to each
     * colorSettingUpdated call, so a receiver that keeps the reference sees later changes too.
     */
    private final ParaStruct paraStruct = new ParaStruct();
    private ChainReactionListViewDataModel chainReactionListViewDataModel;

    private RelativeLayout controlDisableLayout;
    private RGBWColorConfigureLayout rgbwColorConfigureLayout;

    /**
     * Each constructor stores the model before initial(), because viewItemInitial dereferences
     * dataModel at once; a null model makes construction throw there.
     */
    public RGBWColorSettingHolder(Context context, DetailSettingPopupWindowListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }
    public RGBWColorSettingHolder(Context context, AttributeSet attrs, DetailSettingPopupWindowListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }
    public RGBWColorSettingHolder(Context context, AttributeSet attrs, int defStyleAttr, DetailSettingPopupWindowListViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    /**
     * Returns the layout inflated during construction, the same instance on every call.
     */
    public View holderViewInitial() {
        return mView;
    }

    /**
     * A null model is ignored and leaves the row as it was. Otherwise the identifiers and para are
     * reread, but RGBWPackageCommObject keeps the values copied at construction. The configure
     * layout is only refreshed here when the zero-para database branch of viewItemUpdate runs.
     */
    public void updateHolderItem(DetailSettingPopupWindowListViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;
            chainReactionListViewDataModel = this.dataModel.getChainReactionListViewDataModel();
            sn = chainReactionListViewDataModel.getSn();
            devType = chainReactionListViewDataModel.getDevType();
            jackIndex = chainReactionListViewDataModel.getJackIndex();
            paraStruct.para = chainReactionListViewDataModel.getParaValue();
            viewItemUpdate();
        }
    }

    public void setRgbwColorSettingHolderCallback(RGBWColorSettingHolderCallback rgbwColorSettingHolderCallback) {
        this.rgbwColorSettingHolderCallback = rgbwColorSettingHolderCallback;
    }

    private void initial() {
        ObveRioApplication.getInstance();
        layoutInflater = LayoutInflater.from(mContext);
        viewItemInitial();
    }

    private void viewItemInitial() {
        chainReactionListViewDataModel = dataModel.getChainReactionListViewDataModel();
        sn = chainReactionListViewDataModel.getSn();
        devType = chainReactionListViewDataModel.getDevType();
        jackIndex = chainReactionListViewDataModel.getJackIndex();
        paraStruct.para = chainReactionListViewDataModel.getParaValue();

        // Copies this jack's identity, entry type and para into the object from
        // RGBWPackageCommObject.getInstance(); if getInstance returns one shared object, a holder
        // built later overwrites these same fields.
        RGBWPackageCommObject rgbwPackageCommObject = RGBWPackageCommObject.getInstance();
        rgbwPackageCommObject.sn = sn;
        rgbwPackageCommObject.devType = devType;
        rgbwPackageCommObject.jackIndex = jackIndex;
        rgbwPackageCommObject.fragmentEnterType = RGBWPackageCommObject.getInstance().getEnterTypeUserActionColor();
        rgbwPackageCommObject.paraStruct.para = paraStruct.para;

        // With a null root, the XML root's layout parameters are not applied until the caller adds
        // mView to a parent.
        mView = layoutInflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_rgbw_color_setting_holder_layout, null);

        controlDisableLayout = mView.findViewById(R.id.controlDisableLayout);

        rgbwColorConfigureLayout = mView.findViewById(R.id.rgbwColorConfigureLayout);
        // The RGB, brightness and white callbacks each patch only their own part of the shared
        // para before reporting, so the other components keep their last values.
        rgbwColorConfigureLayout.setRgbwColorConfigureLayoutCallback(new RGBWColorConfigureLayoutCallback() {
            @Override
            public void paraRGBValueUpdated(int red, int green, int blue) {
                paraStruct.setParaR(red);
                paraStruct.setParaG(green);
                paraStruct.setParaB(blue);
                if (rgbwColorSettingHolderCallback != null) {
                    rgbwColorSettingHolderCallback.colorSettingUpdated(paraStruct);
                }
            }
            @Override
            public void paraBrightValueUpdated(int bright) {
                paraStruct.setParaBright(bright);
                if (rgbwColorSettingHolderCallback != null) {
                    rgbwColorSettingHolderCallback.colorSettingUpdated(paraStruct);
                }
            }
            @Override
            public void paraWValueUpdated(int w) {
                paraStruct.setParaW(w);
                if (rgbwColorSettingHolderCallback != null) {
                    rgbwColorSettingHolderCallback.colorSettingUpdated(paraStruct);
                }
            }
            @Override
            public void paraStructUpdated(ParaStruct paraStruct) {
                // Copies the incoming para value into the holder's own struct instead of keeping
                // the argument, so listeners always receive the same ParaStruct instance.
                RGBWColorSettingHolder.this.paraStruct.setPara(paraStruct.para);
                if (rgbwColorSettingHolderCallback != null) {
                    rgbwColorSettingHolderCallback.colorSettingUpdated(RGBWColorSettingHolder.this.paraStruct);
                }
            }
            @Override
            public void rgbwControlCmdSend() {

            }
        });
        // Initial refresh of the configure layout, done after its callback is attached.
        rgbwColorConfigureLayout.viewUpdate();
    }

    private void viewItemUpdate() {
        if (dataModel.isSettingEnable()) {
            controlDisableLayout.setVisibility(GONE);
            // A para of 0 counts as unset. It is replaced by the para from the jack's
            // getTurnOnBrightPercent record in DatabaseHandler, pushed to the configure layout and
            // reported. With no database entry, para stays 0 and nothing is reported. A nonzero
            // para is kept without refreshing the layout.
            if (paraStruct.para == 0) {
                JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
                if (jackDBInfo != null) {
                    paraStruct.para = jackDBInfo.getTurnOnBrightPercent().para;
                    rgbwColorConfigureLayout.updateSelectedColorPara(paraStruct);
                    if (rgbwColorSettingHolderCallback != null) {
                        rgbwColorSettingHolderCallback.colorSettingUpdated(paraStruct);
                    }
                }
            }
        } else {
            // When setting is disabled, the overlay is shown and the para is left untouched.
            controlDisableLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * colorSettingUpdated is called directly from within the configure layout's callbacks and from
     * updateHolderItem, on whatever thread invokes those.
     */
    public interface RGBWColorSettingHolderCallback {
        public void colorSettingUpdated(ParaStruct colorParaStruct);
    }

}
