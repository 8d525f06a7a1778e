/*
 * Gson target for one page of lock records: its page position and counts, plus a list of entries,
 * each with a lock id, record type, success value, user name and two timestamps.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockRecordAPI.responseData

class TTLockUnlockRecordResponse {
    var pageNo:Int = 0
    var pageSize:Int = 0
    var pages:Int = 0
    var total:Int = 0
    var list:List<UnlockRecord> = listOf<UnlockRecord>()

    class UnlockRecord {
        var keyboardPwd:String = ""
        var lockDate:Long = 0
        var lockId:Int = 0
        var recordType:Int = 0
        var serverDate:Long = 0
        var success:Int = 0
        var username:String = ""
    }
}
