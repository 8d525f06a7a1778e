/*
 * Receives the newly selected areaID, which is TOTAL_AREA_ID for the total tile.
 */
package com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage;

public interface TabletPowerMetersAreaSummaryRelativeLayoutCallback {
    void selectedAreaID(int areaID);
}
