/*
 * Asks the v2 server for the latest gateway firmware for a factory and production ID pair. The
 * request is a GET built on HTTPV2BaseCmd's base parameters. A reply that arrives without an error
 * is parsed into GetLatestFirmwareVersionResponse.
 */
package com.obverio.protocol.httpv2.gatewayAPI

import com.google.gson.Gson
import com.obverio.protocol.httpv2.Error
import com.obverio.protocol.httpv2.HTTPV2BaseCmd
import com.obverio.protocol.httpv2.gatewayAPI.responseData.GetLatestFirmwareVersionResponse

object GatewayAPI {

    private const val getLatestFirmwareVersionAPI = "/v2/gateway/firmwareVersion"

    fun getLatestFirmwareVersion(factoryID: Int, productionID: Int, callback: GetLatestFirmwareVersionResponse.Callback?) {
        val param = HTTPV2BaseCmd.getBaseParameters()
        param.put("factoryID", factoryID)
        param.put("productionID", productionID)
        HTTPV2BaseCmd.apiGet(getLatestFirmwareVersionAPI, param, false) { data: Any?, error: Error? ->
            var response : GetLatestFirmwareVersionResponse? = null
            // A response object exists only when data arrived and no error was reported. Otherwise
            // the response is null and only the error is passed on.
            if (data != null && error == null) {
                response = Gson().fromJson(data.toString(), GetLatestFirmwareVersionResponse::class.java)
            }
            // The callback may be null; the request is still sent, but its result is then dropped.
            callback?.response(response, error)
        }
    }

}
