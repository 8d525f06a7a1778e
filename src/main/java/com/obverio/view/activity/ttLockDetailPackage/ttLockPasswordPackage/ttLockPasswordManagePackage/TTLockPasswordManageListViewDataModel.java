/*
 * Describes one row of the password list. Its holder type decides which view holder the adapter
 * creates, and password rows also carry the server's KeyboardPwdBaseInfo, which stays null on
 * separator rows.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockPasswordManagePackage;

import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData.TTLockKeyboardListOfLockResponse;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

public class TTLockPasswordManageListViewDataModel extends BaseRecyclerViewHolderDataModel {
    public static final int KEYBOARD_PWD_HOLDER = 0;
    public static final int SEPARATOR_HOLDER = 1;
    /**
     * Number of holder types defined above.
     */
    public static final int TOTAL_HOLDER_TYPE = 2;

    /**
     * Set only on KEYBOARD_PWD_HOLDER rows; the fragment reads its id and password to delete the
     * entry.
     */
    private TTLockKeyboardListOfLockResponse.KeyboardPwdBaseInfo keyboardPwdBaseInfo;

    /**
     * One of the constants above. It defaults to 0, which is KEYBOARD_PWD_HOLDER.
     */
    private int holderType;

    public TTLockKeyboardListOfLockResponse.KeyboardPwdBaseInfo getKeyboardPwdBaseInfo() {
        return keyboardPwdBaseInfo;
    }

    public void setKeyboardPwdBaseInfo(TTLockKeyboardListOfLockResponse.KeyboardPwdBaseInfo keyboardPwdBaseInfo) {
        this.keyboardPwdBaseInfo = keyboardPwdBaseInfo;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }
}
