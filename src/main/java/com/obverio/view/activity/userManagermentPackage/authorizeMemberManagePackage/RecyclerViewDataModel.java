/*
 * Describes one row of the member list. holderType selects the view holder, and it decides which
 * other field matters: memberType for a header row, userID for an account row, wechatUserInfo for
 * a WeChat row, and none for a separator.
 */
package com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage;

import com.obverio.protocol.httpv2.miniAppAPI.responseData.WechatUserInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

public class RecyclerViewDataModel extends BaseRecyclerViewHolderDataModel {
    /**
     * Member type values appear only on header rows. They overlap numerically with the holder type
     * values below, so the two groups must not be mixed.
     */
    public static final int MEMBER_TYPE_SLAVE_USERS = 0;
    public static final int MEMBER_TYPE_MASTER_USERS = 1;

    /**
     * Holder types serve directly as RecyclerView view types. There are TOTAL_HOLDER_TYPE of them,
     * numbered from 0 to 3.
     */
    public static final int MEMBER_TYPE_HOLDER = 0;
    public static final int MEMBER_INFO_HOLDER = 1;
    public static final int SEPARATOR_HOLDER = 2;
    public static final int WECHAT_USER_HOLDER = 3;
    public static final int TOTAL_HOLDER_TYPE = 4;

    private int memberType;
    private int holderType;
    private int userID;
    private WechatUserInfo wechatUserInfo;

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public WechatUserInfo getWechatUserInfo() {
        return wechatUserInfo;
    }

    public void setWechatUserInfo(WechatUserInfo wechatUserInfo) {
        this.wechatUserInfo = wechatUserInfo;
    }
}
