/*
 * Static helpers that keep a map of DBInfo records, keyed by getHashMapKey, in step with incoming
 * records and the database. The record already in the map stays the live instance: incoming data
 * is merged into it, and that instance does the writing.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.data.sqlBaseDB.UpdateSource;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Set;

public class DBInfoHandler {
    public static final String TAG = "DBInfoHandler";

    /**
     * Does nothing when the key is absent. A different instance is merged in first, so the written
     * row carries its fields.
     */
    public static <D, I extends DBInfo<I, D>> void dbInfoUpdateOperationState(ConcurrentHashMap<String, I> dbInfoHashMap, I dbInfo, int operationState){
        I dbInfoFromMap = dbInfoHashMap.get(dbInfo.getHashMapKey());
        if(dbInfoFromMap != null){
            if(dbInfoFromMap != dbInfo)
                dbInfoFromMap.copyFromInfoObject(dbInfo);
            dbInfoFromMap.modifyOperationState(operationState);
        }
    }

    /**
     * The same instance is always checked, since the caller may have changed it in place. A
     * different instance is checked only when merging changed a field. A new key is stored in the
     * map and then checked.
     */
    public static <D, I extends DBInfo<I, D>> void dbInfoCreateOrModify(ConcurrentHashMap<String, I> dbInfoHashMap, I dbInfo, UpdateSource updateSource){
        I dbInfoFromMap = dbInfoHashMap.get(dbInfo.getHashMapKey());
            if(dbInfoFromMap != null){
                if(dbInfoFromMap == dbInfo){
                    dbInfoFromMap.updateChecker(updateSource);
                }else {
                    if(dbInfoFromMap.copyFromInfoObject(dbInfo)){
                        dbInfoFromMap.updateChecker(updateSource);
                    }
                }
            }else {
                dbInfoHashMap.put(dbInfo.getHashMapKey(), dbInfo);
                dbInfo.updateChecker(updateSource);
            }
    }

    /**
     * Returns the keys in dbInfoHashMap that are missing from tempHashMap. It works on a copy, so
     * dbInfoHashMap is untouched: {A,B,C} against {B} gives {A,C}.
     */
    public static <D, I extends DBInfo<I, D>> Set<String> dbInfoHashMapCompareAndDelete(ConcurrentHashMap<String, I> dbInfoHashMap, ConcurrentHashMap<String, I> tempHashMap){
        ConcurrentHashMap<String, I> checkedHashMap = new ConcurrentHashMap<>(dbInfoHashMap);
        Set<String> tempHashStringSet = checkedHashMap.keySet();
        tempHashStringSet.removeAll(tempHashMap.keySet());
        return tempHashStringSet;
    }
}
