/*
 * Applies a successful remote-unlock switch change by saving the lock's new data on the key and
 * pushing it to the cloud lock-info API. The caller hears back only after that upload.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.SetRemoteUnlockSwitchCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo
import com.obverio.protocol.httpv2.Error
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.TTLockLockInfoAPI

internal class SetRemoteUnlockSwitchStateCallback(private val callback: (Error?) -> Unit, private val ttLockDataInfo: TTLockDataInfo) : SetRemoteUnlockSwitchCallback {
    override fun onFail(error: LockError) {
        callback(TTLockHelper.lockErrorToError(error))
    }

    override fun onSetRemoteUnlockSwitchSuccess(lockData: String?) {
        lockData ?: return
        // This is assigned before the upload because updateLockData is given the key's lockData.
        ttLockDataInfo.key.lockData = lockData
        TTLockLockInfoAPI.updateLockData(ttLockDataInfo.key.lockId, ttLockDataInfo.key.lockData) { _, error ->
            callback(error)
        }
    }
}
