/*
 * Swipe-list row that shows the configuration's name, freeze time and on/off status and has no
 * right menu. The switch listener set in init writes the new state straight into the bound
 * configuration object.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders

import android.content.Context
import android.view.View
import com.obverio.activity.R
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.AutoConfDetailPackageDataHelper
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfBaseInfoBinding

class AutoConfBaseInfoHolder
    constructor(context: Context, val binding: HolderAutoConfBaseInfoBinding, recyclerView: MySwipeRecyclerView? = null):
    MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    /*  Constructor
    * */
    init {
        viewItemInitial()
    }

    /*  Override Method
    * */
    override fun viewItemUpdate() {
        viewModel?.autoConf?.let { autoConf ->
            binding.apply {
                // An empty name shows a placeholder string resource instead of a blank label.
                if(autoConf.autoConfName.isEmpty()) {
                    autoConfNameTextView.setText(R.string.auto_conf_name_modify_placeholder);
                } else {
                    autoConfNameTextView.setText(autoConf.autoConfName);
                }
                // The freeze time text comes from the helper's static formatter, which is given
                // the raw freezeTime value.
                freezeTimeTextView.setText(AutoConfDetailPackageDataHelper.getFreezeTimeText(autoConf.freezeTime));
                mySwitchButton.viewItemUpdate(autoConf.status);
            }
        }
    }

    override fun getRightMenuLayout(): View? = null;

    /*  Public Method
    * */
    fun viewItemInitial() {
        binding.apply {
            // Only the model field changes here, and the row does not redraw itself; a toggle with
            // no bound configuration is dropped.
            mySwitchButton.setCallback { isChecked ->
                viewModel?.autoConf?.let { autoConf ->
                    autoConf.status = isChecked;
                }
            };
        }
    }
}
