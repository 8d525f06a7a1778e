/*
 * Receives the lock system info read over Bluetooth during a lock upgrade check, forwards it to
 * the cloud re-check, and answers the caller's original upgrade-check callback.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.GetLockSystemInfoCallback
import com.ttlock.bl.sdk.entity.DeviceInfo
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.common.util.L
import com.obverio.data.database.ttLockDatabase.baseData.Key
import com.obverio.protocol.httpTTLockCloudV3.ttLockUpgradeAPI.TTLockUpgradeAPI
import com.obverio.protocol.httpTTLockCloudV3.ttLockUpgradeAPI.responseData.TTLockUpgradeCheckResponse

class UpgradeCheckSystemInfoCallback(
    private val callback: (
        response: TTLockUpgradeCheckResponse?,
        error: com.obverio.protocol.httpv2.Error?
    ) -> Unit,
    private val key: Key
) : GetLockSystemInfoCallback {

    override fun onFail(error: LockError) {
        // The Bluetooth failure is converted to the HTTP Error type, so the caller handles one
        // error type.
        callback.invoke(null,TTLockHelper.lockErrorToError(error))
    }

    override fun onGetLockSystemInfoSuccess(deviceInfo: DeviceInfo?) {

        // When deviceInfo is null, no re-check is sent and the callback is not invoked.
        deviceInfo?.let {

            L.d(TTLockDFUHelper.className,"通过蓝牙获取门锁版本信息 : $deviceInfo")

            // The cloud response and error are passed through to the caller unchanged.
            TTLockUpgradeAPI.upgradeReCheck(key.lockId,deviceInfo.deviceInfo) { response: TTLockUpgradeCheckResponse?, error: com.obverio.protocol.httpv2.Error? ->
                callback.invoke(response, error)
            }
        }
    }
}
