/*
 * Room DAO for sceneControlTable with the same bookkeeping as JackDao: getAllToSync lists rows
 * with nonzero operationState. clearAfterSync then deletes those in state 2 and zeroes the rest.
 */
package com.obverio.data.roomStore.tables.sceneControlTable;

import androidx.room.Dao;
import androidx.room.Query;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

@Dao
public abstract class SceneControlDao implements BaseDao<SceneControl> {

    /**
     * Matches on all four of sn, sceneId, controlType and controlId, and returns null when no row
     * matches.
     */
    @Query("select * from sceneControlTable where sn =:sn " +
            " and sceneId =:sceneId " +
            " and controlType =:controlType " +
            " and controlId =:controlId")
    public abstract SceneControl get(String sn, String sceneId, int controlType, int controlId);

    @Query("select * from sceneControlTable " +
            "where operationState != 0")
    public abstract List<SceneControl> getAllToSync();

    @Query("select * from sceneControlTable")
    public abstract List<SceneControl> getAll();

    @Query("update sceneControlTable set operationState = 0 where operationState != 0")
    public abstract void resetToOperationStateNormal();

    @Query("delete  from sceneControlTable where operationState = 2")
    public abstract void deleteWhateverWaitToDel();

    @Query("delete from sceneControlTable")
    public abstract void deleteAll();

    /**
     * Removes every row whose sn equals the argument, whatever its operationState.
     */
    @Query("delete from sceneControlTable where sn = :zigbeeMac")
    public abstract void deleteAllForController(String zigbeeMac);


    /**
     * The delete must run before the reset, or the reset would turn state 2 into 0 and leave those
     * rows in place.
     */
    public void clearAfterSync(){
        deleteWhateverWaitToDel();
        resetToOperationStateNormal();
    }
}
