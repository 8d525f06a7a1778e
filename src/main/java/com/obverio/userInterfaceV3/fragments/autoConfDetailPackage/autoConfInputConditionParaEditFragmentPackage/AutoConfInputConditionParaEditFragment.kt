/*
 * Edits the comparison direction and threshold of one input condition. onViewCreated reads
 * FragmentData from the arguments and keeps the passed InputCondition along with a copy built from
 * its JSON. fragmentItemInitial then sets up the top banner, the higher/lower buttons and the
 * numeric field, and fills them from the copy. The direction buttons change only the copy. Confirm
 * parses the field, writes value and direction onto the original, closes the keyboard, and then
 * either runs the callback or inserts the condition into the helper's edited configuration,
 * depending on viewType. Back leaves the original untouched.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfInputConditionParaEditFragmentPackage

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.data.autoConfData.InputCondition
import com.obverio.data.database.DatabaseHandler
import com.obverio.protocol.ProtocolUnit
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler
import com.lorverio.activity.databinding.FragmentAutoConfInputConditionParaEditBinding

class AutoConfInputConditionParaEditFragment: BaseFragmentWithBinding() {
    private var _binding: FragmentAutoConfInputConditionParaEditBinding? = null;
    /**
     * Valid only between getBinding and destroyBinding; touching it outside that span throws
     * because of the non-null assertion.
     */
    private val binding: FragmentAutoConfInputConditionParaEditBinding get()  = _binding!!

    override fun getBackgroundColor(): Int { return R.color.SeparatorColor; }
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAutoConfInputConditionParaEditBinding.inflate(inflater, container, false)
        return binding
    }
    override fun destroyBinding() {
        _binding = null
    }

    /**
     * Chooses what confirm does after the edit: PowerDevice runs the callback and closes only this
     * screen, and AirQualityDevice inserts the condition and returns to
     * AutoConfDetailInfoFragment.
     */
    enum class EViewType {
        PowerDevice,
        AirQualityDevice
    }

    class FragmentData: BaseFragmentData {
        val viewType: EViewType
        val inputCondition: InputCondition?
        val callback: (()->Unit)?

        constructor(viewType: EViewType, inputCondition: InputCondition? = null, callback: (()->Unit)? = null) {
            this.viewType = viewType
            this.inputCondition = inputCondition
            this.callback = callback
        }
    }

    /**
     * Defaults to PowerDevice when the arguments carry no FragmentData.
     */
    private var viewType = EViewType.PowerDevice
    private var inputConditionCache: InputCondition? = null
    private var inputCondition: InputCondition? = null
    private var callback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.let { fragmentData ->
            viewType = fragmentData.viewType

            inputCondition = fragmentData.inputCondition
            // Edits go to a copy; they are applied to inputCondition on confirm
            inputCondition?.let {
                // A null inputCondition leaves the cache null, so every later handler returns
                // early.
                inputConditionCache = InputCondition(it.jsonObject)
            }

            callback = fragmentData.callback
        }

        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentDataInitial() {

    }

    private fun fragmentItemInitial() {
        val context = activity?: return
        // Without a cached condition the banner, the buttons and the keyboard are never set up.
        val inputConditionCache = inputConditionCache?: return

        // For power-statistics devices the title is the first appliance name stored for the
        // condition's sn, devType and jackIndex, and it is empty when no record is found; other
        // devices use a localized parameter name.
        val title = if(ProtocolUnit.isPowerStatistics(inputConditionCache.devType)) {
            val jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(inputConditionCache.sn, inputConditionCache.devType, inputConditionCache.jackIndex)
            jackDBInfo?.appliancesName1?: ""
        }
        else {
            val titleResID = AutoConfDetailPackageDataHelper.getEnvMonitorParaNameResID(inputConditionCache.devType, inputConditionCache.paraIndex)

            context.getString(titleResID)
        }
        binding.topBannerView.setTitle(title)

        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.setRightButtonImage(R.drawable.btn_white_confirm_hook)

        // The keyboard is closed before the fragment is dismissed. Nothing from the cache is
        // copied back, so leaving this way drops the edits.
        binding.topBannerView.onLeftButtonAction {
            KeyboardHandler.closeSoftInput(binding.compareValueEditText) {
                AppFragmentNavigator.dismissFragment(this@AutoConfInputConditionParaEditFragment::class)
            }
        }

        binding.topBannerView.onRightButtonAction { confirmButtonHandler() }

        // GREATER means "higher" and SMALLER means "lower". These values must match the branches
        // in updateCompareTypeButtonSelectedStatus.
        binding.higherButtonBgLayout.setOnClickListener { conditionTypeButtonHandler(InputCondition.INPUT_CONDITION_TYPE_GREATER) }
        binding.lowerButtonBgLayout.setOnClickListener { conditionTypeButtonHandler(InputCondition.INPUT_CONDITION_TYPE_SMALLER) }

        // The field accepts digits and a decimal point.
        binding.compareValueEditText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER

        KeyboardHandler.showSoftInput(binding.compareValueEditText)

        // Must run after the listeners and input type are set, since it pushes the cache's
        // direction and value into the views.
        viewItemUpdate()
    }

    private fun viewItemUpdate() {
        val inputConditionCache = inputConditionCache?: return

        updateCompareTypeButtonSelectedStatus(inputConditionCache.conditionType)
        updateCompareValueTextView()
    }

    private fun updateCompareTypeButtonSelectedStatus(inputConditionType: Int) {
        // Any value other than GREATER or SMALLER leaves both buttons as they were.
        when(inputConditionType) {
            // The chosen button gets the selected background and green text, and the other is
            // reset to the unselected look, so only one appears selected.
            InputCondition.INPUT_CONDITION_TYPE_GREATER -> {
                binding.lowerButtonBgLayout.setBackgroundResource(R.drawable.condition_para_setting_button_unselected_layout)
                binding.lowerButtonTextView.setTextColor(Color.parseColor("#999999"))

                binding.higherButtonBgLayout.setBackgroundResource(R.drawable.condition_para_setting_button_selected_layout)
                binding.higherButtonTextView.setTextColor(Color.parseColor("#0E9F0B"))
            }

            InputCondition.INPUT_CONDITION_TYPE_SMALLER -> {
                binding.higherButtonBgLayout.setBackgroundResource(R.drawable.condition_para_setting_button_unselected_layout)
                binding.higherButtonTextView.setTextColor(Color.parseColor("#999999"))

                binding.lowerButtonBgLayout.setBackgroundResource(R.drawable.condition_para_setting_button_selected_layout)
                binding.lowerButtonTextView.setTextColor(Color.parseColor("#0E9F0B"))
            }
        }
    }

    private fun updateCompareValueTextView() {
        val context = activity?: return
        val inputConditionCache = inputConditionCache?: return

        // Power-statistics devices always show watts; other devices get their unit from a resource
        // keyed by devType and paraIndex.
        val unit = if(ProtocolUnit.isPowerStatistics(inputConditionCache.devType)) {
            "W"
        }
        else {
            val unitResID = AutoConfDetailPackageDataHelper.getEnvParaUnitResID(inputConditionCache.devType, inputConditionCache.paraIndex)
            context.getString(unitResID)
        }
        binding.unitTextView.setText(unit)

        val valueStr = AutoConfDetailPackageDataHelper.getCompareValueToShow(inputConditionCache)
        binding.compareValueEditText.setText(valueStr)
        // Puts the cursor after the last character, so typing appends to the shown value.
        binding.compareValueEditText.setSelection(valueStr.length)
    }

    private fun conditionTypeButtonHandler(selectedInputConditionType: Int) {
        val inputConditionCache = inputConditionCache?: return
        // Only the copy changes here; the original condition is updated only by
        // confirmButtonHandler.
        inputConditionCache.conditionType = selectedInputConditionType

        updateCompareTypeButtonSelectedStatus(inputConditionCache.conditionType)
    }

    private fun confirmButtonHandler() {
        val inputCondition = inputCondition?: return
        val inputConditionCache = inputConditionCache?: return
        // If the helper holds no configuration being edited, confirm does nothing and the screen
        // stays open, even for PowerDevice.
        val tempEditAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo?: return

        // The typed value is first stored into the copy through the helper, and then the copy's
        // compareValue is copied to the original. Because of this order, whatever conversion
        // setCompareValue applies also reaches the original.
        AutoConfDetailPackageDataHelper.setCompareValue(inputConditionCache, getCompareValue())
        inputCondition.compareValue = inputConditionCache.compareValue
        inputCondition.conditionType = inputConditionCache.conditionType

        KeyboardHandler.closeSoftInput(binding.compareValueEditText) {
            // The branch runs only after the keyboard has closed.
            if(viewType == EViewType.PowerDevice) {
                callback?.invoke()

                AppFragmentNavigator.dismissFragment(this@AutoConfInputConditionParaEditFragment::class)
            }
            else {
                // The original object, now holding the edited fields, is what is inserted.
                tempEditAutoConfInfo.insertInputCondition(inputCondition)

                AppFragmentNavigator.dismissToFragment(AutoConfDetailInfoFragment::class)
            }
        }
    }

    /**
     * Turns the field's text into a float and falls back to 0 for empty or unparsable text. For
     * example, "12.5" gives 12.5, while "" and "1,5" both give 0.
     */
    private fun getCompareValue(): Float {
        var compareValue = 0f

        val compareValueStr = binding.compareValueEditText.text.toString()
        if(compareValueStr.isNotEmpty()) {
            compareValue = compareValueStr.toFloatOrNull() ?: compareValue
        }

        return compareValue
    }
}
