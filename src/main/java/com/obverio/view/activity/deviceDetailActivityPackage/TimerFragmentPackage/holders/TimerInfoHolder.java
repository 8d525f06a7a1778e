/*
 * Shows one timer as a list row: its time, its week mask text, the text for its nearest action on
 * the currently selected jack, and an enable switch. viewItemInitial binds the views and forwards
 * switch changes to the Callback given through setCallback. viewItemUpdate takes the TimerDBInfo
 * from the row's RecyclerViewDataModel and fills every view from it. The bound fields stay null
 * until the bind in viewItemInitial, so viewItemUpdate relies on that step having run first. The
 * action text also reads the selected jack from SelectedInfoHandler and, for V2 timers on devices
 * that are not input sub devices, user action parameters from DatabaseHandler. The hidden layout
 * is the button the action drawer reveals.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage.holders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.common.util.TimerCommFunc;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.data.appRamData.baseData.UserActionParaDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage.RecyclerViewDataModel;
import com.obverio.view.myWidget.switchButton.MySwitchButton;

import java.util.List;

public class TimerInfoHolder extends BaseRecyclerViewHolder {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Set by each viewItemUpdate and read by calculateNearestTimerActionString, so the helper
     * always sees the timer of the last bound row.
     */
    private TimerDBInfo timerDBInfo = null;
    /**
     * Stays null until setCallback is called; switch changes made before then are dropped.
     */
    private Callback callback = null;

    public interface Callback {
        void timerEnableUpdate(boolean enabled);
    }

    @BindView(R.id.timeTextView)                  TextView timeTextView;
    @BindView(R.id.weekMaskTextView)              TextView weekMaskTextView;
    @BindView(R.id.actionTimeTextView)            TextView actionTimeTextView;
    @BindView(R.id.timerEnableSwitchButton)       MySwitchButton timerEnableSwitchButton;
    @BindView(R.id.hiddenLayout)                  RelativeLayout hiddenLayout;

    public TimerInfoHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public void setCallback(TimerInfoHolder.Callback callback) {
        this.callback = callback;
    }

    public static int getLayoutResID(){
        return R.layout.holder_timer_info;
    }


    /********************** View Holder Life Cycle **************************/
    @Override
    protected void viewItemInitial() {
        ButterKnife.bind(this, itemView);
        // The lambda reads the callback field at each toggle rather than capturing it, so a
        // callback set after initialization still gets the events.
        timerEnableSwitchButton.setCallback(newEnableStatus -> {
            if (callback != null) callback.timerEnableUpdate(newEnableStatus);
        });
    }

    @Override
    protected void viewItemUpdate() {
        // The cast requires the row's data model to be a RecyclerViewDataModel; any other model
        // throws ClassCastException here.
        timerDBInfo = ((RecyclerViewDataModel)dataModel).getTimerDBInfo();
        timeTextView.setText(timerDBInfo.getActionTimeStr());
        weekMaskTextView.setText(TimerCommFunc.getWeekMaskText(timerDBInfo.getWeekMask()));
        // Must come after timerDBInfo is assigned above, because the helper reads that field
        // instead of taking a parameter.
        actionTimeTextView.setText(calculateNearestTimerActionString());
        timerEnableSwitchButton.viewItemUpdate(timerDBInfo.isEnable());
    }


    /**
     * Returns an empty string when there is no timer or no selected jack. For V1 timers, and for
     * V2 timers on input sub devices, the action flag is the action mask bit at the jack index and
     * the parameter stays 0. For other V2 timers, the user action mask is scanned in order, and
     * the first set entry that has stored parameters gives both the flag and the parameter. For
     * example, with the mask [false, true, true], where entry 1 has no database row and entry 2
     * does, entry 2 is used. Any other timer type passes false and 0 on.
     */
    private String calculateNearestTimerActionString() {
        String actionTimeString = "";
        JackDBInfo selectedJackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
        if (timerDBInfo != null && selectedJackDBInfo != null) {
            long nearestTimerActionPara = 0;
            boolean nearestTimerAction = false;
            // Timer type V1: action by jack index mask, V2: action by user action ID
            if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V1) {
                nearestTimerAction = timerDBInfo.getActionMaskBitValue(selectedJackDBInfo.getJackIndex());
            } else if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V2) {
                if (ProtocolUnit.isInputDevSon(selectedJackDBInfo.getDevType())) {
                    nearestTimerAction = timerDBInfo.getActionMaskBitValue(selectedJackDBInfo.getJackIndex());
                } else {
                    List<Boolean> userActionIDBooleanList = timerDBInfo.getUserActionMaskBooleanList();
                    for (int userActionMaskIndex = 0; userActionMaskIndex < userActionIDBooleanList.size(); userActionMaskIndex++) {
                        if (userActionIDBooleanList.get(userActionMaskIndex)) {
                            // The position in the mask list serves as the user action ID. It is
                            // looked up together with the jack's serial number, device type and
                            // jack index.
                            UserActionParaDBInfo timerUserActionParaDBInfo = DatabaseHandler.getInstance().getUserActionParaDBInfo(selectedJackDBInfo.getSn(), userActionMaskIndex, selectedJackDBInfo.getDevType(), selectedJackDBInfo.getJackIndex());
                            if (timerUserActionParaDBInfo != null) {
                                nearestTimerAction = timerUserActionParaDBInfo.isAction();
                                nearestTimerActionPara = timerUserActionParaDBInfo.getPara().getPara();
                                // The first match wins, so any later set entries in the mask never
                                // affect the text.
                                break;
                            }
                        }
                    }
                }
            }
            actionTimeString = TimerCommFunc.getActionTimeText(timerDBInfo, selectedJackDBInfo.getDevType(), selectedJackDBInfo.getJackIndex(), nearestTimerActionPara, nearestTimerAction, false);
        }

        return actionTimeString;
    }


    /********************** For Action Drawer **************************/
    @Override
    public int getHiddenLayoutButtonWidth() {
        // This is the laid-out width of the view, so it is 0 before the first layout pass.
        return hiddenLayout.getWidth();
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {
        hiddenLayout.setOnClickListener(onClickListener);
    }
}
