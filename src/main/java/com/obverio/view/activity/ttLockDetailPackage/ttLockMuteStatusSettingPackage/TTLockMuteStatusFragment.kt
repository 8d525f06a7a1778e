/*
 * Reads and toggles a lock's silent mode over Bluetooth and shows the result. silentStatus holds
 * the last known state. It starts as Unknown, is refreshed by getMuteMode when the view is set up,
 * and is overwritten by each reply from TTLockHelper, after which statusItemUpdate redraws the
 * status label and button. The button asks for the opposite mode when the state is known and
 * re-reads it when it is Unknown. Both lock calls act on the lock returned by getSelectedTTLock
 * and only run when bluetoothStateCheck passes.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockMuteStatusSettingPackage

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
import com.lorverio.activity.databinding.FragmentTTLockMuteStatusBinding

class TTLockMuteStatusFragment : BaseFragmentWithBinding() {

    /**
     * Unknown means there has been no reply yet, or the last read or write failed; in that state
     * the button re-queries instead of writing.
     */
    private enum class ESilentStatus {
        Enable,
        Disable,
        Unknown
    }

    private var _binding: FragmentTTLockMuteStatusBinding? = null
    private val binding get() = _binding!!

    private var silentStatus: ESilentStatus = ESilentStatus.Unknown

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentTTLockMuteStatusBinding.inflate(inflater, container, false)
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

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun fragmentDataInitial() {
    }

    private fun fragmentItemInitial() {
        binding.topBannerView.setTitle(getString(R.string.ttlock_more_setting_title_silent))
        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.onLeftButtonAction {
            AppFragmentNavigator.dismissFragment(this::class)
        }

        binding.muteStatusTitleTextView.text = getString(R.string.ttlock_more_setting_title_silent) + ": "
        binding.noticeTextView.text = getString(R.string.ttlock_silent_config_notice)
        binding.buttonCardView.setOnClickListener {
            buttonAction()
        }

        // Draws the Unknown state first so the labels are filled in before the lock replies.
        statusItemUpdate()
        getMuteMode()
    }

    private fun buttonAction() {
        // For example, with Enable a tap calls setMuteMode, which asks for silent off; with
        // Unknown the tap only retries the read.
        when(silentStatus) {
            ESilentStatus.Enable, ESilentStatus.Disable -> { setMuteMode() }

            ESilentStatus.Unknown -> { getMuteMode() }
        }
    }

    private fun statusItemUpdate() {
        // Uses _binding rather than binding because this also runs from lock callbacks that can
        // arrive after onDestroyView has cleared it; in that case it does nothing.
        val binding = _binding ?: return
        var statusName: String
        var buttonName: String

        // The button text names the state a tap would switch to, so Enable shows the disable label
        // and Disable shows the enable label.
        when(silentStatus) {
            ESilentStatus.Enable -> {
                statusName = getString(R.string.ttlock_silent_status_enable)
                buttonName = getString(R.string.ttlock_silent_status_disable)
            }

            ESilentStatus.Disable -> {
                statusName = getString(R.string.ttlock_silent_status_disable)
                buttonName = getString(R.string.ttlock_silent_status_enable)

            }

            ESilentStatus.Unknown -> {
                statusName = getString(R.string.ttlock_silent_status_unknown)
                buttonName = getString(R.string.ttlock_silent_status_unknown)
            }
        }

        binding.muteStatusTextView.text = statusName
        binding.buttonTextView.text = buttonName
    }

    private fun getMuteMode() {
        // Returns silently when no lock is selected or the fragment has no activity or view.
        val selectedTTLock = TTLockDatabaseHandler.getInstance().getSelectedTTLock() ?: return
        val activity = activity ?: return
        val view = view ?: return

        if (TTLockDetailCommHandler.bluetoothStateCheck(activity, true)) {
            // If no reply comes within the timeout of 10 passed to showLoading, a timeout notice
            // is shown over this fragment's view.
            val hud = MyToast.showLoading(activity, timeout = 10, timeoutCallback = {
                MyToast.showNotice(view, getString(R.string.ttlock_more_setting_timeout), 2)
            })

            TTLockHelper.getMuteStatus(selectedTTLock) { isSilent, error ->
                hud.dismiss()
                when(error) {
                    null -> {
                        // A null isSilent with no error counts as Disable, since only true maps to
                        // Enable.
                        silentStatus = if (isSilent == true) ESilentStatus.Enable else ESilentStatus.Disable
                    }

                    else -> {
                        // Any error resets the state to Unknown, so the next tap reads again
                        // instead of writing.
                        silentStatus = ESilentStatus.Unknown
                    }
                }

                statusItemUpdate()
            }
        }
    }

    private fun setMuteMode() {
        val selectedTTLock = TTLockDatabaseHandler.getInstance().getSelectedTTLock() ?: return
        val activity = activity ?: return
        val view = view ?: return

        if (TTLockDetailCommHandler.bluetoothStateCheck(activity, true)) {
            val hud = MyToast.showLoading(activity, timeout = 10, timeoutCallback = {
                MyToast.showNotice(view, getString(R.string.ttlock_more_setting_timeout), 2)
            })

            // Asks for the opposite of the known state: Enable gives false (turn silent off) and
            // Disable gives true. Unknown also maps to true, but buttonAction never calls this
            // method in that state.
            val isOnMuteMode = when(silentStatus) {
                ESilentStatus.Enable -> false
                else -> true
            }

            TTLockHelper.setMuteStatus(selectedTTLock, isOnMuteMode) { isSilent, error ->
                hud.dismiss()
                when(error) {
                    null -> {
                        // The new state comes from the lock's reply, not from isOnMuteMode, so the
                        // screen shows what the lock reports.
                        silentStatus = if (isSilent == true) ESilentStatus.Enable else ESilentStatus.Disable
                    }

                    else -> {
                        silentStatus = ESilentStatus.Unknown
                    }
                }

                statusItemUpdate()
            }
        }
    }
}
