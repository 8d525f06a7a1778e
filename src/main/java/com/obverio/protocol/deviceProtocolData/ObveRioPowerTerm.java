/*
 * Holds a power history as two parallel integer lists, timestamps and power values. They are
 * filled from either a two-element JSON array or a JSON object with named arrays. Both parse
 * overloads return false on a JSON error, but a list already replaced before the error stays
 * replaced. The append and insert methods edit the lists in place and need a prior successful
 * parse, since both lists start null.
 */
package com.obverio.protocol.deviceProtocolData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObveRioPowerTerm {
    private final String TAG = "ObveRioPowerTerm";

    private List<Integer> PowerMetersList = null;
    private List<Integer> TimeStampList = null;

    public ObveRioPowerTerm(JSONArray powerTermArray) {
        parse(powerTermArray);
    }

    public ObveRioPowerTerm(JSONObject powerTermObject) {
        parse(powerTermObject);
    }

    /**
     * Element 0 holds timestamps and element 1 holds power values. A null array, or one of any
     * other length, changes nothing and still returns true.
     */
    public boolean parse(JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() == 2) {
            try {
                setTimeStampList(jsonArray.getJSONArray(0));
                setPowerMetersList(jsonArray.getJSONArray(1));
            } catch (JSONException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Power values are read before timestamps. A null object fails inside and is caught by the
     * outer catch, returning false.
     */
    public boolean parse(JSONObject jsonObject) {
        try {
            try {
                setPowerMetersList(jsonObject.getJSONArray("powerMetersList"));
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }

            try {
                setTimeStampList(jsonObject.getJSONArray("timeStampList"));
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public List<Integer> getPowerMetersList() { return PowerMetersList; }
    public void appendToPowerMetersList(int item) { PowerMetersList.add(item);}
    public void insertToPowerMetersList(int index, int item) { PowerMetersList.add(index, item);}
    /**
     * The new list is assigned before the loop, so a non-numeric element leaves it partly filled
     * when the exception escapes.
     */
    private void setPowerMetersList(JSONArray jsonArray) throws JSONException {
            if (jsonArray == null) return;
            PowerMetersList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++)
                PowerMetersList.add(jsonArray.getInt(i));
    }


    public List<Integer> getTimeStampList() { return TimeStampList; }
    public void appendToTimestampList(int item) { TimeStampList.add(item); }
    public void insertToTimestampList(int index, int item) { TimeStampList.add(index, item);}
    private void setTimeStampList(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null) return;
        TimeStampList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++)
            TimeStampList.add(jsonArray.getInt(i));
    }
}
