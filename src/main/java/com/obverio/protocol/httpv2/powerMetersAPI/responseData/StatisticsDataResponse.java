/*
 * Holds a parsed statistics reply: fields named like the request parameters (sn, devTypeList,
 * jackIndexListList, powerMetersType) plus six StatisticsDataModel series, split into power and
 * power consumption over short, medium and long terms.
 */
package com.obverio.protocol.httpv2.powerMetersAPI.responseData;

import com.obverio.protocol.httpv2.Error;

import java.util.List;

/**
 * No constructor is declared, so every field a reply omits stays null, or 0 for powerMetersType;
 * callers must null-check each series getter before reading its lists.
 */
public class StatisticsDataResponse {
    private String sn;
    private List<Integer> devTypeList;
    private List<List<Integer>> jackIndexListList;
    private int powerMetersType;
    private StatisticsDataModel powerShortTerm;
    private StatisticsDataModel powerMediumTerm;
    private StatisticsDataModel powerLongTerm;
    private StatisticsDataModel powerConsumptionShortTerm;
    private StatisticsDataModel powerConsumptionMediumTerm;
    private StatisticsDataModel powerConsumptionLongTerm;

    public String getSn() {
        return sn;
    }

    public List<Integer> getDevTypeList() {
        return devTypeList;
    }

    public List<List<Integer>> getJackIndexListList() {
        return jackIndexListList;
    }

    public int getPowerMetersType() {
        return powerMetersType;
    }

    public StatisticsDataModel getPowerShortTerm() {
        return powerShortTerm;
    }

    public StatisticsDataModel getPowerMediumTerm() {
        return powerMediumTerm;
    }

    public StatisticsDataModel getPowerLongTerm() {
        return powerLongTerm;
    }

    public StatisticsDataModel getPowerConsumptionShortTerm() {
        return powerConsumptionShortTerm;
    }

    public StatisticsDataModel getPowerConsumptionMediumTerm() {
        return powerConsumptionMediumTerm;
    }

    public StatisticsDataModel getPowerConsumptionLongTerm() {
        return powerConsumptionLongTerm;
    }

    /**
     * PowerMetersAPI invokes this with a null response whenever error is set or no body arrived,
     * and with a parsed object otherwise.
     */
    public interface Callback {
        void response(StatisticsDataResponse response, Error error);
    }
}
