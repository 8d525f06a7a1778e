/*
 * Shows the signed-in user's avatar, nickname and user name, and serves as the hub for the screens
 * that edit the profile or manage linked accounts. initView looks up the views once. initData then
 * fills them from the local user record on creation and again whenever the fragment is unhidden,
 * so edits made in child screens appear on return. Each row click opens another fragment through
 * AppFragmentNavigator. The exit row asks for confirmation and then runs logout, which calls the
 * server. Its response callback tears down connections and local data, broadcasts a logout
 * notification and closes this fragment.
 */
package com.obverio.view.activity.userManagermentPackage.personalInfoPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.analytics.MobclickAgent;
import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.network.tcp.TCPClientManager;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.fragments.userManagermentPackage.deleteAccountPackage.DeleteAccountFragment;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.userManagermentPackage.aiSpeakerManagePackage.AISpeakerManageFragment;
import com.obverio.view.activity.userManagermentPackage.avatarsMotifyPackage.AvatarsModifyFragment;
import com.obverio.view.activity.userManagermentPackage.nickNameModifyPackage.NickNameModifyFragment;
import com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage.FragmentData;
import com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage.QRCodeShowFragment;
import com.obverio.view.activity.userManagermentPackage.ttLockAccountManagePackage.TTLockAccountManageFragment;
import com.obverio.view.activity.userManagermentPackage.userPwdModifyPackage.UserPwdModifyFragment;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.resource.UserAvatarsResource;

public class PersonalInfoFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = "PersonalInfoFragment";

    private FragmentActivity mActivity;

    private TextView avatarsHead;
    private TextView nickNameText;
    private TextView registerEmailText;
    /**
     * Copied from the local record by initData, which also shows it in the registration email row.
     */
    private String userName;
    private String userPWD;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // onActivityCreated does not run again when a hidden fragment is shown. The views are
        // therefore refreshed here each time the fragment becomes visible, for example after
        // returning from the nickname screen.
        if (!hidden) {
            initData(mActivity);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity = getActivity();
        // initView must run before initData, because initData writes into the views that initView
        // looks up.
        initView(mActivity);

        initData(mActivity);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void initData(Context context) {
        UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();

        // Without a local record, the views keep whatever they last displayed.
        if (userDBInfo != null) {
            String avatarsFileName = userDBInfo.getAvatarsPath();
            String nickName = userDBInfo.getNickName();
            this.userName = userDBInfo.getUserName();
            this.userPWD = userDBInfo.getUserPwd();

            // Maps the stored avatar file name to a drawable resource id, which is used as the
            // avatar's background.
            final int avatarsID = UserAvatarsResource.getUserAvatarID(context, avatarsFileName);
            avatarsHead.setBackgroundResource(avatarsID);
            nickNameText.setText(nickName);
            registerEmailText.setText(userName);
        }
    }

    private void initView(Context context) {
        View view = getView();
        HeadBannerRelativeLayout headBannerLayout = view.findViewById(R.id.headBannerLayout);
        RelativeLayout avatarsLayout = view.findViewById(R.id.avatarsLayout);
        avatarsHead = view.findViewById(R.id.avatarsHead);
        RelativeLayout nickNameLayout = view.findViewById(R.id.nickNameLayout);
        nickNameText = view.findViewById(R.id.nickNameText);
        registerEmailText = view.findViewById(R.id.registerEmailText);
        RelativeLayout QRCodeLayout = view.findViewById(R.id.QRCodeLayout);
        RelativeLayout pwdModifyLayout = view.findViewById(R.id.pwdModifyLayout);
        RelativeLayout ttLockPwdManageLayout = view.findViewById(R.id.ttLockPwdManageLayout);
        RelativeLayout aiSpeakerManageLayout = view.findViewById(R.id.aiSpeakerManageLayout);
        RelativeLayout exitAccountLayout = view.findViewById(R.id.exitAccountLayout);
        RelativeLayout deleteAccountLayout = view.findViewById(R.id.deleteAccountLayout);

        headBannerLayout.setTitleText(mActivity.getString(R.string.personal_information));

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

        avatarsLayout.setOnClickListener(this);
        nickNameLayout.setOnClickListener(this);
        QRCodeLayout.setOnClickListener(this);
        pwdModifyLayout.setOnClickListener(this);
        ttLockPwdManageLayout.setOnClickListener(this);
        aiSpeakerManageLayout.setOnClickListener(this);
        exitAccountLayout.setOnClickListener(this);
        // The delete-account row gets its own lambda. It therefore has no case in onClick and
        // writes no L.btn log.
        deleteAccountLayout.setOnClickListener(v -> gotoDeleteAccountActivity());
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The TTLock and AI speaker cases navigate without
        // writing a button log.
        switch (v.getId()) {
            case R.id.QRCodeLayout:
                L.btn(mActivity, TAG, "QRCodeLayout", null);
                gotoQRCodeActivity();
                break;
            case R.id.avatarsLayout:
                L.btn(mActivity, TAG, "avatarsLayout", null);
                gotoAvatarsModifyActivity();
                break;
            case R.id.nickNameLayout:
                L.btn(mActivity, TAG, "nickNameLayout", null);
                gotoNickNameModifyActivity();
                break;
            case R.id.pwdModifyLayout:
                L.btn(mActivity, TAG, "pwdModifyLayout", null);
                gotoPwdModifyActivity();
                break;
            case R.id.ttLockPwdManageLayout:
                gotoTTLockPwdManageActivity();
                break;
            case R.id.aiSpeakerManageLayout:
                gotoAISpeakerManageActivity();
                break;
            case R.id.exitAccountLayout:
                // logout runs only when the user confirms; cancelling leaves everything as it was.
                AlertDialogHandler.popupConfirmDialog(mActivity, getString(R.string.exit_cur_account_warning), new DialogCallBack() {
                    @Override
                    public void Confirm() {
                        logout();
                    }

                    @Override
                    public void Cancel() {

                    }
                });
                break;
            default:
                break;
        }
    }

    public void logout() {
        // Shows a loading indicator with the value 10 and a callback. The callback raises a
        // network error notice, and the lambda returns null because its interface expects a return
        // value.
        KProgressHUD hud = MyToast.Companion.showLoading(mActivity, 10, () -> {
            AlertDialogHandler.popupConfigureNoticeDialog(mActivity, getString(R.string.cannot_reach_network), new DialogCallBack() {
                @Override
                public void Confirm() {

                }

                @Override
                public void Cancel() {

                }
            });
            return null;
        });

        final UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if (userDBInfo != null) {
            // All teardown happens in the response callback, whether or not error is set. The
            // local sign-out therefore completes even when the server call fails.
            UserInfoAPI.logout(userDBInfo.getUserID(), (response, error) -> {
                // Order of teardown: network connections are dropped first, then the analytics
                // profile is signed off, then each local data handler clears its state, and only
                // then is the logout broadcast.
                TCPClientManager.INSTANCE.removeAllMomTcpClient();

                WebSocketManager.INSTANCE.disconnect(() -> null);

                MobclickAgent.onProfileSignOff();
                UserHandler.getInstance().logoutHandler();
                SelectedInfoHandler.getInstance().logoutHandler();
                DatabaseHandler.getInstance().logoutHandler();
                TTLockDatabaseHandler.getInstance().logoutHandler();

                // Observers registered for "userLoginOperationNotification" receive this intent.
                // It carries the logout result code under the "userLoginOperationNotificationData"
                // extra.
                Intent logoutIntent = new Intent("userLoginOperationNotification");
                logoutIntent.putExtra("userLoginOperationNotificationData", ObveRioApplication.USER_LOGIN_RESULT_LOGOUT);
                ConcreteSubject.getInstance().notifyObservers("userLoginOperationNotification", null, logoutIntent);

                // The loading indicator closes only after every teardown step above has run.
                hud.dismiss();

                dismissSelf();
            });
        }
    }

    /**
     * Also broadcasts "userInfoChangedNotification", so this notification is sent after a logout
     * as well as on a normal back press.
     */
    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(PersonalInfoFragment.this.getClass());
        ConcreteSubject.getInstance().notifyObservers("userInfoChangedNotification", null, null);
    }

    private void gotoAvatarsModifyActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(AvatarsModifyFragment.class, null);
    }

    private void gotoNickNameModifyActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(NickNameModifyFragment.class, null);
    }

    private void gotoQRCodeActivity() {
        // Sets the shared enter type to QR code mode before navigating. The navigation call itself
        // passes null arguments.
        FragmentData.getInstance().setEnterType(FragmentData.EnterTypeQRCode);
        AppFragmentNavigator.Companion.navigateToFragment(QRCodeShowFragment.class, null);
    }

    private void gotoPwdModifyActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(UserPwdModifyFragment.class, null);
    }

    private void gotoTTLockPwdManageActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(TTLockAccountManageFragment.class, null);
    }

    private void gotoAISpeakerManageActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(AISpeakerManageFragment.class, null);
    }

    private void gotoDeleteAccountActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(DeleteAccountFragment.class, null);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.personal_information_fragment_layout;
    }

    @Override
    public int getBackgroundColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.SeparatorColor;
    }
}
