/*
 * Fills one gateway row of the gateway management list. It finds its three views once, and on each
 * update it reads the GatewayInfo held by the row's data model to show the gateway type and name,
 * the count of related locks, and an online or offline icon. The adapter builds it for rows of the
 * gateway-info type, and the update expects that model to hold a non-null GatewayInfo.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayManagePackage.Holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.baseData.GatewayInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayManagePackage.TTLockGatewayManageListViewDataModel;

public class TTLockGatewayInfoHolder extends BaseRecyclerViewHolder {

    private final String TAG = getClass().getSimpleName();

    private TextView gatewayMACTextView;
    private TextView aliasLockNumTitleTextView;
    private ImageView onlineStatusImageView;

    public TTLockGatewayInfoHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void viewItemInitial() {
        // These ids come from the layout returned by getLayoutResID, which is the layout the
        // adapter inflates for this holder.
        gatewayMACTextView = itemView.findViewById(R.id.gatewayMACTextView);
        aliasLockNumTitleTextView = itemView.findViewById(R.id.aliasLockNumTitleTextView);
        onlineStatusImageView = itemView.findViewById(R.id.onlineStatusImageView);
    }

    @Override
    protected void viewItemUpdate() {
        // The cast relies on the adapter binding only TTLockGatewayManageListViewDataModel
        // instances to this holder.
        GatewayInfo gatewayInfo =
                ((TTLockGatewayManageListViewDataModel) this.dataModel).getGatewayInfo();
        // The label starts as G1 and changes only when isG2 is true, so a gateway that is not G2
        // is shown as G1.
        String gatewayType = "G1";
        if (gatewayInfo.isG2()) {
            gatewayType = "G2";
        }
        // The text is built as title, type, " : ", name, with no space between the title and the
        // type, for example "<title>G2 : <name>".
        String gatewayTypeAndNameText = context.getString(R.string.ttlock_gateway_mac_title)
                + gatewayType
                + " : " + gatewayInfo.getGatewayName();
        gatewayMACTextView.setText(gatewayTypeAndNameText);

        String lockNumText = context.getString(R.string.ttlock_gateway_relate_lock_num)
                + " : "
                + gatewayInfo.getLockNum();
        aliasLockNumTitleTextView.setText(lockNumText);

        // The offline icon is the default and is replaced only when isOnline is true.
        int onlineStatusImageId = R.drawable.icon_wifi_dev_state_wan_offline_v2;
        if (gatewayInfo.isOnline()) {
            onlineStatusImageId = R.drawable.icon_wifi_dev_state_wan_online_v2;
        }
        onlineStatusImageView.setImageResource(onlineStatusImageId);
    }

    public static int getLayoutResID() {
        return R.layout.ttlock_gateway_info_holder_layout;
    }

    /**
     * A width of 0 and an empty listener setter mean this row has no hidden-layout button.
     */
    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }
}
