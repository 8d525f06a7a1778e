/*
 * Offers a two-way choice between stop and off for a chain reaction action and reports the picked
 * parameter value to a callback. On construction the layout is inflated, both choice rows are
 * wired to one listener, and paraValueNew is seeded from the list entry's para value before the
 * first paint. Each tap sets paraValueNew, repaints both buttons and then reports the value. The
 * painted state is driven only by paraValueNew, so swapping the model through updateHolderItem
 * repaints without reading the new model's para value.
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
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindowListViewDataModel;

public class OffStopButtonHolder extends View {
    /**
     * Text colors for the unselected and selected button labels, parsed by Color.parseColor on
     * every repaint.
     */
    private static final String unSelectedColorHexStr = "#383838";
    private static final String selectedColorHexStr = "#257dff";

    private final Context mContext;
    private DetailSettingPopupWindowListViewDataModel dataModel;
    protected LayoutInflater layoutInflater;
    private View mView;
    private RelativeLayout offButtonFrameLayout;
    private TextView offButtonTextView;
    private RelativeLayout stopButtonFrameLayout;
    private TextView stopButtonTextView;
    private ChainReactionListViewDataModel chainReactionListViewDataModel;

    /**
     * Holds the value the buttons display and report: 0xff is shown as stop, anything else as off.
     */
    private long paraValueNew;
    private OffStopButtonHolderCallback callback;

    public OffStopButtonHolder(Context context, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    public OffStopButtonHolder(Context context, AttributeSet attrs, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context, attrs);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    public OffStopButtonHolder(Context context, AttributeSet attrs, int defStyleAttr, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    /**
     * Returns the inflated layout holding both buttons, not this View.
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

    public void setCallback(OffStopButtonHolderCallback tOffStopButtonHolderCallback) {
        callback = tOffStopButtonHolderCallback;
    }

    private void initial() {
        ObveRioApplication.getInstance();
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_stop_off_button_holder_layout, null);
        viewItemInitial();
    }

    private void viewItemInitial() {
        RelativeLayout stopButtonLayout = (RelativeLayout) mView.findViewById(R.id.stopButtonLayout);
        stopButtonFrameLayout = (RelativeLayout) mView.findViewById(R.id.stopButtonFrameLayout);
        stopButtonTextView = (TextView) mView.findViewById(R.id.stopButtonTextView);

        RelativeLayout offButtonLayout = (RelativeLayout) mView.findViewById(R.id.offButtonLayout);
        offButtonFrameLayout = (RelativeLayout) mView.findViewById(R.id.offButtonFrameLayout);
        offButtonTextView = (TextView) mView.findViewById(R.id.offButtonTextView);

        // Kept so buttonStatusInitial can read the starting para value.
        chainReactionListViewDataModel = dataModel.getChainReactionListViewDataModel();

        // 0xff selects "stop", 0x00 selects "off"
        View.OnClickListener listener = (View view) -> {
            int viewID = view.getId();
            // Only the two choice rows get this listener, so one of the cases always sets the
            // value before the repaint.
            switch (viewID) {
                case R.id.stopButtonLayout:
                    paraValueNew = 0xff;
                    break;
                case R.id.offButtonLayout:
                    paraValueNew = 0x00;

                    break;
            }

            updateButtonStatus();
            // Every tap reports, even when the same choice is tapped again; tapping stop twice
            // sends 0xff twice.
            buttonActionHandler();
        };

        stopButtonLayout.setOnClickListener(listener);
        offButtonLayout.setOnClickListener(listener);

        // Seeding must come before viewItemUpdate so the first paint reflects the stored para
        // value instead of the field's default of zero.
        buttonStatusInitial();
        viewItemUpdate();
    }

    private void viewItemUpdate() {
        updateButtonStatus();
    }

    private void buttonStatusInitial() {
        paraValueNew = chainReactionListViewDataModel.getParaValue();
    }

    private void buttonActionHandler() {
        if (callback != null) {
            callback.offStopButtonHolderUpdated(paraValueNew);
        }
    }

    /**
     * The block reads the field paraValueNew itself rather than a captured copy, so it paints
     * whatever value the field holds when the block executes.
     */
    private void updateButtonStatus() {
        KAsync.Companion.main(() -> {

            // Only exactly 0xff selects stop. A stored para value of 0x01, for instance, falls to
            // the else branch and shows off as selected.
            if (paraValueNew == 0xff) {
                offButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
                stopButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);

                offButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
                stopButtonTextView.setTextColor(Color.parseColor(selectedColorHexStr));
            } else {
                offButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);
                stopButtonFrameLayout.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);

                offButtonTextView.setTextColor(Color.parseColor(selectedColorHexStr));
                stopButtonTextView.setTextColor(Color.parseColor(unSelectedColorHexStr));
            }
            // The lambda must yield a value for the function type KAsync.main takes; null is
            // returned as that value.
            return null;
        });
    }

    public interface OffStopButtonHolderCallback {
        /**
         * Receives 0xff for stop or 0x00 for off after each tap.
         */
        void offStopButtonHolderUpdated(long tParaValueNew);
    }
}
