/*
 * Declares the queries for the UserActionPara table, where operationState marks each row: 0 after
 * a reset, above 0 for rows to sync, and 2 for rows that getAll hides and the sync cleanup
 * deletes. The get method finds one row by sn, actionIndex, devType and jackIndex.
 */
package com.obverio.data.roomStore.tables.userActionParaTable;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

@Dao
public abstract class UserActionParaDao implements BaseDao<UserActionPara> {

    /**
     * Deletes the state-2 rows before resetting the rest to 0, all in one transaction. In the
     * reverse order those rows would become 0 and survive.
     */
    @Transaction
    public void clearAfterSync() {
        deleteWhateverWaitToDel();
        resetToOperationStateNormal();
    }

    @Query("delete from UserActionPara")
    public abstract void deleteAll();

    @Query("delete from UserActionPara where sn = :sn")
    public abstract void deleteAllForController(String sn);

    @Query("delete from UserActionPara where operationState == 2")
    public abstract void deleteWhateverWaitToDel();

    @Query("update UserActionPara set operationState = 0 where operationState != 0")
    public abstract void resetToOperationStateNormal();

    @Query("select * from UserActionPara where operationState != 2")
    public abstract List<UserActionPara> getAll();

    @Query("select * from UserActionPara where operationState > 0")
    public abstract List<UserActionPara> getAllToSync();

    @Query("select * from UserActionPara where sn = :sn and actionIndex = :actionIndex and devType = :devType and jackIndex = :jackIndex")
    public abstract UserActionPara get(String sn, int actionIndex, int devType, int jackIndex);

}
