/*
 * Swipe-list header row for the condition section: it shows whether conditions are joined by OR or
 * by AND. It forwards two taps, one on the match-type area and one on the add-condition area, to
 * callbacks that the owner registers. The listeners attached in init call whatever callback is
 * stored when the tap happens, so registering after construction works. If a callback is unset,
 * its tap does nothing.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.holders

import android.content.Context
import android.view.View
import com.obverio.activity.R
import com.obverio.data.autoConfData.AutoConf
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfConditionHeaderBinding

class AutoConfConditionHeaderHolder
    constructor(context: Context, val binding: HolderAutoConfConditionHeaderBinding, recyclerView: MySwipeRecyclerView? = null):
    MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    /*  Constant
    * */
    companion object {
        val layoutResID: Int
            get() = R.layout.holder_auto_conf_condition_header;
    }

    /*  Variable
    * */
    private var conditionTypeTapCallback: (() -> Unit)? = null;
    // Each slot holds one callback, and calling the matching register method again replaces it.
    private var addConditionTapCallback: (() -> Unit)? = null;

    /*  Constructor
    * */
    init {
        viewItemInitial()
    }

    /*  Override Method
    * */
    override fun viewItemUpdate() {
        // MATCH_TYPE_OR shows "satisfy anyone". Any other value, MATCH_TYPE_AND or otherwise,
        // shows "satisfy all".
        viewModel?.autoConf?.let { autoConfData ->
            binding.conditionMatchTypeTextView.text = if(autoConfData.conditionMatchType == AutoConf.AUTO_CONF_CONDITION_MATCH_TYPE_OR) context.getString(R.string.auto_conf_condition_satisfy_anyone) else context.getString(R.string.auto_conf_condition_satisfy_all);
        }
    }

    // No swipe menu layout is returned for this row.
    override fun getRightMenuLayout(): View? = null;

    /*  Public Method
    * */
    fun onConditionTypeTap(callback: () -> Unit) {
        conditionTypeTapCallback = callback;
    }

    fun onAddConditionTap(callback: () -> Unit) {
        addConditionTapCallback = callback;
    }

    fun viewItemInitial() {
        binding.apply {
            // Unlike the action rows, these taps do not close open swipe menus before calling out.
            this.conditionTypeBgLayout.setOnClickListener {
                conditionTypeTapCallback?.invoke();
            };
            this.addInputConditionBgLayout.setOnClickListener {
                addConditionTapCallback?.invoke();
            };
        }
    }
}
