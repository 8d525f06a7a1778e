/*
 * Keeps an in-memory list of the hotel's music box records, fetched from the hotel API by hotel
 * ID, and answers per-user lookups against it. Each download replaces the list wholesale, so
 * lookups reflect whichever download last came back with data.
 */
package com.obverio.data.database

import com.obverio.data.hotelInfoData.HotelType
import com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI.BaiduHotelAPI
import com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI.responseData.BaiduHotelMusicBoxListResponse

object DuduBoxInfoDataHandler {

    private var aiBoxInfoDataList: List<BaiduHotelMusicBoxListResponse.BaiduHotelMusicBoxInfo> = listOf()

    /**
     * Callers get the current list object; a later download assigns a new list instead of changing
     * this one.
     */
    val duduBoxInfoList: List<BaiduHotelMusicBoxListResponse.BaiduHotelMusicBoxInfo>
        get() {
            return aiBoxInfoDataList
        }

    fun downloadDuduBoxInfoList(callback: (()->Unit)?) {
        // The old list is dropped before the request, so readers see an empty list until data
        // arrives; a null response or null data leaves it empty and still runs the callback.
        aiBoxInfoDataList = listOf()
        val baiduHotelID = HotelType.getInstance().baiduHotelID
        // The error argument is ignored, so only the presence of data decides whether the list is
        // replaced.
        BaiduHotelAPI.getMusicBoxList(baiduHotelID) { listResponse, err ->
            listResponse?.getData()?.let {
                aiBoxInfoDataList = it
            }
            callback?.invoke()
        }
    }

    /**
     * Linear filter by owner that returns a new list, empty when no record has this userID.
     */
    fun getBindDuduBoxInfoList(userID: Int): List<BaiduHotelMusicBoxListResponse.BaiduHotelMusicBoxInfo> {
        val boxListForUser = mutableListOf<BaiduHotelMusicBoxListResponse.BaiduHotelMusicBoxInfo>()
        aiBoxInfoDataList.forEach {
            if (it.userID == userID) {
                boxListForUser.add(it)
            }
        }
        return boxListForUser.toList()
    }

    /**
     * Owner and cuid must both match, so a matching cuid under another user gives null.
     */
    fun getDuduBoxInfo(userID: Int, uid: String): BaiduHotelMusicBoxListResponse.BaiduHotelMusicBoxInfo? {
        return aiBoxInfoDataList.firstOrNull {
            it.userID == userID && it.cuid == uid
        }
    }

    fun isEmpty(userID: Int): Boolean {
        val boxList = getBindDuduBoxInfoList(userID)
        return boxList.isEmpty()
    }

}
