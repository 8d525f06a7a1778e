/*
 * A screen that either creates the lock account or resets its password, choosing between them by
 * whether the lock database already holds user data. initView wires the views once the activity
 * exists and pairs each password field with an EyeButtonLayout that switches it between hidden and
 * visible input. Pressing confirm closes the keyboard, validates the two entries, shows a loading
 * dialog and calls TTLockHelper to register or reset. The result callback shows a message,
 * dismisses that dialog and, on success, closes the screen after a delay, so the loadingDialog
 * field links confirm handling to those callbacks.
 */
package com.obverio.view.activity.userManagermentPackage.ttLockAccountManagePackage;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockUserData;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;
import com.obverio.view.activity.activityCommItemPackage.WarningTipsLayout;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.resource.ThemeResource;

public class TTLockAccountManageFragment extends BaseFragment {

    public interface Callback {
        void backButtonAction();
    }

    /**
     * Used only by isRegistered; whether it returns stored user data decides between the register
     * and reset modes.
     */
    private final TTLockDatabaseHandler ttLockDatabaseHandler = TTLockDatabaseHandler.getInstance();

    private FragmentActivity mActivity;
    private EditText passwordInputEditText;
    private EditText passwordInputConfirmEditText;
    private LoadingDialog loadingDialog;
    private WarningTipsLayout warningTipsLayout;

    public TTLockAccountManageFragment() {
        L.d(this.getClass().getSimpleName(), "TTLockAccountManageFragment");
    }

    public void setCallback(Callback callback) {
    }

    /***
     *  Fragment Life Cycle
     ******************************************/

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity must be set before initView, because string lookups in the confirm flow and in
        // the result callbacks read it.
        mActivity = getActivity();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*****
        Private Methods
     ***************************************************/

    private void initView() {

        View rootView = getView();

        HeadBannerRelativeLayout headBannerLayout = rootView.findViewById(R.id.headBannerRelativeLayout);
        passwordInputEditText = rootView.findViewById(R.id.passwordInputEditText);
        passwordInputConfirmEditText = rootView.findViewById(R.id.passwordInputConfirmEditText);
        EyeButtonLayout eyeButtonLayout = rootView.findViewById(R.id.eyeButtonLayout);
        EyeButtonLayout eyeButtonConfirmLayout = rootView.findViewById(R.id.eyeButtonConfirmLayout);
        RelativeLayout confirmButtonLayout = rootView.findViewById(R.id.confirmButtonLayout);
        TextView confirmButtonTextView = rootView.findViewById(R.id.confirmButtonTextView);
        warningTipsLayout = rootView.findViewById(R.id.warningTipsLayout);

        // Both fields start as hidden password input, which matches the hidden state each
        // EyeButtonLayout starts in.
        passwordInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInputConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Null user data means no account exists yet, so the title and button are set for account
        // creation; otherwise they are set for a password reset.
        boolean isRegistered = isRegistered();

        int headTextRes;
        int buttonTextRes;

        if (!isRegistered) {
            headTextRes = R.string.ttlock_account_manage_title;
            buttonTextRes = R.string.ttlock_password_confirm_button;
        } else {
            headTextRes = R.string.ttlock_password_reset_title;
            buttonTextRes = R.string.ttlock_password_reset_button;
        }

        headBannerLayout.setTitleText(getString(headTextRes));
        confirmButtonTextView.setText(buttonTextRes);

        // The confirm button's rounded background is recoloured to the theme's item colour instead
        // of being used as drawn.
        GradientDrawable drawable = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.round_corner_rectangle_fill_green);
        confirmButtonLayout.setBackground(drawable);

        // CallBack
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {
            }

            @Override
            public void editButtonAction() {
            }
        });

        // Each eye button drives only its own field, switching between the visible and hidden
        // password variations of text input.
        eyeButtonLayout.setCallback(shouldShowPwd -> {
            if (shouldShowPwd) {
                passwordInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                passwordInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        eyeButtonConfirmLayout.setCallback(shouldShowPwd -> {
            if (shouldShowPwd) {
                passwordInputConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                passwordInputConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        confirmButtonLayout.setOnClickListener(v -> {
            int id = v.getId();
            if (id == R.id.confirmButtonLayout) {
                confirmButtonHandler();
            }
        });

        // The keyboard opens on the first password field when the screen is set up.
        KeyboardHandler.showSoftInput(passwordInputEditText);

    }

    private void confirmButtonHandler() {

        // Both texts are read before the keyboard closes, and the completion lambda captures them.
        String newPwd = passwordInputEditText.getText().toString();
        String confirmPwd = passwordInputConfirmEditText.getText().toString();

        closeKeyboard(() -> {
            String message = null;
            // Checks run in order and only the first failure is reported: a 5-character entry
            // reports too short even if the confirmation differs, 13 characters report too long,
            // and lengths 6 through 12 go on to the match check.
            if (newPwd.length() < 6) {
                message = mActivity.getString(R.string.pwd_too_short_notice);
            } else if (newPwd.length() > 12) {
                message = mActivity.getString(R.string.pwd_too_long_notice);
            } else if (!newPwd.equals(confirmPwd)) {
                message = mActivity.getString(R.string.pwd_not_match_notice);
            } else {

                String loadingText = mActivity.getString(R.string.ttlock_account_loading_notice);
                loadingDialog = new LoadingDialog(mActivity);

                // The lambda shows the loading-timeout notice in the warning tips when the dialog
                // invokes it.
                loadingDialog.showDialog(mActivity, loadingText, 10, () ->
                        warningTipsLayout.showWarningTips(mActivity.getString(R.string.ttlock_account_loading_timeout_notice)));


                // Registration state is read again at submit time instead of reusing the value
                // from initView, so the action follows the database as it is now.
                boolean isRegistered = isRegistered();

                if (isRegistered) {
                    resetPwdHandler(newPwd);
                } else {
                    registerHandler(newPwd);
                }
            }

            // message stays null on the valid path, where feedback comes later from the register
            // or reset callback.
            if (message != null) {
                warningTipsLayout.showWarningTips(message);
            }
        });
    }

    private void registerHandler(String newPwd) {
        if (newPwd != null) {
            // Both outcomes show a message and dismiss the loading dialog; on success the close is
            // delayed, leaving the success message on screen for a moment. The lambda returns null
            // because the helper takes a Kotlin function returning Unit.
            TTLockHelper.Companion.registerTTLockUser(newPwd, (aBoolean, throwable) -> {

                int messageRes;

                if (throwable == null) {
                    // 註冊成功
                    dismissSelfDelay();
                    messageRes = R.string.ttlock_account_register_success;
                } else {
                    // 註冊失敗
                    messageRes = R.string.ttlock_account_register_failure;
                }

                warningTipsLayout.showWarningTips(mActivity.getString(messageRes));
                loadingDialog.dismissDialog();
                return null;
            });
        }
    }

    private void resetPwdHandler(String newPwd) {
        if (newPwd != null) {
            // Same flow as registerHandler, but resets the password of the existing account.
            TTLockHelper.Companion.resetTTLockAccountPassword(newPwd, (aBoolean, throwable) -> {

                int messageRes;

                if (throwable == null) {
                    // 重設成功
                    dismissSelfDelay();
                    messageRes = R.string.ttlock_pwd_reset_success;
                } else {
                    // 重設失敗
                    messageRes = R.string.ttlock_pwd_reset_failure;
                }

                warningTipsLayout.showWarningTips(mActivity.getString(messageRes));
                loadingDialog.dismissDialog();
                return null;
            });
        }
    }

    /**
     * Registered means only that the database returns non-null user data; the data itself is not
     * inspected.
     */
    private boolean isRegistered() {
        TTLockUserData data = ttLockDatabaseHandler.getTTLockUserData();
        return data != null;
    }

    /**
     * Hands the completion to KeyboardHandler for whichever field has focus, checking the first
     * field first; if neither has focus the completion runs at once.
     */
    private void closeKeyboard(Runnable completion) {
        if (passwordInputEditText.isFocused()) {
            KeyboardHandler.closeSoftInput(passwordInputEditText, completion);
        } else if (passwordInputConfirmEditText.isFocused()) {
            KeyboardHandler.closeSoftInput(passwordInputConfirmEditText, completion);
        } else {
            completion.run();
        }
    }

    private void dismissSelf() {
        // The keyboard is closed first, then AppFragmentNavigator dismisses the fragment by its
        // runtime class.
        closeKeyboard(() -> {
            Class<? extends BaseFragment> fragmentClass = TTLockAccountManageFragment.this.getClass();
            AppFragmentNavigator.Companion.dismissFragment(fragmentClass);
        });
    }

    private void dismissSelfDelay() {
        // Calls dismissSelf after the 1000L delay passed to KAsync.mainDelay; the lambda returns
        // null to satisfy the Kotlin Unit return type.
        KAsync.Companion.mainDelay(() -> {
            dismissSelf();
            return null;
        }, 1000L);
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }

    @Override
    public int getLayoutResID() {
        // This layout must contain every id that initView looks up.
        return R.layout.fragment_ttlock_account_manage;
    }

}
