/*
 * Maps rows of the UserAction table to UserActionDBInfo objects and back into column maps.
 * getUserActionList reads every row the cursor returns through getObjectFromCursor.
 * getObjectUpdateField gives userName and operationState as the writable columns, and
 * getUniqueObjectCondition gives sn plus actionIndex as the row key.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserActionDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserActionDB {
    private final Context context;

    public UserActionDB(Context context){
        this.context = context;
    }

    /**
     * Logs userName, sn, actionIndex and operationState on one line; a null entry logs "null".
     */
    private void Log(String method, UserActionDBInfo userActionDBInfo){
        if (userActionDBInfo != null) {
            L.sql("UserActionDB", "[" + method + "]" + "\tuserName:" + userActionDBInfo.getUserName() + ", SN:" + userActionDBInfo.getSn() + ", ActionIndex: " + userActionDBInfo.getActionIndex() + ", operationState:" + userActionDBInfo.getOperationState());
        } else {
            L.sql("UserActionDB", "[" + method + "]" + "\tnull");
        }
    }

    /**
     * Reads only the cursor's current row; nothing here moves or closes the cursor.
     */
    public static UserActionDBInfo getObjectFromCursor(Cursor cursor) {
        UserActionDBInfo userActionDBInfo = new UserActionDBInfo();
        userActionDBInfo.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
        userActionDBInfo.setSn(cursor.getString(cursor.getColumnIndex("sn")));
        userActionDBInfo.setActionIndex(cursor.getInt(cursor.getColumnIndex("actionIndex")));
        userActionDBInfo.setOperationState(cursor.getInt(cursor.getColumnIndex("operationState")));
        return userActionDBInfo;
    }

    /**
     * Leaves out sn and actionIndex, which form the key, so an update never changes which row is
     * meant.
     */
    public static Map<String, Object> getObjectUpdateField(Object o) {
        UserActionDBInfo userActionDBInfo = (UserActionDBInfo)o;
        Map<String, Object> updateItemMap = new HashMap<>();
        updateItemMap.put("userName", userActionDBInfo.getUserName());
        updateItemMap.put("operationState", userActionDBInfo.getOperationState());
        return updateItemMap;
    }

    /**
     * sn plus actionIndex identify a row, so actionIndex 2 on two different sn values means two
     * separate rows.
     */
    public Map<String, Object> getUniqueObjectCondition(Object o) {
        Map<String, Object> uniqueKeyItemMap = new HashMap<>();
        UserActionDBInfo userActionDBInfo = (UserActionDBInfo)o;
        uniqueKeyItemMap.put("sn", userActionDBInfo.getSn());
            uniqueKeyItemMap.put("actionIndex", userActionDBInfo.getActionIndex());
        return uniqueKeyItemMap;
    }

    /**
     * Returns an empty list, not null, when the cursor has no rows; each row is logged as it is
     * read.
     */
    public List<UserActionDBInfo> getUserActionList() {
        List<UserActionDBInfo> UserActionDBInfoList = new ArrayList<>();
        DBOperater dbOperater = DBOperater.getInstance(context);
        Cursor cursor = dbOperater.readSQL("UserAction", null, null, null);
        while (cursor.moveToNext()) {
            UserActionDBInfo userActionDBInfo = getObjectFromCursor(cursor);
            UserActionDBInfoList.add(userActionDBInfo);

            Log("getUserActions", userActionDBInfo);
        }

        // Closed only after every row has been copied into its own object.
        cursor.close();
        return UserActionDBInfoList;
    }
}
