/*
 * Carries one row of the card management list: holderType selects the card or separator layout in
 * the adapter, and icCardInfo is set only on card rows, staying null on separators.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockICCardPackage.ttLockICCardManagePackage;

import com.obverio.data.database.ttLockDatabase.baseData.ICCardInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

public class TTLockICCardManageListViewDataModel extends BaseRecyclerViewHolderDataModel {
    /**
     * These are the values getItemViewType returns; they must stay distinct for onCreateViewHolder
     * to tell the rows apart.
     */
    public static final int IC_CARD_INFO_HOLDER = 0;
    public static final int SEPARATOR_HOLDER = 1;

    public static final int TOTAL_HOLDER_TYPE = 2;

    private ICCardInfo icCardInfo;
    private int holderType;

    public ICCardInfo getIcCardInfo() {
        return icCardInfo;
    }

    public void setIcCardInfo(ICCardInfo icCardInfo) {
        this.icCardInfo = icCardInfo;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int _holderType) {
        holderType = _holderType;
    }
}
