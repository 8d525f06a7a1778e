/*
 * Sends a password-recovery request for an email address typed by the user. Each Next tap first
 * closes the soft keyboard, then checks the email format and either shows a notice or calls
 * findPwdHandler. findPwdHandler shows a loading dialog and sends the request through
 * UserInfoAPI.findPwd. On success the input layout is hidden and the done layout shown in its
 * place; a returned error is shown in a notice dialog. A clear button beside the field is shown
 * only while the field has text, and the back button closes the keyboard before dismissing the
 * fragment.
 */
package com.obverio.view.activity.userManagermentPackage.findPwdPackage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.common.util.LengthInputFilter;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.resource.ThemeResource;

public class FindPwdFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = "FindPwdFragment";
    private final int FIND_PWD_OK = 1;
    private final int FIND_PWD_FAIL = 2;

    private FragmentActivity mActivity;
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    /**
     * contextLayout holds the input form; doneLayout replaces it once a request succeeds, and
     * nothing switches them back.
     */
    private RelativeLayout contextLayout;
    private RelativeLayout doneLayout;
    private EditText emailLoginEditText;
    private TextView emailLoginDel;
    private int ErrorCode;

    @Override
    public int getLayoutResID() {
        return R.layout.find_password_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();

        // initView reads mActivity for its strings, so mActivity must be set first.
        initView(mActivity);
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.emailLoginDel:
                L.btn(mActivity, TAG, "emailLoginDel", null);

                // Setting empty text also fires afterTextChanged with length 0, which hides the
                // clear button as well.
                emailLoginEditText.setText("");
                emailLoginDel.setVisibility(View.INVISIBLE);
                break;

            case R.id.nextStepButton:
                // The email is read only inside this callback, after the keyboard step, so
                // validation and the request may run after the log call below.
                closeKeyboard(() -> {
                    String userName = emailLoginEditText.getText().toString();
                    // An address that fails the format check stops here with a notice, and no
                    // request is sent.
                    if (!CommonFunc.isEmailFormatValid(userName)) {
                        AlertDialogHandler.popupConfigureNoticeDialog(mActivity,
                                getResources().getString(R.string.invalid_email), null);
                    } else {
                        findPwdHandler(userName);
                    }
                });
                L.btn(mActivity, TAG, "nextStepButton", null);
                break;

            default:
                break;
        }
    }

    private void initData() {

    }

    private void initView(Context context) {
        View view = getView();

        HeadBannerRelativeLayout headBannerRelativeLayout = view.findViewById(R.id.headBannerLayout);
        emailLoginEditText = (EditText) view.findViewById(R.id.emailLoginEditText);
        emailLoginDel = (TextView) view.findViewById(R.id.emailLoginDel);
        TextView nextStepButton = view.findViewById(R.id.nextStepButton);
        TextView doneHead = view.findViewById(R.id.doneHead);
        contextLayout = view.findViewById(R.id.contextLayout);
        doneLayout = view.findViewById(R.id.doneLayout);

        headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.forget_password));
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

        emailLoginDel.setOnClickListener(this);
        nextStepButton.setOnClickListener(this);

        // Input is capped at 100 as counted by LengthInputFilter.
        emailLoginEditText.setFilters(new InputFilter[]{new LengthInputFilter(100)});
        emailLoginEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: deleting the last character gives length 0 and hides the clear button;
                // typing one character shows it again.
                if (s.length() > 0) {
                    emailLoginDel.setVisibility(View.VISIBLE);
                } else {
                    emailLoginDel.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The package name picks the drawable set: one package name gets its own button and
        // done-header drawables, and every other build gets the themed button below.
        if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {
            nextStepButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
            doneHead.setBackgroundResource(R.drawable.keey_find_my_pwd_done);
        } else {
            doneHead.setBackgroundResource(R.drawable.obverio_find_my_pwd_done);

            // The helper's cast requires this resource to be a GradientDrawable. Its fill is replaced by
            // the theme color.
            GradientDrawable btnGradientDrawable = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.round_corner_rectangle_fill_green);
            nextStepButton.setBackground(btnGradientDrawable);
        }

    }

    private void findPwdHandler(String userName) {
        // The lambda is the timeout action passed with the value 10 and shows a timeout notice,
        // while the request callback below dismisses the dialog when a reply arrives.
        LoadingDialog dialog = AlertDialogHandler.popupLoadingDialog(
                mActivity,
                mActivity.getString(R.string.ttlock_account_loading_notice),
                10,
                () -> AlertDialogHandler.popupConfigureNoticeDialog(
                        mActivity,
                        mActivity.getString(R.string.local_error_code_timeout),
                        null
                )
        );

        UserInfoAPI.findPwd(userName, (response, error) -> {
            // The dialog is dismissed on every reply before anything else. A success needs both no
            // error and a non-null response; if both are null, nothing further is shown.
            dialog.dismissDialog();
            if (error == null && response != null) {
                contextLayout.setVisibility(View.INVISIBLE);
                doneLayout.setVisibility(View.VISIBLE);
            } else if (error != null) {
                AlertDialogHandler.popupConfigureNoticeDialog(mActivity, error.getErrorMsg(), null);
            }
        });
    }

    /**
     * Runs the action right away when the field is not focused; otherwise the action is handed to
     * KeyboardHandler.closeSoftInput, so callers must not rely on it having run when this returns.
     */
    private void closeKeyboard(Runnable runnable) {
        if (emailLoginEditText.isFocused()) {
            KeyboardHandler.closeSoftInput(emailLoginEditText, runnable);
        } else {
            runnable.run();
        }
    }

    private void dismissSelf() {
        // Dismissal happens inside the callback, so it goes through the same keyboard step as the
        // Next button.
        closeKeyboard(() -> AppFragmentNavigator.Companion.dismissFragment(this.getClass()));
    }
}
