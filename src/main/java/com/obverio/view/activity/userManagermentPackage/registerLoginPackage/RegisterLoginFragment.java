/*
 * Lets a user log in or register, with one screen holding both forms and header tabs that toggle
 * which form is shown. Every tap goes through one click listener that dispatches by view id to a
 * form action or a view toggle. Both actions close the soft keyboard, check the typed values,
 * replace the password with the digest from Encryption_SDK_java and store a user record through
 * UserHandler. Both then call startLogin, the register path only after the server accepts the new
 * account. loadingDialog holds the single progress dialog that these steps share. A successful
 * login notifies observers through ConcreteSubject and dismisses this fragment.
 */
package com.obverio.view.activity.userManagermentPackage.registerLoginPackage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.EmojiFilter;
import com.obverio.common.util.L;
import com.obverio.common.util.LengthInputFilter;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.handler.LoginHandler;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.sdk.encryption.Encryption_SDK_java;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;
import com.obverio.view.activity.userManagermentPackage.findPwdPackage.FindPwdFragment;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.myWidget.myStatusButton.loginSeeButton;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.resource.ProtocolErrorStrResource;
import com.obverio.view.resource.ThemeResource;
import com.obverio.view.resource.UserAvatarsResource;

public class RegisterLoginFragment extends BaseFragment {

    private final String TAG = "RegisterLoginFragment";
    /**
     * Application instance used to turn protocol error codes into display strings in the register
     * and login failure callbacks.
     */
    private ObveRioApplication mApplication;
    private RelativeLayout top,loginLayout,registerLayout;
    private EditText emailLoginEditText,passwordLoginEditText,nickNameEditText,emailRegisterEditText,passwordRegisterEditText,passwordConfirmEditText;
    private FragmentActivity mActivity;
    private TextView emailLoginDel,emailRegisterDel,nickNameDel;
    /**
     * Kept as fields rather than locals because the register callback and the login it triggers
     * read them after registerButtonAction has returned.
     */
    private String registerEmailStr = "";
    /**
     * After validation this holds the password digest, not the typed text, so the stored record
     * and the login both receive the digest.
     */
    private String registerPasswordStr = "";
    private String registerNickNameStr = "";
    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public int getLayoutResID() {
        // initView looks up every view by id in this layout, so each id used there must exist in
        // it.
        return R.layout.register_login_fragment_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate, which runs before onActivityCreated, so the field is set before any
        // click or callback can use it.
        mApplication = ObveRioApplication.getInstance();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initView must run before initData, because initData writes into emailLoginEditText,
        // which initView binds.
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        initView(mActivity);
        initData();
    }

    private void initData(){
        // When a local user record exists its user name prefills the login email. Because the text
        // watcher was attached in initView, this setText also shows the email delete button when
        // the name is non-empty. With no record the field stays empty.
        UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if(userDBInfo != null){
            emailLoginEditText.setText(userDBInfo.getUserName());
        }
    }

    /**
     * Tab header views; showLoginUI and showRegisterUI swap the arrow visibility and the text
     * colors between them.
     */
    private TextView loginText,loginArraw,registerText,registerArraw;


    /**
     * 显示在顶部的提示信息
     * @param warningMsg 信息
     */
    public void showTopLineWarning(String warningMsg){
        // Shows the message in the banner anchored to the top view; showNoticeDialog makes the
        // same call.
        MyToast.Companion.showNotice(top, warningMsg, 2, MyToast.ENoticeType.Normal);
    }

    public void showRegisterUI(){
        // The arrows use INVISIBLE so they keep their space in the header, while the two form
        // layouts use GONE so only one of them takes space.
        loginArraw.setVisibility(View.INVISIBLE);
        registerArraw.setVisibility(View.VISIBLE);
        loginText.setTextColor(getResources().getColor(R.color.color_translucent_white_selected));
        registerText.setTextColor(getResources().getColor(R.color.color_white_translucent_selected));
        loginLayout.setVisibility(View.GONE);
        registerLayout.setVisibility(View.VISIBLE);
    }

    public void showLoginUI(){
        loginArraw.setVisibility(View.VISIBLE);
        registerArraw.setVisibility(View.INVISIBLE);
        loginText.setTextColor(getResources().getColor(R.color.color_white_translucent_selected));
        registerText.setTextColor(getResources().getColor(R.color.color_translucent_white_selected));
        loginLayout.setVisibility(View.VISIBLE);
        registerLayout.setVisibility(View.GONE);
    }

    /**
     * A null value means no progress dialog is showing; showLoadingDialog uses this to avoid
     * opening a second one.
     */
    private LoadingDialog loadingDialog = null;
    /**
     * Register flow: close the keyboard, read and check the four fields, take the password digest,
     * call the register API, and on success store the user and start a login with the same email
     * and digest.
     */
    private void registerButtonAction(){
        closeKeyboard(() -> {
            // Every field goes through EmojiFilter before it is checked, so the values that are
            // checked and sent are the filtered ones.
            registerNickNameStr = EmojiFilter.filterEmoji(nickNameEditText.getText().toString());
            registerEmailStr = EmojiFilter.filterEmoji(emailRegisterEditText.getText().toString());
            registerPasswordStr = EmojiFilter.filterEmoji(passwordRegisterEditText.getText().toString());
            String passwordConfirmStr = EmojiFilter.filterEmoji(passwordConfirmEditText.getText().toString());
            // Checks run in a fixed order and only the first failure is shown. For example, a bad
            // email together with mismatched passwords shows only the invalid email warning.
            if (!CommonFunc.isEmailFormatValid(registerEmailStr)){
                showTopLineWarning(getResources().getString(R.string.invalid_email));
            }else if (!CommonFunc.isPasswordValid(registerPasswordStr)){
                showTopLineWarning(getResources().getString(R.string.invalid_password));
            }else if(!(passwordConfirmStr != null && passwordConfirmStr.length() > 0 && registerPasswordStr.equals(passwordConfirmStr))){
                showTopLineWarning(getResources().getString(R.string.password_is_not_equal));
            }else if(!CommonFunc.isNickNameValid(registerNickNameStr)) {
                showTopLineWarning(getResources().getString(R.string.nickname_is_null));
            }else{
                try {
                    Encryption_SDK_java encryption_sdk = new Encryption_SDK_java();
                    // The typed password is overwritten with its digest before any network call,
                    // so only the digest is sent to the register API and then to the login.
                    registerPasswordStr = encryption_sdk.getDigest(registerPasswordStr);
                    // The cancel callback does nothing here, but the wrapper in showLoadingDialog
                    // still clears loadingDialog when it runs.
                    showLoadingDialog(mActivity.getString(R.string.being_registered), () -> {
                        // 取消回调
                    });
                    UserInfoAPI.userRegisterWithUserName(registerEmailStr, registerPasswordStr, registerNickNameStr, UserAvatarsResource.DEFAULT_AVATARS_PATH, (response, userInfoError) -> {
                        // Success needs both a null error and a non-null response; anything else
                        // takes the failure branch.
                        if(userInfoError == null && response != null){
                            // The record uses the server's returned id, name, nickname and avatar
                            // path together with the local password digest and the factory id from
                            // ManufactureInfo.
                            UserDBInfo userDBInfo = new UserDBInfo();
                            userDBInfo.setUserType(UserDBInfo.USER_TYPE_MAIN_USER);
                            userDBInfo.setUserID(response.getUserID());
                            userDBInfo.setUserName(response.getUserName());
                            userDBInfo.setUserPwd(registerPasswordStr);
                            userDBInfo.setNickName(response.getNickName());
                            userDBInfo.setAvatarsPath(response.getAvatarsPath());
                            userDBInfo.setFactoryID(ManufactureInfo.getManuFactoryID(mActivity));
                            UserHandler.getInstance().createOrModifyUserDBInfo(userDBInfo);
                            // startLogin is passed as the completion callback, so login starts
                            // only after switchToDefaultUserInfo finishes with the new record.
                            DatabaseHandler.getInstance().switchToDefaultUserInfo(userDBInfo, () -> startLogin(registerEmailStr,registerPasswordStr));
                        }else{
                            // Failure message is the register-failed string plus the text mapped
                            // from the error code, and the progress dialog is then closed.
                            showTopLineWarning(mActivity.getString(R.string.reqister_ko)+":"+mApplication.getString(ProtocolErrorStrResource.getHttpErrCodeStr(userInfoError.getErrorCode())));
                            dismissLoadingDialog();
                        }
                    });
                } catch (Exception e) {
                    // If any exception reaches here the API is not called and no warning is shown
                    // to the user.
                    e.printStackTrace();
                    L.e(TAG, "Encryption error:" + e.toString());
                }
            }
        });
    }

    /**
     * 开始登陆操作
     * @param userName 用户名
     * @param userPwdSHA512 用户密码
     */
    private void startLogin(String userName,String userPwdSHA512){
        // The login-button path does not close the keyboard before this call, so this is where the
        // keyboard is closed for a plain login.
        closeKeyboard(() -> {
            try {
                LoginHandler loginHandler = LoginHandler.INSTANCE;
                // The callback ends the flow: success closes the dialog and this fragment, failure
                // closes the dialog and shows the mapped error text.
                loginHandler.startLogin(userName, userPwdSHA512, new LoginHandler.Callback() {
                    /**
                     * 登陆成功
                     */
                    @Override
                    public void loginSucceed() {
                        // 发送登录成功广播
                        Intent notificationIntent = new Intent("userLoginOperationNotification");
                        // Observers receive the action name, a null second argument and the intent
                        // carrying the success constant.
                        notificationIntent.putExtra("userLoginOperationNotificationData", ObveRioApplication.USER_LOGIN_RESULT_LOGIN_SUCCEED);
                        ConcreteSubject.getInstance().notifyObservers("userLoginOperationNotification", null, notificationIntent);
                        dismissLoadingDialog();
                        // The dialog is dismissed before the fragment, so loadingDialog is cleared
                        // while this fragment is still open.
                        dismissSelf();
                    }

                    /**
                     * 登陆失败
                     */
                    @Override
                    public void loginFailure(int errorCode) {
                        dismissLoadingDialog();
                        String errorStr = mApplication.getString(ProtocolErrorStrResource.getHttpErrCodeStr(errorCode));
                        showNoticeDialog(errorStr);
                    }
                });
                // This runs after the login request is started. On the register path the
                // registering dialog is still open, so the null check in showLoadingDialog keeps
                // that dialog and this cancel callback is not installed. On the login-button path
                // this call creates the dialog.
                showLoadingDialog(mActivity.getString(R.string.being_login), () -> showNoticeDialog(mActivity.getString(R.string.login_fail)));
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Encryption error:" + e.toString());
            }
        });
    }

    /**
     * 登录的按钮操作
     */
    private void loginButtonAction(){
        // Only the email format is checked here; the password goes to the digest without any
        // validity or emptiness check.
        String userNameStr = EmojiFilter.filterEmoji(emailLoginEditText.getText().toString());
        String userPwdStr = EmojiFilter.filterEmoji(passwordLoginEditText.getText().toString());

        if (!CommonFunc.isEmailFormatValid(userNameStr)){
            showTopLineWarning(getResources().getString(R.string.invalid_email));
        }else{
            Encryption_SDK_java encryption_sdk = new Encryption_SDK_java();
            String userPwdSHA512 = encryption_sdk.getDigest(userPwdStr);
            // A record with only the name, digest and main-user type is passed to UserHandler
            // before the login result is known, so it is stored whether or not the login succeeds.
            UserDBInfo userDBInfo = new UserDBInfo();
            userDBInfo.setUserName(userNameStr);
            userDBInfo.setUserPwd(userPwdSHA512);
            userDBInfo.setUserType(UserDBInfo.USER_TYPE_MAIN_USER);
            UserHandler.getInstance().createOrModifyUserDBInfo(userDBInfo);
            startLogin(userNameStr,userPwdSHA512);
        }
    }

    private TextView loginButton;
    private TextView registerLoginButton;
    private loginSeeButton passwordLoginSee;
    private loginSeeButton passwordRegisterSee;
    private loginSeeButton passwordConfirmSee;

    /**
     * One listener serves every clickable view. Paired ids, such as a tab layout and its text,
     * lead to the same action, so either one can be tapped.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){

                case R.id.returnLayout:
                case R.id.returnButton:
                    L.btn(mActivity,TAG,"returnLayout",null);
                    dismissSelf();
                    break;

                case R.id.loginBtnLayout:
                case R.id.loginText:
                    L.btn(mActivity,TAG,"loginBtnLayout",null);
                    showLoginUI();
                    break;

                case R.id.registerText:
                case R.id.registerBtnLayout:
                    L.btn(mActivity,TAG,"registerBtnLayout",null);
                    showRegisterUI();
                    break;

                case R.id.loginButton:
                    L.btn(mActivity,TAG,"loginButton",null);
                    loginButtonAction();
                    break;

                case R.id.passwordLoginSee:
                    // A checked state means the password is currently shown. Starting from the
                    // initial checked and visible state, the first tap hides the password and
                    // unchecks the button, and the second tap shows it again and checks it.
                    boolean loginSee = ((loginSeeButton)v).isCheck();
                    L.btn(mActivity,TAG,"passwordLoginSee",loginSee+"");
                    if(loginSee){
                        passwordLoginEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }else{
                        passwordLoginEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    // Puts the cursor back at the end of the text after the input type change.
                    passwordLoginEditText.setSelection(passwordLoginEditText.length());
                    ((loginSeeButton)v).setCheckedNotOnclick(!loginSee);
                    break;

                case R.id.registerLoginButton:
                    L.btn(mActivity,TAG,"registerLoginButton",null);
                    registerButtonAction();
                    break;

                case R.id.passwordRegisterSee:
                    boolean registerSee = ((loginSeeButton)v).isCheck();
                    L.btn(mActivity,TAG,"passwordRegisterSee",registerSee+"");
                    ((loginSeeButton)v).setCheckedNotOnclick(!registerSee);
                    if(registerSee){
                        passwordRegisterEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }else{
                        passwordRegisterEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    passwordRegisterEditText.setSelection(passwordRegisterEditText.length());
                    break;

                case R.id.passwordConfirmSee:
                    boolean confirmSee = ((loginSeeButton)v).isCheck();
                    L.btn(mActivity,TAG,"passwordConfirmSee",confirmSee+"");
                    if(confirmSee){
                        passwordConfirmEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }else{
                        passwordConfirmEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    passwordConfirmEditText.setSelection(passwordConfirmEditText.length());
                    ((loginSeeButton)v).setCheckedNotOnclick(!confirmSee);
                    break;

                case R.id.emailLoginDel:
                    L.btn(mActivity,TAG,"emailLoginDel",null);
                    // Clearing the text also makes the watcher hide this button, so the visibility
                    // call below repeats that outcome.
                    emailLoginEditText.setText("");
                    emailLoginDel.setVisibility(View.INVISIBLE);
                    break;

                case R.id.emailRegisterDel:
                    L.btn(mActivity,TAG,"emailRegisterDel",null);
                    emailRegisterEditText.setText("");
                    emailRegisterDel.setVisibility(View.INVISIBLE);
                    break;

                case R.id.nickNameDel:
                    L.btn(mActivity,TAG,"nickNameDel",null);
                    nickNameEditText.setText("");
                    nickNameDel.setVisibility(View.INVISIBLE);
                    break;

                case R.id.findPwdTextView:
                    L.btn(mActivity,TAG,"findPwdTextView",null);
                    // Opens the find-password fragment through the navigator; this fragment is not
                    // dismissed.
                    gotoFindPwdActivity();
                    break;

            }
        }
    };

    private TextView findPwdTextView;
    /**
     * Needs getView() to be non-null, which holds when it is called from onActivityCreated after
     * the view exists.
     */
    private void initView(Context context){
        top = (RelativeLayout) getView().findViewById(R.id.top);

        RelativeLayout returnLayout = (RelativeLayout) getView().findViewById(R.id.returnLayout);
        TextView returnButton = (TextView) getView().findViewById(R.id.returnButton);

        RelativeLayout loginBtnLayout = (RelativeLayout) getView().findViewById(R.id.loginBtnLayout);
        loginText = (TextView) getView().findViewById(R.id.loginText);
        loginArraw = (TextView) getView().findViewById(R.id.loginArraw);

        RelativeLayout registerBtnLayout = (RelativeLayout) getView().findViewById(R.id.registerBtnLayout);
        registerText = (TextView) getView().findViewById(R.id.registerText);
        registerArraw = (TextView) getView().findViewById(R.id.registerArraw);

        loginLayout = (RelativeLayout) getView().findViewById(R.id.loginLayout);

        emailLoginEditText = (EditText) getView().findViewById(R.id.emailLoginEditText);
        emailLoginDel = (TextView) getView().findViewById(R.id.emailLoginDel);

        passwordLoginEditText = (EditText) getView().findViewById(R.id.passwordLoginEditText);
        passwordLoginSee = (loginSeeButton) getView().findViewById(R.id.passwordLoginSee);
        loginButton = (TextView) getView().findViewById(R.id.loginButton);

        findPwdTextView = (TextView) getView().findViewById(R.id.findPwdTextView);

        registerLayout = (RelativeLayout) getView().findViewById(R.id.registerLayout);

        nickNameEditText = (EditText) getView().findViewById(R.id.nickNameEditText);
        nickNameDel = (TextView) getView().findViewById(R.id.nickNameDel);

        emailRegisterEditText = (EditText) getView().findViewById(R.id.emailRegisterEditText);
        emailRegisterDel = (TextView) getView().findViewById(R.id.emailRegisterDel);

        passwordRegisterEditText = (EditText) getView().findViewById(R.id.passwordRegisterEditText);
        passwordRegisterSee = (loginSeeButton) getView().findViewById(R.id.passwordRegisterSee);

        passwordConfirmEditText = (EditText) getView().findViewById(R.id.passwordConfirmEditText);
        passwordConfirmSee = (loginSeeButton) getView().findViewById(R.id.passwordConfirmSee);
        registerLoginButton = (TextView) getView().findViewById(R.id.registerLoginButton);

        /* register callback */
        returnLayout.setOnClickListener(onClickListener);
        returnButton.setOnClickListener(onClickListener);
        loginBtnLayout.setOnClickListener(onClickListener);
        loginText.setOnClickListener(onClickListener);
        registerBtnLayout.setOnClickListener(onClickListener);
        registerText.setOnClickListener(onClickListener);
        loginButton.setOnClickListener(onClickListener);
        findPwdTextView.setOnClickListener(onClickListener);
        passwordLoginSee.setOnClickListener(onClickListener);
        registerLoginButton.setOnClickListener(onClickListener);
        passwordRegisterSee.setOnClickListener(onClickListener);
        passwordConfirmSee.setOnClickListener(onClickListener);
        emailLoginDel.setOnClickListener(onClickListener);
        nickNameDel.setOnClickListener(onClickListener);
        emailRegisterDel.setOnClickListener(onClickListener);

        /* set view */
        passwordLoginSee.setCheckedNotOnclick(true);
        passwordRegisterSee.setCheckedNotOnclick(true);
        passwordConfirmSee.setCheckedNotOnclick(true);

        passwordLoginEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        passwordRegisterEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        passwordConfirmEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        /* set textChangedListener */
        emailLoginEditText.setFilters(new InputFilter[]{new LengthInputFilter(100)});
        // The delete button is shown only while the field has text, so an empty field never shows
        // a clear control.
        emailLoginEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() > 0){
                    emailLoginDel.setVisibility(View.VISIBLE);
                }else{
                    emailLoginDel.setVisibility(View.INVISIBLE);
                }
            }
        });

        nickNameEditText.setFilters(new InputFilter[]{new LengthInputFilter(100)});
        nickNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() > 0){
                    nickNameDel.setVisibility(View.VISIBLE);
                }else{
                    nickNameDel.setVisibility(View.INVISIBLE);
                }
            }
        });

        emailRegisterEditText.setFilters(new InputFilter[]{new LengthInputFilter(100)});
        emailRegisterEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() > 0){
                    emailRegisterDel.setVisibility(View.VISIBLE);
                }else{
                    emailRegisterDel.setVisibility(View.INVISIBLE);
                }
            }
        });

        /* set background resource */
        if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
            top.setBackgroundResource(R.drawable.keey_left_menu_login_view_bg);
            loginButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
            registerLoginButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
        }else{
            int color = ThemeResource.getInstance().getTopBannerColor();
            top.setBackgroundColor(color);

            int itemColor = ThemeResource.getInstance().getItemBgColor();
            // The item color is applied to the drawable loaded from this resource, and then both
            // buttons are given the same resource as their background.
            GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.round_corner_rectangle_fill_green);
            drawable.setColor(itemColor);
            loginButton.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
            registerLoginButton.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green);
        }
    }

    /**
     * 显示加载dialog
     * @param noticeText 提示内容
     * @param runnable 取消的回调
     */
    private void showLoadingDialog(String noticeText, Runnable runnable){
       // A new dialog is created only when none is showing; otherwise the existing dialog and its
       // callback stay in place and noticeText is not used.
       if(loadingDialog == null){
           // The wrapper runs the caller's cancel callback, if one was given, and then clears
           // loadingDialog so a later call can open a fresh dialog.
           loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, noticeText, 10, () -> {
               if(runnable != null){
                   runnable.run();
               }
               loadingDialog = null;
           });
       }

    }

    /**
     * 隐藏加载dialog
     */
    private void dismissLoadingDialog(){
        // Clearing the field after dismissing lets the next showLoadingDialog call create a new
        // dialog; calling this when nothing is showing does nothing.
        if(loadingDialog != null){
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String noticeText){
        MyToast.Companion.showNotice(top, noticeText, 2, MyToast.ENoticeType.Normal);
    }

    /**
     * 关闭键盘
     */
    private void closeKeyboard(Runnable runnable){
        // Only one of these fields is taken, searched in a fixed order: the login fields first,
        // then the register fields.
        EditText editText = null;
        if(emailLoginEditText.isFocused()){
            editText = emailLoginEditText;
        }else if(passwordLoginEditText.isFocused()){
            editText = passwordLoginEditText;
        }else if(nickNameEditText.isFocused()){
            editText = nickNameEditText;
        }else if(emailRegisterEditText.isFocused()){
            editText = emailRegisterEditText;
        }else if(passwordRegisterEditText.isFocused()){
            editText = passwordRegisterEditText;
        }else if(passwordConfirmEditText.isFocused()){
            editText = passwordConfirmEditText;
        }
        // With a focused field the runnable is handed to KeyboardHandler.closeSoftInput. With none
        // focused it runs at once, so callers get their continuation either way.
        if(editText != null){
            KeyboardHandler.closeSoftInput(editText, runnable);
        }else{
            runnable.run();
        }
    }

    private void dismissSelf(){
        // The keyboard is closed first; the navigator then dismisses by this fragment's class.
        closeKeyboard(() -> AppFragmentNavigator.Companion.dismissFragment(this.getClass()));
    }

    private void gotoFindPwdActivity(){
        AppFragmentNavigator.Companion.navigateToFragment(FindPwdFragment.class, null);
    }

    public void setCallback(RegisterLoginFragmentCallback callback) {
    }
}
