/*
 * Declares the Device queries, built around operationState: 0 is normal, any value above 0 still
 * needs syncing, and 2 marks a row to be dropped. getAll hides rows marked 2, and getAllToSync
 * returns every row above 0, including those marked 2. After a sync, clearAfterSync drops the rows
 * marked 2 and sets every other row back to 0.
 */
package com.obverio.data.roomStore.tables.deviceTable;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

@Dao
public abstract class DeviceDao implements BaseDao<Device> {
    @Transaction
    public void clearAfterSync(){
        // The delete must run before the reset, because the reset would turn rows marked 2 into 0
        // and they would then never be deleted.
        deleteWhateverWaitToDel();
        resetToOperationStateNormal();
    }

    @Query("select * from Device where sn = :sn and devType = :devType and devIndex = :devIndex")
    public abstract Device get(String sn, int devType, int devIndex);

    @Query("select * from Device where operationState != 2")
    public abstract List<Device> getAll();

    @Query("select * from Device where operationState > 0")
    public abstract List<Device> getAllToSync();

    @Query("delete from Device")
    public abstract void deleteAll();

    @Query("delete from Device where sn = :sn")
    public abstract void deleteAllForController(String sn);

    @Query("delete from Device where operationState == 2")
    public abstract void deleteWhateverWaitToDel();

    @Query("update Device set operationState = 0 where operationState != 0")
    public abstract void resetToOperationStateNormal();

}
