/*
 * Lists the G2 gateways found by a Bluetooth scan in a swipe recycler view. startGatewayScan
 * empties the list, then asks TTLockGatewayG2Config to scan. Each reported device whose address is
 * not already listed is wrapped in a HolderViewModel and appended as a new row. stopGatewayScan
 * ends that scan. Every row is inflated as a GatewayG2InfoHolder.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayConfG2Package

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice
import com.obverio.protocol.handler.ttLockHelper.TTLockGatewayG2Config
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayConfG2Package.holders.GatewayG2InfoHolder
import com.lorverio.activity.databinding.HolderGatewayG2InfoBinding

class Adapter(private val activity: FragmentActivity, private val fragment: Fragment) : MyAdapter<HolderViewModel>(activity) {
	fun startGatewayScan()
	{
		// Each scan starts from an empty list, and a full data change is signalled because every
		// row was removed.
		viewModelList.clear()
		this.notifyDataSetChanged()

		TTLockGatewayG2Config.startGatewayScan(fragment) { device ->
			// Skip gateways already listed (matched by MAC address)
			val exist = viewModelList.toList().any { t -> t.device.address == device.address }
			if (!exist) {
				viewModelList.add(createHolderViewModel(device))
				// The new row is always last, so the third distinct gateway found is inserted at
				// index 2.
				this.notifyHolderInsert(viewModelList.size - 1)
			}
		}
	}
	fun stopGatewayScan()
	{
		TTLockGatewayG2Config.stopGatewayScan()
	}
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {
		val holderBinding = HolderGatewayG2InfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		// viewType is ignored, because there is only one kind of row.
		return GatewayG2InfoHolder(context, holderBinding, recyclerView)
	}

	override fun getItemCount(): Int {
		return viewModelList.size
	}

	override fun getItemViewType(position: Int): Int {
		val holderViewModel = viewModelList[position]
		// EHolderType has a single value, so this is always 0.
		return holderViewModel.holderType.ordinal
	}
	private fun createHolderViewModel(bleDevice: ExtendedBluetoothDevice): HolderViewModel {
		val holderViewModel = HolderViewModel(bleDevice)
		return holderViewModel
	}

}
