/*
 * Carries out the WiFiDevice DAO against a RoomDatabase. The constructor prepares one adapter or
 * shared statement for each kind of write, and each write method wraps its work in a transaction
 * that commits only if no exception escapes. Reads acquire a pooled query, find column indexes by
 * name, copy each cursor row into a new WiFiDevice, then close the cursor and release the query in
 * finally. The insert, delete and update adapters bind all twelve columns or just the sn key from
 * the entity's getters. clearAfterSync runs the inherited two-step cleanup inside one outer
 * transaction.
 */
package com.obverio.data.roomStore.tables.wifiDeviceTable;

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
public final class WiFiDeviceDao_Impl extends WiFiDeviceDao {
  /**
   * The single database that every adapter, shared statement and query in this class runs on. It
   * is also the source of their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert. Its INSERT OR IGNORE leaves an existing row with the same sn untouched and
   * raises no error.
   */
  private final EntityInsertionAdapter<WiFiDevice> __insertionAdapterOfWiFiDevice;

  /**
   * Used by insertOrReplace. Its INSERT OR REPLACE removes any row with the same sn and writes the
   * new values in its place.
   */
  private final EntityInsertionAdapter<WiFiDevice> __insertionAdapterOfWiFiDevice_1;

  /**
   * Deletes by sn alone, so only the key of each passed object matters.
   */
  private final EntityDeletionOrUpdateAdapter<WiFiDevice> __deletionAdapterOfWiFiDevice;

  /**
   * Overwrites every column of the row whose sn equals the object's sn.
   */
  private final EntityDeletionOrUpdateAdapter<WiFiDevice> __updateAdapterOfWiFiDevice;

  /**
   * Each of these three shared statements holds one fixed SQL text, so acquire can hand back an
   * already compiled statement instead of recompiling it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhateverWaitToDel;

  private final SharedSQLiteStatement __preparedStmtOfResetToOperationStateNormal;

  public WiFiDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWiFiDevice = new EntityInsertionAdapter<WiFiDevice>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `WiFiDevice` (`id`,`userID`,`confVer`,`devType`,`factoryID`,`hardwareID`,`macAddr`,`momName`,`operationState`,`productionID`,`sn`,`userName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WiFiDevice value) {
        // Parameter positions follow the column list in createQuery. Reordering one side without
        // the other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getConfVer());
        stmt.bindLong(4, value.getDevType());
        stmt.bindLong(5, value.getFactoryID());
        stmt.bindLong(6, value.getHardwareID());
        // bindString has no null branch here, so the @NonNull strings must be set before writing.
        stmt.bindString(7, value.getMacAddr());
        stmt.bindString(8, value.getMomName());
        stmt.bindLong(9, value.getOperationState());
        stmt.bindLong(10, value.getProductionID());
        stmt.bindString(11, value.getSn());
        stmt.bindString(12, value.getUserName());
      }
    };
    this.__insertionAdapterOfWiFiDevice_1 = new EntityInsertionAdapter<WiFiDevice>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WiFiDevice` (`id`,`userID`,`confVer`,`devType`,`factoryID`,`hardwareID`,`macAddr`,`momName`,`operationState`,`productionID`,`sn`,`userName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WiFiDevice value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getConfVer());
        stmt.bindLong(4, value.getDevType());
        stmt.bindLong(5, value.getFactoryID());
        stmt.bindLong(6, value.getHardwareID());
        stmt.bindString(7, value.getMacAddr());
        stmt.bindString(8, value.getMomName());
        stmt.bindLong(9, value.getOperationState());
        stmt.bindLong(10, value.getProductionID());
        stmt.bindString(11, value.getSn());
        stmt.bindString(12, value.getUserName());
      }
    };
    this.__deletionAdapterOfWiFiDevice = new EntityDeletionOrUpdateAdapter<WiFiDevice>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `WiFiDevice` WHERE `sn` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WiFiDevice value) {
        stmt.bindString(1, value.getSn());
      }
    };
    this.__updateAdapterOfWiFiDevice = new EntityDeletionOrUpdateAdapter<WiFiDevice>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `WiFiDevice` SET `id` = ?,`userID` = ?,`confVer` = ?,`devType` = ?,`factoryID` = ?,`hardwareID` = ?,`macAddr` = ?,`momName` = ?,`operationState` = ?,`productionID` = ?,`sn` = ?,`userName` = ? WHERE `sn` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WiFiDevice value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getConfVer());
        stmt.bindLong(4, value.getDevType());
        stmt.bindLong(5, value.getFactoryID());
        stmt.bindLong(6, value.getHardwareID());
        stmt.bindString(7, value.getMacAddr());
        stmt.bindString(8, value.getMomName());
        stmt.bindLong(9, value.getOperationState());
        stmt.bindLong(10, value.getProductionID());
        stmt.bindString(11, value.getSn());
        stmt.bindString(12, value.getUserName());
        // The WHERE slot also takes getSn(). The SET sn and the match key are therefore always
        // equal, and update can never rename a row's key.
        stmt.bindString(13, value.getSn());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from WiFiDevice";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhateverWaitToDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from WiFiDevice where operationState == 2";
        return _query;
      }
    };
    this.__preparedStmtOfResetToOperationStateNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update WiFiDevice set operationState = 0 where operationState != 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WiFiDevice... module) {
    // Fails at once if this thread is inside a suspending Room transaction, where a blocking call
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All devices in the varargs are written inside the one transaction. If one write throws,
      // endTransaction runs without the success mark and rolls back the whole batch. A conflict
      // that IGNORE skips does not throw.
      __insertionAdapterOfWiFiDevice.insert(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final WiFiDevice... module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, passing two objects with the same sn keeps only the values of the later one.
      __insertionAdapterOfWiFiDevice_1.insert(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final WiFiDevice... module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple returns the number of rows changed. For example, deleting three devices
      // when one sn is not stored gives 2.
      _total +=__deletionAdapterOfWiFiDevice.handleMultiple(module);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WiFiDevice... module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Counts rows actually updated. An object whose sn has no stored row adds 0 and is not
      // inserted.
      _total +=__updateAdapterOfWiFiDevice.handleMultiple(module);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAfterSync() {
    // The two inner methods each begin their own transaction, and these nest inside this one. The
    // delete and the reset therefore commit together when this one succeeds, or are both rolled
    // back.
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
    // The statement is borrowed from the shared holder. The outer finally returns it even when the
    // transaction throws, so it is not left checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of rows deleted is returned by executeUpdateDelete but is not used. On an
        // empty table this does nothing and raises no error.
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
        // Removes only rows whose state is exactly 2, whatever the other states are.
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
        // The WHERE clause skips rows that are already 0, so only rows with a nonzero state are
        // rewritten, negative ones included.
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
  public WiFiDevice get(final String sn) {
    final String _sql = "select * from WiFiDevice where sn = ?";
    // A pooled query object with one argument slot. It goes back to the pool in finally together
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found by name once, before reading. The call throws if the table
      // lacks that column, instead of reading a wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfConfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "confVer");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
      final int _cursorIndexOfHardwareID = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareID");
      final int _cursorIndexOfMacAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddr");
      final int _cursorIndexOfMomName = CursorUtil.getColumnIndexOrThrow(_cursor, "momName");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfProductionID = CursorUtil.getColumnIndexOrThrow(_cursor, "productionID");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final WiFiDevice _result;
      // sn is the primary key, so at most one row can match. With no match the method returns
      // null, never an empty object.
      if(_cursor.moveToFirst()) {
        _result = new WiFiDevice();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _result.setConfVer(_cursor.getInt(_cursorIndexOfConfVer));
        _result.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _result.setFactoryID(_cursor.getInt(_cursorIndexOfFactoryID));
        _result.setHardwareID(_cursor.getInt(_cursorIndexOfHardwareID));
        final String _tmpMacAddr;
        _tmpMacAddr = _cursor.getString(_cursorIndexOfMacAddr);
        _result.setMacAddr(_tmpMacAddr);
        final String _tmpMomName;
        _tmpMomName = _cursor.getString(_cursorIndexOfMomName);
        _result.setMomName(_tmpMomName);
        _result.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _result.setProductionID(_cursor.getInt(_cursorIndexOfProductionID));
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
      _statement.release();
    }
  }

  @Override
  public List<WiFiDevice> getAll() {
    // Rows in state 2 are left out, so they stay in the table but are invisible here until
    // clearAfterSync deletes them.
    final String _sql = "select * from WiFiDevice where operationState != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfConfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "confVer");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
      final int _cursorIndexOfHardwareID = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareID");
      final int _cursorIndexOfMacAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddr");
      final int _cursorIndexOfMomName = CursorUtil.getColumnIndexOrThrow(_cursor, "momName");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfProductionID = CursorUtil.getColumnIndexOrThrow(_cursor, "productionID");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      // The list is sized from the row count up front. An empty result gives an empty list, not
      // null.
      final List<WiFiDevice> _result = new ArrayList<WiFiDevice>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final WiFiDevice _item;
        _item = new WiFiDevice();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setConfVer(_cursor.getInt(_cursorIndexOfConfVer));
        _item.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _item.setFactoryID(_cursor.getInt(_cursorIndexOfFactoryID));
        _item.setHardwareID(_cursor.getInt(_cursorIndexOfHardwareID));
        final String _tmpMacAddr;
        _tmpMacAddr = _cursor.getString(_cursorIndexOfMacAddr);
        _item.setMacAddr(_tmpMacAddr);
        final String _tmpMomName;
        _tmpMomName = _cursor.getString(_cursorIndexOfMomName);
        _item.setMomName(_tmpMomName);
        _item.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _item.setProductionID(_cursor.getInt(_cursorIndexOfProductionID));
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _item.setSn(_tmpSn);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        // Each row becomes a new WiFiDevice, so changing a returned object does not touch the
        // table until it is written back through update or insertOrReplace.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WiFiDevice> getAllToSync() {
    // Only positive states are returned. For example, states 0, 1, 2 and -1 yield the rows in
    // states 1 and 2. That includes the rows getAll hides, so their removal can be synced too.
    final String _sql = "select * from WiFiDevice where operationState > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfConfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "confVer");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
      final int _cursorIndexOfHardwareID = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareID");
      final int _cursorIndexOfMacAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddr");
      final int _cursorIndexOfMomName = CursorUtil.getColumnIndexOrThrow(_cursor, "momName");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfProductionID = CursorUtil.getColumnIndexOrThrow(_cursor, "productionID");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final List<WiFiDevice> _result = new ArrayList<WiFiDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WiFiDevice _item;
        _item = new WiFiDevice();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setConfVer(_cursor.getInt(_cursorIndexOfConfVer));
        _item.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _item.setFactoryID(_cursor.getInt(_cursorIndexOfFactoryID));
        _item.setHardwareID(_cursor.getInt(_cursorIndexOfHardwareID));
        final String _tmpMacAddr;
        _tmpMacAddr = _cursor.getString(_cursorIndexOfMacAddr);
        _item.setMacAddr(_tmpMacAddr);
        final String _tmpMomName;
        _tmpMomName = _cursor.getString(_cursorIndexOfMomName);
        _item.setMomName(_tmpMomName);
        _item.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _item.setProductionID(_cursor.getInt(_cursorIndexOfProductionID));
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
   * Returns an empty list because every column maps directly to an int or a String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
