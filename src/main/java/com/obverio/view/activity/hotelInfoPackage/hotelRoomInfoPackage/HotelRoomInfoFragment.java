/*
 * Lists the stored hotel rooms and lets the user either log in as a room's account or exit.
 * initView sets up the banner and the list, and the adapter's callback passes a tapped room to
 * reLoginHandler. reLoginHandler clears the current session stores, disconnects the web socket,
 * broadcasts a logout result through ConcreteSubject and then logs in with the room's credentials
 * via LoginHandler. The banner's confirm action clears the same stores plus
 * HotelRoomDatabaseHandler, broadcasts logout and a selected-sn update, and closes the fragment.
 * Both paths share the loadingDialog field, which stays null unless a dialog is held.
 */
package com.obverio.view.activity.hotelInfoPackage.hotelRoomInfoPackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.protocol.handler.LoginHandler;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.RoomInfo;
import com.obverio.sdk.encryption.Encryption_SDK_java;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;

public class HotelRoomInfoFragment extends BaseFragment {

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_hotel_room_info;
    }

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Set by showLoadingDialog and reset to null by dismissal or timeout, so only one loading
     * dialog is held at a time.
     */
    private LoadingDialog loadingDialog = null;

    private FragmentActivity mActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();

        //集中初始化视图，接口的接收数据处理，以及界面初始显示的数据加载等
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @BindView(R.id.headBannerRelativeLayout)
    HeadBannerRelativeLayout headBannerRelativeLayout;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private void initView() {

        View view = getView();
        // Without an inflated view nothing is bound, so the banner and the list stay unset.
        if (view == null) {
            return;
        }
        ButterKnife.bind(this, view);

        //初始化界面标题栏显示
        headBannerRelativeLayout.setTitleText("房间信息");
        headBannerRelativeLayout.showExitButton();
        headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void editButtonAction() {
            }

            @Override
            public void confirmButtonAction() {
                // This path also calls HotelRoomDatabaseHandler.logoutHandler, which
                // reLoginHandler does not call.
                UserHandler.getInstance().logoutHandler();
                SelectedInfoHandler.getInstance().logoutHandler();
                DatabaseHandler.getInstance().logoutHandler();
                TTLockDatabaseHandler.getInstance().logoutHandler();
                HotelRoomDatabaseHandler.getInstance().logoutHandler();

                WebSocketManager.INSTANCE.disconnect(() -> null);

                // Observers get the logout result here, the same value sent at the start of
                // reLoginHandler.
                Intent intent = new Intent("userLoginOperationNotification");
                intent.putExtra("userLoginOperationNotificationData", ObveRioApplication.USER_LOGIN_RESULT_LOGOUT);
                ConcreteSubject.getInstance().notifyObservers("userLoginOperationNotification", null, intent);

                // This is sent with a null intent, so observers receive only the notification
                // name.
                ConcreteSubject.getInstance().notifyObservers("selectedSnUpdatedNotification", null, null);

                HotelRoomInfoFragment.this.dismissSelf();
            }

            @Override
            public void backButtonAction() {
                HotelRoomInfoFragment.this.dismissSelf();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        swipeRecyclerView.setLayoutManager(layoutManager);

        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(mActivity);
        // Each tapped room row that carries a RoomInfo reaches reLoginHandler through this
        // callback.
        recyclerViewAdapter.setCallback(HotelRoomInfoFragment.this::reLoginHandler);

        swipeRecyclerView.setAdapter(recyclerViewAdapter);

        // The rows load in the background and appear once the adapter posts them on the main
        // thread.
        recyclerViewAdapter.dataModelListInitial();
    }

    private void reLoginHandler(RoomInfo roomInfo) {

        // The dialog opens first so it covers the whole switch, and its timeout shows a retry
        // notice.
        HotelRoomInfoFragment.this.showLoadingDialog("正在登录房间，请稍候...", () -> HotelRoomInfoFragment.this.showNoticeDialog("登录超时，请重新尝试"));

        // The current session is torn down before the room's credentials are checked, so even a
        // room with empty credentials leaves the user logged out.
        UserHandler.getInstance().logoutHandler();
        SelectedInfoHandler.getInstance().logoutHandler();
        DatabaseHandler.getInstance().logoutHandler();
        TTLockDatabaseHandler.getInstance().logoutHandler();

        WebSocketManager.INSTANCE.disconnect(() -> null);

        Intent intent = new Intent("userLoginOperationNotification");
        intent.putExtra("userLoginOperationNotificationData", ObveRioApplication.USER_LOGIN_RESULT_LOGOUT);
        ConcreteSubject.getInstance().notifyObservers("userLoginOperationNotification", null, intent);

        final String userName = roomInfo.getUserName();
        final String userPwd = roomInfo.getUserPwd();
        // If the name or password is empty, the method returns here after the logout, and the
        // loading dialog stays up until its timeout shows the notice.
        if (userName.length() <= 0 || userPwd.length() <= 0) {
            return;
        }
        // Only this digest, never the plain password, is stored in UserDBInfo and sent to
        // LoginHandler.
        String md5Str = new Encryption_SDK_java().getDigest(userPwd);

        UserDBInfo userDBInfo = new UserDBInfo();
        userDBInfo.setUserName(userName);
        userDBInfo.setUserPwd(md5Str);
        // The room account is saved as the main user before the login starts, so it stays stored
        // if the login fails.
        userDBInfo.setUserType(UserDBInfo.USER_TYPE_MAIN_USER);
        UserHandler.getInstance().createOrModifyUserDBInfo(userDBInfo);

        LoginHandler.INSTANCE.startLogin(userName, md5Str, new LoginHandler.Callback() {
            @Override
            public void loginSucceed() {
                // The login-succeeded result is sent only after a successful login.
                Intent intent = new Intent("userLoginOperationNotification");
                intent.putExtra("userLoginOperationNotificationData", ObveRioApplication.USER_LOGIN_RESULT_LOGIN_SUCCEED);
                ConcreteSubject.getInstance().notifyObservers("userLoginOperationNotification", null, intent);

                // The dialog is closed and the fragment dismissed only after observers have
                // received the success result.
                HotelRoomInfoFragment.this.dismissLoadingDialog();
                HotelRoomInfoFragment.this.dismissSelf();
            }

            @Override
            public void loginFailure(int errorCode) {
                HotelRoomInfoFragment.this.dismissLoadingDialog();
                // The numeric error code from LoginHandler is appended to the notice text as it
                // is.
                HotelRoomInfoFragment.this.showNoticeDialog("登录失败，失败原因 : " + errorCode);
            }
        });
    }

    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    private void showLoadingDialog(final String noticeText, final Runnable timeoutRunnable) {
        if (loadingDialog == null) {
            // On timeout the field is cleared before timeoutRunnable runs, so a late
            // dismissLoadingDialog finds null and does nothing.
            loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, noticeText, 10, () -> {
                loadingDialog = null;

                if (timeoutRunnable != null) {
                    timeoutRunnable.run();
                }
            });
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(final String noticeText) {
        AlertDialogHandler.popupConfigureNoticeDialog(mActivity, noticeText, null);
    }
}
