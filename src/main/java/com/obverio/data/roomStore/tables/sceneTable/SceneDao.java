/*
 * Declares the Room queries for the Scene table, where rows are found by sn and sceneName. getAll
 * hides rows whose operationState is 2. getAllToSync returns any row with a positive state, and
 * clearAfterSync settles both kinds.
 */
package com.obverio.data.roomStore.tables.sceneTable;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

@Dao
public abstract class SceneDao implements BaseDao<Scene>
{
    @Query("select * from Scene where operationState != 2")
    public abstract List<Scene> getAll();

    @Query("select * from Scene where operationState > 0")
    public abstract List<Scene> getAllToSync();

    @Query("delete from Scene")
    public abstract void deleteAll();

    @Query("delete from Scene where sn = :sn")
    public abstract void deleteAllForController(String sn);

    @Query("select * from Scene where sn = :sn and sceneName = :sceneName")
    public abstract Scene get(String sn, String sceneName);

    /* Actions liés à la synchronisation : */

    @Transaction
    public void clearAfterSync()
    {
        deleteWhateverWaitToDel();
        // This must come after the delete. Resetting first would turn state-2 rows into 0, so they
        // would survive.
        resetToOperationStateNormal();
    }

    @Query("delete from Scene where operationState == 2")
    public abstract void deleteWhateverWaitToDel();

    @Query("update Scene set operationState = 0 where operationState != 0")
    public abstract void resetToOperationStateNormal();
}
