/*
 * Reads and writes WiFiDevice rows, choosing them by operationState for listing or for sync.
 * clearAfterSync runs its two cleanup queries as one transaction so they commit together.
 */
package com.obverio.data.roomStore.tables.wifiDeviceTable;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

@Dao
public abstract class WiFiDeviceDao implements BaseDao<WiFiDevice> {
    @Transaction
    public void clearAfterSync() {
        // Order matters. Deleting first removes the rows in state 2. Resetting first would turn
        // them into 0 and they would survive.
        deleteWhateverWaitToDel();
        resetToOperationStateNormal();
    }

    @Query("select * from WiFiDevice where operationState != 2")
    public abstract List<WiFiDevice> getAll();

    /**
     * Negative states are left out here, yet resetToOperationStateNormal still sets them back to
     * 0.
     */
    @Query("select * from WiFiDevice where operationState > 0")
    public abstract List<WiFiDevice> getAllToSync();

    @Query("select * from WiFiDevice where sn = :sn")
    public abstract WiFiDevice get(String sn);

    @Query("delete from WiFiDevice")
    public abstract void deleteAll();

    //Used by clearAfterSync
    @Query("delete from WiFiDevice where operationState == 2")
    public abstract void deleteWhateverWaitToDel();

    //Used by clearAfterSync
    @Query("update WiFiDevice set operationState = 0 where operationState != 0")
    public abstract void resetToOperationStateNormal();
}
