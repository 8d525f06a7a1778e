package com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData

/**
 * Reply to v3/user/getUid: the TTLock user id the gateway is configured with.
 */
class TTLockGatewayUidResponse {
    var uid: Int = 0
}
