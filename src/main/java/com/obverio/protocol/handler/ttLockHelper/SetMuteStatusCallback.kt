/*
 * Reports the outcome of writing a lock config switch. It echoes back the requested state, because
 * the SDK success result carries only the config type.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.SetLockConfigCallback
import com.ttlock.bl.sdk.entity.LockError
import com.ttlock.bl.sdk.entity.TTLockConfigType
import com.obverio.protocol.httpv2.Error

internal class SetMuteStatusCallback(private val callback: (status: Boolean, error: Error?) -> Unit, private val status: Boolean): SetLockConfigCallback {
    override fun onFail(error: LockError) {
        callback(false, TTLockHelper.lockErrorToError(error))
    }

    override fun onSetLockConfigSuccess(ttLockConfigType: TTLockConfigType?) {
        callback(status, null)
    }
}
