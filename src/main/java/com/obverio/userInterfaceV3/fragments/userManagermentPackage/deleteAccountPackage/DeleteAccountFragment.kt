/*
 * Shows an account-cancellation screen with a date fifteen days ahead and, once the user confirms
 * in a dialog, asks the server to delete the local user's account. The base class calls getBinding
 * when it creates the view and destroyBinding when it destroys the view, so binding is only usable
 * between those two calls. On success it shows a notice, waits one second, then finds the
 * personal-info fragment by tag, logs out through it and dismisses itself. On failure it shows the
 * server's error message.
 */
package com.obverio.userInterfaceV3.fragments.userManagermentPackage.deleteAccountPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R
import com.obverio.data.database.UserHandler
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.activities.fragmentManagerPackage.AppFragmentManager
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.view.AlertDialogHandler
import com.obverio.view.activity.userManagermentPackage.personalInfoPackage.PersonalInfoFragment
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack
import com.lorverio.activity.databinding.FragmentDeleteAccountBinding
import com.obverio.protocol.httpv2.userInfoAPI.UserInfoAPI
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.utility.KAsync
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DeleteAccountFragment: BaseFragmentWithBinding() {

    /**
     * The !! throws if this is read before getBinding or after destroyBinding, for example from a
     * network callback that arrives late.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentDeleteAccountBinding? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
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
        arguments

        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentItemInitial() {
        // Kept so the anonymous DialogCallBack below can reach the fragment's current view, since
        // inside that object `this` is the callback.
        val me = this
        // If the fragment is not attached, it returns before the banner, date or button are set
        // up.
        val activity = activity ?:return
        binding.topBannerView.setTitle(getString(R.string.account_cancellation))
        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.removeRightButton()
        binding.topBannerView.onLeftButtonAction {
            AppFragmentNavigator.dismissFragment(this::class)
        }

        // The account is shown as deleted 15 days from now
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar is lenient by default, so overflow rolls into the next month: day 20 of a
        // 30-day month becomes 35, which lands on the 5th of the following month.
        calendar[Calendar.DAY_OF_MONTH] = day + 15
        // Formats the year, month, day, hour and minute in the device's default locale and time
        // zone.
        val simpleDateFormat= SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.getDefault());
        val deleteDateString = simpleDateFormat.format(calendar.time)
        binding.deleteAccountDateTextView.text = deleteDateString

        // Nothing happens on click when there is no local user record.
        binding.deleteAccountButtonCardView.setOnClickListener { view ->
            UserHandler.getInstance().localUserDBInfo?.let { localUserDBInfo ->
                AlertDialogHandler.popupConfirmDialog(
                    activity,
                    getString(R.string.account_cancellation),
                    object : DialogCallBack{
                        override fun Confirm() {
                            val userName = localUserDBInfo.userID

                            // Sends the stored userID. If both response and error are null,
                            // nothing is shown.
                            UserInfoAPI.deleteAccount(userName) { response, error ->
                                if (response != null) {
                                    // Going through me.view skips the notice and the logout if the
                                    // view was destroyed before the reply arrived.
                                    me.view?.let { nonNullView ->
                                        MyToast.showNotice(nonNullView, getString(R.string.account_cancellation_success), 1, MyToast.ENoticeType.Normal)

                                        // Runs dismissAndLogout on the main thread 1000 ms after
                                        // the success notice.
                                        KAsync.mainDelay({
                                            dismissAndLogout()
                                        }, 1000L)
                                    }
                                } else if (error != null) {
                                    me.view?.let { nonNullView ->
                                        MyToast.showNotice(nonNullView, error.errorMsg, 1, MyToast.ENoticeType.Error)
                                    }
                                }
                            }
                        }

                        // Declining leaves the account and the screen unchanged.
                        override fun Cancel() {

                        }
                    }
                )
            }
        }
    }

    internal fun dismissAndLogout() {
        // Returns null when no fragment has that tag. In that case neither the logout nor the
        // dismissal happens, and the screen stays open.
        val personalInfoFragment = AppFragmentManager.getInstance().getFragmentByTag(PersonalInfoFragment::class.java.simpleName) as PersonalInfoFragment?
        personalInfoFragment?.let { nonNullPersonalInfoFragment ->
            nonNullPersonalInfoFragment.logout()
            AppFragmentNavigator.dismissFragment(this::class)
        }
    }

    /**
     * This is called before fragmentItemInitial and does no work.
     */
    private fun fragmentDataInitial() {

    }
}
