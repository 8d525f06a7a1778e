/*
 * Holds a lock ID and key ID, each zero until set.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData

class TTLockInitialResponse {

    public var lockId = 0;
    public var keyId = 0;
}
