/*
 * Binds an input device's view model to a row that shows its detail info plus an enable-state
 * label and an optional trigger button. The label text depends on the device type. The trigger
 * label and its tap handler are set only for devices whose serial passes isZigbeeMom, and a tap
 * sends setDoTrigger for that jack. When jackDBInfo is null, only the detail view is refreshed and
 * the button view is left untouched.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.protocol.ProtocolUnit
import com.obverio.protocol.tcp.command.TCPCommand
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderDeviceContentInputDeviceBinding

class DeviceContentInputDeviceHolder(
    context: Context,
    val binding: HolderDeviceContentInputDeviceBinding,
    recyclerView: MySwipeRecyclerView? = null
) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView){
    init { viewItemInitial() }
    fun viewItemInitial(){
    }

    override fun viewItemUpdate() {
        viewModel?.let {
            binding.deviceShowDetailInfoView.viewItemUpdate(it)
            binding.deviceShowDetailInfoView.viewStatusUpdate()
            it.jackDBInfo?.let { jackDBInfo ->
                //Status
                var statusString = if (ProtocolUnit.isScenePanelSon(jackDBInfo.devType) ||
                    ProtocolUnit.isSecuritySon(jackDBInfo.devType)){
                    if(jackDBInfo.isCtrlEnable) context.getString(R.string.scene_enable)
                    else context.getString(R.string.scene_disable)
                } else {
                    if(jackDBInfo.isCtrlEnable) context.getString(R.string.trigger_enable)
                    else context.getString(R.string.trigger_disable)
                }
                // This stays null unless the serial check below passes, and the null is passed to
                // viewStatusUpdate so the button view gets no trigger label.
                var triggerButtonStr: String? = null
                if(ProtocolUnit.isZigbeeMom(jackDBInfo.sn)){
                    triggerButtonStr = context.getString(R.string.input_device_trigger_button)
                    binding.deviceShowInputDeviceButton.onTriggerButtonTap {
                        TCPCommand.getInstance().setDoTrigger(jackDBInfo.sn, jackDBInfo.devType, jackDBInfo.jackIndex)
                    }
                }
                binding.deviceShowInputDeviceButton.viewStatusUpdate(jackDBInfo.isCtrlEnable, statusString, triggerButtonStr)
            }
        }
    }

    override fun getRightMenuLayout(): View? {
        return null
    }
}
