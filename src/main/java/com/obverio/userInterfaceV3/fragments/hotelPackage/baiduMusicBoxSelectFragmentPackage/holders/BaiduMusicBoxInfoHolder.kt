/*
 * Fills one swipeable list row with a music box's details from its HolderViewModel. Each
 * viewItemUpdate call writes the shop and room names, builds the bound-room label, and resets
 * viewModel.selected from the box's userID, overwriting any earlier choice. Rows whose view model
 * is not selectable get a suffix and a visible mask.
 */
package com.obverio.userInterfaceV3.fragments.hotelPackage.baiduMusicBoxSelectFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler
import com.obverio.userInterfaceV3.fragments.hotelPackage.baiduMusicBoxSelectFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderBaiduMusicBoxInfoBinding

class BaiduMusicBoxInfoHolder(context: Context,
                              val binding: HolderBaiduMusicBoxInfoBinding,
                              recyclerView: MySwipeRecyclerView? = null) :
    MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    override fun getRightMenuLayout(): View? = null

    init {
        viewItemInitial()
    }

    override fun viewItemUpdate() {
        // Until a view model is bound, the row keeps whatever it showed before.
        val viewModel = this.viewModel ?: return

        binding.musicBoxHotelNameTextView.text =viewModel.musicBoxInfo.shopName
        binding.musicBoxNameTextView.text ="小度音箱名称 : ${viewModel.musicBoxInfo.roomName}"+ if(!viewModel.selectable()) "; 已被其他房间绑定" else ""

        // A userID of 0 means the box is unbound and unselected; any other value marks it selected
        // and looks up that hotel room.
        var userName= if(viewModel.musicBoxInfo.userID==0) {
            viewModel.selected = false
            "未绑定酒店房间"
        } else {
            viewModel.selected = true
            val bindUserInfo =
                HotelRoomDatabaseHandler.getInstance().getHotelRoomInfo(viewModel.musicBoxInfo.userID)
            // When no room record is found for the userID, the box's own roomName is shown instead
            // of the building, floor and room label.
            bindUserInfo?.let { "${it.buildingNumber}栋${it.floor}楼${it.roomNumber}房" } ?: viewModel.musicBoxInfo.roomName
        }
        binding.bindedUserNameTextView.text ="绑定账号 : $userName"

        binding.selectedImageView.setImageResource(if(viewModel.selected) R.drawable.scene_selection_screen_selected_v3 else R.drawable.scene_selection_screen_unselected_v3)
        // Boxes that cannot be selected stay covered by the mask
        binding.maskLayout.visibility= if(viewModel.selectable()) View.GONE else View.VISIBLE

    }

    fun viewItemInitial() {
    }


}
