/*
 * Shows three buttons, stop, off and on, for an action and keeps them in step with
 * paraStruct.para, using 0 for stop, 1 for off and 2 for on. Listeners attached once in the
 * constructor pass those codes to buttonHandler, which stores the code, repaints, then calls the
 * callback set through onButtonTap. viewItemUpdate repaints from the stored code when a model is
 * bound. updateButtonStatus gives exactly one button the selected style and the other two the
 * unselected style.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obverio.activity.R
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderActionEditOnOffStopSettingBinding

class ActionEditOnOffStopSettingHolder(context: Context,
                                       val binding: HolderActionEditOnOffStopSettingBinding,
                                       recyclerView: MySwipeRecyclerView? = null): MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    companion object {
        /**
         * Layout resource for this holder kind, readable without an instance.
         */
        fun getLayoutResID(): Int {
            return R.layout.holder_action_edit_on_off_stop_setting
        }
    }

    /**
     * Run after a tap has stored the new code; when null, the tap's model and view changes still
     * happen without notifying anyone.
     */
    private var callback: (()->Unit)? = null

    init {
        viewItemInitial()
    }

    // para 0 = stop, 1 = off, 2 = on
    fun viewItemInitial() {
        // Each listener goes through buttonHandler, which does nothing unless both a view model
        // and its action are bound at tap time.
        binding.stopButtonLayout.setOnClickListener { buttonHandler(0) }
        binding.onButtonLayout.setOnClickListener { buttonHandler(2) }
        binding.offButtonLayout.setOnClickListener { buttonHandler(1) }
    }

    override fun viewItemUpdate() {
        viewModel?.apply {
            action?.apply {
                updateButtonStatus(paraStruct.para)
            }
        }
    }

    override fun getRightMenuLayout(): View? {
        return null
    }

    fun onButtonTap(callback: () -> Unit) {
        this.callback = callback
    }

    private fun updateButtonStatus(para: Long) {
        val selectLayout: RelativeLayout
        val unselected1Layout: RelativeLayout
        val unselected2Layout: RelativeLayout

        val selectTextView: TextView
        val unselected1TextView: TextView
        val unselected2TextView: TextView

        // Whatever the locals are called, the styles below follow these picks: 2 highlights on, 1
        // highlights off, and 0 or any other value highlights stop, so a stored 7 is shown as
        // stop.
        when (para) {
            2L -> {
                selectLayout = binding.stopButtonFrameLayout
                unselected1Layout = binding.offButtonFrameLayout
                unselected2Layout = binding.onButtonFrameLayout

                selectTextView = binding.stopButtonTextView
                unselected1TextView = binding.offButtonTextView
                unselected2TextView = binding.onButtonTextView
            }

            1L -> {
                selectLayout = binding.onButtonFrameLayout
                unselected1Layout = binding.stopButtonFrameLayout
                unselected2Layout = binding.offButtonFrameLayout

                selectTextView = binding.stopButtonTextView
                unselected1TextView = binding.onButtonTextView
                unselected2TextView = binding.offButtonTextView
            }

            else -> {
                selectLayout = binding.onButtonFrameLayout
                unselected1Layout = binding.offButtonFrameLayout
                unselected2Layout = binding.stopButtonFrameLayout

                selectTextView = binding.onButtonTextView
                unselected1TextView = binding.offButtonTextView
                unselected2TextView = binding.stopButtonTextView
            }
        }

        // The first two picked views get the unselected drawable and light gray text; the third
        // gets the selected drawable and primary-colour text.
        selectLayout.setBackgroundResource(R.drawable.auto_conf_action_button_unselected)
        unselected1Layout.setBackgroundResource(R.drawable.auto_conf_action_button_unselected)
        unselected2Layout.setBackgroundResource(R.drawable.auto_conf_action_button_selected)

        selectTextView.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
        unselected1TextView.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
        unselected2TextView.setTextColor(ContextCompat.getColor(context, R.color.PrimaryColor))
    }

    private fun buttonHandler(para: Long) {
        viewModel?.apply {
            action?.apply{
                // The integer literals passed by the listeners are typed as Long here, so the
                // stored code compares directly with the 0L, 1L and 2L cases.
                paraStruct.para = para
                updateButtonStatus(para)
                callback?.invoke()
            }
        }
    }


}
