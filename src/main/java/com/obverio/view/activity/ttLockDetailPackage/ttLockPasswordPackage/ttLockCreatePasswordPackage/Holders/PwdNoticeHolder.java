/*
 * Inflates the notice row of the create-password list and fills its text with the notice that
 * TTLockDatabaseComm returns for the model's password type. Construction stores the context and
 * model, inflates, finds the text view and fills it, in that order, and updateHolderItem repeats
 * the fill for a new model. holderViewInitial returns the inflated view, not the holder itself,
 * for display.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.TTLockCreatePasswordListViewDataModel;

public class PwdNoticeHolder extends View {

    private final Context mContext;
    private View mView;
    private TTLockCreatePasswordListViewDataModel dataModel;
    private TextView pwdNoticeTextView;

    /**
     * Both fields must be set before initial(), because the fill step needs the model's type.
     */
    public PwdNoticeHolder(Context context, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdNoticeHolder(Context context, AttributeSet attrs, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context, attrs);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdNoticeHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context,attrs,defStyleAttr);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }

    private void initial() {
        ObveRioApplication.getInstance();
        View myView = LayoutInflater.from(mContext).inflate(R.layout.ttlock_create_password_pwd_notice_holder_layout, null);
        mView = myView;
        viewItemInitial();
    }
    private void viewItemInitial() {
        pwdNoticeTextView = mView.findViewById(R.id.pwdNoticeTextView);
        viewItemUpdate();
    }
    private void viewItemUpdate() {
        // The returned notice is shown as it is, with no local fallback, and it fully replaces any
        // earlier notice.
        String noticeText = TTLockDatabaseComm.getTTLockPwdTypeNotice(dataModel.getPwdType());
        pwdNoticeTextView.setText(noticeText);
    }

    public View holderViewInitial() {
        return mView;
    }
    /**
     * A null model is skipped, so the last notice stays shown.
     */
    public void updateHolderItem(TTLockCreatePasswordListViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;
            this.viewItemUpdate();
        }
    }

}
