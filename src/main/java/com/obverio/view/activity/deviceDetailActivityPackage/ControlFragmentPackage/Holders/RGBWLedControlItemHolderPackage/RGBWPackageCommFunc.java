/*
 * Converts between a para's brightness value and the RGB cycling modes: getParaActionType reads a
 * bright value into a PARA_ACTION_TYPE, getParaActionValue turns a mode back into its value, and
 * getParaActionName gives the mode's display string. RGBWColorShortcutLayout uses
 * getParaActionType to tell a plain colour, which maps to UNKWON, from a running mode.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import android.content.Context;

import com.obverio.activity.R;

public class RGBWPackageCommFunc {

    public enum PARA_ACTION_TYPE{
        ON_OFF,
        STOP,

        RGB_RANDOW_QUICK,
        RGB_SWITCH_SLOW,
        RGB_SWITCH_QUICK,
        RGB_RANDOM_SLOW,
        UNKWON,
    }

    private static final int PARA_ACTION_TYPE_ON_OFF = 254;
    private static final int PARA_ACTION_TYPE_STOP = 255;
    private static final int PARA_ACTION_TYPE_RGB_RANDOW_QUICK = 251;
    private static final int PARA_ACTION_TYPE_RGB_SWITCH_SLOW = 250;
    private static final int PARA_ACTION_TYPE_RGB_SWITCH_QUICK = 249;
    private static final int PARA_ACTION_TYPE_RGB_RANDOM_SLOW = 248;

    /**
     * Only 248 to 251 map to a mode, and any other value yields UNKWON; for example 249 gives
     * RGB_SWITCH_QUICK and 100 gives UNKWON.
     */
    public static PARA_ACTION_TYPE getParaActionType(int brightValue){

        PARA_ACTION_TYPE paraActionType = PARA_ACTION_TYPE.UNKWON;
        switch (brightValue){
            case PARA_ACTION_TYPE_RGB_RANDOM_SLOW:
                paraActionType = PARA_ACTION_TYPE.RGB_RANDOM_SLOW;
                break;

            case PARA_ACTION_TYPE_RGB_SWITCH_QUICK:
                paraActionType = PARA_ACTION_TYPE.RGB_SWITCH_QUICK;
                break;

            case PARA_ACTION_TYPE_RGB_SWITCH_SLOW:
                paraActionType = PARA_ACTION_TYPE.RGB_SWITCH_SLOW;
                break;

            case PARA_ACTION_TYPE_RGB_RANDOW_QUICK:
                paraActionType = PARA_ACTION_TYPE.RGB_RANDOW_QUICK;
                break;

            default:
                break;
        }

        return paraActionType;
    }

    /**
     * Returns an empty string for ON_OFF, STOP and UNKWON, so a caller gets no label for a value
     * that is not one of the four modes.
     */
    public static String getParaActionName(Context context, PARA_ACTION_TYPE paraActionType){
        String paraActionName = "";
        switch (paraActionType){
            case RGB_RANDOW_QUICK:
                paraActionName = context.getString(R.string.rgb_mode_random_quick);
                break;

            case RGB_SWITCH_SLOW:
                paraActionName = context.getString(R.string.rgb_mode_rgb_switch_slow);
                break;

            case RGB_SWITCH_QUICK:
                paraActionName = context.getString(R.string.rgb_mode_rgb_switch_quick);
                break;

            case RGB_RANDOM_SLOW:
                paraActionName = context.getString(R.string.rgb_mode_random_slow);
                break;

            default:
                break;
        }

        return paraActionName;
    }

    /**
     * Inverse of getParaActionType for the four modes, so
     * getParaActionType(getParaActionValue(RGB_SWITCH_SLOW)) is RGB_SWITCH_SLOW; ON_OFF, STOP and
     * UNKWON give 0.
     */
    public static int getParaActionValue(PARA_ACTION_TYPE paraActionType){

        int paraActionValue = 0;
        switch (paraActionType){
            case RGB_RANDOW_QUICK:
                paraActionValue = PARA_ACTION_TYPE_RGB_RANDOW_QUICK;
                break;

            case RGB_SWITCH_SLOW:
                paraActionValue = PARA_ACTION_TYPE_RGB_SWITCH_SLOW;
                break;

            case RGB_SWITCH_QUICK:
                paraActionValue = PARA_ACTION_TYPE_RGB_SWITCH_QUICK;
                break;

            case RGB_RANDOM_SLOW:
                paraActionValue = PARA_ACTION_TYPE_RGB_RANDOM_SLOW;
                break;

            default:
                break;
        }

        return paraActionValue;
    }
}
