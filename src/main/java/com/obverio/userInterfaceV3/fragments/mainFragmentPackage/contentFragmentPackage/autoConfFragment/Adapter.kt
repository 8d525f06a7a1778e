/*
 * Builds and holds the row models for the automatic-configuration list. viewModelListInitial
 * starts its work through KAsync.background: it finds the selected user, calls
 * updateDatabaseFromServer for that user's ID, and in its callback groups, orders and turns the
 * entries into row models. It then hands the finished list to notifyFullyUpdate, which calls the
 * caller's callback. Each row model carries a delete handler that removes the entry and then its
 * row.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.autoConfFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obverio.activity.R
import com.obverio.common.util.L
import com.obverio.data.autoConfData.AutoConfDatabaseHandler
import com.obverio.data.autoConfData.AutoConfInfo
import com.obverio.data.database.SelectedInfoHandler
import com.obverio.data.database.UserHandler
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.autoConfFragment.holders.AutoConfInfoSimpleShowHolder
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderAutoConfInfoSimpleShowBinding

class Adapter(context: Context) : MyAdapter<HolderViewModel>(context) {

    fun viewModelListInitial(callback: (() -> Unit)?) {
        KAsync.background {

            val viewModelList = arrayListOf<HolderViewModel>()

            // If no user is selected or that user has no stored record, the work stops here and
            // callback is never invoked, so a waiting refresh spinner or loading toast is not
            // released by this method.
            val selectedUserName = SelectedInfoHandler.getInstance().getSelectedUserName() ?: return@background
            val userInfo = UserHandler.getInstance().getUserDBInfo(selectedUserName) ?: return@background

            AutoConfDatabaseHandler.getInstance().updateDatabaseFromServer(userInfo.getUserID()) {
                val allAutoConfList = AutoConfDatabaseHandler.getInstance().getAutoConfInfoList(userInfo.getUserID())
                val enablePeriodicTriggerAutoConfList = arrayListOf<AutoConfInfo>()
                val enableManualTriggerAutoConfList = arrayListOf<AutoConfInfo>()
                val disableAutoConfList = arrayListOf<AutoConfInfo>()
                allAutoConfList.forEach {
                    // status true marks an entry as enabled. An enabled entry with no manual
                    // trigger conditions counts as periodic, and one with any counts as manual. A
                    // disabled entry goes to the last group whatever its triggers.
                    if (it.getAutoConf().status) {
                        if (it.getManualTriggerConditionList().isEmpty())
                            enablePeriodicTriggerAutoConfList.add(it)
                        else
                            enableManualTriggerAutoConfList.add(it)
                    }
                    else
                        disableAutoConfList.add(it)
                }
                // Each group is sorted by ascending autoConfID. The comparator subtracts IDs and
                // narrows the result to Int: for IDs 7 and 3 it gives 4, so 3 is placed first.
                enablePeriodicTriggerAutoConfList.sortWith { autoConfInfo0, autoConfInfo1 ->
                    (autoConfInfo0.getAutoConf().autoConfID - autoConfInfo1.getAutoConf().autoConfID).toInt()
                }
                enableManualTriggerAutoConfList.sortWith { autoConfInfo0, autoConfInfo1 ->
                    (autoConfInfo0.getAutoConf().autoConfID - autoConfInfo1.getAutoConf().autoConfID).toInt()
                }
                disableAutoConfList.sortWith { autoConfInfo0, autoConfInfo1 ->
                    (autoConfInfo0.getAutoConf().autoConfID - autoConfInfo1.getAutoConf().autoConfID).toInt()
                }
                // Manually triggerable first, then the remaining enabled ones, disabled last
                enableManualTriggerAutoConfList.forEach {
                    // Rows keep only the ID, narrowed to Int. The entry is looked up again when a
                    // row is tapped or deleted.
                    viewModelList.add(createViewModel(it.getAutoConf().autoConfID.toInt()))
                }
                enablePeriodicTriggerAutoConfList.forEach {
                    viewModelList.add(createViewModel(it.getAutoConf().autoConfID.toInt()))
                }
                disableAutoConfList.forEach {
                    viewModelList.add(createViewModel(it.getAutoConf().autoConfID.toInt()))
                }
                // The whole new list goes to notifyFullyUpdate, and the caller's callback runs
                // from its completion block.
                notifyFullyUpdate(viewModelList) {
                    callback?.invoke()
                }
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MySwipeRecyclerViewHolder<HolderViewModel> {

        val binding = HolderAutoConfInfoSimpleShowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every view type gets the same holder type, inflated unattached so the RecyclerView can
        // add it itself.
        return AutoConfInfoSimpleShowHolder(context, binding, recyclerView)
    }

    override fun getItemCount(): Int {
        return viewModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type; with only AutoConfInfo defined, every position
        // returns 0.
        return viewModelList[position].holderType.ordinal
    }

    private fun createViewModel(autoConfID: Int): HolderViewModel {
        val viewModel = HolderViewModel(autoConfID)
        viewModel.onDeleteButtonTap { id ->
            L.e(className, "onDeleteButtonTap")
            // The ID is looked up again at tap time; if the entry is gone, the tap does nothing.
            val autoConfInfo = AutoConfDatabaseHandler.getInstance().getAutoConfInfo(id) ?: return@onDeleteButtonTap
            // The block given to showLoading shows an operation-failed notice on the recycler
            // view, and is skipped when no recycler view is attached.
            val toast = MyToast.showLoading(context, 5) {
                recyclerView?.let {
                    MyToast.showNotice(it, context.getString(R.string.auto_conf_opeation_failed), 1)
                }
            }
            AutoConfDatabaseHandler.getInstance().deleteAutoConf(autoConfInfo) {
                toast.dismiss()
                // Removes the row at this model's current index in the adapter's list. The index
                // is found by equality, which for HolderViewModel is identity.
                notifyHolderRemoved(viewModelList.indexOf(viewModel))
            }
        }
        return viewModel
    }
}
