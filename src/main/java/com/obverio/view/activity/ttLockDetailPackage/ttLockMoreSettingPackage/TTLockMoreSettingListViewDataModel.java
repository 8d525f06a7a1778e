/*
 * Describes one row of the lock more-settings list. The holder type tells the adapter which row
 * view to build, the item type tells an info row which setting it shows, and the key supplies the
 * values. Separator models set only the holder type.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage;

import com.obverio.data.database.ttLockDatabase.baseData.Key;

public class TTLockMoreSettingListViewDataModel {

        /*
    Key Info Holder Type Part
    */
    public static final int INFO_SHOW_HOLDER = 0;
    public static final int INFO_EDIT_HOLDER = 1;
    public static final int DELETE_BUTTON_HOLDER = 2;
    public static final int SEPARATOR_HOLDER = 3;
    public static final int ONE_DIP_SEPARATOR_HOLDER = 4;
    /**
     * Holder types double as ListView view types, so they must stay within 0 to TOTAL_HOLDER_TYPE
     * − 1. Adding a holder type means raising this count.
     */
    public static final int TOTAL_HOLDER_TYPE = 5;


    /*
    List Item Type Part
     */
    public static final int LOCK_NAME_SHOW = 0;
    /**
     * Item types 0 to 3 are read by the info-show holder and 4 to 13 by the info-edit holder. The
     * adapter's list builder adds only some of the edit types.
     */
    public static final int LOCK_MAC_SHOW = 1;
    public static final int LOCK_BATTERY_SHOW = 2;
    public static final int LOCK_VALID_TIME_SHOW = 3;
    public static final int LOCK_ALIAS_EDIT = 4;
    public static final int KEYBOARD_PWD_MANAGE_EDIT = 5;
    public static final int EKEY_MANAGE_EDIT = 6;
    public static final int ADMIN_PASSWORD_EDIT = 7;
    public static final int CLOCK_ADJUST_EDIT = 8;
    public static final int UPGRADE_EDIT = 9;
    public static final int GATEWAY_EDIT = 10;
    public static final int FIRMWARE_EDIT = 11;
    public static final int MUTE_STATUS_EDIT = 12;
    public static final int REMOTE_CONTROL_EDIT = 13;


    /*
    Data Part
    */
    private int holderType;
    /**
     * This stays at 0 for delete and separator models, where no holder reads it.
     */
    private int itemType;
    /**
     * This stays null for separator models. The info and delete holders dereference it while
     * binding.
     */
    private Key key;

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Key getKey() {
        return key;
    }

    public void setKey(Key key) {
        this.key = key;
    }
}
