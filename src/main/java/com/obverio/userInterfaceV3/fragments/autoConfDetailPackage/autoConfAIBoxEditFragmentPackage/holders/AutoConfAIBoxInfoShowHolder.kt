/*
 * Binds one AI box row of a swipeable list: it fills the nickname and a location line from the
 * holder's view model, shows a check mark when that row is selected, and supplies no swipe menu.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfAIBoxEditFragmentPackage.holders

import android.content.Context
import android.view.View
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfAIBoxEditFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfAiBoxInfoShowBinding

class AutoConfAIBoxInfoShowHolder(context: Context, val binding: HolderAutoConfAiBoxInfoShowBinding, recyclerView: MySwipeRecyclerView? = null) :
    MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    override fun getRightMenuLayout(): View? {
        return null
    }

    override fun viewItemUpdate() {
        // Rows without a bound view model are left as they are.
        var viewModel = viewModel ?: return

        binding.nickNameTextView.text = viewModel.aiBoxInfo.nickName
        // Only AI box rows show the stored location; the other holder type shows a fixed label
        // instead.
        binding.locationTextView.text =  when (viewModel.holderType) {
            HolderViewModel.EHolderType.AIBoxInfo -> viewModel.aiBoxInfo.location
            HolderViewModel.EHolderType.DuduBoxInfo -> "小度音箱"
        }
        updateSelectedImage(viewModel.selected)
    }

    private fun updateSelectedImage(selected: Boolean) {
        binding.selectedImageView.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
