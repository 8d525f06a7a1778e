/*
 * Builds the chain-reaction popup row for a colour temperature percentage, in the same pattern as
 * the brightness row: inflate the layout, bind the seek bar, compute and show the value once, and
 * recompute whenever updateHolderItem supplies a new model. When enabled, the value comes from the
 * stored action value unpacked by ParaStruct. If nothing is stored, it comes from the temperature
 * part of the jack's turn-on record in the database. Dragging updates the label, and only
 * releasing the bar reports the value to the callback.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindowListViewDataModel;

/**
 * holderViewInitial returns mView, the inflated row, rather than this object.
 */
public class ColorTempSettingHolder extends View
{
    public interface ColorTempSettingHolderCallback
    {
        /**
         * Called with the percent from viewItemUpdate and again on each release of the seek bar.
         */
        void colorTempSettingUpdated(int tempPercentNew);
    }
    protected LayoutInflater layoutInflater;
    private View mView;

    /**
     * Set only in viewItemInitial from the model passed to the constructor; viewItemUpdate reads
     * the stored action value from it.
     */
    private ChainReactionListViewDataModel chainReactionListViewDataModel;

    private RelativeLayout controlDisableLayout;
    private TextView tempPercentTextView;
    private SeekBar tempPercentSeekBar;


    private ColorTempSettingHolderCallback callback;

    private DetailSettingPopupWindowListViewDataModel dataModel;
    private final Context mContext;



    /**
     * The jack key for the database lookup, set only in viewItemInitial from the constructor's
     * model.
     */
    private String sn;
    private int devType;
    private int jackIndex;


    public ColorTempSettingHolder(Context context, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
        super(context);
        mContext = context;
        dataModel = detailSettingAdapterItem;
        initial();
    }

    public ColorTempSettingHolder(Context context, AttributeSet attrs, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
        super(context, attrs);
        mContext = context;
        dataModel = detailSettingAdapterItem;
        initial();
    }

    public ColorTempSettingHolder(Context context, AttributeSet attrs, int defStyle, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
        super(context, attrs, defStyle);
        mContext = context;
        dataModel = detailSettingAdapterItem;
        initial();
    }


    public View holderViewInitial()
    {
        return mView;
    }

    public void updateHolderItem(DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem)
    {
        if(detailSettingAdapterItem != null)
        {
            // Only the model reference changes here. viewItemUpdate then reads isSettingEnable
            // from the new model, but it takes the action value and the jack key from the fields
            // set at construction.
            dataModel = detailSettingAdapterItem;
            viewItemUpdate();
        }
    }

    public void setCallback(ColorTempSettingHolderCallback callback)
    {
        this.callback = callback;
    }

    private void initial()
    {
        ObveRioApplication.getInstance();

        layoutInflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the root layout parameters are applied only when the list
        // attaches the view.
        mView = layoutInflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_color_temp_holder_layout , null);

        viewItemInitial();
    }

    private void viewItemInitial()
    {
        controlDisableLayout = mView.findViewById(R.id.controlDisableLayout);

        tempPercentTextView = mView.findViewById(R.id.tempPercentTextView);
        tempPercentSeekBar = mView.findViewById(R.id.tempPercentSeekBar);


        sn = dataModel.getChainReactionListViewDataModel().getSn();
        devType = dataModel.getChainReactionListViewDataModel().getDevType();
        jackIndex = dataModel.getChainReactionListViewDataModel().getJackIndex();
        chainReactionListViewDataModel = dataModel.getChainReactionListViewDataModel();


        SeekBar.OnSeekBarChangeListener tempPercentSeekBarListener = new SeekBar.OnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // While enabled, the color temperature never drops below 1%
                if(dataModel.isSettingEnable() == true)
                {
                    // While enabled, a drag to the far left shows 1%, never 0%; when disabled, 0
                    // passes through unchanged.
                    if (progress == 0)
                        progress = 1;
                }

                onProgressChangedHandler(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar){}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar){

                // Progress is read from the bar itself and gets the same lift, so the reported
                // value matches what the label last showed.
                int progress = seekBar.getProgress();
                if(dataModel.isSettingEnable() == true)
                {
                    if (progress == 0)
                        progress = 1;
                }

                onStopTrackingTouchHandler(progress);
            }
        };
        tempPercentSeekBar.setOnSeekBarChangeListener(tempPercentSeekBarListener);

        viewItemUpdate();
    }

    private void viewItemUpdate()
    {
        int tempPercent;

        if(dataModel.isSettingEnable() == true)
        {
            controlDisableLayout.setVisibility(View.GONE);
            tempPercentSeekBar.setEnabled(true);

            long actionSettingValue = chainReactionListViewDataModel.getParaValue();
            // 0xFE is handled as if no action value were stored.
            if(actionSettingValue == 0xFE)
                actionSettingValue = 0;

            // Built before the zero check, but only read in the non-zero branch.
            ParaStruct actionParaValueStruct = new ParaStruct(actionSettingValue);

            // No stored action value: fall back to the jack's turn-on color temperature
            if(actionSettingValue == 0)
            {
                // A missing jack record gives 0.
                JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType , jackIndex);
                if(jackDBInfo != null)
                {
                    // The temperature comes from the jack's turn-on ParaStruct, the same record
                    // the brightness row reads its brightness from.
                    ParaStruct turnOnParaStruct = jackDBInfo.getTurnOnBrightPercent();
                    tempPercent = turnOnParaStruct.getTempParaTemp();
                }
                else
                    tempPercent = 0;
            }
            else
                tempPercent = actionParaValueStruct.getTempParaTemp();

        }
        else
        {
            // Disabled: the cover is shown, dragging is blocked, and 0 is shown and reported.
            controlDisableLayout.setVisibility(View.VISIBLE);
            tempPercentSeekBar.setEnabled(false);

            tempPercent = 0;
        }

        // The callback runs with the computed value even when the seek bar ignores it for being
        // outside 0 to 100.
        updateTempPercentTextView(tempPercent);
        updateTempPercentSeekBar(tempPercent);
        execTempPercentSettingUpdatedCallback(tempPercent);

    }

    private void updateTempPercentSeekBar(final int tempPercentNew)
    {
        // Out-of-range values leave the bar's progress unchanged.
        if(tempPercentNew < 0 || tempPercentNew > 100)
            return;

        tempPercentSeekBar.setProgress(tempPercentNew);
    }

    private void updateTempPercentTextView(final int tempPercentNew)
    {
        String percentStringNew;
        // For example, 30 becomes the colortemp_adjust text followed by (30%).
        percentStringNew = mContext.getString(R.string.colortemp_adjust) + "(" + Integer.valueOf(tempPercentNew).toString() + "%)";

        tempPercentTextView.setText(percentStringNew);
    }

    private void execTempPercentSettingUpdatedCallback(int tempPercentNew)
    {
        if(callback != null)
            callback.colorTempSettingUpdated(tempPercentNew);
    }

    private void onProgressChangedHandler(int progress)
    {
        KAsync.Companion.main(() -> {

            updateTempPercentTextView(progress);

            return null;
        });
    }

    private void onStopTrackingTouchHandler(int progress)
    {
        // On release the value is only reported; onProgressChanged has already put the same lifted
        // value in the label.
        KAsync.Companion.main(() -> {
            execTempPercentSettingUpdatedCallback(progress);

            return null;
        });
    }


}
