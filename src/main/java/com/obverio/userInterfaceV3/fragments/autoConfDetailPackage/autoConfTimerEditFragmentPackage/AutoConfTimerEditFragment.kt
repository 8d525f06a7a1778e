/*
 * Lets the user edit one of two things for the AutoConf currently held in the shared
 * AutoConfDetailPackageDataHelper instance: either the AutoConf's own start and end hours with its
 * week mask, or a TimerCondition's hour, minute and week mask. onViewCreated reads the arguments,
 * then fragmentItemInitial fills the two-column time picker, wires the banner buttons and the
 * repeat row, and draws the description texts. Picker and week-mask edits only change this
 * fragment's working copies (paraOne, paraTwo, actionTimestamp, weekMask). confirmButtonHandler
 * alone writes them back to the edited AutoConf or inserts the timer condition, then returns to
 * AutoConfDetailInfoFragment.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfTimerEditFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding
import java.util.TimeZone

import com.obverio.activity.R
import com.obverio.data.autoConfData.AutoConf
import com.obverio.data.autoConfData.TimerCondition
import com.obverio.data.autoConfData.Timestamp
import com.obverio.data.autoConfData.WeekMask
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage.AutoConfWeekMaskEditFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.viewComponents.timePickerView.TimePickerView.TimePickerData
import com.lorverio.activity.databinding.FragmentAutoConfTimerEditBinding

class AutoConfTimerEditFragment : BaseFragmentWithBinding() {
    /**
     * Chooses the mode: AvailableTime edits start and end hours (both 0–23) on the AutoConf, and
     * Timer edits an hour (0–23) and minute (0–59) on a TimerCondition.
     */
    enum class EViewType {
        AvailableTime,
        Timer
    }

    override fun getBackgroundColor(): Int {
        return R.color.SeparatorColor;
    }

    /**
     * Navigation arguments; autoConf is only read in AvailableTime mode and timerCondition only in
     * Timer mode, where null means a new condition is built.
     */
    class FragmentData(
        val viewType: EViewType,
        val timerCondition: TimerCondition? = null,
        val autoConf: AutoConf? = null,
    ) : BaseFragmentData()

    private var _binding: FragmentAutoConfTimerEditBinding? = null
    /**
     * Valid only between getBinding and destroyBinding; the non-null assertion throws if a
     * callback touches the view outside that window.
     */
    private val binding get() = _binding!!

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAutoConfTimerEditBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    private var viewType = EViewType.AvailableTime
    private var timerCondition: TimerCondition? = null
    private var autoConf: AutoConf? = null
    /**
     * What these two hold depends on viewType: start and end hour in AvailableTime mode, hour and
     * minute in Timer mode.
     */
    private var paraOne = 0
    private var paraTwo = 0
    /**
     * Working copy of the timer's time; only Timer mode reads or changes it.
     */
    private var actionTimestamp = Timestamp()
    /**
     * Working copy of the repeat days; it is replaced by a new WeekMask built from an int value,
     * so the source object stays untouched until confirm.
     */
    var weekMask = WeekMask(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are stored under FragmentData's qualified class name; without them the
        // defaults stay, which means AvailableTime mode with no AutoConf.
        getArguments()?.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.run {
            this@AutoConfTimerEditFragment.viewType = this.viewType
            this@AutoConfTimerEditFragment.timerCondition = this.timerCondition
            this@AutoConfTimerEditFragment.autoConf = this.autoConf
        }
        fragmentDataInitial()
        fragmentItemInitial()
    }

    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        // Rebuilds both texts each time the fragment is shown again, so a week mask set through
        // the callback below is shown.
        if(!isHidden) {
            fragmentItemUpdate()
        }
    }

    private fun fragmentItemInitial() {
        val context = context ?: return

        binding.topBannerView.run {
            setTitle(when (viewType) {
                EViewType.AvailableTime -> {
                    context.getString(R.string.auto_conf_available_time_period)
                }
                EViewType.Timer -> {
                    context.getString(R.string.auto_conf_condition_timer_type)
                }
            })

            setLeftButtonImage(R.drawable.auto_conf_back_button)
            setRightButtonImage(R.drawable.btn_white_confirm_hook)

            onLeftButtonAction {
                AppFragmentNavigator.dismissFragment<AutoConfTimerEditFragment>()
            }

            onRightButtonAction {
                confirmButtonHandler()
            }
        }

        // The week-mask screen gets the current mask and a callback that stores a fresh copy of
        // the chosen value here; nothing is saved until confirm.
        binding.repeatInfoBgLayout.setOnClickListener {
            AppFragmentNavigator.navigateToFragment<AutoConfWeekMaskEditFragment>(
                AutoConfWeekMaskEditFragment.FragmentData(
                    weekMask,
                    { newWeekMask ->
                        weekMask = WeekMask(newWeekMask.getWeekMaskIntValue())
                    },
                )
            )
        }

        var timePickerOneData = TimePickerData(0, 0, 0, "")
        var timePickerTwoData = TimePickerData(0, 0, 0, "")

        // Without an AutoConf in AvailableTime mode, the method returns here, so the picker and
        // its listener are never set up.
        if (viewType == EViewType.AvailableTime) {
            val autoConf = autoConf ?: return

            paraOne = autoConf.startTime
            paraTwo = autoConf.endTime
            timePickerOneData = TimePickerData(0, 23, paraOne, context.getString(R.string.hour))
            timePickerTwoData = TimePickerData(0, 23, paraTwo, context.getString(R.string.hour))

            weekMask = WeekMask(autoConf.weekMask.getWeekMaskIntValue())
        } else {
            val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return
            if(timerCondition == null) {
                // With no condition passed in, a new one is built whose time is a fresh Timestamp
                // advanced by one minute and whose week mask has no days set.
                val newTimestamp = Timestamp()
                newTimestamp.setMinute(newTimestamp.getMinute() + 1)
                val newWeekMask = WeekMask(0)
                // The last argument is TimeZone.rawOffset in milliseconds divided down to whole
                // hours. Integer division truncates, so +5:30 gives 5 and -3:30 gives -3, and
                // daylight saving is not included.
                timerCondition = TimerCondition(
                    0,
                    editAutoConfInfo.autoConf.getAutoConfID(),
                    editAutoConfInfo.autoConf.getUserID(),
                    newTimestamp,
                    newWeekMask,
                    TimeZone.getDefault().rawOffset / 3_600_000
                )
            }
            // Reads the field and not the shadowed local, so both a passed-in condition and one
            // built just above reach this block.
            this.timerCondition?.let { timerCondition ->
                paraOne = timerCondition.actionTimestamp.getHour()
                paraTwo = timerCondition.actionTimestamp.getMinute()
                timePickerOneData = TimePickerData(0, 23, paraOne, context.getString(R.string.hour))
                timePickerTwoData = TimePickerData(0, 59, paraTwo, context.getString(R.string.minute))

                weekMask = WeekMask(timerCondition.weekMask.getWeekMaskIntValue())
                actionTimestamp = Timestamp(timerCondition.actionTimestamp.timestamp)
            }
        }

        binding.timePickerView.viewItemUpdate(
            timePickerOneData,
            timePickerTwoData
        )

        // Every picker change updates both values. In Timer mode it also writes them into
        // actionTimestamp, because the timer description is built from actionTimestamp and not
        // from paraOne and paraTwo.
        binding.timePickerView.onValueSelected { newParaOne, newParaTwo ->
            paraOne = newParaOne
            paraTwo = newParaTwo

            if(viewType == EViewType.Timer) {
                actionTimestamp.setHour(paraOne)
                actionTimestamp.setMinute(paraTwo)
            }

            updateTimeInfoDescription()
        }

        updateTimeInfoDescription()
        updateWeekMaskInfo()

        fragmentItemUpdate()
    }

    private fun fragmentItemUpdate() {
        updateTimeInfoDescription()
        updateWeekMaskInfo()
    }

    private fun updateTimeInfoDescription() {
        binding.run {
            timerDesTextView.text = if(viewType == EViewType.AvailableTime) {
                AutoConfDetailPackageDataHelper.getTimePeriodDescriptionText(paraOne, paraTwo)
            } else {
                AutoConfDetailPackageDataHelper.getTimerDescriptionText(actionTimestamp, weekMask)
            }
        }
    }

    private fun updateWeekMaskInfo() {
        binding.run {
            weekMaskTextView.text = AutoConfDetailPackageDataHelper.getWeekMaskDescriptionText(weekMask)
        }
    }

    /**
     * In AvailableTime mode the hours and a copy of the mask go straight onto the shared AutoConf.
     * In Timer mode the condition gets the AutoConf's user ID and copies of the working timestamp
     * and mask, and is then passed to insertTimerCondition. If the helper has no edit info, the
     * method returns and the screen stays open.
     */
    private fun confirmButtonHandler() {
        val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return
        if(viewType == EViewType.AvailableTime) {
            editAutoConfInfo.autoConf.startTime = paraOne
            editAutoConfInfo.autoConf.endTime = paraTwo
            editAutoConfInfo.autoConf.weekMask = WeekMask(weekMask.getWeekMaskIntValue())
        } else {
            timerCondition?.run {
                this.userID = editAutoConfInfo.autoConf.getUserID()
                this.actionTimestamp=  Timestamp(this@AutoConfTimerEditFragment.actionTimestamp.timestamp)
                this.weekMask = WeekMask(this@AutoConfTimerEditFragment.weekMask.getWeekMaskIntValue())
                editAutoConfInfo.insertTimerCondition(this)
            }
        }

        // Pops back to the detail screen and not just one step, so any screens between this one
        // and the detail screen close too.
        AppFragmentNavigator.dismissToFragment<AutoConfDetailInfoFragment>()
    }

    private fun fragmentDataInitial() {

    }
}
