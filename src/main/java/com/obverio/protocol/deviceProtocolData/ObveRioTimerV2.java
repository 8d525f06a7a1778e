/*
 * Decodes one positional JSON array describing a device timer and can copy the result into a
 * TimerDBInfo record tagged with the version-2 timer type. The constructor reads elements by
 * position only, so element order is the contract: index, enable flag, time, week mask, two
 * action-mask words, trigger status and trigger mask. The getters expose the decoded values, and
 * toTimerDBInfo hands them to a storage record.
 */
package com.obverio.protocol.deviceProtocolData;

import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.protocol.ProtocolUnit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ObveRioTimerV2 {
    private static final String TAG = "WiLinkTimerV2";
    public static final int TIMER_INDEX_INDEX = 0;  //index of timer idx
    public static final int TIMER_ENABLE_INDEX = 1; //index of timer is enable
    public static final int TIMER_POSIX_TIME_INDEX = 2; //utc time index
    public static final int TIMER_WEEK_MASK_INDEX = 3;
    public static final int TIMER_ACTION_MASK0_INDEX = 4;
    public static final int TIMER_ACTION_MASK1_INDEX = 5;
    public static final int TIMER_TRIGGER_STATUS = 6;
    public static final int TIMER_TRIGGER_MASK = 7;
    /**
     * Scalar fields keep their defaults (0 or false), and list fields stay empty, whenever the
     * array is null, empty or too short to reach their position.
     */
    private int TimerIndex = 0;
    private int Time;   //posix time
    private int WeekMask;
    private boolean Enable;
    private List<Boolean> ActionMaskList = new ArrayList<>();
    private List<Boolean> TriggerStatusList = new ArrayList<>();
    private List<Boolean> TriggerMaskList = new ArrayList<>();

    /**
     * Each element is dispatched by its position through the constants above. A malformed element
     * makes getInt or getLong throw JSONException, and construction then fails.
     */
    public ObveRioTimerV2(JSONArray jsonArray) throws JSONException {
        if (jsonArray != null) {
            if (jsonArray.length() > 0) {
                for (int i = 0 ; i < jsonArray.length(); i++) {
                    switch (i) {
                        case TIMER_INDEX_INDEX:
                            TimerIndex = jsonArray.getInt(i);
                            break;
                        case TIMER_ENABLE_INDEX:
                            // Any nonzero value counts as enabled, so 1 and 2 both give true.
                            Enable = (jsonArray.getInt(i) != 0);
                            break;
                        case TIMER_POSIX_TIME_INDEX:
                            Time = jsonArray.getInt(i);
                            break;
                        case TIMER_WEEK_MASK_INDEX:
                            WeekMask = jsonArray.getInt(i);
                            break;
                        case TIMER_ACTION_MASK0_INDEX:
                            long actionMask0 = jsonArray.getLong(i);
                            // The first word is expanded on its own with a width argument of 64,
                            // so the list is filled even when element 5 is absent or zero.
                            ActionMaskList = CommonFunc.long2BooleanList(actionMask0, 8*8);
                            break;
                        case TIMER_ACTION_MASK1_INDEX:
                            long actionMask1 = jsonArray.getLong(i);
                            // A zero second word keeps the list built from element 4. A nonzero
                            // one is the high word above element 4, e.g. 0x3 and 0x5 give
                            // 0x300000005.
                            if (actionMask1 != 0) {
                                // The shift is 32 bits, so any bits of element 4 above bit 31
                                // overlap the second word in the OR.
                                ActionMaskList = CommonFunc.long2BooleanList((actionMask1 << 8*4) | jsonArray.getLong(TIMER_ACTION_MASK0_INDEX), 8*8);
                            }
                            break;
                        case TIMER_TRIGGER_STATUS:
                            long triggerStatus = jsonArray.getLong(i);
                            // Status and mask words use a width argument of 32, half the width
                            // used for the action mask.
                            TriggerStatusList = CommonFunc.long2BooleanList(triggerStatus, 4*8);
                            break;
                        case TIMER_TRIGGER_MASK:
                            long triggerMask = jsonArray.getLong(i);
                            TriggerMaskList = CommonFunc.long2BooleanList(triggerMask, 4*8);
                            break;
                        default:
                            // Extra trailing elements are only logged, but getInt here still
                            // throws if such an element is not numeric.
                            L.w(TAG, "unknown index " + i + ":" + jsonArray.getInt(i));
                    }
                }
            }
        }
    }

    public int getTimerIndex() {
        return TimerIndex;
    }

    public boolean isEnable() {
        return Enable;
    }

    public int getTime() {
        return Time;
    }

    public int getWeekMask() {
        return WeekMask;
    }

    /**
     * Returns the field list itself, so a caller that edits it changes this timer.
     */
    public List<Boolean> getActionMaskList() {
        return ActionMaskList;
    }

    public List<Boolean> getTriggerStatusList() {
        return TriggerStatusList;
    }

    public List<Boolean> getTriggerMaskList() {
        return TriggerMaskList;
    }

    /**
     * Builds a new record on each call, using the given mac as its serial number and passing the
     * three lists to the record's setters as they are.
     */
    public TimerDBInfo toTimerDBInfo(String mac) {
        TimerDBInfo timerDBInfo = new TimerDBInfo();
        timerDBInfo.setSn(mac);
        timerDBInfo.setTimerType(ProtocolUnit.TIMER_TYPE_V2);    //定时任务
        timerDBInfo.setTimerIndex(TimerIndex);
        timerDBInfo.setEnable(Enable);
        timerDBInfo.setActionTime(Time);
        timerDBInfo.setWeekMask(WeekMask);
        // The record's field names differ from this class's: the trigger mask goes into the action
        // mask, the trigger status into the relay mask, and the timer's action mask into the user
        // action mask.
        timerDBInfo.setActionMask(TriggerMaskList);
        timerDBInfo.setRlyMask(TriggerStatusList);  //这里两个字段斗表示的是，定时任务相关数据
        timerDBInfo.setUserActionMask(ActionMaskList);
        return timerDBInfo;
    }
}
