/*
 * Gson target for a registration reply; only the username field is read.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockUserAPI.responseData

class TTLockUserRegisterResponse {
    var username = ""

}
