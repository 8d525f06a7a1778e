/*
 * Binds one automation configuration to a row in a swipeable list. viewItemUpdate looks the record
 * up by the view model's autoConfID and shows its name, a condition icon, a status label and a
 * manual-trigger button. The label and the button follow the same priority order: disabled first,
 * then freezing, then circulating. Tapping the button either saves a cleared circulating flag
 * through AutoConfDatabaseHandler or calls AutoConfAPI to trigger the configuration. Each callback
 * then redraws the label and button from the same in-memory AutoConfInfo it changed, not from a
 * fresh database read.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.autoConfFragment.holders

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.obverio.activity.R
import com.obverio.common.util.L
import com.obverio.data.autoConfData.AutoConfDatabaseHandler
import com.obverio.data.autoConfData.AutoConfInfo
import com.obverio.data.autoConfData.InputCondition
import com.obverio.data.database.DatabaseHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.protocol.httpv2.autoConfAPI.AutoConfAPI
import com.obverio.protocol.httpv2.autoConfAPI.responseData.ManualTriggerResponse
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.autoConfFragment.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.resource.DeviceCommObject
import com.lorverio.activity.databinding.HolderAutoConfInfoSimpleShowBinding

class AutoConfInfoSimpleShowHolder(context: Context, val binding: HolderAutoConfInfoSimpleShowBinding, recyclerView: MySwipeRecyclerView? = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {


    init {
        // Runs before any view model is bound, so a new row starts with empty text and a hidden
        // button. The delete listener reads viewModel at tap time, so it follows whatever model is
        // bound later.
        viewItemInitial()
    }


    override fun getRightMenuLayout(): View {
        return binding.includeLayout.rightMenuLayout
    }

    fun viewItemInitial() {
        binding.autoConfNameTextView.text = ""

        binding.manualTriggerButtonLayout.setBackgroundResource(R.drawable.left_menu_add_device_button_bg)
        // INVISIBLE rather than GONE keeps the button's space reserved, so the row does not reflow
        // when changeManualTriggerButtonStatus shows it.
        binding.manualTriggerButtonLayout.visibility = View.INVISIBLE

        binding.includeLayout.deleteButtonBgLayout.setOnClickListener { _: View? -> viewModel?.deleteButtonTap() }
    }

    override fun viewItemUpdate() {
        val currentViewModel = viewModel ?: return
        // If there is no view model or the record is missing, the method returns without touching
        // any view, so the row keeps what it showed before.
        val autoConfInfo = AutoConfDatabaseHandler.getInstance().getAutoConfInfo(currentViewModel.autoConfID) ?: return

        // Disabled configurations (status false) get light gray names; enabled ones get dark gray.
        var textColor = Color.DKGRAY
        if (!autoConfInfo.autoConf.status) {
            textColor = Color.LTGRAY
        }

        binding.autoConfNameTextView.text = autoConfInfo.autoConf.autoConfName
        binding.autoConfNameTextView.setTextColor(textColor)
        // getConditionImage also sets the image view's background as a side effect, so the icon
        // and its background are always decided together here.
        binding.conditionImageView.setImageResource(getConditionImage(autoConfInfo))
        updateAutoConfStatusLabel(autoConfInfo)
        updateManualTriggerButton(autoConfInfo)
    }

    /**
     * Multiple conditions share one icon. Otherwise the first non-empty list wins, checked in this
     * order: input, timer, voice command, manual trigger. If every list is empty, the result is 0.
     */
    private fun getConditionImage(autoConfInfo: AutoConfInfo): Int {
        var imageResID = 0
        // Clears any green background left by the previous item this recycled holder showed. The
        // input-condition branch sets it again only when a jack is found.
        binding.conditionImageView.setBackgroundResource(0)

        if (autoConfInfo.hasMutilCondition()) {
            imageResID = R.drawable.auto_conf_condition_mutiplle

        } else {
            if (autoConfInfo.inputConditionList.isNotEmpty()) {
                // Only the first input condition decides the icon.
                val inputCondition = autoConfInfo.inputConditionList[0]
                imageResID = getInputConditionImage(inputCondition)

            } else if (autoConfInfo.timerConditionList.isNotEmpty()) {
                imageResID = R.drawable.auto_conf_condition_timer

            } else if (autoConfInfo.voiceCmdList.isNotEmpty()) {
                imageResID = R.drawable.auto_conf_condition_voice_cmd
            } else if (autoConfInfo.manualTriggerConditionList.isNotEmpty()) {
                imageResID = R.drawable.auto_conf_condition_manual_trigger
            }
        }

        return imageResID
    }

    private fun getInputConditionImage(inputCondition: InputCondition): Int {
        var imageResID = 0

        val sn = inputCondition.sn
        val devType = inputCondition.devType
        val jackIndex = inputCondition.jackIndex
        val paraIndex = inputCondition.paraIndex

        // Air quality meters get an icon chosen by parameter index. Other devices get the
        // appliance image of the jack found by sn, devType and jackIndex, drawn on a green rounded
        // background. If no jack is found, the error is logged and 0 is returned.
        if (ProtocolUnit.isAirQualityMeter(devType)) {
            imageResID = AutoConfDetailPackageDataHelper.getEnvMonitorImageResID(devType, paraIndex)
        } else {
            val jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex)

            if (jackDBInfo != null) {
                imageResID = DeviceCommObject.getApplianceImageResID(jackDBInfo, 0)
                binding.conditionImageView.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green)
            } else {
                L.e(className, "Can not found jack of autoConfInfo sn=$sn, devType=$devType, jackIndex=$jackIndex")
            }
        }

        return imageResID
    }

    /**
     * The label shows only for enabled configurations, and freezing takes precedence over
     * circulating. Otherwise it stays GONE with empty text in white.
     */
    private fun updateAutoConfStatusLabel(autoConfInfo: AutoConfInfo) {
        var visibility = View.GONE
        var colorID = R.color.white
        var labelText = ""

        // Disabled: the GONE, empty defaults above are kept.
        if (!autoConfInfo.autoConf.status) {
        } else if (isFreezing(autoConfInfo)) {
            visibility = View.VISIBLE
            colorID = R.color.FreezeColor
            labelText = itemView.resources.getString(R.string.auto_conf_status_freezing)

        } else if (autoConfInfo.autoConf.isCirculating) {
            visibility = View.VISIBLE
            colorID = R.color.PrimaryColor
            labelText = itemView.resources.getString(R.string.auto_conf_status_in_cycle)
        }

        binding.autoConfStatusTextView.visibility = visibility
        binding.autoConfStatusTextView.text = labelText
        binding.autoConfStatusTextView.setTextColor(ContextCompat.getColor(context,  colorID))
    }

    /**
     * Both times are in epoch seconds. For example, with lastTriggerTime 1000 and freezeTime 60,
     * now = 1030 gives 30 < 60, so the configuration is freezing. At now = 1060, 60 < 60 is false,
     * so it is not. A freezeTime of 0 or less never counts as freezing unless lastTriggerTime lies
     * in the future.
     */
    private fun isFreezing(autoConfInfo: AutoConfInfo): Boolean {
        val freezeTime = autoConfInfo.autoConf.freezeTime
        return System.currentTimeMillis() / 1000 - autoConfInfo.autoConf.lastTriggerTime < freezeTime
    }

    /**
     * An enabled configuration that is neither freezing nor circulating shows the trigger button
     * only if it has a manual trigger condition.
     */
    private fun updateManualTriggerButton(autoConfInfo: AutoConfInfo) {
        if (!autoConfInfo.autoConf.status) {
            changeManualTriggerButtonStatus(EManualTriggerButtonStatus.Hidden)

        } else if (isFreezing(autoConfInfo)) {
            changeManualTriggerButtonStatus(EManualTriggerButtonStatus.Disable)

        } else if (autoConfInfo.autoConf.isCirculating) {
            changeManualTriggerButtonStatus(EManualTriggerButtonStatus.StopCirculate)

        } else {
            if (autoConfInfo.manualTriggerConditionList.isNotEmpty()) {
                changeManualTriggerButtonStatus(EManualTriggerButtonStatus.ManualTrigger)
            } else {
                changeManualTriggerButtonStatus(EManualTriggerButtonStatus.Hidden)
            }
        }
    }

    /**
     * The defaults describe Hidden: invisible, no click listener, gray text on an unselected
     * border. Disable keeps those styles but makes the button visible, giving a gray button that
     * ignores taps.
     */
    private fun changeManualTriggerButtonStatus(buttonStatus: EManualTriggerButtonStatus) {
        var hideButton = true
        var disableButton = true
        var textColorID = R.color.DeviceMetersColor
        var backgroundResID = R.drawable.unselected_border
        var textTitle: String? = null

        when (buttonStatus) {
            EManualTriggerButtonStatus.StopCirculate -> {
                hideButton = false
                disableButton = false
                textColorID = R.color.PrimaryColor
                backgroundResID = R.drawable.left_menu_add_device_button_bg
                textTitle = itemView.resources.getString(R.string.auto_conf_stop_circulating_button_title)
            }

            EManualTriggerButtonStatus.ManualTrigger -> {
                hideButton = false
                disableButton = false
                textColorID = R.color.PrimaryColor
                backgroundResID = R.drawable.left_menu_add_device_button_bg
                textTitle = itemView.resources.getString(R.string.auto_conf_manual_trigger_button_title)
            }

            EManualTriggerButtonStatus.Hidden -> {
            }

            EManualTriggerButtonStatus.Disable -> {
                hideButton = false
            }
        }

        binding.manualTriggerButtonLayout.visibility = if (hideButton) View.INVISIBLE else View.VISIBLE
        if (!disableButton) {
            // The listener is replaced on every state change. Setting it to null makes taps on a
            // hidden or disabled button do nothing.
            binding.manualTriggerButtonLayout.setOnClickListener {  _: View? -> manualTriggerButtonAction() }
        } else {
            binding.manualTriggerButtonLayout.setOnClickListener(null)
        }

        binding.manualTriggerButtonLayout.setBackgroundResource(backgroundResID)
        binding.manualTriggerButtonTextView.setTextColor(ContextCompat.getColor(context,  textColorID))

        // Hidden and Disable leave the text untouched, so a disabled button still shows its last
        // title in gray.
        if (textTitle != null) {
            binding.manualTriggerButtonTextView.text = textTitle
        }
    }

    private fun manualTriggerButtonAction() {
        if (viewModel == null) {
            return
        }

        val autoConfID = viewModel!!.autoConfID
        val autoConfInfo = AutoConfDatabaseHandler.getInstance().getAutoConfInfo(autoConfID) ?: return
        // The button is disabled before any work starts, so repeated taps cannot send a second
        // stop or trigger request while one is pending.
        changeManualTriggerButtonStatus(EManualTriggerButtonStatus.Disable)

        if (autoConfInfo.autoConf.isCirculating) {
            // The flag is cleared on the in-memory object before it is saved. The completion
            // callback then redraws from that same object.
            autoConfInfo.autoConf.isCirculating = false

            AutoConfDatabaseHandler.getInstance().modifyAutoConf(autoConfInfo.autoConf) {
                MyToast.showNotice(itemView, context.getString(R.string.auto_conf_stop_circulating_succeed), 2)

                updateAutoConfStatusLabel(autoConfInfo)
                updateManualTriggerButton(autoConfInfo)
            }

        } else {
            if (autoConfInfo.manualTriggerConditionList.isNotEmpty()) {
                val manualTriggerCondition = autoConfInfo.manualTriggerConditionList[0]
                // The lambda given to showLoading shows the start-failure notice. hud is dismissed
                // below only once a non-null response arrives.
                val hud = MyToast.showLoading(context, 3) {
                    MyToast.showNotice(itemView, context.getString(R.string.auto_conf_manual_trigger_start_failure), 2)
                }

                // manualTriggerID is narrowed to Int for the API call.
                AutoConfAPI.manualTriggerAutoConf(manualTriggerCondition.userID, manualTriggerCondition.autoConfID, manualTriggerCondition.manualTriggerID.toInt()) { responseData: ManualTriggerResponse?, _ ->
                    if (responseData == null) {
                        // With no response, the button is recomputed from the unchanged record,
                        // which re-enables it if nothing else has changed.
                        updateManualTriggerButton(autoConfInfo)
                        return@manualTriggerAutoConf
                    }
                    hud.dismiss()

                    // On success, the current time in seconds becomes lastTriggerTime, so
                    // isFreezing counts from now. For example, with freezeTime 60, the redraw
                    // below shows the freezing label and a disabled button. Configurations with a
                    // loop action are also marked as circulating. On refusal, the reasons are
                    // checked in this order: disabled, freezing, circulating, outside available
                    // time. If none matches, no notice is shown.
                    val errorMsg = if (responseData.isAvailable) {
                        autoConfInfo.autoConf.lastTriggerTime = (System.currentTimeMillis() / 1000).toInt()
                        if (autoConfInfo.hasLoopAction()) {
                            autoConfInfo.autoConf.isCirculating = true
                        }

                        context.getString(R.string.auto_conf_manual_trigger_start_succeed)
                    } else if (!responseData.isEnable) {
                        context.getString(R.string.auto_conf_manual_trigger_is_disabled)

                    } else if (responseData.isFreezed) {
                        context.getString(R.string.auto_conf_manual_trigger_is_freezing)

                    } else if (responseData.isCirculating) {
                        context.getString(R.string.auto_conf_manual_trigger_is_circulating)

                    } else if (!responseData.isInAvailableTime) {
                        context.getString(R.string.auto_conf_manual_trigger_is_not_in_available_time)

                    } else {
                        null
                    }

                    if (errorMsg != null) {
                        MyToast.showNotice(itemView, errorMsg, 2)
                    }

                    // The views are redrawn from the locally changed object; that object is not
                    // saved to the database here.
                    updateAutoConfStatusLabel(autoConfInfo)
                    updateManualTriggerButton(autoConfInfo)
                }
            }
        }
    }

    /**
     * The four button states that changeManualTriggerButtonStatus maps to visibility,
     * clickability, colors and title.
     */
    enum class EManualTriggerButtonStatus {
        Disable,
        ManualTrigger,
        StopCirculate,
        Hidden
    }
}
