/*
 * Logs in on app start or on demand, with the path chosen by the application's package name. The
 * hotel path runs HotelLoginHandler and only shows toasts. The user path takes the locally saved
 * credentials to LoginHandler. On success it schedules OnlineCheckerTask, broadcasts the logged-in
 * state and calls succeedCallback. On failure it shows the error, clears all local user-related
 * data, broadcasts logout and a selection refresh, and then calls failureCallback with the error
 * code.
 */
package com.obverio.protocol.task

import android.content.Intent
import android.widget.Toast
import com.obverio.activity.R
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.DatabaseHandler
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.data.database.UserHandler
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler
import com.obverio.protocol.handler.HotelLoginHandler
import com.obverio.protocol.handler.LoginHandler
import com.obverio.utility.KAsync
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import com.obverio.view.resource.ProtocolErrorStrResource

class LoginTask {
    companion object {
        /******************************* Function ******************************/
        fun login(succeedCallback: () -> Unit, failureCallback: (Int) -> Unit) {
            // Only the user-account path uses the callbacks. With the hotel package name, neither
            // succeedCallback nor failureCallback is ever called.
            if(ObveRioApplication.getInstance().packageName == "com.hotelManage.activity") {
                hotelAccountLogin()
            } else {
                userAccountLogin(succeedCallback, failureCallback)
            }
        }

        private fun hotelAccountLogin() {
            HotelLoginHandler.startLogin(object : HotelLoginHandler.Callback {
                override fun loginSucceed() {
                    Toast.makeText(ObveRioApplication.getInstance(), "酒店管理员登录成功", Toast.LENGTH_SHORT).show()
                }

                override fun loginFailure(errorDes: String) {
                    Toast.makeText(ObveRioApplication.getInstance(), "酒店管理员登录失败 : $errorDes", Toast.LENGTH_LONG).show()
                }
            })
        }

        private fun userAccountLogin(succeedCallback: () -> Unit, failureCallback: (Int) -> Unit) {
            val userInfo = UserHandler.getInstance().getLocalUserDBInfo()
            // If no user is saved locally, no login is attempted and neither callback fires, so a
            // caller that waits on one will wait forever.
            userInfo?: return

            // The stored password is passed exactly as saved. RegisterTask saves a digest rather
            // than the raw password.
            LoginHandler.startLogin(userInfo.userName, userInfo.userPwd, object : LoginHandler.Callback {
                override fun loginSucceed() {

                    // The online checker starts 5000 ms later on the main thread. Its own null
                    // check on the timer keeps a repeated login from creating a second polling
                    // timer.
                    KAsync.mainDelay({
                        OnlineCheckerTask.start()
                    }, 5000)

                    //通知更新层更新登录状态
                    val intent = Intent("userLoginOperationNotification")
                    // Observers tell the outcome apart by this extra: login succeeded here, and a
                    // failure is sent as a logout.
                    intent.putExtra("userLoginOperationNotificationData", ObveRioApplication.USER_LOGIN_RESULT_LOGIN_SUCCEED)
                    ConcreteSubject.getInstance().notifyObservers("userLoginOperationNotification", null, intent)

                    // The caller is told last, so observers have already received the logged-in
                    // state by the time it runs.
                    succeedCallback()
                }

                override fun loginFailure(errorCode: Int) {

                    //通知登录失败
                    val netAPP = ObveRioApplication.getInstance()
                    // The message joins the generic login-failure string with the string resource
                    // mapped from the HTTP error code.
                    Toast.makeText(netAPP, netAPP.getString(R.string.login_fail) + ": " + netAPP.getString(ProtocolErrorStrResource.getHttpErrCodeStr(errorCode)), Toast.LENGTH_LONG).show()

                    //清除用户数据
                    UserHandler.getInstance().logoutHandler()
                    // User, selection, device and lock data are all cleared before any observer is
                    // notified, so observers read an already logged-out state.
                    SelectedInfoHandler.getInstance().logoutHandler()
                    DatabaseHandler.getInstance().logoutHandler()
                    TTLockDatabaseHandler.getInstance().logoutHandler()

                    //通知更新层更新登录状态
                    val intent = Intent("userLoginOperationNotification")
                    intent.putExtra("userLoginOperationNotificationData", ObveRioApplication.USER_LOGIN_RESULT_LOGOUT)
                    ConcreteSubject.getInstance().notifyObservers("userLoginOperationNotification", null, intent)
                    // Sent with no data, so that observers reload whatever depends on the selected
                    // device.
                    ConcreteSubject.getInstance().notifyObservers("selectedSnUpdatedNotification", null, null)

                    // The error code is handed over unchanged, after the cleanup and both
                    // notifications.
                    failureCallback(errorCode)
                }
            })
        }
    }
}
