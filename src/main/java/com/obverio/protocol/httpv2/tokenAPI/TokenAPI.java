/*
 * Obtains access tokens from the /v2/oauth2/token endpoint for the locally stored user and keeps
 * them in ClientInfo and the local user record. accessTokenHandler is the combined path: it
 * requests a token with the stored user name and password, stores it, and if the reported lifetime
 * is below expireTime it immediately asks for a refreshed token using the refresh token it just
 * stored. getAccessToken and refreshAccessToken post to the same endpoint and differ only in grant
 * parameters. Both return without calling back when no local user exists. updateTokenInfo is the
 * single place where token state is written.
 */
package com.obverio.protocol.httpv2.tokenAPI;

import com.google.gson.Gson;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.database.UserHandler;
import com.obverio.protocol.httpv2.HTTPV2BaseCmd;
import com.obverio.protocol.httpv2.tokenAPI.responseData.TokenInfoResponse;

import java.util.HashMap;

public class TokenAPI {
    private static final String TAG = "TokenAPI";

    /**
     * Compared directly with TokenInfoResponse.getExpiresIn(), so both must use the same unit;
     * 86400000 equals one day in milliseconds.
     */
    private static final long expireTime = 86400000L;
    /**
     * Errors from the first request reach the callback unchanged. On success the token is stored
     * before any refresh, so if the refresh then fails the first token stays in ClientInfo while
     * the callback receives null and refreshError.
     */
    public static void accessTokenHandler(TokenInfoResponse.Callback callback) {
        getAccessToken((response, error) -> {
            if (error != null || response == null) {
                if (callback != null) {
                    callback.response(response, error);
                }
            } else {
                // Must run before refreshAccessToken, which reads the refresh token from
                // ClientInfo; without this step the refresh would send the previous refresh token.
                updateTokenInfo(response);
                // Refresh the token when its remaining lifetime is below expireTime
                if (response.getExpiresIn() < expireTime) {
                    refreshAccessToken((refreshResponse, refreshError) -> {
                        if (refreshError == null && refreshResponse != null) {
                            updateTokenInfo(refreshResponse);
                        }

                        if (callback != null) {
                            callback.response(refreshResponse, refreshError);
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.response(response, error);
                    }
                }
            }
        });
    }

    private static final String tokenAPI = "/v2/oauth2/token";
    public static void getAccessToken(TokenInfoResponse.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        UserDBInfo curLocalUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        // With no local user the method returns without invoking callback, so a caller waiting on
        // it never hears back.
        if (curLocalUserDBInfo == null)
            return;
        // A plain HashMap rather than getBaseParameters(), so this request carries only the keys
        // set here.
        HashMap <String, Object> parameters = new HashMap<>();
        parameters.put("clientID", clientInfo.getClientID());
        parameters.put("clientSecret", clientInfo.getClientSecret());
        parameters.put("grandType", "token");
        parameters.put("userName", curLocalUserDBInfo.getUserName());
        parameters.put("userPwd", curLocalUserDBInfo.getUserPwd());
        parameters.put("redirectUri", "");

        HTTPV2BaseCmd.apiPost(tokenAPI, parameters, false, (response, error) -> {
            if (callback != null) {
                TokenInfoResponse tokenInfoResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    tokenInfoResponse = gson.fromJson(strResponse, TokenInfoResponse.class);
                }

                callback.response(tokenInfoResponse, error);
            }
        });
    }

    /**
     * Sends the refresh token held in ClientInfo rather than any value from the caller, and
     * returns silently, callback not called, when no local user is stored.
     */
    public static void refreshAccessToken(TokenInfoResponse.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        UserDBInfo curLocalUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if(curLocalUserDBInfo == null)
            return;
        HashMap <String, Object> parameters = new HashMap<>();
        parameters.put("clientID", clientInfo.getClientID());
        parameters.put("clientSecret", clientInfo.getClientSecret());
        parameters.put("grandType", "refreshToken");
        parameters.put("refreshToken", clientInfo.getRefreshToken());
        parameters.put("redirectUri", "");

        HTTPV2BaseCmd.apiPost(tokenAPI, parameters, false, (response, error) -> {
            if (callback != null) {
                TokenInfoResponse tokenInfoResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    tokenInfoResponse = gson.fromJson(strResponse, TokenInfoResponse.class);
                }

                callback.response(tokenInfoResponse, error);
            }
        });
    }

    /**
     * Writes both tokens to ClientInfo, then copies userID into the stored user record; the
     * database write happens only when the ID differs, so repeated logins with the same account do
     * not rewrite the record.
     */
    private static void updateTokenInfo(TokenInfoResponse response) {
        String accessToken = response.getAccessToken();
        String refreshToken = response.getRefreshToken();
        int userID = response.getUserID();

        ClientInfo.getInstance().updateAccessToken(accessToken, refreshToken);
        UserDBInfo curLocalUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if (curLocalUserDBInfo != null) {
            if (curLocalUserDBInfo.getUserID() != userID) {
                curLocalUserDBInfo.setUserID(userID);
                UserHandler.getInstance().createOrModifyUserDBInfo(curLocalUserDBInfo);
            }
        }
    }
}
