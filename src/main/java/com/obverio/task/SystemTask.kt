package com.obverio.task

import com.obverio.activity.R
import com.obverio.common.util.L
import com.obverio.data.application.ManufactureInfo
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.confInfo.ConfInfoSyncHandler
import com.obverio.data.database.UserHandler
import com.obverio.network.tcp.TCPClientManager
import com.obverio.network.websocket.WebSocketManager
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI
import com.obverio.protocol.task.LoginTask
import com.obverio.protocol.task.OnlineCheckerTask
import com.obverio.view.ActivityList
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import java.io.File

/**
 * The app-wide steps of the process life: start, foreground, background and exit. Called from
 * ObveRioApplication (its activity counter and onTrimMemory).
 */
class SystemTask {
    companion object {
        private val TAG = SystemTask::class.simpleName ?: "SystemTask"

        /**
         * Runs once at process start, before any stored data is loaded, so nothing here depends on
         * the user.
         */
        fun appStart() {
            val app = ObveRioApplication.getInstance()
            app.obverioApplicationInitial()

            appDataFolderInitial(app)
            umengInitial(app)
        }

        /**
         * The first counted activity start and every return from the background: cancel the exit
         * timer and log the stored user in again (nothing happens without a stored user).
         */
        fun resumeFromBackground() {
            val app = ObveRioApplication.getInstance()
            app.setAppInBackground(false)
            app.backgroundExitAppTimer.cancel()

            L.e(TAG, "resumeFromBackground, 重新登录")
            LoginTask.login({
                uploadDeviceToken()
            }, {})
        }

        /**
         * All counted activities stopped: upload the local changes, stop syncing and the
         * connections, and start the exit timer.
         */
        fun enterBackground() {
            val app = ObveRioApplication.getInstance()
            app.setAppInBackground(true)

            if (UserHandler.getInstance().localUserDBInfo != null) {
                ConfInfoSyncHandler.confInfoSyncWhenEnterBackground(null)
            }
            ConfInfoSyncHandler.getInstance().stopAutoSync()
            OnlineCheckerTask.stop()
            WebSocketManager.disconnect {}
            TCPClientManager.removeAllMomTcpClient()

            app.backgroundExitAppTimer.start()
        }

        fun killAppProcess() {
            L.e(TAG, "killAppProcess")
            ActivityList.getInstance().exitApp()
        }

        /**
         * The brand's data folder and its subfolders (log, crash, APK, avatar, video); nothing else
         * creates them.
         */
        private fun appDataFolderInitial(app: ObveRioApplication) {
            val paths = listOf(
                ManufactureInfo.getAppLogPath(app),
                ManufactureInfo.getAppCrashPath(app),
                ManufactureInfo.getAppAPKPath(app),
                ManufactureInfo.getAppUserAvatarPath(app),
                ManufactureInfo.getAppVideoTmpPath(app)
            )
            for (path in paths) {
                val folder = File(path)
                if (!folder.exists() && !folder.mkdirs()) {
                    L.e(TAG, "mkdirs failure: $path")
                }
            }
        }

        private fun umengInitial(app: ObveRioApplication) {
            val appKey = app.getString(R.string.umeng_app_key)
            if (appKey.isEmpty()) {
                L.e(TAG, "umeng app key not set, push not started")
                return
            }

            val channel = app.getString(R.string.umeng_channel)
            UMConfigure.preInit(app, appKey, channel)
            UMConfigure.init(app, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, app.getString(R.string.umeng_message_secret))

            PushAgent.getInstance(app).register(object : IUmengRegisterCallback {
                override fun onSuccess(deviceToken: String) {
                    L.e(TAG, "umeng deviceToken: $deviceToken")
                    app.deviceToken = deviceToken
                    uploadDeviceToken()
                }

                override fun onFailure(errCode: String, errDesc: String) {
                    L.e(TAG, "umeng register failure: $errCode, $errDesc")
                }
            })
        }

        /**
         * Tells the cloud this phone's push token once both a logged-in user and the token exist.
         */
        private fun uploadDeviceToken() {
            val deviceToken = ObveRioApplication.getInstance().deviceToken
            val userInfo = UserHandler.getInstance().localUserDBInfo ?: return
            if (deviceToken.isEmpty()) {
                return
            }

            UserInfoAPI.umengDeviceToken(userInfo.userID, deviceToken) { _, error ->
                if (error != null) {
                    L.e(TAG, "umengDeviceToken error: $error")
                }
            }
        }
    }
}
