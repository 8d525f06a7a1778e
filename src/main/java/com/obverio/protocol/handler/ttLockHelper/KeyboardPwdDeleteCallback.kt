/*
 * Deletes a passcode on both sides. After the lock confirms removal over Bluetooth, the passcode
 * with keyboardPwdID is deleted on the cloud for key.lockId, tagged with the Bluetooth operate
 * type's value, and the caller gets that request's error. Lock failures skip the cloud call.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.DeletePasscodeCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.data.database.ttLockDatabase.baseData.Key
import com.obverio.protocol.httpTTLockCloudV3.ttLockKeyboardAPI.TTLockKeyboardAPI
import com.obverio.protocol.httpv2.Error

class KeyboardPwdDeleteCallback(
    private val callback: (error: Error?) -> Unit,
    private val keyboardPwdID: Int,
    private val key: Key
) : DeletePasscodeCallback {
    override fun onDeletePasscodeSuccess() {
        TTLockKeyboardAPI.deleteKeyboardPwd(
            keyboardPwdID,
            key.lockId,
            TTLockKeyboardAPI.KeyboardPwdOperateType.Bluetooth.value
        ) { _, error ->
            callback(error)
        }
    }

    override fun onFail(error: LockError?) {
        callback(TTLockHelper.lockErrorToError(error))
    }
}
