/*
 * Adapts the lock's single-fingerprint deletion result to one callback, passing null on success or
 * the LockError converted by TTLockHelper.lockErrorToError.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.DeleteFingerprintCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.protocol.httpv2.Error

class FingerprintDeleteCallback(
    private val callback: (error: Error?) -> Unit,
) : DeleteFingerprintCallback  {
    override fun onDeleteFingerprintSuccess() {
        callback(null)
    }

    override fun onFail(error: LockError?) {
        callback(TTLockHelper.lockErrorToError(error))
    }
}
