/*
 * Holds one meter's readings as Gson parses them from the powerMeters array of an instant-data
 * reply; there are no setters, so fields are filled only by reflection, and a key missing from the
 * JSON leaves its field at 0.
 */
package com.obverio.protocol.httpv2.powerMetersAPI.responseData;

public class InstantDataModel {
    private int devType;
    private int jackIndex;
    private int power;
    private int dailyPowerConsumption;
    private int monthlyPowerConsumption;
    private int yearlyPowerConsumption;

    public int getDevType() {
        return devType;
    }

    public int getJackIndex() {
        return jackIndex;
    }

    public int getPower() {
        return power;
    }

    public int getDailyPowerConsumption() {
        return dailyPowerConsumption;
    }

    public int getMonthlyPowerConsumption() {
        return monthlyPowerConsumption;
    }

    public int getYearlyPowerConsumption() {
        return yearlyPowerConsumption;
    }
}
