/*
 * Holds the list of bound WeChat users, which Gson parses in
 * MiniAppAPI.downloadBindWechatUserList.
 */
package com.obverio.protocol.httpv2.miniAppAPI.responseData;

import com.obverio.protocol.httpv2.Error;

import java.util.ArrayList;
import java.util.List;

public class DownloadBindWechatUserListResponse {
    /**
     * Starts as an empty list, so a reply without this key leaves an empty list rather than null.
     */
    private List<WechatUserInfo> wechatUserInfoList = new ArrayList<>();

    public List<WechatUserInfo> getWechatUserInfoList() {
        return wechatUserInfoList;
    }

    public void setWechatUserInfoList(List<WechatUserInfo> wechatUserInfoList) {
        this.wechatUserInfoList = wechatUserInfoList;
    }

    public interface Callback {
        void response(DownloadBindWechatUserListResponse response, Error error);
    }
}
