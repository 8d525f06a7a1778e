/*
 * Shows an on/off button pair for an action and keeps it in step with the action's own action
 * field. viewItemUpdate first sets the button labels for the device type, then highlights the
 * current choice. A tap writes ACTION_ON or ACTION_OFF into the action, repaints, then calls the
 * callback registered through onButtonTap. Listeners are attached once in the constructor and
 * reach the model only through viewModel at tap time, so a tap with no model or no action bound
 * does nothing.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderActionEditOnOffSettingBinding

class ActionEditOnOffSettingHolder(context: Context,
                                   val binding: HolderActionEditOnOffSettingBinding,
                                   recyclerView: MySwipeRecyclerView? = null): MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    /**
     * Optional listener run after the model has been changed; when null, taps update only the
     * model and the buttons.
     */
    private var callback: (()->Unit)? = null

    init {
        viewItemInitial()
    }

    fun viewItemInitial() {
        binding.onButtonLayout.setOnClickListener { buttonHandler(true) }
        binding.offButtonLayout.setOnClickListener { buttonHandler(false) }
    }

    override fun viewItemUpdate() {
        viewModel?.apply {
            action?.apply{
                buttonTextUpdate(devType)
                // Inside apply, action resolves to the action object's own field. Any value other
                // than ACTION_ON is shown as off.
                updateButtonStatus(action == Action.ACTION_ON)
            }
        }
    }

    override fun getRightMenuLayout(): View? {
        return null
    }

    fun onButtonTap(callback: () -> Unit) {
        this.callback = callback
    }

    private fun buttonTextUpdate(devType: Int) {
        val onTextId: Int
        val offTextId: Int
        // Alarm device types get the long and short warning labels on the on and off buttons;
        // every other type gets turn on and turn off.
        if (ProtocolUnit.isAlarm(devType)) {
            onTextId = R.string.long_warning
            offTextId = R.string.short_warning
        } else {
            onTextId = R.string.turn_on
            offTextId = R.string.turn_off
        }

        binding.onButtonTextView.setText(onTextId)
        binding.offButtonTextView.setText(offTextId)
    }

    private fun updateButtonStatus(status: Boolean) {
        // true highlights on: its frame gets the selected drawable and primary-colour text, while
        // off gets the unselected drawable and light gray; false does the opposite.
        if (status) {
            binding.offButtonFrameLayout.setBackgroundResource(R.drawable.auto_conf_action_button_unselected)
            binding.onButtonFrameLayout.setBackgroundResource(R.drawable.auto_conf_action_button_selected)
            binding.offButtonTextView.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
            binding.onButtonTextView.setTextColor(ContextCompat.getColor(context, R.color.PrimaryColor))
        } else {
            binding.onButtonFrameLayout.setBackgroundResource(R.drawable.auto_conf_action_button_unselected)
            binding.offButtonFrameLayout.setBackgroundResource(R.drawable.auto_conf_action_button_selected)
            binding.onButtonTextView.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
            binding.offButtonTextView.setTextColor(ContextCompat.getColor(context, R.color.PrimaryColor))
        }
    }

    private fun buttonHandler(status: Boolean) {
        viewModel?.apply {
            action?.apply{
                // this is the Action object of the inner apply, so its action field is set, not
                // anything on the view model.
                this.action = if (status) Action.ACTION_ON else Action.ACTION_OFF
                updateButtonStatus(status)
                callback?.invoke()
            }
        }
    }


}
