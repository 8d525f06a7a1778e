/*
 * Holds the data for one row of the device-detail settings list. The cell type decides how a
 * holder draws the row, the conf type names the setting it stands for, and the text and image
 * fields feed that holder. The device identity (sn, devType, jackIndex) is filled either by the
 * second constructor or by a later dataModelBaseInitial call. Holders read the public type fields
 * directly and everything else through getters.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage;

import android.content.Context;

public class DeviceDetailSettingLayoutListViewDataModel {
    /**
     * OneImageOnLeftItemHolder compares against the two APPLIANCE values to choose a tinted circle
     * background. Every row starts as UNKNOWN (0) until the caller sets dataModelCellType.
     */
    public static final int DEVICE_DETAIL_SETTING_CELL_TYPE_UNKNOWN = 0;
    public static final int DEVICE_DETAIL_SETTING_CELL_TYPE_SEPERATOR0 = 1;
    public static final int DEVICE_DETAIL_SETTING_CELL_TYPE_SEPERATOR1 = 2;
    public static final int DEVICE_DETAIL_SETTING_CELL_TYPE_SEPERATOR2 = 3;
    public static final int DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_AREA = 4;
    public static final int DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_1 = 5;
    public static final int DEVICE_DETAIL_SETTING_CELL_TYPE_ONE_IMAGE_ON_LEFT_APPLIANCE_2 = 6;
    public static final int DEVICE_DETAIL_SETTING_CELL_TYPE_CONF_OPTION = 7;
    /**
     * Its value 8 equals the number of cell-type constants above, 0 through 7.
     */
    public static final int DEVICE_DETAIL_SETTING_TOTAL_CELL_TYPE = 8;

    /**
     * ConfOptionItemHolder checks DELETE_SON among these to draw the option name in a different
     * color.
     */
    public static final int DEVICE_DETAIL_CONF_TYPE_UNKNOWN = 0;
    public static final int DEVICE_DETAIL_CONF_TYPE_ON_OFF_STATUS = 1;
    public static final int DEVICE_DETAIL_CONF_TYPE_TURN_ON_BRIGHT_MODE = 2;
    public static final int DEVICE_DETAIL_CONF_TYPE_TURN_ON_BRIGHT_PERCENT = 3;
    public static final int DEVICE_DETAIL_CONF_TYPE_TURN_ON_BRIGHT_AND_TEMP_PERCENT = 4;
    public static final int DEVICE_DETAIL_CONF_TYPE_MIN_BRIGHT_PERCENT = 5;
    public static final int DEVICE_DETAIL_CONF_TYPE_BRIGHT_ADJ_SPEED = 6;
    public static final int DEVICE_DETAIL_CONF_TYPE_RUNNING_STATUS = 7;
    public static final int DEVICE_DETAIL_CONF_TYPE_PUSH_NOTIFICATION = 8;
    public static final int DEVICE_DETAIL_CONF_TYPE_TRIGGER_ACTION_SETTING = 9;
    public static final int DEVICE_DETAIL_CONF_TYPE_CONTROL_ENABLE_SETTING = 10;
    public static final int DEVICE_DETAIL_CONF_TYPE_VISABLE_SETTING = 11;
    public static final int DEVICE_DETAIL_CONF_TYPE_NO_DISABLE_SETTING = 12;
    public static final int DEVICE_DETAIL_CONF_TYPE_TRIGGER_DELAY_SETTING = 13;
    public static final int DEVICE_DETAIL_CONF_TYPE_PANEL_SETTING = 14;
    public static final int DEVICE_DETAIL_CONF_TYPE_PUSH_LOG_VIEW = 15;
    public static final int DEVICE_DETAIL_CONF_TYPE_SON_CURTAIN_LOC_INITIAL = 16;
    public static final int DEVICE_DETAIL_CONF_TYPE_SON_CURTAIN_LOC_DIRC_CHANGE = 17;
    public static final int DEVICE_DETAIL_CONF_TYPE_DELETE_SON = 18;
    public static final int DEVICE_DETAIL_CONF_TYPE_TURN_ON_COLOR = 19;

    /**
     * Both are public and mutable, both default to UNKNOWN (0), and holders read them again on
     * every bind.
     */
    public int dataModelCellType = DEVICE_DETAIL_SETTING_CELL_TYPE_UNKNOWN;
    public int dataModelConfType = DEVICE_DETAIL_CONF_TYPE_UNKNOWN;
    private String sn;
    private int devType;
    private int jackIndex;
    /**
     * The caption that Seperater1ItemHolder and Seperater2ItemHolder write once, when they are
     * built.
     */
    private String seperatorTextViewText;
    /**
     * ConfOptionItemHolder shows the left and right texts as name and status;
     * OneImageOnLeftItemHolder uses only the left text, as its label.
     */
    private String leftTextViewText;
    private String rightTextViewText;
    /**
     * A drawable resource id: the icon for appliance rows and the image-area background for other
     * image rows. It is 0 until set.
     */
    private int leftImageResId;

    public DeviceDetailSettingLayoutListViewDataModel(Context context) {

    }

    /**
     * When isBaseInitialRequired is false, sn stays null and devType and jackIndex stay 0 until
     * dataModelBaseInitial is called. The Context is not kept.
     */
    public DeviceDetailSettingLayoutListViewDataModel(boolean isBaseInitialRequired, Context context,
                                                      String sn, int devType, int jackIndex) {
        if (isBaseInitialRequired) {
            dataModelBaseInitial(sn, devType, jackIndex);
        }
    }

    public void dataModelBaseInitial(String sn, int devType, int jackIndex) {
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
    }

    public String getSn() {
        return sn;
    }

    public int getDevType() {
        return devType;
    }

    public int getJackIndex() {
        return jackIndex;
    }

    public String getSeperatorTextViewText() {
        return seperatorTextViewText;
    }

    public void setSeperatorTextViewText(String seperatorTextViewText) {
        this.seperatorTextViewText = seperatorTextViewText;
    }

    public String getLeftTextViewText() {
        return leftTextViewText;
    }

    public void setLeftTextViewText(String leftTextViewText) {
        this.leftTextViewText = leftTextViewText;
    }

    public String getRightTextViewText() {
        return rightTextViewText;
    }

    public void setRightTextViewText(String rightTextViewText) {
        this.rightTextViewText = rightTextViewText;
    }

    public int getLeftImageResId() {
        return leftImageResId;
    }

    public void setLeftImageResId(int leftImageResId) {
        this.leftImageResId = leftImageResId;
    }
}
