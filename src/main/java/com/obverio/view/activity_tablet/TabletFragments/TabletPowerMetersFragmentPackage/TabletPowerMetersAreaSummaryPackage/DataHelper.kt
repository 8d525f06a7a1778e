/*
 * Formats a power reading in watts as display text.
 */
package com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage

import java.text.DecimalFormat

class DataHelper {
    companion object{
        fun getPowerValueText(value: Float): String {
            // Exactly 1000 stays in watts, so 1000 gives "1000.0W" while 1500 gives "1.500kW".
            return if(value > 1000f){
                DecimalFormat("0.000").format(value/1000)+"kW"
            }else{
                DecimalFormat("0.0").format(value)+"W"
            }
        }
    }
}
