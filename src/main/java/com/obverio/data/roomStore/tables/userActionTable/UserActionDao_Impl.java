/*
 * Implements the UserAction DAO on a Room database by pairing each operation with a fixed SQL
 * statement. The two insert adapters differ only in their conflict policy, and the delete and
 * update adapters match rows by the sn and actionIndex pair. Each write runs in its own
 * transaction. clearAfterSync wraps the inherited delete-then-reset sequence in an outer
 * transaction, so both steps commit or roll back together. The operationState column drives the
 * sync queries: getAllToSync returns rows above 0, getAll hides rows equal to 2, and the reset
 * returns rows to 0.
 */
package com.obverio.data.roomStore.tables.userActionTable;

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
public final class UserActionDao_Impl extends UserActionDao {
  // Database handle passed to every adapter and shared statement; every transaction in this class
  // begins and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserAction> __insertionAdapterOfUserAction;

  // Same columns and binding as the first insertion adapter but with INSERT OR REPLACE; only
  // insertOrReplace uses it.
  private final EntityInsertionAdapter<UserAction> __insertionAdapterOfUserAction_1;

  // Matches rows by the (sn, actionIndex) pair, not by id, so the other fields of the passed
  // object play no part in choosing what is deleted.
  private final EntityDeletionOrUpdateAdapter<UserAction> __deletionAdapterOfUserAction;

  // Runs UPDATE OR ABORT, so a constraint violation throws, and update then ends its transaction
  // without success, rolling back the whole batch.
  private final EntityDeletionOrUpdateAdapter<UserAction> __updateAdapterOfUserAction;

  // Each shared statement is compiled once and reused across calls; every caller acquires it and
  // releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForController;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhateverWaitToDel;

  private final SharedSQLiteStatement __preparedStmtOfResetToOperationStateNormal;

  public UserActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAction = new EntityInsertionAdapter<UserAction>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE: a row that violates a table constraint is skipped and the stored row is kept,
        // without failing the batch.
        return "INSERT OR IGNORE INTO `UserAction` (`id`,`userID`,`actionIndex`,`operationState`,`sn`,`userName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserAction value) {
        // Bind positions 1 to 6 follow the column order in the query above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getActionIndex());
        stmt.bindLong(4, value.getOperationState());
        stmt.bindString(5, value.getSn());
        stmt.bindString(6, value.getUserName());
      }
    };
    this.__insertionAdapterOfUserAction_1 = new EntityInsertionAdapter<UserAction>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: a conflicting stored row is removed and this row is written in its place.
        return "INSERT OR REPLACE INTO `UserAction` (`id`,`userID`,`actionIndex`,`operationState`,`sn`,`userName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserAction value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getActionIndex());
        stmt.bindLong(4, value.getOperationState());
        stmt.bindString(5, value.getSn());
        stmt.bindString(6, value.getUserName());
      }
    };
    this.__deletionAdapterOfUserAction = new EntityDeletionOrUpdateAdapter<UserAction>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `UserAction` WHERE `sn` = ? AND `actionIndex` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserAction value) {
        stmt.bindString(1, value.getSn());
        stmt.bindLong(2, value.getActionIndex());
      }
    };
    this.__updateAdapterOfUserAction = new EntityDeletionOrUpdateAdapter<UserAction>(__db) {
      @Override
      protected String createQuery() {
        // Every column, including id, is overwritten. The WHERE pair is bound again at positions 7
        // and 8 from the same object, so update cannot move a row to a different sn or
        // actionIndex.
        return "UPDATE OR ABORT `UserAction` SET `id` = ?,`userID` = ?,`actionIndex` = ?,`operationState` = ?,`sn` = ?,`userName` = ? WHERE `sn` = ? AND `actionIndex` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserAction value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getActionIndex());
        stmt.bindLong(4, value.getOperationState());
        stmt.bindString(5, value.getSn());
        stmt.bindString(6, value.getUserName());
        stmt.bindString(7, value.getSn());
        stmt.bindLong(8, value.getActionIndex());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from UserAction";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForController = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from UserAction where sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhateverWaitToDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes exactly the rows that getAll filters out, those with operationState 2.
        final String _query = "delete from UserAction where operationState == 2";
        return _query;
      }
    };
    this.__preparedStmtOfResetToOperationStateNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Any nonzero state, including values above 2 or below 0, becomes 0; for example, states
        // 0, 1 and 2 all end as 0.
        final String _query = "update UserAction set operationState = 0 where operationState != 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserAction... entityList) {
    // Fails fast if called inside a suspending Room transaction on this thread. All entities go in
    // one transaction, so an exception before setTransactionSuccessful rolls back the entire
    // array.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAction.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final UserAction... entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter; otherwise identical to insert.
      __insertionAdapterOfUserAction_1.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final UserAction... entityList) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed per entity: an entity matching no row adds 0, and an
      // empty array returns 0.
      _result += __deletionAdapterOfUserAction.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction in finally, after the success mark, so the
      // deletes commit.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserAction... entityList) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts rows matched by (sn, actionIndex); an entity with no stored row is not inserted and
      // contributes 0.
      _result += __updateAdapterOfUserAction.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAfterSync() {
    // The inner delete and reset each open their own transaction, nested inside this one, so
    // nothing commits until this outer transaction ends successfully. If the reset throws, the
    // delete is rolled back as well.
    __db.beginTransaction();
    try {
      super.clearAfterSync();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is released in the outer finally, so later calls can reuse it even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row regardless of operationState, including the rows getAllToSync would
        // return.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllForController(final String sn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForController.acquire();
    int _argIndex = 1;
    // Only rows whose sn equals this value are removed, whatever their state; the binding stays on
    // the shared statement until the next caller rebinds it.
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

  @Override
  public void deleteWhateverWaitToDel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhateverWaitToDel.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs alone here; through clearAfterSync it executes before the reset, inside the outer
        // transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWhateverWaitToDel.release(_stmt);
    }
  }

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

  // Returns the row for the pair, or null when none matches. The query has no ORDER BY, so if
  // several rows share the pair, which one is returned is not fixed.
  @Override
  public UserAction get(final String sn, final int actionIndex) {
    final String _sql = "select * from UserAction where sn = ? and actionIndex = ?";
    // The argument count, 2, sizes the pooled query object, which release in the finally hands
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sn);
    _argIndex = 2;
    _statement.bindLong(_argIndex, actionIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, and the lookup throws
      // if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "actionIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final UserAction _result;
      // moveToFirst is false on an empty result, which yields null rather than a partly filled
      // object.
      if(_cursor.moveToFirst()) {
        _result = new UserAction();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final int _tmpActionIndex;
        _tmpActionIndex = _cursor.getInt(_cursorIndexOfActionIndex);
        _result.setActionIndex(_tmpActionIndex);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _result.setOperationState(_tmpOperationState);
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _result.setSn(_tmpSn);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object is released, so the pooled object is returned
      // only after its results are no longer read.
      _statement.release();
    }
  }

  @Override
  public List<UserAction> getAll() {
    // Hides only state 2, so rows with state 0, 1 or any other value appear; an empty table yields
    // an empty list, never null.
    final String _sql = "select * from UserAction where operationState != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "actionIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      // getCount presizes the list, and moveToNext starts before the first row, so the loop reads
      // each row once.
      final List<UserAction> _result = new ArrayList<UserAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserAction _item;
        _item = new UserAction();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final int _tmpActionIndex;
        _tmpActionIndex = _cursor.getInt(_cursorIndexOfActionIndex);
        _item.setActionIndex(_tmpActionIndex);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _item.setOperationState(_tmpOperationState);
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _item.setSn(_tmpSn);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserAction> getAllToSync() {
    // Any positive state is included, 2 as well. For example, rows in states 0, 1 and 2 yield the
    // rows in states 1 and 2, while zero and negative states are left out.
    final String _sql = "select * from UserAction where operationState > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "actionIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final List<UserAction> _result = new ArrayList<UserAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserAction _item;
        _item = new UserAction();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final int _tmpActionIndex;
        _tmpActionIndex = _cursor.getInt(_cursorIndexOfActionIndex);
        _item.setActionIndex(_tmpActionIndex);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _item.setOperationState(_tmpOperationState);
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _item.setSn(_tmpSn);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters: every column is read and bound directly as an integer or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
