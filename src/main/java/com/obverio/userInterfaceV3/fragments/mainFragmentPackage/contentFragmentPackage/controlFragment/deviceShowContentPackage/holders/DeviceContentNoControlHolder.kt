/*
 * Binds a device without a control button to a row showing only its detail info. Each
 * viewItemUpdate registers a timeout callback that marks the detail view Offline and a status-tap
 * callback that only logs, then refreshes the detail view from the bound view model.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.common.util.L
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.HolderViewModel
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.EStatus
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderDeviceContentNoControlDeviceBinding

class DeviceContentNoControlHolder(
    context: Context,
    val binding: HolderDeviceContentNoControlDeviceBinding,
    recyclerView: MySwipeRecyclerView? = null
) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView){
    init { viewItemInitial() }
    fun viewItemInitial(){
    }

    override fun viewItemUpdate() {
        val holder = this
        viewModel?.let {
            // The identity check skips the Offline update when this reused holder has since been
            // bound to a different view model.
            it.onTimeOut { if (holder.viewModel === it) binding.deviceShowDetailInfoView.setStatus(EStatus.Offline) }
            binding.deviceShowDetailInfoView.onStatusButtonTap {
                // This only logs; unlike the holders with controls, it sets no Loading status.
                L.e(holder.className, "onStatusButtonTap")
            }
            binding.deviceShowDetailInfoView.viewItemUpdate(it)
            binding.deviceShowDetailInfoView.viewStatusUpdate()
        }
    }

    override fun getRightMenuLayout(): View? {
        return null
    }
}
