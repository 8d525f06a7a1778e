/*
 * Holds one span of meter samples as twelve parallel integer lists, where index i of every list
 * belongs to the timestamp at index i of timeStampList. Callers should check isDataValid before
 * reading by index, since nothing else ties the lists together.
 */
package com.obverio.protocol.httpv2.airQualityMetersAPI.responseData;

import java.util.ArrayList;
import java.util.List;

public class AirQualityMeterDataModel {
    private final List<Integer> timeStampList = new ArrayList<>();
    private final List<Integer> pm1_0List = new ArrayList<>();
    private final List<Integer> pm2_5List = new ArrayList<>();
    private final List<Integer> pm10List = new ArrayList<>();
    private final List<Integer> hchoList = new ArrayList<>();
    private final List<Integer> tvocList = new ArrayList<>();
    private final List<Integer> tempList = new ArrayList<>();
    private final List<Integer> humList = new ArrayList<>();
    private final List<Integer> co2List = new ArrayList<>();
    private final List<Integer> luxList = new ArrayList<>();
    private final List<Integer> aqiList = new ArrayList<>();
    private final List<Integer> battList = new ArrayList<>();

    /**
     * Returns true only when there is at least one timestamp and all eleven value lists have
     * exactly as many entries. For example, three timestamps with three values in every list but
     * two in battList gives false, and an empty timeStampList gives false whatever the other lists
     * hold.
     */
    public boolean isDataValid() {
        int totalLength = timeStampList.size();
        return totalLength > 0
                && pm1_0List.size() == totalLength
                && pm2_5List.size() == totalLength
                && pm10List.size() == totalLength
                && hchoList.size() == totalLength
                && tvocList.size() == totalLength
                && tempList.size() == totalLength
                && humList.size() == totalLength
                && co2List.size() == totalLength
                && luxList.size() == totalLength
                && aqiList.size() == totalLength
                && battList.size() == totalLength;
    }

    /**
     * Each getter returns the backing list itself, so changes made through it affect isDataValid.
     */
    public List<Integer> getTimeStampList() {
        return timeStampList;
    }

    public List<Integer> getPm1_0List() {
        return pm1_0List;
    }

    public List<Integer> getPm2_5List() {
        return pm2_5List;
    }

    public List<Integer> getPm10List() {
        return pm10List;
    }

    public List<Integer> getHchoList() {
        return hchoList;
    }

    public List<Integer> getTvocList() {
        return tvocList;
    }

    public List<Integer> getTempList() {
        return tempList;
    }

    public List<Integer> getHumList() {
        return humList;
    }

    public List<Integer> getCo2List() {
        return co2List;
    }

    public List<Integer> getLuxList() {
        return luxList;
    }

    public List<Integer> getAqiList() {
        return aqiList;
    }

    public List<Integer> getBattList() {
        return battList;
    }
}
