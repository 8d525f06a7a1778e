/*
 * Binds a curtain device's view model to a row that shows its detail info and a close/stop/open
 * button group, and turns button taps into TCP curtain commands. Each viewItemUpdate call
 * registers the timeout, status-tap and button-tap callbacks again for the view model bound at
 * that moment, then refreshes both views. A timeout sets both views Offline. A status tap sets the
 * button group Loading. A sent command sets the detail view Loading. The two views' statuses are
 * therefore written from several callbacks as well as from the refresh.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.common.util.L
import com.obverio.protocol.ProtocolUnit
import com.obverio.protocol.tcp.command.TCPCommand
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.HolderViewModel
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.EStatus
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.DeviceShowCurtainButton.ECurtainButtonType.*
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderDeviceContentCurtainControlDeviceBinding

class DeviceContentCurtainControlHolder(
    context: Context,
    val binding: HolderDeviceContentCurtainControlDeviceBinding,
    recyclerView: MySwipeRecyclerView? = null
) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView){
    init { viewItemInitial() }
    fun viewItemInitial(){
    }

    override fun viewItemUpdate() {
        val holder = this
        viewModel?.let { viewModel ->

            viewModel.onTimeOut {
                // Rows are reused, so by the time the timeout fires this holder may be showing
                // another view model; the identity check stops a stale timeout from marking the
                // new row Offline.
                if (holder.viewModel !== viewModel) return@onTimeOut
                binding.deviceShowDetailInfoView.setStatus(EStatus.Offline)
                binding.deviceShowCurtainButton.setStatus(EStatus.Offline)
            }
            binding.deviceShowDetailInfoView.onStatusButtonTap {
                L.e(holder.className, "onStatusButtonTap")
                binding.deviceShowCurtainButton.setStatus(EStatus.Loading)
            }
            binding.deviceShowDetailInfoView.viewItemUpdate(viewModel)
            binding.deviceShowDetailInfoView.viewStatusUpdate()

            // The button group counts as enabled only when jackDBInfo exists and reports control
            // enabled; a missing jackDBInfo counts as disabled.
            binding.deviceShowCurtainButton.viewStatusUpdate(viewModel.status, viewModel.jackDBInfo?.isCtrlEnable() ?: false)
            binding.deviceShowCurtainButton.onButtonTap {
                viewModel.jackDBInfo?.apply{
                    // The two device families take different constants and calls: isCurtainSon
                    // sends an action through setCurtainAction, while isCurtainSonLoc sends a
                    // position through setCurtainLocPosition. For a type matching neither,
                    // controlValue stays 0 and no command is sent.
                    var controlValue = 0
                    if(ProtocolUnit.isCurtainSon(devType)){
                        when(it){
                            Close -> controlValue = ProtocolUnit.CURTAIN_ACTION_CLOSE
                            Stop -> controlValue = ProtocolUnit.CURTAIN_ACTION_STOP
                            Open -> controlValue = ProtocolUnit.CURTAIN_ACTION_OPEN
                        }
                        TCPCommand.getInstance().setCurtainAction(sn, devType, jackIndex, controlValue)
                    }else if(ProtocolUnit.isCurtainSonLoc(devType)){
                        when(it){
                            Close -> controlValue = ProtocolUnit.CURTAIN_POSITION_CLOSE
                            Stop -> controlValue = ProtocolUnit.CURTAIN_POSITION_STOP
                            Open -> controlValue = ProtocolUnit.CURTAIN_POSITION_OPEN
                        }
                        TCPCommand.getInstance().setCurtainLocPosition(sn, devType, jackIndex, controlValue)
                    }
                    // This runs after either branch, so whenever jackDBInfo is present a handled
                    // tap leaves the detail view in Loading.
                    binding.deviceShowDetailInfoView.setStatus(EStatus.Loading)
                }
            }
        }
    }

    override fun getRightMenuLayout(): View? {
        return null
    }
}
