/*
 * Finishes a passcode reset. The updated lockData from a successful reset is uploaded for
 * key.lockId through TTLockLockInfoAPI.updateLockData, and the caller gets that request's error;
 * lock failures are converted and passed straight through.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.ResetPasscodeCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.data.database.ttLockDatabase.baseData.Key
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.TTLockLockInfoAPI
import com.obverio.protocol.httpv2.Error

class KeyboardPwdClearCallback(
    private val callback: (error: Error?) -> Unit,
    private val key: Key
) : ResetPasscodeCallback {
    override fun onResetPasscodeSuccess(lockData: String?) {
        if (lockData != null)
            TTLockLockInfoAPI.updateLockData(key.lockId, lockData) { _, error ->
                callback(error)
            }
    }

    override fun onFail(error: LockError?) {
        callback(TTLockHelper.lockErrorToError(error))
    }
}
