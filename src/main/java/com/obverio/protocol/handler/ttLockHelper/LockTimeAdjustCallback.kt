/*
 * Adapts the lock's set-time result to one callback, passing null on success or the LockError
 * converted by TTLockHelper.lockErrorToError.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.SetLockTimeCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.protocol.httpv2.Error

class LockTimeAdjustCallback(
    private val callback: (error: Error?) -> Unit,
) : SetLockTimeCallback {
    override fun onSetTimeSuccess() {
        callback(null)
    }

    override fun onFail(error: LockError?) {
        callback(TTLockHelper.lockErrorToError(error))
    }
}
