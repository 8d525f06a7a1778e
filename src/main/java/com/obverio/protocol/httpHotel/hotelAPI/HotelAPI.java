/*
 * Runs the hotel token flow and the hotel data requests, parsing each JSON reply with Gson into a
 * response object handed to a callback. accessTokenHandler fetches a token with the stored user
 * name and password, refreshes it when the reported lifetime is short, and writes the result into
 * the shared HotelUserInfo held by HotelRoomDatabaseHandler. getHotelRoomInfoList reads its access
 * token from that same object, so it needs a completed token flow first. Token and room-list calls
 * go to HotelType's target server, and getHotelDetailInfo goes to the fixed ObveRio host.
 */
package com.obverio.protocol.httpHotel.hotelAPI;

import com.google.gson.Gson;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler;
import com.obverio.data.hotelInfoData.HotelUserInfo;
import com.obverio.protocol.httpHotel.HTTPHotelBaseCmd;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.HotelDetailInfo;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.RoomInfoResponse;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.TokenInfoResponse;
import com.obverio.protocol.httpv2.HTTPDefinition;

import java.util.HashMap;

public class HotelAPI {
    private static final String tokenAPI = "/v2/hotel/oauth2/token";
    private static final String roomInfoListAPI = "/v2/hotel/roomInfoList";

    /**
     * The callback gets the final token response and error; on any failure nothing is written to
     * HotelUserInfo.
     */
    public static void accessTokenHandler(TokenInfoResponse.Callback callback) {
        getAccessToken((response, error) -> {
            if((error == null) && (response != null)) {
                // The threshold is 24*60*60*1000 = 86,400,000, so a reply with expiresIn 3,600,000
                // takes the refresh branch and one with 90,000,000 is stored as is.
                if(response.getExpiresIn() < 24 * 60 * 60 * 1000) {
                    // The refresh reply, not the first one, is stored and passed on. If the
                    // refresh fails, the first token is dropped and the callback gets a null
                    // response along with refreshError.
                    refreshAccessToken(response.getRefreshToken(), (refreshResponse, refreshError) -> {
                        if((refreshError == null) && (refreshResponse != null)) {
                            updateTokenInfo(refreshResponse);
                        }
                        if(callback != null ) {
                            callback.response(refreshResponse, refreshError);
                        }
                    });
                } else {
                    updateTokenInfo(response);
                    if(callback != null ) {
                        callback.response(response, null);
                    }
                }
            } else {
                if(callback != null ) {
                    // Passes the fetch result through unchanged; getAccessToken sets the response
                    // to null whenever the request errored or returned no data.
                    callback.response(response, error);
                }
            }
        });
    }

    /**
     * Copies the user ID, both tokens and the admin flag onto the shared HotelUserInfo object,
     * where later requests such as getHotelRoomInfoList read the access token.
     */
    private static void updateTokenInfo(TokenInfoResponse tokenInfoResponse) {
        HotelUserInfo hotelUserInfo = HotelRoomDatabaseHandler.getInstance().getHotelUserInfo();
        hotelUserInfo.setUserID(tokenInfoResponse.getUserID());
        hotelUserInfo.setAccessToken(tokenInfoResponse.getAccessToken());
        hotelUserInfo.setRefreshToken(tokenInfoResponse.getRefreshToken());
        hotelUserInfo.setAdmin(tokenInfoResponse.isAdmin());
    }

    /**
     * Password grant against the hotel host (isObveRioServer false), so HotelType's target server
     * must be set first. With a null callback the reply is never parsed.
     */
    private static void getAccessToken(TokenInfoResponse.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        HotelUserInfo hotelUserInfo = HotelRoomDatabaseHandler.getInstance().getHotelUserInfo();
        // Password grant: the client credentials plus the stored hotel user name and password,
        // with the current time in milliseconds as date.
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(HTTPDefinition.CLIENT_ID, clientInfo.getCommClientID());
        parameters.put(HTTPDefinition.CLIENT_SECRET, clientInfo.getCommClientSecret());
        parameters.put(HTTPDefinition.GRAND_TYPE, HTTPDefinition.GRAND_TYPE_TOKEN);
        parameters.put(HTTPDefinition.USER_NAME, hotelUserInfo.getUserName());
        parameters.put(HTTPDefinition.USER_PWD, hotelUserInfo.getUserPwd());
        parameters.put(HTTPDefinition.DATE, System.currentTimeMillis());
        parameters.put(HTTPDefinition.REDIRECT_URI, "");
        // Sent as GET, while the refresh below uses POST to the same path.
        HTTPHotelBaseCmd.apiGet(tokenAPI, parameters, false, (data, error) -> {
            if(callback != null ) {
                TokenInfoResponse tokenInfoResponse = null;
                if((error == null) && (data != null)) {
                    Gson gson = new Gson();
                    // Gson maps JSON keys to TokenInfoResponse fields by name, after the raw data
                    // is turned into text with toString.
                    tokenInfoResponse = gson.fromJson(data.toString(), TokenInfoResponse.class);
                }
                callback.response(tokenInfoResponse, error);
            }
        });
    }

    /**
     * Refresh grant: the refresh token takes the place of the user name and password, and the
     * parameters and reply parsing otherwise match getAccessToken.
     */
    private static void refreshAccessToken(String refreshToken, TokenInfoResponse.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(HTTPDefinition.CLIENT_ID, clientInfo.getCommClientID());
        parameters.put(HTTPDefinition.CLIENT_SECRET, clientInfo.getCommClientSecret());
        parameters.put(HTTPDefinition.GRAND_TYPE, HTTPDefinition.GRAND_TYPE_REFRESH_TOKEN);
        parameters.put(HTTPDefinition.REFRESH_TOKEN, refreshToken);
        parameters.put(HTTPDefinition.DATE, System.currentTimeMillis());
        parameters.put(HTTPDefinition.REDIRECT_URI, "");
        HTTPHotelBaseCmd.apiPost(tokenAPI, parameters, false, (data, error) -> {
            if(callback != null ) {
                TokenInfoResponse tokenInfoResponse = null;
                if((error == null) && (data != null)) {
                    Gson gson = new Gson();
                    tokenInfoResponse = gson.fromJson(data.toString(), TokenInfoResponse.class);
                }
                callback.response(tokenInfoResponse, error);
            }
        });
    }

    /**
     * Requests the room list from the hotel host using the access token last stored by
     * updateTokenInfo. The callback gets a null response when the request errors or returns no
     * data.
     */
    public static void getHotelRoomInfoList(RoomInfoResponse.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        HotelUserInfo hotelUserInfo = HotelRoomDatabaseHandler.getInstance().getHotelUserInfo();
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(HTTPDefinition.CLIENT_ID, clientInfo.getCommClientID());
        parameters.put(HTTPDefinition.ACCESS_TOKEN, hotelUserInfo.getAccessToken());
        parameters.put(HTTPDefinition.DATE, System.currentTimeMillis());
        HTTPHotelBaseCmd.apiGet(roomInfoListAPI, parameters, false, (data, error) -> {
            if(callback != null ) {
                RoomInfoResponse roomInfoResponse = null;
                if((error == null) && (data != null)) {
                    Gson gson = new Gson();
                    roomInfoResponse = gson.fromJson(data.toString(), RoomInfoResponse.class);
                }
                callback.response(roomInfoResponse, error);
            }
        });
    }

    /**
     * Uses the fixed ObveRio host, so it does not depend on HotelType's target server. It
     * authenticates with client ID and secret, not a user token.
     */
    public static void getHotelDetailInfo(String hotelPrefix, HotelDetailInfo.Callback callback) {

        HashMap<String, Object> parameters = new HashMap<>();
        ClientInfo clientInfo = ClientInfo.getInstance();
        parameters.put(HTTPDefinition.CLIENT_ID, clientInfo.getCommClientID());
        parameters.put(HTTPDefinition.CLIENT_SECRET, clientInfo.getCommClientSecret());
        parameters.put(HTTPDefinition.DATE, System.currentTimeMillis());
        // The prefix key is a literal here, not an HTTPDefinition constant.
        parameters.put("hotelPrefix", hotelPrefix);

        HTTPHotelBaseCmd.apiGet("/v2/hotel/detailInfo", parameters, true,
                (data, error) -> {
                    if (callback != null) {
                        // Stays null on error or empty data, so callers must check both callback
                        // arguments.
                        HotelDetailInfo hotelDetailInfo = null;
                        if ((error == null) && (data != null)) {
                            Gson gson = new Gson();
                            hotelDetailInfo = gson.fromJson(data.toString(), HotelDetailInfo.class);
                        }
                        callback.response(hotelDetailInfo, error);
                    }
                });
    }
}
