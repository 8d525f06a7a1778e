/*
 * Implements DeviceDao against a RoomDatabase by setting up each SQL statement object once in the
 * constructor and reusing it on every call. Each write method runs inside its own transaction and
 * commits only if setTransactionSuccessful is reached, so an exception leaves the whole batch
 * uncommitted. Reads bind their arguments into a pooled RoomSQLiteQuery and map each cursor row
 * onto a new Device by column name. They close the cursor and release the query in finally.
 * clearAfterSync wraps the inherited two-step body in one outer transaction so both steps land
 * together.
 */
package com.obverio.data.roomStore.tables.deviceTable;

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

@SuppressWarnings("unchecked")
public final class DeviceDao_Impl extends DeviceDao {
  /**
   * The database that every adapter and statement below is tied to, and the source of transaction
   * control for every method.
   */
  private final RoomDatabase __db;

  /**
   * Backs insert: a row whose sn/devType/devIndex key already exists is skipped and the stored row
   * stays unchanged.
   */
  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  /**
   * Backs insertOrReplace: on a key clash the old row is removed and the new one written, so all
   * ten columns then come from the passed object.
   */
  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice_1;

  /**
   * Backs delete and matches on the three key columns only, so the other fields of the passed
   * Device do not affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Device> __deletionAdapterOfDevice;

  /**
   * Backs update: the row is chosen by the object's key, then all ten columns are overwritten from
   * that same object.
   */
  private final EntityDeletionOrUpdateAdapter<Device> __updateAdapterOfDevice;

  /**
   * These four statements are acquired before each use and released in finally, so a compiled
   * statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForController;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhateverWaitToDel;

  private final SharedSQLiteStatement __preparedStmtOfResetToOperationStateNormal;

  /**
   * Only creates the adapter and statement objects; no SQL is run against the database here.
   */
  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      protected String createQuery() {
        // The ten placeholders are filled by position in bind below, so the column order here and
        // the bind indices must stay in step.
        return "INSERT OR IGNORE INTO `Device` (`id`,`userID`,`userName`,`areaID`,`devIndex`,`devRemark`,`devType`,`fwVersion`,`operationState`,`sn`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Device value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserID());
        statement.bindString(3, value.getUserName());
        statement.bindLong(4, value.getAreaID());
        statement.bindLong(5, value.getDevIndex());
        statement.bindString(6, value.getDevRemark());
        statement.bindLong(7, value.getDevType());
        statement.bindString(8, value.getFwVersion());
        statement.bindLong(9, value.getOperationState());
        statement.bindString(10, value.getSn());
      }
    };
    this.__insertionAdapterOfDevice_1 = new EntityInsertionAdapter<Device>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and binding as the insert adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `Device` (`id`,`userID`,`userName`,`areaID`,`devIndex`,`devRemark`,`devType`,`fwVersion`,`operationState`,`sn`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Device value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserID());
        statement.bindString(3, value.getUserName());
        statement.bindLong(4, value.getAreaID());
        statement.bindLong(5, value.getDevIndex());
        statement.bindString(6, value.getDevRemark());
        statement.bindLong(7, value.getDevType());
        statement.bindString(8, value.getFwVersion());
        statement.bindLong(9, value.getOperationState());
        statement.bindString(10, value.getSn());
      }
    };
    this.__deletionAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      protected String createQuery() {
        // The placeholders bind in the order of the WHERE clause: 1 sn, 2 devType, 3 devIndex.
        return "DELETE FROM `Device` WHERE `sn` = ? AND `devType` = ? AND `devIndex` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Device value) {
        statement.bindString(1, value.getSn());
        statement.bindLong(2, value.getDevType());
        statement.bindLong(3, value.getDevIndex());
      }
    };
    this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      protected String createQuery() {
        // ABORT means a constraint failure throws, which skips setTransactionSuccessful in update
        // so the batch is not committed. The key columns are also written in SET, but with the
        // same values used to find the row.
        return "UPDATE OR ABORT `Device` SET `id` = ?,`userID` = ?,`userName` = ?,`areaID` = ?,`devIndex` = ?,`devRemark` = ?,`devType` = ?,`fwVersion` = ?,`operationState` = ?,`sn` = ? WHERE `sn` = ? AND `devType` = ? AND `devIndex` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Device value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserID());
        statement.bindString(3, value.getUserName());
        statement.bindLong(4, value.getAreaID());
        statement.bindLong(5, value.getDevIndex());
        statement.bindString(6, value.getDevRemark());
        statement.bindLong(7, value.getDevType());
        statement.bindString(8, value.getFwVersion());
        statement.bindLong(9, value.getOperationState());
        statement.bindString(10, value.getSn());
        // Parameters 11 to 13 feed the WHERE clause. A Device with sn "A", devType 3 and devIndex
        // 0 therefore updates only the stored row keyed ("A", 3, 0), and updates nothing if that
        // key is absent.
        statement.bindString(11, value.getSn());
        statement.bindLong(12, value.getDevType());
        statement.bindLong(13, value.getDevIndex());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the @Query on DeviceDao.deleteAll; it removes every row whatever its
        // operationState.
        final String _query = "delete from Device";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForController = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Device where sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhateverWaitToDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows whose sync marker is 2.
        final String _query = "delete from Device where operationState == 2";
        return _query;
      }
    };
    this.__preparedStmtOfResetToOperationStateNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause only skips rows already at 0; afterwards every row holds 0.
        final String _query = "update Device set operationState = 0 where operationState != 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Device... objects) {
    // Room's check that this blocking call is not running inside a suspending transaction; it runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object goes through the same open transaction, so one failure leaves none of the
      // batch committed.
      __insertionAdapterOfDevice.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final Device... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice_1.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Device... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows affected by each object. Deleting three Devices of which one
      // is not stored returns 2.
      int _total = __deletionAdapterOfDevice.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Device... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of stored rows matched by the passed keys; objects with no matching key
      // count 0.
      int _total = __updateAdapterOfDevice.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAfterSync() {
    __db.beginTransaction();
    try {
      // The inherited body calls deleteWhateverWaitToDel and then resetToOperationStateNormal,
      // each of which opens its own transaction nested inside this one. Neither step commits until
      // this outer endTransaction, and if either throws, both are rolled back together.
      super.clearAfterSync();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be handed back with release, which the outer finally does even
    // if the delete throws.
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
    // The single placeholder takes sn, so every row for that serial number goes, whatever its
    // devType, devIndex or operationState.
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
        // The count of deleted rows is discarded; the method returns nothing.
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
        // The count of reset rows is discarded; the method returns nothing.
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
  public Device get(final String sn, final int devType, final int devIndex) {
    final String _sql = "select * from Device where sn = ? and devType = ? and devIndex = ?";
    // Takes a pooled query sized for three arguments; it is handed back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sn);
    _argIndex = 2;
    _statement.bindLong(_argIndex, devType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, devIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "areaID");
      final int _cursorIndexOfDevIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "devIndex");
      final int _cursorIndexOfDevRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "devRemark");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfFwVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersion");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final Device _result;
      // The key is unique, so at most one row comes back. No row gives null, so callers must check
      // for null.
      if(_cursor.moveToFirst()) {
        _result = new Device();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setAreaID(_cursor.getInt(_cursorIndexOfAreaID));
        _result.setDevIndex(_cursor.getInt(_cursorIndexOfDevIndex));
        _result.setDevRemark(_cursor.getString(_cursorIndexOfDevRemark));
        _result.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _result.setFwVersion(_cursor.getString(_cursorIndexOfFwVersion));
        _result.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _result.setSn(_cursor.getString(_cursorIndexOfSn));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so both run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Device> getAll() {
    // Rows in states 0 and 1, or any value other than 2, are returned; only rows waiting for
    // deletion are hidden.
    final String _sql = "select * from Device where operationState != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "areaID");
      final int _cursorIndexOfDevIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "devIndex");
      final int _cursorIndexOfDevRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "devRemark");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfFwVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersion");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      // The list is presized to the row count; an empty result gives an empty list, never null.
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setAreaID(_cursor.getInt(_cursorIndexOfAreaID));
        _item.setDevIndex(_cursor.getInt(_cursorIndexOfDevIndex));
        _item.setDevRemark(_cursor.getString(_cursorIndexOfDevRemark));
        _item.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _item.setFwVersion(_cursor.getString(_cursorIndexOfFwVersion));
        _item.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _item.setSn(_cursor.getString(_cursorIndexOfSn));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Device> getAllToSync() {
    // Rows in states 0, 1 and 2 return only the 1 and the 2 rows, so rows marked for deletion are
    // also synced; 0 and negative values are left out.
    final String _sql = "select * from Device where operationState > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "areaID");
      final int _cursorIndexOfDevIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "devIndex");
      final int _cursorIndexOfDevRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "devRemark");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfFwVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersion");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setAreaID(_cursor.getInt(_cursorIndexOfAreaID));
        _item.setDevIndex(_cursor.getInt(_cursorIndexOfDevIndex));
        _item.setDevRemark(_cursor.getString(_cursorIndexOfDevRemark));
        _item.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _item.setFwVersion(_cursor.getString(_cursorIndexOfFwVersion));
        _item.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _item.setSn(_cursor.getString(_cursorIndexOfSn));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, since every column maps directly to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
