/*
 * Handles a lock reset: on success key.keyId is handed to deleteKeyInServer and callback is not
 * invoked here, while a failure reaches callback with null lockData and the converted error.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.ResetLockCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.data.database.ttLockDatabase.baseData.Key
import com.obverio.protocol.httpv2.Error

class TTLockResetCallback(
    private val deleteKeyInServer: (keyID: Int) -> Unit,
    private val key: Key,
    private val callback: (lockData: String?, error: Error?) -> Unit,
) : ResetLockCallback {
    override fun onResetLockSuccess() {
        deleteKeyInServer(key.keyId)
    }

    override fun onFail(error: LockError?) {
        callback(null, TTLockHelper.lockErrorToError(error))
    }
}
