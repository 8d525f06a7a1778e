/*
 * Presents three mutually exclusive buttons, trigger, enable and disable, that set the action code
 * on the HolderViewModel's action and highlight the chosen one. Both viewItemUpdate and button
 * taps look up the jack's database record by sn, devType and jackIndex, and they stop silently if
 * no record is found. When that record has isNoDisableTrigger, only the trigger choice is
 * accepted, and every update forces the action back to trigger. A callback registered with
 * onButtonTap runs after each accepted tap so the owner can react to the change.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.data.database.DatabaseHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderActionEditEnableDisableTriggerSettingBinding

class ActionEditEnableDisableTriggerSettingHolder(
    context: Context,
    val binding: HolderActionEditEnableDisableTriggerSettingBinding,
    recyclerView: MySwipeRecyclerView? = null
)
    : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    /**
     * Set through onButtonTap and null until then; while it is null, taps still change the model
     * but notify no one.
     */
    private var callback : (() -> Unit)? = null

    init {
        viewItemInitial()
    }

    fun viewItemInitial() {
        // Each button passes its fixed action code to buttonHandler, which decides whether the tap
        // is accepted.
        binding.triggerButtonLayout.setOnClickListener {
            buttonHandler(Action.ACTION_TRIGGER)
        }

        binding.enableButtonLayout.setOnClickListener {
            buttonHandler(Action.ACTION_ON)
        }

        binding.disableButtonLayout.setOnClickListener {
            buttonHandler(Action.ACTION_OFF)
        }
    }

    override fun viewItemUpdate() {

        viewModel?.let { pViewModel ->
            pViewModel.action?.let { action ->
                val jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(action.sn, action.devType, action.jackIndex) ?: return

                // For jacks without disable, every update forces the action to ACTION_TRIGGER,
                // overwriting what is stored in the model.
                if (jackDBInfo.isNoDisableTrigger) {
                    action.action = Action.ACTION_TRIGGER
                }

                // Scene panel and security sub-devices get scene wording for the enable and
                // disable labels, and every other device type gets trigger wording; the trigger
                // label is left as the layout defines it.
                if(ProtocolUnit.isScenePanelSon(action.devType) || ProtocolUnit.isSecuritySon(action.devType)) {
                    binding.enableButtonTextView.text = context.getString(R.string.scene_enable)
                    binding.disableButtonTextView.text = context.getString(R.string.scene_disable)
                }
                else {
                    binding.enableButtonTextView.text = context.getString(R.string.trigger_enable)
                    binding.disableButtonTextView.text = context.getString(R.string.trigger_disable)
                }

                // Highlighting follows the model's action code, so after a forced reset the
                // trigger button shows as selected.
                updateButtonStatus(action.action)
            }
        }
    }

    /**
     * Replaces any earlier callback, so only one listener is kept.
     */
    fun onButtonTap(callback : () -> Unit) {
        this.callback = callback
    }

    /**
     * Assigns the three frames and texts to local slots, then styles slot three as selected and
     * the other two as unselected.
     */
    private fun updateButtonStatus(actionStatus : Int) {
        val firstButtonFrameLayout : RelativeLayout
        val secondButtonFrameLayout : RelativeLayout
        val thirdButtonFrameLayout : RelativeLayout

        val firstButtonTextView : TextView
        val secondButtonTextView : TextView
        val thirdButtonTextView : TextView

        // Only the third frame and third text are highlighted; the first two are both greyed, so
        // their order does not matter. Any value other than ACTION_ON or ACTION_TRIGGER selects
        // disable.
        when(actionStatus) {
            Action.ACTION_ON -> {
                firstButtonFrameLayout = binding.disableButtonFrameLayout
                secondButtonFrameLayout = binding.triggerButtonFrameLayout
                thirdButtonFrameLayout = binding.enableButtonFrameLayout

                firstButtonTextView = binding.triggerButtonTextView
                secondButtonTextView = binding.disableButtonTextView
                thirdButtonTextView = binding.enableButtonTextView
            }
            Action.ACTION_TRIGGER -> {
                firstButtonFrameLayout = binding.disableButtonFrameLayout
                secondButtonFrameLayout = binding.enableButtonFrameLayout
                thirdButtonFrameLayout = binding.triggerButtonFrameLayout

                firstButtonTextView = binding.disableButtonTextView
                secondButtonTextView = binding.enableButtonTextView
                thirdButtonTextView = binding.triggerButtonTextView
            }
            else -> {
                firstButtonFrameLayout = binding.enableButtonFrameLayout
                secondButtonFrameLayout = binding.triggerButtonFrameLayout
                thirdButtonFrameLayout = binding.disableButtonFrameLayout

                firstButtonTextView = binding.triggerButtonTextView
                secondButtonTextView = binding.enableButtonTextView
                thirdButtonTextView = binding.disableButtonTextView
            }
        }

        //first and second frames unselected, third frame selected
        firstButtonFrameLayout.setBackgroundResource(R.drawable.auto_conf_action_button_unselected)
        secondButtonFrameLayout.setBackgroundResource(R.drawable.auto_conf_action_button_unselected)
        thirdButtonFrameLayout.setBackgroundResource(R.drawable.auto_conf_action_button_selected)

        //first and second texts gray, third text highlighted
        firstButtonTextView.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
        secondButtonTextView.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
        thirdButtonTextView.setTextColor(ContextCompat.getColor(context, R.color.PrimaryColor))
    }

    /**
     * A tap is ignored entirely, with no highlight change and no callback, when the jack has
     * isNoDisableTrigger and the tap was enable or disable. For example, with that flag set,
     * tapping disable does nothing and tapping trigger sets ACTION_TRIGGER.
     */
    private fun buttonHandler(actionStatus : Int) {
        viewModel?.let { pViewModel ->
            pViewModel.action?.let { action ->
                val jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(action.sn, action.devType, action.jackIndex) ?: return

                if (!jackDBInfo.isNoDisableTrigger || actionStatus == Action.ACTION_TRIGGER) {
                    // The highlight is updated before the model is written, and the callback runs
                    // last, so the owner sees the new action code.
                    updateButtonStatus(actionStatus)

                    action.action = actionStatus
                    callback?.invoke()
                }
            }
        }
    }

    override fun getRightMenuLayout(): View? = null

    companion object {
        /**
         * Exposes the layout resource that matches this holder's binding class.
         */
        fun getLayoutResID() = R.layout.holder_action_edit_enable_disable_trigger_setting
    }
}
