/*
 * Holds the rows of the AI speaker list, one HolderViewModel per speaker of the local user, each
 * bound to an AISpeakerInfoHolder. viewModelListInitial downloads the speakers, rebuilds the whole
 * list and reports completion to its caller. Each view model carries a delete handler that asks
 * for confirmation, uploads the speaker with 0 as bind user and an empty nickname, and removes the
 * row locally on success.
 */
package com.obverio.view.activity.userManagermentPackage.aiSpeakerManagePackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obverio.activity.R
import com.obverio.data.database.AISpeakerDataHandler
import com.obverio.data.database.UserHandler
import com.obverio.protocol.httpv2.aiBoxAPI.AIBoxAPI
import com.obverio.userInterfaceV3.viewUtility.alertView.MyToast
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.obverio.view.AlertDialogHandler
import com.obverio.view.activity.userManagermentPackage.aiSpeakerManagePackage.holders.AISpeakerInfoHolder
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack
import com.lorverio.activity.databinding.AiboxInfoHolderBinding

class Adapter(context: Context) : MyAdapter<HolderViewModel>(context) {
    //Initial ViewModels
    fun viewModelListInitial(runnable: () -> Unit) {
        // The list is rebuilt from scratch on each call and passed whole to notifyFullyUpdate.
        // With no local user neither the download nor runnable runs, so the caller is never
        // notified.
        KAsync.background {
            val toDataList = ArrayList<HolderViewModel>()
            val localUser = UserHandler.getInstance().localUserDBInfo
            if (localUser != null) {
                AISpeakerDataHandler.getInstance().downloadAISpeakerInfo(localUser.userID) {
                    // Rows follow the order of getAIBoxInfoList and are read only after the
                    // download callback fires.
                    val aiBoxInfoList = AISpeakerDataHandler.getInstance().getAIBoxInfoList(localUser.userID)
                    for (aiBoxInfo in aiBoxInfoList) {
                        val infoModel = createViewModel(aiBoxInfo.uid)
                        toDataList.add(infoModel)
                    }
                    notifyFullyUpdate(toDataList) { runnable.invoke() }
                }
            }
        }
    }

    //overrides
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MySwipeRecyclerViewHolder<HolderViewModel> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AiboxInfoHolderBinding.inflate(inflater, parent, false)
        // getItemViewType only ever yields the Info ordinal, so viewType is ignored and every row
        // uses this holder.
        return AISpeakerInfoHolder(context, binding, recyclerView)
    }

    override fun getItemCount(): Int {
        return viewModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewModelList[position].holderType.ordinal
    }
    //others

    private fun createViewModel(uid: String): HolderViewModel {
        val viewModel = HolderViewModel(uid, HolderViewModel.EHolderType.Info)
        viewModel.onDeleteButtonTap {
            AlertDialogHandler.popupConfirmDialog(context, context.getString(R.string.del_aispeaker_warning), object : DialogCallBack {
                override fun Confirm() {
                    // The info is looked up again by the captured uid at confirm time, and if it
                    // is gone no request is sent.
                    val aiBoxInfo = AISpeakerDataHandler.getInstance().getAIBoxInfo(uid) ?: return
                    val hud = MyToast.showLoading(context, 5) {
                        recyclerView?.let{ MyToast.showNotice(it, context.getString(R.string.ai_speaker_info_operation_failure), 2) }
                    }
                    AIBoxAPI.aiBoxInfoUpload(aiBoxInfo.uid, aiBoxInfo.aiBoxType, 0, "", aiBoxInfo.location, "") { data, error ->
                        hud.dismiss()
                        if (error == null && data != null) {
                            // The row is found by this view model's identity at response time,
                            // since HolderViewModel keeps the default equals and the row's
                            // position may have shifted.
                            notifyHolderRemoved(viewModelList.indexOf(viewModel))
                        } else {
                            recyclerView?.let{ MyToast.showNotice(it, context.getString(R.string.ai_speaker_info_operation_failure), 2) }
                        }
                    }
                }

                override fun Cancel() {
                }
            })
        }
        return viewModel
    }
}
