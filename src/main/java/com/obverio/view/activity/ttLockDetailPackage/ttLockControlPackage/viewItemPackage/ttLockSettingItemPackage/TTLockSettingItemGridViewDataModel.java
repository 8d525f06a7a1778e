/*
 * Describes one grid tile: a holder type that chooses which view holder draws it, and a setting
 * type that names the action, which the layout's item click passes on unchanged.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockSettingItemPackage;

public class TTLockSettingItemGridViewDataModel {

    //HolderType
    public final static int SETTING_ITEM_HOLDER_TYPE = 0;

    /**
     * Number of holder types; getViewTypeCount returns it, so it must grow with any new holder
     * type.
     */
    public final static int TOTAL_HOLDER_TYPE = 1;

    //SettingType
    public final static int CREATE_EKEY_SETTING_TYPE = 0;
    public final static int CREATE_PASSWORD_SETTING_TYPE = 1;
    public final static int UNLOCK_RECORD_SETTING_TYPE = 2;
    public final static int ADD_FINGERPRINT_SETTING_TYPE = 3;
    public final static int ADD_IC_CARD_SETTING_TYPE = 4;
    public final static int OTHER_SETTING_TYPE = 5;

    //HolderType

    private int holderType;


    private int settingType;

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public int getSettingType() {
        return settingType;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }
}
