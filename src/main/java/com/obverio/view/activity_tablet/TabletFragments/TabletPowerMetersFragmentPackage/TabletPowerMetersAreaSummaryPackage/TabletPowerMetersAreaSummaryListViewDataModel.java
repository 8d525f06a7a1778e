/*
 * One grid row: an area of one controller, its four readings and whether it is selected. The
 * constructor clamps each negative reading to 0.0, so -12.5 W is stored as 0.0. The fields are
 * public, and later writes such as updatePowerMeters copying readings do not go through that
 * clamp.
 */
package com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage;

public class TabletPowerMetersAreaSummaryListViewDataModel {
    /**
     * areaID of the whole-controller total; 0 is a real area.
     */
    public static final int TOTAL_AREA_ID = -1;

    public int areaID;
    public String userName;
    public String sn;
    public double instantPower;
    public double dailyPowerStatisticWh;
    public double monthlyPowerStatistickWh;
    public double yearlyPowerStatistickWh;
    /**
     * Starts false; in the shown code only updateSelectedStatus changes it.
     */
    public boolean selected;

    public TabletPowerMetersAreaSummaryListViewDataModel(String userName, String sn, int areaID, double instantPower, double dailyPowerStatisticWh, double monthlyPowerStatistickWh, double yearlyPowerStatistickWh) {
        double fixedInstantPower = instantPower, fixedDailyPowerStatisticWh =  dailyPowerStatisticWh,
                fixedMonthlyPowerStatistickWh = monthlyPowerStatistickWh, fixedYearlyPowerStatistickWh = yearlyPowerStatistickWh;

        if (fixedInstantPower < 0) {
            fixedInstantPower = 0.0;
        }
        if (fixedDailyPowerStatisticWh < 0) {
            fixedDailyPowerStatisticWh = 0.0;
        }
        if (fixedMonthlyPowerStatistickWh < 0) {
            fixedMonthlyPowerStatistickWh = 0.0;
        }
        if (fixedYearlyPowerStatistickWh < 0) {
            fixedYearlyPowerStatistickWh = 0.0;
        }

        this.userName = userName;
        this.sn = sn;
        this.areaID = areaID;
        this.instantPower = fixedInstantPower;
        this.dailyPowerStatisticWh = fixedDailyPowerStatisticWh;
        this.monthlyPowerStatistickWh = fixedMonthlyPowerStatistickWh;
        this.yearlyPowerStatistickWh = fixedYearlyPowerStatistickWh;
        this.selected = false;
    }
}
