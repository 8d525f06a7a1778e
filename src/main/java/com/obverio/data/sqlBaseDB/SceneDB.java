/*
 * Converts rows of the Scene table to SceneDBInfo objects and back into column maps keyed by
 * column name. getSceneList reads every row the cursor returns, through getObjectFromCursor.
 * getObjectUpdateField gives the writable columns, and getUniqueObjectCondition gives the sn and
 * sceneName pair that identifies a row.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.SceneDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneDB {
    private final Context context;

    public SceneDB(Context context){
        this.context = context;
    }

    /**
     * Logs every field on one line under the SceneDB tag; a null scene is logged as "null".
     */
    private void Log(String method, SceneDBInfo scene){
        if (scene != null) {
            L.sql("SceneDB", "[" + method + "]" + "\tuserName:" + scene.getUserName() + ", sceneName: " + scene.getSceneName() +
                    ", SN: " + scene.getSn() + ", figureType: " + scene.getFigureType() + ", showIndex: " + scene.getShowIndex() + ", operationState:" + scene.getOperationState());
        } else {
            L.sql("SceneDB", "[" + method + "]" + "\tnull");
        }
    }

    /**
     * Reads the cursor's current row only; positioning and closing the cursor are left to the
     * caller.
     */
    public static SceneDBInfo getObjectFromCursor(Cursor cursor) {
        SceneDBInfo scene = new SceneDBInfo();
        scene.setSceneName(cursor.getString(cursor.getColumnIndex("sceneName")));
        scene.setSn(cursor.getString(cursor.getColumnIndex("sn")));
        scene.setFigureType(cursor.getInt(cursor.getColumnIndex("figureType")));
        scene.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
        scene.setOperationState(cursor.getInt(cursor.getColumnIndex("operationState")));
        scene.setShowIndex(cursor.getInt(cursor.getColumnIndex("showIndex")));

        return scene;
    }

    /**
     * Leaves out sn and sceneName, the key columns; userName is included, so it can change without
     * the row changing identity.
     */
    public static Map<String, Object> getObjectUpdateField(Object o) {
        SceneDBInfo scene = (SceneDBInfo)o;
        Map<String, Object> updateItemMap = new HashMap<>();
        updateItemMap.put("showIndex", scene.getShowIndex());
        updateItemMap.put("figureType", scene.getFigureType());
        updateItemMap.put("userName", scene.getUserName());
        updateItemMap.put("operationState", scene.getOperationState());
        return updateItemMap;
    }

    /**
     * A scene is identified by device sn plus sceneName, so the same scene name on two different
     * sn values means two rows.
     */
    public Map<String, Object> getUniqueObjectCondition(Object o) {
        Map<String, Object> uniqueKeyItemMap = new HashMap<>();
        SceneDBInfo scene = (SceneDBInfo)o;
        uniqueKeyItemMap.put("sn", scene.getSn());
        uniqueKeyItemMap.put("sceneName", scene.getSceneName());
        return uniqueKeyItemMap;
    }

    /**
     * Yields an empty list on an empty cursor; each row becomes a new object and is logged.
     */
    public List<SceneDBInfo> getSceneList() {
        List<SceneDBInfo> SceneDBInfoList = new ArrayList<>();
        DBOperater dbOperater = DBOperater.getInstance(context);
        Cursor cursor = dbOperater.readSQL("Scene", null, null, null);

        while (cursor.moveToNext()) {
            SceneDBInfo SceneDBInfo = getObjectFromCursor(cursor);
            SceneDBInfoList.add(SceneDBInfo);

            Log("getScene", SceneDBInfo);
        }

        // Rows were copied into objects before this point, so the list stays valid after the
        // cursor is closed.
        cursor.close();

        return SceneDBInfoList;
    }
}
