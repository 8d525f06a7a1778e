/*
 * Shows the sign-up screen: it validates the nickname, e-mail and two password fields, deletes the
 * previously stored local user, sends the register request and reports the result. On success,
 * confirming or cancelling the notice posts the e-mail and raw password under "loginAfterRegister"
 * for the login screen's observer, which then signs in, and closes this screen. Each password
 * field has its own visibility flag and handler.
 */
package com.obverio.userInterfaceV3.fragments.accountPackage

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R
import com.obverio.data.database.UserHandler
import com.obverio.protocol.task.RegisterTask
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.view.AlertDialogHandler
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import com.obverio.view.resource.ProtocolErrorStrResource
import com.lorverio.activity.databinding.FragmentAccountRegisterBinding

class AccountRegisterFragment : BaseFragmentWithBinding() {
    /**
     * Set in getBinding and cleared in destroyBinding; binding throws when read outside that
     * window.
     */
    private var _binding: FragmentAccountRegisterBinding? = null
    private val binding get() = _binding!!
    /**
     * Toggle for passwordEditText. No handler runs at startup, so the field keeps whatever
     * transformation it starts with until the first tap, which sets this flag to true and shows
     * the text.
     */
    private var passwordShow : Boolean = false
    /**
     * Separate toggle for passwordConfirmEditText, so the two fields are shown or masked
     * independently.
     */
    private var passwordShow2 : Boolean = false

/*
* lifecycle function
* */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAccountRegisterBinding.inflate(inflater, container, false)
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

/*
* private function
* */
    private fun fragmentDataInitial() {

    }

    private fun fragmentItemInitial() {
        // 密码可见
        binding.securityButtonLayout.setOnClickListener {
            passwordShow = !passwordShow
            passwordShowSwitchHandle()
        }
        // 再次确认密码可见
        binding.securityButton2Layout.setOnClickListener {
            passwordShow2 = !passwordShow2
            passwordShow2SwitchHandle()
        }

        // 注册
        binding.registerButtonCardView.setOnClickListener {
            registerHandle()
        }

        // 返回登录
        binding.gotLoginButtonLayout.setOnClickListener {
            AppFragmentNavigator.dismissFragment(AccountRegisterFragment::class)
        }
    }

    private fun passwordShowSwitchHandle() {
        var securityButtonText = ""

        if (passwordShow) {
            securityButtonText = getString(R.string.hide_password)
            binding.passwordEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            securityButtonText = getString(R.string.show_passsword)
            binding.passwordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        binding.passwordEditText.setSelection(binding.passwordEditText.text.toString().length)
        binding.securityButtonTextView.text = securityButtonText
    }
    private fun passwordShow2SwitchHandle() {
        var securityButton2Text = ""
        if (passwordShow2) {
            securityButton2Text = getString(R.string.hide_password)
            binding.passwordConfirmEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            securityButton2Text = getString(R.string.show_passsword)
            binding.passwordConfirmEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        binding.passwordConfirmEditText.setSelection(binding.passwordConfirmEditText.text.toString().length)
        binding.securityButton2TextView.text = securityButton2Text
    }

    /**
     * Returns at once when the fragment has no activity; otherwise it validates all four fields
     * before any database or network work.
     */
    private fun registerHandle() {
        val activity = this.getActivity() ?: return

        val nickName = binding.nickNameEditText.text.toString()
        val userName = binding.emailAddressEditText.text.toString()
        val pwd = binding.passwordEditText.text.toString()
        val pwdConfirm = binding.passwordConfirmEditText.text.toString()

        // 注册信息校验
        val checkResult = AccountPackageTools.registerInfoValidCheck(nickName, userName, pwd, pwdConfirm)
        // As on the login screen, only a non-null return from the dialog call stops registration
        // here.
        checkResult?.apply {
            if (AlertDialogHandler.popupConfigureNoticeDialog(activity, this, null) != null) {
                return
            }
        }

        val hud = MyToast.showLoading(activity, 5) {
            // 注册超时
            AlertDialogHandler.popupConfigureNoticeDialog(activity, getString(R.string.cannot_reach_network), null)
        }

        // 注销之前的本地用户账号信息
        val localUserDBInfo = UserHandler.getInstance().localUserDBInfo
        localUserDBInfo?.apply {
            UserHandler.getInstance().deleteUserDBInfo(this.userName)
        }

        // 注册
        RegisterTask.register(userName, nickName, pwd,{
            hud.dismiss()
            // Shared by both dialog buttons, so either choice continues to login. It notifies
            // before dismissing, and the login screen receives the notice only while its observer
            // is attached, between its onViewCreated and onDestroyView. Inside these lambdas this
            // is still the fragment, so this::class dismisses AccountRegisterFragment.
            val gotoLoginHandle = {
                // 通知登录AccountLoginFragment
                val intent = Intent()
                intent.putExtra("userName", userName)
                intent.putExtra("pwdRaw", pwd)
                ConcreteSubject.getInstance().notifyObservers("loginAfterRegister", null, intent)
                AppFragmentNavigator.dismissFragment(this::class)
            }
            AlertDialogHandler.popupConfigureNoticeDialog(activity, activity.getString(R.string.register_success), object : DialogCallBack {
                override fun Confirm() {
                    gotoLoginHandle()
                }
                override fun Cancel() {
                    gotoLoginHandle()
                }
            })
        }, {
            // Unlike the login failure path, no local record is touched here; the code is only
            // mapped to a message.
            val httpCode  = it
            hud.dismiss()

            val errCodeStr = activity.getString(ProtocolErrorStrResource.getHttpErrCodeStr(httpCode))
            AlertDialogHandler.popupConfigureNoticeDialog(activity, errCodeStr, null)
        })
    }
}
