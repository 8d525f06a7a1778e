/*
 * Binds one week-day row. It shows the day name looked up by the row's weekDay index and a
 * selected or unselected image. The row has no swipe menu because getRightMenuLayout returns null.
 * viewItemUpdate leaves the views untouched until a view model is set.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderAutoConfWeekDayBinding

class AutoConfWeekDayHolder(
    context: Context,
    private val binding: HolderAutoConfWeekDayBinding,
    recyclerView: MySwipeRecyclerView? = null
) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {
    init {
        viewItemInitial()
    }

    override fun getRightMenuLayout(): View? {
        return null
    }

    fun viewItemInitial() {

    }

    override fun viewItemUpdate() {
        val viewModel = this.viewModel ?: return
        // An index outside 0 to 6 falls back to the Sunday text.
        binding.weekDayTextView.setText(weekDayTextHashMap[viewModel.weekDay] ?: R.string.Sunday)
        binding.selectedImageView.setImageResource(when(viewModel.selected) {
            true->R.drawable.timer_repeat_selected
            false->R.drawable.timer_repeat_unselected
        })
    }

    companion object {
        /**
         * The keys match the bit positions the adapter assigns, so index 0 (the lowest bit) is
         * Sunday and 6 is Saturday.
         */
        val weekDayTextHashMap = hashMapOf(
            0 to R.string.Sunday,
            1 to R.string.Monday,
            2 to R.string.Tuesday,
            3 to R.string.Wednesday,
            4 to R.string.Thursday,
            5 to R.string.Friday,
            6 to R.string.Saturday
        )
    }

}
