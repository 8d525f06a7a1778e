/*
 * Shows a two-button choice between stop and off for an action being edited, and keeps it in step
 * with the action's paraStruct.para. Click listeners are attached once, in the constructor.
 * viewItemUpdate paints the buttons from the stored value when a model is bound. A tap writes the
 * new value into the action, repaints, then runs the callback set through onButtonTap. A tap does
 * nothing while no view model or no action is bound.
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
import com.lorverio.activity.databinding.HolderActionEditOffStopSettingBinding

class ActionEditOffStopSettingHolder (context: Context,
                                      val binding: HolderActionEditOffStopSettingBinding,
                                      recyclerView: MySwipeRecyclerView? = null): MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    /**
     * Set by onButtonTap and run only after a tap has written the new value; if it is null, the
     * tap still updates the model and the buttons.
     */
    private var callback: (()->Unit)? = null

    init {
        // The listeners read viewModel when tapped, so they act on whichever model is bound at
        // that moment rather than the one present at construction.
        viewItemInitial()
    }

    // para 255 selects "stop", 0 selects "off"
    fun viewItemInitial() {
        binding.stopButtonLayout.setOnClickListener{ buttonHandler(255) }
        binding.offButtonLayout.setOnClickListener{ buttonHandler(0) }
    }

    override fun viewItemUpdate() {
        viewModel?.apply {
            action?.apply {
                // Only exactly 255 counts as stop; any other stored value, such as 1 or 2, is
                // painted as off.
                if (paraStruct.para == 255L) {
                    updateButtonStatus(255)
                } else {
                    updateButtonStatus(0)
                }
            }
        }
    }

    override fun getRightMenuLayout(): View? {
        return null
    }

    fun onButtonTap(callback: () -> Unit) {
        this.callback = callback
    }

    private fun updateButtonStatus(para: Int) {
        var selectedLayout: RelativeLayout
        var unselectedLayout: RelativeLayout
        var selectedTextView: TextView
        var unselectedTextView:TextView
        // Net effect of the choices below: for 255 the stop frame gets the selected drawable and
        // primary-colour text while off gets the unselected drawable and light gray text; any
        // other value gives the reverse.
        if (para == 255) {
            selectedLayout = binding.offButtonFrameLayout
            unselectedLayout = binding.stopButtonFrameLayout
            selectedTextView = binding.offButtonTextView
            unselectedTextView = binding.stopButtonTextView
        } else {
            selectedLayout = binding.stopButtonFrameLayout
            unselectedLayout = binding.offButtonFrameLayout
            selectedTextView = binding.stopButtonTextView
            unselectedTextView = binding.offButtonTextView
        }

        selectedLayout.setBackgroundResource(R.drawable.auto_conf_action_button_unselected)
        unselectedLayout.setBackgroundResource(R.drawable.auto_conf_action_button_selected)
        selectedTextView.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
        unselectedTextView.setTextColor(ContextCompat.getColor(context, R.color.PrimaryColor))
    }

    private fun buttonHandler(para: Int) {
        viewModel?.apply {
            action?.apply {
                // Tapping stop stores 255L and tapping off stores 0L; the repaint uses the same
                // value, so screen and model agree before the callback runs.
                paraStruct.para = para.toLong()
                updateButtonStatus(para)
                callback?.invoke()
            }
        }
    }


}
