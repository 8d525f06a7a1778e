/*
 * Builds the list of devices an auto-conf action can play on and tracks which row is picked.
 * viewModelListInitial reads the user's AI boxes and, when the app's package name equals the
 * compared value, also the bound dudu boxes wrapped as AIBoxInfoData, then passes all rows to
 * notifyFullyUpdate at once. A row is selected when its uid equals action.sceneName;
 * updateSelectedItem moves that flag on tap and getSelectedItem reads it back for the fragment's
 * confirm step.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfAIBoxEditFragmentPackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obverio.data.application.ObveRioApplication
import com.obverio.data.autoConfData.Action
import com.obverio.data.database.AISpeakerDataHandler
import com.obverio.data.database.DuduBoxInfoDataHandler
import com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI.responseData.BaiduHotelMusicBoxListResponse
import com.obverio.protocol.httpv2.aiBoxAPI.responseData.AIBoxInfoData
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfAIBoxEditFragmentPackage.holders.AutoConfAIBoxInfoShowHolder
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderAutoConfAiBoxInfoShowBinding

class Adapter(context: Context) : MyAdapter<HolderViewModel>(context) {

    //========================================================================================
    // MyAdapter Function Part
    //========================================================================================
    fun viewModelListInitial(action: Action) {
        KAsync.background { // Get AIBox Info List
            val itemList: ArrayList<HolderViewModel> = ArrayList()
            val aiBoxInfoDataList = AISpeakerDataHandler.getInstance().getAIBoxInfoList(action.userID)
            aiBoxInfoDataList.forEach { aiBoxInfo ->
                if (action.sceneName.isEmpty()) { // Initial scene name
                    action.sceneName = aiBoxInfo.uid
                }
                val item = HolderViewModel(aiBoxInfo)
                item.selected = (action.sceneName == aiBoxInfo.uid)
                itemList.add(item)
            }

            // hotelManage.
            val packageName = ObveRioApplication.getInstance().packageName
            if (packageName == "com.hotelManage.activity") {
                // Show dudu box
                val duduBoxInfoList: List<BaiduHotelMusicBoxListResponse.BaiduHotelMusicBoxInfo> = DuduBoxInfoDataHandler.getBindDuduBoxInfoList(action.userID)
                duduBoxInfoList.forEach { duduBoxInfo ->
                    if (action.sceneName.isEmpty()) { // Initial scene name
                        action.sceneName = duduBoxInfo.cuid
                    }
                    // The cuid becomes uid, which is the value selection compares and confirm
                    // stores as sceneName; the nickname joins shop and room as "shop: room".
                    val duduBoxInfoData = AIBoxInfoData().apply {
                        this.bindUserID = duduBoxInfo.userID
                        this.uid = duduBoxInfo.cuid
                        this.nickName = "${duduBoxInfo.shopName}: ${duduBoxInfo.roomName}"
                    }

                    val item = HolderViewModel(duduBoxInfoData)
                    item.selected = (action.sceneName == duduBoxInfo.cuid)
                    // Gives these rows a different number from getItemViewType.
                    item.holderType = HolderViewModel.EHolderType.DuduBoxInfo
                    itemList.add(item)
                }
            }

            notifyFullyUpdate(itemList)
        }
    }


    //========================================================================================
    // RecyclerView Function Part
    //========================================================================================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {
        // Every view type gets this same holder and layout.
        val binding = HolderAutoConfAiBoxInfoShowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AutoConfAIBoxInfoShowHolder(context, binding, this.recyclerView)
    }

    override fun getItemCount(): Int {
        return this.viewModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        return this.viewModelList[position].holderType.ordinal
    }


    //========================================================================================
    // Control Function Part
    //========================================================================================
    fun getSelectedItem(): HolderViewModel? {
        // If more than one row is flagged, the one furthest down wins; null when none is, which
        // makes the fragment's confirm return early.
        return this.viewModelList.findLast { it.selected }
    }

    fun updateSelectedItem(position: Int) {
        // Only rows whose flag changes are refreshed, so tapping the selected row redraws nothing;
        // a position matching no index clears every flag.
        this.viewModelList.forEachIndexed { index, item ->
            if (index != position && item.selected) {
                item.selected = false
                this.notifyHolderUpdate(index)
            } else if (index == position && !item.selected) {
                item.selected = true
                this.notifyHolderUpdate(index)
            }
        }

        this.recyclerView?.smoothScrollToPosition(position)
    }
}
