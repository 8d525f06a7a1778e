/*
 * Builds the confirm row of the create-password list: it inflates its own layout, labels the
 * button from the data model's password type, and forwards taps to a Callback. The constructor
 * inflates, finds the views, wires the tap and sets the label, in that order. The inflated view is
 * reached only through holderViewInitial, because the holder's own View is not what shows this
 * content. updateHolderItem swaps in a new model and relabels, and a tap reports whichever model
 * is current when the tap happens.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.ttLockDatabase.baseType.TTLockPwdType;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.TTLockCreatePasswordListViewDataModel;

public class ConfirmButtonHolder extends View {

    /**
     * Receives the current data model when the button background is tapped.
     */
    public interface Callback {
        public void confirmButtonPressed(TTLockCreatePasswordListViewDataModel model);
    }
    /**
     * Stays null until setCallback is called, and taps made before then are dropped.
     */
    private Callback callback;
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private final Context mContext;
    private View mView;
    private TTLockCreatePasswordListViewDataModel dataModel;
    private TextView confirmButtonTextView;

    /**
     * Each constructor stores the context and model before calling initial(), because inflation
     * reads mContext and the label step reads dataModel.
     */
    public ConfirmButtonHolder(Context context, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public ConfirmButtonHolder(Context context, AttributeSet attrs, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context, attrs);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public ConfirmButtonHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context,attrs,defStyleAttr);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }

    private void initial() {
        ObveRioApplication.getInstance();
        // Inflated with no parent, so no parent layout params are applied here; the container that
        // the returned view is added to decides its layout.
        View myView = LayoutInflater.from(mContext).inflate(R.layout.ttlock_create_password_confirm_button_holder_layout, null);
        mView = myView;
        viewItemInitial();
    }
    private void viewItemInitial() {
        RelativeLayout confirmButtonBgLayout = mView.findViewById(R.id.confirmButtonBgLayout);
        confirmButtonTextView = mView.findViewById(R.id.confirmButtonTextView);

        // The lambda reads this.dataModel at tap time, not when it is created, so after
        // updateHolderItem the callback receives the newer model.
        confirmButtonBgLayout.setOnClickListener(v->{
            if(this.callback != null){
                this.callback.confirmButtonPressed(this.dataModel);
            }
        });
        viewItemUpdate();
    }
    private void viewItemUpdate() {
        int buttonTextResID = R.string.ttlock_pwd_generate_pwd_button;
        // The custom password type gets the "set password" label. Every other type keeps the
        // "generate password" label.
        if(dataModel.getPwdType() == TTLockPwdType.Custom) {
            buttonTextResID = R.string.ttlock_pwd_set_pwd_button;
        }
        confirmButtonTextView.setText(buttonTextResID);
    }

    public View holderViewInitial() {
        return mView;
    }
    /**
     * A null model is ignored, and the previous model and label stay in place.
     */
    public void updateHolderItem(TTLockCreatePasswordListViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;
            this.viewItemUpdate();
        }
    }
}
