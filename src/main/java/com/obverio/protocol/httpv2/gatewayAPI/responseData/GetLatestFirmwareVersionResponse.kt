/*
 * Gson target for the latest gateway firmware reply, together with the callback interface that
 * receives it.
 */
package com.obverio.protocol.httpv2.gatewayAPI.responseData

import com.obverio.protocol.httpv2.Error

class GetLatestFirmwareVersionResponse {

    val productionID = 0
    val fwVer = ""
    val fwURL = ""
    val fwDescription = listOf<String>()
    val fwForceUpgVer = listOf<String>()

    interface Callback {
        fun response(response : GetLatestFirmwareVersionResponse?, error: Error?)
    }
}
