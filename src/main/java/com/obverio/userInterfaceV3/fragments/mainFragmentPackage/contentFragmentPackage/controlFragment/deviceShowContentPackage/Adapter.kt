/*
 * Builds the row list for one area's device screen and creates the matching view holder for each
 * row. viewModelListInitial reads the selected sn and builds HolderViewModel rows on a background
 * task. The rows are either section rows each followed by their jacks, or a flat jack list, and
 * the finished list goes to notifyFullyUpdate. getItemViewType reads each row's holderType from
 * viewModelList, and onCreateViewHolder uses that ordinal to pick a factory from viewHolderMap.
 * Every holder gets the adapter's context and recyclerView.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obverio.data.appRamData.baseData.JackDBInfo
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.FragmentDataHelper
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders.AreaInfoHolder
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders.DeviceContentControlWithResponseHolder
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders.DeviceContentControlWithoutResponseDeviceHolder
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders.DeviceContentCurtainControlHolder
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders.DeviceContentInputDeviceHolder
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders.DeviceContentNoControlHolder
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.holders.DeviceContentPowerMetersWithResponseHolder
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderDeviceContentAreaInfoBinding
import com.lorverio.activity.databinding.HolderDeviceContentControlWithPowerMetersBinding
import com.lorverio.activity.databinding.HolderDeviceContentControlWithResponseDeviceBinding
import com.lorverio.activity.databinding.HolderDeviceContentControlWithoutResponseDeviceBinding
import com.lorverio.activity.databinding.HolderDeviceContentCurtainControlDeviceBinding
import com.lorverio.activity.databinding.HolderDeviceContentInputDeviceBinding
import com.lorverio.activity.databinding.HolderDeviceContentNoControlDeviceBinding

class Adapter(context: Context): MyAdapter<HolderViewModel>(context) {
    /**
     * Area IDs from the last grouped build. It is assigned inside the background task and left
     * unchanged when a single area is built.
     */
    private var areaIDList = listOf<Int>()
    /**
     * Keyed by EHolderType ordinal, so getItemViewType and onCreateViewHolder must agree on the
     * ordinal. Each entry inflates its own binding with attachToParent false because the
     * RecyclerView attaches item views itself. recyclerView is read when a lambda runs, not when
     * the map is built. Seven types have entries, and any other ordinal below TotalHolderType
     * makes the lookup in onCreateViewHolder throw.
     */
    private val viewHolderMap = hashMapOf<Int, (parent: ViewGroup)->MySwipeRecyclerViewHolder<HolderViewModel>>(
        HolderViewModel.EHolderType.AreaSection.ordinal to { parent ->
           AreaInfoHolder(context, HolderDeviceContentAreaInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false), recyclerView)
        },
        HolderViewModel.EHolderType.ControlWithResponseDevice.ordinal to { parent ->
           DeviceContentControlWithResponseHolder(context, HolderDeviceContentControlWithResponseDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false), recyclerView)
        },
        HolderViewModel.EHolderType.CurtainDevice.ordinal to { parent ->
           DeviceContentCurtainControlHolder(context, HolderDeviceContentCurtainControlDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false), recyclerView)
        },
        HolderViewModel.EHolderType.InputDevice.ordinal to { parent ->
            DeviceContentInputDeviceHolder(context, HolderDeviceContentInputDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false), recyclerView)
        },
        HolderViewModel.EHolderType.ControlWithResponseAndPowerMetersDevice.ordinal to { parent ->
            DeviceContentPowerMetersWithResponseHolder(context, HolderDeviceContentControlWithPowerMetersBinding.inflate(LayoutInflater.from(parent.context), parent, false), recyclerView)
        },
        HolderViewModel.EHolderType.ControlWithoutResponseDevice.ordinal to { parent ->
            DeviceContentControlWithoutResponseDeviceHolder(context, HolderDeviceContentControlWithoutResponseDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false), recyclerView)
        },
        HolderViewModel.EHolderType.NoControlButtonDevice.ordinal to { parent ->
            DeviceContentNoControlHolder(context, HolderDeviceContentNoControlDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false), recyclerView)
        },
    )

    /**
     * Rebuilds all rows for areaID. With refreshStatus true, each listed jack has
     * isStatusAckReceived and isOnlineStatus set to false before its row is made. For
     * allDeviceAreaID with areas [3, 5], the list is: section 3, the jacks of area 3, section 5,
     * the jacks of area 5.
     */
    fun viewModelListInitial(areaID: Int, refreshStatus: Boolean) {
        KAsync.background {
            val holderViewModelList = arrayListOf<HolderViewModel>()
            // The sn is read once per build, so every row in the resulting list belongs to the
            // same selected device.
            val sn = SelectedInfoHandler.getInstance().selectedSn
            when(areaID) {
                // These two IDs show the jacks grouped under one section per area
                FragmentDataHelper.allDeviceAreaID, FragmentDataHelper.notCommonAreaID -> {
                    // The flag passed is true only for allDeviceAreaID. This lets
                    // FragmentDataHelper select differently for notCommonAreaID, both for the area
                    // list and for each area's jacks.
                    areaIDList = FragmentDataHelper.getAreaIDListToShow(sn, areaID == FragmentDataHelper.allDeviceAreaID)
                    for (showAreaID in areaIDList) {
                        holderViewModelList.add(createAreaSectionHolderViewModel(showAreaID, sn))
                        for (jackDBInfo in FragmentDataHelper.getJackListToShow(sn, showAreaID, areaID == FragmentDataHelper.allDeviceAreaID)) {
                            // The grouped view clears both the ack flag and the online flag, as
                            // does the single-area branch below.
                            if (refreshStatus) {
                                jackDBInfo.isStatusAckReceived = false
                                jackDBInfo.isOnlineStatus = false
                            }
                            holderViewModelList.add(createJackHolderViewModel(jackDBInfo))
                        }
                    }
                }
                else -> {
                    // A single area always passes true and gets no section row, so every row in
                    // this branch is a jack row.
                    for (jackDBInfo in FragmentDataHelper.getJackListToShow(sn, areaID, true)) {
                        if (refreshStatus) {
                            jackDBInfo.isStatusAckReceived = false
                            jackDBInfo.isOnlineStatus = false
                        }
                        holderViewModelList.add(createJackHolderViewModel(jackDBInfo))
                    }
                }
            }
            // Receives the whole list at once from the background task. The list is empty when no
            // area or jack is returned.
            notifyFullyUpdate(holderViewModelList)
        }
    }

    /**
     * Ordinals at or past TotalHolderType fall back to NoControlButtonDevice; for example, an
     * ordinal equal to TotalHolderType gets the no-control holder. The !! throws when the
     * resulting ordinal has no factory in viewHolderMap.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {
        val adjustedViewType = if (viewType >= HolderViewModel.EHolderType.TotalHolderType.ordinal) {
            HolderViewModel.EHolderType.NoControlButtonDevice.ordinal
        } else {
            viewType
        }
        val function: (parent: ViewGroup) -> MySwipeRecyclerViewHolder<HolderViewModel> = viewHolderMap[adjustedViewType]!!
        return function(parent)
    }

    /**
     * Returns the ordinal that onCreateViewHolder uses as its map key, so position must be inside
     * viewModelList.
     */
    override fun getItemViewType(position: Int): Int {
        return viewModelList[position].holderType.ordinal
    }

    /**
     * Section rows carry no jack info, only sn and areaID. Because their jackDBInfo is null, the
     * fragment's click handler and updateHolders pass over them.
     */
    private fun createAreaSectionHolderViewModel(areaID: Int, sn: String): HolderViewModel {
        val holderViewModel = HolderViewModel(null)
        holderViewModel.sn = sn
        holderViewModel.areaID = areaID
        return holderViewModel
    }

    /**
     * Jack rows are built from the JackDBInfo alone, and the sn and areaID fields used by section
     * rows are not set here.
     */
    private fun createJackHolderViewModel(jackDBInfo: JackDBInfo): HolderViewModel {
        return HolderViewModel(jackDBInfo)
    }
}
