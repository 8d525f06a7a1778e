/*
 * Relays the lock's fingerprint enrollment progress to one caller function, tagging each event
 * with an EAddFingerprintState. The two count fields keep the latest total and current sample
 * counts across events, because the lock reports them in separate calls. onEnterAddMode must
 * arrive first so that later events carry the total.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.AddFingerprintCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper.Companion.EAddFingerprintState
import com.obverio.protocol.httpv2.Error

class FingerprintAddCallback(
    private val callback: (state: EAddFingerprintState, currentCount: Int, totalCount: Int, fingerprintID: Long, error: Error?) -> Unit,
): AddFingerprintCallback {
    /**
     * These hold the counts the lock last reported, and the progress and success events repeat
     * both, so the caller sees progress such as 2 of 4.
     */
    var currentCountNew = 0
    var totalCountNew = 0

    override fun onEnterAddMode(totalCount: Int) {
        this.totalCountNew = totalCount
        this.callback(EAddFingerprintState.EnterAddMode, currentCountNew, totalCountNew, 0, null)
    }

    override fun onCollectFingerprint(currentCount: Int) {
        this.currentCountNew = currentCount
        this.callback(EAddFingerprintState.Collecting, currentCountNew, totalCountNew, 0, null)
    }

    override fun onAddFingerpintFinished(fingerprintNum: Long) {
        this.callback(EAddFingerprintState.Success, currentCountNew, totalCountNew, fingerprintNum, null)
    }

    override fun onFail(error: LockError?) {
        // A failure reports zero for both counts and the ID instead of echoing the stored counts.
        this.callback(EAddFingerprintState.Unknown, 0, 0, 0, TTLockHelper.lockErrorToError(error))
    }
}
