/*
 * Binds a switchable device with a power meter to a row showing detail info, a toggle control
 * button and the instant power reading. A tap sends setAction with the inverse of the current
 * isState and marks the detail view Loading. A timeout marks both the detail and control views
 * Offline. Power is redrawn on every viewItemUpdate, and once more by a one-shot timer started at
 * construction.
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
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderDeviceContentControlWithPowerMetersBinding

import java.util.Timer
import java.util.TimerTask

class DeviceContentPowerMetersWithResponseHolder(
    context: Context,
    val binding: HolderDeviceContentControlWithPowerMetersBinding,
    recyclerView: MySwipeRecyclerView? = null
) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView){
    init { viewItemInitial() }

    fun viewItemInitial(){
        // This is a one-shot refresh 2000 ms after construction. The task cancels its own Timer so
        // that Timer's thread can end. It then reads whichever view model is bound at that moment,
        // skipping the update if there is none or it has no jackDBInfo. Finally it posts the power
        // update through KAsync.main instead of touching the views from the Timer thread.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                viewModel?.let{
                    it.jackDBInfo?.let {
                        KAsync.main {
                            binding.deviceShowPowerMetersInfo.viewStatusUpdate(it.instantPower)
                        }
                    }
                }
            }
        }, 2000)
    }

    override fun viewItemUpdate() {
        val holder = this
        viewModel?.let {
            it.onTimeOut {
                // This is the same stale-row guard: nothing happens if this holder now shows a
                // different view model.
                if (holder.viewModel !== it) return@onTimeOut
                binding.deviceShowDetailInfoView.setStatus(EStatus.Offline)
                binding.deviceShowControlButton.setStatus(EStatus.Offline)
            }
            binding.deviceShowDetailInfoView.onStatusButtonTap {
                L.e(holder.className, "onStatusButtonTap")
                binding.deviceShowControlButton.setStatus(EStatus.Loading)
            }
            binding.deviceShowDetailInfoView.viewItemUpdate(it)
            binding.deviceShowDetailInfoView.viewStatusUpdate()
            binding.deviceShowControlButton.viewStatusUpdate(it.status, it.jackDBInfo?.isCtrlEnable() ?: false)
            binding.deviceShowControlButton.onButtonTap {
                it.jackDBInfo?.apply{
                    // The opposite of the current isState is sent, so a device reported on is
                    // asked to switch off, and one reported off is asked to switch on.
                    TCPCommand.getInstance().setAction(sn, devType, jackIndex, !isState)
                    binding.deviceShowDetailInfoView.setStatus(EStatus.Loading)
                }
            }
            // Without jackDBInfo the meter shows 0f.
            binding.deviceShowPowerMetersInfo.viewStatusUpdate(it.jackDBInfo?.instantPower ?: 0f)
        }
    }

    override fun getRightMenuLayout(): View? {
        return null
    }
}
