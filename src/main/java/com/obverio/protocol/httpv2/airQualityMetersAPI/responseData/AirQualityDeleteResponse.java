/*
 * Target type for the deleteAirQualityDevice reply, read only through getters after Gson fills its
 * fields by name.
 */
package com.obverio.protocol.httpv2.airQualityMetersAPI.responseData;

import com.obverio.protocol.httpv2.Error;

public class AirQualityDeleteResponse {
    public interface Callback {
        void response(AirQualityDeleteResponse airQualityDeleteResponse, Error error);
    }

    private final String sn;
    private int devType;
    private int jackIndex;
    private int subDevType;

    /**
     * Gson calls this no-arg constructor first, so sn is non-null before any JSON value is
     * applied.
     */
    public AirQualityDeleteResponse() {
        sn = "";
    }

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
}
