/*
 * Adapts the lock's clear-all-fingerprints result to one callback: null on success, otherwise the
 * LockError converted by TTLockHelper.lockErrorToError.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.ClearAllFingerprintCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.protocol.httpv2.Error

class FingerprintClearCallback(
    private val callback: (error: Error?) -> Unit,
) : ClearAllFingerprintCallback {
    override fun onClearAllFingerprintSuccess() {
        callback(null)
    }

    override fun onFail(error: LockError?) {
        callback(TTLockHelper.lockErrorToError(error))
    }
}
