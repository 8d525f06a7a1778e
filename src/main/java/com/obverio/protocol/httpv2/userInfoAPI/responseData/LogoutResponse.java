package com.obverio.protocol.httpv2.userInfoAPI.responseData;

import com.obverio.protocol.httpv2.Error;

/**
 * Reply to /v2/user/logout. No field of the body is read: a non-null reply means success.
 */
public class LogoutResponse {
    public interface Callback {
        void response(LogoutResponse response, Error error);
    }
}
