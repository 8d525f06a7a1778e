/*
 * Hosts a colour configuration layout for an RGBW action and copies the user's edits back into the
 * action's paraStruct. The layout callback is registered once in the constructor. It writes red,
 * green, blue, brightness, white or a whole para value into whatever action is bound at that
 * moment. On each bind, viewItemUpdate loads the action's identity and a ParaStruct built from its
 * para into a shared singleton, refreshes the layout, and covers it with a tap-catching overlay
 * unless the action is on.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders

import android.content.Context
import android.view.View

import com.obverio.data.appRamData.baseData.ParaStruct
import com.obverio.data.autoConfData.Action
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorConfigureLayoutCallback
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWPackageCommObject
import com.lorverio.activity.databinding.HolderActionEditRgbwSettingBinding

class ActionEditRGBWSettingHolder(context: Context,
                                  val binding: HolderActionEditRgbwSettingBinding,
                                  recyclerView: MySwipeRecyclerView? = null): MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    init {
        viewItemInitial()
    }

    fun viewItemInitial() {
        binding.rgbwColorConfigureLayout.setRgbwColorConfigureLayoutCallback(object : RGBWColorConfigureLayoutCallback{
            override fun paraRGBValueUpdated(r: Int, g: Int, b: Int) {
                // Because of the safe calls, each update is dropped when no model, action or
                // paraStruct is bound.
                viewModel?.action?.paraStruct?.apply {
                    setParaR(r)
                    setParaG(g)
                    setParaB(b)
                }
            }

            override fun paraBrightValueUpdated(brightPercent: Int) {
                viewModel?.action?.paraStruct?.setParaBright(brightPercent)
            }

            override fun paraWValueUpdated(w: Int) {
                viewModel?.action?.paraStruct?.setParaW(w)
            }

            override fun rgbwControlCmdSend() {
            }

            // Copies only the para value into the action's existing struct instead of replacing
            // the struct; a null argument changes nothing.
            override fun paraStructUpdated(paraStruct: ParaStruct?) {
                viewModel?.action?.paraStruct?.apply {
                    val actionParaStruct = this
                    paraStruct?.apply {
                        actionParaStruct.para = this.para
                    }
                }
            }

        })
    }

    override fun viewItemUpdate() {
        viewModel?.apply {
            action?.let { action ->
                RGBWPackageCommObject.getInstance().apply {
                    this.sn = action.sn
                    this.devType = action.devType
                    this.jackIndex = action.jackIndex
                    this.fragmentEnterType = RGBWPackageCommObject.getInstance().enterTypeUserActionColor
                    // The singleton gets a separate ParaStruct built from the action's para rather
                    // than the action's own struct; here the action's struct is written through
                    // the callbacks registered in viewItemInitial.
                    this.paraStruct = ParaStruct(action.paraStruct.para)
                }
                binding.rgbwColorConfigureLayout.viewUpdate()

                // Only an "on" action lets the colour be edited; otherwise an overlay swallows taps
                if (action.action == Action.ACTION_ON) {
                    // With the overlay gone, taps reach the colour layout beneath it.
                    binding.controlDisableLayout.visibility = View.GONE
                    binding.controlDisableLayout.setOnClickListener(null)
                } else {
                    binding.controlDisableLayout.visibility = View.VISIBLE
                    binding.controlDisableLayout.setOnClickListener {  }
                }

            }
        }
    }

    /**
     * Returns null, so this holder supplies no right-hand menu layout to the swipe base class.
     */
    override fun getRightMenuLayout(): View? {
        return null
    }


}
