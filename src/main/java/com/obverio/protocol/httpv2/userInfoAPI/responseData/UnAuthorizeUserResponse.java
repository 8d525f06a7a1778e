package com.obverio.protocol.httpv2.userInfoAPI.responseData;

import com.obverio.protocol.httpv2.Error;

/**
 * Reply to /v2/user/permission/unAuthorizeUser and unAuthorizeMasterUser: userName names the
 * member whose authorization was removed.
 */
public class UnAuthorizeUserResponse {
    public interface Callback {
        void response(UnAuthorizeUserResponse response, Error error);
    }

    private String userName;

    public String getUserName() {
        return userName;
    }
}
