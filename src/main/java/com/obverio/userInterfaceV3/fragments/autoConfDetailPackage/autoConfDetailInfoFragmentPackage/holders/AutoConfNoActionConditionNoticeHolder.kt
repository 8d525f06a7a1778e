/*
 * Shows the single notice row that tells the user an automation has no condition or no action. The
 * text is chosen from the view model's holder type on each update. NoConditionNotice gets the
 * no-condition string, and any other type gets the no-action string.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfNoActionConditionNoticeBinding

class AutoConfNoActionConditionNoticeHolder(context: Context, val binding: HolderAutoConfNoActionConditionNoticeBinding, recyclerView: MySwipeRecyclerView?  = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    init {
        viewItemInitial()
    }

    override fun viewItemUpdate() {

        // A null viewModel leaves the previous notice text in place.
        viewModel?.let { rowService ->

            binding.noticeTextView.text = if (rowService.holderType == HolderViewModel.EHolderType.NoConditionNotice) context.getString(R.string.auto_conf_no_condition)
            else context.getString(R.string.auto_conf_no_action)
        }
    }

    override fun getRightMenuLayout(): View? {
        // Returning null gives this row no right menu, unlike the condition rows.
        return null
    }

    /**
     * Called from init to match the other holders, but this row attaches no listeners.
     */
    fun viewItemInitial() {

    }
}
