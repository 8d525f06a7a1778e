/*
 * Runs the hotel app login as a chain of asynchronous callbacks. It reads the stored hotel
 * account, initialises hotel URLs from its prefix, obtains a token, and for an admin token
 * downloads the room list before logging in one room user through LoginHandler. Each stage starts
 * only inside the previous stage's completion lambda, so changing the order means moving code
 * between those lambdas. Results reach the caller through Callback, with failures reported as a
 * message string, and a successful login is also announced to UI observers.
 */
package com.obverio.protocol.handler;

import android.content.Intent;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.UserHandler;
import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler;
import com.obverio.data.hotelInfoData.HotelType;
import com.obverio.data.hotelInfoData.HotelUserInfo;
import com.obverio.protocol.httpHotel.hotelAPI.HotelAPI;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.RoomInfo;
import com.obverio.sdk.encryption.Encryption_SDK_java;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;

import java.util.List;

/**
 * 这是酒店App登录流程，
 * 1. 酒店账号信息本地化处理
 * 2. 酒店账号登录服务器，获取权限
 * 3. 获取登录成功，管理员权限下载房间信息
 * 4. 房间信息下载完成
 * 5. 酒店账号管理员权限，正常的账号登录流程
 * 6. 完成账号信息本地化处理
 */
public class HotelLoginHandler {
    private static final String TAG = "HotelLoginHandler";

    /**
     * The callback may be null. Every use checks it first, so passing null runs the whole login
     * without reporting.
     */
    public static void startLogin(Callback callback) {
        HotelUserInfo hotelUserInfo = HotelRoomDatabaseHandler.getInstance().getHotelUserInfo();    //获取酒店初始账号信息
        // Both stored strings must be non-empty. They are dereferenced directly, so they must also
        // be non-null.
        if (hotelUserInfo.getUserName().length() > 0 && hotelUserInfo.getUserPwd().length() > 0) {  //本地保存的用户名密码，如果没有，则需要重新登录

            //Initial some URLs base on hotel prefix / 根据酒店解析的URL，初始化自己的URL
            HotelType.getInstance().initialWhenHotelLogin(hotelUserInfo.getHotelPrefix(), () -> {
                //After get token information, need get hotel room list information
                HotelAPI.accessTokenHandler((tokenInfo, failResponse) -> {
                    if (failResponse == null && tokenInfo != null) {
                        L.e(TAG, "酒店账号登录成功");
                        // For a non-admin token, the local hotel session is logged out before the
                        // failure is reported.
                        if (!tokenInfo.isAdmin()) { //非管理员账号，需要返回错误消息
                            HotelRoomDatabaseHandler.getInstance().logoutHandler(); //处理注销
                            if (callback != null)
                                callback.loginFailure("请使用管理员账号登录");
                        } else {
                            HotelRoomDatabaseHandler.getInstance().initialRoomInfoFromServer(() -> {
                                L.e(TAG, "房间信息下载成功");
                                List<RoomInfo> list = HotelRoomDatabaseHandler.getInstance().getHotelRoomList();
                                UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();  //获取最后登录用户
                                boolean isLoginUserInFactory = false;
                                String userName = null, userPwd = null;

                                // Picks the user to log in. The last local user is kept if its
                                // name exactly equals some room's user name; otherwise the first
                                // room's user is taken.
                                if (userDBInfo != null) {   //最后登录用户是否在房间列表中
                                    for (RoomInfo roomInfo : list) {
                                        String lastUserName = userDBInfo.getUserName();
                                        if (lastUserName.equals(roomInfo.getUserName())) {
                                            isLoginUserInFactory = true;
                                            break;
                                        }
                                    }
                                }

                                if (isLoginUserInFactory) { //最后登录用户还在用户列表中
                                    userName = userDBInfo.getUserName();
                                    // The stored password is used unchanged, while a room password
                                    // below is first passed through getDigest.
                                    userPwd = userDBInfo.getUserPwd();
                                } else if (list.size() > 0) {   //最后登录用户不在房间列表中，拿出第一个房间的用户名登录
                                    RoomInfo roomInfo = list.get(0);
                                    userName = roomInfo.getUserName();
                                    String userPwdTmp = roomInfo.getUserPwd();
                                    // An empty name or password on the first room leaves userPwd
                                    // null, which ends in the login_fail message below. An empty
                                    // room list ends the same way.
                                    if (userName.length() > 0 && userPwdTmp.length() > 0) {
                                        userPwd = new Encryption_SDK_java().getDigest(userPwdTmp);
                                    }
                                }

                                if (userName != null && userPwd != null) {
                                    UserDBInfo userInfo = new UserDBInfo();
                                    userInfo.setUserName(userName);
                                    userInfo.setUserPwd(userPwd);
                                    userInfo.setUserType(UserDBInfo.USER_TYPE_MAIN_USER);    //管理员账号
                                    //将追加的用户账号密码信息加入到本地数据库中
                                    UserHandler.getInstance().createOrModifyUserDBInfo(userInfo);
                                    //After all done, indicate UI to login specified user
                                    LoginHandler.INSTANCE.startLogin(userName, userPwd, new LoginHandler.Callback() {
                                        @Override
                                        public void loginSucceed() {
                                            // On success, observers are notified through
                                            // ConcreteSubject first, and the caller's callback
                                            // runs after that.
                                            Intent userLoginOperationNotification = new Intent("userLoginOperationNotification");
                                            userLoginOperationNotification.putExtra("userLoginOperationNotificationData", ObveRioApplication.USER_LOGIN_RESULT_LOGIN_SUCCEED);
                                            ConcreteSubject.getInstance().notifyObservers("userLoginOperationNotification", null, userLoginOperationNotification);
                                            if (callback != null)
                                                callback.loginSucceed();
                                        }

                                        @Override
                                        public void loginFailure(int errorCode) {
                                            if (callback != null)
                                                callback.loginFailure(ObveRioApplication.getInstance().getString(R.string.login_fail));
                                        }
                                    });
                                } else if (callback != null) {
                                    callback.loginFailure(ObveRioApplication.getInstance().getString(R.string.login_fail));
                                }
                            });
                        }
                    } else if (failResponse != null) {
                        if (callback != null)
                            callback.loginFailure(failResponse.getErrorMsg());
                    }
                });
            });
        } else {
            if (callback != null)
                callback.loginFailure("格式不正确，请重新输入");
        }
    }

    /**
     * loginFailure always carries text: either a fixed message, the server's error message or the
     * localised login_fail string, never a numeric code.
     */
    public interface Callback {
        void loginSucceed();
        void loginFailure(String errorMsg);
    }
}
