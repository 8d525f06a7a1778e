/*
 * Implements the home screen's side menu. The constructors only inflate the layout; the hosting
 * activity must then call viewInitial. That call finds the widgets through the activity, applies
 * theme colors, builds the device and lock list adapter, and attaches observers to the shared
 * ConcreteSubject. Clicks on menu rows become messages on a Handler, which opens the matching
 * fragment through AppFragmentNavigator or ends the process. Login, sync, online-state and
 * lock-count notifications refresh the user header and the list. onDetachedFromWindow detaches the
 * same observers. Pull-to-refresh runs syncConfig, which marks hosts offline, drops connections
 * and logs in again.
 */
package com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.network.tcp.TCPClientManager;
import com.obverio.network.websocket.WebSocketManager;
import com.obverio.protocol.handler.LoginHandler;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.RoomInfo;
import com.obverio.protocol.task.OnlineCheckerTask;
import com.obverio.task.SystemTask;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.fragments.accountPackage.AccountLoginFragment;
import com.obverio.userInterfaceV3.viewUtility.BaseActivity;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDeviceTutorialFragment;
import com.obverio.view.activity.hotelInfoPackage.hotelLoginPackage.HotelAccountLoginFragment;
import com.obverio.view.activity.hotelInfoPackage.hotelRoomInfoPackage.HotelRoomInfoFragment;
import com.obverio.view.activity.settingRelatedPackage.settingPackage.SettingFragment;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.TTLockControlFragment;
import com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage.AuthorizeMemberManageFragment;
import com.obverio.view.activity.userManagermentPackage.personalInfoPackage.PersonalInfoFragment;
import com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage.FragmentData;
import com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage.QRCodeShowFragment;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;
import com.obverio.view.resource.ThemeResource;
import com.obverio.view.resource.UserAvatarsResource;

/**
 * The adapter and all widget fields stay null until viewInitial runs, and the observers and
 * listeners that use them are only registered there, so nothing reaches them earlier.
 */
public class HomeFrameworkLeftMenuLayout extends RelativeLayout{
    private final String TAG = "HomeFrameworkLeftMenuLayout";
    /**
     * Set through shouldHideLeftMenu and may stay null, so the list item click checks it before
     * asking the host to close the menu.
     */
    private HomeFrameworkLeftMenuLayout.Callback callback;
    private HomeFrameworkLeftMenuListViewAdapter adapter;
    private RelativeLayout loginedUserInfoLayout;
    private RelativeLayout unLoginUserInfoLayout;
    private TextView nickNameTextView;
    private TextView userNameTextView;
    private ImageView avatarsImageView;
    private ListView controllerInfoListView;

    private Context context;
    /**
     * Widgets are looked up through this activity rather than through this view, so the menu ids
     * must be findable in the activity's window.
     */
    private BaseActivity mActivity;
    private ObveRioApplication mApplication;

    private RelativeLayout qrCodeLayout;
    private RelativeLayout authorizeManagementButtonLayout;

    /**
     * Message codes that onClickListener sends and handleMessage dispatches, one per clickable
     * menu row.
     */
    private final int HANDLER_MSG_USER_INFO_BUTTON_ACTION = 1;
    private final int HANDLER_MSG_QR_CODE_BUTTON_ACTION = 2;
    private final int HANDLER_MSG_AUTHORIZE_MANAGEMENT_BUTTON_ACTION = 3;
    private final int HANDLER_MSG_AUTO_CONF_BUTTON_ACTION = 4;
    private final int HANDLER_MSG_SETTING_BUTTON_ACTION = 5;
    private final int HANDLER_MSG_EXIT_APP_BUTTON_ACTION = 6;
    private final int HANDLER_MSG_ADD_CONTROLLER_BUTTON_ACTION = 7;

    /**
     * Built with the looper of the thread that constructs the view. Clicks post here rather than
     * acting inline, so navigation runs in a later message after the click callback has returned.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A code with no case falls through the switch and does nothing.
            switch (msg.what) {
                case HANDLER_MSG_USER_INFO_BUTTON_ACTION:
                    navigateToUserInfoActivity();
                    break;
                case HANDLER_MSG_QR_CODE_BUTTON_ACTION:
                    navigateToQRCodeActivity();
                    break;
                case HANDLER_MSG_AUTHORIZE_MANAGEMENT_BUTTON_ACTION:
                    navigateToAuthorizeManagementActivity();
                    break;
                case HANDLER_MSG_SETTING_BUTTON_ACTION:
                    navigateToSettingActivity();
                    break;
                case HANDLER_MSG_EXIT_APP_BUTTON_ACTION:
                    exitAppButtonHandler();
                    break;
                case HANDLER_MSG_ADD_CONTROLLER_BUTTON_ACTION:
                    navigateToAddDeviceActivity();
                    break;
            }
        }
    };
    private void exitAppButtonHandler(){
        // Ends the whole process rather than finishing the activity; the row that triggers it is
        // visible only where viewInitial makes it so.
        SystemTask.Companion.killAppProcess();
    }
    /**
     * Only views registered in viewInitial or userInfoViewInitial reach this listener; the
     * authorization row is registered only while a user is logged in.
     */
    private final View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.autoConfButtonLayout:
                handler.sendEmptyMessage(HANDLER_MSG_AUTO_CONF_BUTTON_ACTION);
                break;

            case R.id.userInfoTopLayout:
                handler.sendEmptyMessage(HANDLER_MSG_USER_INFO_BUTTON_ACTION);
                break;
            case R.id.qrCodeLayout:
                handler.sendEmptyMessage(HANDLER_MSG_QR_CODE_BUTTON_ACTION);
                break;
            case R.id.authorizeManagementButtonLayout:
                handler.sendEmptyMessage(HANDLER_MSG_AUTHORIZE_MANAGEMENT_BUTTON_ACTION);
                break;
            case R.id.settingButtonLayout:
                handler.sendEmptyMessage(HANDLER_MSG_SETTING_BUTTON_ACTION);
                break;
            case R.id.exitAppButtonLayout:
                handler.sendEmptyMessage(HANDLER_MSG_EXIT_APP_BUTTON_ACTION);
                break;
            case R.id.addMomButtonLayout:
                handler.sendEmptyMessage(HANDLER_MSG_ADD_CONTROLLER_BUTTON_ACTION);
                break;
        }
    };
    /**
     * All three constructors go through initial, so the layout is inflated whether the view is
     * built from code or from XML.
     */
    public HomeFrameworkLeftMenuLayout(Context context) {
        super(context);
        initial(context);
    }

    public HomeFrameworkLeftMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public HomeFrameworkLeftMenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initial(context);
    }

    private void initial(Context context){
        this.context = context;
        mApplication = ObveRioApplication.getInstance();

        // Adds the menu content as children of this layout; widget lookup is deferred to
        // viewInitial.
        View.inflate(context, R.layout.home_framework_left_menu_layout, this);

    }

    // 主机在线状态发生改变
    private final Observer momOnlineStateChangeObserver = (notifyType, notificationData, intent) -> {
        // The handler itself ignores null or empty payloads and calls that arrive before the
        // adapter exists.
        momOnlineStateChangeHandler(notificationData);
    };

    /**
     * Any change in the lock count rebuilds the whole list model rather than a single row.
     */
    private final Observer ttLockAmountChangeObserver = new Observer() {
        @Override
        public void update(String notifyType, NotificationData notificationData, Intent intent) {
            adapter.updateDataModelList();
        }
    };

    /**
     * The login outcome comes from an intent extra, so notifications sent without an intent are
     * dropped.
     */
    private final Observer userLoginSucceedObserver = (notifyType, notificationData, intent) -> {
        L.d(TAG,"userLoginSucceedObserver");
        if(intent == null){
            return;
        }

        // A missing extra reads as 0 and matches no case. A login failure is deliberately ignored.
        int notificationType = intent.getIntExtra("userLoginOperationNotificationData", 0);
        switch (notificationType) {
            case ObveRioApplication.USER_LOGIN_RESULT_LOGIN_SUCCEED: {
                userInfoViewInitial();
                break;
            }
            case ObveRioApplication.USER_LOGIN_RESULT_LOGIN_FAILURE:{
                break;
            }
            // Order matters: the header and list are rebuilt first, then the selection is reset,
            // and only then is the broadcast sent, so listeners read the reset value.
            case ObveRioApplication.USER_LOGIN_RESULT_LOGOUT: {
                userInfoViewInitial();
                confSyncSucceedHandler();

                // 先将 selectedSn 置为未定义
                SelectedInfoHandler.getInstance().updateSelectedSn("notDefinedSN");
                // Sent with null data and intent; receivers must read the new selection from
                // SelectedInfoHandler.
                ConcreteSubject.getInstance().notifyObservers("selectedSnUpdatedNotification",null, null);
            }
        }
    };

    /**
     * After a config sync the header and the list are both rebuilt, then the stored selection is
     * passed back through updateSelectedSn unchanged.
     */
    private final Observer confSyncSucceedObserver = (notifyType, notificationData, intent) -> {
        L.d(TAG, "confSyncSucceedObserver");
        userInfoViewInitial();
        confSyncSucceedHandler();

        SelectedInfoHandler.getInstance().updateSelectedSn(SelectedInfoHandler.getInstance().getSelectedSn());
    };

    /**
     * A change in the host list rebuilds only the adapter; the user header is left as it is.
     */
    private final Observer momAmountChangeObserver = (notifyType, notificationData, intent) -> {
        L.d(TAG,"momAmountChangeObserver");
        confSyncSucceedHandler();

        SelectedInfoHandler.getInstance().getSelectedSn();
    };

    /**
     * Profile edits touch only the header, not the device list.
     */
    private final Observer userInfoChangedObserver = (notifyType, notificationData, intent) -> userInfoViewInitial();

    /**
     * Shared by the logout, sync and host-count paths; it always rebuilds the full list instead of
     * single rows.
     */
    private  void confSyncSucceedHandler(){
        adapter.updateDataModelList();
    }

    /**
     * Navigation helpers run from handler messages and open fragments through AppFragmentNavigator
     * with a null second argument.
     */
    private void navigateToSettingActivity(){
        AppFragmentNavigator.Companion.navigateToFragment(SettingFragment.class, null);
    }
    private void navigateToAddDeviceActivity(){
        AppFragmentNavigator.Companion.navigateToFragment(AddDeviceTutorialFragment.class, null);
    }

    /**
     * Call this with the hosting activity once the menu is in its hierarchy. Each call creates a
     * new adapter and sets it on the list.
     */
    public void viewInitial(BaseActivity baseActivity) {
        L.e(TAG, "左侧栏初始化！！！！！！");
        mActivity = baseActivity;

        SelectedInfoHandler.getInstance().getSelectedSn();

        RelativeLayout userInfoRelativeLayout =  mActivity.findViewById(R.id.userInfoRelativeLayout);
        RelativeLayout userInfoTopLayout =  mActivity.findViewById(R.id.userInfoTopLayout);
        avatarsImageView =  mActivity.findViewById(R.id.avatarsImageView);

        loginedUserInfoLayout =  mActivity.findViewById(R.id.loginedUserInfoLayout);
        nickNameTextView =  mActivity.findViewById(R.id.nickNameTextView);
        userNameTextView =  mActivity.findViewById(R.id.userNameTextView);

        unLoginUserInfoLayout =  mActivity.findViewById(R.id.unLoginUserInfoLayout);

        qrCodeLayout =  mActivity.findViewById(R.id.qrCodeLayout);
        authorizeManagementButtonLayout =  mActivity.findViewById(R.id.authorizeManagementButtonLayout);
        RelativeLayout autoConfButtonLayout =  mActivity.findViewById(R.id.autoConfButtonLayout);
        RelativeLayout settingButtonLayout =  mActivity.findViewById(R.id.settingButtonLayout);
        RelativeLayout exitAppButtonLayout =  mActivity.findViewById(R.id.exitAppButtonLayout);

        TextView exitAppButton =  mActivity.findViewById(R.id.exitAppButton);

        RelativeLayout addMomButtonLayout =  mActivity.findViewById(R.id.addMomButtonLayout);
        TextView addMomButton =  mActivity.findViewById(R.id.addMomButton);

        controllerInfoListView = mActivity.findViewById(R.id.controllerInfoListView);

        SmartRefreshLayout refreshView = mActivity.findViewById(R.id.refreshLayout);

        // The header uses the theme's top banner color; the button texts and the button border
        // share the theme's item background color.
        int topBannerBackgroundColor = ThemeResource.getInstance().getTopBannerColor();
        userInfoRelativeLayout.setBackgroundColor(topBannerBackgroundColor);

        int navbarTextColor = ThemeResource.getInstance().getItemBgColor();
        addMomButton.setTextColor(navbarTextColor);
        exitAppButton.setTextColor(navbarTextColor);

        int dynamicStrokeColor = ThemeResource.getInstance().getItemBgColor();
        // 设置按钮背景（drawable）的边框颜色
        GradientDrawable shapeDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.left_menu_add_device_button_bg);
        if (shapeDrawable != null) {
            shapeDrawable.setStroke(2, dynamicStrokeColor);  // 线条粗细为 2 像素
        }
        // Both rows take the same background resource, set by id after the stroke change above.
        exitAppButtonLayout.setBackgroundResource(R.drawable.left_menu_add_device_button_bg);
        addMomButtonLayout.setBackgroundResource(R.drawable.left_menu_add_device_button_bg);

        userInfoTopLayout.setOnClickListener(onClickListener);
        qrCodeLayout.setOnClickListener(onClickListener);
        autoConfButtonLayout.setOnClickListener(onClickListener);
        settingButtonLayout.setOnClickListener(onClickListener);
        exitAppButtonLayout.setOnClickListener(onClickListener);
        addMomButtonLayout.setOnClickListener(onClickListener);

        // A type 2 row selects a host by serial and asks the host to hide the menu. A type 3 row
        // stores the lock as the selected one before opening its control screen, which can then
        // read it from TTLockDatabaseHandler. Other types and null items do nothing.
        AdapterView.OnItemClickListener listener = (parent, view, position, id) -> {
            HomeFrameworkLeftMenuListViewDataModel dataModel = (HomeFrameworkLeftMenuListViewDataModel) adapter.getItem(position);
            if (dataModel != null) {
                if (dataModel.getItemType() == 2) {
                    adapter.setDefaultSelectedSn(dataModel.getSn());
                    if (callback != null) {
                        callback.shouldHideLeftMenu();
                    }
                } else if (dataModel.getItemType() == 3) {
                    TTLockDatabaseHandler.getInstance().updateSelectedTTLock(dataModel.getTtLockDataInfo());

                    AppFragmentNavigator.Companion.navigateToFragment(TTLockControlFragment.class, null);
                }
            }
        };
        // The adapter is created before the observers below are attached, because several of them
        // call into it.
        adapter = new HomeFrameworkLeftMenuListViewAdapter(mActivity);
        controllerInfoListView.setAdapter(adapter);
        controllerInfoListView.setOnItemClickListener(listener);

        // The spinner is stopped through KAsync.main, so finishRefresh runs on the main thread
        // whichever thread the sync completes on.
        refreshView.setOnRefreshListener(refreshLayout -> syncConfig(() -> KAsync.Companion.main(() -> {
            refreshLayout.finishRefresh();
            return null;
        })));


        // Each of the six notification names maps to one observer. Because the same field
        // instances are detached in onDetachedFromWindow, the observers must stay fields and not
        // be written as new lambdas here.
        ConcreteSubject.getInstance().attach("userLoginOperationNotification", userLoginSucceedObserver);
        ConcreteSubject.getInstance().attach("confSyncSucceedNotification", confSyncSucceedObserver);
        ConcreteSubject.getInstance().attach("momOnlineStateChanged", momOnlineStateChangeObserver);
        ConcreteSubject.getInstance().attach("momInfoChangeNotification", momAmountChangeObserver);
        ConcreteSubject.getInstance().attach("userInfoChangedNotification", userInfoChangedObserver);
        ConcreteSubject.getInstance().attach("bleLockDeviceAmountUpdated", ttLockAmountChangeObserver);

        // Fills the header once now; after that it changes only on notifications.
        userInfoViewInitial();

        // 定制版本不显示退出按钮
        if (mApplication.getPackageName().equals("com.ety.activity") && !mApplication.isPortraitOnly()) {
            // The exit row is shown only for one specific package name, and only when the app is
            // not portrait-only; otherwise it is removed from the layout.
            exitAppButtonLayout.setVisibility(VISIBLE);
        } else {
            exitAppButtonLayout.setVisibility(GONE);
        }
    }

    /**
     * Pairs with the attaches in viewInitial. The menu leaves the window only when its screen is
     * destroyed; without this the subject keeps this menu and its activity and they go on handling
     * notifications.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ConcreteSubject.getInstance().detach(userLoginSucceedObserver);
        ConcreteSubject.getInstance().detach(confSyncSucceedObserver);
        ConcreteSubject.getInstance().detach(momOnlineStateChangeObserver);
        ConcreteSubject.getInstance().detach(momAmountChangeObserver);
        ConcreteSubject.getInstance().detach(userInfoChangedObserver);
        ConcreteSubject.getInstance().detach(ttLockAmountChangeObserver);
    }

    /**
     * Stops the online checker, then either disconnects the websocket and continues in its
     * callback, or continues at once when not connected. onSyncFinished runs when login reports
     * success or failure, or immediately when no user is stored.
     */
    private void syncConfig(Runnable onSyncFinished) {
        // 将所有主机置为离线后重新登录
        Runnable syncRunnable = () -> {
            // Every cached host is marked offline before the broadcast, which carries an empty
            // serial. In this view a notification with an empty serial rebuilds the whole list.
            for (WifiDevInfo wifiDevInfo: DatabaseHandler.getInstance().getWifiDevInfoList()) {
                wifiDevInfo.getOnlineStatus().setOffline();
            }
            OnlineCheckerTask.INSTANCE.notifyMomOnlineStateChanged("");
            UserDBInfo localUserInfo = UserHandler.getInstance().getLocalUserDBInfo();
            if (localUserInfo != null) {
                // Logs in again with the stored user name and password.
                LoginHandler.INSTANCE.startLogin(localUserInfo.getUserName(), localUserInfo.getUserPwd(), new LoginHandler.Callback() {
                    @Override
                    public void loginSucceed() {
                        // The online checker restarts 5000 ms after a successful login, and not at
                        // all after a failure; onSyncFinished itself is not delayed.
                        KAsync.Companion.mainDelay(() -> {
                            OnlineCheckerTask.INSTANCE.start();
                            return null;
                        }, 5000L);
                        onSyncFinished.run();
                    }

                    @Override
                    public void loginFailure(int errorCode) {
                        onSyncFinished.run();
                    }
                });
                // The lock key download starts right after startLogin returns, without waiting for
                // the login result, and only when lock user data is stored.
                if (TTLockDatabaseHandler.getInstance().getTTLockUserData() != null) {
                    TTLockHelper.Companion.downloadKeyListFromServer();
                }
            } else {
                onSyncFinished.run();
            }
        };
        OnlineCheckerTask.INSTANCE.stop();
        if (WebSocketManager.INSTANCE.isConnected()) {
            WebSocketManager.INSTANCE.disconnect(() -> {
                syncRunnable.run();
                return null;
            });
        } else {
            syncRunnable.run();
        }

        // Runs right after syncRunnable has run or been handed to the disconnect callback, so it
        // does not wait for either the disconnect or the login.
        TCPClientManager.INSTANCE.removeAllMomTcpClient();
    }

    /**
     * For one specific package name, the header opens the hotel room screen when the stored access
     * token is non-empty and the hotel login otherwise. Other packages open personal info when a
     * local user exists, and account login when none does.
     */
    private void navigateToUserInfoActivity() {
        if (mApplication.getPackageName().equals("com.hotelManage.activity")) {
            if (HotelRoomDatabaseHandler.getInstance().getHotelUserInfo().getAccessToken().length() > 0) {
                AppFragmentNavigator.Companion.navigateToFragment(HotelRoomInfoFragment.class, null);
            } else {
                AppFragmentNavigator.Companion.navigateToFragment(HotelAccountLoginFragment.class, null);
            }
        } else {
            if (UserHandler.getInstance().getLocalUserDBInfo() != null) {
                AppFragmentNavigator.Companion.navigateToFragment(PersonalInfoFragment.class, null);
            } else {
                AppFragmentNavigator.Companion.navigateToFragment(AccountLoginFragment.class, null);
            }
        }
    }
    /**
     * Opens only with a logged-in local user; otherwise the click does nothing. The entry type is
     * set in the shared FragmentData before navigating, so the QR screen can tell how it was
     * reached.
     */
    private void navigateToQRCodeActivity() {
        if (UserHandler.getInstance().getLocalUserDBInfo() != null) {
            FragmentData.getInstance().setEnterType(FragmentData.EnterTypeQRCode);
            AppFragmentNavigator.Companion.navigateToFragment(QRCodeShowFragment.class, null);
        }
    }
    /**
     * Also requires a local user; without one, nothing opens.
     */
    private void navigateToAuthorizeManagementActivity() {
        if (UserHandler.getInstance().getLocalUserDBInfo() != null) {
            AppFragmentNavigator.Companion.navigateToFragment(AuthorizeMemberManageFragment.class, null);
        }
    }

    /**
     * Stores the host's callback, replacing any earlier one; passing null stops the menu from
     * asking to be hidden.
     */
    public void shouldHideLeftMenu(HomeFrameworkLeftMenuLayout.Callback callback){
        this.callback = callback;
    }


    /**
     * The host implements this to close the menu after a host row is chosen in the list.
     */
    public interface Callback {
        void shouldHideLeftMenu();
    }

    /**
     * <pre>
     *     函数作用:主机在线状态发生改变
     * </pre>
     */
    private void momOnlineStateChangeHandler(final NotificationData notificationData) {

        // Returns early on a null or empty payload, and before viewInitial has created the
        // adapter.
        if (notificationData == null || notificationData.notificationBaseDataList.size() <= 0 || adapter == null) {
            return;
        }

        // 只处理第一条通知
        for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList) {
            // A null entry or an empty serial rebuilds the whole list; otherwise only rows for
            // that serial in the visible ListView are refreshed.
            if (notificationBaseData == null || notificationBaseData.getSn() == null || notificationBaseData.getSn().length() == 0) {
                adapter.updateDataModelList();
            } else {
                adapter.adaptorUpdateSpecialItems(controllerInfoListView, notificationBaseData.getSn());
            }
            break;
        }

    }

    /**
     * Posts the work to the main thread because notifications may arrive on other threads. The
     * stored user is read when the task runs, so the layout matches the login state at that
     * moment. The lambda returns null to satisfy the Kotlin function type.
     */
    private void userInfoViewInitial() {
        KAsync.Companion.main(() -> {
            UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
            if (userDBInfo != null) {
                loginedUserInfoLayout.setVisibility(VISIBLE);
                unLoginUserInfoLayout.setVisibility(GONE);
                qrCodeLayout.setVisibility(VISIBLE);

                // The stored avatar path is turned into a drawable resource id through
                // UserAvatarsResource.
                avatarsImageView.setImageResource(UserAvatarsResource.getUserAvatarID(mApplication, userDBInfo.getAvatarsPath()));
                if (ObveRioApplication.getInstance().getPackageName().equals("com.hotelManage.activity")) {
                    RoomInfo roomInfo = HotelRoomDatabaseHandler.getInstance().getHotelRoomInfo(userDBInfo.getUserID());
                    if (roomInfo != null) {
                        // The nickname shows building, floor and room joined by underscores; for
                        // example, building A, floor 3 and room 12 give A_3_12. With no room info
                        // the previous text stays.
                        String roomNumberString = roomInfo.getBuildingNumber() + "_" + roomInfo.getFloor() + "_" + roomInfo.getRoomNumber();
                        nickNameTextView.setText(roomNumberString);
                    }
                } else {
                    nickNameTextView.setText(userDBInfo.getNickName());
                }

                userNameTextView.setText(userDBInfo.getUserName());
                // The authorization row is clickable only while logged in; the logged-out branch
                // clears its listener.
                authorizeManagementButtonLayout.setOnClickListener(onClickListener);
            } else {
                loginedUserInfoLayout.setVisibility(GONE);
                unLoginUserInfoLayout.setVisibility(VISIBLE);
                qrCodeLayout.setVisibility(GONE);

                int defaultAvatarID;
                // 该定制版本使用专用的默认头像
                if (context.getPackageName().equals("com.shsc.activity")) {
                    defaultAvatarID = R.drawable.shsc_not_login;
                } else {
                    defaultAvatarID = R.drawable.obverio_icon_default_user_avatars_unlogin;
                }
                // The logged-out avatar is a fixed drawable chosen by package name instead of a
                // path from the user record.
                avatarsImageView.setImageResource(defaultAvatarID);
                authorizeManagementButtonLayout.setOnClickListener(null);
            }
            return null;
        });
    }
}
