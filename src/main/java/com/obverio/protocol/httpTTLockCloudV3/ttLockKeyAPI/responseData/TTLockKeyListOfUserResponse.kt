/*
 * Models a list of key records, each a flat set of numeric and string fields plus a nested
 * LockVersion; every property is a mutable var with a non-null default, so a freshly built
 * instance holds zeros, empty strings and an empty list.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockKeyAPI.responseData

class TTLockKeyListOfUserResponse {

    class LockVersion {
        var groupId: Int = 0
        var orgId: Int = 0
        var protocolType: Int = 0
        var protocolVersion: Int = 0
        var scene: Int = 0
    }

    class KeyDetailInfo {
        var electricQuantity: Int = 0
        var endDate: Long = 0
        var keyId: Int = 0
        var keyRight: Int = 0
        var keyboardPwdVersion: Int = 0
        var lockId: Int = 0
        var remoteEnable: Int = 0
        var specialValue: Int = 0
        var startDate: Long = 0
        var lockData: String = ""
        var userType: String = ""
        var keyStatus: String = ""
        var lockName: String = ""
        var lockAlias: String = ""
        var lockMac: String = ""
        var noKeyPwd: String = ""
        var deletePwd: String = ""
        var lockVersion: LockVersion = LockVersion()
        var remarks: String = ""
    }

    /**
     * Empty by default, so looping over it when there are no entries does nothing.
     */
    var list: List<KeyDetailInfo> = emptyList()


}
