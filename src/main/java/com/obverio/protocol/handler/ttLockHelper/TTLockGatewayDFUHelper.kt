/*
 * Gateway counterpart of the lock helper: it checks for firmware upgrades through the cloud
 * gateway API and starts or aborts a gateway update through the SDK's default GatewayDfuClient.
 * Both the check and the start act only on gateways where isG2() is true. For other gateways they
 * return at once and their callbacks are not invoked.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.gateway.api.GatewayDfuClient
import com.ttlock.bl.sdk.gateway.callback.DfuCallback
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler
import com.obverio.data.database.ttLockDatabase.baseData.GatewayInfo
import com.obverio.data.database.ttLockDatabase.baseData.TTLockClientInfo
import com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.TTLockGatewayAPI
import com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData.TTLockGatewayUpgradeCheckResponse
import com.obverio.utility.KAsync

class TTLockGatewayDFUHelper {

    companion object {

        fun firmwareUpgradeCheck(gatewayInfo: GatewayInfo,callback: (
            response: TTLockGatewayUpgradeCheckResponse?,
            error: com.obverio.protocol.httpv2.Error?
        ) -> Unit) {
            val isG2 = gatewayInfo.isG2()
            if (!isG2) {
                return
            }
            // The cloud response and error are handed to the caller unchanged, with no Bluetooth
            // re-check as in the lock flow.
            TTLockGatewayAPI.gatewayUpgradeCheck(gatewayInfo.gatewayID){ response: TTLockGatewayUpgradeCheckResponse?, error: com.obverio.protocol.httpv2.Error? ->
                callback.invoke(response,error)
            }
        }


        fun startDFU(gatewayInfo: GatewayInfo,callback: DfuCallback) {
            val isG2 = gatewayInfo.isG2()
            if (!isG2) {
                return
            }

            val clientInfo = TTLockClientInfo.getInstance()
            // Without stored user data there is no access token, so no update starts and the
            // DfuCallback is not called.
            val ttLockUserData = TTLockDatabaseHandler.getInstance().ttLockUserData?:return

            KAsync.main {
                // The gateway ID is converted with toInt() because the SDK call takes an Int id.
                GatewayDfuClient.getDefault().startDfu(ObveRioApplication.getInstance(),clientInfo.clientID,ttLockUserData.accessToken,gatewayInfo.gatewayID.toInt(), gatewayInfo.mac, callback)
            }
        }

        fun stopDFU() {
            // Abort skips the G2 check and stops whatever update the shared default client is
            // running.
            KAsync.main {
                GatewayDfuClient.getDefault().abortDfu()
            }
        }
    }

}
