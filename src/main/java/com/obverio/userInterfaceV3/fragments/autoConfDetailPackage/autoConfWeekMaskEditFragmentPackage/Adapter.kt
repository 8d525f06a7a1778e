/*
 * Shows one selectable row per entry of a WeekMask's bit array and turns the rows' selected flags
 * back into a WeekMask integer. viewModelListInitial builds the rows on a background task, and
 * getWeekMask reads them later, so it reflects only rows already built. Every row is an
 * AutoConfWeekDayHolder of one view type.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obverio.data.autoConfData.WeekMask
import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfWeekMaskEditFragmentPackage.holders.AutoConfWeekDayHolder
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MyAdapter
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.HolderAutoConfWeekDayBinding

class Adapter(context: Context) :
    MyAdapter<HolderViewModel>(context) {

    fun viewModelListInitial(weekMask: WeekMask) {
        KAsync.background {
            val viewModelList = mutableListOf<HolderViewModel>()
            // A null bit array or a null element throws here. Each entry's index becomes both its
            // list position and its weekDay, which later serves as the bit index.
            weekMask.weekMaskBitArray!!.forEachIndexed { index, value ->
                viewModelList.add(createHolderViewModel(index, value!!))
            }
            notifyFullyUpdate(viewModelList)
        }
    }

    fun getWeekMask(): WeekMask {
        // Each selected week day sets the bit at its position (bit 0 is Sunday)
        var weekMaskIntValue = 0
        for (i in 0 until this.viewModelList.size) {
            val item = this.viewModelList[i]
            if (item.selected) {
                // Each position adds a distinct power of two, so with Monday and Friday selected
                // (positions 1 and 5) the sum is 2 + 32 = 34.
                weekMaskIntValue+= 1.shl(i)
            }
        }
        return WeekMask(weekMaskIntValue)
    }

    private fun createHolderViewModel(weekDay: Int, selected: Boolean): HolderViewModel {
        val holderViewModel = HolderViewModel(weekDay)
        holderViewModel.selected = selected
        return holderViewModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MySwipeRecyclerViewHolder<HolderViewModel> {
        val holderBinding =
            HolderAutoConfWeekDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AutoConfWeekDayHolder(context, holderBinding, recyclerView)
    }

    override fun getItemCount(): Int {
        return viewModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the WeekDay ordinal, so all rows share view type 0.
        return viewModelList[position].getHolderType().ordinal
    }

}
