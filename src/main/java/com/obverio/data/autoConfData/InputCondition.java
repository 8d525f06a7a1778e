/*
 * Represents one input condition of an automation: a device named by sn, a parameter on it, a
 * comparison type and a value to compare against. In JSON, the numeric fields travel as a
 * nine-element positional array under inputConditionItemList, next to an sn string, not as named
 * keys. The ItemListIndex constants fix each field's position, and parseInputConditionList and
 * getInputConditionListJsonObject must both follow that order.
 */
package com.obverio.data.autoConfData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InputCondition {
    private String sn;
    private long inputConditionID;
    private long autoConfID;
    private int userID;
    private int devType;
    private int jackIndex;
    private int subDevType;
    private int paraIndex;
    private int conditionType;
    private long compareValue;

    /**
     * Positions in the item array. The write order in getInputConditionListJsonObject must match
     * these for a written object to parse back into the same fields.
     */
    private static final int ItemListIndex_InputConditionID = 0;
    private static final int ItemListIndex_AutoConfID = 1;
    private static final int ItemListIndex_UserID = 2;
    private static final int ItemListIndex_DevType = 3;
    private static final int ItemListIndex_JackIndex = 4;
    private static final int ItemListIndex_SubDevType = 5;
    private static final int ItemListIndex_ParaIndex = 6;
    private static final int ItemListIndex_ConditionType = 7;
    private static final int ItemListIndex_CompareValue = 8;

    /**
     * Values for conditionType. This class does not evaluate them; it only stores and serializes
     * the number.
     */
    public static final int INPUT_CONDITION_TYPE_GREATER   = 0;
    public static final int INPUT_CONDITION_TYPE_SMALLER   = 1;
    public static final int INPUT_CONDITION_TYPE_EQUAL     = 2;
    public static final int INPUT_CONDITION_TYPE_TRIGGER   = 3;

    /**
     * paraIndex values for one device layout, numbered 0 to 8.
     */
    public static final int PARA_INDEX_ENV_MONITOR_PM1_0 = 0;
    public static final int PARA_INDEX_ENV_MONITOR_PM2_5 = 1;
    public static final int PARA_INDEX_ENV_MONITOR_PM10 = 2;
    public static final int PARA_INDEX_ENV_MONITOR_HCHO = 3;
    public static final int PARA_INDEX_ENV_MONITOR_TVOC = 4;
    public static final int PARA_INDEX_ENV_MONITOR_TEMP = 5;
    public static final int PARA_INDEX_ENV_MONITOR_HUM = 6;
    public static final int PARA_INDEX_ENV_MONITOR_AQI = 7;
    public static final int PARA_INDEX_ENV_MONITOR_BATT = 8;

    /**
     * paraIndex values for the PLUS layout. Position 0 holds the sub device type, so shared
     * readings sit one higher than in the table above (PM2_5 is 2 instead of 1), and CO2 and LUX
     * are added.
     */
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_SUB_DEV_TYPE = 0;
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_PM1_0 = 1;
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_PM2_5 = 2;
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_PM10 = 3;
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_HCHO = 4;
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_TVOC = 5;
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_TEMP = 6;
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_HUM = 7;
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_CO2 = 8;
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_LUX = 9;
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_AQI = 10;
    public static final int PARA_INDEX_ENV_MONITOR_PLUS_BATT = 11;

    /**
     * The parameters put compareValue before conditionType, the reverse of their positions 7 and 8
     * in the item array, so callers must follow this signature and not the array order.
     */
    public InputCondition(long inputConditionID, long autoConfID, int userID,
                          String sn, int devType, int jackIndex, int subDevType, int paraIndex,
                          long compareValue, int conditionType) {
        this.inputConditionID = inputConditionID;
        this.autoConfID = autoConfID;
        this.userID = userID;
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
        this.subDevType = subDevType;
        this.paraIndex = paraIndex;
        this.compareValue = compareValue;
        this.conditionType = conditionType;
    }
    /**
     * sn starts as an empty string, so it stays non-null if parse fails before reading it; the
     * numeric fields then keep their default of 0.
     */
    public InputCondition(JSONObject inputConditionObj) {
        this.sn = "";
        parse(inputConditionObj);
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public long getInputConditionID() {
        return inputConditionID;
    }
    public void setInputConditionID(long inputConditionID) {
        this.inputConditionID = inputConditionID;
    }
    public long getAutoConfID() {
        return autoConfID;
    }
    public void setAutoConfID(long autoConfID) {
        this.autoConfID = autoConfID;
    }
    public int getUserID() {
        return userID;
    }
    public void setUserID(int userID) {
        this.userID = userID;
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
    public int getParaIndex() {
        return paraIndex;
    }
    public void setParaIndex(int paraIndex) {
        this.paraIndex = paraIndex;
    }
    public int getConditionType() {
        return conditionType;
    }
    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }
    public long getCompareValue() {
        return compareValue;
    }
    public void setCompareValue(long compareValue) {
        this.compareValue = compareValue;
    }

    /**
     * sn is read before the array, so if only the array is missing or broken, sn is set and the
     * numbers keep their previous values. Errors are printed, not thrown.
     */
    public void parse(JSONObject inputConditionObj) {
        if(inputConditionObj != null) {
            try {
                sn = inputConditionObj.getString("sn");
                JSONArray inputConditionListArray = inputConditionObj.getJSONArray("inputConditionItemList");
                parseInputConditionList(inputConditionListArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    private void parseInputConditionList(JSONArray inputConditionListArray) {
        if(inputConditionListArray != null) {
            try {
                // An empty array leaves every numeric field unchanged. A non-empty array with
                // fewer than nine entries throws at the first missing position, after the earlier
                // fields have already been set.
                if(inputConditionListArray.length() > 0) {
                    inputConditionID = inputConditionListArray.getLong(ItemListIndex_InputConditionID);
                    autoConfID = inputConditionListArray.getLong(ItemListIndex_AutoConfID);
                    userID = inputConditionListArray.getInt(ItemListIndex_UserID);
                    devType = inputConditionListArray.getInt(ItemListIndex_DevType);
                    jackIndex = inputConditionListArray.getInt(ItemListIndex_JackIndex);
                    subDevType = inputConditionListArray.getInt(ItemListIndex_SubDevType);
                    paraIndex = inputConditionListArray.getInt(ItemListIndex_ParaIndex);
                    conditionType = inputConditionListArray.getInt(ItemListIndex_ConditionType);
                    compareValue = inputConditionListArray.getLong(ItemListIndex_CompareValue);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * sn is written only when non-null, while the array is always written, so an object whose sn
     * is null serializes to just the item list. AutoConfInfo.getJsonObject catches the declared
     * JSONException.
     */
    public JSONObject getJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        if(sn != null) {
            jsonObject.put("sn", sn);
        }

        jsonObject.put("inputConditionItemList", getInputConditionListJsonObject());

        return jsonObject;
    }
    /**
     * Writes the nine fields in ItemListIndex order as JSON numbers, which getInt and getLong read
     * back in parseInputConditionList.
     */
    private JSONArray getInputConditionListJsonObject() {
        JSONArray inputConditionListArray = new JSONArray();

        inputConditionListArray.put(inputConditionID);
        inputConditionListArray.put(autoConfID);
        inputConditionListArray.put(userID);
        inputConditionListArray.put(devType);
        inputConditionListArray.put(jackIndex);
        inputConditionListArray.put(subDevType);
        inputConditionListArray.put(paraIndex);
        inputConditionListArray.put(conditionType);
        inputConditionListArray.put(compareValue);

        return inputConditionListArray;
    }
}
