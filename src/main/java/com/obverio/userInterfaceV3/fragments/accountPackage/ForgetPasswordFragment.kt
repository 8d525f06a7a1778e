/*
 * A password-reset screen that checks the typed e-mail address, sends a reset request, and reports
 * the result in notice dialogs. The view binding exists only between getBinding and
 * destroyBinding, and onViewCreated wires the two buttons once the view exists. After a successful
 * request, the confirm button changes into a login button, so the next tap closes the screen
 * instead of sending another request.
 */
package com.obverio.userInterfaceV3.fragments.accountPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.common.util.CommonFunc
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.view.AlertDialogHandler
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler
import com.obverio.view.resource.ProtocolErrorStrResource
import com.lorverio.activity.databinding.FragmentForgetPasswordBinding

class ForgetPasswordFragment: BaseFragmentWithBinding() {

    private var _binding: FragmentForgetPasswordBinding ?= null
    /**
     * Throws if read before getBinding or after destroyBinding, which is why the network callback
     * checks _binding first.
     */
    private val binding get() = _binding!!
    /**
     * When false, the confirm button sends a request. It is set true only after a successful
     * response, and from then on the same button dismisses the screen.
     */
    var isConfirmButtonTypeLogin = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentForgetPasswordBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentItemInitial() {
        binding.confirmButtonCardView.setOnClickListener {
            // The request starts only in closeSoftInput's completion block, after the keyboard has
            // closed.
            KeyboardHandler.closeSoftInput(binding.emailAddressEditText) {
                findPwdHandle()
            }
        }
        binding.gotLoginButtonLayout.setOnClickListener {
            dismissSelf()
        }
    }

    private fun findPwdHandle() {
        if (isConfirmButtonTypeLogin) {
            dismissSelf()
        } else {
            // Stops silently if the fragment is no longer attached to an activity.
            val activity = activity?: return
            val emailAddressStr = binding.emailAddressEditText.text.toString()

            // A badly formatted address shows a notice and sends no request.
            if (!CommonFunc.isEmailFormatValid(emailAddressStr)) {
                AlertDialogHandler
                    .popupConfigureNoticeDialog(activity, getString(R.string.server_error_code_user_format_error), null)
                return
            }

            // The block given to showLoading pops the request-failure notice. The indicator itself
            // is dismissed first thing in the response callback.
            val hud = MyToast.showLoading(activity, 10) {
                AlertDialogHandler.popupConfigureNoticeDialog(activity, getString(R.string.find_pwd_req_fail), null)
            }
            UserInfoAPI.findPwd(emailAddressStr) { response, error ->
                hud.dismiss()
                // The response can arrive after the view is destroyed or the fragment is detached.
                // Returning here avoids touching a null binding.
                if (_binding == null || !isAdded) return@findPwd
                if (response != null) {
                    isConfirmButtonTypeLogin = true
                    binding.confirmButtonTextView.text = getString(R.string.login)
                    binding.titleBannerTextView.text = getString(R.string.find_my_pwd_tips)
                    // A non-null dialog result ends the callback. If it is null, control falls
                    // through to the error handling below.
                    if (AlertDialogHandler.popupConfigureNoticeDialog(activity, getString(R.string.find_pwd_ok), null) != null) {
                        return@findPwd
                    }
                }
                error?.let {
                    // Code 200000 is rewritten to 200004 before the message lookup, so both codes
                    // show the 200004 text.
                    if (it.errorCode == 200000) {
                        it.errorCode = 200004
                    }
                    var errStr = getString(ProtocolErrorStrResource.getHttpErrCodeStr(it.errorCode))
                    AlertDialogHandler.popupConfigureNoticeDialog(activity, errStr, null)
                }
            }
        }
    }

    /**
     * Both buttons leave through this method, which closes the keyboard before the navigator
     * removes the fragment.
     */
    private fun dismissSelf() {
        KeyboardHandler.closeSoftInput(binding.emailAddressEditText) {
            AppFragmentNavigator.dismissFragment(this::class)
        }
    }

    private fun fragmentDataInitial() {

    }
}
