/*
 * Wraps each non-null device reported by the SDK scan in a new OnFoundTTLockInfo and hands it to
 * the caller with no error. A scan failure gives a null info and the converted error.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice
import com.ttlock.bl.sdk.callback.ScanLockCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.data.database.ttLockDatabase.baseData.OnFoundTTLockInfo
import com.obverio.protocol.httpv2.Error

internal class StartBleScanCallback(private val callback: (ttLockInfo: OnFoundTTLockInfo?, error: Error?) -> Unit): ScanLockCallback {
    override fun onFail(error: LockError) {
        callback(null, TTLockHelper.lockErrorToError(error))
    }

    override fun onScanLockSuccess(device: ExtendedBluetoothDevice?) {
        device?.let { _device ->
            callback(OnFoundTTLockInfo().also {
                it.extendedBluetoothDevice = _device
            }, null)
        }
    }
}
