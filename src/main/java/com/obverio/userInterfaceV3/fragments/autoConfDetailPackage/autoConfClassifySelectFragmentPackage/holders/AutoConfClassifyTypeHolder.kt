/*
 * Renders one selectable type row with an icon and a label. On update it branches on the bound
 * model's classify type. Device-related types take their picture and name from the stored device
 * record found by the model's sn. Every other type takes a drawable and a string resource from two
 * lookup tables shared by all instances. When a lookup on either path yields nothing, the views
 * are left as they were.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.data.database.DatabaseHandler
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.resource.DeviceCommObject
import com.lorverio.activity.databinding.HolderAutoConfClassifyTypeBinding

class AutoConfClassifyTypeHolder(context: Context, val binding: HolderAutoConfClassifyTypeBinding, recyclerView: MySwipeRecyclerView? = null)
    : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    companion object {
        /**
         * Label table keyed by classify type. In the fallback branch, a type missing here shows
         * neither a label nor an icon, because both tables must match before anything is set.
         */
        val classifyTextHashMap = hashMapOf(
                HolderViewModel.EClassifyType.ConditionTimer to R.string.auto_conf_timer,
                HolderViewModel.EClassifyType.ConditionVoice to R.string.auto_conf_condition_voice_cmd,
                HolderViewModel.EClassifyType.ConditionManualTrigger to R.string.auto_conf_condition_manual_trigger,
                HolderViewModel.EClassifyType.ActionDeviceControl to R.string.auto_conf_action_control_device,
                HolderViewModel.EClassifyType.ActionPushNotification to R.string.auto_conf_action_phone_notification,
                HolderViewModel.EClassifyType.ActionDelay to R.string.auto_conf_action_delay,
                HolderViewModel.EClassifyType.ActionVoiceTTS to R.string.auto_conf_action_tts,
                HolderViewModel.EClassifyType.ActionWeatherTTS to R.string.auto_conf_action_weather_tts,
                HolderViewModel.EClassifyType.ActionLoopStart to R.string.auto_conf_action_loop_start,
                HolderViewModel.EClassifyType.ActionLoopEnd to R.string.auto_conf_action_loop_end,
                HolderViewModel.EClassifyType.ActionModifyAutoConfStatus to R.string.auto_conf_action_modify_auto_conf_status,
                HolderViewModel.EClassifyType.ActionPerformAutoConf to R.string.auto_conf_action_perform_auto_conf
        )

        /**
         * Icon table that parallels the label table. Loop start and loop end share one drawable
         * and are told apart only by their labels.
         */
        val classifyImageResIDHashMap = hashMapOf(
                HolderViewModel.EClassifyType.ConditionTimer to R.drawable.auto_conf_condition_timer,
                HolderViewModel.EClassifyType.ConditionVoice to R.drawable.auto_conf_condition_voice_cmd,
                HolderViewModel.EClassifyType.ConditionManualTrigger to R.drawable.auto_conf_condition_manual_trigger,
                HolderViewModel.EClassifyType.ActionDeviceControl to R.drawable.auto_conf_action_device_control,
                HolderViewModel.EClassifyType.ActionPushNotification to R.drawable.auto_conf_action_phone_notice,
                HolderViewModel.EClassifyType.ActionDelay to R.drawable.auto_conf_action_delay,
                HolderViewModel.EClassifyType.ActionVoiceTTS to R.drawable.auto_conf_action_tts,
                HolderViewModel.EClassifyType.ActionWeatherTTS to R.drawable.auto_conf_action_weather_tts,
                HolderViewModel.EClassifyType.ActionLoopStart to R.drawable.auto_conf_action_loop,
                HolderViewModel.EClassifyType.ActionLoopEnd to R.drawable.auto_conf_action_loop,
                HolderViewModel.EClassifyType.ActionModifyAutoConfStatus to R.drawable.auto_conf_action_modify_auto_conf_status,
                HolderViewModel.EClassifyType.ActionPerformAutoConf to R.drawable.auto_conf_action_auto_conf
        )
    }

    init {
        viewItemInitial()
    }

    override fun getRightMenuLayout(): View? {
        return null
    }

    fun viewItemInitial() {

    }

    override fun viewItemUpdate() {
        viewModel?.apply {
            // A null model or a null classify type skips the update entirely.
            this.classifyType?.let { classifyTypeK ->
                when(classifyTypeK) {
                    // Device-related types show the device's own image and name
                    HolderViewModel.EClassifyType.ConditionDevice, HolderViewModel.EClassifyType.ActionDeviceControl, HolderViewModel.EClassifyType.ActionSceneControl -> {
                        // The device path needs an sn and a matching database record. If sn is
                        // null, or if getWifiDevDBInfo returns null, the return@let leaves the let
                        // block and both views stay unchanged.
                        this.sn?.let { devSnV ->
                            val wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(devSnV) ?: return@let

                            // The icon comes from the record's productionID, which
                            // DeviceCommObject resolves to a drawable, not from the icon table.
                            binding.classifyTypeImageView.setImageResource(DeviceCommObject.getControllerImageResID(wifiDevDBInfo.productionID))
                            // The label is the record's momName rather than a string resource, so
                            // it follows the stored device data.
                            binding.classifyTypeTextView.text = wifiDevDBInfo.momName
                        }
                    }
                    else -> {
                        // Both lookups must succeed before either view is written, so the image
                        // and text change together or not at all. For example, ActionDelay has
                        // entries in both tables, so the row shows the delay drawable with the
                        // delay label.
                        classifyImageResIDHashMap[classifyTypeK]?.let { imageResIDV ->
                            classifyTextHashMap[classifyTypeK]?.let { textIDV ->
                                binding.classifyTypeImageView.setImageResource(imageResIDV)
                                binding.classifyTypeTextView.setText(textIDV)
                            }
                        }
                    }
                }
            }
        }
    }
}
