/*
 * Maps rows of the ttLockData table to TTLockDataInfo objects, each wrapping a Key, and maps them
 * back into column maps for writing. getObjectFromCursor and getObjectUpdateField are inverses
 * over the same column names. startDate and endDate are stored scaled by 1000 and divided back on
 * reading. keyRight and isRegister are stored as 1 or 0. getUniqueObjectCondition identifies a row
 * by keyID alone, and getTTLockDataInfoList reads all rows the cursor returns, logging each with
 * secret fields shown as ***.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.database.ttLockDatabase.baseData.Key;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTLockDataDB {
    private final Context context;

    public TTLockDataDB(Context context){
        this.context = context;
    }

    /**
     * Builds the Key from the key columns, then sets it on the wrapper along with the isRegister
     * and networkType columns; the cursor must already be on a row.
     */
    public static TTLockDataInfo getObjectFromCursor(Cursor cursor) {
        TTLockDataInfo ttLockDataInfo = new TTLockDataInfo();
        Key key = new Key();
        // Read as long and narrowed to int, so a stored value above Integer.MAX_VALUE keeps only
        // its low 32 bits; for example, 4294967301 becomes 5.
        key.setKeyId((int) cursor.getLong(cursor.getColumnIndex("keyID")));
        key.setLockId((int) cursor.getLong(cursor.getColumnIndex("lockID")));
        key.setUserType(cursor.getString(cursor.getColumnIndex("userType")));
        key.setKeyStatus(cursor.getString(cursor.getColumnIndex("keyStatus")));
        key.setLockName(cursor.getString(cursor.getColumnIndex("lockName")));
        key.setLockAlias(cursor.getString(cursor.getColumnIndex("lockAlias")));
        key.setUnlockKey(cursor.getString(cursor.getColumnIndex("unlockKey")));
        key.setLockMac(cursor.getString(cursor.getColumnIndex("lockMac")));
        key.setLockFlagPos(cursor.getInt(cursor.getColumnIndex("lockFlagPos")));
        key.setBattery(cursor.getInt(cursor.getColumnIndex("battery")));
        key.setAesKey(cursor.getString(cursor.getColumnIndex("aesKey")));
        key.setLockVersion(cursor.getString(cursor.getColumnIndex("lockVersion")));
        // The stored long is 1000 times the in-memory double; for example, 1500 reads as 1.5.
        key.setStartDate(cursor.getLong(cursor.getColumnIndex("startDate")) / 1000.00);
        key.setEndDate(cursor.getLong(cursor.getColumnIndex("endDate")) / 1000.00);
        key.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
        key.setPeripheralUUIDStr(cursor.getString(cursor.getColumnIndex("peripheralUUIDStr")));
        key.setAdminPs(cursor.getString(cursor.getColumnIndex("adminPs")));
        key.setAdminKeyboardPwd(cursor.getString(cursor.getColumnIndex("adminKeyboardPwd")));
        key.setDeletePwd(cursor.getString(cursor.getColumnIndex("deletePwd")));
        key.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
        key.setTimezoneRawOffset(cursor.getInt(cursor.getColumnIndex("timezoneRawOffset")));
        key.setSpecialValue(cursor.getInt(cursor.getColumnIndex("specialValue")));
        key.setRemoteEnable(cursor.getInt(cursor.getColumnIndex("remoteEnable")));
        key.setPwdInfo(cursor.getString(cursor.getColumnIndex("pwdInfo")));
        key.setTimestamp(cursor.getLong(cursor.getColumnIndex("timestamp")));
        // Only exactly 1 counts as true, so a stored 2 reads as false.
        key.setKeyRight(cursor.getShort(cursor.getColumnIndex("keyRight")) == 1);
        ttLockDataInfo.setKey(key);
        // The same exact-1 rule applies to isRegister.
        ttLockDataInfo.setRegistered(cursor.getShort(cursor.getColumnIndex("isRegister")) == 1);
        ttLockDataInfo.setTTLockNetworkType(cursor.getInt(cursor.getColumnIndex("networkType")));

        return ttLockDataInfo;
    }

    /**
     * Writes every column, including keyID itself, so the map describes the whole row; a null Key
     * from getKey would throw at the first put.
     */
    public static Map<String, Object> getObjectUpdateField(Object o) {
        TTLockDataInfo ttLockDataInfo = (TTLockDataInfo)o;
        Key key = ttLockDataInfo.getKey();
        Map<String, Object> updateItemMap = new HashMap<>();
        updateItemMap.put("keyID", key.getKeyId());
        updateItemMap.put("lockID", key.getLockId());
        updateItemMap.put("userType", key.getUserType());
        updateItemMap.put("keyStatus", key.getKeyStatus());
        updateItemMap.put("lockName", key.getLockName());
        updateItemMap.put("lockAlias", key.getLockAlias());
        updateItemMap.put("unlockKey", key.getUnlockKey());
        updateItemMap.put("lockMac", key.getLockMac());
        updateItemMap.put("lockFlagPos", key.getLockFlagPos());
        updateItemMap.put("battery", key.getBattery());
        updateItemMap.put("aesKey", key.getAesKey());
        updateItemMap.put("lockVersion", key.getLockVersion());
        // Multiplies by 1000 and casts, which truncates toward zero. 1.5 becomes 1500, matching
        // the read side, while 0.0015 becomes 1 because anything below one thousandth is dropped.
        updateItemMap.put("startDate", (long) (key.getStartDate() * 1000.0));
        updateItemMap.put("endDate", (long) (key.getEndDate() * 1000.0));
        updateItemMap.put("remarks", key.getRemarks());
        updateItemMap.put("peripheralUUIDStr", key.getPeripheralUUIDStr());
        updateItemMap.put("adminPs", key.getAdminPs());
        updateItemMap.put("adminKeyboardPwd", key.getAdminKeyboardPwd());
        updateItemMap.put("deletePwd", key.getDeletePwd());
        updateItemMap.put("userName", key.getUserName());
        updateItemMap.put("timezoneRawOffset", key.getTimezoneRawOffset());
        updateItemMap.put("specialValue", key.getSpecialValue());
        updateItemMap.put("remoteEnable", key.getRemoteEnable());
        updateItemMap.put("pwdInfo", key.getPwdInfo());
        updateItemMap.put("timestamp", key.getTimestamp());
        // Written as 1 or 0 so the == 1 test on reading recovers the boolean.
        updateItemMap.put("keyRight", key.isKeyRight() ? 1 : 0);

        // Written the same way as keyRight so the read side's == 1 check recovers it.
        updateItemMap.put("isRegister", ttLockDataInfo.isRegistered() ? 1 : 0);
        updateItemMap.put("networkType", ttLockDataInfo.getTTLockNetworkType());
        return updateItemMap;
    }

    /**
     * keyID alone identifies a row, so two entries with the same keyID are the same row, even if
     * their lockID values differ.
     */
    public Map<String, Object> getUniqueObjectCondition(Object o) {
        Map<String, Object> uniqueKeyItemMap = new HashMap<>();
        uniqueKeyItemMap.put("keyID", ((TTLockDataInfo)o).getKey().getKeyId());

        return uniqueKeyItemMap;
    }

    /**
     * Prints *** in place of unlockKey, aesKey, adminPs, adminKeyboardPwd, deletePwd and pwdInfo;
     * every other Key field and the two wrapper fields are printed.
     */
    private void Log(String method, TTLockDataInfo ttLockDataInfo) {
        if (ttLockDataInfo != null) {
            L.sql("TTLockData", "[" + method + "]" + "\tkeyID" + ttLockDataInfo.getKey().getKeyId() + ", lockID: " +
                        ttLockDataInfo.getKey().getLockId() + ", userType: " + ttLockDataInfo.getKey().getUserType() +
                        ", keyStatus: " + ttLockDataInfo.getKey().getKeyStatus() + ", lockName: " + ttLockDataInfo.getKey().getLockName() +
                        ", lockMac: " + ttLockDataInfo.getKey().getLockMac() + ", lockFlagPos: " + ttLockDataInfo.getKey().getLockFlagPos() +
                        ", lockAlias: " + ttLockDataInfo.getKey().getLockAlias() + ", unlockKey: ***"
                        + ", battery: " + ttLockDataInfo.getKey().getBattery() +
                        ", aesKey: ***"
                        + ", lockVersion: " + ttLockDataInfo.getKey().getLockVersion() +
                        ", startDate: " + ttLockDataInfo.getKey().getStartDate() + ", endDate: "
                        + ttLockDataInfo.getKey().getEndDate() + ", remarks: " + ttLockDataInfo.getKey().getRemarks() +
                        ", peripheralUUIDStr: "
                        + ttLockDataInfo.getKey().getPeripheralUUIDStr() + ", adminPs: ***" +
                        ", adminKeyboardPwd: ***"
                        + ", deletePwd: ***" +
                        ", userName: "
                        + ttLockDataInfo.getKey().getUserName() + ", timezoneRawOffset: " + ttLockDataInfo.getKey().getTimezoneRawOffset() +
                        ", specialValue: "
                        + ttLockDataInfo.getKey().getSpecialValue() + ", remoteEnable: " + ttLockDataInfo.getKey().getRemoteEnable() +
                        ", pwdInfo: ***"
                        + ", timestamp: " + ttLockDataInfo.getKey().getTimestamp() +
                        ", keyRight: "
                        + ttLockDataInfo.getKey().isKeyRight() + ", isRegister: " + ttLockDataInfo.isRegistered() +
                        ", networkType: "
                        + ttLockDataInfo.getTTLockNetworkType());
        } else {
            L.sql("TTLockData", "[" + method + "]" + "\tnull");
        }
    }

    /**
     * Yields an empty list when the cursor has no rows, and logs each row as it is added.
     */
    public List<TTLockDataInfo> getTTLockDataInfoList() {
        List<TTLockDataInfo> ttLockDataInfoList = new ArrayList<>();
        DBOperater dbOperater = DBOperater.getInstance(context);
        Cursor cursor = dbOperater.readSQL("ttLockData", null, null, null);
        while (cursor.moveToNext()) {
            TTLockDataInfo ttLockDataInfo = getObjectFromCursor(cursor);
            if (ttLockDataInfo != null) {
                ttLockDataInfoList.add(ttLockDataInfo);
            }

            Log("get TTLockDataInfo", ttLockDataInfo);
        }

        // Closed after every row has been copied into its own object.
        cursor.close();

        return ttLockDataInfoList;
    }
}
