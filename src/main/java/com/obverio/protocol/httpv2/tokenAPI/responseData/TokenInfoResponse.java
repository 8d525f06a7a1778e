package com.obverio.protocol.httpv2.tokenAPI.responseData;

import com.obverio.protocol.httpv2.Error;

/**
 * Reply to /v2/oauth2/token (login and refresh), filled from the JSON body by Gson.
 * expiresIn is the remaining lifetime of the access token in milliseconds.
 */
public class TokenInfoResponse {
    public interface Callback {
        void response(TokenInfoResponse tokenInfoResponse, Error error);
    }

    private String accessToken;
    private String refreshToken;
    private long expiresIn;
    private int userID;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public int getUserID() {
        return userID;
    }
}
