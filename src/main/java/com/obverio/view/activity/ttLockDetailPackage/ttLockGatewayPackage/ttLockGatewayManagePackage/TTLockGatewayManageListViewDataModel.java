/*
 * Model for one row of the gateway list. holderType tells the adapter which holder to create,
 * GATEWAY_INFO_HOLDER or SEPARATOR_HOLDER, and gatewayInfo is set only on gateway rows. A model
 * whose type is never set keeps 0, which is GATEWAY_INFO_HOLDER.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayManagePackage;

import com.obverio.data.database.ttLockDatabase.baseData.GatewayInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

public class TTLockGatewayManageListViewDataModel extends BaseRecyclerViewHolderDataModel {
    public static final int GATEWAY_INFO_HOLDER = 0;
    public static final int SEPARATOR_HOLDER = 1;

    /**
     * The number of holder types defined above: gateway and separator.
     */
    public static final int TOTAL_HOLDER_TYPE = 2;

    private int holderType;

    private GatewayInfo gatewayInfo;

    public GatewayInfo getGatewayInfo() {
        return gatewayInfo;
    }

    public void setGatewayInfo(GatewayInfo gatewayInfo) {
        this.gatewayInfo = gatewayInfo;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }
}
