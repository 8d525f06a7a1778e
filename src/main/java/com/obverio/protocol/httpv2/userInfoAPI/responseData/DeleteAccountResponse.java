package com.obverio.protocol.httpv2.userInfoAPI.responseData;

import com.obverio.protocol.httpv2.Error;

/**
 * Reply to /v2/user/accountCancellation. No field of the body is read: a non-null reply means success.
 */
public class DeleteAccountResponse {
    public interface Callback {
        void response(DeleteAccountResponse response, Error error);
    }
}
