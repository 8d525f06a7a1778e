/*
 * Binds a device row whose device reports its state back. The detail view and the control button
 * both show the model's status, and a button tap sends a toggle command over TCP. After a tap, the
 * views stay in Loading until the model's status changes or its timeout callback sets them
 * Offline.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.common.util.L
import com.obverio.protocol.tcp.command.TCPCommand
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.HolderViewModel
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.EStatus
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderDeviceContentControlWithResponseDeviceBinding

class DeviceContentControlWithResponseHolder(context: Context, val binding: HolderDeviceContentControlWithResponseDeviceBinding, recyclerView: MySwipeRecyclerView? = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    init {
        viewItemInitial()
    }

    fun viewItemInitial() {
    }

    override fun getRightMenuLayout(): View? = null

    override fun viewItemUpdate() {
        // Every callback is registered again on each update. A timeout from a model bound earlier
        // is ignored once this holder shows another model.
        viewModel?.let { // it -> holder view model
            // Kept so that the timeout lambda can compare the holder's current model with the
            // model it was registered for.
            val holder = this
            val model = it

            it.onTimeOut {
                if (holder.viewModel !== model) return@onTimeOut
                binding.deviceShowDetailInfoView.setStatus(EStatus.Offline)
                binding.deviceShowControlButton.setStatus(EStatus.Offline)
            }

            binding.deviceShowDetailInfoView.onStatusButtonTap {
                L.e(className, "onStatusButtonTap")
                // Only the button is marked Loading here; this tap sends no command.
                binding.deviceShowControlButton.setStatus(EStatus.Loading)
            }

            binding.deviceShowDetailInfoView.viewItemUpdate(it)
            binding.deviceShowDetailInfoView.viewStatusUpdate()

            // Control is disabled when the model has no device record.
            binding.deviceShowControlButton.viewStatusUpdate(it.status, it.jackDBInfo?.isCtrlEnable ?: false)
            binding.deviceShowControlButton.onButtonTap {
                // Sends the opposite of the last known state, so isState true asks for false.
                it.jackDBInfo?.let { jackDBInfo ->
                    TCPCommand.getInstance().setAction(jackDBInfo.sn, jackDBInfo.devType, jackDBInfo.jackIndex, !jackDBInfo.isState)
                    // Marks the detail view, not the button, as waiting for the answer.
                    holder.binding.deviceShowDetailInfoView.setStatus(EStatus.Loading)
                }
            }
        }
    }
}
