package com.obverio.protocol.httpv2.userInfoAPI.responseData;

import com.obverio.protocol.httpv2.Error;

/**
 * Reply to /v2/user/umeng/deviceToken. No field of the body is read: a non-null reply means success.
 */
public class UmengDeviceTokenResponse {
    public interface Callback {
        void response(UmengDeviceTokenResponse response, Error error);
    }
}
