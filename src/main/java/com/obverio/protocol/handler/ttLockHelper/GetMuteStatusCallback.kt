/*
 * Turns the lock SDK's config-read result into one lambda call that carries the switch state and
 * an optional error.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.GetLockConfigCallback
import com.ttlock.bl.sdk.entity.LockError
import com.ttlock.bl.sdk.entity.TTLockConfigType
import com.obverio.protocol.httpv2.Error

internal class GetMuteStatusCallback(private val callback: (status: Boolean, error: Error?) ->Unit): GetLockConfigCallback {
    override fun onFail(error: LockError) {
        // On failure the flag is false, so only the error tells a failure apart from a switch that
        // is off.
        callback(false, TTLockHelper.lockErrorToError(error))
    }

    override fun onGetLockConfigSuccess(
        ttLockConfigType: TTLockConfigType?,
        switchOn: Boolean
    ) {
        callback(switchOn, null)
    }
}
