/*
 * Holds one device timer and converts it to and from a comma-separated hex text form: index, time,
 * week mask, enable flag, device type, action mask and relay mask, in that order. The string
 * constructor splits on commas and decodes each term by its position with CommonFunc helpers;
 * toString writes the same order back. The other constructors and the list setters copy the given
 * lists, while the getters return the stored lists themselves.
 */
package com.obverio.protocol.deviceProtocolData;

import com.obverio.common.util.CommonFunc;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ObveRioTimer {
    /**
     * These are 1-based positions of each term in the text, matched against the running term
     * counter iTerm.
     */
    public static final int TIMER_INDEX_INDEX = 1;
    public static final int TIMER_POSIX_TIME_INDEX = 2;
    public static final int TIMER_WEEK_MASK_INDEX = 3;
    public static final int TIMER_ENABLE_INDEX = 4;
    public static final int TIMER_DEV_TYPE_INDEX = 5;
    public static final int TIMER_ACTION_MASK_INDEX = 6;
    public static final int TIMER_RLY_MASK_INDEX = 7;

    private int TimerIndex;
    private int Time;
    private int WeekMask;
    private boolean Enable;
    private int DeviceType;
    private List<Boolean> ActionMask;
    private List<Boolean> RlyMask;

    public ObveRioTimer(String jsonStringTimerTerm) {
        int iTerm = 0;

        int separateCharIndex = 0;
        TimerIndex = 0;
        String jsonStringRemained = jsonStringTimerTerm;
        // Only terms followed by a comma are handled here. Terms past the seventh are ignored, and
        // fields whose terms are absent keep their defaults: 0, false, or null for the masks.
        while ((separateCharIndex = jsonStringRemained.indexOf(',')) >= 0) {
            iTerm++;
            String term = jsonStringRemained.substring(0, separateCharIndex);
            jsonStringRemained = jsonStringRemained.substring(separateCharIndex + 1);

            switch (iTerm) {
                case TIMER_INDEX_INDEX:
                    TimerIndex = CommonFunc.hexStr2decimal(term);
                    break;

                case TIMER_POSIX_TIME_INDEX:
                    Time = CommonFunc.hexStr2decimal(term);
                    break;

                case TIMER_WEEK_MASK_INDEX:
                    WeekMask = CommonFunc.hexStringToByte(term);
                    break;

                case TIMER_ENABLE_INDEX:
                    // Enable is true only when the term decodes to exactly 1; any other value,
                    // such as 2, gives false.
                    Enable = (CommonFunc.hexStr2decimal(term) == 1);
                    break;

                case TIMER_DEV_TYPE_INDEX:
                    DeviceType = CommonFunc.hexStr2decimal(term);
                    break;

                case TIMER_ACTION_MASK_INDEX:
                    ActionMask = new ArrayList<>(CommonFunc.hexStringToBoolList(term, 32));
                    break;

                case TIMER_RLY_MASK_INDEX:
                    RlyMask = new ArrayList<>(CommonFunc.hexStringToBoolList(term, 32));
                    break;
            }
        }

        // the relay mask may be the last term without a trailing separator
        if (iTerm == TIMER_RLY_MASK_INDEX - 1 && jsonStringRemained.length() > 0
                && jsonStringRemained.indexOf(',') < 0) {
            // For "1,5F3A,7F,1,2,3,1" the loop handles six terms and leaves "1", which becomes the
            // relay mask here. With a trailing comma, the loop's own relay case handles that term
            // instead.
            RlyMask = new ArrayList<>(CommonFunc.hexStringToBoolList(jsonStringRemained, 64));
        }
    }

    /**
     * Starts with empty, non-null masks so toString can be called at once.
     */
    public ObveRioTimer() {
        TimerIndex = 0;
        Time = 0;
        WeekMask = 0;
        Enable = false;
        DeviceType = 0;
        ActionMask = new ArrayList<>();
        RlyMask = new ArrayList<>();
    }

    /**
     * Both lists are copied, so a null list throws NullPointerException. A negative byte weekMask
     * is sign-extended, so (byte) 0xFF is stored as -1 and printed as FFFFFFFF.
     */
    public ObveRioTimer(int timerIndex, int time, byte weekMask, boolean enable, int deviceType,
                       List<Boolean> actionMask, List<Boolean> rlyMask) {
        TimerIndex = timerIndex;
        Time = time;
        WeekMask = weekMask;
        Enable = enable;
        DeviceType = deviceType;
        ActionMask = new ArrayList<>(actionMask);
        RlyMask = new ArrayList<>(rlyMask);
    }

    public int getTimerIndex() {
        return TimerIndex;
    }

    public void setTimerIndex(int timerIndex) {
        TimerIndex = timerIndex;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }

    public int getWeekMask() {
        return WeekMask;
    }

    public void setWeekMask(int weekMask) {
        WeekMask = weekMask;
    }

    public boolean isEnable() {
        return Enable;
    }

    public void setEnable(boolean enable) {
        Enable = enable;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this timer directly.
     */
    public List<Boolean> getActionMask() {
        return ActionMask;
    }

    /**
     * A null argument is ignored and keeps the current mask.
     */
    public void setActionMask(List<Boolean> actionMask) {
        if (actionMask != null)
            ActionMask = new ArrayList<>(actionMask);
    }

    public List<Boolean> getRlyMask() {
        return RlyMask;
    }

    public void setRlyMask(List<Boolean> rlyMask) {
        if (rlyMask != null)
            RlyMask = new ArrayList<>(rlyMask);
    }

    //  timerIndex, time, weekMask, enable, devType, actionMask, rlyMask
    @Override
    public String toString() {
        // Output order matches the parsing order. Numbers are uppercase hex. Both masks must be
        // non-null, but the string constructor leaves them null when their terms are missing.
        String strOneTimerTerm = "";

        strOneTimerTerm += Integer.toHexString(TimerIndex).toUpperCase(Locale.getDefault()) + ",";
        strOneTimerTerm += Integer.toHexString(Time).toUpperCase(Locale.getDefault()) + ",";
        strOneTimerTerm += Integer.toHexString(WeekMask).toUpperCase(Locale.getDefault()) + ",";
        strOneTimerTerm += (Enable ? "1," : "0,");
        strOneTimerTerm += Integer.toHexString(DeviceType).toUpperCase(Locale.getDefault()) + ",";
        // Element i sets bit i, so [true, false, true] packs to 0b101 and prints as 5.
        int iActionMaskHexStr = 0x00;
        for (int i = 0; i < ActionMask.size(); i++) {
            if (ActionMask.get(i))
                iActionMaskHexStr |= (0x01 << i);
        }
        strOneTimerTerm += Integer.toHexString(iActionMaskHexStr).toUpperCase(Locale.getDefault()) + ",";

        int iRlyMaskHexStr = 0x00;
        for (int i = 0; i < RlyMask.size(); i++) {
            if (RlyMask.get(i))
                iRlyMaskHexStr |= (0x01 << i);
        }
        strOneTimerTerm += Integer.toHexString(iRlyMaskHexStr).toUpperCase(Locale.getDefault());

        return strOneTimerTerm;
    }
}
