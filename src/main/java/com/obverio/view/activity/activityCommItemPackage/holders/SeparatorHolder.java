/*
 * A View whose every constructor inflates the separator layout into a separate view with no
 * parent. Callers fetch that view through holderViewInitial and must place it themselves, because
 * it is never added to this View.
 */
package com.obverio.view.activity.activityCommItemPackage.holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.obverio.activity.R;

public class SeparatorHolder extends View {

    private final Context mContext;
    private View mView;

    public SeparatorHolder(Context context) {
        super(context);
        this.mContext = context;
        initial();
    }

    public SeparatorHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initial();
    }

    public SeparatorHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initial();
    }

    public View holderViewInitial() {
        return mView;
    }

    private void initial()
    {
        // A null parent leaves the result unattached, and the layout params of the XML root are
        // not applied.
        mView = LayoutInflater.from(mContext).inflate(R.layout.separator_holder, null);
    }
}
