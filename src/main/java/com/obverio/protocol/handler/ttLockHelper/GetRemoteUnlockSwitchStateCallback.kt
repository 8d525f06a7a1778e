/*
 * Turns the SDK's remote-unlock state query into one lambda call with the switch state and an
 * optional error.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.GetRemoteUnlockStateCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.protocol.httpv2.Error

internal class GetRemoteUnlockSwitchStateCallback(private val callback: (Boolean, Error?) -> Unit) : GetRemoteUnlockStateCallback {
    override fun onFail(error: LockError) {
        // A failed query reports false alongside the converted error.
        callback(false, TTLockHelper.lockErrorToError(error))
    }

    override fun onGetRemoteUnlockSwitchStateSuccess(isOn: Boolean) {
        callback(isOn, null)
    }
}
