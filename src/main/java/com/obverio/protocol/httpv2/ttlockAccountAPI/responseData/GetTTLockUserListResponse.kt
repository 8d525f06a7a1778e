/*
 * Holds a user list, each entry linking a lock account name to a user name, nickname and avatar
 * path.
 */
package com.obverio.protocol.httpv2.ttlockAccountAPI.responseData

class GetTTLockUserListResponse {
    var userNameInfoList = listOf<TTLockUserInfo>()

    class TTLockUserInfo {
        var ttLockUserName:String = ""
        var userName:String = ""
        var nickName:String = ""
        var avatarsPath:String = ""
    }
}
