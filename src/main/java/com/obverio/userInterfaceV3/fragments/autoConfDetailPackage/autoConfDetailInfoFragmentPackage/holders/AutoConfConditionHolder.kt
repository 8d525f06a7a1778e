/*
 * Draws one condition row of an automation detail list in a swipeable recycler view, and passes
 * taps on the delete button to a callback set from outside. When the base holder calls
 * viewItemUpdate, updateConditionInfo picks one renderer. It checks the view model's input
 * condition, then manual trigger, then timer, then voice command. Each renderer writes the title,
 * the description and the image of the row in place. Every one of them resets the image
 * background, either to 0 or to the green rectangle, so a reused row never shows the previous
 * condition's background.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.data.autoConfData.InputCondition
import com.obverio.data.database.DatabaseHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.resource.DeviceCommObject
import com.lorverio.activity.databinding.HolderAutoConfConditionBinding

/**
 * recyclerView defaults to null and is passed unchanged to the base holder together with the
 * binding.
 */
class AutoConfConditionHolder(context: Context, val binding: HolderAutoConfConditionBinding, recyclerView: MySwipeRecyclerView? = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    /**
     * Stays null until onDeleteButtonTap is called, and until then a delete tap does nothing.
     */
    private var deleteButtonCallback: (() -> Unit)? = null

    init {
        // The listener is attached once, here. It reads deleteButtonCallback at tap time, so a
        // callback registered after construction is still used.
        viewItemInitial()
    }

    fun viewItemInitial() {
        binding.includeLayout.deleteButtonBgLayout.setOnClickListener {
            deleteButtonCallback?.invoke()
        }
    }

    override fun viewItemUpdate() {
        updateConditionInfo()
    }

    override fun getRightMenuLayout(): View? {
        // Hands the included layout's right menu view to the base holder; the notice holder
        // returns null here instead.
        return binding.includeLayout.rightMenuLayout
    }

    //內部函式
    private fun updateConditionInfo(){

        // The order of checks decides which condition is shown when more than one is set, so an
        // input condition always wins. If none is set, or viewModel is null, the row keeps
        // whatever it showed before.
        viewModel?.let {  rowService ->

            if (rowService.inputCondition != null) {   //有輸入裝置的條件

                // Air quality meters are rendered from device type and parameter index alone,
                // while other input devices need their jack record from the database.
                rowService.inputCondition?.let { tempInputCondition ->
                    if (ProtocolUnit.isAirQualityMeter(tempInputCondition.devType)) {
                        updateEnvConditionInfo()
                    }
                    else {
                        updateInputDeviceConditionInfo()
                    }
                }
            }
            else if (rowService.manualTriggerCondition != null) {  //手動觸發的條件

                updateManualTriggerConditionInfo()
            }
            else if (rowService.timerCondition != null) {  //定時的條件

                updateTimerConditionInfo()
            }
            else if (rowService.voiceCmd != null) {    //語音控制的條件

                updateVoiceCmdConditionInfo()
            }
        }
    }

    private fun updateEnvConditionInfo() {

        viewModel?.let { tempRowService ->

            tempRowService.inputCondition?.let { tempInputCondition ->

                val tempAreaAndApplianceInfo = "${getApplianceAreaName(tempInputCondition)}"
                // The title is the area prefix followed by the parameter name; when any lookup in
                // getApplianceAreaName fails, the prefix is empty and only the parameter name
                // shows.
                val myEnvParaName = context.getString(AutoConfDetailPackageDataHelper.getEnvMonitorParaNameResID(tempInputCondition.devType, tempInputCondition.paraIndex))

                val tempMonitorTitleText = "$tempAreaAndApplianceInfo$myEnvParaName"
                binding.conditionTitleTextView.text = tempMonitorTitleText

                binding.conditionDesTextView.visibility = View.VISIBLE

                val tempConditionImageResID = AutoConfDetailPackageDataHelper.getEnvMonitorImageResID(tempInputCondition.devType, tempInputCondition.paraIndex)
                // Clearing the background removes the green fill that the input device renderer
                // may have left on this reused view.
                binding.conditionImageView.setBackgroundResource(0)
                binding.conditionImageView.setImageResource(tempConditionImageResID)

                val tempConditionTypeText = context.getString(AutoConfDetailPackageDataHelper.getInputConditionTypeTextResID(tempInputCondition))
                val tempCompareValueForDisplay = AutoConfDetailPackageDataHelper.getCompareValueToShow(tempInputCondition)
                val tempUnitText = context.getString(AutoConfDetailPackageDataHelper.getEnvParaUnitResID(tempInputCondition.devType, tempInputCondition.paraIndex))
                // The description is the condition type text, the compare value and the unit,
                // joined with no separators.
                val tempConditionDescription = "$tempConditionTypeText" + "$tempCompareValueForDisplay" + "$tempUnitText"

                binding.conditionDesTextView.text = tempConditionDescription
            }
        }
    }

    private fun updateInputDeviceConditionInfo() {

        // If the jack record is missing from the database, this row's title, description and image are cleared.
        viewModel?.let { tempRowService ->

            tempRowService.inputCondition?.let { tempInputCondition ->

                DatabaseHandler.getInstance().getJackDBInfo(tempInputCondition.sn, tempInputCondition.devType, tempInputCondition.jackIndex)?.let { tempJackDBInfo ->

                    val tempAreaAndApplianceInfo = "${getApplianceAreaName(tempInputCondition)}"
                    // The same jack is looked up again inside getApplianceAreaName, so the title
                    // uses two database reads of one record.
                    val tempMonitorTitleText = "$tempAreaAndApplianceInfo${tempJackDBInfo.getAppliancesName1()}"
                    binding.conditionTitleTextView.text = tempMonitorTitleText

                    binding.conditionDesTextView.visibility = View.VISIBLE

                    // The green background is cleared with 0 by the other branches, so it does
                    // not carry over to a reused row.
                    binding.conditionImageView.setBackgroundResource(R.drawable.round_corner_rectangle_fill_green)
                    // Index 0 is always passed to getApplianceImageResID for this row.
                    binding.conditionImageView.setImageResource(DeviceCommObject.getApplianceImageResID(tempJackDBInfo, 0))

                    val tempConditionTypeText = context.getString(AutoConfDetailPackageDataHelper.getInputConditionTypeTextResID(tempInputCondition))
                    var tempConditionDescription = tempConditionTypeText

                    // Only power statistics devices get a value. Other input devices show just the
                    // condition type text.
                    if (ProtocolUnit.isPowerStatistics(tempJackDBInfo.devType)) {   //若為電流計

                        val tempCurrentValueForDisplay = AutoConfDetailPackageDataHelper.getCompareValueToShow(tempInputCondition)
                        // The unit here is the fixed letter "w" rather than a resource string as
                        // in the environment renderer.
                        tempConditionDescription = "$tempConditionDescription$tempCurrentValueForDisplay" + "w"
                    }

                    binding.conditionDesTextView.text = tempConditionDescription
                } ?: run {
                    binding.conditionTitleTextView.text = ""
                    binding.conditionDesTextView.text = ""
                    // Visibility of the description is not touched on this path, so it stays as
                    // the previous bind left it.
                    binding.conditionImageView.setBackgroundResource(0)
                    binding.conditionImageView.setImageResource(0)
                }
            }
        }
    }

    private fun updateTimerConditionInfo() {

        viewModel?.let { tempRowService ->

            tempRowService.timerCondition?.let { tempTimerCondition ->

                binding.conditionTitleTextView.text = context.getString(R.string.auto_conf_timer)

                binding.conditionDesTextView.visibility = View.VISIBLE
                // The helper builds the text from the trigger timestamp and the week mask.
                binding.conditionDesTextView.text = AutoConfDetailPackageDataHelper.getTimerDescriptionText(tempTimerCondition.actionTimestamp, tempTimerCondition.weekMask)

                binding.conditionImageView.setBackgroundResource(0)
                binding.conditionImageView.setImageResource(R.drawable.auto_conf_condition_timer)
            }
        }
    }

    private fun updateVoiceCmdConditionInfo() {

        viewModel?.let { tempViewModel ->

            tempViewModel.voiceCmd?.let { tempVoiceCmd ->

                binding.conditionTitleTextView.text = context.getString(R.string.auto_conf_condition_voice_cmd)

                binding.conditionDesTextView.visibility = View.VISIBLE
                // The stored command text is shown as is, with no resource lookup.
                binding.conditionDesTextView.text = tempVoiceCmd.voiceCmd

                binding.conditionImageView.setBackgroundResource(0)
                binding.conditionImageView.setImageResource(R.drawable.auto_conf_condition_voice_cmd)
            }
        }
    }

    private fun updateManualTriggerConditionInfo() {

        binding.conditionTitleTextView.text = context.getString(R.string.auto_conf_condition_manual_trigger)

        // GONE also frees the description's space. Every other renderer that reaches its content
        // sets VISIBLE again, so a reused row gets the description back.
        binding.conditionDesTextView.visibility = View.GONE

        binding.conditionImageView.setBackgroundResource(0)
        binding.conditionImageView.setImageResource(R.drawable.auto_conf_condition_manual_trigger)
    }

    /**
     * Chains three lookups: device by serial, jack by serial, type and index, then area by the
     * jack's user name and area ID. A null at any step falls through to the empty string.
     */
    private fun getApplianceAreaName(inputCondition: InputCondition) : String {

        DatabaseHandler.getInstance().getWifiDevDBInfo(inputCondition.sn)?.let { tempWifiDevDBInfo ->

            val momName = tempWifiDevDBInfo.momName

            DatabaseHandler.getInstance().getJackDBInfo(inputCondition.sn, inputCondition.devType, inputCondition.jackIndex)?.let { tempJack ->

                DatabaseHandler.getInstance().getAreaDBInfo(tempJack.userName, tempJack.areaID)?.let { tempAreaDBInfo ->

                    val areaName = tempAreaDBInfo.areaName

                    // For example, momName "Home" and areaName "Kitchen" give "Home-Kitchen-", and
                    // the callers append the device or parameter name after it.
                    return "$momName-$areaName-"
                }
            }
        }

        return "" // 若任何一步為 null，則返回空字串
    }

    public fun onDeleteButtonTap(callback: () -> Unit) {

        // Replaces any earlier callback, because only one is kept per holder.
        deleteButtonCallback = callback
    }
}
