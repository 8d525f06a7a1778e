/*
 * Implements SceneDao on a RoomDatabase: each DAO call becomes SQL on the Scene table, and cursor
 * rows become Scene objects. The constructor builds the insert, delete and update adapters and
 * four shared statements once, and every later call reuses them. Each write binds its arguments
 * and runs inside a transaction that commits only if no exception escapes before
 * setTransactionSuccessful. Each read binds into a pooled RoomSQLiteQuery and copies all eight
 * columns into a new Scene. In a finally block it closes the cursor and releases the query.
 * clearAfterSync wraps the superclass's two-step body in one outer transaction, so both steps
 * commit or roll back together.
 */
package com.obverio.data.roomStore.tables.sceneTable;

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
public final class SceneDao_Impl extends SceneDao {
  private final RoomDatabase __db;

  // Used by insert. Because of INSERT OR IGNORE, a row that conflicts with an existing key is
  // skipped without an error, and the stored row is left as it was.
  private final EntityInsertionAdapter<Scene> __insertionAdapterOfScene;

  // Used by insertOrReplace. Because of INSERT OR REPLACE, a conflicting stored row is removed and
  // the new values are written in its place.
  private final EntityInsertionAdapter<Scene> __insertionAdapterOfScene_1;

  // Matches rows only by sn and sceneName. The other fields of the Scene passed in play no part in
  // choosing the row to delete.
  private final EntityDeletionOrUpdateAdapter<Scene> __deletionAdapterOfScene;

  // Rewrites all eight columns of the row whose sn and sceneName equal the object's own. The key
  // columns are therefore set to the values they already hold. If the new values conflict, OR
  // ABORT makes the statement fail and the surrounding transaction roll back.
  private final EntityDeletionOrUpdateAdapter<Scene> __updateAdapterOfScene;

  // Shared statements are compiled once and reused. Each method pairs acquire with release, so the
  // next caller can have the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForController;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhateverWaitToDel;

  private final SharedSQLiteStatement __preparedStmtOfResetToOperationStateNormal;

  public SceneDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScene = new EntityInsertionAdapter<Scene>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind positions 1 to 8 used just below.
        return "INSERT OR IGNORE INTO `Scene` (`id`,`userID`,`figureType`,`operationState`,`sceneName`,`showIndex`,`sn`,`userName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Scene value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getFigureType());
        stmt.bindLong(4, value.getOperationState());
        stmt.bindString(5, value.getSceneName());
        stmt.bindLong(6, value.getShowIndex());
        stmt.bindString(7, value.getSn());
        stmt.bindString(8, value.getUserName());
      }
    };
    this.__insertionAdapterOfScene_1 = new EntityInsertionAdapter<Scene>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Scene` (`id`,`userID`,`figureType`,`operationState`,`sceneName`,`showIndex`,`sn`,`userName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Scene value) {
        // Binds the same positions as the ignore adapter. Only the conflict clause differs between
        // the two.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getFigureType());
        stmt.bindLong(4, value.getOperationState());
        stmt.bindString(5, value.getSceneName());
        stmt.bindLong(6, value.getShowIndex());
        stmt.bindString(7, value.getSn());
        stmt.bindString(8, value.getUserName());
      }
    };
    this.__deletionAdapterOfScene = new EntityDeletionOrUpdateAdapter<Scene>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Scene` WHERE `sn` = ? AND `sceneName` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Scene value) {
        // Positions 1 and 2 fill the WHERE clause, in the same order as sn and sceneName in the
        // query.
        stmt.bindString(1, value.getSn());
        stmt.bindString(2, value.getSceneName());
      }
    };
    this.__updateAdapterOfScene = new EntityDeletionOrUpdateAdapter<Scene>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `Scene` SET `id` = ?,`userID` = ?,`figureType` = ?,`operationState` = ?,`sceneName` = ?,`showIndex` = ?,`sn` = ?,`userName` = ? WHERE `sn` = ? AND `sceneName` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Scene value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getFigureType());
        stmt.bindLong(4, value.getOperationState());
        stmt.bindString(5, value.getSceneName());
        stmt.bindLong(6, value.getShowIndex());
        stmt.bindString(7, value.getSn());
        stmt.bindString(8, value.getUserName());
        // Positions 9 and 10 fill the WHERE clause with the same sn and sceneName already bound at
        // 7 and 5.
        stmt.bindString(9, value.getSn());
        stmt.bindString(10, value.getSceneName());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Scene";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForController = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Scene where sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhateverWaitToDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Scene where operationState == 2";
        return _query;
      }
    };
    this.__preparedStmtOfResetToOperationStateNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Scene set operationState = 0 where operationState != 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Scene... param) {
    // Room throws here if a suspending transaction is open, because this call blocks its thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every Scene in the array goes in under one transaction. If one insert throws, none of the
      // batch is kept; an empty array commits with nothing written.
      __insertionAdapterOfScene.insert(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final Scene... param) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same batch rule as insert, but conflicts replace stored rows instead of being skipped.
      __insertionAdapterOfScene_1.insert(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Scene... param) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows affected. For example, deleting two scenes when only one
      // is stored returns 1.
      _total +=__deletionAdapterOfScene.handleMultiple(param);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Scene... param) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed. A Scene whose sn and sceneName match nothing adds 0
      // and raises no error.
      _total +=__updateAdapterOfScene.handleMultiple(param);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAfterSync() {
    // This outer transaction is the one that makes the two-step clear atomic. The calls inside
    // open nested transactions of their own.
    __db.beginTransaction();
    try {
      // Calls the superclass body, which runs the delete and the reset. On Android, if a nested
      // transaction ends without being marked successful, the whole outer one rolls back.
      super.clearAfterSync();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It is
    // released even if beginTransaction or the commit throws.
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
    // The argument is bound before the try. The pooled statement therefore carries this sn only
    // until it is released.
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
        // Deletes only rows with operationState exactly 2.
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
        // Sets every row with a state other than 0 back to 0, including any negative values.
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
  public Scene get(final String sn, final String sceneName) {
    final String _sql = "select * from Scene where sn = ? and sceneName = ?";
    // The pooled query is asked for room for two arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sn);
    _argIndex = 2;
    _statement.bindString(_argIndex, sceneName);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws at this point.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfFigureType = CursorUtil.getColumnIndexOrThrow(_cursor, "figureType");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSceneName = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneName");
      final int _cursorIndexOfShowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showIndex");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final Scene _result;
      // Only the first matching row is read, and any further matches are ignored. If nothing
      // matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Scene();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _result.setFigureType(_cursor.getInt(_cursorIndexOfFigureType));
        _result.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _result.setSceneName(_cursor.getString(_cursorIndexOfSceneName));
        _result.setShowIndex(_cursor.getInt(_cursorIndexOfShowIndex));
        _result.setSn(_cursor.getString(_cursorIndexOfSn));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Scene> getAll() {
    // Excludes only state 2. With stored states 0, 1 and 2, two rows come back.
    final String _sql = "select * from Scene where operationState != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfFigureType = CursorUtil.getColumnIndexOrThrow(_cursor, "figureType");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSceneName = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneName");
      final int _cursorIndexOfShowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showIndex");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      // The list is sized in advance to the cursor's row count, and the list is empty when no rows
      // match.
      final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Scene _item;
        _item = new Scene();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setFigureType(_cursor.getInt(_cursorIndexOfFigureType));
        _item.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _item.setSceneName(_cursor.getString(_cursorIndexOfSceneName));
        _item.setShowIndex(_cursor.getInt(_cursorIndexOfShowIndex));
        _item.setSn(_cursor.getString(_cursorIndexOfSn));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Scene> getAllToSync() {
    // Strictly positive states only. With stored states 0, 1 and 2, the rows with 1 and 2 come
    // back. A row with a negative state is never returned here.
    final String _sql = "select * from Scene where operationState > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfFigureType = CursorUtil.getColumnIndexOrThrow(_cursor, "figureType");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSceneName = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneName");
      final int _cursorIndexOfShowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showIndex");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Scene _item;
        _item = new Scene();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setFigureType(_cursor.getInt(_cursorIndexOfFigureType));
        _item.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _item.setSceneName(_cursor.getString(_cursorIndexOfSceneName));
        _item.setShowIndex(_cursor.getInt(_cursorIndexOfShowIndex));
        _item.setSn(_cursor.getString(_cursorIndexOfSn));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list. Every Scene column is bound and read as an int/long or a String, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
