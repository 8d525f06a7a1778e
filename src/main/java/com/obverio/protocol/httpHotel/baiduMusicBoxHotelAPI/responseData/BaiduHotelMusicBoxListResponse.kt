/*
 * Holds a Gson-decoded music box list reply: an error number, an error message and the music box
 * records, each exposed through a read-only getter. Keys missing from the JSON keep the defaults
 * of zero, an empty string and an empty list.
 */
package com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI.responseData

class BaiduHotelMusicBoxListResponse {
    fun getErrno(): Int {
        return errno
    }

    private var errno = 0

    fun getErrmsg(): String {
        return errmsg
    }

    private val errmsg: String = ""
    fun getData(): List<BaiduHotelMusicBoxInfo> {
        return data
    }

    private val data: List<BaiduHotelMusicBoxInfo> = ArrayList()

    /**
     * The same record type is the element of bind requests and of bind replies.
     */
    class BaiduHotelMusicBoxInfo {
        var userID = 0
        var userName: String = ""
        val baiduSN: String = ""
        val cuid: String = ""

        val roomName: String = ""

        val botID: String = ""
        val openUid: String = ""
        val shopID: String = ""
        val shopName: String = ""
    }
}
