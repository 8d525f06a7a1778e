package com.obverio.data.database.ttLockDatabase.baseData;

import com.obverio.protocol.httpBase.HTTPBase;
import com.obverio.protocol.httpv2.ttlockAccountAPI.TTLockAccountAPI;

import org.json.JSONObject;

/**
 * The client credentials of the TTLock open platform. They come from our own cloud
 * (/v2/ttLock/clientInfo) and are "" until the first refresh.
 */
public class TTLockClientInfo {
    private static final TTLockClientInfo instance = new TTLockClientInfo();

    private String clientID = "";
    private String clientSecret = "";
    private String redirectUri = "";

    public static TTLockClientInfo getInstance() {
        return instance;
    }

    /**
     * Fetches the credentials and keeps them, then hands the reply on to callback.
     */
    public static void refreshClientInfo(HTTPBase.Callback callback) {
        TTLockAccountAPI.Companion.getTTLockClientInfo((resultObject, error) -> {
            if (error == null && resultObject instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) resultObject;
                instance.clientID = jsonObject.optString("clientID", instance.clientID);
                instance.clientSecret = jsonObject.optString("clientSecret", instance.clientSecret);
                instance.redirectUri = jsonObject.optString("redirectUri", instance.redirectUri);
            }
            callback.response(resultObject, error);
        });
    }

    public String getClientID() {
        return clientID;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getRedirectUri() {
        return redirectUri;
    }
}
