/*
 * Edits an auto-configuration's name and freeze time. The starting values come from a FragmentData
 * parcelable in the arguments. Tapping the freeze-time row opens the time-setting screen, and each
 * time this fragment is shown again onHiddenChanged redraws the freeze-time text from the public
 * freezeTime field. Confirming removes emoji from the name, rejects names longer than 30
 * characters and otherwise writes the name and freezeTime into the shared editAutoConfInfo before
 * dismissing. Back dismisses without saving. The binding is valid only between getBinding and
 * destroyBinding.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfBaseInfoEditFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.common.util.EmojiFilter
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfTimeSettingFragmentPackage.AutoConfTimeSettingFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler
import com.lorverio.activity.databinding.FragmentAutoConfBaseInfoEditBinding

class AutoConfBaseInfoEditFragment: BaseFragmentWithBinding() {

    private var _binding: FragmentAutoConfBaseInfoEditBinding? = null
    /**
     * Throws if read before getBinding or after destroyBinding.
     */
    private val binding get() = _binding!!

    private var autoConfName: String? = null
    /**
     * Public and mutable; fragmentItemUpdate builds the label from whatever value it holds.
     */
    var freezeTime = 0

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAutoConfBaseInfoEditBinding.inflate(inflater, container, false)
        return binding
    }
    override fun destroyBinding() {
        _binding = null
    }

    override fun getBackgroundColor(): Int {
        return R.color.SeparatorColor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read under FragmentData's qualified class name; with no arguments or no data,
        // autoConfName stays null and freezeTime stays 0.
        arguments?.let { bundle ->
            val data = bundle.getParcelable<FragmentData>(FragmentData::class.qualifiedName)
            data?.let {
                autoConfName = it.autoConfName
                freezeTime = it.freezeTime
            }
        }

        fragmentDataInitial()
        fragmentItemInitial()

        KeyboardHandler.showSoftInput(binding.autoConfNameInputEditText)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            fragmentItemUpdate()
        }
    }

    private fun fragmentItemInitial() {
        val context = context ?: return

        binding.topBannerView.setTitle(context.getString(R.string.auto_conf_name_modify_title))
        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.setRightButtonImage(R.drawable.btn_white_confirm_hook)

        binding.topBannerView.onLeftButtonAction {
            // The keyboard closes first, and dismissal runs inside the block passed to
            // closeSoftInput.
            KeyboardHandler.closeSoftInput(binding.autoConfNameInputEditText) {
                AppFragmentNavigator.dismissFragment(this::class)
            }

        }

        binding.topBannerView.onRightButtonAction {
            KeyboardHandler.closeSoftInput(binding.autoConfNameInputEditText) {

                // Without an edit session object nothing is saved and the screen stays open.
                val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return@closeSoftInput

                val autoConfNameFiltered = EmojiFilter.filterEmoji(binding.autoConfNameInputEditText.text.toString())
                // Length is counted after emoji are removed, so a name with 31 remaining
                // characters shows the too-long notice and keeps the screen open, while 30 is
                // accepted.
                if (autoConfNameFiltered.length > 30) {
                    MyToast.showNotice(binding.topBannerView, context.getString(R.string.auto_conf_name_too_long_failure), 2)
                    return@closeSoftInput
                }

                // Name and freeze time are written together, and only on confirm.
                editAutoConfInfo.autoConf.autoConfName = autoConfNameFiltered
                editAutoConfInfo.autoConf.freezeTime = freezeTime

                AppFragmentNavigator.dismissFragment(this::class)
            }
        }

        autoConfName?.let {
            binding.autoConfNameInputEditText.setText(it)
            // Puts the cursor after the prefilled name.
            binding.autoConfNameInputEditText.setSelection(it.length)
        }

        fragmentItemUpdate()


        binding.freezeTimeBgLayout.setOnClickListener {
            // Passes the current freezeTime to the time-setting screen as its starting value.
            val parameterData = AutoConfTimeSettingFragment.FragmentData(AutoConfTimeSettingFragment.EViewType.FreezeTime, null, freezeTime)
            AppFragmentNavigator.navigateToFragment(AutoConfTimeSettingFragment::class, parameterData)

            // No follow-up block is given here, because navigation has already been requested.
            KeyboardHandler.closeSoftInput(binding.autoConfNameInputEditText, null)
        }

    }

    private fun fragmentItemUpdate() {
        binding.freezeTimeTextView.text = AutoConfDetailPackageDataHelper.getFreezeTimeText(freezeTime)
    }

    private fun fragmentDataInitial() {
    }

    /**
     * Must be stored in the arguments under its qualified class name for onViewCreated to find it.
     */
    class FragmentData(val autoConfName: String, val freezeTime: Int): BaseFragmentData()

}
