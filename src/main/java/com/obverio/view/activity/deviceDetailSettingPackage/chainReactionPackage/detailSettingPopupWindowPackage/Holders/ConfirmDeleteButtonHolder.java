/*
 * Builds a single button row for the chain-reaction popup that acts as either a confirm or a
 * delete button, depending on the model's button type. Construction inflates the layout, sets the
 * label and colour for that type, and attaches a click listener. A click passes the current
 * model's button type to the registered callback, so one callback serves both kinds of button.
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
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindowListViewDataModel;

public class ConfirmDeleteButtonHolder extends View
{
    public interface ConfirmDeleteButtonHolderCallback
    {
        /**
         * buttonType is the current model's value, for example CONFIRM_BUTTON_TYPE or
         * DELETE_BUTTON_TYPE, and the receiver tells the two buttons apart by it.
         */
        void confirmDeleteButtonPressed(int buttonType);
    }

    protected LayoutInflater layoutInflater;
    private View mView;

    private ConfirmDeleteButtonHolderCallback callback;

    private DetailSettingPopupWindowListViewDataModel dataModel;
    private final Context mContext;

    public ConfirmDeleteButtonHolder(Context context, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
        super(context);
        mContext = context;
        dataModel = detailSettingAdapterItem;

        initial();
    }

    public ConfirmDeleteButtonHolder(Context context, AttributeSet attrs, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
        super(context, attrs);
        mContext = context;
        dataModel = detailSettingAdapterItem;

        initial();
    }

    public ConfirmDeleteButtonHolder(Context context, AttributeSet attrs, int defStyle, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
        super(context, attrs, defStyle);
        mContext = context;
        dataModel = detailSettingAdapterItem;

        initial();
    }


    /**
     * Returns the inflated row, which is the view the list must show.
     */
    public View holderViewInitial()
    {
        return mView;
    }

    public void updateHolderItem(DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem)
    {
        if(detailSettingAdapterItem != null)
        {
            // A new model changes the type sent on the next click, but the label and colour set in
            // viewItemInitial stay as they were.
            dataModel = detailSettingAdapterItem;
            viewItemUpdate();
        }
    }

    public void setCallback(ConfirmDeleteButtonHolderCallback callback)
    {
        this.callback = callback;
    }

    private void initial()
    {
        ObveRioApplication.getInstance();

        layoutInflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the root layout parameters take effect only once the list
        // attaches the view.
        mView = layoutInflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_confirm_delete_button_holder_layout , null);

        viewItemInitial();
    }

    private void viewItemInitial()
    {
        RelativeLayout buttonLayout = mView.findViewById(R.id.buttonLayout);
        TextView buttonTextView = mView.findViewById(R.id.buttonTextView);

        // Confirm gets dark grey text and delete gets orange; the strings come from resources, so
        // they follow the device locale.
        if(dataModel.getButtonType() == DetailSettingPopupWindowListViewDataModel.CONFIRM_BUTTON_TYPE)
        {
            buttonTextView.setText(mContext.getString(R.string.Confirm));
            buttonTextView.setTextColor(Color.parseColor("#383838"));
        }
        else if(dataModel.getButtonType() == DetailSettingPopupWindowListViewDataModel.DELETE_BUTTON_TYPE)
        {
            buttonTextView.setText(mContext.getString(R.string.delete));
            buttonTextView.setTextColor(Color.parseColor("#FF6D33"));
        }

        // Any other button type keeps the text and colour from the layout.
        buttonLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                // The listener sits on buttonLayout, and its id is checked before the action runs.
                if(v.getId() == R.id.buttonLayout)
                    buttonActionHandler();

            }
        });

        viewItemUpdate();
    }

    private void viewItemUpdate()
    {

    }

    private void buttonActionHandler()
    {
        // With no callback set, a click does nothing; the type is read when the click happens, not
        // when the row is built.
        if(callback != null)
            callback.confirmDeleteButtonPressed(dataModel.getButtonType());
    }
}
