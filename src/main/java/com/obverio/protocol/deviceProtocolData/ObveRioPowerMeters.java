/*
 * Holds one power meter reading decoded from a JSON object into public int fields. Each key is
 * read in its own try, so a missing or non-numeric key leaves only that field at 0 and prints the
 * stack trace. A null object leaves every field at 0. sn is not read by the constructor and stays
 * null unless a caller sets it.
 */
package com.obverio.protocol.deviceProtocolData;

import org.json.JSONException;
import org.json.JSONObject;

public class ObveRioPowerMeters {
    public String sn;
    public int devType;
    public int jackIndex;
    public int power;
    public int dailyPowerConsumption;
    public int monthlyPowerConsumption;
    public int yearlyPowerConsumption;

    public ObveRioPowerMeters(JSONObject powerMetersObject) {
        if (powerMetersObject != null) {
            try {
                devType = powerMetersObject.getInt("devType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jackIndex = powerMetersObject.getInt("jackIndex");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                power = powerMetersObject.getInt("power");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                dailyPowerConsumption = powerMetersObject.getInt("dailyPowerConsumption");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                monthlyPowerConsumption = powerMetersObject.getInt("monthlyPowerConsumption");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                yearlyPowerConsumption = powerMetersObject.getInt("yearlyPowerConsumption");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
