/*
 * Completes lock initialization in two stages. After the lock reports success over Bluetooth, its
 * lockData is registered with the cloud under lockDefaultName through TTLockLockInfoAPI.initLock,
 * and the caller receives that request's error.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.InitLockCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.TTLockLockInfoAPI
import com.obverio.protocol.httpv2.Error

class InitTTLockCallback(
    private val callback: (error: Error?) -> Unit,
    private val lockDefaultName: String
) : InitLockCallback {
    override fun onFail(error: LockError?) {
        callback(TTLockHelper.lockErrorToError(error))
    }

    override fun onInitLockSuccess(lockData: String?) {
        if (lockData != null)
            TTLockLockInfoAPI.initLock(lockDefaultName, lockData) { _, error ->
                callback(error)
            }
    }
}
