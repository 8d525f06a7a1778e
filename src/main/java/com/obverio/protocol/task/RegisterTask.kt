/*
 * Registers a new account with a digest of the raw password. On a server response it builds a
 * local user record from the returned fields, the same digest and the manufacturer ID. It saves
 * that record and switches the database to this user, and reports success only from the switch's
 * completion callback. On failure it passes the protocol error code to failureCallback.
 */
package com.obverio.protocol.task

import com.obverio.data.appRamData.baseData.UserDBInfo
import com.obverio.data.application.ManufactureInfo
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.DatabaseHandler
import com.obverio.data.database.UserHandler
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI
import com.obverio.sdk.encryption.Encryption_SDK_java
import com.obverio.view.resource.UserAvatarsResource

class RegisterTask {
    companion object {
        fun register(userName: String, nickName: String, userPwdRaw: String, succeedCallback: () -> Unit, failureCallback: (Int) -> Unit) {
            // Only the digest is sent and stored, and the raw password is not kept.
            val userPwd = Encryption_SDK_java().getDigest(userPwdRaw)
            UserInfoAPI.userRegisterWithUserName(userName, userPwd, nickName, UserAvatarsResource.DEFAULT_AVATARS_PATH) { returnStatus, protocolError ->
                if (returnStatus != null) {
                    val userInfo = UserDBInfo()
                    userInfo.userType = 0
                    userInfo.userID = returnStatus.userID
                    userInfo.userName = returnStatus.userName
                    // This stored digest is what LoginTask later sends as the password.
                    userInfo.userPwd = userPwd
                    userInfo.nickName = returnStatus.nickName
                    userInfo.avatarsPath = returnStatus.avatarsPath
                    userInfo.factoryID = ManufactureInfo.getManuFactoryID(ObveRioApplication.getInstance())

                    //本地用户信息保存
                    UserHandler.getInstance().createOrModifyUserDBInfo(userInfo)

                    //切换默认账户
                    DatabaseHandler.getInstance().switchToDefaultUserInfo(userInfo) {
                        // Success is reported only after the default-user switch completes.
                        succeedCallback()
                    }
                } else {
                    // When returnStatus and protocolError are both null, neither callback is
                    // called.
                    protocolError?.apply {
                        failureCallback(errorCode)
                    }
                }
            }
        }
    }
}
