/*
 * Drives a swipe-enabled list showing one automation configuration being edited, which it reads
 * from editAutoConfInfo in the AutoConfDetailPackageDataHelper singleton. viewModelListInitial
 * builds the rows on a background task in a fixed order: base info, condition header, condition
 * rows or a no-condition notice, action header, then action rows or a no-action notice. Each row's
 * holderType ordinal is its view type, and onCreateViewHolder maps that ordinal back to a binding
 * and holder and wires up its tap callbacks. Deleting a row or changing the match type first edits
 * the shared editAutoConfInfo and then adjusts the rows, so the data and the list stay in step.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.obverio.common.util.L
import com.obverio.data.autoConfData.Action
import com.obverio.data.autoConfData.AutoConf
import com.obverio.data.autoConfData.AutoConfInfo
import com.obverio.data.autoConfData.InputCondition
import com.obverio.data.autoConfData.ManualTriggerCondition
import com.obverio.data.autoConfData.TimerCondition
import com.obverio.data.autoConfData.VoiceCmd
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.conditionMatchTypeSelectBottomSheetDialogPackage.ConditionMatchTypeSelectBottomSheetDialog
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.AutoConfClassifySelectFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders.AutoConfActionDelayHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders.AutoConfActionDetailInfoHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders.AutoConfActionDeviceInfoHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders.AutoConfActionHeaderHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders.AutoConfActionLoopHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders.AutoConfBaseInfoHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders.AutoConfConditionHeaderHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders.AutoConfConditionHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders.AutoConfNoActionConditionNoticeHolder
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderAutoConfActionDelayBinding
import com.lorverio.activity.databinding.HolderAutoConfActionDetailInfoBinding
import com.lorverio.activity.databinding.HolderAutoConfActionDeviceInfoBinding
import com.lorverio.activity.databinding.HolderAutoConfActionHeaderBinding
import com.lorverio.activity.databinding.HolderAutoConfActionLoopBinding
import com.lorverio.activity.databinding.HolderAutoConfBaseInfoBinding
import com.lorverio.activity.databinding.HolderAutoConfConditionBinding
import com.lorverio.activity.databinding.HolderAutoConfConditionHeaderBinding
import com.lorverio.activity.databinding.HolderAutoConfNoActionConditionNoticeBinding

/**
 * The activity is used only to build the match-type bottom sheet. Row data lives in viewModelList,
 * inherited from MyAdapter.
 */
class Adapter(context: Context, activity: FragmentActivity) : MyAdapter<HolderViewModel>(context) {
    /**
     * Assigned once in init and never reset, so the non-null assertion in onCreateViewHolder holds
     * for the adapter's lifetime.
     */
    private var conditionMatchTypeSelectBottomSheetDialog: ConditionMatchTypeSelectBottomSheetDialog? = null

    init {
        // The dialog passes the chosen match type as it. The value is written only when a
        // configuration is being edited and the choice differs from the current one, so re-picking
        // the same type does not redraw anything.
        conditionMatchTypeSelectBottomSheetDialog = ConditionMatchTypeSelectBottomSheetDialog(activity) {
            val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo
            if(editAutoConfInfo?.autoConf != null
                && editAutoConfInfo.autoConf!!.conditionMatchType != it) {
                editAutoConfInfo.autoConf!!.conditionMatchType = it

                // The whole list is redrawn rather than one row, because the match type is stored
                // on the shared autoConf that several rows may display.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The rows are built off the main thread and handed to notifyFullyUpdate in one batch.
     * autoConf is asserted non-null, so an edit session without an autoConf throws here.
     */
    fun viewModelListInitial() {
        KAsync.background {
            L.e(className, "viewModelListInitial begin")
            val newViewModelList = ArrayList<HolderViewModel>()

            // With no configuration under edit, the task ends without calling notifyFullyUpdate,
            // and the current rows stay as they are.
            val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo?: return@background
            // The base info row must come first, because updateAutoConfBaseInfo refreshes position
            // 0 on the assumption that it holds this row.
            newViewModelList.add(createBaseInfoHolderViewModel(editAutoConfInfo.autoConf!!))
            newViewModelList.add(createConditionHeaderHolderViewModel(editAutoConfInfo.autoConf!!))
            newViewModelList.addAll(createConditionViewModelList(editAutoConfInfo))
            newViewModelList.add(createActionHeaderHolderViewModel())
            newViewModelList.addAll(createActionViewModelList(editAutoConfInfo))

            notifyFullyUpdate(newViewModelList)

            L.e(className, "viewModelListInitial end")
        }
    }

    /**
     * This refreshes only the base info row, which viewModelListInitial places at index 0. The
     * check skips the refresh when the list has not been built yet.
     */
    fun updateAutoConfBaseInfo() {
        if(this.viewModelList.isNotEmpty()){
            this.notifyHolderUpdate(0)
        }
    }

    /**
     * View types are EHolderType ordinals from getItemViewType. Rows that can be deleted get a
     * delete callback that routes to removeHolder with the holder itself, so the row is found
     * through its bound view model and current position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {
        val holder: MySwipeRecyclerViewHolder<HolderViewModel>
        if (viewType == HolderViewModel.EHolderType.ConditionHeader.ordinal) {
            val binding = HolderAutoConfConditionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val conditionHeaderHolder = AutoConfConditionHeaderHolder(context, binding, recyclerView)
            // Tapping the match type opens the shared bottom sheet, and the sheet's callback in
            // init applies the choice.
            conditionHeaderHolder.onConditionTypeTap {
                conditionMatchTypeSelectBottomSheetDialog!!.show()
            }
            conditionHeaderHolder.onAddConditionTap {
                // Adding a condition opens the classify-select screen in condition mode instead of
                // editing the list here.
                val data = AutoConfClassifySelectFragment.FragmentData(AutoConfClassifySelectFragment.EViewType.ConditionClassify)
                AppFragmentNavigator.navigateToFragment(AutoConfClassifySelectFragment::class, data)
            }
            holder = conditionHeaderHolder
        } else if (viewType == HolderViewModel.EHolderType.BaseInfo.ordinal) {
            val binding = HolderAutoConfBaseInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = AutoConfBaseInfoHolder(context, binding , recyclerView)
        } else if (viewType == HolderViewModel.EHolderType.Condition.ordinal) {
            val binding = HolderAutoConfConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val conditionHolder = AutoConfConditionHolder(context, binding , recyclerView)
            conditionHolder.onDeleteButtonTap {
                removeHolder(conditionHolder)
            }
            holder = conditionHolder
        } else if (viewType == HolderViewModel.EHolderType.ActionHeader.ordinal) {
            val binding = HolderAutoConfActionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = AutoConfActionHeaderHolder(context, binding , recyclerView)
        } else if (viewType == HolderViewModel.EHolderType.NoActionNotice.ordinal || viewType == HolderViewModel.EHolderType.NoConditionNotice.ordinal) {
            val binding = HolderAutoConfNoActionConditionNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = AutoConfNoActionConditionNoticeHolder(context, binding , recyclerView)
        } else if (viewType == HolderViewModel.EHolderType.ActionDetailInfoShow.ordinal) {
            val binding = HolderAutoConfActionDetailInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val actionDetailInfoHolder = AutoConfActionDetailInfoHolder(context, binding , recyclerView)
            actionDetailInfoHolder.onDeleteButtonTap {
                removeHolder(actionDetailInfoHolder)
            }
            holder = actionDetailInfoHolder
        } else if (viewType == HolderViewModel.EHolderType.ActionDelay.ordinal) {
            val binding = HolderAutoConfActionDelayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val actionDelayHolder = AutoConfActionDelayHolder(context, binding , recyclerView)
            actionDelayHolder.onDeleteButtonTap {
                removeHolder(actionDelayHolder)
            }
            holder = actionDelayHolder
        } else if(viewType == HolderViewModel.EHolderType.ActionDevice.ordinal) {
            val binding = HolderAutoConfActionDeviceInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val actionDeviceHolder = AutoConfActionDeviceInfoHolder(context, binding , recyclerView)
            actionDeviceHolder.onDeleteButtonTap {
                removeHolder(actionDeviceHolder)
            }
            holder = actionDeviceHolder
        } else if(viewType == HolderViewModel.EHolderType.ActionLoop.ordinal) {
            val binding = HolderAutoConfActionLoopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val actionLoopHolder = AutoConfActionLoopHolder(context, binding , recyclerView)
            actionLoopHolder.onDeleteButtonTap {
                removeHolder(actionLoopHolder)
            }
            holder = actionLoopHolder
        } else {
            val binding = HolderAutoConfBaseInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = AutoConfBaseInfoHolder(context, binding , recyclerView)
        }

        return holder
    }

    override fun getItemCount(): Int {
        return viewModelList.size
    }

    /**
     * The ordinal returned here is the view type that onCreateViewHolder compares against.
     */
    override fun getItemViewType(position: Int): Int {
        return viewModelList[position].holderType.ordinal
    }

    /**
     * The row's view model decides the kind of removal. The first non-null field is checked in the
     * order voice command, input condition, timer condition, manual trigger, then action, and it
     * is removed from editAutoConfInfo. Rows with none of these fields, such as headers and
     * notices, return without any change.
     */
    private fun removeHolder(holder: MySwipeRecyclerViewHolder<HolderViewModel>) {
        val holderViewModel = holder.viewModel?: return
        val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo?: return

        var isConditionHolder = false
        var isActionHolder = false

        if(holderViewModel.voiceCmd != null) {
            isConditionHolder = true
            editAutoConfInfo.removeVoiceCmd(holderViewModel.voiceCmd!!)
        } else if(holderViewModel.inputCondition != null) {
            isConditionHolder = true
            editAutoConfInfo.removeInputCondition(holderViewModel.inputCondition!!)
        } else if(holderViewModel.timerCondition != null) {
            isConditionHolder = true
            editAutoConfInfo.removeTimerCondition(holderViewModel.timerCondition!!)
        } else if(holderViewModel.manualTriggerCondition != null) {
            isConditionHolder = true
            editAutoConfInfo.removeManualTriggerCondition(holderViewModel.manualTriggerCondition!!)
        } else if(holderViewModel.action != null) {
            isActionHolder = true
            editAutoConfInfo.removeAction(holderViewModel.action!!)
        }

        if(!isConditionHolder && !isActionHolder) return


        // The position is read after the data removal and before the row is removed, and the
        // notice inserts below reuse it.
        val holderBindIndex = holder.bindingAdapterPosition

        this@Adapter.notifyHolderRemoved(holderBindIndex)
        if(isActionHolder) {
            // After an action is deleted, the remaining actions are renumbered so that
            // performIndex has no gap.
            reIndexActionPerformIndex()
        }

        // If the last condition was removed, a notice takes its slot. For example, with rows
        // BaseInfo, ConditionHeader, one timer Condition at 2 and ActionHeader, deleting the timer
        // puts NoConditionNotice back at index 2, directly under the condition header.
        if(!editAutoConfInfo.isConditionExist && isConditionHolder) {
            viewModelList.add(holderBindIndex, createNoActionConditionNoticeHolderViewModel(HolderViewModel.EHolderType.NoConditionNotice))
            this@Adapter.notifyHolderInsert(holderBindIndex)
        }

        // The same slot reuse applies to actions: when actionList is empty after the delete,
        // NoActionNotice is inserted where the last action row was.
        if(editAutoConfInfo.actionList.size == 0 && isActionHolder) {
            viewModelList.add(holderBindIndex, createNoActionConditionNoticeHolderViewModel(HolderViewModel.EHolderType.NoActionNotice))
            this@Adapter.notifyHolderInsert(holderBindIndex)
        }
    }

    /**
     * Action rows are numbered in list order from 1, and other rows are skipped without using up a
     * number. For example, with action rows at positions 4, 5 and 6, their actions get
     * performIndex 1, 2 and 3.
     */
    fun reIndexActionPerformIndex() {
        var index = 1
        for(holderViewModel in viewModelList) {
            if(!holderViewModel.isActionHolder) continue

            // An action holder without an action stops the re-indexing
            val action = holderViewModel.action ?: return
            action.performIndex = index
            index++
        }
    }

    /**
     * The header keeps a reference to the shared autoConf, so a later match-type change shows up
     * once the list is redrawn.
     */
    private fun createConditionHeaderHolderViewModel(autoConf: AutoConf): HolderViewModel {
        return HolderViewModel(HolderViewModel.EHolderType.ConditionHeader).apply { this.autoConf = autoConf }
    }

    private fun createActionHeaderHolderViewModel(): HolderViewModel {
        return HolderViewModel(HolderViewModel.EHolderType.ActionHeader)
    }

    private fun createBaseInfoHolderViewModel(autoConf: AutoConf): HolderViewModel {
        return HolderViewModel(HolderViewModel.EHolderType.BaseInfo).apply { this.autoConf = autoConf }
    }

    /**
     * One factory serves both notice kinds, and the caller picks NoConditionNotice or
     * NoActionNotice.
     */
    private fun createNoActionConditionNoticeHolderViewModel(holderViewType: HolderViewModel.EHolderType): HolderViewModel {
        return HolderViewModel(holderViewType)
    }

    /**
     * Condition rows are grouped by kind in a fixed order: manual triggers, voice commands,
     * timers, then input conditions. Inside each group they keep the order of the source list.
     */
    private fun createConditionViewModelList(autoConfInfo: AutoConfInfo): List<HolderViewModel> {
        val newViewModelList = ArrayList<HolderViewModel>()


        // When isConditionExist is false, the section gets a single notice row so that the
        // condition area is never empty between the two headers.
        if (autoConfInfo.isConditionExist) {
            for (it in autoConfInfo.manualTriggerConditionList) {
                newViewModelList.add(createManualTriggerHolderViewModel(it))
            }

            for (it in autoConfInfo.voiceCmdList) {
                newViewModelList.add(createVoiceCmdHolderViewModel(it))
            }

            for (it in autoConfInfo.timerConditionList) {
                newViewModelList.add(createTimerConditionHolderViewModel(it))
            }

            for (it in autoConfInfo.inputConditionList) {
                newViewModelList.add(createInputConditionHolderViewModel(it))
            }
        } else {
            newViewModelList.add(createNoActionConditionNoticeHolderViewModel(HolderViewModel.EHolderType.NoConditionNotice))
        }

        // A read-only copy is returned so that later changes to the local builder list cannot
        // reach the caller.
        return newViewModelList.toList()
    }

    /**
     * The emptiness check uses actionList, but the rows are built from sortedActionList, so the
     * row order follows that sorted list and not insertion order.
     */
    private fun createActionViewModelList(autoConfInfo: AutoConfInfo): List<HolderViewModel> {
        val newViewModelList = ArrayList<HolderViewModel>()
        if(autoConfInfo.actionList.isNotEmpty()) {
            // The sorted list is copied before the loop, so the loop walks a fixed snapshot of the
            // actions.
            for(it in autoConfInfo.sortedActionList.toList()) {
                // Holder type depends on actionType: device control is a device row, delay is a
                // delay row, loop start and end are both loop rows. Any other value uses the
                // generic detail row.
                val actionHolderViewModel = when(it.actionType) {
                    Action.ACTION_TYPE_CONTROL_DEVICE -> {
                        createActionHolderViewModel(it, HolderViewModel.EHolderType.ActionDevice)
                    }
                    Action.ACTION_TYPE_DELAY -> {
                        createActionHolderViewModel(it, HolderViewModel.EHolderType.ActionDelay)
                    }
                    Action.ACTION_TYPE_LOOP_START -> {
                        createActionHolderViewModel(it, HolderViewModel.EHolderType.ActionLoop)
                    }
                    Action.ACTION_TYPE_LOOP_END -> {
                        createActionHolderViewModel(it, HolderViewModel.EHolderType.ActionLoop)
                    }
                    else -> {
                        createActionHolderViewModel(it, HolderViewModel.EHolderType.ActionDetailInfoShow)
                    }
                }
                newViewModelList.add(actionHolderViewModel)
            }
        } else {
            newViewModelList.add(createNoActionConditionNoticeHolderViewModel(HolderViewModel.EHolderType.NoActionNotice))
        }

        return newViewModelList.toList()
    }

    private fun createInputConditionHolderViewModel(inputCondition: InputCondition): HolderViewModel {
        return HolderViewModel(HolderViewModel.EHolderType.Condition).apply { this.inputCondition = inputCondition }
    }

    private fun createTimerConditionHolderViewModel(timeCondition: TimerCondition): HolderViewModel {
        return HolderViewModel(HolderViewModel.EHolderType.Condition).apply { this.timerCondition = timeCondition }
    }

    private fun createManualTriggerHolderViewModel(manualTriggerCondition: ManualTriggerCondition): HolderViewModel {
        return HolderViewModel(HolderViewModel.EHolderType.Condition).apply { this.manualTriggerCondition = manualTriggerCondition }
    }

    private fun createVoiceCmdHolderViewModel(voiceCmd: VoiceCmd): HolderViewModel {
        return HolderViewModel(HolderViewModel.EHolderType.Condition).apply { this.voiceCmd = voiceCmd }
    }

    /**
     * Each action row keeps a reference to its Action object, which lets removeHolder delete it
     * and reIndexActionPerformIndex renumber it in place.
     */
    private fun createActionHolderViewModel(action: Action, holderType: HolderViewModel.EHolderType): HolderViewModel {
        return HolderViewModel(holderType).apply { this.action = action }
    }
}
