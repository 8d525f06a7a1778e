package com.obverio.protocol.httpv2.userInfoAPI.responseData;

import com.obverio.protocol.httpv2.Error;

/**
 * Reply to /v2/user/findPwd.Request. No field of the body is read: a non-null reply means success.
 */
public class FindPwdResponse {
    public interface Callback {
        void response(FindPwdResponse response, Error error);
    }
}
