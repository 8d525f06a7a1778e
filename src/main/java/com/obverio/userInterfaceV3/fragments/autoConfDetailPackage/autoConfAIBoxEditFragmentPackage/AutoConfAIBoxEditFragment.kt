/*
 * Screen for choosing the device that plays a voice or weather TTS action and, for voice TTS,
 * entering the text to speak. onViewCreated reads FragmentData from the arguments, then
 * fragmentDataInitial must run before fragmentItemInitial, because the input prefill and the
 * adapter's list load both need the action it may build. With no action passed in, a new one is
 * built from editAutoConfInfo and inserted on confirm; a passed action is only updated.
 * confirmButtonHandler checks the input, writes pushContent and sceneName into the action, then
 * returns to AutoConfDetailInfoFragment.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfAIBoxEditFragmentPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.AutoConfDetailInfoFragment
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentData
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.lorverio.activity.databinding.FragmentAutoConfAiBoxEditBinding

//========================================================================================
// ViewController
//========================================================================================
class AutoConfAIBoxEditFragment : BaseFragmentWithBinding() {

    //========================================================================================
    // Definition
    //========================================================================================
    class FragmentData(val viewType: EViewType, val action: Action? = null) : BaseFragmentData()
    enum class EViewType {
        VoiceTTS,
        WeatherTTS,
    }


    //========================================================================================
    // Construction
    //========================================================================================
    private var _binding: FragmentAutoConfAiBoxEditBinding? = null
    /**
     * Valid only between getBinding and destroyBinding; the !! throws if it is read after
     * destroyBinding.
     */
    private val binding get() = _binding!!
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) : ViewBinding {
        _binding = FragmentAutoConfAiBoxEditBinding.inflate(inflater, container, false)
        return binding
    }

    override fun destroyBinding() {
        _binding = null
    }


    //========================================================================================
    // Attribute Part
    //========================================================================================
    private var viewType: EViewType = EViewType.VoiceTTS

    /**
     * Stays null if neither the arguments nor editAutoConfInfo supply one, which leaves the list
     * empty and makes confirm do nothing.
     */
    private var action: Action? = null
    /**
     * True only when fragmentDataInitial built the action; it decides whether confirm inserts the
     * action.
     */
    private var isCreateMode: Boolean = false

    private lateinit var adapter: Adapter
    /**
     * Limit passed to the input view and checked again on confirm: 200 characters pass, 201 show a
     * notice and nothing is stored.
     */
    private val maxContentCount = 200


    //========================================================================================
    // System Function Part
    //========================================================================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.arguments?.let { bundle ->
            val fragmentData: FragmentData? = bundle.getParcelable(FragmentData::class.qualifiedName)
            fragmentData?.let { dataBundle ->
                this.viewType = dataBundle.viewType
                this.action = dataBundle.action
            }
        }

        this.fragmentDataInitial()
        this.fragmentItemInitial()
    }


    //========================================================================================
    // Initial Function Part
    //========================================================================================
    private fun fragmentDataInitial() {
        // A passed-in action means edit mode, so it is kept and isCreateMode stays false.
        if (this.action != null) {
            return
        }

        val autoConfInfo = AutoConfDetailPackageDataHelper.getInstance().editAutoConfInfo ?: return

        this.action = Action(autoConfInfo.autoConf.autoConfID, autoConfInfo.autoConf.userID)
        // Action type codes: 6 = voice TTS, 7 = weather TTS
        this.action!!.actionType = when (this.viewType) {
            EViewType.VoiceTTS -> 6
            EViewType.WeatherTTS -> 7
        }
        this.isCreateMode = true
    }

    private fun fragmentItemInitial() {
        val activity = this.activity ?: return

        val titleText = when (this.viewType) {
            EViewType.VoiceTTS -> {
                binding.inputTextView.setVisibility(View.VISIBLE)
                binding.inputTextView.onKeyDoneTap {
                    binding.inputTextView.hideKeyboard()
                }
                // Prefills the input with the action's current pushContent, so reopening an
                // existing action shows its saved text.
                action?.let { action ->
                    binding.inputTextView.viewItemUpdate(activity.getString(R.string.ai_speaker_auto_conf_please_input_voice_content),
                        action.pushContent , this.maxContentCount)
                }

                activity.getString(R.string.auto_conf_action_tts)
            }
            EViewType.WeatherTTS -> {
                binding.inputTextView.setVisibility(View.GONE)
                activity.getString(R.string.auto_conf_action_weather_tts)
            }
        }

        this.binding.topBannerView.setTitle(titleText)
        this.binding.topBannerView.setLeftButtonImage(R.drawable.auto_conf_back_button)
        this.binding.topBannerView.setRightButtonImage(R.drawable.btn_white_confirm_hook)
        this.binding.topBannerView.onLeftButtonAction {
            // The fragment is dismissed only after the keyboard has closed, without storing the
            // typed text or the picked row.
            binding.inputTextView.hideKeyboard {
                AppFragmentNavigator.dismissFragment(AutoConfAIBoxEditFragment::class)
            }
        }
        this.binding.topBannerView.onRightButtonAction {
            this.confirmButtonHandler()
        }

        binding.mySwipeRecyclerView.setItemAnimator(null)
        binding.mySwipeRecyclerView.setLayoutManager(LinearLayoutManager(activity))
        binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor,8, 0,0)

        this.adapter = Adapter(activity)
        binding.mySwipeRecyclerView.setAdapter(this.adapter)
        // A tap only moves the selection flag; nothing reaches the action until confirm.
        binding.mySwipeRecyclerView.onItemClick {
            adapter.updateSelectedItem(it.bindingAdapterPosition)
        }

        // Get AIBox List
        this.action?.let {
            // With a null action no rows are loaded and confirm later returns early.
            this.adapter.viewModelListInitial(it)
        }
    }


    //========================================================================================
    // Event Function Part
    //========================================================================================
    private fun confirmButtonHandler() {
        val activity = this.activity ?: return

        val autoConfDetailPackageDataHelper = AutoConfDetailPackageDataHelper.getInstance()
        val autoConfInfo = autoConfDetailPackageDataHelper.editAutoConfInfo ?: return
        val action = this.action ?: return

        // With no selected row, or one without a uid, confirm does nothing.
        val selectAIBoxInfo = this.adapter.getSelectedItem() ?: return
        val sceneName = selectAIBoxInfo.aiBoxInfo.uid ?: return

        when (this.viewType) {
            EViewType.VoiceTTS -> {
                val pushContent = binding.inputTextView.getContentText()
                // Length is checked before emptiness; either failure hides the keyboard, shows a
                // notice and leaves the action unchanged.
                if (pushContent.length > maxContentCount) {
                    binding.inputTextView.hideKeyboard()

                    val hintText = activity.getString(R.string.auto_conf_name_too_long_failure)
                    MyToast.showNotice(binding.inputTextView, hintText, 2)
                    return
                }
                if (pushContent.isEmpty()) {
                    binding.inputTextView.hideKeyboard()

                    val hintText = activity.getString(R.string.auto_conf_content_empty_failure)
                    MyToast.showNotice(binding.inputTextView, hintText, 2)
                    return
                }
                action.pushContent = pushContent
            }

            // Weather actions carry no text; only the chosen device is stored.
            EViewType.WeatherTTS -> {
            }
        }

        // Stores the chosen device's uid, the same value Adapter compares to decide which row is
        // selected when this screen is opened for the action again.
        action.sceneName = sceneName

        if (this.isCreateMode) {
            // Only newly built actions are inserted, at the helper's performIndexToInsert; in edit
            // mode the action is only updated through the fields set above.
            autoConfInfo.insertActionList(listOf(action), autoConfDetailPackageDataHelper.performIndexToInsert)
        }

        // Navigation starts only after the keyboard has closed.
        binding.inputTextView.hideKeyboard {
            AppFragmentNavigator.dismissToFragment(AutoConfDetailInfoFragment::class)
        }
    }
}
