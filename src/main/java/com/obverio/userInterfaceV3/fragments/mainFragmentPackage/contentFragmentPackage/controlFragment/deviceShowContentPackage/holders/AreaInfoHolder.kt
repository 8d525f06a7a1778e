/*
 * Binds an area header row. It finds the Wi-Fi device by the model's serial number, then finds the
 * area by that device's user name and the model's area ID, and shows the area's icon and name.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.data.database.DatabaseHandler
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.resource.AreaResource
import com.lorverio.activity.databinding.HolderDeviceContentAreaInfoBinding

class AreaInfoHolder(context: Context, val binding: HolderDeviceContentAreaInfoBinding, recyclerView: MySwipeRecyclerView? = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    init {
        viewItemInitial()
    }

    fun viewItemInitial() {
    }

    /**
     * Area rows have no swipe menu.
     */
    override fun getRightMenuLayout(): View? = null

    /**
     * Both lookups are done again from the database on every update; nothing is cached in the
     * holder.
     */
    override fun viewItemUpdate() {
        viewModel?.let {
            // If either lookup finds nothing, the views keep what the previous binding set.
            DatabaseHandler.getInstance().getWifiDevDBInfo(it.sn)?.let { wifiDevDBInfo ->
                DatabaseHandler.getInstance().getAreaDBInfo(wifiDevDBInfo.userName, it.areaID)?.let { areaDBInfo ->
                    binding.areaImageView.setImageResource(AreaResource.getAreaHeadSmall(areaDBInfo.figureType))
                    binding.areaNameTextView.setText(areaDBInfo.areaName)
                }
            }
        }
    }
}
