/*
 * Shows a screen that reads and toggles the selected lock's remote-unlock switch, keeping the last
 * known result in remoteUnlockStatus. When the view is created it sets up the banner and button,
 * draws the Unknown labels, then asks the lock for its switch state. A button tap writes the
 * opposite of the known state, or reads it again when the state is Unknown. Both the read and the
 * write check Bluetooth first and show a loading indicator with a timeout notice. When the
 * callback arrives it dismisses the indicator and drops the result if the binding is gone.
 * Otherwise it sets remoteUnlockStatus and redraws the labels.
 */
package com.obverio.userInterfaceV3.fragments.ttLockDetailPackage.ttLockRemoteUnlockConfigPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler
import com.lorverio.activity.databinding.FragmentTTLockRemoteUnlockConfigBinding

class TTLockRemoteUnlockConfigFragment : BaseFragmentWithBinding() {
    private var _binding: FragmentTTLockRemoteUnlockConfigBinding? = null
    /**
     * Throws if used before getBinding or after destroyBinding, so async callbacks test _binding
     * instead of using this getter.
     */
    private val binding: FragmentTTLockRemoteUnlockConfigBinding get() = _binding!!

    /**
     * Unknown stands both for "not read yet" and for a failed read or write.
     */
    private enum class ERemoteControlStatus {
        Enable, Disable, Unknown
    }

    /**
     * Starts as Unknown, so the labels read unknown until the first read returns.
     */
    private var remoteUnlockStatus = ERemoteControlStatus.Unknown

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        _binding = FragmentTTLockRemoteUnlockConfigBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        // Clearing this lets callbacks that arrive after the view is destroyed see null and skip
        // their UI updates.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
        }
        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentItemInitial() {
        val activity = this.activity ?: return
        binding.topBannerView.setTitle(activity.getString(R.string.ttlock_more_setting_title_remote_unlock))
        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.removeRightButton()

        binding.topBannerView.onLeftButtonAction {
            AppFragmentNavigator.dismissFragment(this::class)
        }

        binding.buttonCardView.setOnClickListener {
            buttonAction()
        }

        // The labels are drawn from the current state first, so the screen shows Unknown while the
        // read is running.
        statusItemUpdate()
        getRemoteUnlockMode()
    }

    private fun buttonAction() {
        // The tap's action depends on the state: Enable or Disable sends a write of the inverse,
        // while Unknown retries the read, since there is nothing to invert.
        when (remoteUnlockStatus) {
            ERemoteControlStatus.Enable, ERemoteControlStatus.Disable -> {
                setRemoteUnlockMode()
            }
            ERemoteControlStatus.Unknown -> {
                getRemoteUnlockMode()
            }
        }
    }

    private fun statusItemUpdate() {
        val statusString: String
        val buttonString: String

        // The button always names the action a tap would perform, so its text is the opposite of
        // the status. For example, an Enable status gives a button labelled with the disable
        // string.
        when (remoteUnlockStatus) {
            ERemoteControlStatus.Enable -> {
                statusString = getString(R.string.ttlock_silent_status_enable)
                buttonString = getString(R.string.ttlock_silent_status_disable)
            }
            ERemoteControlStatus.Disable -> {
                statusString = getString(R.string.ttlock_silent_status_disable)
                buttonString = getString(R.string.ttlock_silent_status_enable)
            }
            ERemoteControlStatus.Unknown -> {
                statusString = getString(R.string.ttlock_silent_status_unknown)
                buttonString = getString(R.string.ttlock_silent_status_unknown)
            }
        }

        binding.statusTextView.text = statusString
        binding.buttonTextView.text = buttonString
    }

    private fun getRemoteUnlockMode() {
        // The let blocks are inline, so the return below exits getRemoteUnlockMode itself when the
        // Bluetooth check fails.
        activity?.let { activity ->
            view?.let { view ->
                TTLockDatabaseHandler.getInstance()?.selectedTTLock?.let { selectedTTLock ->
                    if (!TTLockDetailCommHandler.bluetoothStateCheck(
                            activity,
                            true
                        )
                    ) return
                    // If the timeout fires, a notice is posted on the view captured above.
                    val hud = MyToast.showLoading(activity, 10, timeoutCallback = {
                        getString(R.string.ttlock_more_setting_timeout).let {
                            MyToast.showNotice(view, it, 2)
                        }
                    })

                    // The callback refers to this fragment explicitly so it can check its _binding
                    // after the async call.
                    val fragment = this

                    TTLockHelper.getRemoteUnlockSwitchState(ttLockDataInfo = selectedTTLock) { switchIsOn, error ->
                        hud.dismiss()
                        if (fragment._binding == null) return@getRemoteUnlockSwitchState
                        fragment.remoteUnlockStatus = if (error == null) {
                            // switchIsOn is nullable, and a null with no error is treated as
                            // Disable.
                            when (switchIsOn == true) {
                                true -> ERemoteControlStatus.Enable
                                false -> ERemoteControlStatus.Disable
                            }
                        } else {
                            ERemoteControlStatus.Unknown
                        }
                        fragment.statusItemUpdate()
                    }
                }
            }
        }
    }

    private fun setRemoteUnlockMode() {
        val selectedTTLock = TTLockDatabaseHandler.getInstance()?.selectedTTLock ?: return
        val activity = this.activity ?: return
        val view = this.view ?: return
        if (!TTLockDetailCommHandler.bluetoothStateCheck(
                activity,
                true
            )
        ) return

        val hud = MyToast.showLoading(activity, 10, timeoutCallback = {
            getString(R.string.ttlock_more_setting_timeout).let {
                MyToast.showNotice(view, it, 2)
            }
        })

        // The write requests the inverse of the known state: Enable gives false and Disable gives
        // true. Unknown never reaches here, because buttonAction routes it to a read.
        val enable = (remoteUnlockStatus != ERemoteControlStatus.Enable)
        val fragment = this

        TTLockHelper.setRemoteUnlockSwitchState(selectedTTLock, enable) { error ->
            hud.dismiss()
            if (fragment._binding == null) return@setRemoteUnlockSwitchState

            // On success the state is taken from the requested value, not read back from the lock.
            fragment.remoteUnlockStatus = if (error == null) {
                when (enable) {
                    true -> ERemoteControlStatus.Enable
                    false -> ERemoteControlStatus.Disable
                }
            } else {
                fragment.getString(R.string.ttlock_more_setting_operation_failure).let {
                    MyToast.showNotice(view, it, 3)
                }

                // A failed write resets the state to Unknown, so the next tap reads instead of
                // writing.
                ERemoteControlStatus.Unknown
            }

            fragment.statusItemUpdate()
        }
    }

    private fun fragmentDataInitial() {}

    override fun getBackgroundColor(): Int {
        return R.color.SeparatorColor
    }
}
