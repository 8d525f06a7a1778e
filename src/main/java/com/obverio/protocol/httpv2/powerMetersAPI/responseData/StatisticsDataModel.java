/*
 * Carries one statistics series as two integer lists and defines the int codes passed as
 * powerMetersType to PowerMetersAPI.downloadStatisticsData.
 */
package com.obverio.protocol.httpv2.powerMetersAPI.responseData;

import java.util.ArrayList;
import java.util.List;

public class StatisticsDataModel {
    /**
     * Codes 1 to 3 and 5 to 7 are named after the six term fields of StatisticsDataResponse, while
     * 0, 4 and 8 are named as groups of them; the request sends the chosen int unchanged.
     */
    public static final int PowerMetersType_AllStatisticsData = 0;
    public static final int PowerMetersType_PowerShortTermData = 1;
    public static final int PowerMetersType_PowerMediumTermData = 2;
    public static final int PowerMetersType_PowerLongTermData = 3;
    public static final int PowerMetersType_AllPowerData = 4;
    public static final int PowerMetersType_PowerConsumptionShortTermData = 5;
    public static final int PowerMetersType_PowerConsumptionMediumTermData = 6;
    public static final int PowerMetersType_PowerConsumptionLongTermData = 7;
    public static final int PowerMetersType_AllPowerConsumptionData = 8;

    private final List<Integer> powerMetersList;
    private final List<Integer> timeStampList;

    /**
     * Gson uses this constructor, so when a series object lacks either list key, that getter
     * returns an empty list rather than null.
     */
    public StatisticsDataModel () {
        this.powerMetersList = new ArrayList <> ();
        this.timeStampList = new ArrayList <> ();
    }

    public List <Integer> getPowerMetersList () {
        return powerMetersList;
    }

    public List<Integer> getTimeStampList() {
        return timeStampList;
    }
}
