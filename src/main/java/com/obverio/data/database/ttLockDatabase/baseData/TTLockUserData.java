/*
 * Carries the lock platform account linked to the signed-in user between its Room row
 * (TTLockAccountInfo) and the rest of the app. One constructor copies all seven fields out of a
 * row, and coverToDBObject builds a new row from the same seven fields. The openid and uid are
 * kept as text; the Num accessors convert them to and from int, and a value that does not parse
 * reads as 0.
 */
package com.obverio.data.database.ttLockDatabase.baseData;

import com.obverio.data.roomStore.tables.ttLockAccountInfoTable.TTLockAccountInfo;

/**
 * The TTLock account of the signed-in user: its name, the MD5 of its password and the tokens
 * of the TTLock cloud. Every field starts as "" since each is stored in a NOT NULL column.
 */
public class TTLockUserData {
    private String obverioUserName = "";
    private String ttLockUserName = "";
    private String ttLockPwdMD5 = "";
    private String accessToken = "";
    private String refreshToken = "";
    private String openID = "";
    private String uid = "";

    public TTLockUserData() {
    }

    /**
     * Each field takes the row's value as it is and replaces the "" default.
     */
    public TTLockUserData(TTLockAccountInfo ttLockAccountInfo) {
        obverioUserName = ttLockAccountInfo.getObverioUserName();
        ttLockUserName = ttLockAccountInfo.getTtLockUserName();
        ttLockPwdMD5 = ttLockAccountInfo.getTtLockPassword();
        accessToken = ttLockAccountInfo.getAccessToken();
        refreshToken = ttLockAccountInfo.getRefreshToken();
        openID = ttLockAccountInfo.getOpenID();
        uid = ttLockAccountInfo.getUid();
    }

    /**
     * Returns a new row on each call; the password hash goes into the row's password column.
     */
    public TTLockAccountInfo coverToDBObject() {
        TTLockAccountInfo ttLockAccountInfo = new TTLockAccountInfo();
        ttLockAccountInfo.setObverioUserName(obverioUserName);
        ttLockAccountInfo.setTtLockUserName(ttLockUserName);
        ttLockAccountInfo.setTtLockPassword(ttLockPwdMD5);
        ttLockAccountInfo.setAccessToken(accessToken);
        ttLockAccountInfo.setRefreshToken(refreshToken);
        ttLockAccountInfo.setOpenID(openID);
        ttLockAccountInfo.setUid(uid);
        return ttLockAccountInfo;
    }

    public String getObverioUserName() {
        return obverioUserName;
    }

    public void setObverioUserName(String obverioUserName) {
        this.obverioUserName = obverioUserName;
    }

    public String getTTLockUserName() {
        return ttLockUserName;
    }

    public void setTTLockUserName(String ttLockUserName) {
        this.ttLockUserName = ttLockUserName;
    }

    public String getTTLockPwdMD5() {
        return ttLockPwdMD5;
    }

    public void setTTLockPwdMD5(String ttLockPwdMD5) {
        this.ttLockPwdMD5 = ttLockPwdMD5;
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

    /**
     * The int openid of the TTLock token reply, kept in the text column openID.
     */
    public int getOpenIDNum() {
        // Any text that Integer.parseInt rejects reads as 0. For example, "123" gives 123, while
        // "abc" or "3000000000" (beyond int range) gives 0.
        try {
            return Integer.parseInt(openID);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setOpenIDNum(int openID) {
        // Stores the decimal text, so setOpenIDNum(42) saves "42" and getOpenIDNum then returns
        // 42.
        this.openID = String.valueOf(openID);
    }

    /**
     * The int uid of the TTLock token reply, kept in the text column uid.
     */
    public int getUidNum() {
        // Same rule as getOpenIDNum: text that is not a number or is out of int range reads as 0.
        try {
            return Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setUidNum(int uid) {
        this.uid = String.valueOf(uid);
    }
}
