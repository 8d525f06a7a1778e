/*
 * A View whose every constructor inflates the one-dip separator layout into a separate, detached
 * view. Callers obtain it from holderViewInitial and must add it to a parent themselves. After
 * inflation the private init chain runs viewItemInitial, then viewItemUpdate.
 */
package com.obverio.view.activity.activityCommItemPackage.holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;

public class SeparatorOneDipHolder extends View {

    private final Context mContext;
    private View mView;

    public SeparatorOneDipHolder(Context context) {
        super(context);
        this.mContext = context;
        initial();
    }

    public SeparatorOneDipHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initial();
    }

    public SeparatorOneDipHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initial();
    }

    public View holderViewInitial() {
        return mView;
    }

    private void initial() {
        ObveRioApplication.getInstance();
        // With a null parent the root's XML layout params are dropped and nothing is attached to
        // this View.
        mView = LayoutInflater.from(mContext).inflate(R.layout.separator_one_dip_holder_layout, null);
        viewItemInitial();
    }

    private void viewItemInitial() {
        viewItemUpdate();
    }

    private void viewItemUpdate() {
    }

    public void updateHolderItem() {
    }
}
