/*
 * Inflates the password input row and hands its EditText to the data model, so code holding the
 * model can read what the user types without holding this holder. No text is read or written here.
 * updateHolderItem passes the same EditText to any replacement model.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.obverio.activity.R;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.TTLockCreatePasswordListViewDataModel;

public class PwdInputHolder  extends View {

    private final Context mContext;
    private View mView;
    private TTLockCreatePasswordListViewDataModel dataModel;
    private EditText inputPwdEditText;

    /**
     * Fields are set before initial(), since inflation uses mContext and viewItemUpdate passes the
     * EditText into dataModel.
     */
    public PwdInputHolder(Context context, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdInputHolder(Context context, AttributeSet attrs, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context, attrs);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdInputHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context,attrs,defStyleAttr);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }

    private void initial() {
        View myView = LayoutInflater.from(mContext).inflate(R.layout.ttlock_create_password_pwd_input_holder_layout, null);
        mView = myView;
        viewItemInitial();
    }
    private void viewItemInitial() {
        inputPwdEditText = mView.findViewById(R.id.inputPwdEditText);
        viewItemUpdate();
    }
    private void viewItemUpdate() {
        // Runs on construction and on each accepted model change, so the latest model refers to
        // this row's field.
        dataModel.setPwdInputEditText(inputPwdEditText);
    }

    public View holderViewInitial() {
        return mView;
    }
    /**
     * Null input is ignored, and the current model keeps the field.
     */
    public void updateHolderItem(TTLockCreatePasswordListViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;
            this.viewItemUpdate();
        }
    }

}
