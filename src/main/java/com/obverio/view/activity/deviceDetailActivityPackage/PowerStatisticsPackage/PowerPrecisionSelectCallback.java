/*
 * Receives which precision item, day, week or month, was selected.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage;

public interface PowerPrecisionSelectCallback {
    public void selectDayItem();
    public void selectWeekItem();
    public void selectMonthItem();
}
