/*
 * Holds the single remark record returned after an upload, with the same fields as a fetched
 * remark record.
 */
package com.obverio.protocol.httpv2.ttlockAccountAPI.responseData

class UploadTTLockRemarkResponse {
    var infoDict:TTLockRemarkInfo = TTLockRemarkInfo()

    class TTLockRemarkInfo {
        var lockID:Int  = 0
        var number:Long  = 0L
        var type:Int      = 0
        var lockMAC:String = ""
        var remark:String  = ""
    }
}
