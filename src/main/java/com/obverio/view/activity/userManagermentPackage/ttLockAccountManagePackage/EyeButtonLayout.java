/*
 * A compound view that flips a show-password flag on each tap of its inner background layout,
 * swaps its eye icon to match, and reports each new state to an optional Callback. It inflates
 * eye_button_item_layout into itself before looking up its children, so those views exist before
 * the click listener and first icon are set. It always starts in the hidden state.
 */
package com.obverio.view.activity.userManagermentPackage.ttLockAccountManagePackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obverio.activity.R;

public class EyeButtonLayout extends RelativeLayout {

    public interface Callback {
        void shouldShowPwdStateChanged(boolean show);
    }

    private final String TAG = getClass().getSimpleName();

    private Callback callback;
    private ImageView eyeImageView;
    private boolean shouldShowPwd;

    public EyeButtonLayout(Context context) {
        super(context);
        initial(context);
    }

    public EyeButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public EyeButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initial(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /*****
        Private Methods
     ***************************************************/

    private void initial(Context context) {
        inflate(context, R.layout.eye_button_item_layout, this);
        viewItemInitial();
    }

    private void viewItemInitial() {

        RelativeLayout bgLayout = findViewById(R.id.bgLayout);
        eyeImageView = findViewById(R.id.eyeImageView);

        // The id check passes only for bgLayout, the only view this listener is attached to.
        bgLayout.setOnClickListener(v -> {
            int id = v.getId();
            if (id == R.id.bgLayout) {
                buttonActionHandler();
            }
        });

        shouldShowPwd = false;
        updateEyeImageView();
    }

    private void buttonActionHandler() {

        // The flag flips before the callback runs, so the listener gets the new state: the first
        // tap after creation reports true.
        shouldShowPwd = !shouldShowPwd;

        if (callback != null) {
            callback.shouldShowPwdStateChanged(shouldShowPwd);
        }

        updateEyeImageView();
    }

    private void updateEyeImageView() {
        int imageRes = shouldShowPwd ?
                R.drawable.icon_login_input_see : R.drawable.icon_login_input_blind;
        eyeImageView.setImageResource(imageRes);
    }

}
