/*
 * Shows a device's input conditions or actions as a selectable list while editing an automation
 * configuration. onViewCreated reads the serial number and view type from the Parcelable
 * arguments, sets the banner title and buttons, and fills an Adapter of HolderViewModel rows. Taps
 * change a row's selected flag, either directly or from a callback of an edit screen, and redraw
 * that row. Confirm asks the adapter to create conditions or actions, depending on view type, then
 * returns to AutoConfDetailInfoFragment.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.data.autoConfData.InputCondition
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.AutoConfDeviceActionEditBottomSheetDialog
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfInputConditionParaEditFragmentPackage.AutoConfInputConditionParaEditFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.lorverio.activity.databinding.FragmentAutoConfDeviceSelectBinding

class AutoConfDeviceSelectFragment : BaseFragmentWithBinding() {

    enum class EViewType {
        ConditionSelect,
        ActionSelect
    }

    class FragmentData(val sn: String, val viewType: EViewType) : BaseFragmentData() {

    }

    // Binding -----------------------------------------------------------------------------------------------------------------------------
    private var _binding: FragmentAutoConfDeviceSelectBinding? = null
    /**
     * Force-unwraps _binding, so any access before getBinding or after destroyBinding throws.
     */
    private val binding
        get() = _binding!!

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAutoConfDeviceSelectBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Dropping the reference lets the view hierarchy be freed once the view is gone, so binding
     * must not be read after this.
     */
    override fun destroyBinding() {
        _binding = null
    }

    // Fragment Data and Item  ---------------------------------------------------------------------------------------
    private var viewType: EViewType = EViewType.ActionSelect

    /**
     * Stays null when no FragmentData argument is present, and then the list is never filled.
     */
    private var sn: String? = null

    /**
     * Assigned only in fragmentItemInitial, and the click and confirm handlers use it, so reading
     * it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: Adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are keyed by FragmentData's qualified class name; without them viewType
        // keeps its ActionSelect default.
        arguments?.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.also {
            viewType = it.viewType
            sn = it.sn
        }
        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentDataInitial() {

    }

    private fun fragmentItemInitial() {
        // If the fragment is detached, nothing is set up, including the adapter.
        val activity = activity ?: return
        binding.topBannerView.setTitle(when(viewType) {
            EViewType.ConditionSelect -> activity.getString(R.string.auto_conf_title_add_condition)
            EViewType.ActionSelect -> activity.getString(R.string.auto_conf_classify_type_action_device_control)
        })
        binding.topBannerView.also {
            it.setLeftButtonImage(R.drawable.auto_conf_back_button)
            it.setRightButtonImage(R.drawable.btn_white_confirm_hook)
            it.onLeftButtonAction { AppFragmentNavigator.dismissFragment(AutoConfDeviceSelectFragment::class) }
            it.onRightButtonAction { confirmButtonHandler() }
        }
        binding.mySwipeRecyclerView.also {  mySwipeRecyclerView ->
            mySwipeRecyclerView.setLayoutManager(LinearLayoutManager(activity))
            mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 1, 0, 0)
            adapter = Adapter(activity).also {
                mySwipeRecyclerView.setAdapter(it)
                // A power-condition tap inside a row and a tap on the whole row both go to the
                // same handler with the row's position.
                it.onPowerConditionSelectTap = { position -> onItemClickHandler(position) }
            }
            mySwipeRecyclerView.onItemClick {
                onItemClickHandler(it.bindingAdapterPosition)
            }
            sn?.also {
                adapter.viewModelListInitial(it, viewType)
            }
        }
    }

    /**
     * The view type picks which adapter method turns the selected rows into configuration entries
     * before the screen closes back to the detail view.
     */
    private fun confirmButtonHandler() {
        if (viewType == EViewType.ConditionSelect) {
            adapter.createInputConditions()
        } else {
            adapter.createActions()
        }
        AppFragmentNavigator.dismissToFragment(AutoConfDetailInfoFragment::class)
    }

    /**
     * For example, a condition row whose devType is a power-statistics type opens the parameter
     * editor and becomes selected only if that editor calls back; other condition rows toggle on
     * each tap; action rows open a bottom sheet and, on its callback, are set selected, never
     * cleared. A position with no view model is ignored.
     */
    private fun onItemClickHandler(position: Int) {
        val viewModel = adapter.getViewModel(position) ?: return
        if (viewModel.holderType == HolderViewModel.EHolderType.ConditionInfo) {
            val inputCondition = viewModel.inputCondition ?: return
            if (ProtocolUnit.isPowerStatistics(inputCondition.devType)) {
                val fragmentData = AutoConfInputConditionParaEditFragment.FragmentData(AutoConfInputConditionParaEditFragment.EViewType.PowerDevice, inputCondition) {
                    viewModel.selected = true
                    adapter.notifyHolderUpdate(position)
                }
                AppFragmentNavigator.navigateToFragment(AutoConfInputConditionParaEditFragment::class, fragmentData)
            } else {
                viewModel.selected = !viewModel.selected
                adapter.notifyHolderUpdate(position)
            }
        } else if (viewModel.holderType == HolderViewModel.EHolderType.ActionInfo) {
            val activity = activity ?: return
            val action = viewModel.action ?: return
            AutoConfDeviceActionEditBottomSheetDialog(activity, action) {
                viewModel.selected = true
                adapter.notifyHolderUpdate(position)
            }.show()
        }
    }
}
