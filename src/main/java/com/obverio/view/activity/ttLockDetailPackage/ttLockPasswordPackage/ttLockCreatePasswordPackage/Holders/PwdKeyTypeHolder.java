/*
 * Inflates the password-type row and shows a title chosen from the model's numeric password type.
 * One range of types gets a fixed recycle label, and all other types get text looked up through
 * TTLockDatabaseComm. The title is set during construction and again whenever updateHolderItem
 * receives a non-null model. The inflated view is exposed only through holderViewInitial.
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

public class PwdKeyTypeHolder  extends View {

    private final Context mContext;
    private View mView;
    private TTLockCreatePasswordListViewDataModel dataModel;
    private TextView pwdTypeTextView;

    /**
     * Context and model are stored before initial(), because the title step reads both.
     */
    public PwdKeyTypeHolder(Context context, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdKeyTypeHolder(Context context, AttributeSet attrs, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context, attrs);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdKeyTypeHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context,attrs,defStyleAttr);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }

    private void initial() {
        ObveRioApplication.getInstance();
        View myView = LayoutInflater.from(mContext).inflate(R.layout.ttlock_create_password_pwd_key_type_holder_layout, null);
        mView = myView;
        viewItemInitial();
    }
    private void viewItemInitial() {
        pwdTypeTextView = mView.findViewById(R.id.pwdTypeTextView);

        viewItemUpdate();
    }
    private void viewItemUpdate() {
        // Types 5 through 14 inclusive keep the recycle label, and types below 5 or above 14 get
        // the lookup instead. For example, type 7 shows the recycle label, while type 3 or type 15
        // shows the looked-up text.
        String title = mContext.getString(R.string.ttlock_pwd_type_recycle);
        if(dataModel.getPwdType() < 5 || dataModel.getPwdType() > 14) {
            title = TTLockDatabaseComm.getTTLockPwdTypeText(dataModel.getPwdType());
        }
        pwdTypeTextView.setText(title);
    }

    public View holderViewInitial() {
        return mView;
    }
    /**
     * Null input leaves the previous model and title untouched.
     */
    public void updateHolderItem(TTLockCreatePasswordListViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;
            this.viewItemUpdate();
        }
    }

}
