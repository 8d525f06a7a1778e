/*
 * Implements IrParaDao on a RoomDatabase. The constructor builds adapters for insert, replace,
 * delete and update, plus four reusable fixed statements. Each write wraps its work in a
 * transaction, so a failure part way leaves nothing applied. Each read binds its arguments to a
 * pooled RoomSQLiteQuery, copies cursor columns by name into new IrPara objects, and closes the
 * cursor and releases the query in finally. Delete, update and get all identify a row by the
 * composite sn, devType, jackIndex and irIndex.
 */
package com.obverio.data.roomStore.tables.irParaTable;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
public final class IrParaDao_Impl extends IrParaDao {
  // Shared by every adapter and statement below. All transactions begin and end on this instance,
  // which is what lets them nest.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so an entity that hits a uniqueness conflict is skipped without error
  // and the existing row is kept.
  private final EntityInsertionAdapter<IrPara> __insertionAdapterOfIrPara;

  // Uses INSERT OR REPLACE, so on a conflict the existing row is removed and the new entity is
  // written in its place.
  private final EntityInsertionAdapter<IrPara> __insertionAdapterOfIrPara_1;

  // Matches on the four key columns only, so any other field of the passed entity has no effect on
  // which row is deleted.
  private final EntityDeletionOrUpdateAdapter<IrPara> __deletionAdapterOfIrPara;

  // Rewrites all nine columns, including the key columns, but finds the row through the key values
  // of the same object.
  private final EntityDeletionOrUpdateAdapter<IrPara> __updateAdapterOfIrPara;

  // The shared statements are compiled once and then handed out with acquire and returned with
  // release. Every caller must release what it acquires so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForController;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhateverWaitToDel;

  private final SharedSQLiteStatement __preparedStmtOfResetToOperationStateNormal;

  public IrParaDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIrPara = new EntityInsertionAdapter<IrPara>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `IrPara` (`id`,`userID`,`userName`,`sn`,`devType`,`irIndex`,`jackIndex`,`operationState`,`remark`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder order follows the column list in the query, not the declaration order. irIndex
      // is bound at 6 and jackIndex at 7 to match.
      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, IrPara value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getUserName());
        stmt.bindString(4, value.getSn());
        stmt.bindLong(5, value.getDevType());
        stmt.bindLong(6, value.getIrIndex());
        stmt.bindLong(7, value.getJackIndex());
        stmt.bindLong(8, value.getOperationState());
        stmt.bindString(9, value.getRemark());
      }
    };
    this.__insertionAdapterOfIrPara_1 = new EntityInsertionAdapter<IrPara>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `IrPara` (`id`,`userID`,`userName`,`sn`,`devType`,`irIndex`,`jackIndex`,`operationState`,`remark`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, IrPara value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getUserName());
        stmt.bindString(4, value.getSn());
        stmt.bindLong(5, value.getDevType());
        stmt.bindLong(6, value.getIrIndex());
        stmt.bindLong(7, value.getJackIndex());
        stmt.bindLong(8, value.getOperationState());
        stmt.bindString(9, value.getRemark());
      }
    };
    this.__deletionAdapterOfIrPara = new EntityDeletionOrUpdateAdapter<IrPara>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `IrPara` WHERE `sn` = ? AND `devType` = ? AND `jackIndex` = ? AND `irIndex` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, IrPara value) {
        stmt.bindString(1, value.getSn());
        stmt.bindLong(2, value.getDevType());
        stmt.bindLong(3, value.getJackIndex());
        stmt.bindLong(4, value.getIrIndex());
      }
    };
    this.__updateAdapterOfIrPara = new EntityDeletionOrUpdateAdapter<IrPara>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `IrPara` SET `id` = ?,`userID` = ?,`userName` = ?,`sn` = ?,`devType` = ?,`irIndex` = ?,`jackIndex` = ?,`operationState` = ?,`remark` = ? WHERE `sn` = ? AND `devType` = ? AND `jackIndex` = ? AND `irIndex` = ?";
      }

      // Positions 1 to 9 take the new values and 10 to 13 take the WHERE key from the same object.
      // If jackIndex is changed from 1 to 2 before calling update, the WHERE looks for jackIndex
      // 2. The row stored with 1 is then untouched, and the count is 0 unless a row with 2 already
      // exists.
      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, IrPara value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getUserName());
        stmt.bindString(4, value.getSn());
        stmt.bindLong(5, value.getDevType());
        stmt.bindLong(6, value.getIrIndex());
        stmt.bindLong(7, value.getJackIndex());
        stmt.bindLong(8, value.getOperationState());
        stmt.bindString(9, value.getRemark());
        stmt.bindString(10, value.getSn());
        stmt.bindLong(11, value.getDevType());
        stmt.bindLong(12, value.getJackIndex());
        stmt.bindLong(13, value.getIrIndex());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from IrPara";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForController = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from IrPara where sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhateverWaitToDel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from IrPara where operationState == 2";
        return _query;
      }
    };
    this.__preparedStmtOfResetToOperationStateNormal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update IrPara set operationState = 0 where operationState != 0";
        return _query;
      }
    };
  }

  // assertNotSuspendingTransaction throws if the calling thread is inside a suspending Room
  // transaction. All entities in the array go through one transaction, so an exception on any of
  // them rolls back the whole batch.
  @Override
  public void insert(IrPara... irParas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIrPara.insert(irParas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(IrPara... irParas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIrPara_1.insert(irParas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per entity and sums the affected rows. An empty array, or
  // entities whose keys match nothing, return 0.
  @Override
  public int delete(IrPara... irParas) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfIrPara.handleMultiple(irParas);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The returned total counts only rows whose stored key equals the entity's key. An entity with
  // no matching row adds 0 rather than failing.
  @Override
  public int update(IrPara... irParas) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfIrPara.handleMultiple(irParas);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Opens an outer transaction around the two calls made by the superclass. Each of those calls
  // begins its own transaction, which nests inside this one. Their work is committed only when
  // this outer transaction is marked successful, so an exception in the reset also undoes the
  // delete.
  @Override
  public void clearAfterSync() {
    __db.beginTransaction();
    try {
      super.clearAfterSync();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released in the outer finally. It goes
  // back to the shared pool even when the execution or the commit throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // sn is bound to the single placeholder before the transaction starts. Every row with that sn is
  // removed, whatever its devType, jackIndex, irIndex or operationState.
  @Override
  public void deleteAllForController(String sn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForController.acquire();
    int _argIndex = 1;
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

  // Deletes only rows whose state is exactly 2. Rows in any other state, including other positive
  // ones, remain.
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

  // Rows already at 0 are excluded by the WHERE, so the affected count covers only rows that
  // changed. Negative states are also reset, since the test is "!= 0".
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

  // RoomSQLiteQuery.acquire reserves a pooled query with four argument slots. The arguments are
  // bound in the order of the placeholders: sn, devType, jackIndex, irIndex.
  @Override
  public IrPara get(String sn, int devType, int jackIndex, int irIndex) {
    final String _sql = "select * from IrPara where sn = ? and devType = ? and jackIndex = ? and irIndex = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sn);
    _argIndex = 2;
    _statement.bindLong(_argIndex, devType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, jackIndex);
    _argIndex = 4;
    _statement.bindLong(_argIndex, irIndex);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal. The cursor
    // is read directly and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading any row. getColumnIndexOrThrow
      // fails immediately if the table lacks a column that the setters below expect.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfIrIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "irIndex");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final IrPara _result;
      // Only the first matching row is read. When nothing matches, the method returns null instead
      // of throwing, so callers must check for null.
      if (_cursor.moveToFirst()) {
        _result = new IrPara();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setSn(_cursor.getString(_cursorIndexOfSn));
        _result.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _result.setIrIndex(_cursor.getInt(_cursorIndexOfIrIndex));
        _result.setJackIndex(_cursor.getInt(_cursorIndexOfJackIndex));
        _result.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Excludes rows in state 2, so rows marked that way disappear from this list before
  // clearAfterSync physically removes them.
  @Override
  public List<IrPara> getAll() {
    final String _sql = "select * from IrPara where operationState != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfIrIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "irIndex");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // The list is presized from the cursor count. The moveToNext loop starts before the first
      // row, so an empty result yields an empty list, never null.
      final List<IrPara> _result = new ArrayList<IrPara>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IrPara _item;
        _item = new IrPara();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setSn(_cursor.getString(_cursorIndexOfSn));
        _item.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _item.setIrIndex(_cursor.getInt(_cursorIndexOfIrIndex));
        _item.setJackIndex(_cursor.getInt(_cursorIndexOfJackIndex));
        _item.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects every positive state, including 2. Rows hidden by getAll are still returned here, so a
  // sync can report them before clearAfterSync deletes them.
  @Override
  public List<IrPara> getAllToSync() {
    final String _sql = "select * from IrPara where operationState > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfIrIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "irIndex");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final List<IrPara> _result = new ArrayList<IrPara>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IrPara _item;
        _item = new IrPara();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setSn(_cursor.getString(_cursorIndexOfSn));
        _item.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _item.setIrIndex(_cursor.getInt(_cursorIndexOfIrIndex));
        _item.setJackIndex(_cursor.getInt(_cursorIndexOfJackIndex));
        _item.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to an int or String field and needs
  // no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
