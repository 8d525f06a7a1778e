/*
 * Checks whether a lock's firmware needs upgrading through the cloud upgrade API, and starts or
 * aborts a Bluetooth firmware update through the lock SDK's default DFU client. When the cloud
 * check reports needUpgrade as 2, the lock's system info is read over Bluetooth and
 * UpgradeCheckSystemInfoCallback sends it back for a second cloud check. The caller's callback is
 * therefore answered either directly or after that extra round trip. startDFU depends on stored
 * user data for its access token.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.api.LockDfuClient
import com.ttlock.bl.sdk.callback.DfuCallback
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler
import com.obverio.data.database.ttLockDatabase.baseData.TTLockClientInfo
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo
import com.obverio.protocol.httpTTLockCloudV3.ttLockUpgradeAPI.TTLockUpgradeAPI
import com.obverio.protocol.httpTTLockCloudV3.ttLockUpgradeAPI.responseData.TTLockUpgradeCheckResponse
import com.obverio.utility.KAsync

class TTLockDFUHelper {

    companion object {
        /**
         * Used as the log tag by UpgradeCheckSystemInfoCallback.
         */
        val className = TTLockDFUHelper::class.simpleName
        fun ttLockUpgradeCheck(ttLockDataInfo: TTLockDataInfo, callback: (
            response: TTLockUpgradeCheckResponse?,
            error: com.obverio.protocol.httpv2.Error?
        ) -> Unit) {

            val key = ttLockDataInfo.key
            TTLockUpgradeAPI.upgradeCheck(key.lockId){ response: TTLockUpgradeCheckResponse?, error: com.obverio.protocol.httpv2.Error? ->

                if (error != null) {
                    // A cloud error is passed on and no Bluetooth read is attempted.
                    callback.invoke(null,error)
                } else if (response != null) {

                    // In this case the first cloud answer is not passed on; the callback is handed
                    // to UpgradeCheckSystemInfoCallback, which answers it later with the re-check
                    // result or a converted lock error.
                    if (response.needUpgrade == 2) {
                        // Re-check using the system info read from the lock over Bluetooth
                        LockDfuClient.getDefault().getLockSystemInfo(key.lockData,key.lockMac,UpgradeCheckSystemInfoCallback(callback,key))
                    } else {
                        callback.invoke(response,error)
                    }
                }
            }
        }

        fun startDFU(ttLockDataInfo: TTLockDataInfo,callback: DfuCallback) {

            val clientInfo = TTLockClientInfo.getInstance()
            // Without stored user data there is no access token, so the method returns without
            // starting an update or calling the DfuCallback.
            val ttLockUserData = TTLockDatabaseHandler.getInstance().ttLockUserData?:return

            val key = ttLockDataInfo.key
            KAsync.main {
                LockDfuClient.getDefault().startDfu(ObveRioApplication.getInstance(),clientInfo.clientID,ttLockUserData.accessToken,key.lockId, key.lockData, key.lockMac, callback)
            }
        }

        fun stopDFU() {
            KAsync.main {
                LockDfuClient.getDefault().abortDfu()
            }
        }
    }
}
