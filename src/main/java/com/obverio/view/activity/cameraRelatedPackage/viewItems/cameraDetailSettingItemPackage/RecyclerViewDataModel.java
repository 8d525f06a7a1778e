/*
 * Describes one row of the camera jack settings list. holderType selects the holder class and
 * doubles as the RecyclerView view type. optionType tells which setting an option row stands for.
 * sn, devType and jackIndex identify the camera jack the row refers to.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage;

import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

public class RecyclerViewDataModel extends BaseRecyclerViewHolderDataModel {
    /*HolderType*/
    public static final int AREA_INFO_TITLE_HOLDER_TYPE = 0;
    public static final int AREA_INFO_HOLDER_TYPE = 1;
    public static final int OPTION_DESCRIPTION_TITLE_HOLDER_TYPE = 2;
    public static final int OPTION_HOLDER_TYPE = 3;
    public static final int TOTAL_HOLDER_TYPE = 4;
    /*End*/

    /*OptionType*/
    public static final int OPTION_TYPE_CAMERA_NAME = 0;
    public static final int OPTION_TYPE_AlARM = 1;
    public static final int OPTION_TYPE_VIDEO_RECORD = 2;
    public static final int OPTION_TYPE_WIFI = 3;
    public static final int OPTION_TYPE_SD_CARD_STATUS = 4;
    public static final int OPTION_TYPE_PASSWORD = 5;
    public static final int OPTION_TYPE_FIRMWARE_VERSION = 6;
    public static final int OPTION_TYPE_COMMON_UNCOMMON = 7;
    public static final int OPTION_TYPE_DELETE = 8;
    /*End*/

    private int holderType;
    /**
     * Meaningful only for OPTION_HOLDER_TYPE rows. Other rows keep the int default of 0, which
     * equals OPTION_TYPE_CAMERA_NAME.
     */
    private int optionType;
    private String sn;
    private int devType;
    private int jackIndex;

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getJackIndex() {
        return jackIndex;
    }

    public void setJackIndex(int jackIndex) {
        this.jackIndex = jackIndex;
    }
}
