/*
 * Declares the two Room queries for the TTLockInfo table that BaseDao doesn't supply: deleteAll
 * removes every row and getAll returns them all.
 */
package com.obverio.data.roomStore.tables.ttLockInfoTable;

import androidx.room.Dao;
import androidx.room.Query;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

@Dao
public abstract class TTLockInfoDao implements BaseDao<TTLockInfo> {

    @Query("delete from TTLockInfo")
    public abstract void deleteAll();

    @Query("select * from TTLockInfo ")
    public abstract List<TTLockInfo> getAll();

}
