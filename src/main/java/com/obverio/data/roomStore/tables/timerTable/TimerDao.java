/*
 * Declares the timer queries on top of BaseDao's insert, update and delete, and uses
 * operationState as a sync marker: reads skip or select rows by state, and clearAfterSync commits
 * a finished sync.
 */
package com.obverio.data.roomStore.tables.timerTable;

import androidx.room.Dao;
import androidx.room.Query;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

@Dao
public abstract class TimerDao implements BaseDao<Timer> {
    @Query("delete from Timer where operationState == 2")
    public abstract void deleteWhateverWaitToDel();

    @Query("update Timer set operationState = 0 where operationState != 0")
    public abstract void resetToOperationStateNormal();

    /**
     * The delete must run before the reset. In the reverse order a row in state 2 would first
     * become 0 and then survive.
     */
    public void clearAfterSync(){
        deleteWhateverWaitToDel();
        resetToOperationStateNormal();
    }

    @Query("delete from Timer where sn = :sn")
    public abstract void deleteAllForController(String sn);

    @Query("delete from Timer")
    public abstract void deleteAll();

    @Query("select * from Timer where sn = :sn and timerIndex = :timerIndex and timerType = :timerType")
    public abstract Timer get(String sn, int timerIndex, int timerType);

    /**
     * Rows in state 2 are left out, so callers never see a timer already marked for deletion.
     */
    @Query("select * from Timer where operationState != 2")
    public abstract List<Timer> getAll();

    /*操作状态大于0的都需要与服务器同步*/
    @Query("select * from Timer where operationState > 0")
    public abstract List<Timer> getAllToSync();
}
