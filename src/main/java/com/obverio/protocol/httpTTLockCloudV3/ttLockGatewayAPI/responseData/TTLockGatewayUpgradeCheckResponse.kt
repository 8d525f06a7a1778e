/*
 * Holds the result of a gateway upgrade check; shouldUpgrade is true only when needUpgrade equals
 * 1.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData

class TTLockGatewayUpgradeCheckResponse {
    var needUpgrade = 0
    var firmwareInfo: String = ""

    fun shouldUpgrade(): Boolean {
        return this.needUpgrade == 1
    }
}
