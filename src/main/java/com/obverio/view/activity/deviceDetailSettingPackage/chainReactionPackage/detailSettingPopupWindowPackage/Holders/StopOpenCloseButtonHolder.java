/*
 * Builds the chain-reaction popup row with three mutually exclusive buttons, stop, on and off,
 * encoded as para codes 0, 2 and 1 in paraValueNew. Construction inflates the layout, tints the
 * stop and on icons with the theme's item color, seeds paraValueNew from the row's
 * ChainReactionListViewDataModel and styles the buttons. A click stores that button's code, asks
 * KAsync to restyle all three buttons, and then passes the code to
 * StopOpenCloseButtonHolderCallback if one is registered. paraValueNew is the only selection
 * state; updateHolderItem restyles from it without rereading the model.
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
import com.obverio.data.application.ObveRioApplication;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindowListViewDataModel;
import com.obverio.view.resource.ThemeResource;

public class StopOpenCloseButtonHolder extends View {

    private View mView;
    private final Context mContext;
    protected LayoutInflater layoutInflater;
    private DetailSettingPopupWindowListViewDataModel dataModel;
    private StopOpenCloseButtonHolderCallback callback;
    private ChainReactionListViewDataModel chainReactionListViewDataModel;

    private RelativeLayout stopButtonFrameLayout;
    private RelativeLayout onButtonFrameLayout;
    private RelativeLayout offButtonFrameLayout;

    private TextView stopButtonTextView;
    private TextView onButtonTextView;
    private TextView offButtonTextView;

    /**
     * Hex strings parsed with Color.parseColor on every restyle, for the selected and the
     * unselected label text.
     */
    private static final String selectedColorHexStr = "#257dff";
    private static final String unSelectedColorHexStr = "#383838";
    /**
     * Current selection code: 0 stop, 2 on, 1 off. It starts as the model's para value, and any
     * other value leaves every button styled as it was.
     */
    private long paraValueNew;

    /**
     * Each constructor sets dataModel before initial(), since viewItemInitial reads its
     * ChainReactionListViewDataModel straight away.
     */
    public StopOpenCloseButtonHolder(Context context, DetailSettingPopupWindowListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }
    public StopOpenCloseButtonHolder(Context context, AttributeSet attrs, DetailSettingPopupWindowListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }
    public StopOpenCloseButtonHolder(Context context, AttributeSet attrs, int defStyle, DetailSettingPopupWindowListViewDataModel dataModel) {
        super(context, attrs, defStyle);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public View holderViewInitial() {
        return mView;
    }

    /**
     * Stores a non-null model but does not reload paraValueNew, and chainReactionListViewDataModel
     * keeps the one read at construction, so only the current selection is restyled; a null model
     * does nothing.
     */
    public void updateHolderItem(DetailSettingPopupWindowListViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }

    public void setCallback(StopOpenCloseButtonHolderCallback callback) {
        this.callback = callback;
    }

    private void initial() {
        ObveRioApplication.getInstance();
        layoutInflater = LayoutInflater.from(mContext);
        // Inflated before viewItemInitial, which looks up every button in mView; with a null root,
        // the XML root's layout parameters wait for the parent that the caller adds mView to.
        mView = layoutInflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_stop_open_close_button_holder_layout, null);
        viewItemInitial();
    }

    private void viewItemInitial() {
        RelativeLayout stopButtonLayout = mView.findViewById(R.id.stopButtonLayout);
        stopButtonFrameLayout = mView.findViewById(R.id.stopButtonFrameLayout);
        ImageView stopButtonImageView = mView.findViewById(R.id.stopButtonImageView);
        stopButtonTextView = mView.findViewById(R.id.stopButtonTextView);
        RelativeLayout onButtonLayout = mView.findViewById(R.id.onButtonLayout);
        onButtonFrameLayout = mView.findViewById(R.id.onButtonFrameLayout);
        ImageView onButtonImageView = mView.findViewById(R.id.onButtonImageView);
        onButtonTextView = mView.findViewById(R.id.onButtonTextView);
        RelativeLayout offButtonLayout = mView.findViewById(R.id.offButtonLayout);
        offButtonFrameLayout = mView.findViewById(R.id.offButtonFrameLayout);
        offButtonTextView = mView.findViewById(R.id.offButtonTextView);

        // One tinted drawable from ThemeResource is set on both the stop and the on image views;
        // the off button has no image view looked up here.
        int itemIconColor = ThemeResource.getInstance().getItemBgColor();
        BitmapDrawable drawable = ThemeResource.getInstance().changeImageColor(R.drawable.home_switch_on_v2, itemIconColor);
        stopButtonImageView.setImageDrawable(drawable);
        onButtonImageView.setImageDrawable(drawable);

        chainReactionListViewDataModel = dataModel.getChainReactionListViewDataModel();

        // Shared by all three button layouts and dispatched on view id. For example, tapping
        // offButtonLayout sets paraValueNew to 1, requests a restyle in which only the off frame
        // and label show as selected, then reports 1. The restyle is requested before the
        // callback, but when it actually runs depends on KAsync.
        View.OnClickListener onClickListener = viewClicked -> {
            switch (viewClicked.getId()) {
                case R.id.stopButtonLayout: {
                    paraValueNew = 0;
                    break;
                }
                case R.id.onButtonLayout: {
                    paraValueNew = 2;
                    break;
                }
                case R.id.offButtonLayout: {
                    paraValueNew = 1;
                    break;
                }
            }
            updateButtonStatus();
            buttonActionHandler();
        };

        stopButtonLayout.setOnClickListener(onClickListener);
        onButtonLayout.setOnClickListener(onClickListener);
        offButtonLayout.setOnClickListener(onClickListener);

        // buttonStatusInitial sets paraValueNew from the model before viewItemUpdate styles the
        // buttons, so the first styling reflects the model's code rather than the field's default
        // 0, which would select stop.
        buttonStatusInitial();
        viewItemUpdate();
    }

    private void viewItemUpdate() {
        updateButtonStatus();
    }

    /**
     * Copies the model's para value as is; a value other than 0, 1 or 2 leaves the buttons with
     * the layout's own styling until a click.
     */
    private void buttonStatusInitial() {
        paraValueNew = chainReactionListViewDataModel.getParaValue();
    }

    /**
     * Reports only when a callback is registered; clicks made before setCallback still change the
     * styling but are neither reported nor replayed later.
     */
    private void buttonActionHandler() {
        if (callback != null) {
            callback.stopOpenCloseButtonHolderUpdated(paraValueNew);
        }
    }

    //below function show the chosen button
    private void updateButtonStatus() {
        // Each branch sets all three frames and labels, so exactly one button shows as selected;
        // the block handed to KAsync.Companion.main must yield a value, so it returns null.
        KAsync.Companion.main(() -> {
            if (paraValueNew == 0) {//stop button
                offButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                onButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                stopButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);
                offButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
                onButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
                stopButtonTextView.setTextColor(Color.parseColor(selectedColorHexStr));
            } else if (paraValueNew == 2) {//on button
                offButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                onButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);
                stopButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                offButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
                onButtonTextView.setTextColor(Color.parseColor(selectedColorHexStr));
                stopButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
            } else if (paraValueNew == 1) {//off button
                offButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);
                onButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                stopButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                offButtonTextView.setTextColor(Color.parseColor(selectedColorHexStr));
                onButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
                stopButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
            }
            return null;
        });
    }

    /**
     * Implemented by the popup owner and called directly from the click listener, right after the
     * restyle is requested.
     */
    public interface StopOpenCloseButtonHolderCallback {
        /**
         * This carries the button code from paraValueNew: 0, 1 or 2, or the initial para value if
         * the click id was unknown.
         */
        public void stopOpenCloseButtonHolderUpdated(long paraValue);
    }

}
