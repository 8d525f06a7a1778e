/*
 * Runs the account login for the app's local user. startLogin stores the caller's callback and
 * password on this singleton, refreshes the client token, then starts three requests in turn
 * without waiting on each other: the user's profile, the authorized-user list with a device-config
 * sync, and the TTLock account data. Their results go into the local user store through
 * UserHandler, where the local user gets userType 0, master-list users 1 and slave-list users 2.
 * Because callback and userPwdCache are shared state, each startLogin replaces the previous
 * caller. A login-ack notification, observed from init, also saves the user or reports the error
 * through the same callback.
 */
package com.obverio.protocol.handler

import com.umeng.analytics.MobclickAgent
import com.obverio.common.util.L
import com.obverio.data.appRamData.baseData.UserDBInfo
import com.obverio.data.appRamData.combinationData.AirQualityMeterHandler
import com.obverio.data.application.ClientInfo
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.confInfo.ConfInfoSyncHandler
import com.obverio.data.database.AISpeakerDataHandler
import com.obverio.data.database.DuduBoxInfoDataHandler
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.data.database.UserHandler
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler
import com.obverio.data.database.ttLockDatabase.baseData.TTLockClientInfo
import com.obverio.data.database.ttLockDatabase.baseData.TTLockUserData
import com.obverio.network.websocket.WebSocketManager
import com.obverio.protocol.ProtocolHttpUnit
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper
import com.obverio.protocol.httpv2.ttlockAccountAPI.TTLockAccountAPI
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI
import com.obverio.protocol.httpv2.userInfoAPI.responseData.AuthorizeUserListResponse
import com.obverio.protocol.task.DiscoverTask
import com.obverio.protocol.tcp.parser.serverProtocolBaseFunc.LoginResponse
import com.obverio.utility.KAsync
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import com.obverio.view.notifyUpdatedUI.Observer
import org.json.JSONException
import org.json.JSONObject

object LoginHandler {
    private val TAG = javaClass.simpleName
    interface Callback {
        fun loginSucceed()
        fun loginFailure(errorCode : Int)
    }

    /**
     * Set by startLogin. It is cleared only after the full sync chain succeeds, so after a failure
     * it stays set until the next startLogin replaces it.
     */
    private var callback : Callback ? = null
    /**
     * Holds the password typed into startLogin until a save path writes it into the stored user.
     * An empty value means nothing is pending.
     */
    private var userPwdCache : String = ""

    init {
        // The observer is attached once, when the object is first used. Login acks that arrive
        // before any startLogin still update the stored user.
        ConcreteSubject.getInstance().attach (
            "notificationLoginAck",
            Observer { notifyType, data, intent ->
                if (notifyType == "notificationLoginAck") {
                    L.e(TAG, "收到 NOTIFICATION_TYPE_LOGIN_ACK 通知")
                        if (intent != null) {
                            L.e(TAG, "开始登录")
                            val loginResponse =
                                intent.getSerializableExtra("LoginResponse") as LoginResponse?
                            if (loginResponse != null) {
                                // An errorCode of 0 means success. Success saves the user but does
                                // not call loginSucceed; that call comes only from the HTTP sync
                                // chain.
                                if (loginResponse.errorCode == 0) {
                                    L.e(TAG, "登录成功")
                                    val userDBInfo = loginResponse.createUserDBInfo()
                                    // Uses the pending password if startLogin supplied one.
                                    // Otherwise it keeps the password of the stored local user, or
                                    // falls back to empty when there is no local user, so an ack
                                    // without a fresh login does not wipe the saved password.
                                    userDBInfo.userPwd = if (userPwdCache.isNotEmpty()) userPwdCache
                                        else UserHandler.getInstance().localUserDBInfo?.userPwd ?: ""
                                    // 本地用户
                                    userDBInfo.userType = 0
                                    UserHandler.getInstance()
                                        .createOrModifyUserDBInfo(userDBInfo)
                                    // Clears the pending password once it is stored, so a later
                                    // ack falls back to the stored value.
                                    userPwdCache = ""
                                } else {
                                    L.e(TAG, "登录失败，错误码 : ${loginResponse.errorCode}")
                                    // Only failed acks reach the caller here. A null response or
                                    // null intent is ignored without any callback.
                                    callback?.loginFailure(loginResponse.errorCode)
                                }
                            }
                        }
                }
            }
        )
    }

    fun startLogin(userName: String, userPwd: String, callback: Callback) {
        // Both fields must be non-empty. Otherwise the call only logs, the previous callback is
        // kept, and the new callback is never invoked.
        if (userName.isNotEmpty() && userPwd.isNotEmpty()) {
            L.e(TAG, "开始登录")
            this.callback = callback
            this.userPwdCache = userPwd
            httpLogin()
        } else {
            // The password is masked in the log, and an empty password stays visibly empty.
            L.e(TAG, "登录信息有误： userName = $userName, userPwd = ${if (userPwd.isEmpty()) "" else "******"}")
        }
    }

    /**
     * Token refresh gates everything. Only after it succeeds are the profile, authorization/sync
     * and TTLock requests issued, and all three read the local user from UserHandler.
     */
    private fun httpLogin() {
        L.e(TAG, "Http 登录开始")
        // 1. 获取 ObveRio 部分账户信息
        ClientInfo.refreshTokenInfo { data, error ->
            if (error == null && data != null) {
                // 2. 获取用户信息
                val userInfo = UserHandler.getInstance().localUserDBInfo
                // Without a stored local user the chain stops with a failure.
                if (userInfo != null) {
                    // 3. 通过本地用户信息，获取服务器上本地用户信息
                    UserInfoAPI.getUserBaseInfo(userInfo.userID) { data, error ->
                        if (data != null) {
                            userInfo.nickName = data.nickName
                            userInfo.avatarsPath = data.avatarsPath
                            // Stores the pending password with the server profile. This request
                            // runs in parallel with the authorization sync, so the two saves of
                            // this user can happen in either order.
                            userInfo.userPwd = userPwdCache
                            userInfo.userType = 0
                            UserHandler.getInstance().createOrModifyUserDBInfo(userInfo)
                            userPwdCache = ""
                            L.e(TAG, "getUserBaseInfo 成功")
                        }
                    }
                    // 4. 获取用户授权列表信息
                    userAuthorizeListAndConfInfoSync {
                        // Runs only after both the authorization list and the config sync have
                        // succeeded.
                        uploadAccountInfo(userInfo.userName)

                        // 完成登录动作，更新UI
                        callback?.loginSucceed()
                        // Dropping the callback means later failures from background work cannot
                        // reach a screen that has already finished logging in.
                        callback = null
                        ConcreteSubject.getInstance().notifyObservers("confSyncSucceedNotification", null, null)
                        // 开始定时同步
                        ConfInfoSyncHandler.getInstance().startAutoSync()
                        L.e(TAG, "数据下载完成，广域网发送空 get，同时开始中控局域网搜索")
                        // The WebSocket discovery starts only from the connect completion block,
                        // after the connection attempt returns.
                        WebSocketManager.connect(userID = userInfo.userID,
                            accessToken = ClientInfo.getInstance().accessToken,false){
                            // 搜索设备
                            DiscoverTask.startWebSocketDiscover()
                        }
                        // LAN discovery is delayed by 2000 ms on a background thread and runs
                        // whatever the WebSocket outcome is.
                        KAsync.backgroundDelay({
                            DiscoverTask.startLanDiscover()
                        },2000)
                        AirQualityMeterHandler.getInstance(ObveRioApplication.getInstance())
                        L.e(TAG, "Http 登录结束")
                    }
                    // The TTLock sync starts right after the authorization request is issued,
                    // without waiting for it, and its result never reaches the callback.
                    ttLockInfoSync()
                    MobclickAgent.onProfileSignIn(userInfo.userName)
                } else {
                    // A missing local user after the token refresh is reported with the timeout
                    // code, because no server error exists to pass on.
                    callback?.loginFailure(ProtocolHttpUnit.LOCAL_ERROR_CODE_TIMEOUT)
                }
            } else {
                // A null error with null data also maps to the timeout code.
                callback?.loginFailure(error?.errorCode ?: ProtocolHttpUnit.LOCAL_ERROR_CODE_TIMEOUT)
            }
        }
    }

    /**
     * 获取用户授权信息以及所有设备列表并进行同步
     *
     * @property runnable 完成后的回调
     */
    fun userAuthorizeListAndConfInfoSync(runnable: () -> Unit) {
        // With no local user this returns silently: neither the runnable nor a failure callback
        // runs.
        val userInfo = UserHandler.getInstance().localUserDBInfo
        if (userInfo != null) {
            // The runnable is called only if this request and the config sync both succeed. On any
            // error, including syncFailure, the login callback gets the failure instead.
            UserInfoAPI.getAuthorizeUserList(userInfo.userID) { data, error ->
                if (error == null && data != null) {  // 解析授权返回数据
                    // Local users are reconciled with the server lists before the device sync, so
                    // the sync works against the updated user set.
                    authorizeListParse(data)
                    // 同步设备信息
                    ConfInfoSyncHandler.confInfoSyncWhenLogin(object : ConfInfoSyncHandler.Callback {
                        override fun syncSucceed() {
                            // 同步智能音响信息
                            for (item in UserHandler.getInstance().userDBInfoList) {
                                // Requests speaker info for every stored user, including the
                                // authorized ones just written, and passes no completion handler.
                                AISpeakerDataHandler.getInstance()
                                    .downloadAISpeakerInfo(item.userID, null)
                            }
                            // DuduBox data is downloaded only when the app package matches this
                            // name, and its result is not awaited.
                            if(ObveRioApplication.getInstance().packageName == "com.hotelManage.activity"){
                                // 同步 DuduBox 信息
                                DuduBoxInfoDataHandler.downloadDuduBoxInfoList {
                                }
                            }
                            L.d(TAG, "用户授权列表及设备信息同步成功")
                            runnable()
                        }

                        override fun syncFailure() {
                            // A sync failure reports the timeout code, and the runnable is
                            // skipped.
                            callback?.loginFailure(ProtocolHttpUnit.LOCAL_ERROR_CODE_TIMEOUT)
                        }
                    })
                } else {
                    callback?.loginFailure(error?.errorCode ?: ProtocolHttpUnit.LOCAL_ERROR_CODE_TIMEOUT)
                }
            }
        }
    }

    private fun ttLockInfoSync() {
        // The refresh results are ignored, so the account request runs even if the client refresh
        // failed.
        TTLockClientInfo.refreshClientInfo { _, _ ->
            val userInfo = UserHandler.getInstance().localUserDBInfo
            if (userInfo != null) {
                // 获取服务器上的 TTLock 账户信息并保存到本地
                TTLockAccountAPI.getTTLockAccountInfo(userInfo.userID) { data, error ->
                    if (error == null) {
                        try {
                            // A missing key makes getString throw JSONException, which the catch
                            // below logs. In that case nothing is saved and no token is requested.
                            val jsonObject = data as JSONObject
                            val ttLockUserName = jsonObject.getString("ttLockUserName")
                            val ttLockPassword = jsonObject.getString("ttLockPassword")
                            val obverioUserName = jsonObject.getString("userName")
                            // An existing TTLock record is updated in place. If there is none, a
                            // new one is created.
                            val ttLockUserData = TTLockDatabaseHandler.getInstance().getTTLockUserData() ?: TTLockUserData()
                            ttLockUserData.setTTLockUserName(ttLockUserName)
                            ttLockUserData.setTTLockPwdMD5(ttLockPassword)
                            ttLockUserData.setObverioUserName(obverioUserName)
                            TTLockDatabaseHandler.getInstance().updateTTLockUserData(ttLockUserData)
                            // The key list is downloaded only after an access token is obtained
                            // without error.
                            TTLockHelper.requestAccessToken { _, accessTokenError ->
                                if (accessTokenError == null) {
                                    TTLockHelper.downloadKeyListFromServer()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reconciles the stored users with the server's master and slave lists by username. Example:
     * stored users X and Y with the master list holding only X; if Y is not the main user type, Y
     * is deleted, and X is rewritten with userType 1.
     */
    private fun authorizeListParse(response : AuthorizeUserListResponse) {
        val authorizeUserList = response.masterUserList
        val supervisorUserList = response.slaveUserList

        // Names are collected first, so the loop over userDBInfoList finishes before any delete
        // runs.
        val userName2BeRemove = mutableListOf<String>()

        // 操作用户本地旧数据，默认需要删除
        for (item in UserHandler.getInstance().userDBInfoList) {
            var isExist = false
            for (remoteItem in authorizeUserList) {
                if (remoteItem.userName == item.userName) {
                    isExist = true
                    break
                }
            }
            for (remoteItem in supervisorUserList) {
                if (remoteItem.userName == item.userName) {
                    isExist = true
                    break
                }
            }
            // Entries of the main user type are never deleted, even when they appear in neither
            // remote list.
            if (!isExist && item.userType != UserDBInfo.USER_TYPE_MAIN_USER) {
                userName2BeRemove.add(item.userName)
            }
        }
        // 删除过期或者更改的用户
        while (userName2BeRemove.isNotEmpty()) {
            UserHandler.getInstance().deleteUserDBInfo(userName2BeRemove[0])
            // 删除元素
            userName2BeRemove.removeAt(0)
        }
        // 更新授权用户列表
        for (item in authorizeUserList) {
            val userInfo = item.createUserDBInfo()
            // A user present in both lists is written twice; the slave pass runs last, so it ends
            // with userType 2.
            userInfo.userType = 1
            UserHandler.getInstance().createOrModifyUserDBInfo(userInfo)
        }
        // 更新看护用户列表
        for (item in supervisorUserList) {
            val userInfo = item.createUserDBInfo()
            userInfo.userType = 2
            UserHandler.getInstance().createOrModifyUserDBInfo(userInfo)
        }
        // 尚未选择用户时，默认选中本地用户
        if (SelectedInfoHandler.getInstance().selectedUserName == null) {
            // 获取本地用户
            UserHandler.getInstance().localUserDBInfo?.let { localUserInfo ->
                SelectedInfoHandler.getInstance().updateSelectedUserName(localUserInfo.userName)
            }
        }
    }

    private fun uploadAccountInfo(userName: String) {
    }
}
