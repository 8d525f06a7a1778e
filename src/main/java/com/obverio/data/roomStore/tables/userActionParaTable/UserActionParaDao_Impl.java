/*
 * Runs the UserActionPara DAO's work against one RoomDatabase. The constructor builds insert,
 * delete and update adapters plus four reusable statements, and each method that writes wraps its
 * work in a database transaction. Delete and update match rows by the four columns sn,
 * actionIndex, devType and jackIndex. Reads copy every column of each cursor row into a new
 * UserActionPara through its setters. The operationState column drives the sync flow: getAllToSync
 * reads rows above 0, getAll hides rows at 2, and clearAfterSync removes rows at 2 and sets the
 * rest to 0 inside one outer transaction.
 */
package com.obverio.data.roomStore.tables.userActionParaTable;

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

/**
 * Every statement runs against __db. The adapters and shared statements are created once in the
 * constructor and reused for the life of this object.
 */
public final class UserActionParaDao_Impl extends UserActionParaDao {
  private final RoomDatabase __db;

  /**
   * Used by insert. INSERT OR IGNORE means a row that hits a uniqueness conflict is skipped
   * without error, and the existing row is kept unchanged.
   */
  private final EntityInsertionAdapter<UserActionPara> __insertionAdapterOfUserActionPara;

  /**
   * Used by insertOrReplace. INSERT OR REPLACE removes a conflicting existing row and writes the
   * new values in its place.
   */
  private final EntityInsertionAdapter<UserActionPara> __insertionAdapterOfUserActionPara_1;

  /**
   * Used by delete. It matches only on sn, actionIndex, devType and jackIndex, so the other fields
   * of the passed object do not affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<UserActionPara> __deletionAdapterOfUserActionPara;

  /**
   * Used by update. It writes all ten columns into the row whose four key columns equal the
   * object's values.
   */
  private final EntityDeletionOrUpdateAdapter<UserActionPara> __updateAdapterOfUserActionPara;

  /**
   * Each SharedSQLiteStatement holds one compiled statement that acquire hands out and release
   * returns, so repeated calls do not recompile the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForController;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhateverWaitToDel;

  private final SharedSQLiteStatement __preparedStmtOfResetToOperationStateNormal;

  /**
   * Only builds the adapter objects; no SQL runs here.
   */
  public UserActionParaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserActionPara = new EntityInsertionAdapter<UserActionPara>(__db) {
      @Override
      protected String createQuery() {
        // The ten placeholders are filled in column order by bind below: index 1 is id and index
        // 10 is userName.
        return "INSERT OR IGNORE INTO `UserActionPara` (`id`,`userID`,`action`,`actionIndex`,`devType`,`jackIndex`,`operationState`,`para`,`sn`,`userName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserActionPara value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        final int _tmp;
        // SQLite has no boolean type, so action is stored as 1 for true and 0 for false. The
        // readers turn any nonzero value back into true.
        _tmp = value.isAction() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getActionIndex());
        stmt.bindLong(5, value.getDevType());
        stmt.bindLong(6, value.getJackIndex());
        stmt.bindLong(7, value.getOperationState());
        stmt.bindLong(8, value.getPara());
        stmt.bindString(9, value.getSn());
        stmt.bindString(10, value.getUserName());
      }
    };
    this.__insertionAdapterOfUserActionPara_1 = new EntityInsertionAdapter<UserActionPara>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserActionPara` (`id`,`userID`,`action`,`actionIndex`,`devType`,`jackIndex`,`operationState`,`para`,`sn`,`userName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserActionPara value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        final int _tmp;
        _tmp = value.isAction() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getActionIndex());
        stmt.bindLong(5, value.getDevType());
        stmt.bindLong(6, value.getJackIndex());
        stmt.bindLong(7, value.getOperationState());
        stmt.bindLong(8, value.getPara());
        stmt.bindString(9, value.getSn());
        stmt.bindString(10, value.getUserName());
      }
    };
    this.__deletionAdapterOfUserActionPara = new EntityDeletionOrUpdateAdapter<UserActionPara>(__db) {
      @Override
      protected String createQuery() {
        // Only the four key values are bound, in the order sn, actionIndex, devType, jackIndex.
        return "DELETE FROM `UserActionPara` WHERE `sn` = ? AND `actionIndex` = ? AND `devType` = ? AND `jackIndex` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserActionPara value) {
        stmt.bindString(1, value.getSn());
        stmt.bindLong(2, value.getActionIndex());
        stmt.bindLong(3, value.getDevType());
        stmt.bindLong(4, value.getJackIndex());
      }
    };
    this.__updateAdapterOfUserActionPara = new EntityDeletionOrUpdateAdapter<UserActionPara>(__db) {
      @Override
      protected String createQuery() {
        // With UPDATE OR ABORT, new values that break a constraint make the statement fail and
        // throw. The update method then never marks its transaction successful, so no object in
        // the batch is kept.
        return "UPDATE OR ABORT `UserActionPara` SET `id` = ?,`userID` = ?,`action` = ?,`actionIndex` = ?,`devType` = ?,`jackIndex` = ?,`operationState` = ?,`para` = ?,`sn` = ?,`userName` = ? WHERE `sn` = ? AND `actionIndex` = ? AND `devType` = ? AND `jackIndex` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserActionPara value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        final int _tmp;
        _tmp = value.isAction() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getActionIndex());
        stmt.bindLong(5, value.getDevType());
        stmt.bindLong(6, value.getJackIndex());
        stmt.bindLong(7, value.getOperationState());
        stmt.bindLong(8, value.getPara());
        stmt.bindString(9, value.getSn());
        stmt.bindString(10, value.getUserName());
        // Placeholders 11 to 14 fill the WHERE clause with the same key values written to 9, 4, 5
        // and 6. As a result, update can never move a row to new key values, and an object whose
        // key matches no row changes nothing.
        stmt.bindString(11, value.getSn());
        stmt.bindLong(12, value.getActionIndex());
        stmt.bindLong(13, value.getDevType());
        stmt.bindLong(14, value.getJackIndex());
      }
    };
    // The four fixed statements below back the abstract query methods that change data. Only the
    // deleteAllForController statement has a placeholder, for sn.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from UserActionPara";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForController = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from UserActionPara where sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhateverWaitToDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from UserActionPara where operationState == 2";
        return _query;
      }
    };
    this.__preparedStmtOfResetToOperationStateNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update UserActionPara set operationState = 0 where operationState != 0";
        return _query;
      }
    };
  }

  /**
   * Inserts all objects in one transaction. If an exception escapes, none of them are written; an
   * empty array writes nothing.
   */
  @Override
  public void insert(final UserActionPara... objects) {
    // Room's guard against running this blocking call inside a suspending transaction. It comes
    // before beginTransaction, so nothing has been opened if it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserActionPara.insert(objects);
      // Reached only if the insert returned normally. endTransaction in the finally block then
      // commits, or rolls back when an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final UserActionPara... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserActionPara_1.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows removed across all objects. An object with no matching row
   * adds 0, so the result can be smaller than objects.length.
   */
  @Override
  public int delete(final UserActionPara... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfUserActionPara.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserActionPara... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the statement once per object and sums the affected-row counts. For
      // example, three objects of which two match existing rows return 2.
      final int _total = __updateAdapterOfUserActionPara.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Opens the outer transaction without the suspending-transaction check. The two calls made
   * through super each perform that check and open their own nested transactions.
   */
  @Override
  public void clearAfterSync() {
    __db.beginTransaction();
    try {
      // Calls deleteWhateverWaitToDel and then resetToOperationStateNormal, both dispatched to the
      // overrides below. Example: with rows in states 0, 1 and 2, the delete first removes the
      // state-2 row, then the reset turns the 1 into 0. If either call throws, the exception skips
      // setTransactionSuccessful and the whole outer transaction rolls back.
      super.clearAfterSync();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row regardless of operationState, unlike clearAfterSync, which removes only
   * state-2 rows.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally
    // block, so it is returned even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
    // sn is bound on each call because the shared statement is reused across calls. Only rows
    // whose sn equals it exactly are deleted.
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

  /**
   * Deletes only rows with operationState 2; rows in any other state are untouched.
   */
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

  /**
   * Sets every row that is not at 0 to 0. Rows already at 0 are excluded by the WHERE clause and
   * are not rewritten.
   */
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

  /**
   * Looks up a row by all four key columns and returns null when none matches. If several rows
   * matched, only the first cursor row would be used.
   */
  @Override
  public UserActionPara get(final String sn, final int actionIndex, final int devType,
      final int jackIndex) {
    final String _sql = "select * from UserActionPara where sn = ? and actionIndex = ? and devType = ? and jackIndex = ?";
    // Takes a pooled query object with four argument slots; release in the finally block below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sn);
    _argIndex = 2;
    _statement.bindLong(_argIndex, actionIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, devType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, jackIndex);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly. The false argument means the cursor is not copied into memory
    // first, and null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "actionIndex");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfPara = CursorUtil.getColumnIndexOrThrow(_cursor, "para");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final UserActionPara _result;
      // moveToFirst is false on an empty result, which is what produces the null return.
      if(_cursor.moveToFirst()) {
        _result = new UserActionPara();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final boolean _tmpAction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAction);
        _tmpAction = _tmp != 0;
        _result.setAction(_tmpAction);
        final int _tmpActionIndex;
        _tmpActionIndex = _cursor.getInt(_cursorIndexOfActionIndex);
        _result.setActionIndex(_tmpActionIndex);
        final int _tmpDevType;
        _tmpDevType = _cursor.getInt(_cursorIndexOfDevType);
        _result.setDevType(_tmpDevType);
        final int _tmpJackIndex;
        _tmpJackIndex = _cursor.getInt(_cursorIndexOfJackIndex);
        _result.setJackIndex(_tmpJackIndex);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _result.setOperationState(_tmpOperationState);
        final long _tmpPara;
        _tmpPara = _cursor.getLong(_cursorIndexOfPara);
        _result.setPara(_tmpPara);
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
      // The cursor is closed and the query released on every path, including when a getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row except those with operationState 2, the rows that clearAfterSync deletes. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<UserActionPara> getAll() {
    final String _sql = "select * from UserActionPara where operationState != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "actionIndex");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfPara = CursorUtil.getColumnIndexOrThrow(_cursor, "para");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      // The list is presized to the cursor's row count. Each loop pass builds one new object, so
      // callers get objects that are not shared with other calls.
      final List<UserActionPara> _result = new ArrayList<UserActionPara>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserActionPara _item;
        _item = new UserActionPara();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final boolean _tmpAction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAction);
        _tmpAction = _tmp != 0;
        _item.setAction(_tmpAction);
        final int _tmpActionIndex;
        _tmpActionIndex = _cursor.getInt(_cursorIndexOfActionIndex);
        _item.setActionIndex(_tmpActionIndex);
        final int _tmpDevType;
        _tmpDevType = _cursor.getInt(_cursorIndexOfDevType);
        _item.setDevType(_tmpDevType);
        final int _tmpJackIndex;
        _tmpJackIndex = _cursor.getInt(_cursorIndexOfJackIndex);
        _item.setJackIndex(_tmpJackIndex);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _item.setOperationState(_tmpOperationState);
        final long _tmpPara;
        _tmpPara = _cursor.getLong(_cursorIndexOfPara);
        _item.setPara(_tmpPara);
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

  /**
   * Returns rows whose operationState is above 0, which includes the state-2 rows that getAll
   * hides. For example, states 0, 1 and 2 yield the rows at 1 and 2. A row with a negative state
   * would appear in getAll but not here.
   */
  @Override
  public List<UserActionPara> getAllToSync() {
    final String _sql = "select * from UserActionPara where operationState > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfActionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "actionIndex");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfPara = CursorUtil.getColumnIndexOrThrow(_cursor, "para");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final List<UserActionPara> _result = new ArrayList<UserActionPara>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserActionPara _item;
        _item = new UserActionPara();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final boolean _tmpAction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAction);
        _tmpAction = _tmp != 0;
        _item.setAction(_tmpAction);
        final int _tmpActionIndex;
        _tmpActionIndex = _cursor.getInt(_cursorIndexOfActionIndex);
        _item.setActionIndex(_tmpActionIndex);
        final int _tmpDevType;
        _tmpDevType = _cursor.getInt(_cursorIndexOfDevType);
        _item.setDevType(_tmpDevType);
        final int _tmpJackIndex;
        _tmpJackIndex = _cursor.getInt(_cursorIndexOfJackIndex);
        _item.setJackIndex(_tmpJackIndex);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _item.setOperationState(_tmpOperationState);
        final long _tmpPara;
        _tmpPara = _cursor.getLong(_cursorIndexOfPara);
        _item.setPara(_tmpPara);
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

  /**
   * Reports that this DAO needs no type converters, since every field is read with getInt, getLong
   * or getString.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
