/*
 * Shows one environment-parameter row in a swipeable list. When the row is bound, viewItemUpdate
 * takes the view model's devType and paraIndex, gets an icon and a parameter-name string resource
 * from AutoConfDetailPackageDataHelper, and puts them into the bound image and text views. The row
 * has no swipe menu.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfEnvParaSelectFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfEnvParaSelectFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderEnvParaTypeBinding

class EnvParaTypeHolder(context: Context, val binding: HolderEnvParaTypeBinding, recyclerView: MySwipeRecyclerView? = null): MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    init {
        viewItemInitial()
    }

    fun viewItemInitial() {
    }

    override fun viewItemUpdate() {
        // With no view model bound, the row keeps whatever icon and text it showed before.
        if(viewModel == null) { return }

        val imageResID = AutoConfDetailPackageDataHelper.getEnvMonitorImageResID(viewModel!!.devType, viewModel!!.paraIndex)
        val paraNameResID = AutoConfDetailPackageDataHelper.getEnvMonitorParaNameResID(viewModel!!.devType, viewModel!!.paraIndex)

        binding.envParaTypeImageView.setImageResource(imageResID)
        binding.envParaTextView.setText(paraNameResID)
    }

    /**
     * Returning null gives the row no menu revealed by swiping.
     */
    override fun getRightMenuLayout(): View? = null
}
