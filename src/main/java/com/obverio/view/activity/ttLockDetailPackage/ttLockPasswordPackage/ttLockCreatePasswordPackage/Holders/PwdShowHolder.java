/*
 * Inflates the row that displays the generated password held in the data model. The text is
 * written during construction and again on each non-null updateHolderItem call, so the row matches
 * the model's getPwdGen value as of the last fill. The inflated view is handed out by
 * holderViewInitial.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.TTLockCreatePasswordListViewDataModel;

public class PwdShowHolder extends View {

    private final Context mContext;
    private View mView;
    private TTLockCreatePasswordListViewDataModel dataModel;
    private TextView pwdShowTextView;

    /**
     * Fields come before initial(), which inflates with mContext and reads dataModel.
     */
    public PwdShowHolder(Context context, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdShowHolder(Context context, AttributeSet attrs, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context, attrs);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdShowHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context,attrs,defStyleAttr);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }

    private void initial() {
        ObveRioApplication.getInstance();
        View myView = LayoutInflater.from(mContext).inflate(R.layout.ttlock_create_password_pwd_show_holder_layout, null);
        mView = myView;
        viewItemInitial();
    }
    private void viewItemInitial() {
        pwdShowTextView = mView.findViewById(R.id.pwdShowTextView);

        viewItemUpdate();
    }
    private void viewItemUpdate() {
        // A model without a generated password shows an empty row, which also clears any text left
        // by an earlier model.
        String pwdText = "";
        if(dataModel.getPwdGen() != null) {
            pwdText = dataModel.getPwdGen();
        }
        pwdShowTextView.setText(pwdText );
    }

    public View holderViewInitial() {
        return mView;
    }
    /**
     * Null input is ignored, and the shown password stays as it was.
     */
    public void updateHolderItem(TTLockCreatePasswordListViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;
            this.viewItemUpdate();
        }
    }

}
