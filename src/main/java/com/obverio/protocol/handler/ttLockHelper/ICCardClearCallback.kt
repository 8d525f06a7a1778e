/*
 * Adapts the lock's clear-all-IC-cards result to one callback, passing null on success or the
 * LockError converted by TTLockHelper.lockErrorToError.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.ClearAllICCardCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.protocol.httpv2.Error

class ICCardClearCallback(
    private val callback: (error: Error?) -> Unit,
) : ClearAllICCardCallback {
    override fun onClearAllICCardSuccess() {
        callback(null)
    }

    override fun onFail(error: LockError?) {
        callback(TTLockHelper.lockErrorToError(error))
    }
}
