/*
 * Describes one row of the unlock record list. holderType picks the view; date header rows use
 * dateStr, record rows use unlockRecordInfo, and separator rows carry only their type.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage;

import com.obverio.data.database.ttLockDatabase.baseData.UnlockRecordInfo;

public class TTLockUnlockRecordListViewDataModel {

    public static final int DATE_INFO_HOLDER = 0;
    public static final int UNLOCK_RECORD_HOLDER = 1;
    public static final int ONE_DIP_SEPARATOR_HOLDER = 2;
    /**
     * The holder types are used as ListView view types, so they must lie between 0 and
     * TOTAL_HOLDER_TYPE minus one.
     */
    public static final int TOTAL_HOLDER_TYPE = 3;

    private int holderType;
    private String dateStr;
    private UnlockRecordInfo unlockRecordInfo;


    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public UnlockRecordInfo getUnlockRecordInfo() {
        return unlockRecordInfo;
    }

    public void setUnlockRecordInfo(UnlockRecordInfo unlockRecordInfo) {
        this.unlockRecordInfo = unlockRecordInfo;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }
}
