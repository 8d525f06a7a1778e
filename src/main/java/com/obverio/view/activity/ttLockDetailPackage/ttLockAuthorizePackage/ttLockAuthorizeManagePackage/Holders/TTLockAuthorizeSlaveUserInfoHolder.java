/*
 * Shows one authorized user's eKey as a list row. viewItemInitial looks up the child views and
 * sets the fixed validity label. viewItemUpdate then reads the EKeyInfo from the row's data model
 * and fills in the name, avatar, admin badge, status text and validity period. The status is shown
 * as text and also picks the text colour. The hidden layout's width and click listener are exposed
 * through the base-class overrides. The static getLayoutResID lets the adapter inflate the row
 * before any holder exists.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeManagePackage.Holders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.baseData.EKeyInfo;
import com.obverio.data.database.ttLockDatabase.baseType.KeyStatusType;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockAuthorizePackage.ttLockAuthorizeManagePackage.TTLockAuthorizeManageListViewDataModel;
import com.obverio.view.resource.UserAvatarsResource;

public class TTLockAuthorizeSlaveUserInfoHolder extends BaseRecyclerViewHolder
{
    private final String TAG = this.getClass().getSimpleName();

    private ImageView userAvatarImageView;
    private TextView userNameTextView;
    private ImageView hasKeyRightImageView;
    private TextView validTimeTextView;
    private TextView resultTextView;
    /**
     * Clickable area whose width and click listener are handed out by the two overrides below.
     */
    private RelativeLayout hiddenLayout;

    @Override
    public int getHiddenLayoutButtonWidth() {
        // View.getWidth returns 0 until the row has been laid out, so callers get a real width
        // only after a layout pass.
        return hiddenLayout.getWidth();
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {
        hiddenLayout.setOnClickListener(onClickListener);
    }

    public TTLockAuthorizeSlaveUserInfoHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void viewItemInitial() {
        userAvatarImageView = itemView.findViewById(R.id.userAvatarImageView);
        userNameTextView = itemView.findViewById(R.id.userNameTextView);
        hasKeyRightImageView = itemView.findViewById(R.id.hasKeyRightImageView);
        // Kept local because its text is a fixed label, set once below and never changed per row.
        TextView validTypeTextView = itemView.findViewById(R.id.validTypeTextView);
        validTimeTextView = itemView.findViewById(R.id.validTimeTextView);
        resultTextView = itemView.findViewById(R.id.resultTextView);
        hiddenLayout = itemView.findViewById(R.id.hiddenLayout);

        // The label reads as the localized notice followed by " : ", and the period string is
        // shown beside it.
        validTypeTextView.setText(context.getString(R.string.ttlock_valid_date_notice) + " : ");
    }

    @Override
    protected void viewItemUpdate() {
        // The cast and the dereference assume a user-row model with an EKeyInfo set. The adapter
        // binds this holder only for EKEY_HOLDER models, and those always get an EKeyInfo;
        // separator models have none.
        EKeyInfo eKeyInfo = ((TTLockAuthorizeManageListViewDataModel)dataModel).geteKeyInfo();

        userNameTextView.setText(eKeyInfo.getObverioUserName());
        userAvatarImageView.setImageResource(UserAvatarsResource.getUserAvatarID(context, eKeyInfo.getObverioAvatarsPath()));

        // INVISIBLE rather than GONE keeps the badge's space, so rows with and without admin
        // rights line up.
        int visibility = eKeyInfo.isHasAdminPermission() ? View.VISIBLE : View.INVISIBLE;
        hasKeyRightImageView.setVisibility(visibility);

        // The same status string drives both the text here and the colour chosen just below.
        String eKeyDesString = TTLockDatabaseComm.getTTLockStateText(eKeyInfo.getEKeyStatus());
        resultTextView.setText(eKeyDesString);
        int textColor = getValidDesTextColor(eKeyInfo.getEKeyStatus());
        resultTextView.setTextColor(textColor);

        // Start and end dates are combined into one display string by the shared database helper.
        String eKeyValidTimeString = TTLockDatabaseComm.getEKeyValidTimeString(eKeyInfo.getStartDate(), eKeyInfo.getEndDate());

        validTimeTextView.setText(eKeyValidTimeString);
    }

    /**
     * Received, receiving and unfreezing give green; every other code, including unlisted
     * ones, gives red. A null status throws NullPointerException in the switch.
     */
    private int getValidDesTextColor(String eKeyStatus)
    {
        // Stays -1 for any status not listed in the switch, and -1 falls through to the final red
        // branch.
        int typeIndex = -1;

        switch (eKeyStatus)
        {
            case KeyStatusType.KeyStatusReceived:
                typeIndex = 0;
                break;
            case KeyStatusType.KeyStatusReceiving:
                typeIndex = 1;
                break;
            case KeyStatusType.KeyStatusUnFreezing:
                typeIndex = 2;
                break;
            case KeyStatusType.KeyStatusFreezing:
                typeIndex = 3;
                break;
            case KeyStatusType.KeyStatusFreezed:
                typeIndex = 4;
                break;
            case KeyStatusType.KeyStatusDeleting:
                typeIndex = 5;
                break;
        }

        if(typeIndex == 0 || typeIndex == 1 || typeIndex == 2)
            return Color.rgb(43, 159, 11);
        else if(typeIndex == 3 || typeIndex == 4)
            return Color.rgb(247, 98, 96);
        else
            return Color.rgb(247, 98, 96);
    }

    /**
     * Static so the adapter can inflate the row layout before the holder is constructed.
     */
    public static int getLayoutResID()
    {
        return R.layout.ttlock_authorize_slave_user_info_holder_layout;
    }
}
