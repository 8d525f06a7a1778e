/*
 * Holds one lock's ID, type, MAC and a list of numbers.
 */
package com.obverio.protocol.httpv2.ttlockAccountAPI.responseData

class SyncTTLockRemarksResponse {
    var lockID:Int = 0
    var type:Int = 0
    var lockMAC:String = ""
    var numberList:List<Long> = listOf()
}
