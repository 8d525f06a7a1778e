/*
 * Shows the automation being edited, held in the shared helper's editAutoConfInfo, as a list of
 * base-info, condition and action rows. Action rows can be reordered by dragging, and a tap on a
 * row opens the editor screen or bottom sheet for that row. The list and the available-time texts
 * are rebuilt from the shared object when the view is created and each time the fragment is shown
 * again, so changes made on other screens appear on return. The confirm button runs a fixed series
 * of checks, may ask the user to confirm, then saves through the database handler and closes the
 * screen.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.common.util.L
import com.obverio.data.autoConfData.AutoConfDatabaseHandler
import com.obverio.data.autoConfData.AutoConfInfo
import com.obverio.data.database.AISpeakerDataHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfAIBoxEditFragmentPackage.AutoConfAIBoxEditFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBaseInfoEditFragmentPackage.AutoConfBaseInfoEditFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBottomSheetDialog.autoConfDeviceActionEditBottomSheetDialogPackage.AutoConfDeviceActionEditBottomSheetDialog
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.AutoConfClassifySelectFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfInputConditionParaEditFragmentPackage.AutoConfInputConditionParaEditFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfPushNotificationEditFragmentPackage.AutoConfPushNotificationEditFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfTimeSettingFragmentPackage.AutoConfTimeSettingFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfTimerEditFragmentPackage.AutoConfTimerEditFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfVoiceCmdEditFragmentPackage.AutoConfVoiceCmdEditFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.userInterfaceV3.viewUtility.bottomSheet.AutoConfStatusBottomSheet
import com.obverio.userInterfaceV3.viewUtility.senseUtility.VibrateHandler
import com.obverio.view.AlertDialogHandler
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack
import com.obverio.view.myWidget.myPopupWindow.InputTextDialog
import com.lorverio.activity.databinding.FragmentAutoConfDetailInfoBinding

class AutoConfDetailInfoFragment : BaseFragmentWithBinding() {

    private var _binding: FragmentAutoConfDetailInfoBinding? = null
    /**
     * Throws unless called between getBinding and destroyBinding; callbacks that can fire after
     * the view is gone read _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in fragmentItemInitial; fragmentItemUpdate relies on it being set.
     */
    private lateinit var adapter: Adapter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAutoConfDetailInfoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    //##################################################################################################################################################
    //region [Life Cycle]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The data step runs before the items are built, so the list is filled from whatever state
        // exists at that point.
        fragmentDataInitial()
        fragmentItemInitial()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The shared edit object may have been changed by an editor opened from this screen, so
        // the list and time texts are rebuilt each time the fragment becomes visible again.
        if (!hidden) {
            L.e(className, "AutoConfDetailInfo 重新显示，需要更新")
            fragmentItemUpdate()
        }
    }

    //endregion

    //##################################################################################################################################################
    //region [Fragment Initial]

    private fun fragmentItemInitial() {
        topBannerInitial()
        binding.availableTimeTitleTextView.text =
            getString(R.string.auto_conf_available_time_period) + ": "

        // Everything below needs the activity as context; with no activity the list is neither set
        // up nor filled.
        val context = activity ?: return

        binding.mySwipeRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 1, 15, 15)
        adapter = Adapter(context, context)
        binding.mySwipeRecyclerView.adapter = adapter

        // bindingAdapterPosition is used so the index still matches the adapter's data after rows
        // have been moved.
        binding.mySwipeRecyclerView.onItemClick { holder ->
            onItemClickHandler(holder.bindingAdapterPosition)
        }

        binding.mySwipeRecyclerView.onItemLongClick { holder ->
            val viewModel =
                adapter.getViewModel(holder.bindingAdapterPosition) ?: return@onItemLongClick
            // Only action rows can be dragged; a long press on any other row does nothing.
            if (viewModel.isActionHolder) {
                VibrateHandler.oneShotMedium(context)
                binding.mySwipeRecyclerView.startDrag(holder)
            }
        }

        // The swap is accepted, and the adapter notified, only when both rows are action rows. For
        // example, dragging an action onto the action header returns false, so conditions and
        // headers keep their places.
        binding.mySwipeRecyclerView.onItemMove { _, viewHolder, target ->
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            val fromViewModel = adapter.getViewModel(fromPosition) ?: return@onItemMove false
            val toViewModel = adapter.getViewModel(toPosition) ?: return@onItemMove false
            var canSwitch = false
            if (fromViewModel.isActionHolder && toViewModel.isActionHolder) {
                adapter.notifyHolderSwitch(fromPosition, toPosition)
                VibrateHandler.oneShotLight(context)
                canSwitch = true
            }
            canSwitch
        }

        binding.mySwipeRecyclerView.onItemMoveDone {
            // Runs once on drop and renumbers the actions' perform indices after the new order;
            // loopConfCheck later compares these indices.
            adapter.reIndexActionPerformIndex()
        }

        binding.mySwipeRecyclerView.onGetMovementFlags { _, viewHolder ->
            val viewModel =
                adapter.getViewModel(viewHolder.bindingAdapterPosition) ?: return@onGetMovementFlags 0
            // Action rows may move up or down only. Swipe flags are 0, so no row can be swiped,
            // and other rows get no drag direction at all.
            return@onGetMovementFlags ItemTouchHelper.Callback.makeMovementFlags(
                if (viewModel.isActionHolder) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0, 0
            )
        }

        binding.availableTimeBgLayout.setOnClickListener {
            val autoConfInfo =
                AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return@setOnClickListener
            val autoConf = autoConfInfo.autoConf ?: return@setOnClickListener
            // Opens the timer editor in AvailableTime mode with the automation itself and no timer
            // condition, the reverse of the Timer case below.
            val fragmentData = AutoConfTimerEditFragment.FragmentData(
                AutoConfTimerEditFragment.EViewType.AvailableTime, null, autoConf
            )
            AppFragmentNavigator.navigateToFragment(
                AutoConfTimerEditFragment::class, fragmentData
            )
        }

        // Fills the list for the first time. Later refreshes come from onHiddenChanged.
        fragmentItemUpdate()
    }

    private fun fragmentItemUpdate() {
        // Rebuilds the adapter's rows from the shared data and refreshes the time texts. Called on
        // creation and whenever the fragment is shown again.
        adapter.viewModelListInitial()
        availableTimeItemUpdate()
    }

    private fun topBannerInitial() {
        val autoConfInfo =
            AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return
        // An ID of 0 gives the create title; any other ID gives the edit title.
        val titleText = if (autoConfInfo.autoConf.autoConfID == 0L)  // 添加新AutoConf
            getString(R.string.auto_conf_create_automate)
        else
            getString(R.string.auto_conf_edit_automate)
        binding.topBannerView.setTitle(titleText)
        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.setRightButtonImage(R.drawable.btn_white_confirm_hook)
        binding.topBannerView.onLeftButtonAction {
            // Closes without saving; nothing is written to the database on this path.
            AppFragmentNavigator.dismissFragment(this::class)
        }
        binding.topBannerView.onRightButtonAction {
            confirmButtonHandler()
        }
    }

    private fun availableTimeItemUpdate() {
        val autoConfInfo =
            AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return
        // Both texts are formatted by the helper from the automation's start/end time and week
        // mask, so they reflect what other screens have stored there.
        binding.availableTimeTextView.text =
            AutoConfDetailPackageDataHelper.getTimePeriodDescriptionText(
                autoConfInfo.autoConf.startTime, autoConfInfo.autoConf.endTime
            )
        binding.availableWeekMaskTextView.text =
            AutoConfDetailPackageDataHelper.getWeekMaskDescriptionText(autoConfInfo.autoConf.weekMask)
    }

    //endregion

    //##################################################################################################################################################
    //region [Item Click Handler]

    private fun onItemClickHandler(position: Int) {
        // Positions with no view model, including invalid ones, are ignored.
        val viewModel = adapter.getViewModel(position) ?: return
        when (viewModel.holderType) {
            HolderViewModel.EHolderType.BaseInfo -> {
                if (viewModel.autoConf == null)
                    return
                val autoConf = viewModel.autoConf!!
                val autoNameText = autoConf.autoConfName
                val delayText = autoConf.freezeTime
                // Only the name and freezeTime are passed to the base-info editor.
                val fragmentData = AutoConfBaseInfoEditFragment.FragmentData(autoNameText, delayText)
                AppFragmentNavigator.navigateToFragment(
                    AutoConfBaseInfoEditFragment::class, fragmentData
                )
            }
            HolderViewModel.EHolderType.ActionHeader -> {
                val fragmentData = AutoConfClassifySelectFragment.FragmentData(
                    AutoConfClassifySelectFragment.EViewType.ActionClassify
                )
                val dataHelper = AutoConfDetailPackageDataHelper.getInstance()
                // Set in the shared helper before the classify screen opens, so the screens that
                // follow can read it when a new action is added.
                dataHelper.performIndexToInsert = Int.MAX_VALUE
                AppFragmentNavigator.navigateToFragment(
                    AutoConfClassifySelectFragment::class, fragmentData
                )
            }
            HolderViewModel.EHolderType.Condition -> {
                // A condition row is checked for an input condition, then a timer, then a voice
                // command. The first one found decides the editor, and the rest are skipped.
                if (viewModel.inputCondition != null) {
                    val condition = viewModel.inputCondition ?: return
                    // Only air-quality meter and power-statistics devices have a parameter editor.
                    // Input conditions from any other device type are ignored.
                    if (!ProtocolUnit.isAirQualityMeter(condition.devType) && !ProtocolUnit.isPowerStatistics(
                            condition.devType
                        )
                    ) return
                    val fragmentData = AutoConfInputConditionParaEditFragment.FragmentData(
                        AutoConfInputConditionParaEditFragment.EViewType.PowerDevice,
                        condition
                    )
                    AppFragmentNavigator.navigateToFragment(
                        AutoConfInputConditionParaEditFragment::class, fragmentData
                    )
                    return
                }

                if (viewModel.timerCondition != null) {
                    val fragmentData = AutoConfTimerEditFragment.FragmentData(
                        AutoConfTimerEditFragment.EViewType.Timer, viewModel.timerCondition, null
                    )
                    AppFragmentNavigator.navigateToFragment(
                        AutoConfTimerEditFragment::class, fragmentData
                    )
                    return
                }

                if (viewModel.voiceCmd != null) {
                    val voiceCmd = viewModel.voiceCmd
                    val fragmentData = AutoConfVoiceCmdEditFragment.FragmentData(voiceCmd)
                    AppFragmentNavigator.navigateToFragment(
                        AutoConfVoiceCmdEditFragment::class, fragmentData
                    )
                    return
                }
            }
            HolderViewModel.EHolderType.ActionDevice -> {
                val context = activity ?: return
                val action = viewModel.action ?: return
                // The dialog edits the action object held by the row, and its callback redraws
                // only that row.
                val dialog = AutoConfDeviceActionEditBottomSheetDialog(context, action) {
                    adapter.notifyHolderUpdate(position)
                }
                dialog.show()
            }
            HolderViewModel.EHolderType.ActionDetailInfoShow -> {
                val action = viewModel.action ?: return
                // Only push notice, TTS, weather TTS and auto conf status actions have a detail
                // editor; clicks on any other type are ignored.
                when (action.actionType) {
                    // push notification
                    Action.ACTION_TYPE_PUSH_NOTICE -> {
                        val fragmentData = AutoConfPushNotificationEditFragment.FragmentData(action)
                        AppFragmentNavigator.navigateToFragment(
                            AutoConfPushNotificationEditFragment::class, fragmentData
                        )
                    }
                    // voice TTS
                    Action.ACTION_TYPE_TTS -> {
                        val fragmentData = AutoConfAIBoxEditFragment.FragmentData(
                            AutoConfAIBoxEditFragment.EViewType.VoiceTTS, action
                        )
                        AppFragmentNavigator.navigateToFragment(
                            AutoConfAIBoxEditFragment::class, fragmentData
                        )
                    }
                    // weather TTS
                    Action.ACTION_TYPE_WEATHER_TTS -> {
                        val fragmentData = AutoConfAIBoxEditFragment.FragmentData(
                            AutoConfAIBoxEditFragment.EViewType.WeatherTTS, action
                        )
                        AppFragmentNavigator.navigateToFragment(
                            AutoConfAIBoxEditFragment::class, fragmentData
                        )
                    }
                    // on / off status selection
                    Action.ACTION_TYPE_MODIFY_AUTO_CONF_STATUS -> {
                        val context = activity ?: return
                        AutoConfStatusBottomSheet(
                            context,
                            {
                                action.action = 1
                                adapter.notifyHolderUpdate(position)
                            },
                            {
                                action.action = 0
                                adapter.notifyHolderUpdate(position)
                            }).show()
                    }
                    else -> return
                }
            }
            HolderViewModel.EHolderType.ActionDelay -> {
                val action = viewModel.action ?: return
                // Delay rows open the time-setting screen in ActionDelay mode for that action.
                val fragmentData = AutoConfTimeSettingFragment.FragmentData(
                    AutoConfTimeSettingFragment.EViewType.ActionDelay, action
                )
                AppFragmentNavigator.navigateToFragment(
                    AutoConfTimeSettingFragment::class, fragmentData
                )
            }
            else -> return
        }
    }

    //endregion

    //##################################################################################################################################################
    //region [Action Handler]

    private fun confirmButtonHandler() {
        // Checks run in a fixed order and stop at the first failure: a condition exists, an action
        // exists, the actions are not only delays, the name is set, and the loop markers are
        // valid. Only then can anything be saved.
        val context = activity ?: return
        val autoConfInfo =
            AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return

        if (!autoConfInfo.isConditionExist) {
            MyToast.showNotice(
                binding.mySwipeRecyclerView,
                context.getString(R.string.auto_conf_add_autoconf_no_condition_notice),
                2
            )
            return
        }

        if (!autoConfInfo.isActionExist) {
            MyToast.showNotice(
                binding.mySwipeRecyclerView,
                context.getString(R.string.auto_conf_add_autoconf_no_action_notice),
                2
            )
            return
        }

        if (autoConfInfo.isDelayActionOnly) {
            MyToast.showNotice(
                binding.mySwipeRecyclerView,
                context.getString(R.string.auto_conf_action_only_delay_error),
                2
            )
            return
        }

        // With an empty name, the user is asked for one and the method returns. Saving needs
        // another tap on confirm once the name is set.
        if (autoConfInfo.autoConf.autoConfName.isEmpty()) {
            AlertDialogHandler.popupInputTextDialog(
                context, context.getString(R.string.auto_conf_name_modify_placeholder),
                context.getString(R.string.auto_conf_name_modify_placeholder),
                "",
                object : InputTextDialog.Callback {
                    override fun confirmButtonPressed(inputText: String?) {
                        // A null input leaves the name unchanged, but the base-info row is still
                        // refreshed.
                        if (inputText != null)
                            autoConfInfo.autoConf.autoConfName = inputText
                        adapter.updateAutoConfBaseInfo()
                    }

                    override fun cancelButtonPressed() {

                    }
                }
            )
            return
        }

        // loopConfCheck shows its own notice on failure, so this returns silently.
        if (!loopConfCheck(autoConfInfo))
            return

        val autoConf = autoConfInfo.autoConf
        // For a circulating automation, the save happens only after the user confirms. Cancel
        // saves nothing.
        if (autoConf.isCirculating) {
            AlertDialogHandler.popupConfirmDialog(
                context,
                context.getString(R.string.auto_conf_alarm_loop_will_stop),
                object : DialogCallBack {
                    override fun Confirm() {
                        addOrModifyAutoConfInfo(autoConfInfo)
                    }

                    override fun Cancel() {

                    }
                }
            )
        } else {
            addOrModifyAutoConfInfo(autoConfInfo)
        }
    }

    // TODO:修改此处逻辑复杂度
    private fun loopConfCheck(autoConfInfo: AutoConfInfo): Boolean {
        // Returns false without showing any notice when there is no activity.
        val context = activity ?: return false

        // -1 means the marker has not been found yet.
        var startIndex = -1
        var endIndex = -1

        // Records the perform index of the loop start and loop end. If a type
        // appears more than once, the last one in list order wins. A value of -1 means that marker
        // is absent.
        for (action in autoConfInfo.actionList) {
            when (action.actionType) {
                // loop start
                Action.ACTION_TYPE_LOOP_START -> {
                    startIndex = action.performIndex
                }
                // loop end
                Action.ACTION_TYPE_LOOP_END -> {
                    endIndex = action.performIndex
                }
            }
        }

        // Exactly one marker present is an error. For example, start = 2 and end = -1 shows the
        // missing-loop notice.
        if (startIndex > -1 && endIndex == -1 || startIndex == -1 && endIndex > -1) {
            MyToast.showNotice(
                binding.mySwipeRecyclerView,
                context.getString(R.string.auto_conf_alarm_loop_lack),
                2
            )
            return false
        } else if (startIndex > -1 && endIndex > -1) {
            // The loop start must come before the loop end. For example, start = 5 and end = 3 is
            // rejected.
            if (startIndex > endIndex) {
                MyToast.showNotice(
                    binding.mySwipeRecyclerView,
                    context.getString(R.string.auto_conf_alarm_loop_order_issue),
                    2
                )
                return false
            }

            // Adjacent markers enclose no action. For example, start = 3 and end = 4 gives 4 - 3 =
            // 1 and is rejected as an empty loop, while start = 3 and end = 5 passes.
            if (endIndex - startIndex == 1) {
                MyToast.showNotice(
                    binding.mySwipeRecyclerView,
                    context.getString(R.string.auto_conf_alarm_loop_empty),
                    2
                )
                return false
            }
        } else {
            // With no loop markers at all the check passes. Both this branch and the end of the
            // method return true.
            return true
        }
        return true
    }


    private fun addOrModifyAutoConfInfo(autoConfInfo: AutoConfInfo) {
        val context = activity ?: return
        // While the save runs, a loading view is shown. Its lambda shows the failure notice, and
        // it reads _binding because the view may already be destroyed by the time it runs.
        val hud = MyToast.showLoading(context, 5) {
            _binding?.let {
                MyToast.showNotice(
                    it.mySwipeRecyclerView,
                    context.getString(R.string.auto_conf_opeation_failed),
                    2
                )
            }
        }
        // In the completion callback, the speaker data handler is told about the change for the
        // automation's user. Then the loading view is closed and this screen is dismissed.
        AutoConfDatabaseHandler.getInstance().addOrModifyAutoConfInfo(autoConfInfo) {
            // 通知 AISpeaker 更新
            AISpeakerDataHandler.getInstance()
                .noticeAISpeakerToUpdate(autoConfInfo.autoConf.userID)

            hud.dismiss()
            AppFragmentNavigator.dismissFragment(this::class)
        }
    }

    //endregion

    //##################################################################################################################################################
    //region [Fragment Data Update]

    private fun fragmentDataInitial() {
    }

    //endregion

}
