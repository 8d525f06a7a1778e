/*
 * Lets the signed-in user change their nickname. On creation it reads the locally stored user
 * record, pre-fills the edit box and opens the soft keyboard. Confirming strips emoji and
 * validates the text, then closes the keyboard, shows a loading dialog and sends the change to the
 * server. On success the nickname returned by the server is written back to the local record, and
 * the fragment closes itself after broadcasting "userInfoChangedNotification". The loadingDialog
 * field is shared by showLoadingDialog, dismissLoadingDialog and the dialog's own dismiss
 * callback.
 */
package com.obverio.view.activity.userManagermentPackage.nickNameModifyPackage;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.EmojiFilter;
import com.obverio.common.util.L;
import com.obverio.common.util.LengthInputFilter;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;

public class NickNameModifyFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = "NickNameModifyFragment";
    private FragmentActivity mActivity;

    private EditText nickNameEditText;

    /**
     * Holds the loading dialog currently on screen, or null. Both dismissLoadingDialog and the
     * dialog's dismiss callback clear it, so showLoadingDialog can tell whether one is already up.
     */
    private LoadingDialog loadingDialog = null;

    @Override
    public int getLayoutResID() {
        return R.layout.nick_name_modify_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mActivity must be set before initView, because initView reads strings through it.
        // initView also needs getView(), which is available by this callback.
        mActivity = getActivity();
        initView(mActivity);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirmButton) {
            // The button log records the raw text, before emoji are filtered out.
            L.btn(mActivity, TAG, "confirmButton", nickNameEditText.getText().toString());

            // Emoji are removed first, so both the validity check and the request see the filtered
            // text.
            String nickName = EmojiFilter.filterEmoji(nickNameEditText.getText().toString());
            if (!CommonFunc.isNickNameValid(nickName)) {
                // An invalid name only brings up a notice; no request is sent.
                showNoticeDialog(getResources().getString(R.string.nickname_is_null));
                return;
            }

            modifyNickNameHandler(nickName);
        }
    }

    private void initView(Context context) {
        // Falls back to an empty string when there is no local record, so setSelection below
        // receives 0.
        String nickName = "";
        UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if (userDBInfo != null) {
            nickName = userDBInfo.getNickName();
        }

        View view = getView();
        HeadBannerRelativeLayout headBannerLayout = view.findViewById(R.id.headBannerLayout);
        nickNameEditText = view.findViewById(R.id.nickNameEditText);
        TextView confirmButton = view.findViewById(R.id.confirmButton);

        headBannerLayout.setTitleText(mActivity.getString(R.string.modify_nick_name));

        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void editButtonAction() {

            }

            @Override
            public void backButtonAction() {
                L.btn(mActivity, TAG, "returnLayout", null);
                dismissSelf();
            }

            @Override
            public void confirmButtonAction() {

            }
        });

        confirmButton.setOnClickListener(this);

        nickNameEditText.setText(nickName);
        // Puts the cursor after the existing nickname.
        nickNameEditText.setSelection(nickName.length());
        nickNameEditText.setFilters(new InputFilter[]{
                new LengthInputFilter(100)});
        // An editor action such as the keyboard's done key only hides the keyboard. Returning true
        // consumes it, so it never submits the form.
        nickNameEditText.setOnEditorActionListener((v, actionId, event) -> {
            KeyboardHandler.closeSoftInput(nickNameEditText, null);
            return true;
        });

        ConfigureNoticeDialog configureNoticeDialog = new ConfigureNoticeDialog(context);
        configureNoticeDialog.setDialogCallBack(new DialogCallBack() {
            @Override
            public void Confirm() {

            }

            @Override
            public void Cancel() {

            }
        });

        // 界面风格
        if (ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")) {
            confirmButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
        } else {
            confirmButton.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
        }

        KeyboardHandler.showSoftInput(nickNameEditText);
    }

    //****************************************modifyNickNameHandler****************************************
    private void modifyNickNameHandler(String nickName) {
        // Re-reads the record at submit time. If there is none, nothing is sent and no message
        // appears.
        final UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if (userDBInfo != null) {

            // The request starts inside the close-keyboard callback, so the loading dialog appears
            // only once the keyboard is gone.
            KeyboardHandler.closeSoftInput(nickNameEditText, () -> {
                // The runnable goes to the dialog's dismiss callback, along with the value 10. It
                // shows the network error notice whenever that callback fires.
                showLoadingDialog(mActivity.getString(R.string.waitingModifyTimerContent), () -> showNoticeDialog(mActivity.getString(R.string.cannot_reach_network)));

                UserInfoAPI.modifyUserInfo(userDBInfo.getUserID(), nickName, null, (response, error) -> {
                    // The loading dialog is closed first, whatever the outcome.
                    dismissLoadingDialog();
                    if (error == null && response != null) {
                        // Stores the nickname from the response rather than the typed one, so the
                        // local record matches the server.
                        userDBInfo.setNickName(response.getNickName());
                        UserHandler.getInstance().createOrModifyUserDBInfo(userDBInfo);

                        dismissSelf();
                    } else if (error != null) {
                        showNoticeDialog(error.getErrorMsg());
                    }
                });
            });
        }
    }

    //****************************************showXX****************************************

    private void dismissSelf() {
        // Navigation away waits for the keyboard to close. The notification below fires straight
        // away, before that callback runs.
        KeyboardHandler.closeSoftInput(nickNameEditText, () -> AppFragmentNavigator.Companion.dismissFragment(NickNameModifyFragment.this.getClass()));
        ConcreteSubject.getInstance().notifyObservers("userInfoChangedNotification", null, null);
    }

    /**
     * Does nothing while a dialog is already showing, so repeated calls never stack dialogs.
     * dismissHandler may be null.
     */
    private void showLoadingDialog(String dialogContent, Runnable dismissHandler) {
        if (loadingDialog == null) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, dialogContent, 10, () -> {
                // Clears the field before running the handler, so a later call can create a fresh
                // dialog.
                loadingDialog = null;
                if (dismissHandler != null) {
                    dismissHandler.run();
                }
            });
        }
    }

    /**
     * Safe to call when no dialog is showing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String message) {
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, message, null);
    }
}
