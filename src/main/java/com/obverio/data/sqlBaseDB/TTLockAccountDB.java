/*
 * Maps the ttLockAccountInfo table to TTLockUserData and back into column maps. getTTLockAccount
 * reads the table and returns a single account object. getObjectUpdateField gives the credential
 * and token columns to write, and getUniqueObjectCondition gives the ttLockUserName that selects
 * the row. The password hash and both tokens appear as *** in the log.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockUserData;

import java.util.HashMap;
import java.util.Map;

public class TTLockAccountDB {
    private final Context context;

    public TTLockAccountDB(Context context){
        this.context = context;
    }

    /**
     * Prints *** in place of the password hash, accessToken and refreshToken, so only the user
     * names and openID reach the log.
     */
    private void Log(String method, TTLockUserData ttLockUserData){
        if (ttLockUserData != null) {
            L.sql("TTLockAccountDB", "[" + method + "]" + "\tobverioUserName:" + ttLockUserData.getObverioUserName() + ", ttLockUserName:" + ttLockUserData.getTTLockUserName() +
                        ", ttLockUserPwdMD5: ***" + ", openID: " + ttLockUserData.getOpenID() + ", accessToken: ***" +
                        ", refreshToken: ***");
        } else {
            L.sql("TTLockAccountDB", "[" + method + "]" + "\tnull");
        }
    }

    /**
     * The ttLockPassword column feeds setTTLockPwdMD5, so the stored value is whatever the object
     * held as its MD5 field.
     */
    public static TTLockUserData getObjectFromCursor(Cursor cursor) {
        TTLockUserData gateway = new TTLockUserData();
        gateway.setObverioUserName(cursor.getString(cursor.getColumnIndex("obverioUserName")));
        gateway.setTTLockUserName(cursor.getString(cursor.getColumnIndex("ttLockUserName")));
        gateway.setTTLockPwdMD5(cursor.getString(cursor.getColumnIndex("ttLockPassword")));
        gateway.setAccessToken(cursor.getString(cursor.getColumnIndex("accessToken")));
        gateway.setRefreshToken(cursor.getString(cursor.getColumnIndex("refreshToken")));
        gateway.setOpenID(cursor.getString(cursor.getColumnIndex("openID")));
        return gateway;
    }

    /**
     * ttLockUserName is left out because it is the key; obverioUserName is included and can be
     * rewritten on an existing row.
     */
    public static Map<String, Object> getObjectUpdateField(Object o) {
        TTLockUserData ttLockUserData = (TTLockUserData)o;
        Map<String, Object> updateItemMap = new HashMap<>();
        updateItemMap.put("ttLockPassword", ttLockUserData.getTTLockPwdMD5());
        updateItemMap.put("obverioUserName", ttLockUserData.getObverioUserName());
        updateItemMap.put("accessToken", ttLockUserData.getAccessToken());
        updateItemMap.put("refreshToken", ttLockUserData.getRefreshToken());
        updateItemMap.put("openID", ttLockUserData.getOpenID());
        return updateItemMap;
    }

    /**
     * A single column, ttLockUserName, identifies the account row.
     */
    public Map<String, Object> getUniqueObjectCondition(Object o) {
        Map<String, Object> uniqueKeyItemMap = new HashMap<>();
        TTLockUserData ttLockUserData = (TTLockUserData)o;
        uniqueKeyItemMap.put("ttLockUserName", ttLockUserData.getTTLockUserName());
        return uniqueKeyItemMap;
    }

    /**
     * Returns null when the cursor has no rows.
     */
    public TTLockUserData getTTLockAccount() {
        TTLockUserData ttLockUserData = null;
        DBOperater dbOperater = DBOperater.getInstance(context);
        Cursor cursor = dbOperater.readSQL("ttLockAccountInfo", null, null, null);
        // Each pass replaces the previous object, so with several rows the last one read is
        // returned.
        while (cursor.moveToNext()) {
            ttLockUserData = getObjectFromCursor(cursor);

            Log("get TTLockAccount", ttLockUserData);
        }

        cursor.close();

        return ttLockUserData;
    }
}
