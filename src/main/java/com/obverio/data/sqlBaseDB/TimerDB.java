/*
 * Maps rows of the Timer table to TimerDBInfo objects and back into column maps. Three mask
 * columns are decoded on reading: actionMask and rlyMask are strings of characters, one per flag,
 * and userActionMask goes through CommonFunc.hexStringToBoolList. getObjectUpdateField and
 * getUniqueObjectCondition split the columns into writable values and the timerType, timerIndex
 * and sn key, and getTimerList reads every row the cursor returns.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.TimerDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimerDB {
    private final Context context;

    public TimerDB(Context context){
        this.context = context;
    }

    /**
     * Logs one line per timer under the TimerDB tag, printing the mask lists as they are; a null
     * entry logs "null".
     */
    private void Log(String method, TimerDBInfo timerDBInfo){
        if (timerDBInfo != null) {
            L.sql("TimerDB", "[" + method + "]" + "\tuserName:" + timerDBInfo.getUserName() + ", SN:" + timerDBInfo.getSn() +
                    ", timerID: " + timerDBInfo.getTimerIndex() + ", enable: " + timerDBInfo.isEnable() +
                    ", actionTime: " + timerDBInfo.getActionTime() +", weekMask: " + timerDBInfo.getWeekMask() +
                    ", devType: " + timerDBInfo.getDevType() + ", actionMask: " + timerDBInfo.getActionMask() +
                    ", rlyMask: " + timerDBInfo.getRlyMask() + ", remark:" + timerDBInfo.getRemark() +
                    ", userActionMask:" + timerDBInfo.getUserActionMask() + ", timerType:" + timerDBInfo.getTimerType() + ", operationState:" +
                        timerDBInfo.getOperationState());
        } else {
            L.sql("TimerDB", "[" + method + "]" + "\tnull");
        }
    }

    /**
     * Reads the cursor's current row only; the caller positions and closes the cursor.
     */
    public static TimerDBInfo getObjectFromCursor(Cursor cursor) {
        TimerDBInfo timerDBInfo = new TimerDBInfo();
        timerDBInfo.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
        // Any nonzero enable value reads as true.
        timerDBInfo.setEnable(cursor.getInt(cursor.getColumnIndex("enable")) != 0);
        // Each character of the actionMask string becomes one flag, and only '1' gives true; "101"
        // becomes [true, false, true], and "1x0" becomes [true, false, false]. The column must not
        // be null, since length() is called on it.
        List<Boolean> actionMaskArray = new ArrayList<>();
        String brightPercentStr = cursor.getString(cursor.getColumnIndex("actionMask"));
        for (int i = 0; i < brightPercentStr.length(); i++) {
            actionMaskArray.add(brightPercentStr.charAt(i) == '1');
        }
        timerDBInfo.setActionMask(actionMaskArray);
        timerDBInfo.setTimerIndex(cursor.getInt(cursor.getColumnIndex("timerIndex")));
        timerDBInfo.setActionTime(cursor.getInt(cursor.getColumnIndex("actionTime")));
        timerDBInfo.setWeekMask(cursor.getInt(cursor.getColumnIndex("weekMask")));
        timerDBInfo.setDevType(cursor.getInt(cursor.getColumnIndex("devType")));
        timerDBInfo.setSn(cursor.getString(cursor.getColumnIndex("sn")));
        timerDBInfo.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
        // rlyMask is decoded the same way, one flag per character; an empty string gives an empty
        // list.
        List<Boolean> rlyMaskArray = new ArrayList<>();
        String rlyMask = cursor.getString(cursor.getColumnIndex("rlyMask"));
        for (int i = 0; i < rlyMask.length(); i++) {
            rlyMaskArray.add(rlyMask.charAt(i) == '1');
        }
        timerDBInfo.setRlyMask(rlyMaskArray);
        // The stored userActionMask string is passed to CommonFunc.hexStringToBoolList with a
        // length argument of 64.
        timerDBInfo.setUserActionMask(CommonFunc.hexStringToBoolList(cursor.getString(cursor.getColumnIndex("userActionMask")), 64));
        timerDBInfo.setTimerType(cursor.getInt(cursor.getColumnIndex("timerType")));
        timerDBInfo.setOperationState(cursor.getInt(cursor.getColumnIndex("operationState")));
        return timerDBInfo;
    }

    /**
     * Leaves out timerType, timerIndex and sn, the key columns; userName and devType are included
     * and can change on an existing row.
     */
    public static Map<String, Object> getObjectUpdateField(Object o) {
        TimerDBInfo timerDBInfo = (TimerDBInfo)o;
        Map<String, Object> updateItemMap = new HashMap<>();
        updateItemMap.put("userName", timerDBInfo.getUserName());
        // Written as 1 or 0, which the != 0 read turns back into the same boolean.
        updateItemMap.put("enable", timerDBInfo.isEnable() ? 1 : 0);
        updateItemMap.put("actionTime", timerDBInfo.getActionTime());
        updateItemMap.put("weekMask", timerDBInfo.getWeekMask());
        updateItemMap.put("devType", timerDBInfo.getDevType());
        updateItemMap.put("actionMask", timerDBInfo.getActionMask());
        updateItemMap.put("rlyMask", timerDBInfo.getRlyMask());
        updateItemMap.put("remark", timerDBInfo.getRemark());
        updateItemMap.put("userActionMask", timerDBInfo.getUserActionMask());
        updateItemMap.put("operationState", timerDBInfo.getOperationState());
        return updateItemMap;
    }

    /**
     * The key combines timerType, timerIndex and sn, so index 3 with type 0 and index 3 with type
     * 1 on the same sn are separate rows.
     */
    public Map<String, Object> getUniqueObjectCondition(Object o) {
        Map<String, Object> uniqueKeyItemMap = new HashMap<>();
        TimerDBInfo timerDBInfo = (TimerDBInfo)o;
        uniqueKeyItemMap.put("timerType", timerDBInfo.getTimerType());
        uniqueKeyItemMap.put("timerIndex", timerDBInfo.getTimerIndex());
        uniqueKeyItemMap.put("sn", timerDBInfo.getSn());
        return uniqueKeyItemMap;
    }

    /**
     * Yields an empty list on an empty cursor; each row is decoded, added and logged in cursor
     * order.
     */
    public List<TimerDBInfo> getTimerList() {
        List<TimerDBInfo> TimerDBInfoList = new ArrayList<>();
        DBOperater dbOperater = DBOperater.getInstance(context);
        Cursor cursor = dbOperater.readSQL("Timer", null, null, null);

        while (cursor.moveToNext()) {
            TimerDBInfo timerDBInfo = getObjectFromCursor(cursor);
            TimerDBInfoList.add(timerDBInfo);

            Log("gettimers", timerDBInfo);
        }

        // The lists of flags were built before this point, so they outlive the cursor.
        cursor.close();

        return TimerDBInfoList;
    }
}
