package com.obverio.protocol.httpv2.userInfoAPI.responseData;

import com.obverio.protocol.httpv2.Error;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to /v2/user/permission/getAuthorizeUserList: the users who authorized this account
 * (masterUserList) and the users this account authorized (slaveUserList), filled by Gson.
 */
public class AuthorizeUserListResponse {
    public interface Callback {
        void response(AuthorizeUserListResponse response, Error error);
    }

    private List<AuthorizeUserInfo> masterUserList = new ArrayList<>();
    private List<AuthorizeUserInfo> slaveUserList = new ArrayList<>();

    public List<AuthorizeUserInfo> getMasterUserList() {
        return masterUserList;
    }

    public List<AuthorizeUserInfo> getSlaveUserList() {
        return slaveUserList;
    }
}
