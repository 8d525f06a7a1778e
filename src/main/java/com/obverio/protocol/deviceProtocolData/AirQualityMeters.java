/*
 * Parses a batch of air-quality samples from a JSON object into parallel lists, one per
 * measurement, each matched by index with the timestamp list. parseJson reads every array on its
 * own and scales raw integers into doubles. The index getters then read one sample with a 0
 * fallback, and getListSize gives the count of indices valid across all parsed lists. A key that
 * is missing or not an array leaves only its own list untouched, so partial payloads still load.
 */
package com.obverio.protocol.deviceProtocolData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AirQualityMeters {
    /**
     * Raw integers from "timeStampList", kept unscaled.
     */
    private List<Integer> timestampList = null;

    /**
     * Every list stays null until parseJson finds its key; the index getters and getListSize treat
     * null as absent.
     */
    private List<Double> pm1_0List = null;
    private List<Double> pm2_5List = null;
    private List<Double> pm10List = null;
    private List<Double> hchoList = null;
    private List<Double> tvocList = null;

    private List<Double> tempList = null;
    private List<Double> humList = null;
    private List<Double> aqiList = null;
    private List<Double> co2List = null;
    private List<Double> luxList = null;

    private List<Double> battList = null;

    public AirQualityMeters() {
    }

    public AirQualityMeters(JSONObject powerMetersObject) {
        parseJson(powerMetersObject);
    }

    public void parseJson(JSONObject powerMetersObject) {
        // A null object leaves all lists as they were. On a second call, lists whose keys are
        // present are replaced and the rest keep the earlier payload's values.
        if (powerMetersObject != null) {
            // timestamp
            try {
                timestampList = getIntegerListFromJSONArray(powerMetersObject.getJSONArray("timeStampList"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                pm1_0List = getDoubleListFromJSONArray(powerMetersObject.getJSONArray("pm1_0List"), 1.0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                pm2_5List = getDoubleListFromJSONArray(powerMetersObject.getJSONArray("pm2_5List"), 1.0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                pm10List = getDoubleListFromJSONArray(powerMetersObject.getJSONArray("pm10List"), 1.0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // hcho and tvoc are divided by 1000, so a raw 45 becomes 0.045.
                hchoList = getDoubleListFromJSONArray(powerMetersObject.getJSONArray("hchoList"), 1000.0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                tvocList = getDoubleListFromJSONArray(powerMetersObject.getJSONArray("tvocList"), 1000.0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Temp list
            try {
                // Temperature is divided by 10, so a raw 235 becomes 23.5.
                tempList = getDoubleListFromJSONArray(powerMetersObject.getJSONArray("tempList"), 10.0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                humList = getDoubleListFromJSONArray(powerMetersObject.getJSONArray("humList"), 1.0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                aqiList = getDoubleListFromJSONArray(powerMetersObject.getJSONArray("aqiList"), 1.0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                co2List = getDoubleListFromJSONArray(powerMetersObject.getJSONArray("co2List"), 1.0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                luxList = getDoubleListFromJSONArray(powerMetersObject.getJSONArray("luxList"), 1.0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                battList = getDoubleListFromJSONArray(powerMetersObject.getJSONArray("battList"), 1.0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getInt throws on an element that is not numeric, which makes parseJson drop the whole array
     * for that key.
     */
    private List<Integer> getIntegerListFromJSONArray(JSONArray jsonArray) throws JSONException {
        List<Integer> integerList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            integerList.add(jsonArray.getInt(i));
        }
        return integerList;
    }

    /**
     * Each element is read with getInt before the division, so a fractional JSON number such as
     * 23.7 is cut to 23 first. The division is done in double because divide is a double, so 7 /
     * 10.0 gives 0.7, not 0.
     */
    private List<Double> getDoubleListFromJSONArray(JSONArray jsonArray, double divide) throws JSONException {
        List<Double> doubleList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            doubleList.add(jsonArray.getInt(i) / divide);
        }
        return doubleList;
    }

    private List<Double> getTempListFromJSONArray(JSONArray jsonArray) throws JSONException {
        List<Double> tempList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            int temp = jsonArray.getInt(i);

            StringBuilder str = new StringBuilder();
            if ((temp & 0x1000) > 0) {
                str.append("-");
            } else {
                int value16 = (temp & 0x7F00) >> 8;
                str.append(value16).append(".").append(temp & 0xFF);
            }

            tempList.add(Double.parseDouble(String.valueOf(str)));
        }
        return tempList;
    }

    public List<Integer> getTimestampList() {
        return timestampList;
    }

    public List<Double> getPm1_0List() {
        return pm1_0List;
    }

    public List<Double> getPm2_5List() {
        return pm2_5List;
    }

    public List<Double> getPm10List() {
        return pm10List;
    }

    public List<Double> getHchoList() {
        return hchoList;
    }

    public List<Double> getTvocList() {
        return tvocList;
    }

    public List<Double> getTempList() {
        return tempList;
    }

    public List<Double> getHumList() {
        return humList;
    }

    public List<Double> getAqiList() {
        return aqiList;
    }

    public List<Double> getCo2List() {
        return co2List;
    }

    public List<Double> getLuxList() {
        return luxList;
    }

    public List<Double> getBattList() {
        return battList;
    }

    /**
     * Returns 0 when the list is null or the index is at or past its end, so a caller cannot tell
     * a missing sample from a real zero. A negative index still throws from get. The getters below
     * follow the same rule.
     */
    public int getTimestamp(int index) {
        if (timestampList != null && timestampList.size() > index)
            return timestampList.get(index);
        else
            return 0;
    }

    public double getPm1_0(int index) {
        if (pm1_0List != null && pm1_0List.size() > index)
            return pm1_0List.get(index);
        else
            return 0;
    }

    public double getPm2_5(int index) {
        if (pm2_5List != null && pm2_5List.size() > index)
            return pm2_5List.get(index);
        else
            return 0;
    }

    public double getPm10(int index) {
        if (pm10List != null && pm10List.size() > index)
            return pm10List.get(index);
        else
            return 0;
    }

    public double getHcho(int index) {
        if (hchoList != null && hchoList.size() > index)
            return hchoList.get(index);
        else
            return 0;
    }

    public double getTvoc(int index) {
        if (tvocList != null && tvocList.size() > index)
            return tvocList.get(index);
        else
            return 0;
    }

    public double getTemp(int index) {
        if (tempList != null && tempList.size() > index)
            return tempList.get(index);
        else
            return 0;
    }

    public double getHum(int index) {
        if (humList != null && humList.size() > index)
            return humList.get(index);
        else
            return 0;
    }

    public double getAqi(int index) {
        if (aqiList != null && aqiList.size() > index)
            return aqiList.get(index);
        else
            return 0;
    }

    public double getCo2(int index) {
        if (co2List != null && co2List.size() > index)
            return co2List.get(index);
        else
            return 0;
    }

    public double getLux(int index) {
        if (luxList != null && luxList.size() > index)
            return luxList.get(index);
        else
            return 0;
    }

    public double getBatt(int index) {
        if (battList != null && battList.size() > index)
            return battList.get(index);
        else
            return 0;
    }

    /**
     * Returns the smallest size among the timestamp list and each non-null value list, so every
     * index below it is valid for all parsed lists. Example: 10 timestamps, 8 pm2_5 values and 10
     * of everything else give 8. Lists never parsed are skipped rather than counted as 0.
     * timestampList must be non-null here.
     */
    public int getListSize() {
        int size = timestampList.size();
        if (pm1_0List != null && pm1_0List.size() < size)
            size = pm1_0List.size();

        if (pm2_5List != null && pm2_5List.size() < size)
            size = pm2_5List.size();

        if (pm10List != null && pm10List.size() < size)
            size = pm10List.size();

        if (hchoList != null && hchoList.size() < size)
            size = hchoList.size();

        if (tvocList != null && tvocList.size() < size)
            size = tvocList.size();

        if (tempList != null && tempList.size() < size)
            size = tempList.size();

        if (humList != null && humList.size() < size)
            size = humList.size();

        if (aqiList != null && aqiList.size() < size)
            size = aqiList.size();

        if (co2List != null && co2List.size() < size)
            size = co2List.size();

        if (luxList != null && luxList.size() < size)
            size = luxList.size();

        if (battList != null && battList.size() < size)
            size = battList.size();

        return size;
    }
}
