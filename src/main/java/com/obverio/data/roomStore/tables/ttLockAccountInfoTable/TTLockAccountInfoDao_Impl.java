/*
 * Implements TTLockAccountInfoDao on a RoomDatabase. The constructor builds one statement helper
 * per operation. Each public method first checks, through assertNotSuspendingTransaction, that it
 * isn't being called inside a suspending transaction, and then runs its helper inside a
 * transaction. A batch of several models is therefore committed or rolled back as a unit. Delete
 * and update find rows by the pair ttLockUserName and obverioUserName. getAll reads every column
 * back, by name, into new objects.
 */
package com.obverio.data.roomStore.tables.ttLockAccountInfoTable;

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
public final class TTLockAccountInfoDao_Impl extends TTLockAccountInfoDao {
  /**
   * The database that every helper below is bound to, and whose transactions each method opens and
   * closes.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE: a model whose row would break a uniqueness constraint is dropped without
   * error and the stored row stays; used only by insert.
   */
  private final EntityInsertionAdapter<TTLockAccountInfo> __insertionAdapterOfTTLockAccountInfo;

  /**
   * Same columns and bindings as the adapter above, but INSERT OR REPLACE, so a conflicting stored
   * row is deleted and the new one written; used only by insertOrReplace.
   */
  private final EntityInsertionAdapter<TTLockAccountInfo> __insertionAdapterOfTTLockAccountInfo_1;

  private final EntityDeletionOrUpdateAdapter<TTLockAccountInfo> __deletionAdapterOfTTLockAccountInfo;

  private final EntityDeletionOrUpdateAdapter<TTLockAccountInfo> __updateAdapterOfTTLockAccountInfo;

  /**
   * One parameterless statement shared across deleteAll calls; acquire hands it out and release
   * must give it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TTLockAccountInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTTLockAccountInfo = new EntityInsertionAdapter<TTLockAccountInfo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `TTLockAccountInfo` (`ttLockPassword`,`ttLockUserName`,`obverioUserName`,`accessToken`,`refreshToken`,`openID`,`uid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TTLockAccountInfo value) {
        // Positions 1 to 7 follow the column order in the query string; changing one without the
        // other writes values into the wrong columns.
        stmt.bindString(1, value.getTtLockPassword());
        stmt.bindString(2, value.getTtLockUserName());
        stmt.bindString(3, value.getObverioUserName());
        stmt.bindString(4, value.getAccessToken());
        stmt.bindString(5, value.getRefreshToken());
        stmt.bindString(6, value.getOpenID());
        stmt.bindString(7, value.getUid());
      }
    };
    this.__insertionAdapterOfTTLockAccountInfo_1 = new EntityInsertionAdapter<TTLockAccountInfo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TTLockAccountInfo` (`ttLockPassword`,`ttLockUserName`,`obverioUserName`,`accessToken`,`refreshToken`,`openID`,`uid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TTLockAccountInfo value) {
        stmt.bindString(1, value.getTtLockPassword());
        stmt.bindString(2, value.getTtLockUserName());
        stmt.bindString(3, value.getObverioUserName());
        stmt.bindString(4, value.getAccessToken());
        stmt.bindString(5, value.getRefreshToken());
        stmt.bindString(6, value.getOpenID());
        stmt.bindString(7, value.getUid());
      }
    };
    this.__deletionAdapterOfTTLockAccountInfo = new EntityDeletionOrUpdateAdapter<TTLockAccountInfo>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched only on ttLockUserName and obverioUserName; the other fields of the
        // passed object are ignored.
        return "DELETE FROM `TTLockAccountInfo` WHERE `ttLockUserName` = ? AND `obverioUserName` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TTLockAccountInfo value) {
        stmt.bindString(1, value.getTtLockUserName());
        stmt.bindString(2, value.getObverioUserName());
      }
    };
    this.__updateAdapterOfTTLockAccountInfo = new EntityDeletionOrUpdateAdapter<TTLockAccountInfo>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT: a constraint clash makes the statement throw, so update never reaches
        // setTransactionSuccessful and the whole batch is rolled back.
        return "UPDATE OR ABORT `TTLockAccountInfo` SET `ttLockPassword` = ?,`ttLockUserName` = ?,`obverioUserName` = ?,`accessToken` = ?,`refreshToken` = ?,`openID` = ?,`uid` = ? WHERE `ttLockUserName` = ? AND `obverioUserName` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TTLockAccountInfo value) {
        stmt.bindString(1, value.getTtLockPassword());
        stmt.bindString(2, value.getTtLockUserName());
        stmt.bindString(3, value.getObverioUserName());
        stmt.bindString(4, value.getAccessToken());
        stmt.bindString(5, value.getRefreshToken());
        stmt.bindString(6, value.getOpenID());
        stmt.bindString(7, value.getUid());
        // Positions 8 and 9 fill the WHERE clause from the same object as the new values, so
        // update can't change the key fields. For example, a model carrying ttLockUserName "b" for
        // a row stored as "a" matches nothing and adds 0 to the count.
        stmt.bindString(8, value.getTtLockUserName());
        stmt.bindString(9, value.getObverioUserName());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TTLockAccountInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TTLockAccountInfo... models) {
    // Each insert method wraps the adapter call so that all models in the varargs array go in one
    // transaction; if one throws, endTransaction runs without success and none are kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTTLockAccountInfo.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final TTLockAccountInfo... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTTLockAccountInfo_1.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TTLockAccountInfo... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple returns how many rows were affected across all models. Deleting two models
      // of which only one exists returns 1, and an empty array returns 0.
      _total +=__deletionAdapterOfTTLockAccountInfo.handleMultiple(models);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TTLockAccountInfo... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The returned total counts matched rows, not models, so a model with no stored row adds 0
      // rather than failing.
      _total +=__updateAdapterOfTTLockAccountInfo.handleMultiple(models);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the shared holder even when the delete or commit throws.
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
  public List<TTLockAccountInfo> getAll() {
    final String _sql = "select * from TTLockAccountInfo";
    // No bind arguments are needed because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are looked up once by name before the loop, so reading doesn't depend
      // on the table's column order; a missing column throws here, before any row is read.
      final int _cursorIndexOfTtLockPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "ttLockPassword");
      final int _cursorIndexOfTtLockUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "ttLockUserName");
      final int _cursorIndexOfObverioUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obverioUserName");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfOpenID = CursorUtil.getColumnIndexOrThrow(_cursor, "openID");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The list is sized to the row count; an empty table gives an empty list, not null.
      final List<TTLockAccountInfo> _result = new ArrayList<TTLockAccountInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TTLockAccountInfo _item;
        _item = new TTLockAccountInfo();
        final String _tmpTtLockPassword;
        _tmpTtLockPassword = _cursor.getString(_cursorIndexOfTtLockPassword);
        _item.setTtLockPassword(_tmpTtLockPassword);
        final String _tmpTtLockUserName;
        _tmpTtLockUserName = _cursor.getString(_cursorIndexOfTtLockUserName);
        _item.setTtLockUserName(_tmpTtLockUserName);
        final String _tmpObverioUserName;
        _tmpObverioUserName = _cursor.getString(_cursorIndexOfObverioUserName);
        _item.setObverioUserName(_tmpObverioUserName);
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        _item.setAccessToken(_tmpAccessToken);
        final String _tmpRefreshToken;
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _item.setRefreshToken(_tmpRefreshToken);
        final String _tmpOpenID;
        _tmpOpenID = _cursor.getString(_cursorIndexOfOpenID);
        _item.setOpenID(_tmpOpenID);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because all seven columns are plain strings and need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
