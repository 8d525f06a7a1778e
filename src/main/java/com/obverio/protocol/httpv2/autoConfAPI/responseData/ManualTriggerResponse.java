/*
 * Holds the fields of a manual-trigger reply, which AutoConfAPI.manualTriggerAutoConf fills
 * through Gson. It has no setters, so Gson sets the fields by matching JSON keys to field names,
 * and renaming a field changes which key it reads.
 */
package com.obverio.protocol.httpv2.autoConfAPI.responseData;

import com.obverio.protocol.httpv2.Error;

public class ManualTriggerResponse {
    private int userID;
    private long autoConfID;
    private int manualTriggerID;
    private boolean isAvailable;
    private boolean isCirculating;
    private boolean isFreezed;
    private boolean isEnable;
    private boolean isInAvailableTime;

    public int getUserID() {
        return userID;
    }

    public long getAutoConfID() {
        return autoConfID;
    }

    public int getManualTriggerID() {
        return manualTriggerID;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isCirculating() {
        return isCirculating;
    }

    public boolean isFreezed() {
        return isFreezed;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isInAvailableTime() {
        return isInAvailableTime;
    }

    /**
     * A non-null response always comes with a null error, while a null response may come with or
     * without one.
     */
    public interface Callback {
        void response(ManualTriggerResponse response, Error error);
    }
}
