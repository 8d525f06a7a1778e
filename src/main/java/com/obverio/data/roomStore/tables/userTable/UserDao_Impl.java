/*
 * Runs the SQL behind UserDao against the User table through one RoomDatabase. Writes go through
 * prepared adapters built once in the constructor. Plain insert ignores a row whose userName
 * already exists, insertOrReplace overwrites it, and delete and update match on userName alone.
 * Reads bind the name and map each cursor row, column by column, into a new User. They always
 * close the cursor and release the pooled statement.
 */
package com.obverio.data.roomStore.tables.userTable;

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
 * Room DAO of the User table, keyed by userName; built like the other *Dao_Impl classes. Each
 * write method runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  private final RoomDatabase __db;

  // OR IGNORE: inserting a userName that is already present leaves the stored row untouched and
  // raises no error.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // OR REPLACE: a clash on userName deletes the stored row and writes the new one in full.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser_1;

  // Only userName is bound, so any User carrying that name removes the row, whatever its other
  // fields hold.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // UPDATE OR ABORT keyed on the entity's own userName: the row to change is found by the same
  // value being written, so update cannot rename a user. A constraint failure aborts the statement
  // with an exception.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Compiled once and reused by every deleteAll call; acquire and release must pair so the
  // statement returns to the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `User` (`userID`,`avatarsPath`,`factoryID`,`nickName`,`operationState`,`userName`,`userPwd`,`userType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, User value) {
        // Bind indices 1 to 8 follow the column list in createQuery; reordering either side shifts
        // values into the wrong columns.
        stmt.bindLong(1, value.getUserID());
        stmt.bindString(2, value.getAvatarsPath());
        stmt.bindLong(3, value.getFactoryID());
        stmt.bindString(4, value.getNickName());
        stmt.bindLong(5, value.getOperationState());
        stmt.bindString(6, value.getUserName());
        stmt.bindString(7, value.getUserPwd());
        stmt.bindLong(8, value.getUserType());
      }
    };
    this.__insertionAdapterOfUser_1 = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`userID`,`avatarsPath`,`factoryID`,`nickName`,`operationState`,`userName`,`userPwd`,`userType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getUserID());
        stmt.bindString(2, value.getAvatarsPath());
        stmt.bindLong(3, value.getFactoryID());
        stmt.bindString(4, value.getNickName());
        stmt.bindLong(5, value.getOperationState());
        stmt.bindString(6, value.getUserName());
        stmt.bindString(7, value.getUserPwd());
        stmt.bindLong(8, value.getUserType());
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `User` WHERE `userName` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindString(1, value.getUserName());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `User` SET `userID` = ?,`avatarsPath` = ?,`factoryID` = ?,`nickName` = ?,`operationState` = ?,`userName` = ?,`userPwd` = ?,`userType` = ? WHERE `userName` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getUserID());
        stmt.bindString(2, value.getAvatarsPath());
        stmt.bindLong(3, value.getFactoryID());
        stmt.bindString(4, value.getNickName());
        stmt.bindLong(5, value.getOperationState());
        stmt.bindString(6, value.getUserName());
        stmt.bindString(7, value.getUserPwd());
        stmt.bindLong(8, value.getUserType());
        // Index 9 feeds the WHERE clause with the same userName bound at index 6.
        stmt.bindString(9, value.getUserName());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from User";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User... entityList) {
    __db.assertNotSuspendingTransaction();
    // All entities in one call share a transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the whole batch; for example, insert(a, b) failing
    // on b leaves a unwritten too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final User... entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser_1.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final User... entityList) {
    // handleMultiple returns the number of rows changed across all entities, so delete(u1, u2)
    // with only u1 stored returns 1.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __deletionAdapterOfUser.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      // The count is returned from inside try; the finally block still ends the transaction before
      // the caller receives it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final User... entityList) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfUser.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // goes back to the pool even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is discarded; deleteAll reports nothing.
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
  public User get(final String userName) {
    final String _sql = "select * from User where userName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and userName = NULL is never true, so get(null) finds no row and
    // returns null.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copy, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, so the column order that select * yields does not
      // matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfAvatarsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarsPath");
      final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "userPwd");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final User _result;
      // userName is the whole primary key, so at most one row matches and only the first is read.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpAvatarsPath;
        // A NULL column comes back as null and replaces the empty-string default the field starts
        // with.
        _tmpAvatarsPath = _cursor.getString(_cursorIndexOfAvatarsPath);
        _result.setAvatarsPath(_tmpAvatarsPath);
        final int _tmpFactoryID;
        _tmpFactoryID = _cursor.getInt(_cursorIndexOfFactoryID);
        _result.setFactoryID(_tmpFactoryID);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _result.setNickName(_tmpNickName);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _result.setOperationState(_tmpOperationState);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpUserPwd;
        _tmpUserPwd = _cursor.getString(_cursorIndexOfUserPwd);
        _result.setUserPwd(_tmpUserPwd);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _result.setUserType(_tmpUserType);
      } else {
        // A missing row yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws, so the cursor is closed and the pooled query is
      // returned for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> getAll() {
    final String _sql = "select * from User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfAvatarsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarsPath");
      final int _cursorIndexOfFactoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryID");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "userPwd");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpAvatarsPath;
        _tmpAvatarsPath = _cursor.getString(_cursorIndexOfAvatarsPath);
        _item.setAvatarsPath(_tmpAvatarsPath);
        final int _tmpFactoryID;
        _tmpFactoryID = _cursor.getInt(_cursorIndexOfFactoryID);
        _item.setFactoryID(_tmpFactoryID);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final int _tmpOperationState;
        _tmpOperationState = _cursor.getInt(_cursorIndexOfOperationState);
        _item.setOperationState(_tmpOperationState);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpUserPwd;
        _tmpUserPwd = _cursor.getString(_cursorIndexOfUserPwd);
        _item.setUserPwd(_tmpUserPwd);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters: every User column maps straight to INTEGER or TEXT.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
