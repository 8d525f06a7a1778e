/*
 * Generic write operations each table DAO inherits; the conflict strategy decides what a clashing
 * key does.
 */
package com.obverio.data.roomStore.tables;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

public interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(T... object);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(T... object);

    /**
     * Delete and update match rows by primary key and return how many changed.
     */
    @Delete
    int delete(T... object);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int update(T... object);
}
