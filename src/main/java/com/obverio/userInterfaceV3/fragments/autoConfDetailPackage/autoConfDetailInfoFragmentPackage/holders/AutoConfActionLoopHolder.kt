/*
 * Swipe-list row for a loop marker action: viewItemUpdate shows a start or end label chosen by the
 * action's type, and the right menu offers insert above, insert below and delete in the same way
 * as the device action row. The listeners set up in init read viewModel when tapped. An insert tap
 * writes the target index to the shared data helper and then navigates to the classify fragment
 * for actions. A delete tap goes to the callback from onDeleteButtonTap.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders

import android.content.Context
import android.view.View
import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfClassifySelectFragmentPackage.AutoConfClassifySelectFragment
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfActionLoopBinding

class AutoConfActionLoopHolder
    constructor(context: Context, val binding: HolderAutoConfActionLoopBinding, recyclerView: MySwipeRecyclerView? = null):
    MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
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
        viewModel?.action?.let { action ->
            // ACTION_TYPE_LOOP_START marks the start of a loop, anything else its end
            binding.loopTypeTextView.setText(if (action.actionType == Action.ACTION_TYPE_LOOP_START) R.string.auto_conf_action_loop_start else R.string.auto_conf_action_loop_end);
        }
    }

    // Declared as non-null View, which narrows the base View? return, so callers of this holder
    // get a menu layout without a null check.
    override fun getRightMenuLayout(): View = binding.includeLayout.rightMenuLayout;

    /*  Public Method
    * */
    fun onDeleteButtonTap(callback: () -> Unit) {
        deleteButtonCallback = callback;
    }

    fun viewItemInitial() {
        binding.includeLayout.apply {
            insertUponButtonBgLayout.setOnClickListener {
                recyclerView?.hideAllRightMenu();
                // For performIndex 5, insert above stores 4 and insert below stores 5; at 0,
                // insert above is clamped to 0.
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
            // Delete does not touch the data helper; removing the action is left to the registered
            // callback, and if no callback is set the tap only closes the menus.
            deleteButtonBgLayout.setOnClickListener {
                recyclerView?.hideAllRightMenu();
                deleteButtonCallback?.invoke();
            }
        }
    }
}
