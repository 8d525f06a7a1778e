/*
 * Declares the Room queries on the IrPara table, where operationState drives syncing. Rows in
 * state 2 are hidden from getAll, any positive state is picked up by getAllToSync, and
 * clearAfterSync purges state-2 rows and then zeroes the rest.
 */
package com.obverio.data.roomStore.tables.irParaTable;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

@Dao
public abstract class IrParaDao implements BaseDao<IrPara> {

    @Transaction
    public void clearAfterSync(){
        deleteWhateverWaitToDel();
        resetToOperationStateNormal();
    }
    @Query("delete from IrPara")
    public abstract void deleteAll();

    @Query("delete from IrPara where sn = :sn")
    public abstract void deleteAllForController(String sn);

    @Query("delete from IrPara where operationState == 2")
    public abstract void deleteWhateverWaitToDel();

    @Query("update IrPara set operationState = 0 where operationState != 0")
    public abstract void resetToOperationStateNormal();

    @Query("select * from IrPara where operationState != 2")
    public abstract List<IrPara> getAll();
    @Query("select * from IrPara where operationState > 0")
    public abstract List<IrPara> getAllToSync();

    @Query("select * from IrPara where sn = :sn and devType = :devType and jackIndex = :jackIndex and irIndex = :irIndex")
    public abstract IrPara get(String sn, int devType, int jackIndex, int irIndex);
}
