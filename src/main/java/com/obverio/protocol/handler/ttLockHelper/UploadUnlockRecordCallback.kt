/*
 * Reads the lock's operation log through the SDK and uploads that log string to the record API
 * under the key's lock id.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.GetOperationLogCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.data.database.ttLockDatabase.baseData.Key
import com.obverio.protocol.httpv2.Error
import com.obverio.protocol.httpTTLockCloudV3.ttLockRecordAPI.TTLockRecordAPI

internal class UploadUnlockRecordCallback(private val callback: (Error?) -> Unit, private val key: Key): GetOperationLogCallback {
    override fun onFail(error: LockError) {
        callback(TTLockHelper.lockErrorToError(error))
    }

    override fun onGetLogSuccess(log: String?) {
        // The caller gets the upload's error as is, so a null result means both the log read and
        // the upload succeeded.
        log?.let { _log ->
            TTLockRecordAPI.uploadLockRecord(key.lockId, _log) { _, error ->
                callback(error)
            }
        }
    }
}
