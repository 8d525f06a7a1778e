/*
 * Represents a manual trigger condition that carries only its own ID, the automation ID and the
 * user ID. These travel as a three-element positional array under manualTriggerItemList. The
 * ItemListIndex constants fix each position for both parseItemList and getItemListJsonObject.
 */
package com.obverio.data.autoConfData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManualTriggerCondition {
    private long manualTriggerID;
    private long autoConfID;
    private int userID;

    private static final int ItemListIndex_ManualTriggerID = 0;
    private static final int ItemListIndex_AutoConfID = 1;
    private static final int ItemListIndex_UserID = 2;

    public ManualTriggerCondition(long manualTriggerID, long autoConfID, int userID) {
        this.manualTriggerID = manualTriggerID;
        this.autoConfID = autoConfID;
        this.userID = userID;
    }
    /**
     * Fields are set only by parse; if the key is missing or the array is empty, all three stay 0.
     */
    public ManualTriggerCondition(JSONObject manualTriggerObj) {
        parse(manualTriggerObj);
    }

    public void parse(JSONObject manualTriggerObj) {
        if(manualTriggerObj != null) {
            try {
                JSONArray manualTriggerItemListArray = manualTriggerObj.getJSONArray("manualTriggerItemList");
                parseItemList(manualTriggerItemListArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A non-empty array with fewer than three entries throws after the earlier fields are set; the
     * error is printed and the partial values are kept.
     */
    private void parseItemList(JSONArray itemListArray) {
        if(itemListArray != null) {
            try {
                if(itemListArray.length() > 0) {
                    manualTriggerID = itemListArray.getLong(ItemListIndex_ManualTriggerID);
                    autoConfID = itemListArray.getLong(ItemListIndex_AutoConfID);
                    userID = itemListArray.getInt(ItemListIndex_UserID);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    public JSONObject getJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("manualTriggerItemList", getItemListJsonObject());
        return jsonObject;
    }
    /**
     * The write order must match the ItemListIndex constants, so that parse reads each value back
     * into the same field.
     */
    private JSONArray getItemListJsonObject() {
        JSONArray itemListArray = new JSONArray();

        itemListArray.put(manualTriggerID);
        itemListArray.put(autoConfID);
        itemListArray.put(userID);

        return itemListArray;
    }
    public long getManualTriggerID() {
        return manualTriggerID;
    }
    public void setManualTriggerID(long manualTriggerID) {
        this.manualTriggerID = manualTriggerID;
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
}
