/*
 * Holds one automation action step and converts it to and from JSON. parse reads the text fields
 * sn, sceneName and pushContent by key, and reads the numeric fields from the positional
 * "actionItemList" array. getJsonObject writes the same shape back. Array positions are fixed by
 * the ItemListIndex constants when reading but by put order when writing, so both sides must
 * change together. Parsing changes the existing object in place rather than building a new one.
 */
package com.obverio.data.autoConfData;

import com.obverio.data.appRamData.baseData.ParaStruct;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Action
{
    /**
     * Ten action type codes, numbered 0 to 9; this class stores actionType as a raw int and never
     * checks it against them.
     */
    public final static int ACTION_TYPE_PUSH_NOTICE = 0;
    public final static int ACTION_TYPE_DELAY = 1;
    public final static int ACTION_TYPE_PERFORM_SCENE = 2;
    public final static int ACTION_TYPE_CONTROL_DEVICE = 3;
    public final static int ACTION_TYPE_LOOP_START = 4;
    public final static int ACTION_TYPE_LOOP_END = 5;
    public final static int ACTION_TYPE_TTS = 6;
    public final static int ACTION_TYPE_WEATHER_TTS = 7;
    public final static int ACTION_TYPE_TRIGGER_AUTO_CONF = 8;
    public final static int ACTION_TYPE_MODIFY_AUTO_CONF_STATUS = 9;

    /**
     * Codes 0 to 3 of the same int type as the action field; nothing in this class reads them, and
     * action passes through parse and getJsonObject unchanged.
     */
    public final static int ACTION_ON_OFF = 2;
    public final static int ACTION_TRIGGER = 3;
    public final static int ACTION_OFF = 0;
    public final static int ACTION_ON = 1;

    /**
     * Slots of the "actionItemList" array read by parseActionItemList; getActionItemListJsonObject
     * writes the same nine slots by put order, so, for example, the ParaStruct value sits at slot
     * 8 in both directions.
     */
    private static final int ItemListIndex_ActionID = 0;
    private static final int ItemListIndex_AutoConfID = 1;
    private static final int ItemListIndex_UserID = 2;
    private static final int ItemListIndex_PerformIndex = 3;
    private static final int ItemListIndex_ActionType = 4;
    private static final int ItemListIndex_DevType = 5;
    private static final int ItemListIndex_JackIndex = 6;
    private static final int ItemListIndex_Action = 7;
    private static final int ItemListIndex_Para = 8;

    /**
     * Empty by default, so an instance parsed from incomplete JSON still holds non-null text in
     * any field that was not reached.
     */
    private String sn = "";
    private String sceneName = "";
    private String pushContent = "";

    private long actionID;
    private long autoConfID;
    private int userID;
    private int performIndex;
    private int actionType;
    private int devType;
    private int jackIndex;
    private int action;
    private ParaStruct paraStruct = new ParaStruct();

    /**
     * Starts a blank action tied to an automation and a user; actionID stays 0 until it is set or
     * parsed.
     */
    public Action(long autoConfID, int userID)
    {
        this.autoConfID = autoConfID;
        this.userID = userID;
        performIndex = 0;
        actionType = 0;
        sn = "";
        devType = 0;
        jackIndex = 0;
        action = 0;
        paraStruct = new ParaStruct();
        sceneName = "";
        pushContent = "";
    }

    /**
     * Stores paraStruct by reference, so the caller and this action share one ParaStruct instance.
     */
    public Action(long actionID, long autoConfID, int userID, int performIndex, int actionType, String sn, int devType, int jackIndex, int action, ParaStruct paraStruct, String sceneName, String pushContent)
    {
        this.actionID = actionID;
        this.autoConfID = autoConfID;
        this.userID = userID;
        this.performIndex = performIndex;
        this.actionType = actionType;
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
        this.action = action;
        this.paraStruct = paraStruct;
        this.sceneName = sceneName;
        this.pushContent = pushContent;
    }

    /**
     * The copy gets a new ParaStruct object built from the source's instead of sharing it; the
     * Strings are shared, which is harmless because they are immutable.
     */
    public Action(@Nonnull Action actionCopy)
    {
        actionID = actionCopy.actionID;
        autoConfID = actionCopy.autoConfID;
        userID = actionCopy.userID;
        performIndex = actionCopy.performIndex;
        actionType = actionCopy.actionType;
        sn = actionCopy.sn;
        devType = actionCopy.devType;
        jackIndex = actionCopy.jackIndex;
        action = actionCopy.action;
        paraStruct = new ParaStruct(actionCopy.paraStruct);
        sceneName = actionCopy.sceneName;
        pushContent = actionCopy.pushContent;
    }

    /**
     * Field initializers run before parse, so after a null object or a failed parse, fields not
     * reached are 0, empty strings or a fresh ParaStruct.
     */
    public Action(JSONObject jsonObject)
    {
        parse(jsonObject);
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public long getActionID()
    {
        return actionID;
    }

    public void setActionID(long actionID) {
        this.actionID = actionID;
    }

    public long getAutoConfID()
    {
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

    public int getPerformIndex() {
        return performIndex;
    }

    public void setPerformIndex(int performIndex) {
        this.performIndex = performIndex;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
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

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * Returns the stored instance, not a copy.
     */
    public ParaStruct getParaStruct()
    {
        return paraStruct;
    }

    public void setParaStruct(ParaStruct paraStruct) {
        this.paraStruct = paraStruct;
    }

    /**
     * Fills fields in the order sn, sceneName, pushContent, then the array. The first missing key
     * or wrong type throws; the exception is printed and parsing stops, so fields already read
     * keep their new values and the rest keep their old ones. A null object leaves the action
     * unchanged.
     */
    public void parse(JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            return;
        }

        try
        {
            sn = jsonObject.getString("sn");
            sceneName = jsonObject.getString("sceneName");
            pushContent = jsonObject.getString("pushContent");

            parseActionItemList(jsonObject.getJSONArray("actionItemList"));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    private void parseActionItemList(JSONArray jsonArray)
    {
        // An empty array changes nothing. A short array fills slots up to the first missing index:
        // for example, with five elements actionID through actionType are set, getInt(5) throws,
        // and devType onward stay as they were.
        if (jsonArray == null || jsonArray.length() <= 0)
        {
            return;
        }

        try
        {
            actionID = jsonArray.getLong(ItemListIndex_ActionID);
            autoConfID = jsonArray.getLong(ItemListIndex_AutoConfID);
            userID = jsonArray.getInt(ItemListIndex_UserID);
            performIndex = jsonArray.getInt(ItemListIndex_PerformIndex);
            actionType = jsonArray.getInt(ItemListIndex_ActionType);
            devType = jsonArray.getInt(ItemListIndex_DevType);
            jackIndex = jsonArray.getInt(ItemListIndex_JackIndex);
            action = jsonArray.getInt(ItemListIndex_Action);
            // Slot 8 is read as a long and wrapped in a new ParaStruct, mirroring getPara() on
            // output.
            paraStruct = new ParaStruct(jsonArray.getLong(ItemListIndex_Para));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Null strings are left out rather than written, so parse on the result would throw at that
     * key and skip the array. Exceptions from put propagate to the caller here, unlike in parse.
     */
    public JSONObject getJsonObject() throws JSONException
    {
        JSONObject tmpObjectJson = new JSONObject();

        if (sn != null)
        {
            tmpObjectJson.put("sn", sn);
        }

        if (sceneName != null)
        {
            tmpObjectJson.put("sceneName", sceneName);
        }

        if (pushContent != null)
        {
            tmpObjectJson.put("pushContent", pushContent);
        }

        tmpObjectJson.put("actionItemList", getActionItemListJsonObject());

        return tmpObjectJson;
    }

    private JSONArray getActionItemListJsonObject()
    {
        JSONArray tmpJsonArray = new JSONArray();
        tmpJsonArray.put(actionID);
        tmpJsonArray.put(autoConfID);
        tmpJsonArray.put(userID);
        tmpJsonArray.put(performIndex);
        tmpJsonArray.put(actionType);
        tmpJsonArray.put(devType);
        // A negative jackIndex is sent as 0, so -1 becomes 0, while parse keeps whatever value it
        // receives.
        tmpJsonArray.put(jackIndex < 0 ? 0 : jackIndex);
        tmpJsonArray.put(action);
        tmpJsonArray.put(paraStruct.getPara());

        return tmpJsonArray;
    }
}
