/*
 * Runs the Area table's SQL against a RoomDatabase for the abstract AreaDao. The constructor
 * prepares one statement holder per write and per bulk statement. Each public method binds its
 * arguments, runs the writes and getAll inside a transaction, and releases what it acquired in
 * finally blocks. Reads map cursor columns to Area setters by column name. Delete and update
 * select rows by userName together with areaID.
 */
package com.obverio.data.roomStore.tables.areaTable;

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
public final class AreaDao_Impl extends AreaDao {
  private final RoomDatabase __db;

  // IGNORE variant backing insert: when a row with the same key exists, the stored row stays
  // unchanged and the new one is dropped without error.
  private final EntityInsertionAdapter<Area> __insertionAdapterOfArea;

  // REPLACE variant backing insertOrReplace: a key clash deletes the stored row and inserts the
  // new one.
  private final EntityInsertionAdapter<Area> __insertionAdapterOfArea_1;

  // Deletes by userName and areaID only, so the other fields of the passed Area do not matter.
  private final EntityDeletionOrUpdateAdapter<Area> __deletionAdapterOfArea;

  // Rewrites all seven columns of the row matching the passed object's userName and areaID.
  private final EntityDeletionOrUpdateAdapter<Area> __updateAdapterOfArea;

  // Each holder compiles its SQL on demand and lends the statement through acquire and release, so
  // it is reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAreaListForUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhateverWaitToDel;

  private final SharedSQLiteStatement __preparedStmtOfResetToOperationStateNormal;

  public AreaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArea = new EntityInsertionAdapter<Area>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Area` (`id`,`userID`,`userName`,`areaID`,`areaName`,`figureType`,`operationState`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Area value) {
        // Parameters follow the column list order; bindString rejects null, so an Area with a null
        // userName or areaName throws here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getUserName());
        stmt.bindLong(4, value.getAreaID());
        stmt.bindString(5, value.getAreaName());
        stmt.bindLong(6, value.getFigureType());
        stmt.bindLong(7, value.getOperationState());
      }
    };
    this.__insertionAdapterOfArea_1 = new EntityInsertionAdapter<Area>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Area` (`id`,`userID`,`userName`,`areaID`,`areaName`,`figureType`,`operationState`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Area value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getUserName());
        stmt.bindLong(4, value.getAreaID());
        stmt.bindString(5, value.getAreaName());
        stmt.bindLong(6, value.getFigureType());
        stmt.bindLong(7, value.getOperationState());
      }
    };
    this.__deletionAdapterOfArea = new EntityDeletionOrUpdateAdapter<Area>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Area` WHERE `userName` = ? AND `areaID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Area value) {
        stmt.bindString(1, value.getUserName());
        stmt.bindLong(2, value.getAreaID());
      }
    };
    this.__updateAdapterOfArea = new EntityDeletionOrUpdateAdapter<Area>(__db) {
      @Override
      protected String createQuery() {
        // The first seven parameters set the new values and the last two pick the row, both taken
        // from the same object. The new userName and areaID therefore always equal the matched
        // ones, and update cannot change a key.
        return "UPDATE OR ABORT `Area` SET `id` = ?,`userID` = ?,`userName` = ?,`areaID` = ?,`areaName` = ?,`figureType` = ?,`operationState` = ? WHERE `userName` = ? AND `areaID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Area value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getUserName());
        stmt.bindLong(4, value.getAreaID());
        stmt.bindString(5, value.getAreaName());
        stmt.bindLong(6, value.getFigureType());
        stmt.bindLong(7, value.getOperationState());
        stmt.bindString(8, value.getUserName());
        stmt.bindLong(9, value.getAreaID());
      }
    };
    this.__preparedStmtOfDeleteAreaListForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Area where userID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Area";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhateverWaitToDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Area where operationState == 2";
        return _query;
      }
    };
    this.__preparedStmtOfResetToOperationStateNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Area set operationState = 0 where operationState != 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Area... object) {
    // Fails fast if called inside a suspending transaction. The whole varargs batch then goes into
    // one transaction, so a thrown error leaves none of it written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArea.insert(object);
      // Reached only when insert did not throw; endTransaction without this flag rolls the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final Area... object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArea_1.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Area... object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per object and sums the affected rows, so three areas
      // of which one matches give 1.
      final int _total = __deletionAdapterOfArea.handleMultiple(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Area... object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under ABORT a constraint clash throws out of handleMultiple before the success flag is
      // set. The updates already made in the same batch then roll back too.
      final int _total = __updateAdapterOfArea.handleMultiple(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAfterSync() {
    // No suspending-transaction check is made here. The inner DAO calls each make it and open
    // nested transactions that join this outer one, so both steps commit together.
    __db.beginTransaction();
    try {
      super.clearAfterSync();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAreaListForUser(final int userID) {
    __db.assertNotSuspendingTransaction();
    // Acquire lends the shared compiled statement, and the argument is bound before the
    // transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAreaListForUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the statement goes back even when execution or the
      // transaction throws.
      __preparedStmtOfDeleteAreaListForUser.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Clears every row regardless of user or state.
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

  @Override
  public List<Area> getAll() {
    final String _sql = "select * from Area where operationState != 2";
    // RoomSQLiteQuery.acquire takes the argument count, 0 here, and the query goes back to its
    // pool on release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike get and getAllToSync, this read runs inside a transaction, marked successful only
    // after every row is mapped.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up once by name, so column order in the table does not matter;
        // a missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
        final int _cursorIndexOfAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "areaID");
        final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
        final int _cursorIndexOfFigureType = CursorUtil.getColumnIndexOrThrow(_cursor, "figureType");
        final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
        // Sized from the row count; no rows give an empty list, never null.
        final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Area _item;
          _item = new Area();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpUserID;
          _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
          _item.setUserID(_tmpUserID);
          final String _tmpUserName;
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          _item.setUserName(_tmpUserName);
          final int _tmpAreaID;
          _tmpAreaID = _cursor.getInt(_cursorIndexOfAreaID);
          _item.setAreaID(_tmpAreaID);
          final String _tmpAreaName;
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
          _item.setAreaName(_tmpAreaName);
          final int _tmpFigureType;
          _tmpFigureType = _cursor.getInt(_cursorIndexOfFigureType);
          _item.setFigureType(_tmpFigureType);
          final int _tmpOperationState;
          _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
          _item.setOperationState(_tmpOperationState);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor closes and the query is released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Area get(final String userName, final int areaID) {
    final String _sql = "select * from Area where userName = ? and areaID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Query arguments are 1-based; a null userName makes bindString throw.
    _statement.bindString(_argIndex, userName);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaID);
    __db.assertNotSuspendingTransaction();
    final Area _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "areaID");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
      final int _cursorIndexOfFigureType = CursorUtil.getColumnIndexOrThrow(_cursor, "figureType");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      // Only the first row is read; no row gives null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new Area();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final int _tmpAreaID;
        _tmpAreaID = _cursor.getInt(_cursorIndexOfAreaID);
        _result.setAreaID(_tmpAreaID);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        _result.setAreaName(_tmpAreaName);
        final int _tmpFigureType;
        _tmpFigureType = _cursor.getInt(_cursorIndexOfFigureType);
        _result.setFigureType(_tmpFigureType);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _result.setOperationState(_tmpOperationState);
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
  public List<Area> getAllToSync() {
    // Returns every row with operationState above 0, including those at 2 that getAll hides.
    final String _sql = "select * from Area where operationState > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "areaID");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
      final int _cursorIndexOfFigureType = CursorUtil.getColumnIndexOrThrow(_cursor, "figureType");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Area _item;
        _item = new Area();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpAreaID;
        _tmpAreaID = _cursor.getInt(_cursorIndexOfAreaID);
        _item.setAreaID(_tmpAreaID);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        _item.setAreaName(_tmpAreaName);
        final int _tmpFigureType;
        _tmpFigureType = _cursor.getInt(_cursorIndexOfFigureType);
        _item.setFigureType(_tmpFigureType);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _item.setOperationState(_tmpOperationState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Area needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
