/*
 * Swipe-list row for one action of an automation configuration: viewItemUpdate draws the bound
 * action through the detail info layout, and the row's right menu offers insert above, insert
 * below and delete. The listeners are attached once in init and read viewModel only when tapped,
 * so they act on whichever action is bound at that moment. An insert tap first stores a target
 * index on the data helper's shared instance and then opens the classify selection fragment in its
 * action mode. A delete tap is passed to the callback that the owner registers with
 * onDeleteButtonTap.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders

import android.content.Context
import android.view.View
import com.obverio.activity.R
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.AutoConfClassifySelectFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.commViewItem.ApplianceDetailInfoLayout
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfActionDeviceInfoBinding

class AutoConfActionDeviceInfoHolder
    constructor(context: Context, val binding: HolderAutoConfActionDeviceInfoBinding, recyclerView: MySwipeRecyclerView? = null):
    MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    /*  Constant
    * */
    companion object {
        /**
         * Computed on each read; gives this row type's layout resource without needing an
         * instance.
         */
        val layoutResID: Int
            get() = R.layout.holder_auto_conf_action_device_info
    }

    /*  Variable
    * */
    private var deleteButtonCallback: (() -> Unit)? = null;

    /*  Constructor
    * */
    init {
        viewItemInitial()
    }

    /*  Override Method
    * */
    override fun viewItemUpdate() {
        // With no view model or no action, nothing is redrawn and the views keep their previous
        // content.
        viewModel?.action?.let { action ->
            binding.detailInfoLayout.viewItemUpdate(action, ApplianceDetailInfoLayout.APPLIANCE_FULL_NAME);
        }
    }

    override fun getRightMenuLayout(): View? = binding.includeLayout.rightMenuLayout;

    /*  Public Method
    * */
    fun onDeleteButtonTap(callback: () -> Unit) {
        deleteButtonCallback = callback
    }

    fun viewItemInitial() {
        binding.includeLayout.apply {
            insertUponButtonBgLayout.setOnClickListener {
                // Each handler closes the list's open menus first; with no list given at
                // construction, that call is skipped.
                recyclerView?.hideAllRightMenu();
                // Insert above with performIndex 3 stores 2, while performIndex 0 stays at 0 so
                // the stored index never goes negative; insert below stores performIndex
                // unchanged, so 3 stays 3.
                viewModel?.action?.let { action ->
                    AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert = (if(action.performIndex > 0) action.performIndex - 1 else 0);
                    AppFragmentNavigator.navigateToFragment(AutoConfClassifySelectFragment::class, AutoConfClassifySelectFragment.FragmentData(AutoConfClassifySelectFragment.EViewType.ActionClassify));

                }
            };
            insertBelowButtonBgLayout.setOnClickListener {
                recyclerView?.hideAllRightMenu();
                viewModel?.action?.let { action ->
                    AutoConfDetailPackageDataHelper.getInstance().performIndexToInsert = action.performIndex;
                    AppFragmentNavigator.navigateToFragment(AutoConfClassifySelectFragment::class, AutoConfClassifySelectFragment.FragmentData(AutoConfClassifySelectFragment.EViewType.ActionClassify));
                }
            };
            deleteButtonBgLayout.setOnClickListener {
                recyclerView?.hideAllRightMenu();
                deleteButtonCallback?.invoke();
            }
        }
    }
}
