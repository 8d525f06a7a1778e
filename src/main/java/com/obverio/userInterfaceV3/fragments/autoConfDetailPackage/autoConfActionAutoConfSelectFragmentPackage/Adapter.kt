/*
 * Supplies the rows for picking other auto confs as actions of the auto conf being edited, either
 * to perform them or to change their status. viewModelListInitial builds one view model per auto
 * conf from the database on a background task, each carrying a prebuilt Action owned by the edited
 * auto conf. Taps on a row's select button either toggle the row or open a status bottom sheet
 * that marks it selected with the chosen value. addActions then copies every selected action into
 * the shared edited auto conf at its insertion index, so it must run after the user has finished
 * selecting.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfActionAutoConfSelectFragmentPackage

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obverio.data.autoConfData.Action
import com.obverio.data.autoConfData.AutoConf
import com.obverio.data.autoConfData.AutoConfDatabaseHandler
import com.obverio.data.autoConfData.AutoConfInfo
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfActionAutoConfSelectFragmentPackage.holders.AutoConfSelectInfoHolder
import com.obverio.userInterfaceV3.viewUtility.bottomSheet.AutoConfStatusBottomSheet
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderAutoConfSelectInfoBinding

class Adapter(private val activity: Activity): MyAdapter<HolderViewModel>(activity) {

    override fun getItemCount(): Int {
        return viewModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row has the same holder type, so this is always 0 and onCreateViewHolder ignores
        // it.
        return viewModelList[position].holderType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {
        val binding = HolderAutoConfSelectInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = AutoConfSelectInfoHolder(context, binding, recyclerView)

        holder.onSelectButtonTap {
            val viewModel = holder.viewModel ?: return@onSelectButtonTap
            val action = viewModel.action ?: return@onSelectButtonTap

            // A selected status row is deselected directly, while an unselected one asks for the
            // status first, so here a status row only becomes selected once a status is picked;
            // perform rows just toggle.
            if (action.actionType == Action.ACTION_TYPE_MODIFY_AUTO_CONF_STATUS) {
                val viewModel = getViewModel(holder.bindingAdapterPosition) ?: return@onSelectButtonTap
                if (viewModel.selected) {
                    viewModel.selected = false
                    notifyHolderUpdate(holder.bindingAdapterPosition)
                } else {
                    selectHandlerForModifyStatus(holder.bindingAdapterPosition)
                }
            } else {
                selectHandlerForPerform(holder.bindingAdapterPosition)
            }
        }
        return holder
    }

    fun viewModelListInitial(viewType: AutoConfActionAutoConfSelectFragment.EViewType) {
        // The database read runs off the calling thread, and the list is replaced in one
        // notifyFullyUpdate call once it is built.
        KAsync.background {
            val viewModelList = when (viewType) {
                AutoConfActionAutoConfSelectFragment.EViewType.Perform -> initialForAutoConfPerform()
                AutoConfActionAutoConfSelectFragment.EViewType.ModifyStatus -> initialForAutoConfModifyStatus()
            }
            notifyFullyUpdate(viewModelList)
        }
    }

    /**
     * Selected actions are inserted as one batch in list order; with nothing selected, or no auto
     * conf under edit, the edited auto conf is left unchanged.
     */
    fun addActions() {
        var actionList = arrayListOf<Action>()
        for (viewModel in viewModelList) {
            if (viewModel.selected) {
                actionList.add(viewModel.action)
            }
        }

        if (actionList.isNotEmpty()) {
            val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return
            editAutoConfInfo.insertActionList(actionList.toList(), AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert)
        }
    }

    fun selectHandlerForPerform(index: Int) {
        val viewModel = getViewModel(index) ?: return
        viewModel.selected = !viewModel.selected
        notifyHolderUpdate(index)
    }

    fun selectHandlerForModifyStatus(index: Int) {
        // The first callback of the bottom sheet stores status true and the second stores false;
        // until one of them runs, the row stays unchanged.
        AutoConfStatusBottomSheet(activity, {
            actionStatusSelected(index, true)
        }, {
            actionStatusSelected(index, false)
        }).show()
    }

    private fun actionStatusSelected(index: Int, status: Boolean) {
        val viewModel = getViewModel(index) ?: return
        // Picking a status always selects the row, even when it already was, and stores 1 for true
        // or 0 for false in action.action, so choosing the second option gives 0.
        viewModel.selected = true
        viewModel.action.action = if (status) 1 else 0
        notifyHolderUpdate(index)
    }

    private fun initialForAutoConfPerform(): List<HolderViewModel> {
        var viewModelList = arrayListOf<HolderViewModel>()
        val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return viewModelList

        val autoConfInfoList = AutoConfDatabaseHandler.getInstance().getAutoConfInfoList(editAutoConfInfo.autoConf.userID)
        for (autoConfInfo in autoConfInfoList) {
            // Skips the auto conf being edited, so it is never offered as an action to perform
            // itself, and the disabled ones.
            if (autoConfInfo.autoConf.autoConfID != editAutoConfInfo.autoConf.autoConfID && autoConfInfo.autoConf.status) {
                viewModelList.add(createHolderViewModel(autoConfInfo.autoConf, AutoConfActionAutoConfSelectFragment.EViewType.Perform, editAutoConfInfo.autoConf))
            }
        }
        return viewModelList.toList()
    }

    private fun initialForAutoConfModifyStatus(): List<HolderViewModel> {
        var viewModelList = arrayListOf<HolderViewModel>()
        val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return viewModelList

        // Unlike the perform list, nothing is filtered here: the edited auto conf itself and
        // disabled ones are listed too.
        val autoConfInfoList = AutoConfDatabaseHandler.getInstance().getAutoConfInfoList(editAutoConfInfo.autoConf.userID)
        for (autoConfInfo in autoConfInfoList) {
            viewModelList.add(createHolderViewModel(autoConfInfo.autoConf, AutoConfActionAutoConfSelectFragment.EViewType.ModifyStatus, editAutoConfInfo.autoConf))
        }
        return viewModelList.toList()
    }

    /**
     * Each row gets its own new Action, so changing one row's status value does not affect
     * another.
     */
    private fun createHolderViewModel(autoConf: AutoConf, viewType: AutoConfActionAutoConfSelectFragment.EViewType, editAutoConf: AutoConf): HolderViewModel {
        // The action belongs to the edited auto conf. For a Perform row targeting auto conf 12
        // this gives actionType 8 with para 12.
        var action = Action(editAutoConf.autoConfID, editAutoConf.userID)
        // 8: perform another auto conf, 9: modify the status of another auto conf
        action.actionType = when (viewType) {
            AutoConfActionAutoConfSelectFragment.EViewType.Perform -> 8
            AutoConfActionAutoConfSelectFragment.EViewType.ModifyStatus -> 9
        }
        action.paraStruct.para = autoConf.autoConfID
        val holderViewModel = HolderViewModel(autoConf, action)
        holderViewModel.selected = false
        return holderViewModel
    }
}
