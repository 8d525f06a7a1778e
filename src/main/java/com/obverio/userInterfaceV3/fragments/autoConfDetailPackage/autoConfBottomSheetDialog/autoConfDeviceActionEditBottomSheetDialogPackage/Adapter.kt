/*
 * Supplies the rows of the action edit sheet. viewModelListInitial picks the row kinds from the
 * Action's devType, wraps each in a HolderViewModel and passes the list to notifyFullyUpdate.
 * getItemViewType turns each row's holderType into its enum ordinal, and onCreateViewHolder maps
 * that ordinal back to a binding and a holder. Every row built from one call holds the same Action
 * object, so a change made through one row is visible to the others, and several holders trigger
 * notifyDataSetChanged to rebind them all. Rows for IR devices come from database records rather
 * than a fixed set.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obverio.data.autoConfData.Action
import com.obverio.data.database.DatabaseHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders.ActionEditBrightPercentSettingHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders.ActionEditCurtainLocSettingHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders.ActionEditEnableDisableTriggerSettingHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders.ActionEditIrCmdSelectHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders.ActionEditOffStopSettingHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders.ActionEditOnOffSettingHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders.ActionEditOnOffStopSettingHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders.ActionEditRGBWSettingHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.holders.ActionEditTemperaturePercentSettingHolder
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderActionEditBrightPercentSettingBinding
import com.lorverio.activity.databinding.HolderActionEditCurtainLocSettingBinding
import com.lorverio.activity.databinding.HolderActionEditEnableDisableTriggerSettingBinding
import com.lorverio.activity.databinding.HolderActionEditIrCmdSelectBinding
import com.lorverio.activity.databinding.HolderActionEditOffStopSettingBinding
import com.lorverio.activity.databinding.HolderActionEditOnOffSettingBinding
import com.lorverio.activity.databinding.HolderActionEditOnOffStopSettingBinding
import com.lorverio.activity.databinding.HolderActionEditRgbwSettingBinding
import com.lorverio.activity.databinding.HolderActionEditTemperaturePercentSettingBinding

/**
 * The constructor parameter is not kept as a property; the holders below receive the context and
 * recyclerView that MyAdapter exposes.
 */
class Adapter(context: Context) : MyAdapter<HolderViewModel>(context)  {
    // Builds the setting rows that fit the action's device type
    fun viewModelListInitial(action: Action) {
        // The whole list, including the database read for IR devices, is built inside the
        // KAsync.background block and reaches the adapter only through notifyFullyUpdate at the
        // end.
        KAsync.background {
            val resultList = ArrayList<HolderViewModel>()
            // Branches are tried in this order and the first match wins, so a devType that passes
            // more than one check gets only the first branch's rows. For example, a dimmer gives
            // OnOffSetting then BrightPercentSetting, which getItemViewType reports as 0 and 4.
            if (ProtocolUnit.isDimmerSon(action.devType)) {
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.OnOffSetting, action))
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.BrightPercentSetting, action))
            }
            else if (ProtocolUnit.isTempLEDSon(action.devType)) {
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.OnOffSetting, action))
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.BrightPercentSetting, action))
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.TemperaturePercentSetting, action))
            }
            else if (ProtocolUnit.isCurtainSon(action.devType)) {
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.OnOffStopSetting, action))
            }
            else if (ProtocolUnit.isCurtainSonLoc(action.devType)) {
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.OffStopSetting, action))
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.CurtainLocSetting, action))
            }
            else if (ProtocolUnit.isInputDevSon(action.devType)) {
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.EnableDisableTriggerSetting, action))
            }
            else if (ProtocolUnit.isRGBLEDSon(action.devType) || ProtocolUnit.isRGBWLEDSon(action.devType)) {
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.OnOffSetting, action))
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.RBGWSetting, action))
            }
            else if (ProtocolUnit.isIRDevSon(action.devType)) {
                resultList.addAll(createIRSelectViewModelList(action))
            }
            else {
                resultList.add(createActionViewModel(HolderViewModel.EHolderType.OnOffSetting, action))
            }
            notifyFullyUpdate(resultList)
        }
    }

    /**
     * Compares viewType against enum ordinals, so it agrees with getItemViewType whatever the enum
     * order is; a new EHolderType without a branch here gets the fallback on/off holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {
        if (viewType == HolderViewModel.EHolderType.OnOffSetting.ordinal) {
            val binding = HolderActionEditOnOffSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ActionEditOnOffSettingHolder(context, binding, recyclerView)
            // Rebinds every row after a tap, so the other rows bind again from the Action they
            // share with this one.
            holder.onButtonTap {
                notifyDataSetChanged()
            }
            return holder
        }
        else if (viewType == HolderViewModel.EHolderType.EnableDisableTriggerSetting.ordinal) {
            val binding = HolderActionEditEnableDisableTriggerSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ActionEditEnableDisableTriggerSettingHolder(context, binding, recyclerView)
            holder.onButtonTap {
                notifyDataSetChanged()
            }
            return holder
        }
        else if (viewType == HolderViewModel.EHolderType.OnOffStopSetting.ordinal) {
            val binding = HolderActionEditOnOffStopSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ActionEditOnOffStopSettingHolder(context, binding, recyclerView)
            holder.onButtonTap {
                notifyDataSetChanged()
            }
            return holder
        }
        else if (viewType == HolderViewModel.EHolderType.OffStopSetting.ordinal) {
            val binding = HolderActionEditOffStopSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ActionEditOffStopSettingHolder(context, binding, recyclerView)
            holder.onButtonTap {
                notifyDataSetChanged()
            }
            return holder
        }
        else if (viewType == HolderViewModel.EHolderType.BrightPercentSetting.ordinal) {
            val binding = HolderActionEditBrightPercentSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ActionEditBrightPercentSettingHolder(context, binding, recyclerView)
            return holder
        }
        else if (viewType == HolderViewModel.EHolderType.TemperaturePercentSetting.ordinal) {
            val binding = HolderActionEditTemperaturePercentSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ActionEditTemperaturePercentSettingHolder(context, binding, recyclerView)
            return holder
        }
        else if (viewType == HolderViewModel.EHolderType.RBGWSetting.ordinal) {
            val binding = HolderActionEditRgbwSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ActionEditRGBWSettingHolder(context, binding, recyclerView)
            return holder
        }
        else if (viewType == HolderViewModel.EHolderType.CurtainLocSetting.ordinal) {
            val binding = HolderActionEditCurtainLocSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ActionEditCurtainLocSettingHolder(context, binding, recyclerView)
            return holder
        }
        else if (viewType == HolderViewModel.EHolderType.IRCmdSelect.ordinal) {
            val binding = HolderActionEditIrCmdSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ActionEditIrCmdSelectHolder(context, binding, recyclerView)
            // Selecting an IR command rebinds all rows, so the other IRCmdSelect rows, which share
            // the same Action, redraw after the selection.
            holder.onIrCmdSelected {
                notifyDataSetChanged()
            }
            return holder
        }
        else {
            val binding = HolderActionEditOnOffSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ActionEditOnOffSettingHolder(context, binding, recyclerView)
            return holder
        }
    }

    override fun getItemCount(): Int {
        return viewModelList.size
    }

    /**
     * Returns the row's enum ordinal, for example 8 for IRCmdSelect, which onCreateViewHolder
     * matches against.
     */
    override fun getItemViewType(position: Int): Int {
        return viewModelList[position].holderType.ordinal
    }

    /**
     * Does not copy the Action; every row built for one call stores the same reference.
     */
    private fun createActionViewModel(holderType: HolderViewModel.EHolderType, action: Action): HolderViewModel {
        val viewModel = HolderViewModel(holderType)
        viewModel.action = action
        return viewModel
    }

    /**
     * Reads the IR records stored for this action's sn, devType and jackIndex and makes one
     * IRCmdSelect row per record, in the order returned; each row keeps its record in
     * irParaDBInfo.
     */
    private fun createIRSelectViewModelList(action: Action): List<HolderViewModel> {
        val devIrParaDBList = ArrayList<HolderViewModel>()
        val irParaDBInfoListForJack =
            DatabaseHandler.getInstance().getIrParaDBInfoListForJack(action.sn, action.devType, action.jackIndex)
        irParaDBInfoListForJack.forEach {
            val holderViewModel = HolderViewModel(HolderViewModel.EHolderType.IRCmdSelect)
            holderViewModel.action = action
            // All rows share the one Action, so this writes irCmd = 1 on the same object on each
            // pass; the safe calls skip the write if paraStruct is null.
            holderViewModel.action?.paraStruct?.irCmd = 1
            holderViewModel.irParaDBInfo = it
            devIrParaDBList.add(holderViewModel)
        }
        return devIrParaDBList.toList()
    }
}
