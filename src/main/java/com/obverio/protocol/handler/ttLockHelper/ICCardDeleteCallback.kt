/*
 * Adapts the lock's single IC card deletion result to one callback, passing null on success or the
 * LockError converted by TTLockHelper.lockErrorToError.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.DeleteICCardCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.protocol.httpv2.Error

class ICCardDeleteCallback(
    private val callback: (error: Error?) -> Unit,
) : DeleteICCardCallback {
    override fun onDeleteICCardSuccess() {
        callback(null)
    }

    override fun onFail(error: LockError?) {
        callback(TTLockHelper.lockErrorToError(error))
    }
}
