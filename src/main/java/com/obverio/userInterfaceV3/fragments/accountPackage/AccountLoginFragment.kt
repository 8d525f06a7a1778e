/*
 * Shows the sign-in screen: it validates the typed e-mail and password, writes a local user record
 * holding a digest of the password, runs the login request, and then either opens the main screen
 * or closes itself. The same login path can also start without typing. An observer is attached
 * under the key "loginAfterRegister" when the view is created and detached when it is destroyed,
 * and the register screen posts the user name and raw password under that key. The view binding
 * exists only between getBinding and destroyBinding.
 */
package com.obverio.userInterfaceV3.fragments.accountPackage

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R
import com.obverio.data.appRamData.baseData.UserDBInfo
import com.obverio.data.database.UserHandler
import com.obverio.protocol.task.LoginTask
import com.obverio.sdk.encryption.Encryption_SDK_java
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.EAnimationType
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.MainFragment
import com.obverio.userInterfaceV3.fragments.settingFragmentPackage.privacyFragmentPackage.PrivacyFragment
import com.obverio.userInterfaceV3.fragments.settingFragmentPackage.privacyFragmentPackage.PrivacyType
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.utility.KAsync
import com.obverio.view.AlertDialogHandler
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import com.obverio.view.notifyUpdatedUI.Observer
import com.obverio.view.resource.ProtocolErrorStrResource
import com.obverio.view.resource.UserAvatarsResource
import com.lorverio.activity.databinding.FragmentAccountLoginBinding

class AccountLoginFragment : BaseFragmentWithBinding() {
    /**
     * Non-null only between getBinding and destroyBinding; binding throws if read outside that
     * window.
     */
    private var _binding: FragmentAccountLoginBinding? = null
    private val binding get() = _binding!!
    /**
     * Starts false, so the first call from fragmentItemInitial masks the password; each tap on the
     * security button flips it.
     */
    private var passwordShow : Boolean = false
    /**
     * Kept so that notificationDeInitial detaches the same instance that was attached.
     */
    private var observer : Observer? = null

/*
* lifecycle function
* */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAccountLoginBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pans the window while this screen is shown; onDestroyView switches back to a hidden,
        // resizing soft input mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        fragmentDataInitial()
        fragmentItemInitial()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Pairs with the attach made from onViewCreated, so a login notification only reaches this
        // screen while its view exists.
        notificationDeInitial()
    }

/*
* private function
* */
    private fun fragmentDataInitial() {
        notificationInitial()
    }

    private fun fragmentItemInitial() {
        // 密码可见
        passwordShowSwitchHandle()
        binding.securityButtonLayout.setOnClickListener {
            passwordShow = !passwordShow
            passwordShowSwitchHandle()
        }

        // 登录
        binding.loginButtonCardView.setOnClickListener {
            loginHandle(binding.emailAddressEditText.text.toString(), binding.passwordEditText.text.toString())
        }

        // 注册
        binding.gotoRegisterButtonLayout.setOnClickListener {
            AppFragmentNavigator.navigateToFragment(AccountRegisterFragment::class, null)
        }

        // 忘记密码
        binding.forgetPasswordButtonLayout.setOnClickListener {
            AppFragmentNavigator.navigateToFragment(ForgetPasswordFragment::class, null)
        }

        // 用户协议
        binding.userProtocolButtonLayout.setOnClickListener {
            gotoPrivacyWebsite(PrivacyType.EType.UserProtocol)
        }

        // 隐私政策
        binding.privacyButtonLayout.setOnClickListener {
            gotoPrivacyWebsite(PrivacyType.EType.Privacy)
        }
    }

    private fun notificationInitial() {
        // An Intent carrying both "userName" and "pwdRaw" starts a login exactly as if the user
        // had typed them; a null intent or a missing extra ends the callback with no effect.
        observer = Observer { _, _, intent ->
            if (intent == null) {
                return@Observer
            }
            // These early returns are what make the non-null assertions in the call below hold.
            intent.getStringExtra("userName") ?: return@Observer
            intent.getStringExtra("pwdRaw")?: return@Observer

            loginHandle(
                intent.getStringExtra("userName")!!,
                intent.getStringExtra("pwdRaw")!!
            )
        }
        ConcreteSubject.getInstance().attach("loginAfterRegister", observer)
    }
    private fun notificationDeInitial() {
        if (observer != null) {
            ConcreteSubject.getInstance().detach(observer)
        }
    }

    /**
     * Shows plain text through HideReturnsTransformationMethod or masks it through
     * PasswordTransformationMethod, and labels the button with the opposite action.
     */
    private fun passwordShowSwitchHandle() {
        var securityButtonText = ""

        if (passwordShow) {
            securityButtonText = getString(R.string.hide_password)
            binding.passwordEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            securityButtonText = getString(R.string.show_passsword)
            binding.passwordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the existing text after the transformation is
        // swapped.
        binding.passwordEditText.setSelection(binding.passwordEditText.text.toString().length)
        binding.securityButtonTextView.text = securityButtonText
    }

    /**
     * Steps run in a fixed order: validation, loading indicator, local record write, then the
     * request. The method returns silently when the fragment has no activity.
     */
    private fun loginHandle(userName: String, pwdRaw: String) {
        val activity = this.getActivity() ?: return

        val checkResult = AccountPackageTools.loginInfoValidCheck(userName, pwdRaw)
        // A non-null result is a message to show; login stops here only if the dialog call also
        // returns non-null, otherwise it carries on.
        checkResult?.apply {
            if (AlertDialogHandler.popupConfigureNoticeDialog(activity, this, null) != null) {
                return@loginHandle
            }
        }

        // The returned hud is dismissed by both request callbacks below.
        val hud = MyToast.showLoading(activity, 5) {
            // 登录超时
            AlertDialogHandler.popupConfigureNoticeDialog(activity, getString(R.string.login_ko), null)
        }

        // The local record for this user is stored or updated before the request with a
        // digest of the typed password, never the raw text.
        val localDBInfo = UserHandler.getInstance().getUserDBInfo(userName)
        // A user with no local record gets a new one with the fixed type, factory ID and default
        // avatar below; an existing record keeps its other fields and only receives the new
        // digest.
        if (localDBInfo == null) {
            val entrypt = Encryption_SDK_java().getDigest(pwdRaw)
            val userDBInfo = UserDBInfo()
            userDBInfo.userName = userName
            userDBInfo.userPwd = entrypt
            userDBInfo.userType = 0
            userDBInfo.factoryID = 135808
            userDBInfo.avatarsPath = UserAvatarsResource.DEFAULT_AVATARS_PATH
            UserHandler.getInstance().createOrModifyUserDBInfo(userDBInfo)
        } else {
            localDBInfo.userPwd = Encryption_SDK_java().getDigest(pwdRaw)
            UserHandler.getInstance().createOrModifyUserDBInfo(localDBInfo)
        }

        // Only the two callbacks are passed; by this point the user name and digest are already in
        // the local record, and the failure path removes that record again.
        LoginTask.login({
            // On success the hud stays up for a further 1000 ms on the main thread before it is
            // dismissed and navigation runs.
            KAsync.mainDelay({
                hud.dismiss()
                loginSucceedHandle()
            }, 1000)
        }, {
            val httpCode  = it
            hud.dismiss()
            // Removes the record written before the request, including an existing record that was
            // only updated, so a failed login leaves no stored entry for this user name.
            UserHandler.getInstance().deleteUserDBInfo(userName)

            // The HTTP code from the failure callback is mapped to a string resource ID, and that
            // resource becomes the dialog text.
            val errCodeStr = activity.getString(ProtocolErrorStrResource.getHttpErrCodeStr(httpCode))
            AlertDialogHandler.popupConfigureNoticeDialog(activity, errCodeStr, null)
        })
    }

    private fun loginSucceedHandle() {
        // A stack size of exactly 1 clears the stack and opens MainFragment, a size above 1
        // dismisses only AccountLoginFragment, and 0 causes no navigation.
        val fragmentStackSize = AppFragmentManager.getInstance().getFragmentStackSize()
        if (fragmentStackSize == 1) {
            // 直接跳转MainFragment
            AppFragmentManager.getInstance().clearFragmentStack(EAnimationType.PresentDismiss)
            AppFragmentManager.getInstance().navigateToFragment(MainFragment::class, EAnimationType.None)
        } else if (fragmentStackSize > 1){
            AppFragmentNavigator.dismissFragment(AccountLoginFragment::class)
        }
    }

    private fun gotoPrivacyWebsite(type: PrivacyType.EType) {
        // The type is stored in PrivacyType before navigating, because the navigation call passes
        // no argument for it.
        PrivacyType.setType(type)
        AppFragmentNavigator.navigateToFragment(PrivacyFragment::class.java, null)
    }
}
