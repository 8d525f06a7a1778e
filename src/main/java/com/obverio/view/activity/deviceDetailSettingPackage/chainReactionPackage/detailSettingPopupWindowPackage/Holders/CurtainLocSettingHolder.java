/*
 * Builds the chain-reaction popup row for a curtain position percentage. Construction inflates the
 * layout, binds the seek bar and runs viewItemUpdate; updateHolderItem swaps in a new model and
 * runs it again. Unlike the brightness and temperature rows, the value comes straight from the
 * stored action value through a fixed mapping, with no database lookup and no lift from 0 to 1.
 * When disabled, 255 is reported to the callback while the bar and label show 0. Dragging updates
 * the label, and releasing the bar reports its value.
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
import com.obverio.data.application.ObveRioApplication;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage.DetailSettingPopupWindowListViewDataModel;

public class CurtainLocSettingHolder extends View
{
    public interface CurtainLocSettingHolderCallback
    {
        /**
         * Receives 0 to 100 for a chosen position, or 255 from viewItemUpdate when the setting is
         * disabled.
         */
        void curtainLocSettingUpdated(int curtainLocPercentNew);
    }

    protected LayoutInflater layoutInflater;
    private View mView;

    /**
     * Set only in viewItemInitial; viewItemUpdate reads the stored action value from it.
     */
    private ChainReactionListViewDataModel chainReactionListViewDataModel;

    private RelativeLayout controlDisableLayout;
    private TextView curtainLocPercentTextView;
    private SeekBar curtainLocSeekBar;


    private CurtainLocSettingHolderCallback callback;

    private DetailSettingPopupWindowListViewDataModel dataModel;
    private final Context mContext;




    public CurtainLocSettingHolder(Context context, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
        super(context);
        mContext = context;
        dataModel = detailSettingAdapterItem;
        initial();
    }

    public CurtainLocSettingHolder(Context context, AttributeSet attrs, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
        super(context, attrs);
        mContext = context;
        dataModel = detailSettingAdapterItem;
        initial();
    }

    public CurtainLocSettingHolder(Context context, AttributeSet attrs, int defStyle, DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem) {
        super(context, attrs, defStyle);
        mContext = context;
        dataModel = detailSettingAdapterItem;
        initial();
    }


    /**
     * Returns the inflated row rather than this View object.
     */
    public View holderViewInitial()
    {
        return mView;
    }

    public void updateHolderItem(DetailSettingPopupWindowListViewDataModel detailSettingAdapterItem)
    {
        if(detailSettingAdapterItem != null)
        {
            // Only the model changes; the action value still comes from the
            // chainReactionListViewDataModel taken at construction.
            dataModel = detailSettingAdapterItem;
            viewItemUpdate();
        }
    }

    public void setCallback(CurtainLocSettingHolderCallback callback)
    {
        this.callback = callback;
    }

    private void initial()
    {
        ObveRioApplication.getInstance();

        layoutInflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the root layout parameters apply only after the list
        // attaches the view.
        mView = layoutInflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_curtain_loc_setting_holder_layout , null);

        viewItemInitial();
    }

    private void viewItemInitial()
    {
        controlDisableLayout = mView.findViewById(R.id.controlDisableLayout);

        curtainLocPercentTextView = mView.findViewById(R.id.curtainLocPercentTextView);
        curtainLocSeekBar = mView.findViewById(R.id.curtainLocSeekBar);


        dataModel.getChainReactionListViewDataModel().getSn();
        dataModel.getChainReactionListViewDataModel().getDevType();
        dataModel.getChainReactionListViewDataModel().getJackIndex();
        chainReactionListViewDataModel = dataModel.getChainReactionListViewDataModel();

        SeekBar.OnSeekBarChangeListener curtainLocSeekBarListener = new SeekBar.OnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // There is no lower bound here, so the bar can report 0 while enabled.
                onProgressChangedHandler(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar){}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar){

                // Read from the bar because this callback has no progress argument.
                int progress = seekBar.getProgress();

                onStopTrackingTouchHandler(progress);
            }

        };
        curtainLocSeekBar.setOnSeekBarChangeListener(curtainLocSeekBarListener);

        viewItemUpdate();
    }

    private void viewItemUpdate()
    {
        int curtainLocPercent;

        if(dataModel.isSettingEnable() == true)
        {
            controlDisableLayout.setVisibility(View.GONE);
            curtainLocSeekBar.setEnabled(true);

            // The long action value is cast to int so it can drive the switch.
            int actionSettingValue = (int) chainReactionListViewDataModel.getParaValue();
            // Maps the stored value: 100 and 255 give 0, 0 gives 100, anything above 100 gives
            // 100, and 1 to 99 pass through. For example, a stored 30 shows 30%, a stored 0 shows
            // 100%, and a stored 200 shows 100%.
            switch (actionSettingValue)
            {
                case 100:
                {
                    curtainLocPercent = 0;
                    break;
                }
                case 0:
                {
                    curtainLocPercent = 100;
                    break;
                }
                case 255:
                {
                    curtainLocPercent = 0;
                    break;
                }
                default:
                {
                    if (actionSettingValue > 100)
                        curtainLocPercent = 100;
                    else
                        curtainLocPercent = actionSettingValue & 0xFF;
                    break;
                }
            }
        }
        else
        {
            controlDisableLayout.setVisibility(View.VISIBLE);
            curtainLocSeekBar.setEnabled(false);
            // 255 marks the disabled state. The bar and the label clamp it to 0, but the callback
            // receives 255 unchanged.
            curtainLocPercent = 255;
        }

        // The bar is set before the label here. If setProgress changes the progress,
        // onProgressChanged also posts a label update with the same value.
        updateCurtainLocPercentSeekBar(curtainLocPercent);
        updateCurtainLocPercentTextView(curtainLocPercent);
        execCurtainLocPercentSettingUpdatedCallback(curtainLocPercent);
    }

    private void updateCurtainLocPercentSeekBar(final int curtainLocPercentNew)
    {
        // Unlike the brightness row, out-of-range input moves the bar to 0 instead of leaving it
        // where it was.
        if(curtainLocPercentNew < 0 || curtainLocPercentNew > 100)
            curtainLocSeekBar.setProgress(0);
        else
            curtainLocSeekBar.setProgress(curtainLocPercentNew);
    }

    private void updateCurtainLocPercentTextView(final int curtainLocPercentNew)
    {
        String percentStringNew;
        int curtainLocPercent;

        // The same clamp as the bar, so a disabled row shows (0%) rather than (255%).
        if(curtainLocPercentNew < 0 || curtainLocPercentNew > 100)
            curtainLocPercent = 0;
        else
            curtainLocPercent = curtainLocPercentNew;

        percentStringNew = "(" + Integer.valueOf(curtainLocPercent).toString() + "%)";

        curtainLocPercentTextView.setText(percentStringNew);
    }

    private void execCurtainLocPercentSettingUpdatedCallback(int curtainLocPercentNew)
    {
        if(callback != null)
            callback.curtainLocSettingUpdated(curtainLocPercentNew);
    }

    private void onProgressChangedHandler(int progress)
    {
        KAsync.Companion.main(() -> {
            updateCurtainLocPercentTextView(progress);

            return null;
        });
    }

    private void onStopTrackingTouchHandler(int progress)
    {
        KAsync.Companion.main(() -> {
            // On release, the label is updated and the bar's raw value, 0 to 100, is reported.
            updateCurtainLocPercentTextView(progress);
            execCurtainLocPercentSettingUpdatedCallback(progress);

            return null;
        });
    }

}
