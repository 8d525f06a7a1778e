/*
 * Shows one delay step of an automation's action list as a swipeable row whose text is the delay
 * split into minutes and seconds. Click listeners for the right-menu buttons are bound once at
 * construction, while viewItemUpdate reads the current view model's action each time it runs. The
 * insert buttons write an index into the shared AutoConfDetailPackageDataHelper singleton and then
 * open the classify-select screen in action mode. The delete button only forwards to a callback
 * that the owner sets through onDeleteButtonTap.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders

import android.content.Context
import android.view.View

import androidx.annotation.LayoutRes

import com.obverio.activity.R
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.AutoConfClassifySelectFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfActionDelayBinding

class AutoConfActionDelayHolder constructor(context: Context, val binding: HolderAutoConfActionDelayBinding, recyclerView: MySwipeRecyclerView?=null) : MySwipeRecyclerViewHolder<HolderViewModel>(context,binding,recyclerView){
    companion object{
        @LayoutRes
        fun getLayoutResID(): Int{
            return R.layout.holder_auto_conf_action_delay
        }
    }
    init {
        // Listeners are bound only here, but they read viewModel when tapped, so they follow
        // whatever model the holder has at that moment.
        viewItemInitial()
    }
    fun viewItemInitial(){
        val title = "${context.getString(R.string.auto_conf_action_delay)}:"
        binding.titleTextView.text = title
        binding.includeLayout.insertUponButtonBgLayout.setOnClickListener {
            this.recyclerView?.hideAllRightMenu()
            viewModel?.action?.let {
                // Insert above clamps at zero: a performIndex of 3 stores 2, and 0 or less stores
                // 0.
                val performIndex = if(it.performIndex>0){
                    it.performIndex - 1
                }else{
                    0
                }
                // The index is stored before navigating, so it is already in place when the
                // classify-select screen opens.
                AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert = performIndex
                val fragmentData = AutoConfClassifySelectFragment.FragmentData(viewType = AutoConfClassifySelectFragment.EViewType.ActionClassify)
                AppFragmentNavigator.navigateToFragment(AutoConfClassifySelectFragment::class,fragmentData)
            }
        }
        binding.includeLayout.insertBelowButtonBgLayout.setOnClickListener {
            this.recyclerView?.hideAllRightMenu()
            viewModel?.action?.let {
                // Insert below stores the action's own performIndex unchanged, so 3 stays 3.
                val performIndex = it.performIndex
                AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert = performIndex
                val fragmentData = AutoConfClassifySelectFragment.FragmentData(viewType = AutoConfClassifySelectFragment.EViewType.ActionClassify)
                AppFragmentNavigator.navigateToFragment(AutoConfClassifySelectFragment::class,fragmentData)
            }
        }
        binding.includeLayout.deleteButtonBgLayout.setOnClickListener {
            this.recyclerView?.hideAllRightMenu()
            // Menus are closed even when no callback has been registered, and in that case nothing
            // else happens.
            deleteButtonCallback?.invoke()
        }
    }
    override fun viewItemUpdate(){
        viewModel?.action?.let {
            val delayTimeInSecond = it.paraStruct.para
            // With a whole-number para of 125 seconds, the text is 2, the minute string, 5, then
            // the second string. A null model or action leaves the old text in place.
            val delayTime = "${delayTimeInSecond/60}${context.getString(R.string.minute)}${delayTimeInSecond%60}${context.getString(R.string.second)}"
            binding.delayTimeTextView.text = delayTime
        }
    }

    override fun getRightMenuLayout(): View? {
        return binding.includeLayout.rightMenuLayout
    }

    /**
     * Holds a single callback, and each call to onDeleteButtonTap replaces the previous one.
     */
    private var deleteButtonCallback: ( ()->Unit )? = null
    fun onDeleteButtonTap(callback: ()->Unit){
        this.deleteButtonCallback = callback
    }

}
