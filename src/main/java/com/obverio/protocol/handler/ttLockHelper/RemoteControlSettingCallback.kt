/*
 * Stores the lock data returned after the remote-unlock switch is set on the key, then reports
 * success. SDK failures arrive as a converted error.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.SetRemoteUnlockSwitchCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.data.database.ttLockDatabase.baseData.Key
import com.obverio.protocol.httpv2.Error

internal class RemoteControlSettingCallback(private val callback: (Error?) -> Unit, private val key: Key): SetRemoteUnlockSwitchCallback {
    override fun onFail(error: LockError) {
        callback(TTLockHelper.lockErrorToError(error))
    }

    override fun onSetRemoteUnlockSwitchSuccess(lockData: String?) {
        lockData?.let { _lockData ->
            key.lockData = _lockData
            // Only the key object is updated here, and no server call is made.
            callback(null)
        }
    }
}
