/*
 * Lets the user send Wi-Fi credentials to a TTLock gateway, using either the G1 or the G2 setup
 * flow. onActivityCreated reads the flow type and an optional Bluetooth device from the arguments,
 * then fills the screen with the current SSID and the password saved for it. The confirm button
 * runs startConfHandler. G1 checks the lock admin password and then configures the gateway. G2
 * first connects to the Bluetooth device and then sends the Wi-Fi settings. One shared loading
 * dialog covers each attempt: its own callback and the result callbacks dismiss it and show a
 * notice, and on success the app returns to the gateway manage fragment.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayConfPackage

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice
import com.ttlock.bl.sdk.gateway.model.WiFi
import com.obverio.activity.R
import com.obverio.common.callback.LoadingDialogCallback
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler
import com.obverio.data.localStorage.LocalStorage
import com.obverio.protocol.handler.ttLockHelper.TTLockGatewayG1Config
import com.obverio.protocol.handler.ttLockHelper.TTLockGatewayG2Config
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.utility.NetworkStatus
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout
import com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayManagePackage.TTLockGatewayManageFragment
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog
import com.lorverio.activity.databinding.FragmentTtlockGatewayConfBinding

class TTLockGatewayConfFragment: BaseFragmentWithBinding() {

    /**
     * Picks which branch startConfHandler takes and whether the lock admin password row is shown.
     */
    enum class EViewType{
        G1Gateway,
        G2Gateway
    }

    private lateinit var mActivity: FragmentActivity
    private var _binding: FragmentTtlockGatewayConfBinding? = null
    /**
     * Only valid between getBinding and destroyBinding/onDestroyView; reading it outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Holds at most one dialog: showLoadingDialog does nothing while this is non-null, and
     * dismissLoadingDialog clears it.
     */
    private var loadingDialog:LoadingDialog? = null
    /**
     * Stays G1 when the arguments carry no FragmentData.
     */
    private var viewType = EViewType.G1Gateway
    /**
     * Read only by the G2 branch; when it is null, confirming in G2 mode saves the Wi-Fi password
     * and then does nothing else.
     */
    private var device:ExtendedBluetoothDevice? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentTtlockGatewayConfBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    @Deprecated("deprecated", ReplaceWith("ha"))
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A detached fragment returns here before initView, so no listeners or texts are set.
        mActivity = activity ?: return
        // The caller must store FragmentData under its qualified class name, or the defaults above
        // stay in place.
        arguments?.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.let {
            viewType = it.viewType
            device = it.device
        }
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        binding.headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.ttlock_gateway_conf_title))
        binding.headBannerRelativeLayout.setCallback(object : HeadBannerRelativeLayout.Callback {
            override fun backButtonAction() {
                dismissSelf()
            }

            override fun confirmButtonAction() {}
            override fun editButtonAction() {}
        })
        viewItemInitial()
    }

    private fun viewItemInitial() {
        binding.confirmButtonCardView.setOnClickListener { startConfHandler() }
        updateConnectedWiFiSSID()
    }

    private fun updateConnectedWiFiSSID() {
        val connectionSSID = getConnectionSSID()
        binding.wifiSSIDTextView.text = connectionSSID
        val wifiPwdHistory = LocalStorage.getInstance().getWifiPwd(connectionSSID)
        binding.wifiPwdEditText.setText(wifiPwdHistory)
        binding.wifiPwdEditText.setHint(R.string.ttlock_gateway_add_gateway_pwd_placeholder)

        // G1 configuration needs the lock admin password, so its row is shown; G2 hides the row,
        // and any admin password typed in is ignored.
        binding.lockPwdBgLayout.visibility = when(viewType){
            EViewType.G1Gateway -> {
                binding.gatewayConfNoticeTextView.text = mActivity.getText(R.string.ttlock_gateway_add_notice)
                binding.lockPwdEditText.setHint(R.string.ttlock_please_input_admin_password)
                View.VISIBLE
            }
            EViewType.G2Gateway -> {
                binding.gatewayConfNoticeTextView.text = mActivity.getText(R.string.ttlock_gateway_add_notice_g2)
                View.GONE
            }
        }
    }

    private fun startConfHandler(){
        // The SSID comes from the text view filled when the screen opened, not from a fresh system
        // query.
        val wifiSSID = binding.wifiSSIDTextView.text.toString().trim()
        val wifiPwd = binding.wifiPwdEditText.text.toString().trim()
        val lockAdminPwd = binding.lockPwdEditText.text.toString().trim()
        // A blank SSID (not on Wi-Fi) or a blank password aborts without any message; the password
        // is saved before the type-specific checks, so it is kept even if the admin check then
        // fails.
        if (wifiSSID.isEmpty() || wifiPwd.isEmpty()) return
        LocalStorage.getInstance().saveWifiPwd(wifiSSID, wifiPwd)

        when(viewType){
            EViewType.G1Gateway -> {
                // An empty admin password returns silently; a wrong one gets an error dialog from
                // ttLockAccountPwdCheck itself.
                if (lockAdminPwd.isEmpty() || !ttLockAccountPwdCheck(lockAdminPwd)) return
                // LoadingDialog calls this block itself, and it is treated as a failed add.
                showLoadingDialog(mActivity.getString(R.string.ttlock_gateway_adding)){
                    dismissLoadingDialog()
                    val message = mActivity.getString(R.string.ttlock_gateway_add_gateway_failure)
                    showConfigureNoticeDialog(message)
                }
                // If the result carries an error, its message is shown; otherwise the back stack
                // is unwound to the manage fragment.
                TTLockGatewayG1Config.startGatewayConfigG1(
                    wifiSSID, wifiPwd, lockAdminPwd
                ){ _, error ->
                    dismissLoadingDialog()
                    error?.let {
                        showConfigureNoticeDialog(it.errorMsg)
                        return@startGatewayConfigG1
                    }
                    AppFragmentNavigator.dismissToFragment(TTLockGatewayManageFragment::class)
                }
            }
            EViewType.G2Gateway -> {
                // Without a device the G2 path stops here, with no dialog shown.
                device?.let { extendedBluetoothDevice ->
                    showLoadingDialog(mActivity.getString(R.string.ttlock_gateway_adding)){
                        dismissLoadingDialog()
                        val message = mActivity.getString(R.string.ttlock_gateway_add_gateway_failure)
                        showConfigureNoticeDialog(message)
                    }
                    // connectGateway calls back again with null on a later disconnect, which is
                    // not a failed connect once the gateway has arrived.
                    var connected = false
                    // A null device means the connection failed; the first non-null device sets
                    // connected and starts the Wi-Fi configuration.
                    TTLockGatewayG2Config.connectGateway(this, extendedBluetoothDevice){ device->
                        device ?: let {
                            if (connected) return@connectGateway
                            dismissLoadingDialog()
                            val message = mActivity.getString(R.string.ttlock_gateway_add_gateway_failure)
                            showConfigureNoticeDialog(message)
                            return@connectGateway
                        }
                        connected = true
                        // Only the SSID is put in WiFi; the password is passed to
                        // startGatewayConfig as a separate argument.
                        val wifi = WiFi().apply { this.ssid = wifiSSID }
                        TTLockGatewayG2Config.startGatewayConfig(
                            device, wifi, wifiPwd
                        ){ isSuccess ->
                            dismissLoadingDialog()
                            // A false result shows the generic failure message and stays on this
                            // screen.
                            if (!isSuccess) {
                                val message = mActivity.getString(R.string.ttlock_gateway_add_gateway_failure)
                                showConfigureNoticeDialog(message)
                                return@startGatewayConfig
                            }
                            AppFragmentNavigator.dismissToFragment(TTLockGatewayManageFragment::class)
                        }
                    }
                }
            }
        }
    }

    private fun showConfigureNoticeDialog(noticeText:String){
        ConfigureNoticeDialog(mActivity).showDialog(
            noticeText
        )
    }

    private fun showLoadingDialog(noticeText: String, callback:LoadingDialogCallback){
        // A second call while a dialog is open keeps the first dialog, and the new text and
        // callback are dropped.
        if (loadingDialog == null) loadingDialog = LoadingDialog(mActivity).apply {
            showDialog(mActivity, noticeText, 50, callback)
        }
    }

    private fun dismissLoadingDialog(){
        // Calling this with no open dialog does nothing, so the dialog's own callback and a result
        // callback can both call it.
        loadingDialog?.let {
            it.dismissDialog()
            loadingDialog = null
        }
    }

    private fun dismissSelf(){
        // Removes this fragment by class, the same way the back button does.
        AppFragmentNavigator.dismissFragment(javaClass)
    }



    private fun isWifiConnect():Boolean {
        return NetworkStatus.isWiFiConnected()
    }

    /**
     * Returns an empty string when Wi-Fi is not connected or no connection info exists.
     */
    private fun getConnectionSSID():String{
        val wifiManager = mActivity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        if (!isWifiConnect() || wifiInfo == null) return ""
        var ssid = wifiInfo.ssid
        // Removes leading and trailing spaces and control characters (every char <= ' ').
        ssid = ssid.trim{char ->  char <= ' '}
        // strip the surrounding quotes the system puts around the SSID
        if (ssid.length > 2) {
            ssid = when {
                ssid[0] != '"' -> ssid
                else -> ssid.substring(1)
            }
            ssid = when {
                ssid[ssid.length - 1] == '"' -> ssid.substring(0, ssid.length - 1)
                else -> ssid
            }
        }
        return ssid
    }

    /**
     * Compares the MD5 of the input with the MD5 stored in the local TTLock user data; returns
     * false when no user data exists, and shows the error dialog whenever the result is false.
     */
    private fun ttLockAccountPwdCheck(lockAdminPwd:String):Boolean{
        val checkResult = if(lockAdminPwd.isNotEmpty()) {
            val inputPwdMD5 = TTLockDatabaseComm.md5(lockAdminPwd)
            val localTTLockData = TTLockDatabaseHandler.getInstance().getTTLockUserData()
            localTTLockData != null && inputPwdMD5 == localTTLockData.getTTLockPwdMD5()
        }else false

        if (!checkResult){
            val messageText = mActivity.getString(R.string.ttlock_gateway_account_pwd_error)
            showConfigureNoticeDialog(messageText)
        }

        return checkResult
    }

    /**
     * Arguments for this screen; the parcel holds the enum ordinal first and then the device, and
     * createFromParcel reads them back in that same order.
     */
    class FragmentData(
        val viewType: EViewType,
        val device: ExtendedBluetoothDevice?
    ): BaseFragmentData() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Written as an ordinal, so reordering EViewType changes what an already-parceled
            // value means.
            parcel.writeInt(viewType.ordinal)
            parcel.writeParcelable(device, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FragmentData> {
                override fun createFromParcel(parcel: Parcel): FragmentData {
                    // An ordinal outside EViewType's range throws ArrayIndexOutOfBoundsException
                    // here.
                    return FragmentData(
                        EViewType.values()[parcel.readInt()],
                        parcel.readParcelable(ExtendedBluetoothDevice::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<FragmentData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
