/*
 * Holds the settings of one automation and converts them to and from JSON. The settings are its
 * name, match mode, enabled status, time window, timezone, weekday mask, freeze time and
 * circulation flag. The name travels under "autoConfName". Every other value sits in the
 * positional "autoConfItemList" array, whose slots are fixed by the ItemListIndex constants when
 * parsing and by put order when serializing. Booleans are carried as integers in that array.
 */
package com.obverio.data.autoConfData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoConf
{
    /**
     * Values for conditionMatchType; the class stores the int as given and does not check it
     * against these.
     */
    public static final int AUTO_CONF_CONDITION_MATCH_TYPE_OR = 0;
    public static final int AUTO_CONF_CONDITION_MATCH_TYPE_AND = 1;

    /**
     * Array slots read by parseAutoConfItemList; getAutoConfItemListJsonObject must put its eleven
     * values in this same order.
     */
    private static final int ItemListIndex_AutoConfID = 0;
    private static final int ItemListIndex_UserID = 1;
    private static final int ItemListIndex_ConditionMatchType = 2;
    private static final int ItemListIndex_Status = 3;
    private static final int ItemListIndex_LastTriggerTime = 4;
    private static final int ItemListIndex_StartTime = 5;
    private static final int ItemListIndex_EndTime = 6;
    private static final int ItemListIndex_Timezone = 7;
    private static final int ItemListIndex_Weekmask = 8;
    private static final int ItemListIndex_FreezeTime = 9;
    private static final int ItemListIndex_IsCirculating = 10;

    private int userID = 0;
    private long autoConfID;
    private String autoConfName = "";
    private int conditionMatchType;
    private boolean status;
    private int lastTriggerTime;
    private int startTime;
    private int endTime;
    private int timezone;
    /**
     * Non-null by default, so getJsonObject can call getWeekMaskIntValue on an instance built with
     * the no-argument constructor.
     */
    private WeekMask weekMask = new WeekMask(0);
    private int freezeTime;
    private boolean isCirculating;

    public AutoConf() {}

    /**
     * Keeps the caller's WeekMask instance rather than copying it.
     */
    public AutoConf(long autoConfID, int userID, int conditionMatchType, boolean status, int startTime, int endTime, WeekMask weekMask, int timezone, String autoConfName, int lastTriggerTime, int freezeTime, boolean isCirculating)
    {
        this.autoConfID = autoConfID;
        this.userID = userID;
        this.conditionMatchType = conditionMatchType;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.weekMask = weekMask;
        this.timezone = timezone;
        this.autoConfName = autoConfName;
        this.lastTriggerTime = lastTriggerTime;
        this.freezeTime = freezeTime;
        this.isCirculating = isCirculating;

    }
    /**
     * A null or unparsable object leaves the defaults from the field initializers, or partial
     * values if parsing stops midway.
     */
    public AutoConf(JSONObject jsonObject)
    {
        parse(jsonObject);
    }

    public int getUserID()
    {
        return userID;
    }

    public void setUserID(int userID)
    {
        this.userID = userID;
    }

    public String getAutoConfName()
    {
        return autoConfName;
    }

    public void setAutoConfName(String autoConfName)
    {
        this.autoConfName = autoConfName;
    }

    public long getAutoConfID() {
        return autoConfID;
    }

    public void setAutoConfID(long autoConfID) {
        this.autoConfID = autoConfID;
    }

    public int getConditionMatchType() {
        return conditionMatchType;
    }

    public void setConditionMatchType(int conditionMatchType) {
        this.conditionMatchType = conditionMatchType;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getLastTriggerTime() {
        return lastTriggerTime;
    }

    public void setLastTriggerTime(int lastTriggerTime) {
        this.lastTriggerTime = lastTriggerTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public WeekMask getWeekMask() {
        return weekMask;
    }

    public void setWeekMask(WeekMask weekMask) {
        this.weekMask = weekMask;
    }

    public int getFreezeTime() {
        return freezeTime;
    }

    public void setFreezeTime(int freezeTime) {
        this.freezeTime = freezeTime;
    }

    public boolean isCirculating() {
        return isCirculating;
    }

    public void setCirculating(boolean circulating) {
        isCirculating = circulating;
    }

    /**
     * Reads the name first, then the array. A missing name throws before the array is touched, so
     * every array field keeps its previous value.
     */
    public void parse(JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            return;
        }

        try
        {
            autoConfName = jsonObject.getString("autoConfName");
            parseAutoConfItemList(jsonObject.getJSONArray("autoConfItemList"));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    private void parseAutoConfItemList(JSONArray jsonArray)
    {
        // An empty array changes nothing. A short array fills slots up to the first missing index:
        // with seven elements autoConfID through endTime are set, getInt(7) throws, and timezone
        // onward stay unchanged.
        if (jsonArray == null || jsonArray.length() <= 0)
        {
            return;
        }

        try
        {
            autoConfID = jsonArray.getLong(ItemListIndex_AutoConfID);
            userID = jsonArray.getInt(ItemListIndex_UserID);
            conditionMatchType = jsonArray.getInt(ItemListIndex_ConditionMatchType);
            // Only exactly 1 enables, whereas isCirculating below accepts any positive value: a
            // stored 2 gives status false but isCirculating true.
            status = jsonArray.getInt(ItemListIndex_Status) == 1;
            lastTriggerTime = jsonArray.getInt(ItemListIndex_LastTriggerTime);
            startTime = jsonArray.getInt(ItemListIndex_StartTime);
            endTime = jsonArray.getInt(ItemListIndex_EndTime);
            timezone = jsonArray.getInt(ItemListIndex_Timezone);
            weekMask = new WeekMask(jsonArray.getInt(ItemListIndex_Weekmask));
            freezeTime = jsonArray.getInt(ItemListIndex_FreezeTime);
            isCirculating = jsonArray.getInt(ItemListIndex_IsCirculating) > 0;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Unlike in Action, errors are printed and swallowed here, so a failure returns a partly
     * filled object instead of throwing.
     */
    public JSONObject getJsonObject()
    {
        JSONObject tmpObjectJson = new JSONObject();
        try
        {
            tmpObjectJson.put("autoConfName", autoConfName);
            tmpObjectJson.put("autoConfItemList", getAutoConfItemListJsonObject());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return tmpObjectJson;
    }

    private JSONArray getAutoConfItemListJsonObject()
    {
        JSONArray tmpJsonArray = new JSONArray();
        tmpJsonArray.put(autoConfID);
        tmpJsonArray.put(userID);
        tmpJsonArray.put(conditionMatchType);
        tmpJsonArray.put(status ? 1 : 0);
        // Slot 4, which parse reads as lastTriggerTime, is always written as 0, so the parsed
        // lastTriggerTime does not come back out.
        tmpJsonArray.put(0);
        tmpJsonArray.put(startTime);
        tmpJsonArray.put(endTime);
        tmpJsonArray.put(timezone);
        tmpJsonArray.put(weekMask.getWeekMaskIntValue());
        tmpJsonArray.put(freezeTime);
        tmpJsonArray.put(isCirculating ? 1 : 0);

        return tmpJsonArray;
    }
}
