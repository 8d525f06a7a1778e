/*
 * Edits the text of a push-notification action in the auto-configuration being edited, or builds a
 * new one when the arguments carry no action. onViewCreated reads the optional action from the
 * arguments. fragmentDataInitial then creates a fresh action from the shared helper's
 * editAutoConfInfo and flags create mode, and fragmentItemInitial wires the banner and the input
 * view. On confirm the content is checked for length and emptiness and written into the action. In
 * create mode the action is also inserted into the edited configuration at the helper's
 * performIndexToInsert, before the screen returns to the detail fragment.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfPushNotificationEditFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.FragmentAutoConfPushNotificationEditBinding

class AutoConfPushNotificationEditFragment: BaseFragmentWithBinding () {
	class FragmentData (val action: Action? = null): BaseFragmentData()


	private var _binding: FragmentAutoConfPushNotificationEditBinding? = null
	/**
	 * Non-null accessor that is valid only between getBinding and destroyBinding; outside that
	 * window the !! throws.
	 */
	private val binding: FragmentAutoConfPushNotificationEditBinding get() = _binding!!

	private var action: Action? = null
	/**
	 * True only when fragmentDataInitial built the action itself, which decides whether confirm
	 * inserts the action into the list or only updates its content.
	 */
	private var isCreateMode = false

	/**
	 * Upper limit on content length, given to the input view and checked again on confirm.
	 */
	private var maxContentCount = 200


    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
		_binding = FragmentAutoConfPushNotificationEditBinding.inflate(inflater, container, false)
		return binding
	}

	override fun destroyBinding() {
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Arguments are looked up under the qualified name of the FragmentData class.
		arguments?.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.let {
			action = it.action
		}

		// The order matters: the action must exist before fragmentItemInitial fills the input with
		// its pushContent.
		fragmentDataInitial()
		fragmentItemInitial()
	}



	private fun fragmentDataInitial () {
		if (action == null) {
			// With no configuration being edited there is nothing to attach to, so action stays
			// null and the input is left unfilled.
			val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return
			action = Action(editAutoConfInfo.autoConf.autoConfID, editAutoConfInfo.autoConf.userID)
			// push notification action type
			action?.actionType = Action.ACTION_TYPE_PUSH_NOTICE
			isCreateMode = true
		}
	}

	private fun fragmentItemInitial () {
		val context = activity ?: return

		binding.topBannerView.setTitle(context.getString(R.string.auto_conf_action_notification_setting))
		binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
		binding.topBannerView.setRightButtonImage(R.drawable.btn_white_confirm_hook)

		binding.topBannerView.onLeftButtonAction {
			binding.inputTextView.hideKeyboard()
			// Dismissal runs on the main thread 350 ms after the keyboard is asked to hide.
			KAsync.mainDelay({
				AppFragmentNavigator.dismissFragment(this::class)
			}, 350)
		}

		binding.topBannerView.onRightButtonAction {
			this.confirmButtonHandler()
		}

		binding.inputTextView.showKeyboard()
		binding.inputTextView.onKeyDoneTap {
			binding.inputTextView.hideKeyboard()
		}

		action?.let {
			binding.inputTextView.viewItemUpdate(context.getString(R.string.auto_conf_action_notification_setting_title), it.pushContent, maxContentCount)
		}
	}

	private fun confirmButtonHandler () {
		val context = activity ?: return

		val content = binding.inputTextView.getContentText()
		binding.inputTextView.hideKeyboard()

		// With the limit at 200, a 201-character text stops here with a notice, while exactly 200
		// characters passes.
		if (content.length > maxContentCount) {
			MyToast.showNotice(binding.inputTextView, context.getString(R.string.auto_conf_name_too_long_failure), 2)
			return
		}

		if (content.isEmpty()) {
			MyToast.showNotice(binding.inputTextView, context.getString(R.string.auto_conf_content_empty_failure), 2)
			return
		}

		val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return
		// An existing action only gets its pushContent set; only a newly created one is inserted.
		// If action is null, nothing is saved and the screen stays open.
		action?.let {
			it.pushContent = content
			if (isCreateMode) {
				editAutoConfInfo.insertActionList(listOf(it), AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert)
			}
		} ?: return

		KAsync.mainDelay({
			AppFragmentNavigator.dismissToFragment(AutoConfDetailInfoFragment::class)
		}, 350)
	}

}
