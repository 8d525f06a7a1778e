/*
 * Target type for the aiBoxDeviceRefresh reply; Gson sets its two private fields by name, and the
 * class offers no accessors for them.
 */
package com.obverio.protocol.httpv2.aiBoxAPI.responseData;

import com.obverio.protocol.httpv2.Error;

public class DeviceRefreshResponse {
    public interface Callback {
        void response(DeviceRefreshResponse deviceRefreshResponse, Error error);
    }

    private String uid;
    private int aiBoxType;
}
