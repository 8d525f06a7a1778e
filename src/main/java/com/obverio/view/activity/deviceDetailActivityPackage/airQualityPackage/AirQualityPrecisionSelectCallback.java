/*
 * Receives which history range the precision selector switched to.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage;

public interface AirQualityPrecisionSelectCallback {
    void selectHourlyItem();
    void selectDailyItem();
    void selectMonthlyItem();
}
