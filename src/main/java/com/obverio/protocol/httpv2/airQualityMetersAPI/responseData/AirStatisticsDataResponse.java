/*
 * Target type for the downloadStatisticsData reply, holding the device address fields and three
 * sample models named short, medium and long term.
 */
package com.obverio.protocol.httpv2.airQualityMetersAPI.responseData;

import com.obverio.protocol.httpv2.Error;

public class AirStatisticsDataResponse {
    public interface Callback {
        void response(AirStatisticsDataResponse response, Error error);
    }

    private String sn;
    private int devType;
    private int jackIndex;
    private int subDevType;
    /**
     * Gson leaves any of these three at null when its key is absent, so check for null and then
     * isDataValid before use.
     */
    private AirQualityMeterDataModel airQualityMetersShortTerm;
    private AirQualityMeterDataModel airQualityMetersMediumTerm;
    private AirQualityMeterDataModel airQualityMetersLongTerm;


    public String getSn() {
        return sn;
    }

    public int getDevType() {
        return devType;
    }

    public int getJackIndex() {
        return jackIndex;
    }

    public int getSubDevType() {
        return subDevType;
    }

    public AirQualityMeterDataModel getAirQualityMetersShortTerm() {
        return airQualityMetersShortTerm;
    }

    public AirQualityMeterDataModel getAirQualityMetersMediumTerm() {
        return airQualityMetersMediumTerm;
    }

    public AirQualityMeterDataModel getAirQualityMetersLongTerm() {
        return airQualityMetersLongTerm;
    }
}
