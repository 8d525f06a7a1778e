/*
 * Shows one infrared button choice as a labelled row whose background marks whether it is
 * selected. initial inflates the layout, binds the row and label, wires a click listener and
 * paints from the model. A tap does not change the selection here; it only hands the current model
 * to the registered callback. The look changes once updateHolderItem brings a model with a
 * different selected flag.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindowListViewDataModel;

public class IrButtonHolder extends View {

    private final Context mContext;
    private DetailSettingPopupWindowListViewDataModel dataModel;
    protected LayoutInflater layoutInflater;
    private View mView;

    private RelativeLayout irSelectButtonLayout;
    private TextView irButtonRemark;
    private ChainReactionListViewDataModel chainReactionListViewDataModel;

    private int devType;
    private int jackIndex;
    private String sn;
    private IrButtonHolderCallback callback;

    public IrButtonHolder(Context context, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    public IrButtonHolder(Context context, AttributeSet attrs, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context, attrs);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    public IrButtonHolder(Context context, AttributeSet attrs, int defStyleAttr, DetailSettingPopupWindowListViewDataModel tDataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        dataModel = tDataModel;
        initial();
    }

    /**
     * Returns the inflated row layout that holds the widgets, rather than this View itself.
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

    /**
     * Set after construction; taps made before a callback is set are ignored by
     * buttonActionHandler.
     */
    public void setCallback(IrButtonHolderCallback tIrButtonHolderCallback) {
        callback = tIrButtonHolderCallback;
    }

    private void initial() {
        ObveRioApplication.getInstance();
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_ir_button_holder_layout, null);
        viewItemInitial();
    }

    private void viewItemInitial() {
        irSelectButtonLayout = (RelativeLayout) mView.findViewById(R.id.irSelectButtonLayout);
        irButtonRemark = (TextView) mView.findViewById(R.id.irButtonRemark);

        // The id check means this listener only acts for the select row, even if it were attached
        // to other views.
        View.OnClickListener listener = (View view) -> {
            int viewID = view.getId();
            if (viewID == R.id.irSelectButtonLayout) {
                buttonActionHandler();
            }
        };

        irSelectButtonLayout.setOnClickListener(listener);
        viewItemUpdate();
    }

    private void viewItemUpdate() {
        // Label and background both come from the current model, so calling this after swapping
        // the model is enough to refresh the row.
        irButtonRemark.setText(dataModel.getIrButtonName());
        updateButtonBgColor();
    }

    private void updateButtonBgColor() {
        // The selected shape is used when the model is flagged selected, and the unselected shape
        // otherwise; there is no third look.
        if (dataModel.isIrButtonSelected()) {
            irSelectButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
        } else {
            irSelectButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_gray_btn_unselected);
        }
    }

    /**
     * Passes the model as it stands at tap time; the receiver decides what selection follows.
     */
    private void buttonActionHandler() {
        if (callback != null) {
            callback.irButtonActionPressed(dataModel);
        }
    }

    public interface IrButtonHolderCallback {
        void irButtonActionPressed(DetailSettingPopupWindowListViewDataModel tDetailSettingPopupWindowListViewDataModel);
    }
}
