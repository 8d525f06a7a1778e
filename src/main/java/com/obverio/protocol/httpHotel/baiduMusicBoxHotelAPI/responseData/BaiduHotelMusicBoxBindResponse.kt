/*
 * Holds the music box records returned by a bind request.
 */
package com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI.responseData

class BaiduHotelMusicBoxBindResponse {
    val musicBoxList: MutableList<BaiduHotelMusicBoxListResponse.BaiduHotelMusicBoxInfo> = mutableListOf()
}
