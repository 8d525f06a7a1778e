/*
 * Carries the parsed reply of aiBoxRegisterCheck; Gson fills the four private fields by matching
 * JSON keys to their names, and the setters let callers change them afterwards.
 */
package com.obverio.protocol.httpv2.aiBoxAPI.responseData;

import com.obverio.protocol.httpv2.Error;

public class AIBoxRegisterResponse {
    public interface Callback {
        void response(AIBoxRegisterResponse aiBoxRegisterResponse, Error error);
    }

    private String uid;
    private int aiBoxType;
    private String targetServer;
    /**
     * Stays false if the reply has no valid key, so a missing key reads the same as an explicit
     * false.
     */
    private boolean valid;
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

    public String getTargetServer() {
        return targetServer;
    }

    public void setTargetServer(String targetServer) {
        this.targetServer = targetServer;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
