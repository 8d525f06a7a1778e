/*
 * Carries one integer keyId, which stays zero until assigned.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockKeyAPI.responseData

class TTLockSendKeyResponse {
    var keyId: Int = 0
}
