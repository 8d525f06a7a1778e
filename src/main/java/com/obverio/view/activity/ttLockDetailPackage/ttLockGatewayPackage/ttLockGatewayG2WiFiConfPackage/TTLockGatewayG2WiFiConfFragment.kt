/*
 * Lets the user pick a Wi-Fi network for a gateway reached over Bluetooth and sends the network's
 * password to it. onViewCreated reads the device from the arguments, then fragmentItemInitial sets
 * up the banner, list and adapter and starts a scan under a loading indicator. If that indicator
 * times out with no networks found, the screen closes itself. Tapping a row asks for a password,
 * prefilled from and saved to LocalStorage per SSID, then runs the gateway configuration under a
 * second indicator. Success returns to TTLockGatewayManageFragment, and failure shows a notice.
 * Callbacks that may fire after the view is gone check _binding instead of binding.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayG2WiFiConfPackage

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice
import com.obverio.activity.R
import com.obverio.data.localStorage.LocalStorage
import com.obverio.protocol.handler.ttLockHelper.TTLockGatewayG2Config
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.utility.KAsync
import com.obverio.view.AlertDialogHandler
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayManagePackage.TTLockGatewayManageFragment
import com.obverio.view.myWidget.myPopupWindow.InputTextDialog
import com.lorverio.activity.databinding.FragmentTtlockGatewayG2WifiConfBinding

class TTLockGatewayG2WiFiConfFragment : BaseFragmentWithBinding() {
    private var _binding: FragmentTtlockGatewayG2WifiConfBinding? = null
    /**
     * This throws if it is read before getBinding or after destroyBinding or onDestroyView has
     * nulled _binding.
     */
    val binding get() = _binding!!
    private lateinit var adapter: Adapter

    /**
     * This is the argument that carries the target device. writeToParcel writes only the device,
     * and CREATOR reads back exactly that one value, so both sides must change together.
     */
    class FragmentData (val device: ExtendedBluetoothDevice): BaseFragmentData() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(device, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FragmentData> {
                override fun createFromParcel(parcel: Parcel): FragmentData {
                    // The !! throws if the parcel holds a null device.
                    return FragmentData(parcel.readParcelable(ExtendedBluetoothDevice::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<FragmentData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * This stays null when the arguments lack FragmentData. In that case no scan starts and
     * confirming a password does nothing.
     */
    var device: ExtendedBluetoothDevice? = null
    private var searching = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentTtlockGatewayG2WifiConfBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle key is FragmentData's qualified class name, so whoever opens this fragment
        // must store the data under that same key.
        arguments?.let { bundle ->
            bundle.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.let {fragmentData ->
                //初始化外部数据
                this.device = fragmentData.device
            }
        }
        // The device must be assigned before fragmentItemInitial runs, because the scan at its end
        // starts only when device is non-null.
        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentDataInitial() {

    }

    private fun fragmentItemInitial() {
        // When the fragment has no activity, nothing is set up and adapter stays uninitialized.
        val activity = activity ?: return
        binding.topBannerView.setTitle(activity.getString(R.string.ttlock_gateway_configure_g2_wifi_select_title))
        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.onLeftButtonAction {
            //退下本界面
            AppFragmentNavigator.dismissFragment(this::class)
        }

        binding.mySwipeRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 2, 15, 15)
        adapter = Adapter(activity, this)
        binding.mySwipeRecyclerView.adapter = adapter
        binding.mySwipeRecyclerView.onItemClick {
            // A null here means the tapped position no longer maps to a view model, for example
            // after the list was cleared, and the tap is ignored.
            val viewModel = adapter.getViewModel(it.bindingAdapterPosition) ?: return@onItemClick
            AlertDialogHandler.popupInputTextDialog(
                activity, activity.getString(R.string.ttlock_gateway_configure_g2_wifi_select_title), activity.getString(R.string.please_input_wifi_pwd),
                LocalStorage.getInstance().getWifiPwd(viewModel.wifiInfo.ssid),
                object : InputTextDialog.Callback {
                    override fun confirmButtonPressed(inputText: String?) {
                        val device = device ?: return
                        // A null input saves nothing and starts no configuration.
                        inputText?.let { pwd ->
                            LocalStorage.getInstance().saveWifiPwd(viewModel.wifiInfo.ssid, pwd)

                            //发起新的配置请求
                            val hud = MyToast.showLoading(activity, 15){
                                // On timeout a notice is shown, then after 3000 ms this fragment
                                // is closed.
                                MyToast.showNotice(binding.mySwipeRecyclerView, activity.getString(R.string.ttlock_gateway_configure_g2_wifi_configure_timeout), 3)
                                KAsync.mainDelay({
                                    AppFragmentNavigator.dismissFragment(TTLockGatewayG2WiFiConfFragment::class)
                                }, delayMillis = 3000)
                            }

                            // On completion the indicator is closed; on success navigation returns
                            // to TTLockGatewayManageFragment, on failure a notice shows over the list.
                            TTLockGatewayG2Config.startGatewayConfig(device, viewModel.wifiInfo, wifiPwd = pwd.trim()) { isSuccess ->
                                hud.dismiss()
                                if (!isSuccess) {
                                    // The view may already be destroyed when the result arrives,
                                    // so the notice is shown only while _binding exists.
                                    _binding?.let { MyToast.showNotice(it.mySwipeRecyclerView, activity.getString(R.string.ttlock_gateway_add_gateway_failure), 3) }
                                    return@startGatewayConfig
                                }
                                AppFragmentNavigator.dismissToFragment(TTLockGatewayManageFragment::class)
                            }
                        }
                    }

                    override fun cancelButtonPressed() {

                    }
            })
        }

        // The scan and its timeout run only when a device came in through the arguments.
        device?.let { deviceNewest ->
            MyToast.showLoading(activity, 10) {
                val binding = _binding
                // The screen closes on timeout only if the view still exists and no networks
                // arrived. If any networks were found, the list stays for the user to pick from.
                if (binding != null && !adapter.hasWifiInfo()) {
                    MyToast.showNotice(binding.mySwipeRecyclerView, activity.getString(R.string.ttlock_gateway_configure_g2_wifi_scan_timeout), 2)
                    KAsync.mainDelay({
                        AppFragmentNavigator.dismissFragment(this::class)
                    }, delayMillis = 2000)
                }
            }
            // The indicator is shown first and the scan started after it. Results keep being added
            // to the list while the indicator is up.
            adapter.startWiFiScan(deviceNewest)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared here as well as in destroyBinding, so later callbacks see null
        // rather than a stale view.
        _binding = null
    }
}
