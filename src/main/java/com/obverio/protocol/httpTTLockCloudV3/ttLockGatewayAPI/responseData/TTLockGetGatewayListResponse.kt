/*
 * Holds a list of GatewayBaseInfo records, one per gateway, with its numeric id, version, online
 * flag, lock count and text names; the list starts empty.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData

import kotlin.collections.emptyList

class TTLockGetGatewayListResponse {
    var list = emptyList<GatewayBaseInfo>()

    class GatewayBaseInfo {
        var gatewayId = 0
        var gatewayVersion = 0
        var isOnline = 0
        var lockNum = 0
        var gatewayMac: String = ""
        var gatewayName: String = ""
        var networkName: String = ""
    }
}
