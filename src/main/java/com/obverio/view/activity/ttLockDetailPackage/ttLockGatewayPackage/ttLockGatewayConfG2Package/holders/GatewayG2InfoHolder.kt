/*
 * Row for one scanned gateway, showing its name and MAC address. Its add button opens
 * TTLockGatewayConfFragment in G2Gateway mode with that device. viewItemUpdate fills the texts
 * from the bound viewModel. The click listener, set once in init, reads viewModel only at click
 * time, so a recycled row opens the device it currently shows.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayConfG2Package.holders

import android.content.Context
import android.view.View
import com.obverio.activity.R
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayConfG2Package.HolderViewModel
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayConfPackage.TTLockGatewayConfFragment
import com.lorverio.activity.databinding.HolderGatewayG2InfoBinding

class GatewayG2InfoHolder(context: Context, val binding:HolderGatewayG2InfoBinding, recyclerView: MySwipeRecyclerView? = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
	companion object {
		val layoutResID: Int
			get() = R.layout.holder_gateway_g2_info
	}
	init {
		viewItemInitial()
	}

	/**
	 * Returning null gives this row no right-side swipe menu.
	 */
	override fun getRightMenuLayout(): View? = null

	fun viewItemInitial()
	{
		binding.addGatewayButtonCardView.setOnClickListener {
			// A click before any model is bound does nothing.
			val dataViewModel = this.viewModel ?: return@setOnClickListener
			val devFragData = TTLockGatewayConfFragment.FragmentData(TTLockGatewayConfFragment.EViewType.G2Gateway, dataViewModel.device)
			AppFragmentNavigator.navigateToFragment(TTLockGatewayConfFragment::class, devFragData)
		}
	}
	override fun viewItemUpdate() {
		val viewModel = this.viewModel ?: return
		binding.nameTextView.text = viewModel.device.name
		binding.macTextView.text = viewModel.device.address
	}

}
