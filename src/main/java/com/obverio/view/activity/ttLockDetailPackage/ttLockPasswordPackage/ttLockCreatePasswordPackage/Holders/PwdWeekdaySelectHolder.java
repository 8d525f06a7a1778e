/*
 * Inflates the weekday-select row of the create-password list and shows the text that
 * TTLockDatabaseComm gives for the model's password type. Unlike the password-type row, this row
 * has no range check, so every type is shown with its looked-up text, including types 5 through
 * 14. The text is filled at construction and refilled on each non-null updateHolderItem call.
 * holderViewInitial returns the inflated view for display.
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

public class PwdWeekdaySelectHolder  extends View {

    private final Context mContext;
    private View mView;
    private TTLockCreatePasswordListViewDataModel dataModel;
    private TextView recycleTypeTextView;

    /**
     * Context and model are assigned before initial(), whose fill step reads the model's type.
     */
    public PwdWeekdaySelectHolder(Context context, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdWeekdaySelectHolder(Context context, AttributeSet attrs, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context, attrs);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdWeekdaySelectHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context,attrs,defStyleAttr);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }

    private void initial() {
        ObveRioApplication.getInstance();
        View myView = LayoutInflater.from(mContext).inflate(R.layout.ttlock_create_password_weekday_select_holder_layout, null);
        mView = myView;
        viewItemInitial();
    }
    private void viewItemInitial() {
        recycleTypeTextView = mView.findViewById(R.id.recycleTypeTextView);

        viewItemUpdate();
    }
    private void viewItemUpdate() {
        // The looked-up text fully replaces any earlier text in the row.
        String pwdTypeTitle = TTLockDatabaseComm.getTTLockPwdTypeText(dataModel.getPwdType());
        recycleTypeTextView.setText(pwdTypeTitle);
    }

    public View holderViewInitial() {
        return mView;
    }
    /**
     * Null input is ignored, and the current text stays.
     */
    public void updateHolderItem(TTLockCreatePasswordListViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;
           this.viewItemUpdate();
        }
    }

}
