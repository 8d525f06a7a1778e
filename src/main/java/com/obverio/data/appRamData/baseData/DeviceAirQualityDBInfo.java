/*
 * Holds one device's air-quality readings at four scales: the latest reading, plus hourly, daily
 * and monthly lists. Setting the hourly list also rebuilds a view of its last 24 entries. Each
 * getter below turns a list into a new list, either of values for one AIR_QUALITY_TYPE or of
 * timestamps. A channel is identified by sn, devType, jackIndex and subDevType; this class stores
 * nothing to the database itself.
 */
package com.obverio.data.appRamData.baseData;

import java.util.ArrayList;
import java.util.List;

public class DeviceAirQualityDBInfo {
    private String sn = "";
    private int devType = 0;
    private int jackIndex = 0;
    private int subDevType = 0;
    /**
     * Starts as an empty AirQualityDBInfo, so the latest reading is not null unless a caller sets
     * it to null.
     */
    private AirQualityDBInfo newsAirQualityDBInfo = new AirQualityDBInfo();
    /**
     * The hourly, daily and monthly lists stay null until set; meanwhile the getters below return
     * empty lists for them.
     */
    private List<AirQualityDBInfo> hourlyAirQualityDBInfoList;
    /**
     * Final and refilled in place by setHourlyAirQualityDBInfoList, never replaced. It holds the
     * same element objects as the hourly list.
     */
    private final List<AirQualityDBInfo> last24HourAirQualityDBInfoList = new ArrayList<>();
    private List<AirQualityDBInfo> dailyAirQualityDBInfoList;
    private List<AirQualityDBInfo> monthlyAirQualityDBInfoList;
    /**
     * This class never changes it on its own; only setUpdateTimestamp does.
     */
    private long updateTimestamp = 0;

    public DeviceAirQualityDBInfo() {
    }

    public DeviceAirQualityDBInfo(String sn, int devType, int jackIndex, int subDevType) {
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
        this.subDevType = subDevType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getJackIndex() {
        return jackIndex;
    }

    public void setJackIndex(int jackIndex) {
        this.jackIndex = jackIndex;
    }

    public int getSubDevType() {
        return subDevType;
    }

    public void setSubDevType(int subDevType) {
        this.subDevType = subDevType;
    }

    public AirQualityDBInfo getNewsAirQualityDBInfo() {
        return newsAirQualityDBInfo;
    }

    public void setNewsAirQualityDBInfo(AirQualityDBInfo newsAirQualityDBInfo) {
        this.newsAirQualityDBInfo = newsAirQualityDBInfo;
    }

    public List<AirQualityDBInfo> getHourlyAirQualityDBInfoList() {
        return hourlyAirQualityDBInfoList;
    }

    public void setHourlyAirQualityDBInfoList(List<AirQualityDBInfo> hourlyAirQualityDBInfoList) {
        // The list is kept by reference, so later changes by the caller show in the hourly getters
        // but not in the 24-hour view, which is copied here.
        this.hourlyAirQualityDBInfoList = hourlyAirQualityDBInfoList;

        // Cleared first, so a null list leaves the view empty instead of holding the previous
        // hours.
        last24HourAirQualityDBInfoList.clear();
        if(hourlyAirQualityDBInfoList != null){
            // The start index keeps only the last 24 entries. For example, 30 entries give 6,
            // copying indices 6 to 29, and 10 entries give 0, copying all of them.
            int checkIndex = hourlyAirQualityDBInfoList.size() > 24 ? (hourlyAirQualityDBInfoList.size() - 24) : 0;
            for(int i = checkIndex; i < hourlyAirQualityDBInfoList.size(); i++){
                last24HourAirQualityDBInfoList.add(hourlyAirQualityDBInfoList.get(i));
            }
        }
    }

    public List<AirQualityDBInfo> getDailyAirQualityDBInfoList() {
        return dailyAirQualityDBInfoList;
    }

    public void setDailyAirQualityDBInfoList(List<AirQualityDBInfo> dailyAirQualityDBInfoList) {
        this.dailyAirQualityDBInfoList = dailyAirQualityDBInfoList;
    }

    public List<AirQualityDBInfo> getMonthlyAirQualityDBInfoList() {
        return monthlyAirQualityDBInfoList;
    }

    public void setMonthlyAirQualityDBInfoList(List<AirQualityDBInfo> monthlyAirQualityDBInfoList) {
        this.monthlyAirQualityDBInfoList = monthlyAirQualityDBInfoList;
    }

    /**
     * Reads the copy made by setHourlyAirQualityDBInfoList: at most 24 values in the hourly list's
     * order, and empty before any hourly list is set.
     */
    public List<Double> getLast24HourAirQualityValueList(AIR_QUALITY_TYPE type){
        List<Double> airQualityValueList = new ArrayList<>();
        if(last24HourAirQualityDBInfoList != null){
            for(AirQualityDBInfo airQualityDBInfo : last24HourAirQualityDBInfoList){
                airQualityValueList.add(airQualityDBInfo.getAirQualityValue(type));
            }
        }
        return airQualityValueList;
    }
    /**
     * Builds a new list on each call with one value per hourly entry in order, so it lines up
     * index by index with getHourlyAirQualityTimestampList.
     */
    public List<Double> getHourlyAirQualityValueList(AIR_QUALITY_TYPE type){
        List<Double> airQualityValueList = new ArrayList<>();
        if(hourlyAirQualityDBInfoList != null){
            for(AirQualityDBInfo airQualityDBInfo : hourlyAirQualityDBInfoList){
                airQualityValueList.add(airQualityDBInfo.getAirQualityValue(type));
            }
        }
        return airQualityValueList;
    }

    /**
     * Timestamps are collected as the Integer values getTimestamp returns, in the same order as
     * the hourly values.
     */
    public List<Integer> getHourlyAirQualityTimestampList(){
        List<Integer> timestampList = new ArrayList<>();
        if(hourlyAirQualityDBInfoList != null){
            for(AirQualityDBInfo airQualityDBInfo : hourlyAirQualityDBInfoList){
                timestampList.add(airQualityDBInfo.getTimestamp());
            }
        }
        return timestampList;
    }

    /**
     * As with the hourly getters, a null list gives an empty result, and values line up by index
     * with getDailyAirQualityTimestampList.
     */
    public List<Double> getDailyAirQualityValueList(AIR_QUALITY_TYPE type){
        List<Double> airQualityValueList = new ArrayList<>();
        if(dailyAirQualityDBInfoList != null){
            for(AirQualityDBInfo airQualityDBInfo : dailyAirQualityDBInfoList){
                airQualityValueList.add(airQualityDBInfo.getAirQualityValue(type));
            }
        }
        return airQualityValueList;
    }

    public List<Integer> getDailyAirQualityTimestampList(){
        List<Integer> timestampList = new ArrayList<>();
        if(dailyAirQualityDBInfoList != null){
            for(AirQualityDBInfo airQualityDBInfo : dailyAirQualityDBInfoList){
                timestampList.add(airQualityDBInfo.getTimestamp());
            }
        }
        return timestampList;
    }

    /**
     * Monthly values follow the same rules, lining up by index with
     * getMonthlyAirQualityTimestampList.
     */
    public List<Double> getMonthlyAirQualityValueList(AIR_QUALITY_TYPE type){
        List<Double> airQualityValueList = new ArrayList<>();
        if(monthlyAirQualityDBInfoList != null){
            for(AirQualityDBInfo airQualityDBInfo : monthlyAirQualityDBInfoList){
                airQualityValueList.add(airQualityDBInfo.getAirQualityValue(type));
            }
        }
        return airQualityValueList;
    }

    public List<Integer> getMonthlyAirQualityTimestampList(){
        List<Integer> timestampList = new ArrayList<>();
        if(monthlyAirQualityDBInfoList != null){
            for(AirQualityDBInfo airQualityDBInfo : monthlyAirQualityDBInfoList){
                timestampList.add(airQualityDBInfo.getTimestamp());
            }
        }
        return timestampList;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }
}
