/*
 * Edits the text of a VoiceCmd that belongs to the AutoConf held in
 * AutoConfDetailPackageDataHelper's edit info. onViewCreated takes a VoiceCmd from the arguments,
 * or fragmentDataInitial creates a blank one, and fragmentItemInitial then sets up the banner and
 * the text input. That order is needed because fragmentItemInitial stops before filling the input
 * when voiceCmd is null. On confirm the text must be 1 to maxContentCount characters. It is then
 * written into the VoiceCmd, inserted into the edit info, and the screen returns to
 * AutoConfDetailInfoFragment after a 350 ms delay.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfVoiceCmdEditFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.data.autoConfData.VoiceCmd
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.FragmentAutoConfVoiceCmdEditBinding

class AutoConfVoiceCmdEditFragment : BaseFragmentWithBinding() {
    override fun getBackgroundColor(): Int {
        return R.color.SeparatorColor;
    }

    /**
     * A null voiceCmd means a new command is created in fragmentDataInitial.
     */
    class FragmentData(
        val voiceCmd: VoiceCmd? = null
    ) : BaseFragmentData()

    private var _binding: FragmentAutoConfVoiceCmdEditBinding? = null
    private val binding get() = _binding!!

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAutoConfVoiceCmdEditBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }

    private var voiceCmd: VoiceCmd? = null
    /**
     * Used both as the input view's limit and in the confirm check, so a 31-character text is
     * refused.
     */
    private val maxContentCount = 30

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getArguments()?.getParcelable<FragmentData>(FragmentData::class.qualifiedName)?.run {
            this@AutoConfVoiceCmdEditFragment.voiceCmd = this.voiceCmd
        }

        fragmentDataInitial()
        fragmentItemInitial()
    }

    private fun fragmentDataInitial() {
        // The new command takes the edited AutoConf's ID and user ID, soundBoxType 1 and empty
        // text; if the helper has no edit info, voiceCmd stays null.
        if(voiceCmd == null) {
            val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return
            voiceCmd = VoiceCmd(0, editAutoConfInfo.autoConf.getAutoConfID(), editAutoConfInfo.autoConf.userID, 1 ,"")
        }
    }

    private fun fragmentItemInitial() {
        val activity = activity ?: return

        binding.topBannerView.setTitle(activity.getString(R.string.auto_conf_condition_voice_cmd))
        binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerView.setRightButtonImage(R.drawable.btn_white_confirm_hook)
        // The keyboard is hidden first, and dismissal waits 350 ms on the main thread after it.
        binding.topBannerView.onLeftButtonAction {
            binding.inputTextView.hideKeyboard()
            KAsync.mainDelay({
                AppFragmentNavigator.dismissFragment<AutoConfVoiceCmdEditFragment>()
            }, 350)
        }
        binding.topBannerView.onRightButtonAction {
            confirmButtonHandler()
        }

        binding.inputTextView.showKeyboard()
        binding.inputTextView.onKeyDoneTap {
            binding.inputTextView.hideKeyboard()
        }

        // When voiceCmd is null the input keeps its inflated state and gets no placeholder, text
        // or limit.
        val voiceCmd = voiceCmd ?: return

        binding.inputTextView.run {
            viewItemUpdate(
                activity.getString(R.string.auto_conf_condition_voice_cmd_input_placeholder),
                voiceCmd.voiceCmd,
                maxContentCount
            )
        }
    }

    private fun confirmButtonHandler() {
        val activity = activity ?: return

        val contentText = binding.inputTextView.getContentText()
        binding.inputTextView.hideKeyboard()

        // Length is checked after hiding the keyboard; each failure shows a notice anchored on the
        // input and leaves the screen open for another try.
        if(contentText.length > maxContentCount) {
            MyToast.showNotice(
                binding.inputTextView,
                activity.getString(R.string.auto_conf_name_too_long_failure),
                2
            )
            return
        }
        else if(contentText.length == 0) {
            MyToast.showNotice(
                binding.inputTextView,
                activity.getString(R.string.auto_conf_content_empty_failure),
                2
            )
            return
        }

        val editAutoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return
        // The AutoConf's user and AutoConf IDs are written again before insertion, so a command
        // passed in from elsewhere is tied to the AutoConf being edited; if voiceCmd is null
        // nothing is saved and the screen does not close.
        voiceCmd?.run {
            this.userID = editAutoConfInfo.autoConf.getUserID()
            this.autoConfID = editAutoConfInfo.autoConf.getAutoConfID()
            this.voiceCmd = contentText
            this.soundBoxType = 1
            editAutoConfInfo.insertVoiceCmd(this)

            // Returns to the detail screen after the same 350 ms delay the back button uses.
            KAsync.mainDelay({
                AppFragmentNavigator.dismissToFragment<AutoConfDetailInfoFragment>()
            }, 350)
        }
    }
}
