/*
 * Lets the signed-in user change their password from three masked fields, each with a show/hide
 * toggle, then sends digests of the old and new password to the server. onActivityCreated runs
 * initView, which binds the views and routes the toggles and the confirm button to onClick. A
 * valid confirm goes to modifyPasswordHandler, which hides the keyboard, opens a loading dialog
 * and calls UserInfoAPI.modifyUserPwd. On success the local user record stores the new digest and
 * the fragment closes. The loadingDialog field is shared by showLoadingDialog,
 * dismissLoadingDialog and the dialog's own timeout callback.
 */
package com.obverio.view.activity.userManagermentPackage.userPwdModifyPackage;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.sdk.encryption.Encryption_SDK_java;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;
import com.obverio.view.activity.activityCommItemPackage.WarningTipsLayout;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.myWidget.myStatusButton.loginSeeButton;

public class UserPwdModifyFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = "UserPwdModifyFragment";
    private int ErrorCode;
    private FragmentActivity mActivity;
    private WarningTipsLayout warningTipsLayout;

    private EditText oldPWDEditText, newPWDEditText, newPWDConfirmEditText;

    /**
     * Non-null only while a loading dialog is up. Either dismissLoadingDialog or the dialog's
     * timeout clears it, which is what lets a later showLoadingDialog open a new one.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * initView reads getView() and mActivity, so it runs here, after the view exists and mActivity
     * is assigned.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        initView(mActivity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.oldPWDSee: {
                // isCheck is the state before this tap. The button is flipped without firing its
                // own click, and the field follows the old state: if it was checked (text shown),
                // the field goes back to masked text; if it was unchecked, the field shows plain
                // text.
                boolean isCheck = ((loginSeeButton) v).isCheck();
                L.btn(mActivity, TAG, "oldPWDSee ", isCheck + "");
                ((loginSeeButton) v).setCheckedNotOnclick(!isCheck);
                if (isCheck) {
                    oldPWDEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    oldPWDEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Puts the caret back at the end of the text after the input type change.
                oldPWDEditText.setSelection(oldPWDEditText.length());

                break;
            }
            case R.id.newPWDSee: {
                // Same toggle as oldPWDSee, applied to the new-password field.
                boolean isCheck = ((loginSeeButton) v).isCheck();
                L.btn(mActivity, TAG, "newPWDSee ", isCheck + "");
                ((loginSeeButton) v).setCheckedNotOnclick(!isCheck);
                if (isCheck) {
                    newPWDEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    newPWDEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                newPWDEditText.setSelection(newPWDEditText.length());

                break;
            }
            case R.id.newPWDConfirmSee: {
                // Same toggle as oldPWDSee, applied to the confirmation field.
                boolean isCheck = ((loginSeeButton) v).isCheck();
                L.btn(mActivity, TAG, "newPWDConfirmSee ", isCheck + "");
                ((loginSeeButton) v).setCheckedNotOnclick(!isCheck);
                if (isCheck) {
                    newPWDConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    newPWDConfirmEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                newPWDConfirmEditText.setSelection(newPWDConfirmEditText.length());
                break;
            }

            case R.id.confirmButton: {
                L.btn(mActivity, TAG, "confirmButton", null);
                String oldPWD = oldPWDEditText.getText().toString();
                String newPWD = newPWDEditText.getText().toString();
                String newPWDConfirm = newPWDConfirmEditText.getText().toString();

                // Both the old and the new password must pass CommonFunc.isPasswordValid before
                // the confirmation is checked. A bad new password with an empty confirmation
                // therefore shows the invalid-password tip first.
                if (!CommonFunc.isPasswordValid(oldPWD) || !CommonFunc.isPasswordValid(newPWD)) {
                    warningTipsLayout.showWarningTips(getResources().getString(R.string.invalid_password));
                } else if (newPWDConfirm.length() <= 0 || !newPWDConfirm.equals(newPWD)) {
                    warningTipsLayout.showWarningTips(getResources().getString(R.string.password_is_not_equal));
                } else {
                    modifyPasswordHandler(oldPWD, newPWD);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Binds every view from getView() and masks all three fields with text-password input. It then
     * wires the toggles and the confirm button to onClick and opens the soft keyboard on the
     * old-password field.
     */
    private void initView(final Context context) {
        UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if (localUserDBInfo != null) {
            localUserDBInfo.getUserName();
        }

        View parentView = getView();
        warningTipsLayout = parentView.findViewById(R.id.warningTipsLayout);
        HeadBannerRelativeLayout headBannerRelativeLayout = parentView.findViewById(R.id.headBannerLayout);

        oldPWDEditText = parentView.findViewById(R.id.oldPWDEditText);
        loginSeeButton oldPWDSee = parentView.findViewById(R.id.oldPWDSee);

        newPWDEditText = parentView.findViewById(R.id.newPWDEditText);
        loginSeeButton newPWDSee = parentView.findViewById(R.id.newPWDSee);

        newPWDConfirmEditText = parentView.findViewById(R.id.newPWDConfirmEditText);
        loginSeeButton newPWDConfirmSee = parentView.findViewById(R.id.newPWDConfirmSee);

        TextView confirmButton = parentView.findViewById(R.id.confirmButton);

        headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.modify_password));
        // Only the back action does anything: dismissSelf closes the keyboard first and then
        // removes this fragment.
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void editButtonAction() {
            }

            @Override
            public void confirmButtonAction() {
            }

            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "returnLayout", null);
                dismissSelf();
            }
        });

        oldPWDSee.setOnClickListener(this);
        newPWDSee.setOnClickListener(this);
        newPWDConfirmSee.setOnClickListener(this);

        confirmButton.setOnClickListener(this);

        oldPWDEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPWDEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPWDConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // The application's package name picks the confirm button's background drawable. Any
        // package other than "com.keey.activity" gets the green one.
        if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {
            confirmButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
        } else {
            confirmButton.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
        }

        KeyboardHandler.showSoftInput(oldPWDEditText);

    }

    /**
     * Does nothing when there is no local user record. Otherwise every later step runs inside the
     * callback that closeKeyboard invokes once the keyboard is handled.
     */
    private void modifyPasswordHandler(String pwdOld, String pwdNew) {
        UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if (localUserDBInfo != null) {

            closeKeyboard(() -> {
                // The timeout runnable fires only if no reply dismisses the dialog first.
                // popupLoadingDialog receives a limit of 10, and on expiry the network notice is
                // shown.
                showLoadingDialog(mActivity.getString(R.string.waitingModifyTimerContent), () -> {
                    showNoticeDialog(mActivity.getString(R.string.cannot_reach_network));
                });

                Encryption_SDK_java encryption = new Encryption_SDK_java();
                try {
                    // The old and new passwords go to modifyUserPwd only as their getDigest
                    // results.
                    String digestOld = encryption.getDigest(pwdOld);
                    String digestNew = encryption.getDigest(pwdNew);

                    UserInfoAPI.modifyUserPwd(localUserDBInfo.getUserID(), digestOld, digestNew, (response, error) -> {
                        // Any reply closes the dialog before the branches run, so the timeout
                        // notice can no longer appear.
                        dismissLoadingDialog();
                        if (error == null && response != null) {
                            // The stored password becomes the same digest the server received, and
                            // the record is saved through UserHandler.
                            localUserDBInfo.setUserPwd(digestNew);
                            UserHandler.getInstance().createOrModifyUserDBInfo(localUserDBInfo);
                            dismissSelf();
                        } else if (error != null) {
                            showNoticeDialog(error.getErrorMsg());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Closes the soft input on whichever of the three fields has focus and passes end along to run
     * afterwards. When none is focused, end runs at once, so callers always get their
     * continuation.
     */
    private void closeKeyboard(Runnable end) {
        if (newPWDEditText.isFocused()) {
            KeyboardHandler.closeSoftInput(newPWDEditText, end);
        } else if (newPWDConfirmEditText.isFocused()) {
            KeyboardHandler.closeSoftInput(newPWDConfirmEditText, end);
        } else if (oldPWDEditText.isFocused()) {
            KeyboardHandler.closeSoftInput(oldPWDEditText, end);
        } else {
            end.run();
        }
    }

    /**
     * Closes the keyboard before the navigator removes this fragment class.
     */
    private void dismissSelf() {
        closeKeyboard(() -> AppFragmentNavigator.Companion.dismissFragment(this.getClass()));
    }

    /**
     * Opens at most one dialog at a time: while one is showing, later calls are ignored. The
     * timeout clears the field before running the callback, so a later dismissLoadingDialog finds
     * nothing to close.
     */
    private void showLoadingDialog(String content, Runnable timeout) {
        if (loadingDialog == null) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, content, 10, () -> {
                loadingDialog = null;
                if (timeout != null) {
                    timeout.run();
                }
            });
        }
    }

    /**
     * Clearing the field after dismissing lets the next showLoadingDialog open a fresh dialog.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String content) {
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, content, null);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.user_pwd_modify_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.SeparatorColor;
    }
}
