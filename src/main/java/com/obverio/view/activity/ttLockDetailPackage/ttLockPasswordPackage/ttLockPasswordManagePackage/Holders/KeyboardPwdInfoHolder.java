/*
 * Shows one keyboard password in a recycler row: the password, the text for its type and its valid
 * time, and a state label, all read from the row's data model. viewItemInitial looks up the views
 * and must run before viewItemUpdate, which writes into them. viewItemUpdate fills the text, then
 * updateValidType works out the state into validType, and only then does updateResultTextView turn
 * that state into a label and color. The hidden layout's width and click listener are passed back
 * to the base holder through the two overrides.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockPasswordManagePackage.Holders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.baseType.TTLockPwdType;
import com.obverio.data.database.ttLockDatabase.baseType.ValidType;
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData.TTLockKeyboardListOfLockResponse;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockPasswordManagePackage.TTLockPasswordManageListViewDataModel;

import java.util.Date;

public class KeyboardPwdInfoHolder extends BaseRecyclerViewHolder {

    private final String TAG = this.getClass().getSimpleName();

    private TextView passwordTextView;
    private TextView validTimeTypeTextView;
    private TextView validTimeTextView;
    private TextView resultTextView;
    private RelativeLayout hiddenLayout;

    private TTLockKeyboardListOfLockResponse.KeyboardPwdBaseInfo keyboardPwdBaseInfo;
    /**
     * Holds a ValidType constant. updateValidType writes it and updateResultTextView reads it, so
     * it is stale until updateValidType has run for the current row.
     */
    private int validType;

    public static int getLayoutResID() {
        return R.layout.ttlock_password_manage_keyboard_pwd_info_holder_layout;
    }

    public KeyboardPwdInfoHolder(Context context, View holderView) {
        super(context,holderView);
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        // Android reports a width of 0 until the row has been laid out, so callers get a real
        // width only after layout.
        return this.hiddenLayout.getWidth();
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener listener) {
        this.hiddenLayout.setOnClickListener(listener);
    }

    @Override
    protected void viewItemInitial() {
        this.passwordTextView = itemView.findViewById(R.id.passwordTextView);
        this.validTimeTypeTextView = itemView.findViewById(R.id.validTimeTypeTextView);
        this.validTimeTextView = itemView.findViewById(R.id.validTimeTextView);
        this.resultTextView = itemView.findViewById(R.id.resultTextView);
        this.hiddenLayout = itemView.findViewById(R.id.hiddenLayout);
    }

    @Override
    protected void viewItemUpdate() {
        // The cast needs the base holder's dataModel to be a
        // TTLockPasswordManageListViewDataModel; any other type throws ClassCastException.
        this.keyboardPwdBaseInfo = ((TTLockPasswordManageListViewDataModel)dataModel).getKeyboardPwdBaseInfo();
        this.passwordTextView.setText(keyboardPwdBaseInfo.getKeyboardPwd());
        String validTypeTextString = TTLockDatabaseComm.getTTLockPwdTypeText(keyboardPwdBaseInfo.getKeyboardPwdType());
        this.validTimeTypeTextView.setText(validTypeTextString);
        // Start and end dates are divided by 1000 after the cast to double, so the fraction is
        // kept: 90,500 becomes 90.5 rather than 90.
        String validTimeTextString = TTLockDatabaseComm.
                getTTLockKeyboardPwdValidTimeString(this.keyboardPwdBaseInfo.getKeyboardPwdType(),(double)this.keyboardPwdBaseInfo.getStartDate() / 1000,(double) this.keyboardPwdBaseInfo.getEndDate() / 1000);
        this.validTimeTextView.setText(validTimeTextString);
        // Order matters: updateResultTextView reads validType, so it must come after
        // updateValidType.
        updateValidType();
        updateResultTextView();
    }

    /**
     * Sets validType from the password type and the current time. Forever, clear-all and the
     * recycle types are always active. One-time depends on its age. Every other type is checked against its start and end
     * window. Comparisons use seconds.
     */
    private void updateValidType() {
        double startDate = this.keyboardPwdBaseInfo.getStartDate() / 1000.0;
        double endDate = this.keyboardPwdBaseInfo.getEndDate() / 1000.0;
        int pwdType = this.keyboardPwdBaseInfo.getKeyboardPwdType();
        double nowTimeStamp = (new Date().getTime() / 1000.0);
        // The recycle test is a range check, so it assumes every recycle type has a value between
        // Recycle_Weekend and Recycle_Sunday.
        if (pwdType == TTLockPwdType.ClearAllPwd || pwdType == TTLockPwdType.Forever || (pwdType >= TTLockPwdType.Recycle_Weekend && pwdType <= TTLockPwdType.Recycle_Sunday)) {//permenent or circle type
            this.validType = ValidType.ACTIVE;
        } else if (pwdType == TTLockPwdType.One_time) {//one time
            // 6 * 3600 = 21600 s, so a one-time password is marked overdue once more than six hours
            // have passed since its start date.
            if (nowTimeStamp - startDate > 6 * 3600){
                this.validType = ValidType.OVERDUE;
            } else {
                this.validType = ValidType.ACTIVE;
            }
        } else {//custom type, timedic in ttlock
            // If startDate equals now exactly, neither of the first two tests holds and the row
            // falls to OVERDUE. The same happens when endDate equals now.
            if (startDate > nowTimeStamp) {//not start
                this.validType = ValidType.INACTIVE;
            } else if (startDate < nowTimeStamp && endDate > nowTimeStamp) {//valid
                this.validType = ValidType.ACTIVE;
            } else {//out of date
                this.validType = ValidType.OVERDUE;
            }
        }
    }

    private void updateResultTextView() {
        // The same validType selects both the label resource and a color, and that color is
        // applied to both the label and the password text.
        int resultTextResID = TTLockDetailCommHandler.getValidTypeTextResID(this.validType);
        int validTimeColor = TTLockDetailCommHandler.getValidTypeColor(this.validType);
        this.resultTextView.setText(resultTextResID);
        this.resultTextView.setTextColor(validTimeColor);
        this.passwordTextView.setTextColor(validTimeColor);
    }
}
