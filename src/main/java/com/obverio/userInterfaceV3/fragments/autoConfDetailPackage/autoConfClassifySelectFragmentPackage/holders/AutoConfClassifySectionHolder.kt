/*
 * Renders a section header row in a list of classify choices. On update it takes the bound model's
 * section type, maps it to a string resource through a table shared by all instances, and writes
 * that text into the title view. The row offers no right menu view.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfClassifySectionBinding

class AutoConfClassifySectionHolder(context: Context, val binding: HolderAutoConfClassifySectionBinding, recyclerView: MySwipeRecyclerView? = null)
    : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    companion object {
        /**
         * Maps each section type to its title string resource. It lives in the companion object,
         * so one table serves every holder, and a type with no entry here causes no title update.
         */
        val classifyTextHashMap = hashMapOf(
            HolderViewModel.ESectionType.ConditionTimer to R.string.auto_conf_classify_type_condition_timer,
            HolderViewModel.ESectionType.ConditionVoiceCmd to R.string.auto_conf_classify_type_condition_voice_cmd,
            HolderViewModel.ESectionType.ConditionManualTrigger to R.string.auto_conf_classify_type_condition_manual_trigger,
            HolderViewModel.ESectionType.ConditionDevice to R.string.auto_conf_classify_type_condition_device,
            HolderViewModel.ESectionType.ActionVoiceTTS to R.string.auto_conf_classify_type_action_tts,
            HolderViewModel.ESectionType.ActionLoop to R.string.auto_conf_classify_type_action_loop,
            HolderViewModel.ESectionType.ActionAutoConf to R.string.auto_conf_classify_type_action_auto_conf,
            HolderViewModel.ESectionType.ActionDeviceControl to R.string.auto_conf_classify_type_action_device_control,
            HolderViewModel.ESectionType.ActionSceneControl to R.string.auto_conf_classify_type_action_scene_control,
            HolderViewModel.ESectionType.ActionOther to R.string.auto_conf_classify_type_action_other
        )
    }

    init {
        viewItemInitial()
    }

    /**
     * Returning null means this row supplies no right menu view to the swipe base class.
     */
    override fun getRightMenuLayout(): View? {
        return null
    }

    fun viewItemInitial() {

    }

    override fun viewItemUpdate() {
        viewModel?.apply {
            // Nothing changes when the model or its section type is null, or when the type is
            // absent from the table. In those cases the title view keeps whatever text it already
            // holds.
            this.sectionType?.let { sectionTypeK ->
                classifyTextHashMap[sectionTypeK]?.let { textIDV ->
                    binding.sectionTitleTextView.text = context.getString(textIDV)
                }
            }
        }
    }
}
