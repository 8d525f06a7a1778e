package com.obverio.data.roomStore.tables.ttLockAccountInfoTable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Row of the TTLockAccountInfo table, keyed by ttLockUserName, obverioUserName. Fields are copied by name to and from
 * TTLockUserData, so they keep its names and types; strings start as empty because the DAO binds
 * them with bindString.
 */
@Entity(primaryKeys = {"ttLockUserName", "obverioUserName"})
public class TTLockAccountInfo {
    private String ttLockPassword = "";
    @NonNull
    private String ttLockUserName = "";
    @NonNull
    private String obverioUserName = "";
    private String accessToken = "";
    private String refreshToken = "";
    private String openID = "";
    private String uid = "";

    public String getTtLockPassword() {
        return ttLockPassword;
    }

    public void setTtLockPassword(String ttLockPassword) {
        this.ttLockPassword = ttLockPassword;
    }

    public String getTtLockUserName() {
        return ttLockUserName;
    }

    public void setTtLockUserName(String ttLockUserName) {
        this.ttLockUserName = ttLockUserName;
    }

    public String getObverioUserName() {
        return obverioUserName;
    }

    public void setObverioUserName(String obverioUserName) {
        this.obverioUserName = obverioUserName;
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

    public String getOpenID() {
        return openID;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
