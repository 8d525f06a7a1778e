package com.obverio.protocol.httpv2.miniAppAPI.responseData;

/**
 * One WeChat user bound to the account through the mini app, an item of
 * DownloadBindWechatUserListResponse filled by Gson.
 */
public class WechatUserInfo {
    private String appID;
    private String openID;
    private String unionID;
    private String nickName = "";
    private String avatarUrl = "";

    public String getAppID() {
        return appID;
    }

    public String getOpenID() {
        return openID;
    }

    public String getUnionID() {
        return unionID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
