/*
 * Holds the gatewayId of an initialised gateway as a string.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData

class TTLockIsGatewayInitialSuccessResponse {
    var gatewayId: String = ""
}
