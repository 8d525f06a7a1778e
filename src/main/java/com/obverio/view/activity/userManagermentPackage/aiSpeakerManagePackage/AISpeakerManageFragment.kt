/*
 * Shows the local user's AI speakers in a pull-to-refresh list. Tapping a row renames that
 * speaker, and the banner's right button opens the scan screen after a camera permission check.
 * The binding is created in getBinding and cleared in destroyBinding. onViewCreated then wires the
 * banner and the list. Every reload goes through refreshData, which shows a loading indicator
 * while the Adapter rebuilds its rows and then runs the caller's block.
 */
package com.obverio.view.activity.userManagermentPackage.aiSpeakerManagePackage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.obverio.activity.R
import com.obverio.data.database.AISpeakerDataHandler
import com.obverio.protocol.httpv2.aiBoxAPI.AIBoxAPI
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.viewUtility.BaseFragmentWithBinding
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.userInterfaceV3.viewUtility.permission.PermissionTask
import com.obverio.view.AlertDialogHandler
import com.obverio.view.activity.activityCommItemPackage.ActivityTransition
import com.obverio.view.activity.userManagermentPackage.aiSpeakerScanPackage.AISpeakerScanActivity
import com.obverio.view.myWidget.myPopupWindow.InputTextDialog
import com.lorverio.activity.databinding.FragmentAiSpeakerManageBinding

class AISpeakerManageFragment : BaseFragmentWithBinding() {

    private var _binding: FragmentAiSpeakerManageBinding? = null
    /**
     * Throws if read before getBinding or after destroyBinding, so callbacks that can fire late
     * use _binding?.let instead.
     */
    private val binding get() = _binding!!
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = FragmentAiSpeakerManageBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getBackgroundColor(): Int {
        return R.color.SeparatorColor
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentDataInitial()
        fragmentItemInitial()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a speaker added in the scan activity appears on return.
        refreshData {}
    }
    //Data Handler
    private fun fragmentDataInitial() {
        binding.topBannerLayout.setTitle(getString(R.string.aispeaker_manage))
        binding.topBannerLayout.setLeftButtonImage(R.drawable.auto_conf_back_button)
        binding.topBannerLayout.setRightButtonImage(R.drawable.btn_add_selected)
        binding.topBannerLayout.onLeftButtonAction {
            AppFragmentNavigator.dismissFragment(this::class)
        }
        binding.topBannerLayout.onRightButtonAction {
            navigateToAISpeakerScanActivity()
        }
    }

    private fun fragmentItemInitial() {
        // Without an attached activity the list is not configured and adapter stays null.
        val context = this.activity ?: return

        binding.mySwipeRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mySwipeRecyclerView.addSeparator(R.color.white, R.color.SeparatorColor, 1, 15, 15)
        // refreshData works through this adapter, so it must be assigned before the first reload
        // below.
        adapter = Adapter(context)
        binding.mySwipeRecyclerView.adapter = adapter
        //initial click event
        binding.mySwipeRecyclerView.onItemClick { onItemClickHandler(it.bindingAdapterPosition) }
        //refresh data
        refreshData {  }
        //refresh layout
        binding.refreshLayout.setOnRefreshListener { refreshLayout -> refreshData { refreshLayout.finishRefresh(true) } }
    }

    private fun onItemClickHandler(position: Int) {
        val context = this.activity ?: return
        // Returns without a dialog when the position has no view model or the stored info for its
        // uid is gone.
        val viewModel = adapter?.getViewModel(position) ?: return
        val aiBoxInfo = AISpeakerDataHandler.getInstance().getAIBoxInfo(viewModel.uid) ?: return
        val title = getString(R.string.ai_speaker_info_modity_nick_name_title)
        val placeholder = getString(R.string.ai_speaker_info_modify_nick_name_placeholder)
        // The dialog starts from the current nickname, and the upload resends the box's other
        // stored fields unchanged.
        AlertDialogHandler.popupInputTextDialog(context, title, placeholder, aiBoxInfo.nickName, object : InputTextDialog.Callback{
            override fun confirmButtonPressed(inputText: String?) {
                // A null input is ignored, but an empty string is still uploaded.
                if (inputText == null) return
                val hud = MyToast.showLoading(context, 5) {
                    // Goes through _binding? so nothing is shown once the view has been destroyed.
                    _binding?.let { MyToast.showNotice(it.mySwipeRecyclerView, getString(R.string.ai_speaker_info_operation_failure), 2) }
                }
                AIBoxAPI.aiBoxInfoUpload(aiBoxInfo.uid, aiBoxInfo.aiBoxType, aiBoxInfo.bindUserID, inputText, aiBoxInfo.location, "") { data, error ->
                    hud.dismiss()
                    // Success needs both no error and non-null data, and then the list is reloaded
                    // from the server to show the new name.
                    if (error == null && data != null) {
                        refreshData {}
                    } else {
                        _binding?.let { MyToast.showNotice(it.mySwipeRecyclerView, getString(R.string.ai_speaker_info_operation_failure), 2) }
                    }
                }
            }

            override fun cancelButtonPressed() {
            }
        })
    }
    //Adapter
    private var adapter: Adapter? = null
    /**
     * runnable runs only from the adapter's completion callback, after the indicator is dismissed.
     * With no attached activity nothing runs, so a pull-to-refresh never reaches finishRefresh.
     */
    fun refreshData(runnable: () -> Unit) {
        val context = this.activity ?: return
        val hud = MyToast.showLoading(context, 5) {}
        adapter?.viewModelListInitial {
            hud.dismiss()
            runnable.invoke()
        }
    }

    //Command Handler
    private fun navigateToAISpeakerScanActivity() {
        // The scan activity opens only if permission is granted and the activity is still
        // attached, and a denial does nothing here.
        PermissionTask.cameraPermissionCheck(this) { granted ->
            if (granted) {
                val context = this.activity ?: return@cameraPermissionCheck
                val intent = Intent(context, AISpeakerScanActivity::class.java)
                ActivityTransition.showActivity(context, intent)
            }
        }
    }


}
