/*
 * The three time ranges an air-quality history chart can be grouped by.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.Formatter;

public enum AIR_QUALITY_HISTORY_TYPE {
    // 查詢類別與單位:
    //     小時為單位
    //     日為單位
    //     月為單位
    HOURLY,
    DAILY,
    MONTHLY,
}
