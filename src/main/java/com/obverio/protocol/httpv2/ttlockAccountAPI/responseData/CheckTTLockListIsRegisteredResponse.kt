/*
 * Carries per-device registration results, each echoing its MAC and device type string with a
 * valid flag.
 */
package com.obverio.protocol.httpv2.ttlockAccountAPI.responseData

class CheckTTLockListIsRegisteredResponse {
    var resultList = listOf<TTLockRegisterInfo>()

    class TTLockRegisterInfo {
        var valid:Boolean = false
        var mac = ""
        var devType:String = ""
    }
}
