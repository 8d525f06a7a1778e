/*
 * Holds keyboardPwdId and keyboardPwd read from a JSON reply, with defaults kept when fields are
 * absent.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockKeyboardAPI.responseData

class GenerateKeyboardPwdResponse {
    var keyboardPwdId: Int = 0
    var keyboardPwd: String = ""
}
