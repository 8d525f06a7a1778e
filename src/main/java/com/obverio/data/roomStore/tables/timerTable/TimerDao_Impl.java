/*
 * Implements TimerDao against a RoomDatabase. The constructor builds one statement object per
 * write operation and keeps them for the life of the DAO. Each write method runs its SQL inside a
 * transaction on __db. Each read method binds its arguments, walks the cursor, and copies every
 * column into a new Timer by column name. The keyed statements must list and bind columns in the
 * same order as each other, and the fixed SQL strings must match the @Query text in TimerDao.
 */
package com.obverio.data.roomStore.tables.timerTable;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimerDao_Impl extends TimerDao {
  private final RoomDatabase __db;

  // Conflict-ignoring insert, used by insert().
  private final EntityInsertionAdapter<Timer> __insertionAdapterOfTimer;

  // Conflict-replacing insert, used by insertOrReplace().
  private final EntityInsertionAdapter<Timer> __insertionAdapterOfTimer_1;

  // Deletes by the three key columns only, used by delete().
  private final EntityDeletionOrUpdateAdapter<Timer> __deletionAdapterOfTimer;

  // Rewrites every column of the row matching the key, used by update().
  private final EntityDeletionOrUpdateAdapter<Timer> __updateAdapterOfTimer;

  // These four hold the fixed bulk statements. Each call acquires one, runs it and releases it
  // back so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForController;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhateverWaitToDel;

  private final SharedSQLiteStatement __preparedStmtOfResetToOperationStateNormal;

  // Only wires __db into each adapter and statement. Every adapter supplies its SQL text and a
  // bind step that copies Timer getters into the positional placeholders.
  public TimerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimer = new EntityInsertionAdapter<Timer>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, a Timer whose sn, timerIndex and timerType already exist is skipped
        // without error, and the stored row keeps all its old values, operationState included.
        return "INSERT OR IGNORE INTO `Timer` (`id`,`userID`,`actionMask`,`actionTime`,`devType`,`enable`,`operationState`,`remark`,`rlyMask`,`sn`,`timerIndex`,`timerType`,`userActionMask`,`userName`,`weekMask`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Timer value) {
        // Placeholder positions follow the column list exactly: 1 is id and 15 is weekMask. Moving
        // a column in the SQL without moving its bind would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getActionMask());
        stmt.bindLong(4, value.getActionTime());
        stmt.bindLong(5, value.getDevType());
        final int _tmp;
        // SQLite has no boolean type, so enable is written as 1 or 0; the read methods turn any
        // nonzero value back into true.
        _tmp = value.isEnable() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getOperationState());
        stmt.bindString(8, value.getRemark());
        stmt.bindString(9, value.getRlyMask());
        stmt.bindString(10, value.getSn());
        stmt.bindLong(11, value.getTimerIndex());
        stmt.bindLong(12, value.getTimerType());
        stmt.bindString(13, value.getUserActionMask());
        stmt.bindString(14, value.getUserName());
        stmt.bindLong(15, value.getWeekMask());
      }
    };
    this.__insertionAdapterOfTimer_1 = new EntityInsertionAdapter<Timer>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a conflicting row is deleted and the new one inserted, so every column
        // takes the new object's value. For example, replacing a stored row in state 2 with a
        // Timer in state 0 clears the pending delete.
        return "INSERT OR REPLACE INTO `Timer` (`id`,`userID`,`actionMask`,`actionTime`,`devType`,`enable`,`operationState`,`remark`,`rlyMask`,`sn`,`timerIndex`,`timerType`,`userActionMask`,`userName`,`weekMask`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Timer value) {
        // Same binding order as the ignoring insert, because the column list is identical.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getActionMask());
        stmt.bindLong(4, value.getActionTime());
        stmt.bindLong(5, value.getDevType());
        final int _tmp;
        _tmp = value.isEnable() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getOperationState());
        stmt.bindString(8, value.getRemark());
        stmt.bindString(9, value.getRlyMask());
        stmt.bindString(10, value.getSn());
        stmt.bindLong(11, value.getTimerIndex());
        stmt.bindLong(12, value.getTimerType());
        stmt.bindString(13, value.getUserActionMask());
        stmt.bindString(14, value.getUserName());
        stmt.bindLong(15, value.getWeekMask());
      }
    };
    this.__deletionAdapterOfTimer = new EntityDeletionOrUpdateAdapter<Timer>(__db) {
      @Override
      protected String createQuery() {
        // Only the key identifies the row; the other fields of the passed Timer play no part in
        // the match.
        return "DELETE FROM `Timer` WHERE `sn` = ? AND `timerIndex` = ? AND `timerType` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Timer value) {
        // Positions 1 to 3 follow the WHERE clause: sn, then timerIndex, then timerType.
        stmt.bindString(1, value.getSn());
        stmt.bindLong(2, value.getTimerIndex());
        stmt.bindLong(3, value.getTimerType());
      }
    };
    this.__updateAdapterOfTimer = new EntityDeletionOrUpdateAdapter<Timer>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause uses the object's own key, and SET writes those same values back. So
        // update cannot move a row to a new key: a Timer whose key is not stored matches nothing
        // and adds 0 to the count.
        return "UPDATE OR ABORT `Timer` SET `id` = ?,`userID` = ?,`actionMask` = ?,`actionTime` = ?,`devType` = ?,`enable` = ?,`operationState` = ?,`remark` = ?,`rlyMask` = ?,`sn` = ?,`timerIndex` = ?,`timerType` = ?,`userActionMask` = ?,`userName` = ?,`weekMask` = ? WHERE `sn` = ? AND `timerIndex` = ? AND `timerType` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Timer value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getActionMask());
        stmt.bindLong(4, value.getActionTime());
        stmt.bindLong(5, value.getDevType());
        final int _tmp;
        _tmp = value.isEnable() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getOperationState());
        stmt.bindString(8, value.getRemark());
        stmt.bindString(9, value.getRlyMask());
        stmt.bindString(10, value.getSn());
        stmt.bindLong(11, value.getTimerIndex());
        stmt.bindLong(12, value.getTimerType());
        stmt.bindString(13, value.getUserActionMask());
        stmt.bindString(14, value.getUserName());
        stmt.bindLong(15, value.getWeekMask());
        // Positions 16 to 18 feed the WHERE clause and repeat the key values already bound at 10
        // to 12.
        stmt.bindString(16, value.getSn());
        stmt.bindLong(17, value.getTimerIndex());
        stmt.bindLong(18, value.getTimerType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The text must stay identical in meaning to the @Query on TimerDao.deleteAll, since this
        // string is what actually runs.
        final String _query = "delete from Timer";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForController = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound per call in deleteAllForController.
        final String _query = "delete from Timer where sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhateverWaitToDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats == the same as =, so this removes exactly the rows in state 2.
        final String _query = "delete from Timer where operationState == 2";
        return _query;
      }
    };
    this.__preparedStmtOfResetToOperationStateNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The != 0 filter leaves rows already at 0 untouched, so the update count covers only rows
        // that actually changed.
        final String _query = "update Timer set operationState = 0 where operationState != 0";
        return _query;
      }
    };
  }

  // All given timers go in under one transaction: an exception on any of them rolls back the whole
  // batch. An empty array commits an empty transaction.
  @Override
  public void insert(final Timer... timer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicts are skipped by the SQL itself and do not raise, so the transaction still
      // commits.
      __insertionAdapterOfTimer.insert(timer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insert, but conflicting rows are overwritten instead of skipped.
  @Override
  public void insertOrReplace(final Timer... timer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimer_1.insert(timer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed across all arguments. For example, delete(a, b) where only
  // a is stored returns 1.
  @Override
  public int delete(final Timer... timer) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed delete once per Timer and sums the affected-row counts.
      _total +=__deletionAdapterOfTimer.handleMultiple(timer);
      __db.setTransactionSuccessful();
      // The count is returned from inside try, but the finally still ends the transaction, which
      // commits because it was marked successful first.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows rewritten. A Timer whose key is not stored counts 0 and is not
  // inserted.
  @Override
  public int update(final Timer... timer) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One keyed UPDATE per Timer, summed, all inside the same transaction.
      _total +=__updateAdapterOfTimer.handleMultiple(timer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Opens an outer transaction around the two steps in TimerDao.clearAfterSync. Each step begins
  // its own transaction, which runs nested inside this one, so a failure in the reset also rolls
  // back the delete.
  @Override
  public void clearAfterSync() {
    __db.beginTransaction();
    try {
      // Calls the TimerDao body, which keeps the order: delete state 2, then reset the rest to 0.
      super.clearAfterSync();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is returned in the outer finally, so it is released even when
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the affected count, but the method discards it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes every timer of one controller; the index on sn serves this WHERE clause.
  @Override
  public void deleteAllForController(final String sn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForController.acquire();
    int _argIndex = 1;
    // Binds sn to the only placeholder before the transaction starts.
    _stmt.bindString(_argIndex, sn);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllForController.release(_stmt);
    }
  }

  // Deletes rows in state 2 in their own transaction; called by clearAfterSync inside the outer
  // one.
  @Override
  public void deleteWhateverWaitToDel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhateverWaitToDel.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWhateverWaitToDel.release(_stmt);
    }
  }

  // Sets every nonzero state to 0. When called alone, outside clearAfterSync, it also resets rows
  // in state 2, which then stay in the table.
  @Override
  public void resetToOperationStateNormal() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetToOperationStateNormal.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetToOperationStateNormal.release(_stmt);
    }
  }

  // Looks up one timer by its full key. It returns null when no row matches; because the key is
  // unique, at most one row can match.
  @Override
  public Timer get(final String sn, final int timerIndex, final int timerType) {
    final String _sql = "select * from Timer where sn = ? and timerIndex = ? and timerType = ?";
    // Acquires a query holder for three arguments; the finally releases it after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sn);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timerIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timerType);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly against __db with no cancellation signal. The cursor is closed in
    // the finally whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, and a missing column throws, so the order of columns in select
      // * has no effect on mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "actionMask");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRlyMask = CursorUtil.getColumnIndexOrThrow(_cursor, "rlyMask");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfTimerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "timerIndex");
      final int _cursorIndexOfTimerType = CursorUtil.getColumnIndexOrThrow(_cursor, "timerType");
      final int _cursorIndexOfUserActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "userActionMask");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfWeekMask = CursorUtil.getColumnIndexOrThrow(_cursor, "weekMask");
      final Timer _result;
      // Only the first row is read; if the cursor is empty the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Timer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpActionMask;
        _tmpActionMask = _cursor.getString(_cursorIndexOfActionMask);
        _result.setActionMask(_tmpActionMask);
        final int _tmpActionTime;
        _tmpActionTime = _cursor.getInt(_cursorIndexOfActionTime);
        _result.setActionTime(_tmpActionTime);
        final int _tmpDevType;
        _tmpDevType = _cursor.getInt(_cursorIndexOfDevType);
        _result.setDevType(_tmpDevType);
        final boolean _tmpEnable;
        final int _tmp;
        // Reads the stored integer and maps any nonzero value to true, matching the 1 or 0 written
        // by the adapters.
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _result.setEnable(_tmpEnable);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _result.setOperationState(_tmpOperationState);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final String _tmpRlyMask;
        _tmpRlyMask = _cursor.getString(_cursorIndexOfRlyMask);
        _result.setRlyMask(_tmpRlyMask);
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _result.setSn(_tmpSn);
        final int _tmpTimerIndex;
        _tmpTimerIndex = _cursor.getInt(_cursorIndexOfTimerIndex);
        _result.setTimerIndex(_tmpTimerIndex);
        final int _tmpTimerType;
        _tmpTimerType = _cursor.getInt(_cursorIndexOfTimerType);
        _result.setTimerType(_tmpTimerType);
        final String _tmpUserActionMask;
        _tmpUserActionMask = _cursor.getString(_cursorIndexOfUserActionMask);
        _result.setUserActionMask(_tmpUserActionMask);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final int _tmpWeekMask;
        _tmpWeekMask = _cursor.getInt(_cursorIndexOfWeekMask);
        _result.setWeekMask(_tmpWeekMask);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every timer not marked for deletion. With no such rows it returns an empty list, never
  // null.
  @Override
  public List<Timer> getAll() {
    final String _sql = "select * from Timer where operationState != 2";
    // No arguments, so the holder is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "actionMask");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRlyMask = CursorUtil.getColumnIndexOrThrow(_cursor, "rlyMask");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfTimerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "timerIndex");
      final int _cursorIndexOfTimerType = CursorUtil.getColumnIndexOrThrow(_cursor, "timerType");
      final int _cursorIndexOfUserActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "userActionMask");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfWeekMask = CursorUtil.getColumnIndexOrThrow(_cursor, "weekMask");
      // The list is sized to the cursor's row count up front to avoid regrowing while rows are
      // added.
      final List<Timer> _result = new ArrayList<Timer>(_cursor.getCount());
      // Each row yields its own new Timer, so the returned objects share no state with each other
      // or with the database.
      while(_cursor.moveToNext()) {
        final Timer _item;
        _item = new Timer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpActionMask;
        _tmpActionMask = _cursor.getString(_cursorIndexOfActionMask);
        _item.setActionMask(_tmpActionMask);
        final int _tmpActionTime;
        _tmpActionTime = _cursor.getInt(_cursorIndexOfActionTime);
        _item.setActionTime(_tmpActionTime);
        final int _tmpDevType;
        _tmpDevType = _cursor.getInt(_cursorIndexOfDevType);
        _item.setDevType(_tmpDevType);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _item.setOperationState(_tmpOperationState);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpRlyMask;
        _tmpRlyMask = _cursor.getString(_cursorIndexOfRlyMask);
        _item.setRlyMask(_tmpRlyMask);
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _item.setSn(_tmpSn);
        final int _tmpTimerIndex;
        _tmpTimerIndex = _cursor.getInt(_cursorIndexOfTimerIndex);
        _item.setTimerIndex(_tmpTimerIndex);
        final int _tmpTimerType;
        _tmpTimerType = _cursor.getInt(_cursorIndexOfTimerType);
        _item.setTimerType(_tmpTimerType);
        final String _tmpUserActionMask;
        _tmpUserActionMask = _cursor.getString(_cursorIndexOfUserActionMask);
        _item.setUserActionMask(_tmpUserActionMask);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpWeekMask;
        _tmpWeekMask = _cursor.getInt(_cursorIndexOfWeekMask);
        _item.setWeekMask(_tmpWeekMask);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with a positive state, including those in state 2, so a sync also sees
  // pending deletions. For example, rows in states 0, 1 and 2 return the two in states 1 and 2.
  @Override
  public List<Timer> getAllToSync() {
    final String _sql = "select * from Timer where operationState > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "actionMask");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRlyMask = CursorUtil.getColumnIndexOrThrow(_cursor, "rlyMask");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfTimerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "timerIndex");
      final int _cursorIndexOfTimerType = CursorUtil.getColumnIndexOrThrow(_cursor, "timerType");
      final int _cursorIndexOfUserActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "userActionMask");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfWeekMask = CursorUtil.getColumnIndexOrThrow(_cursor, "weekMask");
      // Same per-row mapping as getAll; only the WHERE clause differs.
      final List<Timer> _result = new ArrayList<Timer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Timer _item;
        _item = new Timer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpActionMask;
        _tmpActionMask = _cursor.getString(_cursorIndexOfActionMask);
        _item.setActionMask(_tmpActionMask);
        final int _tmpActionTime;
        _tmpActionTime = _cursor.getInt(_cursorIndexOfActionTime);
        _item.setActionTime(_tmpActionTime);
        final int _tmpDevType;
        _tmpDevType = _cursor.getInt(_cursorIndexOfDevType);
        _item.setDevType(_tmpDevType);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _item.setOperationState(_tmpOperationState);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpRlyMask;
        _tmpRlyMask = _cursor.getString(_cursorIndexOfRlyMask);
        _item.setRlyMask(_tmpRlyMask);
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _item.setSn(_tmpSn);
        final int _tmpTimerIndex;
        _tmpTimerIndex = _cursor.getInt(_cursorIndexOfTimerIndex);
        _item.setTimerIndex(_tmpTimerIndex);
        final int _tmpTimerType;
        _tmpTimerType = _cursor.getInt(_cursorIndexOfTimerType);
        _item.setTimerType(_tmpTimerType);
        final String _tmpUserActionMask;
        _tmpUserActionMask = _cursor.getString(_cursorIndexOfUserActionMask);
        _item.setUserActionMask(_tmpUserActionMask);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpWeekMask;
        _tmpWeekMask = _cursor.getInt(_cursorIndexOfWeekMask);
        _item.setWeekMask(_tmpWeekMask);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every Timer field is an int, boolean or String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
