/*
 * Prefixes endpoint paths with an HTTPS base URL built from the hotel type's target server and
 * port 8110. GET and POST calls are then delegated to HTTPBase. The two POST overloads differ only
 * in whether the caller passes a map or an already serialized string.
 */
package com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI

import com.obverio.data.hotelInfoData.HotelType
import com.obverio.protocol.httpBase.HTTPBase

object MusicBoxServerBaseCmd {
    private val PORT = "8110"

    fun apiGet(method: String, parameters: HashMap<String, Any>, callback: HTTPBase.Callback) {
        HTTPBase.apiGet(baseURL + method, parameters, callback)
    }

    fun apiPost(method: String, parametersString: String, callback: HTTPBase.Callback) {
        HTTPBase.apiPost(baseURL + method, parametersString, callback)
    }
    fun apiPost(method: String, parameters: HashMap<String, Any>, callback: HTTPBase.Callback) {
        HTTPBase.apiPost(baseURL + method, parameters, callback)
    }

    /**
     * The base URL is rebuilt on each access, so a change of target server applies to the next
     * request. For a target server S, the path /v2/baiduhotel/musicboxList is sent to host S on
     * port 8110.
     */
    private val baseURL: String
        private get() = "https://" + serverAddr + ":" + PORT
    val serverAddr: String
        get() {
            return HotelType.getInstance().getTargetServer()
        }
}
