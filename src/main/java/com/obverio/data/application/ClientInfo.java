package com.obverio.data.application;

import com.obverio.activity.R;
import com.obverio.protocol.httpv2.tokenAPI.TokenAPI;
import com.obverio.protocol.httpv2.tokenAPI.responseData.TokenInfoResponse;

/**
 * The app's OAuth client of the vendor cloud and the user's current tokens. The client ID and
 * secret are a setting of the build (values/core_extra.xml), not part of the code.
 */
public class ClientInfo {

    private static volatile ClientInfo sInstance;

    private String accessToken = "";
    private String refreshToken = "";

    private ClientInfo() {
    }

    public static ClientInfo getInstance() {
        if (sInstance == null) {
            synchronized (ClientInfo.class) {
                if (sInstance == null) {
                    sInstance = new ClientInfo();
                }
            }
        }
        return sInstance;
    }

    /**
     * Fetches a new access token for the stored user and keeps it (TokenAPI stores it through
     * updateAccessToken).
     */
    public static void refreshTokenInfo(TokenInfoResponse.Callback callback) {
        TokenAPI.accessTokenHandler(callback);
    }

    public String getClientID() {
        return getSetting(R.string.client_id);
    }

    public String getClientSecret() {
        return getSetting(R.string.client_secret);
    }

    public String getCommClientID() {
        return getSetting(R.string.comm_client_id);
    }

    public String getCommClientSecret() {
        return getSetting(R.string.comm_client_secret);
    }

    public synchronized String getAccessToken() {
        return accessToken;
    }

    public synchronized String getRefreshToken() {
        return refreshToken;
    }

    public synchronized void updateAccessToken(String accessToken, String refreshToken) {
        this.accessToken = accessToken == null ? "" : accessToken;
        this.refreshToken = refreshToken == null ? "" : refreshToken;
    }

    private String getSetting(int resId) {
        ObveRioApplication application = ObveRioApplication.getInstance();
        if (application == null) {
            return "";
        }
        return application.getString(resId);
    }
}
