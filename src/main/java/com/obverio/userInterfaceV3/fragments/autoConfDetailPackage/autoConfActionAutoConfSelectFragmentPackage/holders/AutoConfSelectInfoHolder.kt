/*
 * Shows one auto-configuration as a swipe-list row: its name, a selected or unselected marker and,
 * for actions that change a configuration's status, an enable or disable label. The tap listener
 * is set once in init and always goes through the callback field, so a handler registered later
 * with onSelectButtonTap is still the one called. viewItemUpdate reads the bound view model and
 * does nothing while it is null.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfActionAutoConfSelectFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.data.autoConfData.Action
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfActionAutoConfSelectFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfSelectInfoBinding

class AutoConfSelectInfoHolder(context: Context, val binding: HolderAutoConfSelectInfoBinding, recyclerView: MySwipeRecyclerView? = null): MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    /**
     * Null until onSelectButtonTap runs; until then, taps on the selection background do nothing.
     */
    private var callback: (() -> Unit)? = null

    init {
        viewItemInitial()
    }

    fun viewItemInitial() {
        binding.selectedButtonBgLayout.setOnClickListener {
            callback?.invoke()
        }
    }
    override fun viewItemUpdate() {
        val viewModel = viewModel ?: return

        // Only the status-modifying action type shows the label; every other type hides it with
        // GONE, so it takes no space.
        if (viewModel.action.actionType == Action.ACTION_TYPE_MODIFY_AUTO_CONF_STATUS) {
            binding.autoConfStatusTextView.visibility = View.VISIBLE
            // An action value of 1 shows the enable text; any other value, for example 0, shows
            // the disable text.
            binding.autoConfStatusTextView.text = if (viewModel.action.action == 1) context.getString(R.string.auto_conf_status_enable) else context.getString(R.string.auto_conf_status_disable)
        } else {
            binding.autoConfStatusTextView.visibility = View.GONE
        }

        binding.autoConfNameTextView.text = viewModel.autoConf.autoConfName

        binding.selectedImageView.setImageResource(if (viewModel.selected) R.drawable.scene_selection_screen_selected_v3 else if (!viewModel.selected) R.drawable.scene_selection_screen_unselected_v3 else throw NoWhenBranchMatchedException())
    }

    fun onSelectButtonTap(callback: () -> Unit) {
        this.callback = callback
    }

    /**
     * No right-side menu view is supplied for this row.
     */
    override fun getRightMenuLayout(): View? {
        return null
    }

}
