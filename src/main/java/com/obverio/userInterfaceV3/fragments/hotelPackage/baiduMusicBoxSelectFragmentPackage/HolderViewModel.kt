/*
 * Per-row state for one speaker: selectable decides whether the signed-in user may touch it, and
 * selectHandler toggles the claim and marks the row for sending.
 */
package com.obverio.userInterfaceV3.fragments.hotelPackage.baiduMusicBoxSelectFragmentPackage

import com.obverio.data.database.UserHandler
import com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI.responseData.BaiduHotelMusicBoxListResponse.BaiduHotelMusicBoxInfo

class HolderViewModel(
    var musicBoxInfo: BaiduHotelMusicBoxInfo,
    val holderType: EHolderType
) {

    enum class EHolderType {
        BaiduMusicBoxInfo,
    }

    var modified = false
    var selected = false

    fun selectHandler() {

        if (selectable()) {

            this.modified = true
            this.selected = !this.selected

            val localUserDBInfo = UserHandler.getInstance().localUserDBInfo ?: return

            // Selecting writes the local user's ID and name, and deselecting resets them to 0 and
            // an empty name; a box with userID 0 tapped by user 42 becomes 42, and a second tap
            // returns it to 0.
            this.musicBoxInfo.userID = if (selected) localUserDBInfo.userID else 0
            this.musicBoxInfo.userName = if (selected) localUserDBInfo.userName else ""
        }
    }

    fun selectable(): Boolean {

        val localUserDBInfo = UserHandler.getInstance().localUserDBInfo ?: return false

        return (this.musicBoxInfo.userID == 0) || (this.musicBoxInfo.userID == localUserDBInfo.userID)
    }
}
