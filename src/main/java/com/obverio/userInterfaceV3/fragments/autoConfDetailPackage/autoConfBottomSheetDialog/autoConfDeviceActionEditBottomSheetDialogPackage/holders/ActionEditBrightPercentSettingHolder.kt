/*
 * Binds a brightness slider row to the action held by the HolderViewModel, showing the value as a
 * percentage label and writing it back when the user releases the slider. The constructor wires
 * the listener once, and viewItemUpdate later normalises the stored value and pushes it into the
 * label and slider. The field that holds brightness depends on ProtocolUnit.isTempLEDSon for the
 * action's devType: tempParaBright when true, para otherwise. When the action is not ACTION_ON, an
 * overlay covers the row and para is set to 0.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders

import android.content.Context
import android.view.View
import android.widget.SeekBar

import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderActionEditBrightPercentSettingBinding

class ActionEditBrightPercentSettingHolder(
    context: Context,
    val binding: HolderActionEditBrightPercentSettingBinding,
    recyclerView: MySwipeRecyclerView? = null
)
    : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    init {
        viewItemInitial()
    }

    fun viewItemInitial() {
        binding.brightPercentSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // Fires on every progress change, including changes made by
            // updateBrightPercentSeekBar, so the label follows the thumb while dragging; the model
            // is never touched here.
            override fun onProgressChanged(seekBar : SeekBar?, progress : Int, fromUser : Boolean) {
                updateBrightPercentTextView(progress)
            }

            override fun onStartTrackingTouch(seekBar : SeekBar?) {

            }

            // The model is written only when the drag ends, so intermediate thumb positions never
            // reach the action.
            override fun onStopTrackingTouch(seekBar : SeekBar?) {
                // A null seekBar ends the callback without changing either the model or the label.
                val process = seekBar?.progress ?: return

                viewModel?.let { pViewModel ->
                    pViewModel.action?.let { action ->
                        if(ProtocolUnit.isTempLEDSon(action.devType)) {
                            action.paraStruct.tempParaBright = process
                        }
                        else {
                            action.paraStruct.para = process.toLong()
                        }
                    }
                }

                updateBrightPercentTextView(process)
            }
        })
    }

    override fun viewItemUpdate() {
        var process = 0
        var brightPercent = 0

        viewModel?.let { pViewModel ->
            pViewModel.action?.let { action ->
                if (action.action == Action.ACTION_ON) {
                    binding.controlDisableLayout.visibility = View.GONE
                    binding.controlDisableLayout.setOnClickListener(null)

                    if (ProtocolUnit.isTempLEDSon(action.devType)) {
                        if (action.paraStruct.tempParaBright > 100) {
                            action.paraStruct.tempParaBright = 100
                        }
                        else if (action.paraStruct.tempParaBright == 0) {
                            action.paraStruct.tempParaBright = 100
                        }
                    }
                    else {
                        if (action.paraStruct.para > 100) {
                            action.paraStruct.para = 100L
                        }
                        else if (action.paraStruct.para == 0L) {
                            action.paraStruct.para = 100L
                        }
                    }
                }
                else {
                    binding.controlDisableLayout.visibility = View.VISIBLE
                    // A non-null empty click listener makes the visible overlay consume taps, so
                    // the slider underneath cannot be used.
                    binding.controlDisableLayout.setOnClickListener {  }

                    action.paraStruct.para = 0L
                }

                // The label and the slider both receive the value from whichever field matches the
                // device type.
                process = if(ProtocolUnit.isTempLEDSon(action.devType)) {
                    brightPercent = action.paraStruct.tempParaBright
                    action.paraStruct.tempParaBright
                }
                else {
                    brightPercent = action.paraStruct.para.toInt()
                    action.paraStruct.para.toInt()
                }

                updateBrightPercentTextView(process)
                updateBrightPercentSeekBar(brightPercent)
            }
        }
    }

    private fun updateBrightPercentTextView(process : Int) {
        val finalString = context.getString(R.string.lightness_adjust) + "($process%)"
        binding.brightPercentTextView.text = finalString
    }

    private fun updateBrightPercentSeekBar(process : Int) {
        // Values outside 0..100 leave the slider where it is, so for example 101 or -1 is ignored
        // rather than set.
        if(process >= 0 && process < 100 + 1) {
            binding.brightPercentSeekBar.progress = process
        }
    }

    override fun getRightMenuLayout(): View?  = null

    companion object {
        /**
         * Exposes the layout resource that matches this holder's binding class.
         */
        fun getLayoutResID() = R.layout.holder_action_edit_bright_percent_setting
    }
}
