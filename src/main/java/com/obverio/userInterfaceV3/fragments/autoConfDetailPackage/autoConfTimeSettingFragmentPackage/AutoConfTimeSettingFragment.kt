/*
 * Lets the user pick a minutes-and-seconds duration and stores it either as the freeze time on the
 * base-info edit screen or as the delay of an Action. onViewCreated copies FragmentData from the
 * arguments, and fragmentDataInitial splits the stored seconds into minute and second parts.
 * fragmentItemInitial then sets up the banner and the picker, whose callback keeps paraOne and
 * paraTwo current. The confirm button joins them back into seconds.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfTimeSettingFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBaseInfoEditFragmentPackage.AutoConfBaseInfoEditFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.viewComponents.timePickerView.TimePickerView
import com.lorverio.activity.databinding.FragmentAutoConfTimeSettingBinding

/**
 * 自動化時間編輯主控介面
 */
class AutoConfTimeSettingFragment() : BaseFragmentWithBinding() {
    private var _binding: FragmentAutoConfTimeSettingBinding? = null
    /**
     * This getter throws if used after destroyBinding clears _binding, so use it only while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * It arrives as a parcelable argument keyed by its qualified class name. In ActionDelay mode,
     * a null action means a new delay action is being created.
     */
    class FragmentData(
        val viewType: EViewType,
        val action: Action? = null,        // only for EViewType.ActionDelay
        val freezeTime: Int = 0,           // only for EViewType.FreezeTime
    ): BaseFragmentData()

    enum class EViewType {
        FreezeTime,
        ActionDelay;
    }

    private var viewType = EViewType.FreezeTime
    private var action: Action? = null
    private var freezeTime: Int = 0

    /**
     * Set when no action was passed in. On confirm, the new action is then inserted into the
     * edited auto config.
     */
    private var isCreateMode: Boolean = false

    /**
     * paraOne holds minutes and paraTwo holds seconds. For example, 125 seconds gives paraOne 2
     * and paraTwo 5.
     */
    private var paraOne: Int = 0
    private var paraTwo: Int = 0

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentAutoConfTimeSettingBinding.inflate(inflater, container, false).apply {
            this@AutoConfTimeSettingFragment._binding = this
        }
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the defaults stay: FreezeTime with 0 seconds.
        val fragmentData = arguments?.getParcelable<FragmentData>(FragmentData::class.qualifiedName!!)
        fragmentData?.let {
            viewType = it.viewType
            action = it.action
            freezeTime = it.freezeTime
        }

        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentDataInitial() {
        if (viewType == EViewType.ActionDelay) {
            if (action == null) {
                isCreateMode = true
                // If the helper holds no config being edited, action stays null and the picker
                // starts at 0:00. Confirm then does nothing.
                action = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo?.let {
                    Action(it.autoConf.autoConfID, it.autoConf.userID)
                }
            }
            action?.let {
                // para is a Long, so the division and remainder are done on Long before narrowing
                // to Int.
                it.paraStruct.para.let { para ->
                    paraOne = (para / 60).toInt()
                    paraTwo = (para % 60).toInt()
                }
            }
        } else {
            // freezeTime is in seconds. For example, 90 becomes 1 minute and 30 seconds.
            paraOne = freezeTime / 60
            paraTwo = (freezeTime % 60)
        }
    }

    private fun fragmentItemInitial() {
        // When the fragment has no context, the banner and picker are not set up at all.
        val context = context ?: return

        val title = when(viewType) {
            EViewType.FreezeTime -> context.getString(R.string.auto_conf_freeze_time_config_title)
            EViewType.ActionDelay -> context.getString(R.string.auto_conf_action_delay)
        }

        binding.topBannerView.let {
            it.setTitle(title)
            it.setLeftButtonImage(R.drawable.auto_conf_back_button)
            it.setRightButtonImage(R.drawable.btn_white_confirm_hook)

            it.onLeftButtonAction {
                // Back closes the screen without writing anything.
                AppFragmentNavigator.dismissFragment(this::class)
            }
        }

        val timePickerData1 = TimePickerView.TimePickerData(min = 0, max= 59, curr = paraOne, unit = context.getString(R.string.minute))
        val timePickerData2 = TimePickerView.TimePickerData(min = 0, max= 59, curr = paraTwo, unit = context.getString(R.string.second))
        binding.timePickerView.let {
            it.viewItemUpdate(timePickerData1, timePickerData2)
            // The chosen values are only kept here. Nothing is saved until the right button is
            // pressed.
            it.onValueSelected { value1, value2 ->
                paraOne = value1.toInt()
                paraTwo = value2.toInt()
            }
        }

        binding.topBannerView.let {
            it.onRightButtonAction {
                // Confirm acts while both values are within 0 to 59.
                if (paraOne <= timePickerData1.max && paraTwo <= timePickerData2.max) {
                    if (viewType == EViewType.FreezeTime) {
                        // The result goes to the AutoConfBaseInfoEditFragment found under its
                        // simple class name as a tag. If that fragment is not found, confirm
                        // leaves the screen open and saves nothing.
                        val fragmentTag = AutoConfBaseInfoEditFragment::class.simpleName ?: return@onRightButtonAction
                        val fragment = AppFragmentManager.getInstance().getFragmentByTag(fragmentTag) as AutoConfBaseInfoEditFragment?
                            ?: return@onRightButtonAction
                        fragment.freezeTime = paraOne * 60 + paraTwo
                        AppFragmentNavigator.dismissFragment(this::class)
                    } else {
                        // For example, 2 minutes and 5 seconds gives 125.
                        val timeToDelay = paraOne * 60 + paraTwo
                        action?.let { action ->
                            action.paraStruct.para = timeToDelay.toLong()
                            // The type is set to delay whatever the action's previous type was.
                            action.actionType = Action.ACTION_TYPE_DELAY

                            if (isCreateMode) {
                                AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo?.let { autoConfInfo ->
                                    autoConfInfo.insertActionList(listOf(action), AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert)
                                    AppFragmentNavigator.dismissToFragment(AutoConfDetailInfoFragment::class)
                                }
                            } else {
                                // In edit mode nothing is inserted. The action was already updated
                                // above.
                                AppFragmentNavigator.dismissToFragment(AutoConfDetailInfoFragment::class)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun getBackgroundColor(): Int {
        return R.color.SeparatorColor
    }
}
