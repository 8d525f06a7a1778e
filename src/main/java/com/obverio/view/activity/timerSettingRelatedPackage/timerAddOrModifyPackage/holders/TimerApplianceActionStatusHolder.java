/*
 * Shows a switch row for the timer's action flag, which is kept in the shared FragmentData
 * instance rather than in the row. A tap flips the flag, tells the Callback and redraws the
 * switch. viewItemUpdate sets the row title from the device type in dataModel and redraws the
 * switch from the same flag, so other rows reading FragmentData see the same value.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.RecyclerViewDataModel;

public class TimerApplianceActionStatusHolder extends BaseRecyclerViewHolder {

    /*    final data  */
    private final String TAG = getClass().getSimpleName();

    /*    view component  */
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.statusButtonLayout)
    RelativeLayout statusButtonLayout;
    @BindView(R.id.statusButtonImageView)
    ImageView statusButtonImageView;

    /*    private object    */
    private Callback callback;

    /**
     * @param holder  item view of the holder
     * @param context context    context of the activity
     */
    public TimerApplianceActionStatusHolder(Context context, View holder) {
        super(context, holder);
    }

    /*            public method - in bounch            */
    public void setCallback(Callback paramCallback) {
        callback = paramCallback;
    }
    /*            implemented method            */
    @Override
    protected void viewItemInitial() {
        //view component reference initial by ButterKnife bind
        ButterKnife.bind(this, itemView);

        statusButtonLayout.setOnClickListener(view -> {
            RecyclerViewDataModel timerAddOrModifyRecyclerViewDataModel = (RecyclerViewDataModel) dataModel;

            // The flag is flipped in FragmentData first, so the callback and the redraw both see
            // the new value; two taps restore the original.
            FragmentData.getInstance().setAction(!FragmentData.getInstance().isAction());
            if (callback != null) {
                callback.applianceActionStatusUpdated(FragmentData.getInstance().isAction());
            }
            updateButtonStatusImage(FragmentData.getInstance().isAction());
        });
    }

    @Override
    protected void viewItemUpdate() {
        JackDBInfo jackDBInfo = ((RecyclerViewDataModel) dataModel).getJackDBInfo();

        if (jackDBInfo != null) {
            int titleTextID;
            // Input devices get the trigger-status title and every other type gets the
            // running-status title. With no JackDBInfo the title keeps its last text.
            if (ProtocolUnit.isInputDevSon(jackDBInfo.getDevType())) {
                titleTextID = R.string.trigger_status;
            } else {
                titleTextID = R.string.appliance_running_status;
            }
            titleTextView.setText(titleTextID);
        }

        // Runs even without a JackDBInfo, so the switch image always follows the current
        // FragmentData flag.
        updateButtonStatusImage(FragmentData.getInstance().isAction());
    }


    /*            private method            */
    private void updateButtonStatusImage(boolean isAction) {
        int resID;
        // true selects the on drawable and false the off one.
        if (isAction) {
            resID = R.drawable.home_switch_on_v2;
        } else {
            resID = R.drawable.home_switch_off_v2;
        }

        statusButtonImageView.setImageResource(resID);
    }

    public static int getLayoutResID() {
        return R.layout.holder_timer_appliance_action_status;
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        // This row has no hidden swipe button, so its width is 0 and the listener is ignored.
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }

    /*            callback interface            */
    public interface Callback {
        /**
         * Receives the flag value after it has been flipped.
         */
        void applianceActionStatusUpdated(boolean isAction);
    }
}
