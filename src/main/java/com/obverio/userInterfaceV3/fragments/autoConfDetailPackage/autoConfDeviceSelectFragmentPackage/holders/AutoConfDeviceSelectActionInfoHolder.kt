/*
 * Binds one selectable action row in the list. viewItemUpdate draws the action through
 * detailInfoLayout in short-name mode and picks the selected or unselected check image from the
 * view model's selected flag. A tap on selectedButtonBgLayout only runs the callback last stored
 * by onSelectedButtonTap. The holder never flips selected itself, so the owner must change the
 * view model and rebind the row for the image to change.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.commViewItem.ApplianceDetailInfoLayout
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDeviceSelectFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfDeviceSelectActionInfoBinding

class AutoConfDeviceSelectActionInfoHolder(
    context: Context,
    val binding: HolderAutoConfDeviceSelectActionInfoBinding,
    recyclerView: MySwipeRecyclerView? = null) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView){
    init {
        viewItemInitial()
    }

    fun viewItemInitial() {

        binding.selectedButtonBgLayout.setOnClickListener {
            callback?.invoke()
        }

    }

    /**
     * Null until onSelectedButtonTap is called, so early taps do nothing. This initializer runs
     * after the init block, which is harmless because the listener reads the field only at tap
     * time.
     */
    private var callback: (()-> Unit)? = null

    override fun viewItemUpdate() {

        val viewModel = this.viewModel ?: return

        val action = viewModel.action ?: return

        binding.detailInfoLayout.viewItemUpdate(action, ApplianceDetailInfoLayout.APPLIANCE_SHORT_NAME)

        binding.selectedImageView.setImageResource(if(viewModel.selected) R.drawable.scene_selection_screen_selected_v3 else R.drawable.scene_selection_screen_unselected_v3)

    }

    fun onSelectedButtonTap(callback:()-> Unit){
        this.callback = callback
    }

    override fun getRightMenuLayout(): View? {
        return null
    }
}
