/*
 * Sends four AI box requests through HTTPV2BaseCmd and hands each reply to a caller-supplied
 * callback. Each method fills a parameter map, calls apiGet or apiPost with a path, and in the
 * completion lambda parses the reply data with Gson into the matching response class. Parsing
 * happens only when no error is set and data is present; otherwise the callback gets a null
 * response together with the error. The methods keep no state, so they can be called in any order.
 */
package com.obverio.protocol.httpv2.aiBoxAPI;

import com.google.gson.Gson;
import com.obverio.data.application.ClientInfo;
import com.obverio.protocol.httpv2.HTTPV2BaseCmd;
import com.obverio.protocol.httpv2.aiBoxAPI.responseData.AIBoxInfoData;
import com.obverio.protocol.httpv2.aiBoxAPI.responseData.AIBoxInfoListResponse;
import com.obverio.protocol.httpv2.aiBoxAPI.responseData.AIBoxRegisterResponse;
import com.obverio.protocol.httpv2.aiBoxAPI.responseData.DeviceRefreshResponse;

import java.util.HashMap;

public class AIBoxAPI {

    /**
     * Builds its map from scratch with the comm client ID and secret plus the current time in
     * milliseconds, rather than starting from getBaseParameters as the other three methods do.
     */
    public static void aiBoxRegisterCheck(String uid, int aiBoxType, AIBoxRegisterResponse.Callback callback) {
        HashMap<String, Object> params = new HashMap<>();
        ClientInfo clientInfo = ClientInfo.getInstance();
        params.put("clientID", clientInfo.getCommClientID());
        params.put("clientSecret", clientInfo.getCommClientSecret());
        params.put("date", System.currentTimeMillis());
        params.put("uid", uid);
        params.put("aiBoxType", aiBoxType);
        HTTPV2BaseCmd.apiGet("/v2/aiBox/uid", params, true, (data, error) -> {
            // A null callback still sends the request; only the reply is dropped.
            if (callback != null) {
                AIBoxRegisterResponse response = null;
                if (error == null && data != null) {
                    // Gson throws on text that is not valid JSON, and in that case the callback
                    // below is not reached.
                    response = new Gson().fromJson(data.toString(), AIBoxRegisterResponse.class);
                }
                // If both error and data are null, the callback receives null for both arguments.
                callback.response(response, error);
            }
        });
    }

    public static void aiBoxInfoListDownload(int userID, AIBoxInfoListResponse.Callback callback) {
        HashMap<String, Object> params = HTTPV2BaseCmd.getBaseParameters();
        params.put("userID", userID);
        HTTPV2BaseCmd.apiGet("/v2/aiBox/infoList", params, false, (data, error) -> {
            if (callback != null) {
                AIBoxInfoListResponse response = null;
                if (error == null && data != null) {
                    response = new Gson().fromJson(data.toString(), AIBoxInfoListResponse.class);
                }
                callback.response(response, error);
            }
        });
    }

    public static void aiBoxInfoUpload(String uid, int aiBoxType, int bindUserID, String nickName, String location, String version, AIBoxInfoData.Callback callback) {
        HashMap<String, Object> params = HTTPV2BaseCmd.getBaseParameters();
        params.put("uid", uid);
        params.put("aiBoxType", aiBoxType);
        params.put("bindUserID", bindUserID);
        params.put("nickName", nickName);
        params.put("location", location);
        params.put("version", version);
        // Nick name, location and version go into the map as given, so a null argument becomes a
        // null-valued entry in the map.
        HTTPV2BaseCmd.apiPost("/v2/aiBox/info", params, false, (data, error) -> {
            if (callback != null) {
                AIBoxInfoData response = null;
                if (error == null && data != null) {
                    response = new Gson().fromJson(data.toString(), AIBoxInfoData.class);
                }
                callback.response(response, error);
            }
        });
    }

    public static void aiBoxDeviceRefresh(String uid, int aiBoxType, DeviceRefreshResponse.Callback callback) {
        HashMap<String, Object> params = HTTPV2BaseCmd.getBaseParameters();
        params.put("uid", uid);
        params.put("aiBoxType", aiBoxType);
        HTTPV2BaseCmd.apiPost("/v2/aiBox/deviceRefresh", params, false, (data, error) -> {
            if (callback != null) {
                DeviceRefreshResponse response = null;
                if (error == null && data != null) {
                    response = new Gson().fromJson(data.toString(), DeviceRefreshResponse.class);
                }
                callback.response(response, error);
            }
        });
    }


}
