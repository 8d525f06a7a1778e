/*
 * A swipe-list row that shows one scene's image and name and a selected or unselected check mark,
 * all read from the HolderViewModel bound to it. viewItemUpdate draws nothing until a view model
 * is present, and the row offers no right-side menu.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfSceneSelectFragmentPackage.holders

import android.content.Context
import android.view.View
import com.obverio.activity.R
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfSceneSelectFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.view.resource.SceneImageResource
import com.lorverio.activity.databinding.HolderAutoConfSceneInfoShowBinding

class AutoConfSceneInfoShowHolder(context: Context, val binding: HolderAutoConfSceneInfoShowBinding, parentRecyclerView: MySwipeRecyclerView? = null):MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, parentRecyclerView) {
    init {
        viewItemInitial()
    }

    fun viewItemInitial() {

    }

    /**
     * Returning null supplies no right menu layout for this swipe row.
     */
    override fun getRightMenuLayout(): View? {
        return null
    }

    override fun viewItemUpdate() {
        // With no view model bound yet, it returns before touching any view, so the row keeps
        // whatever it showed last.
        val holderViewModel = this.viewModel ?: return

        //          設定場景圖裝與標題
        val sceneImageResourceId = SceneImageResource.getSceneModeTitleImageResId(holderViewModel.sceneDBInfo.figureType)
        binding.sceneImageView.setImageResource(sceneImageResourceId)
        binding.sceneNameTextView.text = holderViewModel.sceneDBInfo.sceneName

//          設定勾選狀態
        val selectedImageResource = if (holderViewModel.selected)
            R.drawable.scene_selection_screen_selected_v3
        else
            R.drawable.scene_selection_screen_unselected_v3
        binding.selectedImageView.setImageResource(selectedImageResource)
    }
}
