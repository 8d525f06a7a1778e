/*
 * Builds the power-meter summary rows for the selected controller and fills them with server data.
 * viewModelListInitial runs in the background. It reads the selected serial number and collects
 * the area IDs of jacks that report power statistics, plus the total area. It then publishes one
 * zeroed row per area, requests a download, and registers a callback that copies each received
 * area result into the matching row. PowerMetersDetailInfoHolder binds the rows.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.powerMetersFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obverio.data.database.DatabaseHandler
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.powerMetersFragment.holders.PowerMetersDetailInfoHolder
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.obverio.view.activity.homeActivityPackage.PowerMetersGetHandler
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryListViewDataModel
import com.lorverio.activity.databinding.HolderPowerMetersDetailInfoBinding

import java.util.TreeSet

class Adapter(context: Context): MyAdapter<HolderViewModel>(context) {

    fun viewModelListInitial() {
        KAsync.background {
            val selectedSN = SelectedInfoHandler.getInstance().selectedSn
            // If no device record exists for the selected serial number, the block returns without
            // touching the list or requesting data.
            val wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(selectedSN) ?: return@background
            val jackList = DatabaseHandler.getInstance().getJackDBInfoListForController(selectedSN)
            // The TreeSet removes duplicate area IDs, so several jacks in one area give a single
            // row, and it iterates in ascending order; for example, jacks in areas 3, 1, 3 yield
            // rows 1 and 3 plus the total.
            val areaIDSet = TreeSet<Int>()
            val dataViewModel = ArrayList<HolderViewModel>()

            for (item in jackList) {
                if (ProtocolUnit.isPowerStatistics(item.devType)) {
                    areaIDSet.add(item.areaID)
                }
            }
            // The total row (TOTAL_AREA_ID) is always added, first, so the list has at least one row
            // even when no jack reports power statistics.
            areaIDSet.add(TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID)
            areaIDSet.comparator()
            for (areaID in areaIDSet) {
                // Each row starts with its four readings at 0.0 until server data arrives.
                val newDataModel = TabletPowerMetersAreaSummaryListViewDataModel(wifiDevDBInfo.userName, selectedSN,
                    areaID, 0.0, 0.0, 0.0, 0.0)
                val newViewModel = HolderViewModel(newDataModel)
                dataViewModel.add(newViewModel)
            }
            notifyFullyUpdate(dataViewModel)
            downloadPowerMeters()

            PowerMetersGetHandler.getInstance().onGetPowerMeters {
                val newObjectHandler = PowerMetersGetHandler.getInstance().powerMetersObjectHandler
                for (item in newObjectHandler) {
                    // A linear search: each received area replaces the data model of the first row
                    // with the same areaID, and results for areas with no row are dropped.
                    for (index in 0 until viewModelList.size) {
                        val viewModel = viewModelList[index]
                        if (viewModel.powerMeters.areaID == item.areaID) {
                            viewModel.powerMeters = item
                            break
                        }
                    }
                }
                // notifyDataSetChanged is posted to the main thread, where RecyclerView expects
                // adapter changes.
                KAsync.main {
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Only requests the fetch; results reach the rows through the onGetPowerMeters callback
     * registered in viewModelListInitial.
     */
    fun downloadPowerMeters() {
        PowerMetersGetHandler.getInstance().getPowerStatisticFromServer()
    }

    //*****************************************************/
    //*                      override                     */
    //*****************************************************/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {
        val binding = HolderPowerMetersDetailInfoBinding.inflate(LayoutInflater
            .from(parent.context), parent, false)
        return PowerMetersDetailInfoHolder(context, binding, recyclerView)
    }

    override fun getItemCount(): Int {
        return viewModelList.size
    }

    /**
     * EHolderType has a single value, so every row reports view type 0 and onCreateViewHolder
     * ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        val viewModel = viewModelList[position]
        return viewModel.holderType.ordinal
    }
}
