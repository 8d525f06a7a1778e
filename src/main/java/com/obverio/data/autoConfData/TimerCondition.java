/*
 * Represents a timer condition: an action timestamp, a timezone value and a weekday mask, plus its
 * own ID, the automation ID and the user ID. In JSON these are a six-element positional array
 * under timerConditionItemList. The ItemListIndex constants fix each position; the private
 * parse(JSONArray) reads them, and getJsonObject writes them in the same order. Timestamp and
 * WeekMask wrap the raw int values found in the array.
 */
package com.obverio.data.autoConfData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimerCondition {
    private long timerConditionID;
    private long autoConfID;
    private int userID;
    /**
     * Field initializers run before any constructor body, so a condition built from JSON still has
     * a Timestamp and a WeekMask(0) when parse fails or the array is empty.
     */
    private Timestamp actionTimestamp = new Timestamp();
    private int timezone;
    private WeekMask weekMask = new WeekMask(0);

    private static final int ItemListIndex_TimerConditionID = 0;
    private static final int ItemListIndex_AutoConfID = 1;
    private static final int ItemListIndex_UserID = 2;
    private static final int ItemListIndex_ActionTimestamp = 3;
    private static final int ItemListIndex_Timezone = 4;
    private static final int ItemListIndex_Weekmask = 5;

    /**
     * weekMask comes before timezone in these parameters, while the array stores timezone at
     * position 4 and the mask at 5.
     */
    public TimerCondition(long timerConditionID, long autoConfID, int userID,
                          Timestamp actionTimestamp, WeekMask weekMask, int timezone) {
        this.timerConditionID = timerConditionID;
        this.autoConfID = autoConfID;
        this.userID = userID;
        this.actionTimestamp = actionTimestamp;
        this.weekMask = weekMask;
        this.timezone = timezone;
    }
    public TimerCondition(JSONObject timerConditionObj) {
        parse(timerConditionObj);
    }

    public long getTimerConditionID() {
        return timerConditionID;
    }
    public void setTimerConditionID(long timerConditionID) {
        this.timerConditionID = timerConditionID;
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
    public Timestamp getActionTimestamp() {
        return actionTimestamp;
    }
    public void setActionTimestamp(Timestamp actionTimestamp) {
        this.actionTimestamp = actionTimestamp;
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

    public void parse(JSONObject timerConditionObj) {
        if(timerConditionObj != null) {
            try {
                JSONArray timerConditionListArray = timerConditionObj.getJSONArray("timerConditionItemList");
                // Calls the private JSONArray overload, chosen by the argument's static type, not
                // this method again.
                this.parse(timerConditionListArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    private void parse(JSONArray timerConditionListArray) {
        if(timerConditionListArray != null) {
            try {
                // An empty array keeps the defaults. A short non-empty array throws at its first
                // missing position after the earlier fields are set, and the error is printed.
                if(timerConditionListArray.length() > 0) {
                    timerConditionID = timerConditionListArray.getLong(ItemListIndex_TimerConditionID);
                    autoConfID = timerConditionListArray.getLong(ItemListIndex_AutoConfID);
                    userID = timerConditionListArray.getInt(ItemListIndex_UserID);
                    // The timestamp and the weekday mask are read with getInt, so each must fit in
                    // an int.
                    actionTimestamp = new Timestamp(timerConditionListArray.getInt(ItemListIndex_ActionTimestamp));
                    timezone = timerConditionListArray.getInt(ItemListIndex_Timezone);
                    weekMask = new WeekMask(timerConditionListArray.getInt(ItemListIndex_Weekmask));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds the array inline in ItemListIndex order and wraps it under the same key parse reads,
     * so the result can be passed back to the JSON constructor.
     */
    public JSONObject getJsonObject() throws JSONException {
        JSONArray timerConditionArray = new JSONArray();
        timerConditionArray.put(timerConditionID);
        timerConditionArray.put(autoConfID);
        timerConditionArray.put(userID);
        timerConditionArray.put(actionTimestamp.getTimestamp());
        timerConditionArray.put(timezone);
        timerConditionArray.put(weekMask.getWeekMaskIntValue());

        JSONObject timerConditionObj = new JSONObject();
        timerConditionObj.put("timerConditionItemList", timerConditionArray);

        return timerConditionObj;
    }
}
