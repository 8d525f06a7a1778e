/*
 * Holds one row of the fingerprint list: holderType picks an info row or a separator, and the
 * adapter sets fingerprintInfo only on info rows.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockFingerprintPackage.ttLockFingerprintManagePackage;

import com.obverio.data.database.ttLockDatabase.baseData.FingerprintInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

public class TTLockFingerprintListViewDataModel extends BaseRecyclerViewHolderDataModel {

    /**
     * The adapter returns these values from getItemViewType, so each must stay distinct.
     */
    public static final int FINGERPRINT_INFO_HOLDER = 0;
    public static final int SEPARATOR_HOLDER = 1;
    public static final int TOTAL_HOLDER_TYPE = 2;

    private FingerprintInfo fingerprintInfo;
    /**
     * This field defaults to 0, so a model whose type is never set is treated as an info row.
     */
    private int holderType;

    public FingerprintInfo getFingerprintInfo() {
        return fingerprintInfo;
    }

    public void setFingerprintInfo(FingerprintInfo fingerprintInfo) {
        this.fingerprintInfo = fingerprintInfo;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

}
