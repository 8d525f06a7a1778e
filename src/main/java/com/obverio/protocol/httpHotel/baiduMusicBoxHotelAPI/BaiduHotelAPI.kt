/*
 * Wraps two music box server endpoints behind callbacks. Each call builds a parameter map holding
 * the client ID, the hotel user's access token and the current time, and sends it through
 * MusicBoxServerBaseCmd. The reply is then decoded with Gson into a response class. The list call
 * hands the map to the GET helper. The bind call first serializes the map into a JSON string for
 * POST.
 */
package com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI

import com.google.gson.Gson
import com.obverio.data.application.ClientInfo
import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler
import com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI.responseData.BaiduHotelMusicBoxBindResponse
import com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI.responseData.BaiduHotelMusicBoxListResponse
import com.obverio.protocol.httpv2.Error

class BaiduHotelAPI {
    companion object {
        fun getMusicBoxList(baiduHotelID: String, callback: (musicBoxInfoList: BaiduHotelMusicBoxListResponse?, error: Error?) -> Unit) {
            val parameters: HashMap<String, Any> = HashMap()
            parameters.put("clientID", ClientInfo.getInstance().clientID)
            parameters.put("accessToken", HotelRoomDatabaseHandler.getInstance().hotelUserInfo.accessToken)
            // Epoch milliseconds are read when the method runs, so every request carries a new
            // value.
            parameters.put("date", System.currentTimeMillis())
            parameters.put("baiduHotelID", baiduHotelID)
            MusicBoxServerBaseCmd.apiGet("/v2/baiduhotel/musicboxList", parameters) { response, error ->
                val musicBoxListResponse = if (error == null && response != null) Gson().fromJson(response.toString(), BaiduHotelMusicBoxListResponse::class.java) else null
                callback.invoke(musicBoxListResponse, error)
            }
        }

        fun musicBoxBind(musicBoxInfoList: List<BaiduHotelMusicBoxListResponse.BaiduHotelMusicBoxInfo>, callback: (musicBoxInfo: BaiduHotelMusicBoxBindResponse?, error: Error?) -> Unit) {
            val parameters: HashMap<String, Any> = HashMap()
            parameters.put("clientID", ClientInfo.getInstance().clientID)
            parameters.put("accessToken", HotelRoomDatabaseHandler.getInstance().hotelUserInfo.accessToken)
            parameters.put("date", System.currentTimeMillis())
            parameters.put("musicBoxList", musicBoxInfoList)
            // Gson serializes the list and each info object's fields as a nested musicBoxList
            // array, so the string overload of apiPost receives the finished JSON body.
            val parametersString = Gson().toJson(parameters)
            MusicBoxServerBaseCmd.apiPost("/v2/baiduhotel/musicboxBind", parametersString) { response, error ->
                val musicBoxBindResponse = if (error == null && response != null) Gson().fromJson(response.toString(), BaiduHotelMusicBoxBindResponse::class.java) else null
                callback.invoke(musicBoxBindResponse, error)
            }
        }
    }
}
