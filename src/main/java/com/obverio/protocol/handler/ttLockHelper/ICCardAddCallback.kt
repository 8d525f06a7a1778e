/*
 * Maps IC card enrollment events to one callback: (true, 0) when the lock enters add mode, (false,
 * card number) on success, and (false, 0, converted error) on failure.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.AddICCardCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.protocol.httpv2.Error

class ICCardAddCallback(
    private val callback: (isEnterAddMode: Boolean, cardNumber: Long, error: Error?) -> Unit,
) : AddICCardCallback {
    override fun onEnterAddMode() {
        callback(true, 0, null)
    }

    override fun onAddICCardSuccess(cardNum: Long) {
        callback(false, cardNum, null)
    }

    override fun onFail(error: LockError?) {
        callback(false, 0, TTLockHelper.lockErrorToError(error))
    }
}
