package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.obverio.activity.R;

/**
 * The eye button beside a password field. Checked means the password is shown. A tap does not
 * change the state: the owner's click listener flips it with setCheckedNotOnclick.
 */
public class loginSeeButton extends ImageView {
    private static final float UNCHECKED_ALPHA = 0.4f;

    private boolean mChecked = false;

    public loginSeeButton(Context context) {
        this(context, null);
    }

    public loginSeeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.icon_login_input_see);
        setAlpha(UNCHECKED_ALPHA);
    }

    public boolean isCheck() {
        return mChecked;
    }

    public void setCheckedNotOnclick(boolean checked) {
        mChecked = checked;
        setAlpha(checked ? 1.0f : UNCHECKED_ALPHA);
    }
}
