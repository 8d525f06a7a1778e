/*
 * Implements the scene-control data access methods against a Room database holding the
 * SceneControl table. The constructor only builds one insertion, deletion or update adapter, or
 * one shared statement, per write operation; each write method then runs its adapter or statement
 * inside a transaction and releases pooled statements in a finally block. Reads bind their
 * arguments into a pooled query, walk the cursor and copy each column, found by name, into a fresh
 * SceneControl, turning the integer action column into a boolean. Delete and update match a row by
 * sn, sceneName, devType and jackIndex together, and operationState decides which rows are listed,
 * synced, purged or reset.
 */
package com.obverio.data.roomStore.tables.sceneControlTable;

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
public final class SceneControlDao_Impl extends SceneControlDao {
  // The database that every adapter, shared statement and query here runs against; it also
  // supplies the transactions that each write method opens.
  private final RoomDatabase __db;

  // Used by insert: because the SQL says OR IGNORE, a row whose key conflicts with a stored row is
  // dropped and the stored row is kept unchanged.
  private final EntityInsertionAdapter<SceneControl> __insertionAdapterOfSceneControl;

  // Used by insertOrReplace: because the SQL says OR REPLACE, a conflicting stored row is removed
  // and the new row is written in its place.
  private final EntityInsertionAdapter<SceneControl> __insertionAdapterOfSceneControl_1;

  // Used by delete; it matches rows on the four key columns only, so the other fields of the
  // passed object play no part.
  private final EntityDeletionOrUpdateAdapter<SceneControl> __deletionAdapterOfSceneControl;

  // Used by update; it rewrites every column of the row whose four key columns match the passed
  // object.
  private final EntityDeletionOrUpdateAdapter<SceneControl> __updateAdapterOfSceneControl;

  // Each shared statement is compiled when first needed and then reused; acquire hands back the
  // cached statement, or a new one while that is in use, so every acquire is paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForController;

  // Removes rows whose operationState is 2, which getAll already hides.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhateverWaitToDel;

  // Sets operationState back to 0 on every row that holds any other value.
  private final SharedSQLiteStatement __preparedStmtOfResetToOperationStateNormal;

  // Only builds the adapters and statements; no SQL runs until one of the methods below uses them.
  public SceneControlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneControl = new EntityInsertionAdapter<SceneControl>(__db) {
      @Override
      protected String createQuery() {
        // The ten placeholders follow this column order, and bind must fill indices 1 to 10 in the
        // same order.
        return "INSERT OR IGNORE INTO `SceneControl` (`id`,`userID`,`action`,`brightPercent`,`devType`,`jackIndex`,`operationState`,`sceneName`,`sn`,`userName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SceneControl value) {
        // Indices 1 to 10 line up with the column list in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below turn any non-zero value back into
        // true.
        _tmp = value.isAction() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getBrightPercent());
        stmt.bindLong(5, value.getDevType());
        stmt.bindLong(6, value.getJackIndex());
        stmt.bindLong(7, value.getOperationState());
        stmt.bindString(8, value.getSceneName());
        stmt.bindString(9, value.getSn());
        stmt.bindString(10, value.getUserName());
      }
    };
    this.__insertionAdapterOfSceneControl_1 = new EntityInsertionAdapter<SceneControl>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and binding as the OR IGNORE adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `SceneControl` (`id`,`userID`,`action`,`brightPercent`,`devType`,`jackIndex`,`operationState`,`sceneName`,`sn`,`userName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SceneControl value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        final int _tmp;
        _tmp = value.isAction() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getBrightPercent());
        stmt.bindLong(5, value.getDevType());
        stmt.bindLong(6, value.getJackIndex());
        stmt.bindLong(7, value.getOperationState());
        stmt.bindString(8, value.getSceneName());
        stmt.bindString(9, value.getSn());
        stmt.bindString(10, value.getUserName());
      }
    };
    this.__deletionAdapterOfSceneControl = new EntityDeletionOrUpdateAdapter<SceneControl>(__db) {
      @Override
      protected String createQuery() {
        // Row identity for deletion is these four columns together; an object needs only sn,
        // sceneName, devType and jackIndex set to delete its row.
        return "DELETE FROM `SceneControl` WHERE `sn` = ? AND `sceneName` = ? AND `devType` = ? AND `jackIndex` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SceneControl value) {
        // The four values fill the WHERE placeholders in the order they appear in the SQL.
        stmt.bindString(1, value.getSn());
        stmt.bindString(2, value.getSceneName());
        stmt.bindLong(3, value.getDevType());
        stmt.bindLong(4, value.getJackIndex());
      }
    };
    this.__updateAdapterOfSceneControl = new EntityDeletionOrUpdateAdapter<SceneControl>(__db) {
      @Override
      protected String createQuery() {
        // SET writes all ten columns, key columns included, while WHERE matches on the key taken
        // from the same object; OR ABORT rolls back this statement if it breaks a constraint.
        return "UPDATE OR ABORT `SceneControl` SET `id` = ?,`userID` = ?,`action` = ?,`brightPercent` = ?,`devType` = ?,`jackIndex` = ?,`operationState` = ?,`sceneName` = ?,`sn` = ?,`userName` = ? WHERE `sn` = ? AND `sceneName` = ? AND `devType` = ? AND `jackIndex` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SceneControl value) {
        // Indices 1 to 10 fill the SET list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        final int _tmp;
        _tmp = value.isAction() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getBrightPercent());
        stmt.bindLong(5, value.getDevType());
        stmt.bindLong(6, value.getJackIndex());
        stmt.bindLong(7, value.getOperationState());
        stmt.bindString(8, value.getSceneName());
        stmt.bindString(9, value.getSn());
        stmt.bindString(10, value.getUserName());
        // Indices 11 to 14 repeat the object's current key for the WHERE clause, so an object
        // whose sn was changed from A to B updates the stored row keyed B, not the one keyed A.
        stmt.bindString(11, value.getSn());
        stmt.bindString(12, value.getSceneName());
        stmt.bindLong(13, value.getDevType());
        stmt.bindLong(14, value.getJackIndex());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, including rows still waiting to sync.
        final String _query = "delete from SceneControl";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForController = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SceneControl where sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhateverWaitToDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the value 2 is removed; rows in any other state stay.
        final String _query = "delete from SceneControl where operationState == 2";
        return _query;
      }
    };
    this.__preparedStmtOfResetToOperationStateNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows already at 0 are not touched.
        final String _query = "update SceneControl set operationState = 0 where operationState != 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(SceneControl... datas) {
    // Rejects calls made while a coroutine-based Room transaction is suspended on this thread.
    __db.assertNotSuspendingTransaction();
    // All passed objects are written in one transaction, so a failure partway through leaves none
    // of them stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneControl.insert(datas);
      // Marks the transaction for commit; without this, endTransaction would roll back every
      // insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(SceneControl... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert, but through the OR REPLACE adapter.
      __insertionAdapterOfSceneControl_1.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(SceneControl... datas) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per object and sums the rows each affected; deleting
      // three objects of which one has no stored row returns 2.
      _result += __deletionAdapterOfSceneControl.handleMultiple(datas);
      __db.setTransactionSuccessful();
      // The return runs inside try, and the finally still ends the transaction, which commits
      // because it was marked successful.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(SceneControl... datas) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums rows changed per object; an object whose key matches no stored row adds 0.
      _result += __updateAdapterOfSceneControl.handleMultiple(datas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAfterSync() {
    // Wraps the body inherited from SceneControlDao in one transaction, so all its steps commit
    // together or roll back together.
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
    // Acquired before the transaction and released only after it ends, so the statement is not
    // handed to another caller while it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is returned by this call but not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // In the outer finally, so the statement goes back to the pool even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllForController(String sn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForController.acquire();
    int _argIndex = 1;
    // sn is bound before the transaction opens; the statement stays bound only until release.
    _stmt.bindString(_argIndex, sn);
    try {
      __db.beginTransaction();
      try {
        // Removes every row for the given sn, whatever its scene, devType, jackIndex or
        // operationState.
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
        // Runs as its own transaction; getAll results read before this call may still contain
        // nothing of state 2, but getAllToSync results may.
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
        // Afterwards getAllToSync returns an empty list until some row gets a positive
        // operationState again.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetToOperationStateNormal.release(_stmt);
    }
  }

  @Override
  public SceneControl get(String sn, String sceneName, int devType, int jackIndex) {
    // Looks up one row by the same four-column key that delete and update use.
    final String _sql = "select * from SceneControl where sn = ? and sceneName = ? and devType = ? and jackIndex = ?";
    // Takes a pooled query sized for four arguments; it must be released, which the finally below
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sn);
    _argIndex = 2;
    _statement.bindString(_argIndex, sceneName);
    _argIndex = 3;
    _statement.bindLong(_argIndex, devType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, jackIndex);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied into memory, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfIsAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfBrightPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "brightPercent");
      // This index reads the devType column.
      final int _cursorIndexOfDevIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSceneName = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneName");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final SceneControl _result;
      // Only the first row is read; with no match the method returns null, and extra matching rows
      // are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SceneControl();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final boolean _tmpIsAction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAction);
        // Any non-zero value is true, so 1 gives true and 0 gives false.
        _tmpIsAction = _tmp != 0;
        _result.setAction(_tmpIsAction);
        final long _tmpBrightPercent;
        // brightPercent is read as a long, while the other numeric columns are read as int.
        _tmpBrightPercent = _cursor.getLong(_cursorIndexOfBrightPercent);
        _result.setBrightPercent(_tmpBrightPercent);
        final int _tmpDevIndex;
        _tmpDevIndex = _cursor.getInt(_cursorIndexOfDevIndex);
        _result.setDevType(_tmpDevIndex);
        final int _tmpJackIndex;
        _tmpJackIndex = _cursor.getInt(_cursorIndexOfJackIndex);
        _result.setJackIndex(_tmpJackIndex);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _result.setOperationState(_tmpOperationState);
        final String _tmpSceneName;
        // A SQL NULL in a text column becomes a Java null on the object instead of an error.
        if (_cursor.isNull(_cursorIndexOfSceneName)) {
          _tmpSceneName = null;
        } else {
          _tmpSceneName = _cursor.getString(_cursorIndexOfSceneName);
        }
        _result.setSceneName(_tmpSceneName);
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        _result.setSn(_tmpSn);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including the null result and exceptions, closing the cursor and
      // returning the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SceneControl> getAll() {
    // Hides rows in state 2, the ones deleteWhateverWaitToDel removes, and keeps every other
    // state.
    final String _sql = "select * from SceneControl where operationState != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfIsAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfBrightPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "brightPercent");
      final int _cursorIndexOfDevIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSceneName = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneName");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      // Sized from the cursor's row count; an empty table gives an empty list, never null.
      final List<SceneControl> _result = new ArrayList<SceneControl>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first one
      // included.
      while(_cursor.moveToNext()) {
        final SceneControl _item;
        _item = new SceneControl();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final boolean _tmpIsAction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAction);
        _tmpIsAction = _tmp != 0;
        _item.setAction(_tmpIsAction);
        final long _tmpBrightPercent;
        _tmpBrightPercent = _cursor.getLong(_cursorIndexOfBrightPercent);
        _item.setBrightPercent(_tmpBrightPercent);
        final int _tmpDevIndex;
        _tmpDevIndex = _cursor.getInt(_cursorIndexOfDevIndex);
        _item.setDevType(_tmpDevIndex);
        final int _tmpJackIndex;
        _tmpJackIndex = _cursor.getInt(_cursorIndexOfJackIndex);
        _item.setJackIndex(_tmpJackIndex);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _item.setOperationState(_tmpOperationState);
        final String _tmpSceneName;
        if (_cursor.isNull(_cursorIndexOfSceneName)) {
          _tmpSceneName = null;
        } else {
          _tmpSceneName = _cursor.getString(_cursorIndexOfSceneName);
        }
        _item.setSceneName(_tmpSceneName);
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        _item.setSn(_tmpSn);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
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
  public List<SceneControl> getAllToSync() {
    // Any positive state is returned, so rows in state 2, which getAll hides, still appear here.
    final String _sql = "select * from SceneControl where operationState > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfIsAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfBrightPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "brightPercent");
      final int _cursorIndexOfDevIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSceneName = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneName");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      // Same row mapping as getAll; only the WHERE clause differs.
      final List<SceneControl> _result = new ArrayList<SceneControl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SceneControl _item;
        _item = new SceneControl();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final boolean _tmpIsAction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAction);
        _tmpIsAction = _tmp != 0;
        _item.setAction(_tmpIsAction);
        final long _tmpBrightPercent;
        _tmpBrightPercent = _cursor.getLong(_cursorIndexOfBrightPercent);
        _item.setBrightPercent(_tmpBrightPercent);
        final int _tmpDevIndex;
        _tmpDevIndex = _cursor.getInt(_cursorIndexOfDevIndex);
        _item.setDevType(_tmpDevIndex);
        final int _tmpJackIndex;
        _tmpJackIndex = _cursor.getInt(_cursorIndexOfJackIndex);
        _item.setJackIndex(_tmpJackIndex);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _item.setOperationState(_tmpOperationState);
        final String _tmpSceneName;
        if (_cursor.isNull(_cursorIndexOfSceneName)) {
          _tmpSceneName = null;
        } else {
          _tmpSceneName = _cursor.getString(_cursorIndexOfSceneName);
        }
        _item.setSceneName(_tmpSceneName);
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        _item.setSn(_tmpSn);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to a primitive, boolean or String
  // without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
