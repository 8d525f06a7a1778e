/*
 * Binds one speaker row in a swipeable list. The init block wires the delete button once, while
 * viewItemUpdate looks up the speaker record by the bound view model's uid and fills the name,
 * location and version text. getRightMenuLayout gives the base holder the view that a swipe
 * reveals.
 */
package com.obverio.view.activity.userManagermentPackage.aiSpeakerManagePackage.holders

import android.content.Context
import android.view.View

import com.obverio.data.database.AISpeakerDataHandler
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.activity.userManagermentPackage.aiSpeakerManagePackage.HolderViewModel
import com.lorverio.activity.databinding.AiboxInfoHolderBinding

class AISpeakerInfoHolder(context: Context, val binding: AiboxInfoHolderBinding, recyclerView: MySwipeRecyclerView? = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    init{
        viewItemInitial()
    }

    fun viewItemInitial(){
        binding.includeLayout.deleteButtonBgLayout.setOnClickListener {
            // Ignored while no view model is bound to this holder.
            viewModel?.deleteButtonTap()
        }
    }

    override fun viewItemUpdate() {
        viewModel?.run {
            // If no record exists for this uid, the block is skipped and the row keeps whatever
            // text it showed before.
            val aiBox = AISpeakerDataHandler.getInstance().getAIBoxInfo(uid)
            aiBox?.run {
                binding.nickNameTextView.text = aiBox.nickName
                binding.locationTextView.text = aiBox.location

                binding.uidTextView.text = ""
                // An empty version shows nothing; "1.2" becomes "V1.2".
                val version = if(aiBox.version.isNotEmpty()){
                    "V" + aiBox.version
                }else{
                    ""
                }
                binding.versionTextView.text = version
            }
        }
    }

    override fun getRightMenuLayout(): View {
        return binding.includeLayout.rightMenuLayout
    }
}
