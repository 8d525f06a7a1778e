/*
 * Shows a list of condition or action categories for the automation being edited and acts on a
 * tapped category. The view type comes from the fragment arguments before the banner and list are
 * built, so it sets the title and is handed to the adapter. Most categories open another editing
 * fragment through AppFragmentNavigator and pass it a data object. The manual-trigger and loop
 * categories instead change the shared edit object from AutoConfDetailPackageDataHelper directly,
 * then close this screen, or show a notice if the change is refused.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.common.util.L
import com.obverio.data.appRamData.baseData.ParaStruct
import com.obverio.data.autoConfData.Action
import com.obverio.data.autoConfData.ManualTriggerCondition
import com.obverio.data.database.DatabaseHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfAIBoxEditFragmentPackage.AutoConfAIBoxEditFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfActionAutoConfSelectFragmentPackage.AutoConfActionAutoConfSelectFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.AutoConfDeviceSelectFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfEnvParaSelectFragmentPackage.AutoConfEnvParaSelectFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfPushNotificationEditFragmentPackage.AutoConfPushNotificationEditFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfSceneSelectFragmentPackage.AutoConfSceneSelectFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfTimeSettingFragmentPackage.AutoConfTimeSettingFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfTimerEditFragmentPackage.AutoConfTimerEditFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfVoiceCmdEditFragmentPackage.AutoConfVoiceCmdEditFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.HolderViewModel.EClassifyType
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.HolderViewModel.EHolderType
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.lorverio.activity.databinding.FragmentAutoConfClassifySelectBinding

class AutoConfClassifySelectFragment() : BaseFragmentWithBinding() {

    enum class EViewType {
        ConditionClassify,
        ActionClassify,
    }

    /**
     * Stored as a Parcelable argument under its qualified class name and read back in
     * onViewCreated.
     */
    class FragmentData(val viewType: EViewType) : BaseFragmentData()

    private var _binding: FragmentAutoConfClassifySelectBinding? = null
    /**
     * Valid only between getBinding and destroyBinding; reading it after destroyBinding has
     * cleared it throws a NullPointerException.
     */
    private val binding: FragmentAutoConfClassifySelectBinding
        get() = _binding!!

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAutoConfClassifySelectBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        // Drops the reference so the inflated views are not kept once the view is torn down.
        _binding = null
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // variable
    //////////////////////////////////////////////////////////////////////////////////////////
    private var viewType = EViewType.ConditionClassify

    //////////////////////////////////////////////////////////////////////////////////////////
    // fragment lifecycle
    //////////////////////////////////////////////////////////////////////////////////////////
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this argument the default ConditionClassify stays in effect. The read must come
        // before the two initialisers below, since both branch on viewType.
        arguments?.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.let {
            viewType = it.viewType
        }

        topBannerInitial()
        recyclerViewInitial()
    }

    private fun topBannerInitial() {
        // When the fragment is not attached to an activity, the banner is left without title, icon
        // or back action.
        val activity = activity ?: return

        val title =  when(viewType) {
            EViewType.ConditionClassify -> activity.getString(R.string.auto_conf_title_add_condition)
            EViewType.ActionClassify -> activity.getString(R.string.auto_conf_add_action)
        }

        binding.topBannerView.setTitle(title)
        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.onLeftButtonAction {
            L.d(className, "onLeftButtonAction")
            // Closes only this picker and leaves the edited automation unchanged.
            AppFragmentNavigator.dismissFragment(this::class)
        }
    }

    private fun recyclerViewInitial() {
        // Without an attached activity the list gets no layout manager, adapter or click handler.
        val context: Context = activity ?: return
        val adapter = Adapter(context)

        binding.mySwipeRecyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 1, 15, 15)
        binding.mySwipeRecyclerView.setAdapter(adapter)
        binding.mySwipeRecyclerView.onItemClick {
            // The adapter may return null for the position, and then the tap is ignored.
            adapter.getViewModel(it.bindingAdapterPosition)?.let { viewModel ->
                navigationHandler(viewModel)
            }
        }

        // The adapter is attached and the click handler is set before viewType is passed in.
        adapter.viewModelListInitial(viewType)
    }

    private fun navigationHandler(viewModel: HolderViewModel) {
        // Rows built as section headers fall through here, so only category rows navigate or edit.
        if (viewModel.holderType == EHolderType.ClassifyType) {
            when (viewModel.classifyType) {
                EClassifyType.ConditionManualTrigger -> {
                    createManualTriggerCondition()
                }

                EClassifyType.ConditionTimer -> {
                    AppFragmentNavigator.navigateToFragment(AutoConfTimerEditFragment::class, AutoConfTimerEditFragment.FragmentData(
                        AutoConfTimerEditFragment.EViewType.Timer,
                        null,
                        null
                    ))
                }

                EClassifyType.ConditionVoice -> {
                    AppFragmentNavigator.navigateToFragment(AutoConfVoiceCmdEditFragment::class, AutoConfVoiceCmdEditFragment.FragmentData(null))
                }

                EClassifyType.ConditionDevice -> {
                    // Device conditions need a serial number and a Wi-Fi device record, and a tap
                    // does nothing if either is missing. Air-quality meters go on to the
                    // environment-parameter picker with the jack record fetched using 0 as the
                    // last argument. Other device types open the device picker in condition mode.
                    viewModel.sn?.let { sn ->
                        DatabaseHandler.getInstance().getWifiDevDBInfo(sn)?.let { devDBInfo ->
                            if (ProtocolUnit.isAirQualityMeter(devDBInfo.devType)) {
                                // If no jack record comes back, the tap does nothing.
                                DatabaseHandler.getInstance().getJackDBInfo(sn, devDBInfo.devType, 0)?.let { jackDBInfo ->
                                    AppFragmentNavigator.navigateToFragment(AutoConfEnvParaSelectFragment::class, AutoConfEnvParaSelectFragment.FragmentData(jackDBInfo))
                                }
                            } else {
                                AppFragmentNavigator.navigateToFragment(AutoConfDeviceSelectFragment::class, AutoConfDeviceSelectFragment.FragmentData(
                                    sn,
                                    AutoConfDeviceSelectFragment.EViewType.ConditionSelect
                                ))
                            }
                        }
                    }
                }

                EClassifyType.ActionDeviceControl -> {
                    // This is the same device picker used for conditions, but in action mode and
                    // with no air-quality branch.
                    viewModel.sn?.let { sn ->
                        AppFragmentNavigator.navigateToFragment(AutoConfDeviceSelectFragment::class, AutoConfDeviceSelectFragment.FragmentData(
                            sn,
                            AutoConfDeviceSelectFragment.EViewType.ActionSelect
                        ))
                    }
                }

                EClassifyType.ActionSceneControl -> {
                    // Rows without a serial number do nothing here.
                    viewModel.sn?.let { sn ->
                        AppFragmentNavigator.navigateToFragment(AutoConfSceneSelectFragment::class, AutoConfSceneSelectFragment.FragmentData(sn))
                    }
                }

                // action type 4: loop start, 5: loop end
                EClassifyType.ActionLoopStart -> {
                    createLoopAction(4)
                }

                EClassifyType.ActionLoopEnd -> {
                    createLoopAction(5)
                }

                EClassifyType.ActionDelay -> {
                    AppFragmentNavigator.navigateToFragment(AutoConfTimeSettingFragment::class, AutoConfTimeSettingFragment.FragmentData(
                        AutoConfTimeSettingFragment.EViewType.ActionDelay,
                        null,
                        0
                    ))
                }

                EClassifyType.ActionPushNotification -> {
                    AppFragmentNavigator.navigateToFragment(AutoConfPushNotificationEditFragment::class, AutoConfPushNotificationEditFragment.FragmentData(null))
                }

                EClassifyType.ActionVoiceTTS -> {
                    AppFragmentNavigator.navigateToFragment(AutoConfAIBoxEditFragment::class, AutoConfAIBoxEditFragment.FragmentData(
                        AutoConfAIBoxEditFragment.EViewType.VoiceTTS,
                        null
                    ))
                }

                EClassifyType.ActionWeatherTTS -> {
                    AppFragmentNavigator.navigateToFragment(AutoConfAIBoxEditFragment::class, AutoConfAIBoxEditFragment.FragmentData(
                        AutoConfAIBoxEditFragment.EViewType.WeatherTTS,
                        null
                    ))
                }

                EClassifyType.ActionPerformAutoConf -> {
                    // Both automation categories open the same picker fragment, and only its view
                    // type sets whether it performs another automation or changes its status.
                    AppFragmentNavigator.navigateToFragment(AutoConfActionAutoConfSelectFragment::class, AutoConfActionAutoConfSelectFragment.FragmentData(
                        AutoConfActionAutoConfSelectFragment.EViewType.Perform))
                }

                EClassifyType.ActionModifyAutoConfStatus -> {
                    AppFragmentNavigator.navigateToFragment(AutoConfActionAutoConfSelectFragment::class, AutoConfActionAutoConfSelectFragment.FragmentData(
                        AutoConfActionAutoConfSelectFragment.EViewType.ModifyStatus))
                }
            }
        }
    }

    private fun createManualTriggerCondition() {
        // Does nothing when no automation is being edited.
        val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return
        // Allows at most one manual trigger condition. With an empty list one condition is
        // inserted and this screen closes. If one condition is already present, a notice is shown
        // and the screen stays open.
        if (editAutoConfInfo.manualTriggerConditionList.isEmpty()) {
            // The new condition takes 0L and the edited automation's autoConfID and userID.
            editAutoConfInfo.insertManualTriggerCondition(ManualTriggerCondition(
                0L,
                editAutoConfInfo.autoConf.autoConfID,
                editAutoConfInfo.autoConf.userID
            ))
            AppFragmentNavigator.dismissFragment(this::class)
        } else {
            activity?.let { activity ->
                MyToast.showNotice(binding.mySwipeRecyclerView, activity.getString(R.string.auto_conf_condition_manual_trigger_no_more_than_one_notice), 2)
            }
        }
    }

    private fun createLoopAction(type: Int) {
        // When insertLoopAction returns false, nothing is inserted, the screen stays open and the
        // loop-exists notice is shown.
        if (insertLoopAction(type)) {
            AppFragmentNavigator.dismissFragment(this::class)
        } else {
            activity?.let { activity ->
                MyToast.showNotice(binding.mySwipeRecyclerView, activity.getString(R.string.auto_conf_alarm_loop_exist), 2)
            }
        }
    }

    /**
     * Returns false and changes nothing when no automation is being edited or an action of this
     * type already exists, so each loop marker appears at most once. Otherwise it builds an Action
     * with the autoConfID, userID, insert position and type, and fills the remaining fields with
     * empty strings, zeros and a new ParaStruct.
     */
    private fun insertLoopAction(type: Int): Boolean {
        val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return false
        if (editAutoConfInfo.isActionTypeExist(type)) {
            return false
        }

        // This index is stored in the Action and also used as the insert position, so the two
        // agree.
        val index = AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert
        val action = Action(
            0,
            editAutoConfInfo.autoConf.autoConfID,
            editAutoConfInfo.autoConf.userID,
            index,
            type,
            "",
            0,
            0,
            0,
            ParaStruct(),
            "",
            ""
        )

        // The action is wrapped in a one-element list for insertion at that index.
        editAutoConfInfo.insertActionList(listOf(action), index)
        return true
    }
}
