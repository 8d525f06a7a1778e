/*
 * Fills one swipeable list row with a power-meter entry's area label and four power readings. The
 * holder reads its data from the bound HolderViewModel's powerMeters, and viewItemUpdate does all
 * the work: it picks the label from string resources or a database lookup, then formats the values
 * to one decimal place. The row has no right-side swipe menu.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.powerMetersFragment.holders

import android.content.Context
import android.view.View

import com.obverio.activity.R
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryListViewDataModel
import com.obverio.data.database.DatabaseHandler
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.powerMetersFragment.HolderViewModel
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerViewHolder
import com.lorverio.activity.databinding.HolderPowerMetersDetailInfoBinding

import java.text.DecimalFormat

class PowerMetersDetailInfoHolder(
    context: Context,
    val binding: HolderPowerMetersDetailInfoBinding,
    recyclerView: MySwipeRecyclerView? = null
) : MySwipeRecyclerViewHolder<HolderViewModel>(context, binding, recyclerView) {

    init {
        viewItemInitial()
    }

    /**
     * Returning null gives this row no right-side swipe menu view.
     */
    override fun getRightMenuLayout(): View? {
        return null
    }

    fun viewItemInitial() {

    }

    override fun viewItemUpdate() {
        // A missing view model or a missing powerMeters entry returns early, so every text view
        // keeps whatever text it already had.
        val viewModel = this.viewModel ?: return
        val powerMeters = viewModel.powerMeters ?: return
        // TOTAL_AREA_ID is the total over all areas, Int.MAX_VALUE the devices outside common usage
        if (powerMeters.areaID != TabletPowerMetersAreaSummaryListViewDataModel.TOTAL_AREA_ID) {
            // This id gets a fixed resource string, with no database lookup.
            if(powerMeters.areaID == Int.MAX_VALUE) {
                binding.powerTotalUsedAreaNameNoticeTextView.text = context.getString(R.string.not_common_device)
            } else {
                // No area record leaves the area name empty; the power fields are still set below.
                val areaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(powerMeters.userName, powerMeters.areaID)
                binding.powerTotalUsedAreaNameNoticeTextView.text = areaDBInfo?.areaName
            }
        } else {
            binding.powerTotalUsedAreaNameNoticeTextView.text = context.getString(R.string.power_total_used_notice)
        }
        // The pattern "0.0" always shows exactly one fractional digit: 1234.56 becomes "1234.6"
        // and 0 becomes "0.0". DecimalFormat rounds HALF_EVEN by default, so 0.25 gives "0.2". It
        // also uses the default locale's symbols, so the separator may be a comma.
        val decimalFormat = DecimalFormat("0.0")
        val unit: String = context.getString(R.string.power_used_unit)
        // Instant power always gets a literal "W", while the daily, monthly and yearly totals use
        // the localized power_used_unit string.
        val instantPowerString: String = decimalFormat.format(powerMeters.instantPower) + " " + "W"
        val dailyPowerString: String = decimalFormat.format(powerMeters.dailyPowerStatisticWh) + " " + unit
        val monthlyPowerString: String = decimalFormat.format(powerMeters.monthlyPowerStatistickWh) + " " + unit
        val yearlyPowerString: String = decimalFormat.format(powerMeters.yearlyPowerStatistickWh) + " " + unit
        binding.powerTotalUsedTextView.text = instantPowerString
        binding.powerTotalUsedDailyTextView.text = dailyPowerString
        binding.powerTotalUsedMonthlyTextView.text = monthlyPowerString
        binding.powerTotalUsedYearlyTextView.text = yearlyPowerString
    }

}
