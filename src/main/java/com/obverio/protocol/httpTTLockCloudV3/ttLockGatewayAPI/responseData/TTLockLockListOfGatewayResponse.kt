/*
 * Holds a list of LockBaseInfo records, each giving a lock's id, rssi, update timestamp, MAC, name
 * and alias; the list starts empty.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData

import kotlin.collections.emptyList

class TTLockLockListOfGatewayResponse {
    var list =emptyList<LockBaseInfo>()

    class LockBaseInfo {
        var lockId: Long = 0
        var rssi = 0
        var updateDate: Long = 0
        var lockMac: String = ""
        var lockName: String = ""
        var lockAlias: String = ""
    }
}
