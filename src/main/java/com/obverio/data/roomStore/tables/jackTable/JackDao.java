/*
 * Room DAO for jackTable: lookups by device keys, the full list, and bookkeeping on
 * operationState, where getAllToSync supplies pending rows and clearAfterSync then settles them.
 */
package com.obverio.data.roomStore.tables.jackTable;

import androidx.room.Dao;
import androidx.room.Query;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

/**
 *  Room 的查询，增删改，是同步方式的，所使用的参数，就不需要 LiveData包装了
 *  如 List<Entity> getAll()，而不是 LiveData<List<Entity>> getAll()
 * */
@Dao
public abstract class JackDao implements BaseDao<Jack> {

    /**
     * Returns null when no row matches all of sn, devIndex and jackIndex; if several match, Room
     * returns the first one read.
     */
    @Query("select * from jackTable" +
            " where devIndex =:devIndex " +
            " and jackIndex =:jackIndex" +
            " and sn =:sn")
    public abstract Jack get(String sn, int devIndex, int jackIndex);

    @Query("select * from jackTable " +
           "where operationState != 0 ")
    public abstract List<Jack> getAllToSync();

    @Query("select * from jackTable")
    public abstract List<Jack> getAll();


    @Query("update jackTable set operationState = 0 where operationState != 0")
    public abstract void resetToOperationStateNormal();

    @Query("delete  from jackTable where operationState = 2")
    public abstract void deleteWhateverWaitToDel();

    @Query("delete from jackTable")
    public abstract void deleteAll();

    @Query("delete from jackTable where sn = :zigbeeMac")
    public abstract void deleteAllForController(String zigbeeMac);



    /**
     * Order matters: rows in state 2 are deleted first, then the other nonzero states are reset to
     * 0. Reversed, the reset would turn state 2 into 0 and those rows would never be deleted.
     */
    public void clearAfterSync() {
        deleteWhateverWaitToDel();
        resetToOperationStateNormal();
    }
}
