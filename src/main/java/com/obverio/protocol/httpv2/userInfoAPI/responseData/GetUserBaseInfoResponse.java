/*
 * Holds the account's id, user name, nickname and avatar path as the server returns them, and a
 * Callback is handed the response together with an Error.
 */
package com.obverio.protocol.httpv2.userInfoAPI.responseData;

import com.obverio.protocol.httpv2.Error;

/**
 * Reply to /v2/user/baseInfo, filled by Gson.
 */
public class GetUserBaseInfoResponse {
    public interface Callback {
        void response(GetUserBaseInfoResponse response, Error error);
    }

    /**
     * Fields missing from the JSON body keep their defaults: 0 for userID and null for the
     * strings.
     */
    private int userID;
    private String userName;
    private String nickName;
    private String avatarsPath;

    public int getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarsPath() {
        return avatarsPath;
    }
}
