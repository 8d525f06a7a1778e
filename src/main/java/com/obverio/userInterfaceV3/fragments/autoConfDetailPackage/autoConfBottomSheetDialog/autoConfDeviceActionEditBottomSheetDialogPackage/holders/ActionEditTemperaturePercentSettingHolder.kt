/*
 * Shows and edits a 0–100 percent value for a device action in a list row, using a seek bar and a
 * label. The listener set up in init refreshes the label on every progress change, and it writes
 * the value into the bound action's paraStruct.tempParaTemp only when a drag ends. viewItemUpdate
 * works the other way: it normalizes the stored value from the action's on/off state, then pushes
 * it to both widgets.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders

import android.content.Context
import android.view.View
import android.widget.SeekBar

import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderActionEditTemperaturePercentSettingBinding

class ActionEditTemperaturePercentSettingHolder(context: Context, val binding: HolderActionEditTemperaturePercentSettingBinding, recyclerView: MySwipeRecyclerView? = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    init {
        // The listener is attached once per holder. It reads viewModel when an event fires, so
        // after a rebind it writes to whichever item is bound at that time.
        viewItemInitial()
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //Member function
    override fun getRightMenuLayout(): View? {
        // Returning null means this row supplies no right-side swipe menu layout.
        return null
    }

    fun viewItemInitial() {
        binding.tempPercentSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so this also runs when updateTempPercentSeekBar sets
                // progress from code, which keeps label and bar in step.
                updateTempPercentTextView(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    updateTempPercentTextView(it.progress)
                    viewModel?.let {
                        // The model is written only here, at drag end, so positions passed during
                        // a drag are shown but never stored.
                        it.action?.paraStruct?.tempParaTemp = seekBar.progress
                    }
                }
            }
        })
    }

    override fun viewItemUpdate() {
        viewModel?.let {
            it.action?.let {
                if (it.action == Action.ACTION_ON) {
                    binding.controlDisableLayout.visibility = View.GONE
                    binding.controlDisableLayout.setOnClickListener(null)
                    // Only the top is clamped: 130 becomes 100, but a negative value is kept. Both
                    // helpers then skip it, so the widgets keep whatever they showed before.
                    if (it.paraStruct.tempParaTemp > 100) {
                        it.paraStruct.tempParaTemp = 100
                    }
                }
                else {
                    binding.controlDisableLayout.visibility = View.VISIBLE
                    // An empty click listener makes the overlay clickable, so it consumes taps
                    // that reach it.
                    binding.controlDisableLayout.setOnClickListener {

                    }
                    // While the action is not ON, every bind resets the stored value to 50 and
                    // discards any earlier setting.
                    it.paraStruct.tempParaTemp = 50
                }

                updateTempPercentTextView(it.paraStruct.tempParaTemp)
                updateTempPercentSeekBar(it.paraStruct.tempParaTemp)
            }
        }
    }

    private fun updateTempPercentSeekBar(percent: Int) {
        // Values outside the range are ignored rather than clamped.
        if (percent in 0..100) {
            binding.tempPercentSeekBar.progress = percent
        }
    }

    private fun updateTempPercentTextView(percent: Int) {
        if (percent in 0..100) {
            // Example: percent 40 gives the localized label followed by "(40%)".
            val percentString = context.getString(R.string.colortemp_adjust) + "(${percent}%)"
            binding.tempPercentTextView.text = percentString
        }
    }
}
