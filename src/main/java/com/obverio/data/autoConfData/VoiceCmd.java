/*
 * Holds one voice command record and converts it to and from an org.json object. getJsonObject
 * writes an optional "voiceCmd" string plus a "voiceCmdItemList" array whose four slots hold
 * voiceCmdID, autoConfID, userID and soundBoxType in that order. parse and the JSON constructor
 * read the same layout back through the ItemListIndex constants. The write order and those index
 * values must stay in step, or fields come back swapped.
 */
package com.obverio.data.autoConfData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceCmd {

    /* 语音指令ID */
    private long voiceCmdID;

    /* 联动配置ID */
    private long autoConfID;

    /* 用户ID */
    private int userID;

    /**
     * The only named sound box type here; soundBoxType is never checked against it, so any int is
     * stored.
     */
    public static final int SoundBoxType_DingDong = 0x01;
    /* 音箱类型 */
    private int soundBoxType;

    /* 语音指令 */
    private String voiceCmd;

    /* JSONArray索引 */
    private static final int ItemListIndex_VoiceCmdID       = 0;
    private static final int ItemListIndex_AutoConfID       = 1;
    private static final int ItemListIndex_UserID           = 2;
    private static final int ItemListIndex_SoundBoxType     = 3;

    public VoiceCmd(long voiceCmdID, long autoConfID, int userID, int soundBoxType, String voiceCmd){
        this.voiceCmdID = voiceCmdID;
        this.autoConfID = autoConfID;
        this.userID = userID;
        this.soundBoxType = soundBoxType;
        this.voiceCmd = voiceCmd;
    }

    /**
     * Fields the JSON lacks keep Java defaults: 0 for the IDs and type, null for voiceCmd.
     */
    public VoiceCmd(JSONObject jsonObject){
        parse(jsonObject);
    }

    public long getVoiceCmdID() {
        return voiceCmdID;
    }

    public void setVoiceCmdID(long voiceCmdID) {
        this.voiceCmdID = voiceCmdID;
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

    public int getSoundBoxType() {
        return soundBoxType;
    }

    public void setSoundBoxType(int soundBoxType) {
        this.soundBoxType = soundBoxType;
    }

    public String getVoiceCmd() {
        return voiceCmd;
    }

    public void setVoiceCmd(String voiceCmd) {
        this.voiceCmd = voiceCmd;
    }

    /**
     * voiceCmd is read before the array. So if "voiceCmdItemList" is missing, getJSONArray throws,
     * the exception is printed and swallowed, and the command text is still kept. A null object
     * changes nothing.
     */
    public void parse(JSONObject jsonObject){
        if(jsonObject != null){
            try {
                if(jsonObject.has("voiceCmd")){
                    voiceCmd = jsonObject.getString("voiceCmd");
                }
                JSONArray jsonArray = jsonObject.getJSONArray("voiceCmdItemList");
                parseActionItemList(jsonArray);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs at least four elements. A shorter non-empty array assigns fields until the first
     * missing index throws: with two elements, voiceCmdID and autoConfID are set while userID and
     * soundBoxType keep their earlier values. An empty array leaves all four untouched.
     */
    private void parseActionItemList(JSONArray jsonArray){
        if(jsonArray != null && jsonArray.length() > 0){
            try {
                voiceCmdID = jsonArray.getLong(ItemListIndex_VoiceCmdID);
                autoConfID = jsonArray.getLong(ItemListIndex_AutoConfID);
                userID = jsonArray.getInt(ItemListIndex_UserID);
                soundBoxType = jsonArray.getInt(ItemListIndex_SoundBoxType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public JSONObject getJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // When voiceCmd is null the "voiceCmd" key is left out. Parsing that output skips the
        // key, so voiceCmd stays unset there.
        if(voiceCmd != null){
            jsonObject.put("voiceCmd", voiceCmd);
        }

        JSONArray jsonArray = getActionItemListJsonObject();
        jsonObject.put("voiceCmdItemList", jsonArray);
        return jsonObject;
    }

    /**
     * The put order fixes the positions 0, 1, 2 and 3 that parseActionItemList reads back through
     * the ItemListIndex constants.
     */
    private JSONArray getActionItemListJsonObject(){
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(voiceCmdID);
        jsonArray.put(autoConfID);
        jsonArray.put(userID);
        jsonArray.put(soundBoxType);
        return jsonArray;
    }
}
