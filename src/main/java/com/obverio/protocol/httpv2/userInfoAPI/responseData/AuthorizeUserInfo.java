package com.obverio.protocol.httpv2.userInfoAPI.responseData;

import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.httpv2.Error;

/**
 * One authorized member, as the reply to /v2/user/permission/authorizeUser and as an item of
 * AuthorizeUserListResponse, filled by Gson.
 */
public class AuthorizeUserInfo {
    public interface Callback {
        void response(AuthorizeUserInfo response, Error error);
    }

    private int userID;
    private String userName;
    private String nickName;
    private String avatarsPath;

    /**
     * A local record of this member; the caller sets the user type.
     */
    public UserDBInfo createUserDBInfo() {
        UserDBInfo userDBInfo = new UserDBInfo();
        userDBInfo.setUserID(userID);
        userDBInfo.setUserName(userName);
        userDBInfo.setNickName(nickName);
        userDBInfo.setAvatarsPath(avatarsPath);
        userDBInfo.setFactoryID(ManufactureInfo.getManuFactoryID(ObveRioApplication.getInstance()));
        return userDBInfo;
    }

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
