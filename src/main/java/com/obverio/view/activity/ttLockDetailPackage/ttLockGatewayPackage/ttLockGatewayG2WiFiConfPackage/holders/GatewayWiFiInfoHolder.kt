/*
 * Binds one row of a swipe-enabled recycler list: the holder keeps the generated view binding and,
 * on each update, writes the SSID from its view model's wifiInfo into a text view. It supplies no
 * right-side swipe menu.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayG2WiFiConfPackage.holders

import android.content.Context
import android.view.View

import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayG2WiFiConfPackage.HolderViewModel
import com.lorverio.activity.databinding.HolderGatewayWifiInfoBinding

class GatewayWiFiInfoHolder: MySwipeRecyclerViewHolder<HolderViewModel> {

    val binding: HolderGatewayWifiInfoBinding

    constructor(context: Context, binding: HolderGatewayWifiInfoBinding, recyclerView: MySwipeRecyclerView? = null): super(context, binding, recyclerView) {
        this.binding = binding
        viewItemInitial()
    }

    fun viewItemInitial() {

    }

    override fun viewItemUpdate() {
        // Rows with no view model attached keep whatever text they already show.
        val viewModel = viewModel ?: return

        binding.wifiSSIDTextView.text = viewModel.wifiInfo.ssid
    }

    override fun getRightMenuLayout(): View? {
        return null
    }
}
