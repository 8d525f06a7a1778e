package com.obverio.protocol.httpv2.userInfoAPI.responseData;

import com.obverio.protocol.httpv2.Error;

/**
 * Reply to /v2/user/register and /v2/user/modify: the account as the server holds it, filled by Gson.
 */
public class UserInfoResponse {
    public interface Callback {
        void response(UserInfoResponse response, Error error);
    }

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
