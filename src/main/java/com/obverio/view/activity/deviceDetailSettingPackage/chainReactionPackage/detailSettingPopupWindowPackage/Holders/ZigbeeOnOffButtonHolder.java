/*
 * Shows a selector with on, off and on-off-stop buttons inside a chain reaction detail popup and
 * reports the chosen status through a callback. A constructor stores the popup data model,
 * inflates a separate layout, then binds, labels and tints its buttons. The starting status is
 * worked out once, from the model's parameter value or its on-off status. Clicks set
 * zigbeeOnOffStatus, and buttonActionHandler redraws and notifies only when the value differs from
 * the last one reported. Callers place the layout returned by holderViewInitial on screen, not
 * this View itself.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindowListViewDataModel;
import com.obverio.view.resource.ThemeResource;

public class ZigbeeOnOffButtonHolder extends View {

    /**
     * These values are held in zigbeeOnOffStatus and passed to the callback. updateButtonStatus
     * styles exactly one button for each of them and leaves every style unchanged for any other
     * value.
     */
    public static final int ZIGBEE_ONOFF_STATUS_OFF = 0;
    public static final int ZIGBEE_ONOFF_STATUS_ON = 1;
    public static final int ZIGBEE_ONOFF_STATUS_ONOFFSTOP = 2;

    private static final String selectedColorHexStr = "#257dff";            //blue
    private static final String unSelectedColorHexStr = "#383838";          //gray

    private final Context mContext;
    private View mView;
    protected LayoutInflater layoutInflater;
    private DetailSettingPopupWindowListViewDataModel dataModel;

    private RelativeLayout offButtonFrameLayout;
    private RelativeLayout onButtonFrameLayout;
    private RelativeLayout onOffButtonFrameLayout;

    private TextView offButtonTextView;
    private TextView onButtonTextView;
    private TextView onOffButtonTextView;

    private ChainReactionListViewDataModel chainReactionListViewDataModel = null;
    private int devType;
    /**
     * Holds the current selection. It starts at OFF and stays there if zigbeeOnOffStatusInitial
     * finds no matching flag.
     */
    private int zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_OFF;
    /**
     * Holds the last status reported to the callback. MAX_VALUE matches no status constant, so the
     * first click always redraws and notifies, even on the button already shown as selected.
     */
    private int preZigbeeOnOffStatus = Integer.MAX_VALUE;

    /**
     * Optional; while it is null, a click only redraws the buttons.
     */
    private ZigbeeOnOffButtonHolderCallback callback = null;

    /**
     * Receives one of the ZIGBEE_ONOFF_STATUS values each time a click changes the status.
     */
    public interface ZigbeeOnOffButtonHolderCallback {
        void zigbeeOnOffButtonSettingUpdated(int newOnOffStatus);
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////  Public APIs  //////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////

    public ZigbeeOnOffButtonHolder(Context context, AttributeSet attrs, int defStyleAttr, DetailSettingPopupWindowListViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // dataModel must be set before initial runs, because viewItemInitial reads the chain
        // reaction model from it; a null model fails there.
        this.dataModel = dataModel;
        initial();
    }

    public ZigbeeOnOffButtonHolder(Context context, AttributeSet attrs, DetailSettingPopupWindowListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public ZigbeeOnOffButtonHolder(Context context, DetailSettingPopupWindowListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    /**
     * Returns the layout inflated in initial; that layout, not this View, holds the buttons.
     */
    public View holderViewInitial() {
        return mView;
    }

    /**
     * A null model is ignored. A new model is stored, and the buttons are redrawn from the status
     * already held in zigbeeOnOffStatus.
     */
    public void updateHolderItem(DetailSettingPopupWindowListViewDataModel newDataModel) {
        if (newDataModel != null) {
            dataModel = newDataModel;
            viewItemUpdate();
        }
    }

    public void setCallback(ZigbeeOnOffButtonHolderCallback callback) {
        this.callback = callback;
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////  Private APIs  //////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////

    private void initial() {
        layoutInflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so it is a standalone view tree that the caller attaches
        // through holderViewInitial.
        mView = layoutInflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_zigbee_onoff_setting_holder_layout, null);
        viewItemInitial();
    }

    private void viewItemInitial() {
        RelativeLayout onOffButtonLayout = mView.findViewById(R.id.onOffButtonLayout);
        onOffButtonFrameLayout = mView.findViewById(R.id.onOffButtonFrameLayout);
        ImageView onOffButtonImageView = mView.findViewById(R.id.onOffButtonImageView);
        onOffButtonTextView = mView.findViewById(R.id.onOffButtonTextView);

        RelativeLayout onButtonLayout = mView.findViewById(R.id.onButtonLayout);
        onButtonFrameLayout = mView.findViewById(R.id.onButtonFrameLayout);
        ImageView onButtonImageView = mView.findViewById(R.id.onButtonImageView);
        onButtonTextView = mView.findViewById(R.id.onButtonTextView);

        RelativeLayout offButtonLayout = mView.findViewById(R.id.offButtonLayout);
        offButtonFrameLayout = mView.findViewById(R.id.offButtonFrameLayout);
        offButtonTextView = mView.findViewById(R.id.offButtonTextView);

        // The same tinted drawable, built from the theme's item background colour, goes on both
        // the on-off and on image views; the off button has no image view.
        int itemBgColor = ThemeResource.getInstance().getItemBgColor();
        BitmapDrawable drawable = ThemeResource.getInstance().changeImageColor(R.drawable.home_switch_on_v2, itemBgColor);
        onOffButtonImageView.setImageDrawable(drawable);
        onButtonImageView.setImageDrawable(drawable);

        dataModel.getChainReactionListViewDataModel().getSn();
        // devType chooses the on-off label and which flag mapping zigbeeOnOffStatusInitial uses;
        // the chain reaction model is kept for that method.
        devType = dataModel.getChainReactionListViewDataModel().getDevType();
        dataModel.getChainReactionListViewDataModel().getJackIndex();
        chainReactionListViewDataModel = dataModel.getChainReactionListViewDataModel();

        // One listener serves all three buttons: the view id picks the new status, then
        // buttonActionHandler decides whether anything changed.
        View.OnClickListener clickListener = buttonView -> {
            switch (buttonView.getId()) {
                case R.id.onButtonLayout: {
                    zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_ON;
                    break;
                }

                case R.id.offButtonLayout: {
                    zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_OFF;
                    break;
                }

                case R.id.onOffButtonLayout: {
                    zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_ONOFFSTOP;
                    break;
                }
            }
            buttonActionHandler();
        };

        onOffButtonLayout.setOnClickListener(clickListener);
        onButtonLayout.setOnClickListener(clickListener);
        offButtonLayout.setOnClickListener(clickListener);

        onButtonTextView.setText(mContext.getString(R.string.controlable_panel_button_action_on));
        offButtonTextView.setText(mContext.getString(R.string.controlable_panel_button_action_off));
        // Both curtain device types get a curtain-specific label on the on-off-stop button.
        if (ProtocolUnit.isCurtainSon(devType) || ProtocolUnit.isCurtainSonLoc(devType))
            onOffButtonTextView.setText(mContext.getString(R.string.controlable_panel_button_action_onoff_curtain));
        else
            onOffButtonTextView.setText(mContext.getString(R.string.controlable_panel_button_action_onoff));

        // Must run after the views are bound, because viewItemUpdate styles them from the status
        // computed here.
        zigbeeOnOffStatusInitial();
        viewItemUpdate();
    }

    private void viewItemUpdate() {
        updateButtonStatus(zigbeeOnOffStatus);
    }

    /**
     * paraV is used directly when it is 0xFE or 0xFF, or when it is 0 for an isCurtainSon type;
     * otherwise getOnOffStatus supplies the flag. Curtain types map 0xFF to on-off-stop, and other
     * types map 0xFE to it; 0 and 1 map to off and on for all types. Example: paraV 0xFF on a
     * non-curtain type gives flag 255, which no branch there matches, so the status stays OFF.
     */
    private void zigbeeOnOffStatusInitial() {
        int onOffStatusFlag = 0;
        long paraV = chainReactionListViewDataModel.getParaValue();
        if (paraV == 0xFE || paraV == 0xFF || (paraV == 0 && ProtocolUnit.isCurtainSon(devType))) {
            // The long is narrowed to int; only 0, 0xFE and 0xFF reach this cast.
            onOffStatusFlag = (int) paraV;
        } else {
            onOffStatusFlag = chainReactionListViewDataModel.getOnOffStatus();
        }

        if (ProtocolUnit.isCurtainSon(devType)) {
            if (onOffStatusFlag == 0xFF) {
                zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_ONOFFSTOP;
            } else if (onOffStatusFlag == 0x00) {
                zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_OFF;
            } else if (onOffStatusFlag == 0x01) {
                zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_ON;
            }
        } else if (ProtocolUnit.isCurtainSonLoc(devType)) {
            if (onOffStatusFlag == 0x00) {
                zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_OFF;
            } else if (onOffStatusFlag == 0x01) {
                zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_ON;
            } else if (onOffStatusFlag == 0xFF) {
                zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_ONOFFSTOP;
            }
        } else {
            if (onOffStatusFlag == 0xFE) {
                zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_ONOFFSTOP;
            } else if (onOffStatusFlag == 0x01) {
                zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_ON;
            } else if (onOffStatusFlag == 0x00) {
                zigbeeOnOffStatus = ZIGBEE_ONOFF_STATUS_OFF;
            }
        }
    }

    private void buttonActionHandler() {
        // Skips repeat clicks on the current choice, so the callback hears each change once.
        if (preZigbeeOnOffStatus != zigbeeOnOffStatus) {
            preZigbeeOnOffStatus = zigbeeOnOffStatus;
            updateButtonStatus(zigbeeOnOffStatus);
            if (callback != null) callback.zigbeeOnOffButtonSettingUpdated(zigbeeOnOffStatus);
        }
    }

    /**
     * Gives the chosen button the selected frame drawable and text colour and gives the other two
     * the unselected ones; the work runs inside a KAsync.main block.
     */
    private void updateButtonStatus(int onOffStatus) {
        KAsync.Companion.main(() -> {
            if (onOffStatus == ZIGBEE_ONOFF_STATUS_ONOFFSTOP) {
                offButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                onButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                onOffButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);

                offButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
                onButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
                onOffButtonTextView.setTextColor(Color.parseColor(selectedColorHexStr));
            } else if (onOffStatus == ZIGBEE_ONOFF_STATUS_ON) {
                offButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                onButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);
                onOffButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);

                offButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
                onButtonTextView.setTextColor(Color.parseColor(selectedColorHexStr));
                onOffButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
            } else if (onOffStatus == ZIGBEE_ONOFF_STATUS_OFF) {
                offButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);
                onButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                onOffButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);

                offButtonTextView.setTextColor(Color.parseColor(selectedColorHexStr));
                onButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
                onOffButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
            }
            // The lambda passed to KAsync.main must return a value, so it returns null.
            return null;
        });
    }

}
