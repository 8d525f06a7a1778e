/*
 * Queries for the Area table, organised around operationState. Rows at 2 are hidden from getAll
 * and purged after a sync, and rows above 0 are gathered for syncing. clearAfterSync resets the
 * rest to 0.
 */
package com.obverio.data.roomStore.tables.areaTable;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

@Dao
public abstract class AreaDao implements BaseDao<Area> {

    @Query("select * from Area where operationState != 2")
    public abstract List<Area> getAll();

    @Query("select * from Area where userName = :userName and areaID = :areaID")
    public abstract Area get(String userName, int areaID);

    @Query("delete from Area where userID = :userID")
    public abstract void deleteAreaListForUser(int userID);

    @Query("delete from Area where operationState == 2")
    public abstract void deleteWhateverWaitToDel();

    @Query("delete from Area")
    public abstract void deleteAll();

    @Query("update Area set operationState = 0 where operationState != 0")
    public abstract void resetToOperationStateNormal();

    /**
     * The delete must come first: resetting first would turn every state-2 row into 0, and the
     * delete would then remove nothing. Both steps commit or roll back together.
     */
    @Transaction
    public void clearAfterSync() {
        deleteWhateverWaitToDel();
        resetToOperationStateNormal();
    }

    /**
     * Uses > 0 while the reset uses != 0, so a negative state is reset but never returned here.
     */
    @Query("select * from Area where operationState > 0")
    public abstract List<Area> getAllToSync();
}
