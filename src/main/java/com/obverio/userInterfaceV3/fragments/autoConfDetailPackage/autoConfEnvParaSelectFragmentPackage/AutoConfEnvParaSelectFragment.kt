/*
 * Shows the parameter choices for one environment-monitor jack and, on a tap, opens the input
 * condition editor with a new condition for that parameter. onViewCreated first reads jackDBInfo
 * from the parcelable FragmentData argument, then builds the banner, the list and the adapter. The
 * adapter is filled only when a jack was passed. A row tap combines the row's paraIndex, the
 * automation being edited in AutoConfDetailPackageDataHelper and the jack into an InputCondition,
 * then navigates forward. The back button dismisses this fragment.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfEnvParaSelectFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.data.appRamData.baseData.JackDBInfo
import com.obverio.data.autoConfData.InputCondition
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfInputConditionParaEditFragmentPackage.AutoConfInputConditionParaEditFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.lorverio.activity.databinding.FragmentAutoConfEnvParaSelectBinding

class AutoConfEnvParaSelectFragment : BaseFragmentWithBinding() {

    private var _binding: FragmentAutoConfEnvParaSelectBinding? = null

    /**
     * Valid only between getBinding and destroyBinding; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in fragmentItemInitial before the item click listener is registered, so
     * navigationHandler never sees it uninitialized.
     */
    private lateinit var adapter: Adapter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAutoConfEnvParaSelectBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    private var jackDBInfo: JackDBInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is keyed by FragmentData's qualified class name. Without it, jackDBInfo
        // stays null and the list stays empty.
        this.arguments?.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.let {
            this.jackDBInfo = it.jackDBInfo

        }

        // Arguments must be read first, because fragmentItemInitial uses jackDBInfo to fill the
        // adapter.
        fragmentDataInitial()
        fragmentItemInitial()

    }

    private fun fragmentItemInitial(){

        // When the fragment has no activity, no view setup happens at all.
        val activity = activity ?: return

        binding.topBannerView.setTitle(activity.getString(R.string.auto_conf_edit_automate))

        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.onLeftButtonAction {
            AppFragmentNavigator.dismissFragment(this::class)
        }

        binding.mySwipeRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 1 , 15,15)

        adapter = Adapter(activity)
        binding.mySwipeRecyclerView.adapter = adapter

        binding.mySwipeRecyclerView.onItemClick {

            navigationHandler(it.bindingAdapterPosition)

        }

        jackDBInfo?.let {
            adapter.viewModelListInitial(it.devType)
        }

    }

    private fun navigationHandler(position: Int){

        // A missing view model, edited automation or jack each cancels the navigation without any
        // message.
        val viewModel = adapter.getViewModel(position) ?: return

        val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return

        val jackDBInfo = this.jackDBInfo ?: return

        // Builds a new condition from the edited automation's ID and user ID plus the jack's
        // serial, type, index and sub-type. The tapped row supplies the parameter index, the ID
        // and compare value start at 0 and the condition type at GREATER.
        val inputCondition = InputCondition(0L, editAutoConfInfo.autoConf.autoConfID, editAutoConfInfo.autoConf.userID,
            jackDBInfo.sn, jackDBInfo.devType, jackDBInfo.jackIndex,
            jackDBInfo.subDevType, viewModel.paraIndex, 0L, InputCondition.INPUT_CONDITION_TYPE_GREATER)

        // The editor always opens in AirQualityDevice mode, for both environment monitors.
        val fragmentData = AutoConfInputConditionParaEditFragment.FragmentData(
            AutoConfInputConditionParaEditFragment.EViewType.AirQualityDevice, inputCondition)

        AppFragmentNavigator.navigateToFragment(AutoConfInputConditionParaEditFragment::class, fragmentData)
    }

    private fun fragmentDataInitial(){

    }

    class FragmentData(val jackDBInfo: JackDBInfo): BaseFragmentData()
}
