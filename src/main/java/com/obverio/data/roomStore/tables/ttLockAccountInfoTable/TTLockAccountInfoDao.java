/*
 * Declares the two Room queries for TTLockAccountInfo that BaseDao doesn't supply: one clears the
 * table and one returns every row.
 */
package com.obverio.data.roomStore.tables.ttLockAccountInfoTable;

import androidx.room.Dao;
import androidx.room.Query;

import com.obverio.data.roomStore.tables.BaseDao;

import java.util.List;

@Dao
public abstract class TTLockAccountInfoDao implements BaseDao<TTLockAccountInfo> {

    @Query("delete from TTLockAccountInfo")
    public abstract void deleteAll();

    @Query("select * from TTLockAccountInfo")
    public abstract List<TTLockAccountInfo> getAll();
}
