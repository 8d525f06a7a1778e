/*
 * Holds the keyboardPwdId read from a JSON reply, which stays 0 if the reply omits it.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockKeyboardAPI.responseData

class AddCustomKeyboardPwdResponse {
    var keyboardPwdId: Int = 0
}
