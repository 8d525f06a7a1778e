/*
 * Builds one row of the chain-reaction detail popup where the user picks a brightness percentage
 * with a seek bar. Construction inflates the row layout, binds its widgets, attaches the seek bar
 * listener and runs viewItemUpdate once; updateHolderItem later swaps in a new data model,
 * refreshes the cached jack key and runs viewItemUpdate again. viewItemUpdate covers the control
 * and forces 0 when the setting is disabled. Otherwise it takes the percent from the stored action
 * value, or from the jack's turn-on setting in the database when nothing is stored. Dragging
 * updates the label live, and releasing the bar reports the chosen value through the callback.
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
 * holderViewInitial returns mView, the inflated row, rather than this object, so the list must
 * display that view.
 */
public class BrightPercentSettingHolder extends View
{
    public interface BrightPercentSettingHolderCallback
    {
        /**
         * Receives the same percent the label shows, each time viewItemUpdate runs or the user
         * releases the seek bar.
         */
        void brightPercentSettingUpdated(int brightPercentNew);
    }
    protected LayoutInflater layoutInflater;
    private View mView;

    private ChainReactionListViewDataModel chainReactionListViewDataModel;

    private RelativeLayout controlDisableLayout;
    private TextView brightPercentTextView;
    private SeekBar brightPercentSeekBar;


    private BrightPercentSettingHolderCallback callback;

    private DetailSettingPopupWindowListViewDataModel dataModel;
    private final Context mContext;



    /**
     * sn, devType and jackIndex form the key for the database lookup used when no action value is
     * stored.
     */
    private String sn;
    private int devType;
    private int jackIndex;


    public BrightPercentSettingHolder(Context context, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
        super(context);
        mContext = context;
        dataModel = detailSettingAdapterItem;
        initial();
    }

    public BrightPercentSettingHolder(Context context, AttributeSet attrs, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
        super(context, attrs);
        mContext = context;
        dataModel = detailSettingAdapterItem;
        initial();
    }

    public BrightPercentSettingHolder(Context context, AttributeSet attrs, int defStyle, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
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
            dataModel = detailSettingAdapterItem;
            sn = dataModel.getChainReactionListViewDataModel().getSn();
            devType = dataModel.getChainReactionListViewDataModel().getDevType();
            jackIndex = dataModel.getChainReactionListViewDataModel().getJackIndex();
            chainReactionListViewDataModel = dataModel.getChainReactionListViewDataModel();
            viewItemUpdate();
        }
    }

    /**
     * The constructor runs viewItemUpdate before any callback can be set, so the first computed
     * value is never reported; the owner only hears a value after updateHolderItem or a drag.
     */
    public void setCallback(BrightPercentSettingHolderCallback callback)
    {
        this.callback = callback;
    }

    private void initial()
    {
        ObveRioApplication.getInstance();

        layoutInflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the root layout parameters in the layout are not applied
        // until the list attaches the view.
        mView = layoutInflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_bright_percent_setting_holder_layout , null);

        viewItemInitial();
    }

    private void viewItemInitial()
    {
        controlDisableLayout = mView.findViewById(R.id.controlDisableLayout);

        brightPercentTextView = mView.findViewById(R.id.brightPercentTextView);
        brightPercentSeekBar = mView.findViewById(R.id.brightPercentSeekBar);


        // These are read from the first model here. updateHolderItem swaps dataModel and reads
        // these cached fields again from the new model.
        sn = dataModel.getChainReactionListViewDataModel().getSn();
        devType = dataModel.getChainReactionListViewDataModel().getDevType();
        jackIndex = dataModel.getChainReactionListViewDataModel().getJackIndex();
        chainReactionListViewDataModel = dataModel.getChainReactionListViewDataModel();


        SeekBar.OnSeekBarChangeListener brightPercentSeekBarListener = new SeekBar.OnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // While enabled, the brightness never drops below 1%
                if(dataModel.isSettingEnable() == true)
                {
                    // Only a zero is lifted, and only while enabled. For example, dragging to the
                    // far left shows (1%) rather than (0%).
                    if (progress == 0)
                        progress = 1;
                }

                onProgressChangedHandler(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar){}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar){

                // Read from the bar because this callback has no progress argument; the same lift
                // from 0 to 1 keeps the reported value equal to the label.
                int progress = seekBar.getProgress();
                if(dataModel.isSettingEnable() == true)
                {
                    if (progress == 0)
                        progress = 1;
                }
                onStopTrackingTouchHandler(progress);
            }

        };
        brightPercentSeekBar.setOnSeekBarChangeListener(brightPercentSeekBarListener);

        viewItemUpdate();
    }

    private void viewItemUpdate()
    {
        int brightPercent;

        if(dataModel.isSettingEnable() == true)
        {
            controlDisableLayout.setVisibility(View.GONE);
            brightPercentSeekBar.setEnabled(true);

            long actionSettingValue = chainReactionListViewDataModel.getParaValue();
            // A stored 0xFE is handled like no stored value, so both cases fall through to the
            // database lookup below.
            if(actionSettingValue == 0xFE)
                actionSettingValue = 0;

            // No stored action value: fall back to the jack's turn-on brightness
            if(actionSettingValue == 0)
            {
                // Uses the cached sn, devType and jackIndex; a missing record leaves the
                // brightness at 0.
                JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType , jackIndex);
                if(jackDBInfo != null)
                {
                    ParaStruct turnOnParaStruct = jackDBInfo.getTurnOnBrightPercent();
                    brightPercent = turnOnParaStruct.getTempParaBright();
                }
                else
                    brightPercent = 0;
            }
            else
            {
                // A non-zero stored value is unpacked through ParaStruct, and only its brightness
                // part is used.
                ParaStruct actionParaValueStruct = new ParaStruct(actionSettingValue);
                brightPercent = actionParaValueStruct.getTempParaBright();
            }

        }
        else
        {
            // Disabled: the cover layout is shown over the control, the bar cannot be dragged, and
            // 0 is shown and reported.
            controlDisableLayout.setVisibility(View.VISIBLE);
            brightPercentSeekBar.setEnabled(false);

            brightPercent = 0;

        }

        // Label, bar and callback all get the same value. If setProgress changes the progress,
        // onProgressChanged also fires. For example, with the setting enabled, a computed 0 and a
        // bar at 50, the label first reads (0%) and then (1%) after the lift, while the callback
        // still got 0.
        updateBrightPercentTextView(brightPercent);
        updateBrightPercentSeekBar(brightPercent);
        execBrightPercentSettingUpdatedCallback(brightPercent);

    }

    private void updateBrightPercentSeekBar(final int brightPercentNew)
    {
        // Out-of-range values leave the bar where it was, but viewItemUpdate still passes them to
        // the label and the callback.
        if(brightPercentNew < 0 || brightPercentNew > 100)
            return;

        brightPercentSeekBar.setProgress(brightPercentNew);
    }

    private void updateBrightPercentTextView(final int brightPercentNew)
    {
        // For example, 45 becomes (45%).
        String percentStringNew = "(" + Integer.valueOf(brightPercentNew).toString() + "%)";

        brightPercentTextView.setText(percentStringNew);
    }

    private void execBrightPercentSettingUpdatedCallback(int brightPercentNew)
    {
        if(callback != null)
            callback.brightPercentSettingUpdated(brightPercentNew);
    }

    private void onProgressChangedHandler(int progress)
    {
        // The label change is handed to KAsync.Companion.main rather than applied directly inside
        // the listener.
        KAsync.Companion.main(() -> {

            updateBrightPercentTextView(progress);

            return null;
        });
    }

    private void onStopTrackingTouchHandler(int progress)
    {
        KAsync.Companion.main(() -> {
            // Label and callback are updated together on release, so the owner gets only the final
            // value of a drag, not each step.
            updateBrightPercentTextView(progress);
            execBrightPercentSettingUpdatedCallback(progress);

            return null;
        });
    }

}
