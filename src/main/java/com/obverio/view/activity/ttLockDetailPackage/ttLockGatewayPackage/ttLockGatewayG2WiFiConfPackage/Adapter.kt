/*
 * Shows the Wi-Fi networks that a gateway reports over Bluetooth as rows in a swipeable list.
 * startWiFiScan empties the list, then asks TTLockGatewayG2Config to scan. Each list the scan
 * callback delivers is appended one network at a time, skipping any SSID already shown, with an
 * insert notification for every new row. All rows share one view type and are built as
 * GatewayWiFiInfoHolder.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayG2WiFiConfPackage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice
import com.ttlock.bl.sdk.gateway.model.WiFi
import com.obverio.protocol.handler.ttLockHelper.TTLockGatewayG2Config
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayG2WiFiConfPackage.holders.GatewayWiFiInfoHolder
import com.lorverio.activity.databinding.HolderGatewayWifiInfoBinding

class Adapter (private val activity: FragmentActivity, private val fragment: Fragment): MyAdapter<HolderViewModel>(activity) {
    fun startWiFiScan(device: ExtendedBluetoothDevice) {
        // Old rows are dropped and the list redrawn before the scan starts, so the results of an
        // earlier scan never mix with new ones.
        viewModelList.clear()
        notifyDataSetChanged()

        TTLockGatewayG2Config.startWiFiScan(fragment, device, callback = { wifiInfoListNew ->
            outer@ for (fi in wifiInfoListNew) {
                // Skip networks whose SSID is already listed
                for (hv in viewModelList) {
                    // Matching is by SSID alone, and the list grows inside this loop. So two
                    // access points with the same SSID, in the same batch or in later ones, give
                    // one row, and the first one seen is kept.
                    if (fi.ssid == hv.wifiInfo.ssid) {
                        continue@outer
                    }
                }
                viewModelList.add(createHolderViewModel(fi))
                // The new row is always the last, so its index is size - 1.
                notifyHolderInsert(viewModelList.size - 1)
            }
        })
    }

    fun hasWifiInfo(): Boolean {
        // The fragment reads this when the scan indicator times out, to decide whether to close
        // the screen.
        return viewModelList.isNotEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MySwipeRecyclerViewHolder<HolderViewModel> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HolderGatewayWifiInfoBinding.inflate(inflater, parent, false)
        return GatewayWiFiInfoHolder(context, binding, recyclerView= recyclerView)
    }

    override fun getItemCount(): Int {
        return viewModelList.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Every view model holds GatewayWiFiInfo, so this always returns that constant's ordinal.
        return viewModelList[position].holderType.ordinal
    }

    private fun createHolderViewModel(wifiInfo: WiFi): HolderViewModel {
        val holderViewModel = HolderViewModel(wifiInfo)
        return holderViewModel
    }
}
