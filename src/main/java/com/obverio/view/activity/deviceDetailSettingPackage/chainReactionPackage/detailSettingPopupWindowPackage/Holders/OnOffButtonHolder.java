/*
 * Presents a pair of buttons for choosing between two states of a chain reaction action and
 * reports a changed choice to a callback. The labels depend on the device type: alarms get short
 * and long warning, input devices get disable and enable, and others get off and on. On
 * construction the layout is inflated, labels are set once from devType, both rows share one
 * listener and viewItemUpdate paints the stored state; updateHolderItem repaints from a new model.
 * A tap updates onOffStatus, and buttonActionHandler repaints and calls back only when the value
 * differs from the last reported one.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindowListViewDataModel;

public class OnOffButtonHolder extends View {
    /**
     * The two values onOffStatus takes from taps and that updateButtonStatus paints; any other
     * value paints nothing.
     */
    private static final int ON_OFF_STATUS_ON = 1;
    private static final int ON_OFF_STATUS_OFF = 0;
    private static final String unSelectedColorHexStr = "#383838";
    private static final String selectedColorHexStr = "#257dff";

    private final Context mContext;
    private DetailSettingPopupWindowListViewDataModel dataModel;
    protected LayoutInflater layoutInflater;
    private View mView;
    private RelativeLayout offButtonFrameLayout, onButtonFrameLayout;
    private TextView offButtonTextView, onButtonTextView;
    private ChainReactionListViewDataModel chainReactionListViewDataModel;

    /**
     * Captured once in viewItemInitial; later models change neither the labels nor the curtain
     * check.
     */
    private int devType;
    private int onOffStatus;
    /**
     * Starts at Integer.MAX_VALUE so the first tap never equals it and is always reported.
     */
    private int preOnOffStatus = Integer.MAX_VALUE;
    private OnOffButtonHolderCallback callback;

    /**
     * Each constructor requires a non-null model, since viewItemInitial reads its list entry
     * straight away.
     */
    public OnOffButtonHolder(Context context, AttributeSet attrs, int defStyleAttr, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    public OnOffButtonHolder(Context context, AttributeSet attrs, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context, attrs);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    public OnOffButtonHolder(Context context, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    /**
     * Returns the inflated layout that holds the buttons, not this View.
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

    public void setCallback(OnOffButtonHolderCallback tOnOffButtonHolderCallback) {
        callback = tOnOffButtonHolderCallback;
    }

    private void initial() {
        ObveRioApplication.getInstance();
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_onoff_setting_holder_layout, null);
        viewItemInitial();
    }

    private void viewItemInitial() {
        RelativeLayout offButtonLayout = (RelativeLayout) mView.findViewById(R.id.offButtonLayout);
        offButtonFrameLayout = (RelativeLayout) mView.findViewById(R.id.offButtonFrameLayout);
        offButtonTextView = (TextView) mView.findViewById(R.id.offButtonTextView);

        RelativeLayout onButtonLayout = (RelativeLayout) mView.findViewById(R.id.onButtonLayout);
        onButtonFrameLayout = (RelativeLayout) mView.findViewById(R.id.onButtonFrameLayout);
        onButtonTextView = (TextView) mView.findViewById(R.id.onButtonTextView);

        dataModel.getChainReactionListViewDataModel().getSn();
        devType = dataModel.getChainReactionListViewDataModel().getDevType();
        dataModel.getChainReactionListViewDataModel().getJackIndex();
        chainReactionListViewDataModel = dataModel.getChainReactionListViewDataModel();

        // Labels are chosen in this order, so a type that is an alarm gets the warning labels even
        // if it also counts as an input device.
        if (ProtocolUnit.isAlarm(devType)) {
            offButtonTextView.setText(mContext.getString(R.string.short_warning));
            onButtonTextView.setText(mContext.getString(R.string.long_warning));
        } else if (ProtocolUnit.isInputDevSon(devType)) {
            offButtonTextView.setText(mContext.getString(R.string.disable));
            onButtonTextView.setText(mContext.getString(R.string.enable));
        } else {
            offButtonTextView.setText(mContext.getString(R.string.turn_off));
            onButtonTextView.setText(mContext.getString(R.string.turn_on));
        }

        // Only the two button rows carry this listener, so each tap sets onOffStatus to exactly 0
        // or 1 before buttonActionHandler compares it.
        View.OnClickListener listener = (View view) -> {
            int viewID = view.getId();
            switch (viewID) {
                case R.id.offButtonLayout:
                    onOffStatus = ON_OFF_STATUS_OFF;
                    break;
                case R.id.onButtonLayout:
                    onOffStatus = ON_OFF_STATUS_ON;
                    break;
            }
            buttonActionHandler();
        };
        offButtonLayout.setOnClickListener(listener);
        onButtonLayout.setOnClickListener(listener);

        viewItemUpdate();
    }

    /**
     * Reads from the list model of the current data model, including one passed later. It sets
     * onOffStatus but not preOnOffStatus, so a later tap matching the last reported value is
     * dropped even if the display now shows the other button.
     */
    private void viewItemUpdate() {
        chainReactionListViewDataModel = dataModel.getChainReactionListViewDataModel();
        long paraValue = chainReactionListViewDataModel.getParaValue();
        // Taken straight as the status for non-curtain types, so a stored value outside 0 and 1
        // leaves both buttons as they were last painted.
        int onOffStatusInit = chainReactionListViewDataModel.getOnOffStatus();

        // Curtains carry their state in the para value: 2 maps to "on", anything else to "off"
        if (ProtocolUnit.isCurtainSon(devType)) {
            if (paraValue == 2) {
                onOffStatus = ON_OFF_STATUS_ON;
            } else if (paraValue == 1) {
                onOffStatus = ON_OFF_STATUS_OFF;
            } else {
                onOffStatus = ON_OFF_STATUS_OFF;
            }
        } else {
            onOffStatus = onOffStatusInit;
        }

        // Repaints without calling back, so loading or swapping a model never reports a change.
        updateButtonStatus(onOffStatus);
    }

    /**
     * Worked case: the model loads status 1, and the first tap on on gives 1, which differs from
     * MAX_VALUE, so it repaints, reports 1 and stores it. Tapping on again is dropped, and tapping
     * off then reports 0.
     */
    private void buttonActionHandler() {
        if (preOnOffStatus != onOffStatus) {
            preOnOffStatus = onOffStatus;
            updateButtonStatus(onOffStatus);

            if (callback != null) {
                callback.onOffButtonSettingUpdated(onOffStatus);
            }
        }
    }

    /**
     * The status is passed in as a parameter, so the block paints the value given at the call even
     * if onOffStatus changes before the block executes.
     */
    private void updateButtonStatus(int finalOnOffStatus) {
        KAsync.Companion.main(() -> {
            if (finalOnOffStatus == ON_OFF_STATUS_OFF) {
                offButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);
                onButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);

                offButtonTextView.setTextColor(Color.parseColor(selectedColorHexStr));
                onButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
            } else if (finalOnOffStatus == ON_OFF_STATUS_ON) {
                offButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                onButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);

                offButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
                onButtonTextView.setTextColor(Color.parseColor(selectedColorHexStr));
            }
            // The lambda must yield a value for the function type KAsync.main takes; null is
            // returned as that value.
            return null;
        });
    }

    public interface OnOffButtonHolderCallback {
        /**
         * Receives 0 or 1, and only when it differs from the previously reported value.
         */
        void onOffButtonSettingUpdated(int tOnOffStatus);
    }
}
