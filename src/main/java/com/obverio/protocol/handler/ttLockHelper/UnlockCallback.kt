/*
 * Reacts to a lock control command. On success it records the reported battery level on the key,
 * starts a battery upload and an unlock-record upload, then reports success.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.ControlLockCallback
import com.ttlock.bl.sdk.entity.ControlLockResult
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.data.database.ttLockDatabase.baseData.Key
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo
import com.obverio.protocol.httpv2.Error
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.TTLockLockInfoAPI

internal class UnlockCallback(private val callback: (Error?) -> Unit, private val key: Key, private val ttLockDataInfo: TTLockDataInfo) :
    ControlLockCallback {
    override fun onFail(error: LockError) {
        // Failures are converted and passed on, and no uploads are started.
        callback(TTLockHelper.lockErrorToError(error))
    }

    override fun onControlLockSuccess(controlLockResult: ControlLockResult?) {
        controlLockResult?.let { _controlLockResult ->
            key.battery = _controlLockResult.battery
            // Both uploads are fire-and-forget: their results are ignored, and callback(null) runs
            // without waiting for them.
            TTLockLockInfoAPI.uploadLockBatteryCapacity(key.lockId, _controlLockResult.battery) { _, _ -> }
            TTLockHelper.uploadUnlockRecordToServer(ttLockDataInfo) {
            }
            callback(null)
        }
    }
}
