/*
 * Copies the login acknowledgement's fields out of the decoded L2 data so they can travel as an
 * Intent extra. It also turns them into a local user record that carries no factory ID or user
 * type.
 */
package com.obverio.protocol.tcp.parser.serverProtocolBaseFunc

import com.obverio.data.appRamData.baseData.UserDBInfo
import com.obverio.protocol.ObveRioProtocolL2Data
import java.io.Serializable

/**
 * The vendor TCP server's answer to "login" (loginAck), as handed to LoginHandler in an Intent.
 */
class LoginResponse(l2Data: ObveRioProtocolL2Data) : Serializable {
    /**
     * l2Data is only a constructor parameter, not a property, so only these copied values are
     * serialized.
     */
    val errorCode: Int = l2Data.errorCode
    val userID: Int = l2Data.userID
    val userName: String = l2Data.userName
    val nickName: String = l2Data.nickName
    val avatarsPath: String = l2Data.avatarsPath

    fun createUserDBInfo(): UserDBInfo {
        val userDBInfo = UserDBInfo()
        userDBInfo.userID = userID
        userDBInfo.userName = userName
        userDBInfo.nickName = nickName
        userDBInfo.avatarsPath = avatarsPath
        return userDBInfo
    }
}
