/*
 * Holds remark records fetched for locks, each tying a lock ID, MAC, type and number to its remark
 * text.
 */
package com.obverio.protocol.httpv2.ttlockAccountAPI.responseData

class GetTTLockRemarksResponse {
    var infoDictList:List<TTLockRemarkInfo> = listOf()

    class TTLockRemarkInfo {
        var lockID:Int  = 0
        var number:Long  = 0L
        var type:Int      = 0
        var lockMAC:String = ""
        var remark:String  = ""
    }
}
