/*
 * Declares the UserAction table's queries; clearAfterSync first removes rows whose operationState
 * is 2, then sets every remaining nonzero operationState back to 0.
 */
package com.obverio.data.roomStore.tables.userActionTable;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

public abstract class UserActionDao implements BaseDao<UserAction> {
    /**
     * The order matters: resetting first would turn state-2 rows into 0, and the delete would then
     * find nothing to remove.
     */
    public void clearAfterSync() {
        deleteWhateverWaitToDel();
        resetToOperationStateNormal();
    }

    public abstract List<UserAction> getAll();

    public abstract UserAction get(String sn, int actionIndex);

    public abstract void resetToOperationStateNormal();

    public abstract void deleteWhateverWaitToDel();

    public abstract List<UserAction> getAllToSync();

    public abstract void deleteAll();

    public abstract void deleteAllForController(String sn);
}
