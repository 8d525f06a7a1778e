/*
 * Stores and loads TTLockInfo objects in the TTLockInfo SQLite table through a Room RoomDatabase.
 * The constructor builds five reusable statements: two inserts that differ only in how they handle
 * a conflicting row, a delete and an update that find rows by keyID, and a delete of every row.
 * Each write method checks the calling context, opens a transaction, runs the matching statement
 * over all the objects passed in, marks success, and ends the transaction in a finally block, so a
 * throw rolls back the whole batch. getAll runs a plain select and builds one TTLockInfo per row,
 * looking each column up by name.
 */
package com.obverio.data.roomStore.tables.ttLockInfoTable;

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
 * Extends the abstract TTLockInfoDao. Its only state is the database handle and the statement
 * adapters, which are all built once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TTLockInfoDao_Impl extends TTLockInfoDao {
  // Every transaction, query and statement compile in this class goes through this handle.
  private final RoomDatabase __db;

  // Backs insert. Because of INSERT OR IGNORE, a row that conflicts with a stored one, such as one
  // with the same keyID, is skipped without error and the stored row stays as it was.
  private final EntityInsertionAdapter<TTLockInfo> __insertionAdapterOfTTLockInfo;

  // Backs insertOrReplace. Because of INSERT OR REPLACE, a conflicting stored row is removed and
  // the new object is written in full.
  private final EntityInsertionAdapter<TTLockInfo> __insertionAdapterOfTTLockInfo_1;

  // Backs delete. It matches rows on keyID alone, so the other fields of the objects passed in
  // play no part.
  private final EntityDeletionOrUpdateAdapter<TTLockInfo> __deletionAdapterOfTTLockInfo;

  // Backs update. It rewrites all 29 columns of the row whose keyID matches. With OR ABORT, a
  // constraint clash throws out of update and rolls back the batch.
  private final EntityDeletionOrUpdateAdapter<TTLockInfo> __updateAdapterOfTTLockInfo;

  // A single compiled statement that deleteAll borrows and returns on each call, so it is not
  // recompiled every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TTLockInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTTLockInfo = new EntityInsertionAdapter<TTLockInfo>(__db) {
      @Override
      protected String createQuery() {
        // The order of this column list sets the placeholder numbers used in bind below. A new
        // column has to be added here, in the other insert and in the update with matching bind
        // calls, and in getAll, or values end up in the wrong columns.
        return "INSERT OR IGNORE INTO `TTLockInfo` (`keyID`,`lockID`,`lockData`,`userType`,`keyStatus`,`lockName`,`lockMac`,`lockFlagPos`,`battery`,`aesKey`,`lockVersion`,`startDate`,`endDate`,`remarks`,`peripheralUUIDStr`,`adminPs`,`adminKeyboardPwd`,`deletePwd`,`userName`,`timezoneRawOffset`,`specialValue`,`pwdInfo`,`timestamp`,`keyRight`,`networkType`,`isRegistered`,`lockAlias`,`unlockKey`,`remoteEnable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TTLockInfo value) {
        // keyID, lockID, startDate and endDate are bound as longs. Int getters such as
        // getLockFlagPos are widened to long for bindLong.
        stmt.bindLong(1, value.getKeyID());
        stmt.bindLong(2, value.getLockID());
        // Each string getter's value is passed straight to bindString at its fixed position.
        stmt.bindString(3, value.getLockData());
        stmt.bindString(4, value.getUserType());
        stmt.bindString(5, value.getKeyStatus());
        stmt.bindString(6, value.getLockName());
        stmt.bindString(7, value.getLockMac());
        stmt.bindLong(8, value.getLockFlagPos());
        stmt.bindLong(9, value.getBattery());
        stmt.bindString(10, value.getAesKey());
        stmt.bindString(11, value.getLockVersion());
        stmt.bindLong(12, value.getStartDate());
        stmt.bindLong(13, value.getEndDate());
        stmt.bindString(14, value.getRemarks());
        stmt.bindString(15, value.getPeripheralUUIDStr());
        stmt.bindString(16, value.getAdminPs());
        stmt.bindString(17, value.getAdminKeyboardPwd());
        stmt.bindString(18, value.getDeletePwd());
        stmt.bindString(19, value.getUserName());
        stmt.bindLong(20, value.getTimezoneRawOffset());
        stmt.bindLong(21, value.getSpecialValue());
        stmt.bindString(22, value.getPwdInfo());
        stmt.bindString(23, value.getTimestamp());
        // SQLite has no boolean type, so keyRight is stored as 1 or 0. getAll reads any nonzero
        // value back as true.
        final int _tmp;
        _tmp = value.isKeyRight() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        stmt.bindLong(25, value.getNetworkType());
        // isRegistered goes through the same 1/0 mapping as keyRight and is read back with
        // setRegistered.
        final int _tmp_1;
        _tmp_1 = value.isRegistered() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
        stmt.bindString(27, value.getLockAlias());
        stmt.bindString(28, value.getUnlockKey());
        stmt.bindLong(29, value.getRemoteEnable());
      }
    };
    this.__insertionAdapterOfTTLockInfo_1 = new EntityInsertionAdapter<TTLockInfo>(__db) {
      @Override
      protected String createQuery() {
        // The column list is identical to the IGNORE insert and only the conflict clause differs,
        // so both bind methods must stay identical.
        return "INSERT OR REPLACE INTO `TTLockInfo` (`keyID`,`lockID`,`lockData`,`userType`,`keyStatus`,`lockName`,`lockMac`,`lockFlagPos`,`battery`,`aesKey`,`lockVersion`,`startDate`,`endDate`,`remarks`,`peripheralUUIDStr`,`adminPs`,`adminKeyboardPwd`,`deletePwd`,`userName`,`timezoneRawOffset`,`specialValue`,`pwdInfo`,`timestamp`,`keyRight`,`networkType`,`isRegistered`,`lockAlias`,`unlockKey`,`remoteEnable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TTLockInfo value) {
        // These bind calls mirror the first insert adapter index for index.
        stmt.bindLong(1, value.getKeyID());
        stmt.bindLong(2, value.getLockID());
        stmt.bindString(3, value.getLockData());
        stmt.bindString(4, value.getUserType());
        stmt.bindString(5, value.getKeyStatus());
        stmt.bindString(6, value.getLockName());
        stmt.bindString(7, value.getLockMac());
        stmt.bindLong(8, value.getLockFlagPos());
        stmt.bindLong(9, value.getBattery());
        stmt.bindString(10, value.getAesKey());
        stmt.bindString(11, value.getLockVersion());
        stmt.bindLong(12, value.getStartDate());
        stmt.bindLong(13, value.getEndDate());
        stmt.bindString(14, value.getRemarks());
        stmt.bindString(15, value.getPeripheralUUIDStr());
        stmt.bindString(16, value.getAdminPs());
        stmt.bindString(17, value.getAdminKeyboardPwd());
        stmt.bindString(18, value.getDeletePwd());
        stmt.bindString(19, value.getUserName());
        stmt.bindLong(20, value.getTimezoneRawOffset());
        stmt.bindLong(21, value.getSpecialValue());
        stmt.bindString(22, value.getPwdInfo());
        stmt.bindString(23, value.getTimestamp());
        final int _tmp;
        _tmp = value.isKeyRight() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        stmt.bindLong(25, value.getNetworkType());
        final int _tmp_1;
        _tmp_1 = value.isRegistered() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
        stmt.bindString(27, value.getLockAlias());
        stmt.bindString(28, value.getUnlockKey());
        stmt.bindLong(29, value.getRemoteEnable());
      }
    };
    this.__deletionAdapterOfTTLockInfo = new EntityDeletionOrUpdateAdapter<TTLockInfo>(__db) {
      @Override
      protected String createQuery() {
        // Deletion needs only the key value, so this statement has a single placeholder.
        return "DELETE FROM `TTLockInfo` WHERE `keyID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TTLockInfo value) {
        stmt.bindLong(1, value.getKeyID());
      }
    };
    this.__updateAdapterOfTTLockInfo = new EntityDeletionOrUpdateAdapter<TTLockInfo>(__db) {
      @Override
      protected String createQuery() {
        // The SET list includes keyID itself, and the WHERE clause adds a 30th placeholder for the
        // lookup.
        return "UPDATE OR ABORT `TTLockInfo` SET `keyID` = ?,`lockID` = ?,`lockData` = ?,`userType` = ?,`keyStatus` = ?,`lockName` = ?,`lockMac` = ?,`lockFlagPos` = ?,`battery` = ?,`aesKey` = ?,`lockVersion` = ?,`startDate` = ?,`endDate` = ?,`remarks` = ?,`peripheralUUIDStr` = ?,`adminPs` = ?,`adminKeyboardPwd` = ?,`deletePwd` = ?,`userName` = ?,`timezoneRawOffset` = ?,`specialValue` = ?,`pwdInfo` = ?,`timestamp` = ?,`keyRight` = ?,`networkType` = ?,`isRegistered` = ?,`lockAlias` = ?,`unlockKey` = ?,`remoteEnable` = ? WHERE `keyID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TTLockInfo value) {
        stmt.bindLong(1, value.getKeyID());
        stmt.bindLong(2, value.getLockID());
        stmt.bindString(3, value.getLockData());
        stmt.bindString(4, value.getUserType());
        stmt.bindString(5, value.getKeyStatus());
        stmt.bindString(6, value.getLockName());
        stmt.bindString(7, value.getLockMac());
        stmt.bindLong(8, value.getLockFlagPos());
        stmt.bindLong(9, value.getBattery());
        stmt.bindString(10, value.getAesKey());
        stmt.bindString(11, value.getLockVersion());
        stmt.bindLong(12, value.getStartDate());
        stmt.bindLong(13, value.getEndDate());
        stmt.bindString(14, value.getRemarks());
        stmt.bindString(15, value.getPeripheralUUIDStr());
        stmt.bindString(16, value.getAdminPs());
        stmt.bindString(17, value.getAdminKeyboardPwd());
        stmt.bindString(18, value.getDeletePwd());
        stmt.bindString(19, value.getUserName());
        stmt.bindLong(20, value.getTimezoneRawOffset());
        stmt.bindLong(21, value.getSpecialValue());
        stmt.bindString(22, value.getPwdInfo());
        stmt.bindString(23, value.getTimestamp());
        final int _tmp;
        _tmp = value.isKeyRight() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        stmt.bindLong(25, value.getNetworkType());
        final int _tmp_1;
        _tmp_1 = value.isRegistered() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
        stmt.bindString(27, value.getLockAlias());
        stmt.bindString(28, value.getUnlockKey());
        stmt.bindLong(29, value.getRemoteEnable());
        // Placeholder 30 feeds the WHERE clause with the same getKeyID value bound at placeholder
        // 1. An update therefore only rewrites the row already stored under that key and never
        // moves it to a new key.
        stmt.bindLong(30, value.getKeyID());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this clears every row of the table.
        final String _query = "delete from TTLockInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(TTLockInfo... objects) {
    // This Room check runs before any blocking database work and throws if the call is made inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All objects are written in one transaction, so either every row is inserted or none is.
    __db.beginTransaction();
    try {
      // The adapter binds each object in turn onto one compiled statement and runs it. With zero
      // objects nothing is written and the empty transaction commits.
      __insertionAdapterOfTTLockInfo.insert(objects);
      // Success is marked only after every insert has run. If one throws, this line is skipped and
      // endTransaction rolls back the earlier rows.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(TTLockInfo... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This has the same transaction pattern as insert, but conflicting rows are replaced rather
      // than skipped.
      __insertionAdapterOfTTLockInfo_1.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(TTLockInfo... objects) {
    // handleMultiple returns the number of rows it affected. For example, deleting three objects
    // of which only two keyIDs are stored gives 2.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfTTLockInfo.handleMultiple(objects);
      __db.setTransactionSuccessful();
      // The return sits inside try, so the finally block's endTransaction still runs, and commits,
      // before the caller gets the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(TTLockInfo... objects) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Objects whose keyID matches no stored row add 0 to the total rather than inserting
      // anything.
      _total +=__updateAdapterOfTTLockInfo.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared holder. The outer finally returns it even if the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction is nested inside the acquire block, so the statement is released only
      // after the transaction has ended.
      __db.beginTransaction();
      try {
        // The count of deleted rows that this returns is discarded, since deleteAll returns
        // nothing.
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
  public List<TTLockInfo> getAll() {
    final String _sql = "select * from TTLockInfo";
    // The second argument is 0 because the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copy. null means no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the order of the table's columns under select *
      // doesn't matter. getColumnIndexOrThrow throws if the table lacks any of these columns.
      final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
      final int _cursorIndexOfLockID = CursorUtil.getColumnIndexOrThrow(_cursor, "lockID");
      final int _cursorIndexOfLockData = CursorUtil.getColumnIndexOrThrow(_cursor, "lockData");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfKeyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStatus");
      final int _cursorIndexOfLockName = CursorUtil.getColumnIndexOrThrow(_cursor, "lockName");
      final int _cursorIndexOfLockMac = CursorUtil.getColumnIndexOrThrow(_cursor, "lockMac");
      final int _cursorIndexOfLockFlagPos = CursorUtil.getColumnIndexOrThrow(_cursor, "lockFlagPos");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfAesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "aesKey");
      final int _cursorIndexOfLockVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lockVersion");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfPeripheralUUIDStr = CursorUtil.getColumnIndexOrThrow(_cursor, "peripheralUUIDStr");
      final int _cursorIndexOfAdminPs = CursorUtil.getColumnIndexOrThrow(_cursor, "adminPs");
      final int _cursorIndexOfAdminKeyboardPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "adminKeyboardPwd");
      final int _cursorIndexOfDeletePwd = CursorUtil.getColumnIndexOrThrow(_cursor, "deletePwd");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfTimezoneRawOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneRawOffset");
      final int _cursorIndexOfSpecialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "specialValue");
      final int _cursorIndexOfPwdInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pwdInfo");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfKeyRight = CursorUtil.getColumnIndexOrThrow(_cursor, "keyRight");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
      final int _cursorIndexOfLockAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "lockAlias");
      final int _cursorIndexOfUnlockKey = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockKey");
      final int _cursorIndexOfRemoteEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteEnable");
      // The list is sized to the row count up front. An empty table yields an empty list, not
      // null.
      final List<TTLockInfo> _result = new ArrayList<TTLockInfo>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends once the rows run out.
      while(_cursor.moveToNext()) {
        final TTLockInfo _item;
        _item = new TTLockInfo();
        final long _tmpKeyID;
        _tmpKeyID = _cursor.getLong(_cursorIndexOfKeyID);
        _item.setKeyID(_tmpKeyID);
        final long _tmpLockID;
        _tmpLockID = _cursor.getLong(_cursorIndexOfLockID);
        _item.setLockID(_tmpLockID);
        final String _tmpLockData;
        // String columns are copied as the cursor returns them, so a stored SQL NULL reaches the
        // setter as null.
        _tmpLockData = _cursor.getString(_cursorIndexOfLockData);
        _item.setLockData(_tmpLockData);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final String _tmpKeyStatus;
        _tmpKeyStatus = _cursor.getString(_cursorIndexOfKeyStatus);
        _item.setKeyStatus(_tmpKeyStatus);
        final String _tmpLockName;
        _tmpLockName = _cursor.getString(_cursorIndexOfLockName);
        _item.setLockName(_tmpLockName);
        final String _tmpLockMac;
        _tmpLockMac = _cursor.getString(_cursorIndexOfLockMac);
        _item.setLockMac(_tmpLockMac);
        final int _tmpLockFlagPos;
        // The int fields are read with getInt, matching the ints they were bound from on the way
        // in.
        _tmpLockFlagPos = _cursor.getInt(_cursorIndexOfLockFlagPos);
        _item.setLockFlagPos(_tmpLockFlagPos);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        _item.setBattery(_tmpBattery);
        final String _tmpAesKey;
        _tmpAesKey = _cursor.getString(_cursorIndexOfAesKey);
        _item.setAesKey(_tmpAesKey);
        final String _tmpLockVersion;
        _tmpLockVersion = _cursor.getString(_cursorIndexOfLockVersion);
        _item.setLockVersion(_tmpLockVersion);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpPeripheralUUIDStr;
        _tmpPeripheralUUIDStr = _cursor.getString(_cursorIndexOfPeripheralUUIDStr);
        _item.setPeripheralUUIDStr(_tmpPeripheralUUIDStr);
        final String _tmpAdminPs;
        _tmpAdminPs = _cursor.getString(_cursorIndexOfAdminPs);
        _item.setAdminPs(_tmpAdminPs);
        final String _tmpAdminKeyboardPwd;
        _tmpAdminKeyboardPwd = _cursor.getString(_cursorIndexOfAdminKeyboardPwd);
        _item.setAdminKeyboardPwd(_tmpAdminKeyboardPwd);
        final String _tmpDeletePwd;
        _tmpDeletePwd = _cursor.getString(_cursorIndexOfDeletePwd);
        _item.setDeletePwd(_tmpDeletePwd);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpTimezoneRawOffset;
        _tmpTimezoneRawOffset = _cursor.getInt(_cursorIndexOfTimezoneRawOffset);
        _item.setTimezoneRawOffset(_tmpTimezoneRawOffset);
        final int _tmpSpecialValue;
        _tmpSpecialValue = _cursor.getInt(_cursorIndexOfSpecialValue);
        _item.setSpecialValue(_tmpSpecialValue);
        final String _tmpPwdInfo;
        _tmpPwdInfo = _cursor.getString(_cursorIndexOfPwdInfo);
        _item.setPwdInfo(_tmpPwdInfo);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final boolean _tmpKeyRight;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfKeyRight);
        // Any nonzero value counts as true. For example, 1 gives true, 0 gives false, and a stray
        // 2 would also give true.
        _tmpKeyRight = _tmp != 0;
        _item.setKeyRight(_tmpKeyRight);
        final int _tmpNetworkType;
        _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
        _item.setNetworkType(_tmpNetworkType);
        final boolean _tmpIsRegistered;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
        _tmpIsRegistered = _tmp_1 != 0;
        _item.setRegistered(_tmpIsRegistered);
        final String _tmpLockAlias;
        _tmpLockAlias = _cursor.getString(_cursorIndexOfLockAlias);
        _item.setLockAlias(_tmpLockAlias);
        final String _tmpUnlockKey;
        _tmpUnlockKey = _cursor.getString(_cursorIndexOfUnlockKey);
        _item.setUnlockKey(_tmpUnlockKey);
        final int _tmpRemoteEnable;
        _tmpRemoteEnable = _cursor.getInt(_cursorIndexOfRemoteEnable);
        _item.setRemoteEnable(_tmpRemoteEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps run even if a
      // column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every field maps directly to a SQLite type, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
