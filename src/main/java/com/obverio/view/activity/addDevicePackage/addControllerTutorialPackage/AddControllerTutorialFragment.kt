/*
 * A screen that sends the phone's current Wi-Fi name and a typed password to a controller through
 * SmartLinkManager. In Add mode it registers the new controller; in Config mode it re-sends the
 * settings to a known controller, and it can also rename, delete or upgrade the firmware of the
 * controller named by sn. onViewCreated reads FragmentData into the viewType, productionID and sn
 * fields before fragmentItemInitial wires the buttons, because the setup branches on those fields.
 * Results are written through DatabaseHandler and announced with ConcreteSubject notifications so
 * other screens refresh.
 */
package com.obverio.view.activity.addDevicePackage.addControllerTutorialPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.data.appRamData.combinationData.AirQualityMeterHandler
import com.obverio.data.database.DatabaseHandler
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.data.localStorage.LocalStorage
import com.obverio.data.sqlBaseDB.UpdateSource
import com.obverio.protocol.ProtocolUnit
import com.obverio.protocol.task.ControllerUpgradeTask
import com.obverio.protocol.task.DiscoverTask
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.utility.KAsync
import com.obverio.utility.NetworkStatus
import com.obverio.network.smartLink.SmartLinkManager
import com.obverio.view.AlertDialogHandler
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditFragment
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditPackageCommHandler
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack
import com.obverio.view.myWidget.myPopupWindow.InputTextDialog
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import com.lorverio.activity.databinding.WifiDevConfigFragmentLayoutBinding

class AddControllerTutorialFragment : BaseFragmentWithBinding() {
    enum class EViewType {Add, Config}
    /**
     * Passed in the arguments Bundle under the class's qualified name; sn is only used in Config
     * mode and may be null for Add.
     */
    class FragmentData(val viewType: EViewType, val productionID: Int, val sn: String? = null) : BaseFragmentData()

    //View
    private var _binding: WifiDevConfigFragmentLayoutBinding? = null
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        this._binding = WifiDevConfigFragmentLayoutBinding.inflate(inflater, container, false)
        return this.binding
    }
    override fun destroyBinding() {
        this._binding = null
    }
    /**
     * Non-null only between getBinding and destroyBinding; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = this._binding!!

    //Data
    private var noticeDialog: ConfigureNoticeDialog? = null
    /**
     * Keeps a reference to the last upgrade task started; a new one replaces it on each upgrade
     * tap.
     */
    private var upgradeTask: ControllerUpgradeTask? = null

    //Input
    private var viewType: EViewType = EViewType.Add
    private var productionID: Int = 0
    private var sn: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = this.arguments
        if (null != arguments) {
            // The key must match the one used when the arguments were built; a different key
            // yields null and the defaults above stay in place.
            val fragmentInput = arguments.getParcelable<FragmentData>(FragmentData::class.qualifiedName)
            if (null != fragmentInput) {
                this.viewType = fragmentInput.viewType
                this.productionID = fragmentInput.productionID
                this.sn = fragmentInput.sn
            }
        }

        this.fragmentDataInitial()
        this.fragmentItemInitial()
    }

    private fun fragmentDataInitial() {

    }

    private fun fragmentItemInitial() {
        //Top Banner
        this.binding.topBannerLayout.onLeftButtonAction {
            AppFragmentNavigator.dismissFragment(this::class)
        }
        this.binding.topBannerLayout.setTitle(this.getString(R.string.obverio_mom_manage_title))

        //LinkConfigure
        val currentSSID = NetworkStatus.getConnectionSSID()
        // The password is looked up per SSID, so it is the one smartLinkHandle saved for this
        // network last time, if any.
        val wifiPwd = LocalStorage.getInstance().getWifiPwd(currentSSID)
        this.binding.ssidTextView.text = currentSSID
        this.binding.pwdEditText.setText(wifiPwd)

        when (this.viewType) {
            EViewType.Add -> {
                this.binding.startConfigButtonTextView.text = this.getString(R.string.startConfig)
                this.binding.firmwareUpgradeButtonCardView.visibility = View.GONE
            }
            EViewType.Config -> {
                this.binding.topBannerLayout.setRightButtonImage(R.drawable.btn_delete_mom)
                this.binding.topBannerLayout.onRightButtonAction {
                    // sn is checked when the button is pressed, so a Config screen opened without
                    // a serial shows the delete button but does nothing on tap.
                    if (null != this.sn) {
                        deleteControllerHandle(this.sn!!)
                    }
                }

                this.binding.startConfigButtonTextView.text = this.getString(R.string.reConfig)

                if (null == this.sn) return
                val wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(this.sn!!) ?: return

                this.binding.momNameTextView.text = wifiDevDBInfo.momName
                this.binding.momNameTextView.setOnClickListener {
                    val activity = this.activity ?: return@setOnClickListener
                    AlertDialogHandler.popupInputTextDialog(activity, this.getString(R.string.please_input_name),
                        this.getString(R.string.mom_default_name), wifiDevDBInfo.momName, object : InputTextDialog.Callback {
                            override fun confirmButtonPressed(inputText: String?) {
                                // A null result from the dialog falls back to the default
                                // controller name, so the stored name is never set to null.
                                val name = inputText ?: getString(R.string.mom_default_name)
                                controllerNameUpdateHandle(sn!!, name)
                            }
                            override fun cancelButtonPressed() {

                            }
                        })
                }

                this.binding.firmwareUpgradeButtonCardView.visibility = View.VISIBLE
                this.binding.firmwareUpgradeButtonCardView.setOnClickListener {
                    this.firmwareUpgradeHandle()
                }
            }
        }

        this.binding.startConfigButtonCardView.setOnClickListener {
            this.smartLinkHandle()
        }
    }

    private fun smartLinkHandle() {
        val input = this.binding.pwdEditText.text.toString()
        // The typed password is saved under the current SSID before the dialog opens, even if the
        // user later cancels.
        LocalStorage.getInstance().saveWifiPwd(NetworkStatus.getConnectionSSID(), input)

        val activity = this.activity ?: return
        AlertDialogHandler.popupSmartLinkGuildDialog(activity, this.productionID, object :
            DialogCallBack {
            override fun Confirm() {
                // The loading view is given 20, the same value later passed to startSmartLink. Its
                // block checks whether SmartLinkManager has already captured a MAC. If one is
                // found, the block creates the controller record itself and routes it through the
                // normal success callback. If none is found, it shows the failure notice.
                val hud = MyToast.showLoading(activity, 20) {
                    val smartLinkMac = SmartLinkManager.smartLinkMac
                    if (smartLinkMac.length > 0) {
                        // The serial is the MAC written twice, so a MAC "AB12" becomes serial
                        // "AB12AB12"; it must match the serial the success path later looks up in
                        // the database.
                        val sn = smartLinkMac + smartLinkMac
                        DatabaseHandler.getInstance().createNewControllerInfo(sn, smartLinkMac)
                        SmartLinkManager.triggerSucceedCallback(sn)
                    }
                    else {
                        val message = getString(R.string.smartlink_fail_tips)
                        this@AddControllerTutorialFragment.popupNoticeDialog(message)
                    }
                }

                // Both callbacks dismiss the loading view first. On success, Add mode selects the
                // new serial, starts discovery and asks for a name; Config mode only reports
                // success.
                SmartLinkManager.startSmartLink(input, 20, succeedCallback = { sn ->
                    hud.dismiss()
                    when (this@AddControllerTutorialFragment.viewType) {
                        EViewType.Add -> {
                            this@AddControllerTutorialFragment.updateSelectedInfo(sn)
                            // WebSocket discovery starts at once. LAN discovery follows 2000 ms
                            // later on a background thread, so the two searches do not start
                            // together.
                            DiscoverTask.startWebSocketDiscover()
                            KAsync.backgroundDelay({
                                DiscoverTask.startLanDiscover()
                            }, 2000)

                            val wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn)
                            // Air quality meters get their own default name. Any other device
                            // type, or a serial with no stored record yet, gets the general
                            // default.
                            val defaultName = if (null != wifiDevDBInfo) {
                                if (ProtocolUnit.isAirQualityMeter(wifiDevDBInfo.devType)) {
                                    getString(R.string.mom_name_prod_id_301)
                                }
                                else {
                                    getString(R.string.mom_default_name)
                                }
                            }
                            else {
                                getString(R.string.mom_default_name)
                            }

                            AlertDialogHandler.popupInputTextDialog(activity, getString(R.string.please_input_name),
                                getString(R.string.please_input_name), defaultName, object :
                                    InputTextDialog.Callback {
                                    override fun confirmButtonPressed(inputText: String?) {
                                        val name = inputText ?: getString(R.string.mom_default_name)
                                        this@AddControllerTutorialFragment.controllerNameUpdateHandle(sn, name)

                                        // Confirm and cancel both store a name and open area
                                        // editing, so an added controller always ends up named.
                                        this@AddControllerTutorialFragment.gotoAreaEditActivity()
                                    }

                                    override fun cancelButtonPressed() {
                                        val name = getString(R.string.mom_default_name)
                                        this@AddControllerTutorialFragment.controllerNameUpdateHandle(sn, name)

                                        this@AddControllerTutorialFragment.gotoAreaEditActivity()
                                    }
                                })
                        }
                        EViewType.Config -> {
                            val message = getString(R.string.link_configure_succeed)
                            this@AddControllerTutorialFragment.popupNoticeDialog(message)
                        }
                    }

                }, failureCallback = { errorMsg ->
                    hud.dismiss()
                    val message = getString(R.string.smartlink_fail_tips)
                    this@AddControllerTutorialFragment.popupNoticeDialog(message)
                })
            }

            override fun Cancel() {

            }
        })
    }

    private fun firmwareUpgradeHandle() {
        val sn = this.sn ?: return
        val activity = this.activity ?: return

        val task = ControllerUpgradeTask()
        this.upgradeTask = task
        // The loading view is given 5. Its block shows the cannot-reach-network notice and is
        // separate from the dismiss call in the upgradeCheck callback.
        val hud = MyToast.showLoading(activity, 5) {
            AlertDialogHandler.popupConfigureNoticeDialog(activity, this.getString(R.string.cannot_reach_network), null)
        }

        task.upgradeCheck(sn) { fwInfo ->
            hud.dismiss()
            // Only a reported newer version offers the upgrade dialog; otherwise the user just
            // sees the version that was checked.
            if (fwInfo.hasNewVer()) {
                AlertDialogHandler.popupUpgradeContentDialog(activity, this.getString(R.string.if_upgrade_controller),
                    fwInfo, object : DialogCallBack {
                        override fun Confirm() {
                            // The progress dialog is given 100, the same value passed to
                            // startFwUpgrade, and its block does nothing.
                            val progressHud = AlertDialogHandler.popupLoadingDialog(activity, this@AddControllerTutorialFragment.getString(
                                R.string.upgrading
                            ), 100) {

                            }

                            // The result is reported after the 1000 delay on the main thread. A
                            // true isUpgraded shows fw_upgrade_err_0, and false shows the failure
                            // text.
                            task.startFwUpgrade(sn, fwInfo.newVer, 100) { isUpgraded ->
                                KAsync.mainDelay({
                                    progressHud.dismissDialog()

                                    val msg = if (isUpgraded) {
                                        this@AddControllerTutorialFragment.getString(R.string.fw_upgrade_err_0)
                                    }
                                    else {
                                        this@AddControllerTutorialFragment.getString(R.string.ttlock_firmware_version_upgrade_words_upgrade_failed)
                                    }

                                    AlertDialogHandler.popupConfigureNoticeDialog(activity, msg, null)
                                }, 1000)
                            }
                        }

                        override fun Cancel() {

                        }
                    })
            }
            else {
                // The message is the string resource, a colon, then the version, e.g. newVer "2.1"
                // yields the text followed by ":2.1".
                val msg = this@AddControllerTutorialFragment.getString(R.string.fw_upgrade_err_5) + ":" + fwInfo.newVer
                AlertDialogHandler.popupConfigureNoticeDialog(activity, msg, null)
            }
        }
    }

    internal fun updateSelectedInfo(sn: String) {
        // The selected serial is updated first and kept even if either database lookup below
        // returns null; only the selected device record depends on both lookups succeeding.
        SelectedInfoHandler.getInstance().updateSelectedSn(sn)
        val wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn) ?: return
        val devDBInfo = DatabaseHandler.getInstance().getDevDBInfo(sn, wifiDevDBInfo.devType, 0) ?: return
        SelectedInfoHandler.getInstance().setSelectedDevDBInfo(devDBInfo)
    }

    /**
     * Does nothing when no record exists for sn. Otherwise it updates the record, the on-screen
     * name and the stored copy, then notifies observers of the controller change.
     */
    internal fun controllerNameUpdateHandle(sn: String, name: String) {
        val wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn)
        if (null != wifiDevDBInfo) {
            wifiDevDBInfo.momName = name
            this.binding.momNameTextView.text = name
            DatabaseHandler.getInstance().createOrModifyWifiDevDBInfo(wifiDevDBInfo, UpdateSource.FromUi)
            ConcreteSubject.getInstance().notifyObservers("momInfoChangeNotification", null, null)
        }
    }

    private fun deleteControllerHandle(sn: String) {
        val wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn) ?: return
        val activity = this.activity ?: return

        AlertDialogHandler.popupConfirmDialog(activity, this.getString(R.string.doYouWanToDelMom), object :
            DialogCallBack {
            override fun Confirm() {
                // Air quality devices also have their air quality records removed, and this
                // happens before the main record is deleted.
                if (ProtocolUnit.isAirQualityWifiDev(wifiDevInfo.wifiDevDBInfo.devType)) {
                    AirQualityMeterHandler.getInstance(activity).removeDeviceAirQualityDBInfo(sn, wifiDevInfo.wifiDevDBInfo.devType, 0)
                }
                DatabaseHandler.getInstance().deleteWifiDevInfo(sn, UpdateSource.FromUi)
                // Two notifications are sent, because deleting the controller can also change
                // which serial is selected.
                ConcreteSubject.getInstance().notifyObservers("momInfoChangeNotification", null, null)
                ConcreteSubject.getInstance().notifyObservers("selectedSnUpdatedNotification", null, null)

                // The screen closes only after the deletion and notifications, so it never stays
                // open for a deleted controller.
                AppFragmentNavigator.dismissFragment(AddControllerTutorialFragment::class)
            }

            override fun Cancel() {

            }
        })
    }

    internal fun gotoAreaEditActivity() {
        // These values are read through the shared AreaEditPackageCommHandler instance rather than
        // fragment data (null is passed below), so they must be set before navigating.
        AreaEditPackageCommHandler.getInstance().areaID = 1
        AreaEditPackageCommHandler.getInstance().enterType = AreaEditPackageCommHandler.ENTER_TYPE_ADD_CONTROLLER

        AppFragmentNavigator.navigateToFragment(AreaEditFragment::class, null)
    }

    internal fun popupNoticeDialog(message: String) {
        // While a notice is showing, further messages are dropped rather than stacked; the field
        // is cleared on confirm or cancel, so the next call can show a new one.
        if (null == this.noticeDialog) {
            val activity = this.activity
            if (null != activity) {
                this.noticeDialog = AlertDialogHandler.popupConfigureNoticeDialog(activity, message, object : DialogCallBack {
                    override fun Confirm() {
                        noticeDialog = null
                    }

                    override fun Cancel() {
                        noticeDialog = null
                    }
                })
            }
        }
    }
}
