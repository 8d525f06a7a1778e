package com.obverio.protocol.httpv2.miniAppAPI.responseData;

import com.obverio.protocol.httpv2.Error;

/**
 * Reply to /v2/miniapp/bindStatus. No field of the body is read: a non-null reply means success.
 */
public class BindStatusResponse {
    public interface Callback {
        void response(BindStatusResponse response, Error error);
    }
}
