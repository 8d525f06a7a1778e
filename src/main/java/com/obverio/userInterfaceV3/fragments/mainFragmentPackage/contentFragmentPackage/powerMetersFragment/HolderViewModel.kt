/*
 * Wraps one area's power summary as a list row; powerMeters is mutable so the adapter can swap in
 * server results, and holderType picks the view type.
 */
package com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.powerMetersFragment

import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryListViewDataModel

class HolderViewModel(powerMeters: TabletPowerMetersAreaSummaryListViewDataModel) {

    var powerMeters: TabletPowerMetersAreaSummaryListViewDataModel

    init {
        this.powerMeters = powerMeters
    }

    var holderType = EHolderType.PowerSummaryInfo

    enum class EHolderType {
        PowerSummaryInfo
    }
}
