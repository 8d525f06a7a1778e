package com.obverio.data.hotelInfoData;

/**
 * The hotel account: the stored user name and password, and the token state of the current login.
 */
public class HotelUserInfo {
    private String userName = "";
    private String userPwd = "";
    private int userID;
    private String accessToken = "";
    private String refreshToken = "";
    private boolean admin;

    public HotelUserInfo() {
    }

    /**
     * Hotel account names carry the hotel's prefix before the first "_" (prefix_account); a name
     * without "_" is the prefix itself.
     */
    public String getHotelPrefix() {
        int index = userName.indexOf('_');
        return index >= 0 ? userName.substring(0, index) : userName;
    }

    /**
     * Drops the token state of the login; the user name and password stay.
     */
    public void logout() {
        userID = 0;
        accessToken = "";
        refreshToken = "";
        admin = false;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
}
