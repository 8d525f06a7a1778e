package com.obverio.protocol.httpHotel.hotelAPI.responseData;

import com.obverio.protocol.httpv2.Error;

/**
 * Reply to /v2/hotel/oauth2/token (login and refresh of a hotel account), filled by Gson.
 * expiresIn is the remaining lifetime of the access token in milliseconds; admin tells a hotel
 * administrator account, the only kind the hotel app lets in.
 */
public class TokenInfoResponse {
    public interface Callback {
        void response(TokenInfoResponse tokenInfoResponse, Error error);
    }

    private String accessToken;
    private String refreshToken;
    private long expiresIn;
    private int userID;
    private boolean admin;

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

    public boolean isAdmin() {
        return admin;
    }
}
