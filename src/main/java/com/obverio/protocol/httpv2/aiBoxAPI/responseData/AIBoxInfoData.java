package com.obverio.protocol.httpv2.aiBoxAPI.responseData;

import com.obverio.protocol.httpv2.Error;

/**
 * One AI box (smart speaker) of a user, as an item of AIBoxInfoListResponse and as the reply to
 * /v2/aiBox/info, filled by Gson. bindUserID 0 means the box is bound to no user.
 */
public class AIBoxInfoData {
    public interface Callback {
        void response(AIBoxInfoData aiBoxInfoData, Error error);
    }

    private String uid;
    private int aiBoxType;
    private int bindUserID;
    private String nickName;
    private String location;
    private String version = "";

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getAiBoxType() {
        return aiBoxType;
    }

    public void setAiBoxType(int aiBoxType) {
        this.aiBoxType = aiBoxType;
    }

    public int getBindUserID() {
        return bindUserID;
    }

    public void setBindUserID(int bindUserID) {
        this.bindUserID = bindUserID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
