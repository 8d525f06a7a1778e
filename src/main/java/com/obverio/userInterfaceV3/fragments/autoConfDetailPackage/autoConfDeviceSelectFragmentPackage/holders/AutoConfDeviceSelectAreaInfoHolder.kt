/*
 * Binds an area header row. viewItemUpdate finds the device by the view model's sn, then the area
 * by that device's userName and the view model's areaID, and shows the area's small head image and
 * name. The row has no click handling and no setup work.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.data.database.DatabaseHandler
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.resource.AreaResource
import com.lorverio.activity.databinding.HolderDeviceContentAreaInfoBinding

class AutoConfDeviceSelectAreaInfoHolder (
    context: Context,
    val binding: HolderDeviceContentAreaInfoBinding,
    recyclerView: MySwipeRecyclerView? = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView){
    init {
        viewItemInitial()
    }

    fun viewItemInitial(){

    }

    override fun viewItemUpdate() {

        val viewModel = this.viewModel ?: return

        // A missing device or area record stops the update, so the views keep whatever was last
        // bound to this recycled row.
        val wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(viewModel.sn) ?: return

        val areaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(wifiDevDBInfo.userName, viewModel.areaID) ?: return

        binding.areaImageView.setImageResource(AreaResource.getAreaHeadSmall(areaDBInfo.figureType))

        binding.areaNameTextView.text = areaDBInfo.areaName

    }

    override fun getRightMenuLayout(): View? {
        return null
    }
}
