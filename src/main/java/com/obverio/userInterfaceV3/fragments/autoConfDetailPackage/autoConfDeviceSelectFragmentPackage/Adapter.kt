/*
 * Builds a selection list for one controller, identified by sn, with area header rows each
 * followed by either candidate actions or candidate input conditions, and writes the rows the user
 * picked into the auto-configuration being edited. viewModelListInitial builds the rows inside
 * KAsync.background and passes them to notifyFullyUpdate. Taps on rows change each row's selected
 * flag, with action rows going through an edit dialog first and power-statistics conditions handed
 * to onPowerConditionSelectTap. Afterwards createInputConditions or createActions reads those
 * flags and inserts the chosen items into the editAutoConfInfo shared through
 * AutoConfDetailPackageDataHelper. Each row's EHolderType ordinal doubles as its RecyclerView view
 * type.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obverio.data.appRamData.baseData.JackDBInfo
import com.obverio.data.appRamData.baseData.ParaStruct
import com.obverio.data.application.ManufactureInfo
import com.obverio.data.autoConfData.Action
import com.obverio.data.autoConfData.InputCondition
import com.obverio.data.database.DatabaseHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.AutoConfDeviceActionEditBottomSheetDialog
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.holders.AutoConfDeviceSelectActionInfoHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.holders.AutoConfDeviceSelectAreaInfoHolder
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.holders.AutoConfDeviceSelectConditionInfoHolder
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderAutoConfDeviceSelectActionInfoBinding
import com.lorverio.activity.databinding.HolderAutoConfDeviceSelectConditionInfoBinding
import com.lorverio.activity.databinding.HolderDeviceContentAreaInfoBinding

import java.util.TreeSet

/**
 * Rows live in the inherited viewModelList, and the activity is kept for showing the action edit
 * dialog.
 */
class Adapter(private val activity: Activity) : MyAdapter<HolderViewModel>(activity) {

    /** Opens the threshold editor for a power-statistics condition row, as a row tap does. */
    var onPowerConditionSelectTap: ((Int) -> Unit)? = null

    /**
     * The whole row list is rebuilt from the database for controller sn, and viewType picks
     * whether action or condition rows are made. If no auto-configuration is being edited, both
     * builders return an empty list.
     */
    fun viewModelListInitial(sn: String, viewType: AutoConfDeviceSelectFragment.EViewType) {

        KAsync.background {

            val list: List<HolderViewModel> = when (viewType) {
                AutoConfDeviceSelectFragment.EViewType.ActionSelect -> initialForActionSelect(sn)
                AutoConfDeviceSelectFragment.EViewType.ConditionSelect -> initialForConditionSelect(sn)
            }

            // The finished list is handed over in one call, so the rows are replaced as a whole
            // rather than appended.
            notifyFullyUpdate(list)

        }

    }

    /**
     * Each selected condition row is inserted on its own, in row order. Header and action rows are
     * skipped by the holderType check, and nothing happens when no auto-configuration is being
     * edited.
     */
    fun createInputConditions() {

        val autoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return

        for (viewModel in viewModelList) {

            if (viewModel.holderType == HolderViewModel.EHolderType.ConditionInfo) {

                if (viewModel.selected) {

                    viewModel.inputCondition?.let { autoConfInfo.insertInputCondition(it) }

                }

            }

        }

    }

    /**
     * Unlike conditions, selected actions are first gathered in row order and then inserted as one
     * batch at performIndexToInsert, so they stay contiguous in the edited auto-configuration.
     */
    fun createActions() {

        val autoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return

        val actions = mutableListOf<Action>()

        for (viewModel in viewModelList) {

            if (viewModel.holderType == HolderViewModel.EHolderType.ActionInfo) {

                if (viewModel.selected) {

                    viewModel.action?.let { actions.add(it) }

                }

            }

        }

        // When nothing is selected, no insert call is made at all.
        if (actions.isNotEmpty()) {

            autoConfInfo.insertActionList(
                actions,
                AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert
            )

        }

    }

    /**
     * viewType is the EHolderType ordinal from getItemViewType. Any value other than ActionInfo or
     * ConditionInfo gets the area header layout, which has no tap handler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwipeRecyclerViewHolder<HolderViewModel> {

        val holder: MySwipeRecyclerViewHolder<HolderViewModel>

        if (viewType == HolderViewModel.EHolderType.ActionInfo.ordinal) {

            val binding = HolderAutoConfDeviceSelectActionInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            holder = AutoConfDeviceSelectActionInfoHolder(context, binding, recyclerView)

            holder.onSelectedButtonTap {

                // The position is read at tap time rather than at creation because holders are
                // recycled across rows, and a null row ends the handler.
                val viewModel = getViewModel(holder.bindingAdapterPosition) ?: return@onSelectedButtonTap

                // Deselecting an action is immediate, but selecting one needs the edit dialog to
                // succeed first.
                if (viewModel.selected) {

                    viewModel.selected = false

                    notifyHolderUpdate(holder.bindingAdapterPosition)

                } else {

                    val action = viewModel.action ?: return@onSelectedButtonTap

                    // selected becomes true only when the dialog calls this callback. If the
                    // dialog closes without calling it, the row stays unselected.
                    AutoConfDeviceActionEditBottomSheetDialog(activity, action) {

                        viewModel.selected = true

                        // The position is read again here because the callback can run long after
                        // the tap.
                        notifyHolderUpdate(holder.bindingAdapterPosition)

                    }.show()

                }

            }

        } else if (viewType == HolderViewModel.EHolderType.ConditionInfo.ordinal) {

            val binding = HolderAutoConfDeviceSelectConditionInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            holder = AutoConfDeviceSelectConditionInfoHolder(context, binding, recyclerView)

            holder.onSelectedButtonTap {

                val viewModel = getViewModel(holder.bindingAdapterPosition) ?: return@onSelectedButtonTap

                // Power-statistics conditions take their threshold in the editor first.
                if (ProtocolUnit.isPowerStatistics(viewModel.inputCondition?.devType ?: 0)) {
                    // A condition with no inputCondition is checked with devType 0. For
                    // power-statistics rows the selected flag is not changed here, and if no
                    // callback is set the tap does nothing.
                    onPowerConditionSelectTap?.invoke(holder.bindingAdapterPosition)
                    return@onSelectedButtonTap
                }

                // Other conditions toggle directly, with no dialog, unlike actions.
                viewModel.selected = !viewModel.selected

                notifyHolderUpdate(holder.bindingAdapterPosition)

            }

        } else {

            val binding = HolderDeviceContentAreaInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            holder = AutoConfDeviceSelectAreaInfoHolder(context, binding, recyclerView)

        }

        return holder

    }

    override fun getItemCount(): Int {

        return viewModelList.count()

    }

    override fun getItemViewType(position: Int): Int {

        // This ordinal is what onCreateViewHolder compares against to choose a layout.
        return viewModelList[position].holderType.ordinal

    }

    /**
     * Works in two passes over the same jack list. First it collects the areas that hold input-sub
     * or power-statistics jacks, then for each area it emits a header followed by one condition
     * row per matching jack. Areas without such jacks get no header.
     */
    private fun initialForConditionSelect(sn: String): List<HolderViewModel> {

        val autoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return emptyList()

        val jackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListForController(sn)

        val viewModelList = mutableListOf<HolderViewModel>()

        // The TreeSet drops duplicate area IDs and keeps them ascending. For example, jacks in
        // areas 3, 1 and 3 give headers for 1 then 3.
        val areaDBIDs = TreeSet<Int>()

        for (jackDBInfo in jackDBInfoList) {

            if (ProtocolUnit.isInputDevSon(jackDBInfo.devType)
                || ProtocolUnit.isPowerStatistics(jackDBInfo.devType)
            ) {

                areaDBIDs.add(jackDBInfo.areaID)

            }

        }

        val sortedAreaDBIDs = areaDBIDs.sorted()

        for (areaID in sortedAreaDBIDs) {

            val areaInfoViewModel = createAreaInfoViewModel(sn, areaID)

            viewModelList.add(areaInfoViewModel)

            val jackDBInfoListForArea = mutableListOf<JackDBInfo>()

            for (jackDBInfo in jackDBInfoList) {

                // Each area rescans the full jack list, so the build is proportional to the number
                // of areas times the number of jacks.
                if (jackDBInfo.areaID != areaID) continue

                if (ProtocolUnit.isPowerStatistics(jackDBInfo.devType)
                    || ProtocolUnit.isInputDevSon(jackDBInfo.devType)
                ) {

                    jackDBInfoListForArea.add(jackDBInfo)

                }

            }

            // Order by device type, then by jack index within the same type
            jackDBInfoListForArea.sortWith { left, right ->

                val leftPriority = if (left.devType == right.devType) {

                    left.jackIndex

                } else {

                    left.devType

                }

                val rightPriority = if (left.devType == right.devType) {

                    right.jackIndex

                } else {

                    right.devType

                }

                // Example: two jacks of devType 2 with jackIndex 5 and 1 compare as 5 - 1 = 4, so
                // index 1 sorts first. A devType 4 jack against a devType 2 jack compares 4 - 2 =
                // 2, so the type 2 jack comes first.
                leftPriority - rightPriority

            }

            for (jackDBInfo in jackDBInfoListForArea) {

                // Each matching jack becomes a new InputCondition tied to the edited
                // auto-configuration's autoConfID and userID, starting with a leading 0L and the
                // TRIGGER type.
                val condition = InputCondition(
                    0L, autoConfInfo.autoConf.autoConfID,
                    autoConfInfo.autoConf.userID, jackDBInfo.sn,
                    jackDBInfo.devType, jackDBInfo.jackIndex,
                    jackDBInfo.subDevType, 0, 0L, InputCondition.INPUT_CONDITION_TYPE_TRIGGER
                )

                // Power-statistics jacks override the TRIGGER conditionType given to the
                // constructor with GREATER.
                if (ProtocolUnit.isPowerStatistics(jackDBInfo.devType)) {

                    condition.conditionType = InputCondition.INPUT_CONDITION_TYPE_GREATER

                }

                val infoViewModel = createConditionInfoViewModel(condition)

                viewModelList.add(infoViewModel)

            }

        }

        // A read-only copy is returned, so later changes to the local list cannot reach the
        // adapter.
        return viewModelList.toList()

    }

    /**
     * Returns an empty list unless both the edited auto-configuration and the controller's wifi
     * device record exist. Cameras, and jacks that checkIfJackExist rejects for the controller's
     * productionID, are left out.
     */
    private fun initialForActionSelect(sn: String): List<HolderViewModel> {

        val autoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return emptyList()

        val wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn) ?: return emptyList()

        val jackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListForController(sn)

        val viewModelList = mutableListOf<HolderViewModel>()

        val areaDBIDs = TreeSet<Int>()

        for (jackDBInfo in jackDBInfoList) {

            if (ProtocolUnit.isCamera(jackDBInfo.devType)) continue

            if (!ManufactureInfo.checkIfJackExist(
                    jackDBInfo.devType, wifiDevInfo.wifiDevDBInfo.productionID, jackDBInfo.jackIndex)
            ) continue

            // Only jacks that pass both filters add their area, so a header is emitted only for an
            // area that will have at least one action row.
            areaDBIDs.add(jackDBInfo.areaID)

        }

        val sortedAreaDBIDs = areaDBIDs.sorted()

        for (areaID in sortedAreaDBIDs) {

            val areaInfoViewModel = createAreaInfoViewModel(sn, areaID)

            viewModelList.add(areaInfoViewModel)

            val jackDBInfoListForArea = mutableListOf<JackDBInfo>()

            for (jackDBInfo in jackDBInfoList) {

                if (jackDBInfo.areaID != areaID) continue

                // These filters must match the first pass, or an area header could appear with no
                // rows under it.
                if (ProtocolUnit.isCamera(jackDBInfo.devType)) continue

                if (!ManufactureInfo.checkIfJackExist(
                        jackDBInfo.devType, wifiDevInfo.wifiDevDBInfo.productionID, jackDBInfo.jackIndex)
                ) continue

                jackDBInfoListForArea.add(jackDBInfo)

            }

            // Order by device type, then by jack index within the same type
            jackDBInfoListForArea.sortWith { left, right ->

                val leftPriority = if (left.devType == right.devType) {

                    left.jackIndex

                } else {

                    left.devType

                }

                val rightPriority = if (left.devType == right.devType) {

                    right.jackIndex

                } else {

                    right.devType

                }

                leftPriority - rightPriority

            }

            for (jackDBInfo in jackDBInfoListForArea) {

                // Each jack becomes a device-control Action for the edited auto-configuration,
                // starting with a fresh ParaStruct and empty strings. The action edit dialog
                // receives this object when the row is selected.
                val action = Action(
                    0L, autoConfInfo.autoConf.autoConfID,
                    autoConfInfo.autoConf.userID, 0, Action.ACTION_TYPE_CONTROL_DEVICE, jackDBInfo.sn, jackDBInfo.devType, jackDBInfo.jackIndex,
                    0, ParaStruct(), "", ""
                )

                val infoViewModel = createActionInfoViewModel(action)

                viewModelList.add(infoViewModel)

            }

        }

        // A copy is returned here, as in the condition builder.
        return viewModelList.toList()

    }

    /**
     * Header rows carry only sn and areaID, and they never take part in selection because both
     * create methods filter by holder type.
     */
    private fun createAreaInfoViewModel(sn: String, areaID: Int): HolderViewModel {

        val viewModel = HolderViewModel(HolderViewModel.EHolderType.AreaInfo)

        viewModel.areaID = areaID

        viewModel.sn = sn

        return viewModel

    }

    /**
     * Holds the action that createActions collects once the row is selected.
     */
    private fun createActionInfoViewModel(action: Action): HolderViewModel {

        val viewModel = HolderViewModel(HolderViewModel.EHolderType.ActionInfo)

        viewModel.action = action

        return viewModel

    }

    /**
     * Holds the condition that createInputConditions inserts once the row is selected.
     */
    private fun createConditionInfoViewModel(inputCondition: InputCondition): HolderViewModel {

        val viewModel = HolderViewModel(HolderViewModel.EHolderType.ConditionInfo)

        viewModel.inputCondition = inputCondition

        return viewModel

    }

}
