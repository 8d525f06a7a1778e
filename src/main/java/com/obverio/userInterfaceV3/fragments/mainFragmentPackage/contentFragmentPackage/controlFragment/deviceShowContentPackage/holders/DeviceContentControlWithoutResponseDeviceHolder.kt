/*
 * Binds a device row that sends commands without reading an answer back. The detail view shows the
 * model, and the button's tap result becomes an on or off command. No timeout callback or Loading
 * state is set up for this row.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.protocol.tcp.command.TCPCommand
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.HolderViewModel
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.DeviceShowNoResponseControlButton
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderDeviceContentControlWithoutResponseDeviceBinding

class DeviceContentControlWithoutResponseDeviceHolder(context: Context, val binding: HolderDeviceContentControlWithoutResponseDeviceBinding, recyclerView: MySwipeRecyclerView? = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    init {
        viewItemInitial()
    }

    fun viewItemInitial() {
    }

    /**
     * This row has no swipe menu.
     */
    override fun getRightMenuLayout(): View? = null

    override fun viewItemUpdate() {
        viewModel?.let { viewModel ->
            binding.deviceShowDetailInfoView.viewItemUpdate(viewModel)
            binding.deviceShowDetailInfoView.viewStatusUpdate()

            // The tap lambda is replaced on each update, so it acts on the model bound most
            // recently.
            binding.deviceShowNoResponseControlButton.onButtonTap {
                // Any button type other than On sends false, and a row without a device record
                // sends nothing.
                viewModel.jackDBInfo?.let { jackDBInfo ->
                    TCPCommand.getInstance().setAction(jackDBInfo.sn, jackDBInfo.devType, jackDBInfo.jackIndex, it == DeviceShowNoResponseControlButton.EButtonType.On)
                }
            }
        }
    }
}
