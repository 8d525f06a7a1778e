/*
 * Converts rows of the SceneControl table to SceneControlDBInfo objects and converts those objects
 * back into column-to-value maps. getObjectFromCursor reads the cursor's current row, and
 * getSceneControlList drives it over every row the cursor returns. getObjectUpdateField and
 * getUniqueObjectCondition split an object's columns: the first holds the values that change, the
 * second holds the columns that pick out its row. An instance keeps only the Context, which it
 * uses to reach the DBOperater instance.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.SceneControlDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneControlDB {
    /**
     * Passed to DBOperater.getInstance on each read; no database handle is kept between calls.
     */
    private final Context context;

    public SceneControlDB(Context context){
        this.context = context;
    }

    /**
     * Reads only the cursor's current row, so the caller must position it first
     * (getSceneControlList uses moveToNext); the cursor is neither moved nor closed here.
     */
    public static SceneControlDBInfo getObjectFromCursor(Cursor cursor) {
        SceneControlDBInfo sceneControlDBInfo = new SceneControlDBInfo();
        sceneControlDBInfo.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
        sceneControlDBInfo.setSceneName(cursor.getString(cursor.getColumnIndex("sceneName")));
        sceneControlDBInfo.setSn(cursor.getString(cursor.getColumnIndex("sn")));
        sceneControlDBInfo.setDevType(cursor.getInt(cursor.getColumnIndex("devType")));
        sceneControlDBInfo.setJackIndex(cursor.getInt(cursor.getColumnIndex("jackIndex")));
        // action is stored as an integer and any nonzero value reads as true, so 0 gives false and
        // 1 or 2 give true.
        sceneControlDBInfo.setAction(cursor.getInt(cursor.getColumnIndex("action")) != 0);
        sceneControlDBInfo.setBrightPercent(cursor.getLong(cursor.getColumnIndex("brightPercent")));
        sceneControlDBInfo.setOperationState(cursor.getInt(cursor.getColumnIndex("operationState")));
        return sceneControlDBInfo;
    }

    /**
     * Takes Object so it fits a generic signature; any argument that is not a SceneControlDBInfo
     * throws ClassCastException at the cast.
     */
    public static Map<String, Object> getObjectUpdateField(Object o) {
        SceneControlDBInfo sceneControlDBInfo = (SceneControlDBInfo)o;
        Map<String, Object> updateItemMap = new HashMap<>();
        // Written as 1 or 0, which the != 0 test in getObjectFromCursor reads back to the same
        // boolean.
        updateItemMap.put("action", sceneControlDBInfo.isAction() ? 1: 0);
        updateItemMap.put("brightPercent", sceneControlDBInfo.getPara().para);
        updateItemMap.put("operationState", sceneControlDBInfo.getOperationState());
        return updateItemMap;
    }

    /**
     * The five columns userName, sceneName, sn, devType and jackIndex together identify one row,
     * and none of them appear in the update map.
     */
    public Map<String, Object> getUniqueObjectCondition(Object o) {
        Map<String, Object> uniqueKeyItemMap = new HashMap<>();
        SceneControlDBInfo sceneControlDBInfo = (SceneControlDBInfo)o;
        uniqueKeyItemMap.put("userName", sceneControlDBInfo.getUserName());
        uniqueKeyItemMap.put("sceneName", sceneControlDBInfo.getSceneName());
        uniqueKeyItemMap.put("sn", sceneControlDBInfo.getSn());
        uniqueKeyItemMap.put("devType", sceneControlDBInfo.getDevType());
        uniqueKeyItemMap.put("jackIndex", sceneControlDBInfo.getJackIndex());
        return uniqueKeyItemMap;
    }

    /**
     * Writes one L.sql line tagged with the calling method; a null entry logs "null" instead of
     * being dereferenced.
     */
    private void Log(String method, SceneControlDBInfo sceneControlDBInfo){
        if (sceneControlDBInfo != null) {
            L.sql("SceneControlDB", "[" + method + "]" + "\tuserName:" + sceneControlDBInfo.getUserName() + ", sceneName: " + sceneControlDBInfo.getSceneName()
                        + ", sn: " + sceneControlDBInfo.getSn() + ", action: " + sceneControlDBInfo.isAction() + ", devType: " + sceneControlDBInfo.getDevType()
                        + ", jackIndex: " + sceneControlDBInfo.getJackIndex() + ", brightPercent: " + sceneControlDBInfo.getPara().para + ", operationState:" + sceneControlDBInfo.getOperationState());
        } else {
            L.sql("SceneControlDB", "[" + method + "]" + "\tnull");
        }
    }

    /**
     * Returns an empty list, never null, when the cursor has no rows; the list keeps the cursor's
     * order.
     */
    public List<SceneControlDBInfo> getSceneControlList() {
        List<SceneControlDBInfo> sceneControlDBInfoList = new ArrayList<>();
        DBOperater dbOperater = DBOperater.getInstance(context);
        Cursor cursor = dbOperater.readSQL("SceneControl", null, null, null);

        while (cursor.moveToNext()) {
            SceneControlDBInfo sceneControlDBInfo = getObjectFromCursor(cursor);
            sceneControlDBInfoList.add(sceneControlDBInfo);

            Log("getSceneControls", sceneControlDBInfo);
        }

        // Closing is safe here because each row was already copied into its own object.
        cursor.close();
        return sceneControlDBInfoList;
    }
}
