/*
 * Registers a custom passcode with the cloud once the lock confirms over Bluetooth that it created
 * it. The key.lockId, the passcode input and the validity window go to TTLockKeyboardAPI, and the
 * caller gets that request's error; a lock failure is converted and passed straight through.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.data.database.ttLockDatabase.baseData.Key
import com.obverio.data.database.ttLockDatabase.baseData.KeyboardPasswordInfo
import com.obverio.protocol.httpTTLockCloudV3.ttLockKeyboardAPI.TTLockKeyboardAPI
import com.obverio.protocol.httpv2.Error

class AddCustomKeyboardPwdCallback(
    private val key: Key,
    private val keyboardPasswordInfo: KeyboardPasswordInfo,
    private val callback: (error: Error?) -> Unit,
) : CreateCustomPasscodeCallback {
    override fun onCreateCustomPasscodeSuccess(passcode: String?) {
        // The validity dates are converted to Long before being scaled by 1000 (seconds to
        // milliseconds), so 1,700,000,000 becomes 1,700,000,000,000 without wrapping in Int range.
        TTLockKeyboardAPI.addCustomKeyboardPwd(
            key.lockId,
            keyboardPasswordInfo.pwdInput,
            keyboardPasswordInfo.validStartDate.toLong() * 1000,
            keyboardPasswordInfo.validEndDate.toLong() * 1000,
            TTLockKeyboardAPI.KeyboardPwdOperateType.Bluetooth,
        ) { _, error ->
            callback(error)
        }
    }

    override fun onFail(error: LockError?) {
        callback(TTLockHelper.lockErrorToError(error))
    }
}
