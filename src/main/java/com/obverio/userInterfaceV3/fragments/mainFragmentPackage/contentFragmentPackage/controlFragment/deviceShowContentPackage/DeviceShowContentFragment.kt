/*
 * Shows the devices of one area in a list and keeps their rows in step with device ack
 * notifications. newInstance stores the area ID in arguments and onCreate reads it back.
 * onViewCreated then attaches an observer for momCommandNotification before building the adapter
 * and its first list. Ack notifications are filtered on a background task, and each matching row
 * is redrawn on the main thread. A row click stores the chosen jack and device in
 * SelectedInfoHandler and opens either the camera screen or the device detail screen.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.data.appRamData.baseData.JackDBInfo
import com.obverio.data.database.DatabaseHandler
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.network.networkManager.NotificationBaseData
import com.obverio.network.networkManager.NotificationData
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.FragmentDataHelper
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.utility.KAsync
import com.obverio.view.activity.cameraRelatedPackage.cameraPlayPackageV2.CameraPlayFragment
import com.obverio.view.activity.cameraRelatedPackage.cameraPlayPackageV2.CameraPlayPackageCommHandler
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailViewFragment
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailViewFragmentCommHandler
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import com.obverio.view.notifyUpdatedUI.Observer
import com.lorverio.activity.databinding.FragmentDeviceShowContentBinding

class DeviceShowContentFragment : BaseFragmentWithBinding() {
    private var adapter: Adapter? = null
    /**
     * An instance val, reachable inside newInstance because the apply block runs on the new
     * fragment.
     */
    private val areaIDKey = "areaID"
    /**
     * Kept when no arguments were set. If arguments exist but lack the key, getInt yields 0
     * instead.
     */
    private var areaID = FragmentDataHelper.allDeviceAreaID
    private var _binding: FragmentDeviceShowContentBinding? = null
    private var momCmdObserver: Observer? = null
    /**
     * Throws once destroyBinding has cleared _binding, so it may be used only while the view
     * exists.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(areaID: Int) = DeviceShowContentFragment().apply {
            arguments = Bundle().apply {
                putInt(areaIDKey, areaID)
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentDeviceShowContentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            areaID = it.getInt(areaIDKey)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentDataInitial()
        fragmentItemInitial()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer stays attached from onViewCreated until onDestroy, not just while the view
        // exists.
        momCmdObserver?.let {
            ConcreteSubject.getInstance().detach(it)
        }
    }

    private fun fragmentDataInitial() {
        // onViewCreated can run more than once for the same fragment, so the previous observer is
        // detached first to keep a single registration.
        momCmdObserver?.let {
            ConcreteSubject.getInstance().detach(it)
        }
        // Null data is ignored. Other data goes to setAckHandler, which does its filtering on a
        // background task.
        momCmdObserver = Observer { _, data, _ ->
            if (data != null) {
                setAckHandler(data)
            }
        }
        ConcreteSubject.getInstance().attach("momCommandNotification", momCmdObserver)
    }

    private fun fragmentItemInitial() {
        activity?.let { ctx ->
            binding.mySwipeRecyclerView.setLayoutManager(LinearLayoutManager(ctx))
            binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 1, 18, 0)
            adapter = Adapter(ctx)
            binding.mySwipeRecyclerView.setAdapter(adapter)
            // Section rows have no jackDBInfo, so clicks on them do nothing.
            binding.mySwipeRecyclerView.onItemClick { viewHolder ->
                val pos = viewHolder.bindingAdapterPosition
                adapter?.getViewModel(pos)?.jackDBInfo?.let { jackDBInfo ->
                    navigateToDeviceDetailView(jackDBInfo)
                }
            }
            // Rebuilds with refreshStatus true. The refresh indicator on the layout passed to the
            // listener is finished after 500 ms, whether or not the background rebuild is done.
            binding.refreshLayout.setOnRefreshListener {
                fragmentItemUpdate(refreshStatus = true)
                KAsync.mainDelay({
                    it.finishRefresh()
                }, 500)
            }
            // The first load leaves each jack's ack and online flags as they are.
            fragmentItemUpdate(refreshStatus = false)
        }
    }

    private fun fragmentItemUpdate(refreshStatus: Boolean) {
        adapter?.viewModelListInitial(areaID, refreshStatus)
    }

    private fun setAckHandler(notificationData: NotificationData) {
        KAsync.background {
            val sn = SelectedInfoHandler.getInstance().selectedSn
            if (notificationData.notificationBaseDataList.size > 0) {
                for (momCmdData in notificationData.notificationBaseDataList) {
                    if (momCmdData != null) {
                        // Only setAck and getAck entries for the selected sn with at least one
                        // jack index reach updateHolders. All other entries are skipped.
                        if (momCmdData.cmdType != null && (momCmdData.cmdType == "setAck" || momCmdData.cmdType == "getAck")) {
                            if (momCmdData.sn != null && momCmdData.sn == sn) {
                                if (momCmdData.jackIndexList != null && momCmdData.jackIndexList.size > 0) {
                                    updateHolders(momCmdData)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For each jack index, scans the rows in order and redraws only the first row whose sn,
     * jackIndex and devType all match. For example, an ack for index 2 with devType 7 redraws the
     * first row holding jack 2 of type 7, then moves to the next index.
     */
    private fun updateHolders(momCmdData: NotificationBaseData) {
        adapter?.let { adapter ->
            for (jackIndex in momCmdData.jackIndexList) {
                for (i in 0 until adapter.itemCount) {
                    val jackDBInfo = adapter.getViewModel(i)?.jackDBInfo ?: continue
                    if (jackDBInfo.sn == momCmdData.sn) {
                        if (jackIndex != null && jackDBInfo.jackIndex == jackIndex && jackDBInfo.devType == momCmdData.devType) {
                            // The redraw is posted to the main thread. this.adapter is read when
                            // the post runs, and i is fixed for each pass of the loop.
                            KAsync.main {
                                this.adapter?.notifyHolderUpdate(i)
                            }
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the selected jack and its device in SelectedInfoHandler, then fills the matching comm
     * handler's fields before the navigation call.
     */
    private fun navigateToDeviceDetailView(jackDBInfo: JackDBInfo) {
        SelectedInfoHandler.getInstance().selectedJackDBInfo = jackDBInfo
        val devDBInfo = DatabaseHandler.getInstance().getDevDBInfoViaJackDBInfo(jackDBInfo)
        SelectedInfoHandler.getInstance().selectedDevDBInfo = devDBInfo
        // Camera types go to CameraPlayFragment, and every other type goes to
        // DeviceDetailViewFragment.
        if (ProtocolUnit.isCamera(jackDBInfo.devType)) {
            CameraPlayPackageCommHandler.getInstance().apply {
                sn = jackDBInfo.sn
                devType = jackDBInfo.devType
                jackIndex = jackDBInfo.jackIndex
                navigateToCameraDetailView()
            }
        } else {
            val commHandler = DeviceDetailViewFragmentCommHandler.getInstance()
            commHandler.selectedDevType = jackDBInfo.devType
            commHandler.selectedJackIndex = jackDBInfo.jackIndex
            AppFragmentNavigator.navigateToFragment(DeviceDetailViewFragment::class)
        }
    }

    private fun navigateToCameraDetailView() {
        AppFragmentNavigator.navigateToFragment(CameraPlayFragment::class)
    }
}
