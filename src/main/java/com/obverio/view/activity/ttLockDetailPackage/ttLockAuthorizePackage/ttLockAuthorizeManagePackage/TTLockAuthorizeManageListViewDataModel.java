/*
 * Describes one row of the authorize-manage list. holderType selects the row's view type in the
 * adapter, and eKeyInfo is set only for user rows, not separators.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeManagePackage;

import com.obverio.data.database.ttLockDatabase.baseData.EKeyInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

public class TTLockAuthorizeManageListViewDataModel extends BaseRecyclerViewHolderDataModel 
{
    /**
     * Type codes run 0 and 1, and TOTAL_HOLDER_TYPE is the number of types, 2.
     */
    public static final int EKEY_HOLDER = 0;
    public static final int SEPARATOR_HOLDER = EKEY_HOLDER + 1;
    public static final int TOTAL_HOLDER_TYPE = SEPARATOR_HOLDER + 1;

    private EKeyInfo eKeyInfo;
    private int holderType;

    public EKeyInfo geteKeyInfo() {
        return eKeyInfo;
    }

    public void seteKeyInfo(EKeyInfo eKeyInfo) {
        this.eKeyInfo = eKeyInfo;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }
}
