/*
 * Stores Jack objects in the Room-managed `Jack` table and reads them back, copying 34 named
 * columns between SQL parameters or cursor columns and Jack's getters and setters. The constructor
 * builds one reusable statement object per write form. Each public write runs that statement
 * inside a database transaction, so a multi-row call commits or rolls back as one unit. Delete,
 * update and single-row lookup all identify a row by the trio sn, devType and jackIndex. The
 * operationState column splits rows for reading and cleanup: getAll skips rows at 2, getAllToSync
 * returns rows above 0, deleteWhateverWaitToDel removes rows at 2, and resetToOperationStateNormal
 * sets every nonzero row to 0.
 */
package com.obverio.data.roomStore.tables.jackTable;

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
public final class JackDao_Impl extends JackDao {
  /**
   * Database that every statement, transaction and query in this class runs against; it is set
   * once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Insert path behind insert(): it uses INSERT OR IGNORE, so a row whose key already exists is
   * silently skipped and the stored row stays unchanged.
   */
  private final EntityInsertionAdapter<Jack> __insertionAdapterOfJack;

  /**
   * Insert path behind insertOrReplace(): it uses INSERT OR REPLACE, so a conflicting stored row
   * is removed and the new values are written in its place.
   */
  private final EntityInsertionAdapter<Jack> __insertionAdapterOfJack_1;

  /**
   * Deletes one row per Jack, matched on that object's sn, devType and jackIndex. No other field
   * of the object affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Jack> __deletionAdapterOfJack;

  /**
   * Overwrites every column of the row matched on the object's sn, devType and jackIndex. The
   * statement uses OR ABORT, so a constraint violation fails the statement instead of skipping it.
   */
  private final EntityDeletionOrUpdateAdapter<Jack> __updateAdapterOfJack;

  /**
   * Statement objects that Room compiles on demand and reuses across calls. Each one must be
   * acquired before use and released afterwards, or later callers cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForController;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhateverWaitToDel;

  private final SharedSQLiteStatement __preparedStmtOfResetToOperationStateNormal;

  /**
   * Builds every write statement up front. The SQL for each is only compiled when it is first
   * used, so constructing the DAO does not touch the database.
   */
  public JackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJack = new EntityInsertionAdapter<Jack>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the parameter positions used in bind() below. Position 1 is id,
        // 24 is sn and 34 is isPrivateDev, so adding or moving a column means renumbering every
        // bind call after it.
        return "INSERT OR IGNORE INTO `Jack` (`id`,`userID`,`appliancesName1`,`appliancesName2`,`appliancesType1`,`appliancesType2`,`areaID`,`brightAdjSpeed`,`ctrlEnable`,`defaultActionMask`,`devIndex`,`devType`,`jackIndex`,`minBrightPercent`,`noDisableTrigger`,`onOffBrightAdjSpeed`,`onOffStatus`,`operationState`,`password`,`shortCut`,`showIndex`,`slowlyOffBrightAdjSpeed`,`slowlyOnBrightAdjSpeed`,`sn`,`triggerDelay`,`triggerMask`,`triggerStatus`,`turnOnBrightPercent`,`turnOnMode`,`userActionMask`,`userName`,`visable`,`subDevType`,`isPrivateDev`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Jack value) {
        // id is bound explicitly, so the stored id is whatever getId() returns rather than a value
        // chosen by the database.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getAppliancesName1());
        stmt.bindString(4, value.getAppliancesName2());
        stmt.bindLong(5, value.getAppliancesType1());
        stmt.bindLong(6, value.getAppliancesType2());
        stmt.bindLong(7, value.getAreaID());
        stmt.bindLong(8, value.getBrightAdjSpeed());
        // Booleans are stored as 1 or 0. The readers below turn them back with != 0, so any
        // nonzero stored value reads as true.
        final int _tmp;
        _tmp = value.isCtrlEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindString(10, value.getDefaultActionMask());
        stmt.bindLong(11, value.getDevIndex());
        stmt.bindLong(12, value.getDevType());
        stmt.bindLong(13, value.getJackIndex());
        stmt.bindLong(14, value.getMinBrightPercent());
        final int _tmp_1;
        _tmp_1 = value.isNoDisableTrigger() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getOnOffBrightAdjSpeed());
        stmt.bindLong(17, value.getOnOffStatus());
        stmt.bindLong(18, value.getOperationState());
        stmt.bindString(19, value.getPassword());
        stmt.bindString(20, value.getShortCut());
        stmt.bindLong(21, value.getShowIndex());
        stmt.bindLong(22, value.getSlowlyOffBrightAdjSpeed());
        stmt.bindLong(23, value.getSlowlyOnBrightAdjSpeed());
        stmt.bindString(24, value.getSn());
        stmt.bindLong(25, value.getTriggerDelay());
        stmt.bindString(26, value.getTriggerMask());
        stmt.bindString(27, value.getTriggerStatus());
        stmt.bindLong(28, value.getTurnOnBrightPercent());
        stmt.bindLong(29, value.getTurnOnMode());
        stmt.bindString(30, value.getUserActionMask());
        stmt.bindString(31, value.getUserName());
        final int _tmp_2;
        _tmp_2 = value.isVisable() ? 1 : 0;
        stmt.bindLong(32, _tmp_2);
        stmt.bindLong(33, value.getSubDevType());
        final int _tmp_3;
        _tmp_3 = value.isPrivateDev() ? 1 : 0;
        stmt.bindLong(34, _tmp_3);
      }
    };
    // Same column list and binding as the ignore adapter; only the conflict clause in the SQL
    // differs.
    this.__insertionAdapterOfJack_1 = new EntityInsertionAdapter<Jack>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Jack` (`id`,`userID`,`appliancesName1`,`appliancesName2`,`appliancesType1`,`appliancesType2`,`areaID`,`brightAdjSpeed`,`ctrlEnable`,`defaultActionMask`,`devIndex`,`devType`,`jackIndex`,`minBrightPercent`,`noDisableTrigger`,`onOffBrightAdjSpeed`,`onOffStatus`,`operationState`,`password`,`shortCut`,`showIndex`,`slowlyOffBrightAdjSpeed`,`slowlyOnBrightAdjSpeed`,`sn`,`triggerDelay`,`triggerMask`,`triggerStatus`,`turnOnBrightPercent`,`turnOnMode`,`userActionMask`,`userName`,`visable`,`subDevType`,`isPrivateDev`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Jack value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getAppliancesName1());
        stmt.bindString(4, value.getAppliancesName2());
        stmt.bindLong(5, value.getAppliancesType1());
        stmt.bindLong(6, value.getAppliancesType2());
        stmt.bindLong(7, value.getAreaID());
        stmt.bindLong(8, value.getBrightAdjSpeed());
        final int _tmp;
        _tmp = value.isCtrlEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindString(10, value.getDefaultActionMask());
        stmt.bindLong(11, value.getDevIndex());
        stmt.bindLong(12, value.getDevType());
        stmt.bindLong(13, value.getJackIndex());
        stmt.bindLong(14, value.getMinBrightPercent());
        final int _tmp_1;
        _tmp_1 = value.isNoDisableTrigger() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getOnOffBrightAdjSpeed());
        stmt.bindLong(17, value.getOnOffStatus());
        stmt.bindLong(18, value.getOperationState());
        stmt.bindString(19, value.getPassword());
        stmt.bindString(20, value.getShortCut());
        stmt.bindLong(21, value.getShowIndex());
        stmt.bindLong(22, value.getSlowlyOffBrightAdjSpeed());
        stmt.bindLong(23, value.getSlowlyOnBrightAdjSpeed());
        stmt.bindString(24, value.getSn());
        stmt.bindLong(25, value.getTriggerDelay());
        stmt.bindString(26, value.getTriggerMask());
        stmt.bindString(27, value.getTriggerStatus());
        stmt.bindLong(28, value.getTurnOnBrightPercent());
        stmt.bindLong(29, value.getTurnOnMode());
        stmt.bindString(30, value.getUserActionMask());
        stmt.bindString(31, value.getUserName());
        final int _tmp_2;
        _tmp_2 = value.isVisable() ? 1 : 0;
        stmt.bindLong(32, _tmp_2);
        stmt.bindLong(33, value.getSubDevType());
        final int _tmp_3;
        _tmp_3 = value.isPrivateDev() ? 1 : 0;
        stmt.bindLong(34, _tmp_3);
      }
    };
    this.__deletionAdapterOfJack = new EntityDeletionOrUpdateAdapter<Jack>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 to 3 are taken from the passed object. For example, a Jack with sn "A",
        // devType 3 and jackIndex 1 deletes only the row holding that exact combination.
        return "DELETE FROM `Jack` WHERE `sn` = ? AND `devType` = ? AND `jackIndex` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Jack value) {
        stmt.bindString(1, value.getSn());
        stmt.bindLong(2, value.getDevType());
        stmt.bindLong(3, value.getJackIndex());
      }
    };
    this.__updateAdapterOfJack = new EntityDeletionOrUpdateAdapter<Jack>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause uses parameters 35 to 37, so the SET list must stay exactly 34 entries
        // long for those positions to line up.
        return "UPDATE OR ABORT `Jack` SET `id` = ?,`userID` = ?,`appliancesName1` = ?,`appliancesName2` = ?,`appliancesType1` = ?,`appliancesType2` = ?,`areaID` = ?,`brightAdjSpeed` = ?,`ctrlEnable` = ?,`defaultActionMask` = ?,`devIndex` = ?,`devType` = ?,`jackIndex` = ?,`minBrightPercent` = ?,`noDisableTrigger` = ?,`onOffBrightAdjSpeed` = ?,`onOffStatus` = ?,`operationState` = ?,`password` = ?,`shortCut` = ?,`showIndex` = ?,`slowlyOffBrightAdjSpeed` = ?,`slowlyOnBrightAdjSpeed` = ?,`sn` = ?,`triggerDelay` = ?,`triggerMask` = ?,`triggerStatus` = ?,`turnOnBrightPercent` = ?,`turnOnMode` = ?,`userActionMask` = ?,`userName` = ?,`visable` = ?,`subDevType` = ?,`isPrivateDev` = ? WHERE `sn` = ? AND `devType` = ? AND `jackIndex` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Jack value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserID());
        stmt.bindString(3, value.getAppliancesName1());
        stmt.bindString(4, value.getAppliancesName2());
        stmt.bindLong(5, value.getAppliancesType1());
        stmt.bindLong(6, value.getAppliancesType2());
        stmt.bindLong(7, value.getAreaID());
        stmt.bindLong(8, value.getBrightAdjSpeed());
        final int _tmp;
        _tmp = value.isCtrlEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindString(10, value.getDefaultActionMask());
        stmt.bindLong(11, value.getDevIndex());
        stmt.bindLong(12, value.getDevType());
        stmt.bindLong(13, value.getJackIndex());
        stmt.bindLong(14, value.getMinBrightPercent());
        final int _tmp_1;
        _tmp_1 = value.isNoDisableTrigger() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getOnOffBrightAdjSpeed());
        stmt.bindLong(17, value.getOnOffStatus());
        stmt.bindLong(18, value.getOperationState());
        stmt.bindString(19, value.getPassword());
        stmt.bindString(20, value.getShortCut());
        stmt.bindLong(21, value.getShowIndex());
        stmt.bindLong(22, value.getSlowlyOffBrightAdjSpeed());
        stmt.bindLong(23, value.getSlowlyOnBrightAdjSpeed());
        stmt.bindString(24, value.getSn());
        stmt.bindLong(25, value.getTriggerDelay());
        stmt.bindString(26, value.getTriggerMask());
        stmt.bindString(27, value.getTriggerStatus());
        stmt.bindLong(28, value.getTurnOnBrightPercent());
        stmt.bindLong(29, value.getTurnOnMode());
        stmt.bindString(30, value.getUserActionMask());
        stmt.bindString(31, value.getUserName());
        final int _tmp_2;
        _tmp_2 = value.isVisable() ? 1 : 0;
        stmt.bindLong(32, _tmp_2);
        stmt.bindLong(33, value.getSubDevType());
        final int _tmp_3;
        _tmp_3 = value.isPrivateDev() ? 1 : 0;
        stmt.bindLong(34, _tmp_3);
        // The WHERE values come from the same object as the new values. The row updated is
        // therefore the one whose key equals the object's current key, and changing sn, devType or
        // jackIndex on the object makes the update aim at a different row instead of rekeying the
        // old one.
        stmt.bindString(35, value.getSn());
        stmt.bindLong(36, value.getDevType());
        stmt.bindLong(37, value.getJackIndex());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row regardless of sn or operationState.
        final String _query = "delete from Jack";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForController = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single parameter bound to the controller serial in deleteAllForController; it removes
        // every row sharing that sn, whatever its devType or jackIndex.
        final String _query = "delete from Jack where sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhateverWaitToDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows that getAll hides. Rows at any other operationState stay.
        final String _query = "delete from Jack where operationState == 2";
        return _query;
      }
    };
    this.__preparedStmtOfResetToOperationStateNormal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with a nonzero operationState, negative values included, is set to 0. Call
        // deleteWhateverWaitToDel first if rows at 2 should be removed, because after this reset
        // they read as 0 and the delete finds nothing.
        final String _query = "update Jack set operationState = 0 where operationState != 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Jack... modules) {
    // Room's guard against running this blocking call inside a suspending transaction; it runs
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    // The transaction spans the whole varargs array. If any row fails, endTransaction runs without
    // the success mark and none of the batch is kept.
    __db.beginTransaction();
    try {
      // Rows whose key already exists are skipped without error, so after this call the table may
      // hold fewer new rows than were passed.
      __insertionAdapterOfJack.insert(modules);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception. Only when setTransactionSuccessful was reached does the
      // batch commit.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final Jack... modules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting rows are replaced rather than skipped, so this call leaves the table holding
      // exactly the passed values for each key that was in the batch.
      __insertionAdapterOfJack_1.insert(modules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows actually removed, summed over all passed objects. An object whose
   * key matches no row adds 0, so two Jacks where only one exists return 1.
   */
  @Override
  public int delete(final Jack... jacks) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is read before the finally block runs. If a later step throws, the whole delete
      // is rolled back and the exception propagates instead of a count.
      _total +=__deletionAdapterOfJack.handleMultiple(jacks);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed. Objects whose key matches no row add 0 and never insert a
   * new row.
   */
  @Override
  public int update(final Jack... jacks) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A constraint failure in any object aborts here, and the finally block then rolls back the
      // updates already applied for earlier objects in the same call.
      _total +=__updateAdapterOfJack.handleMultiple(jacks);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAfterSync() {
    // Wraps the base implementation in one transaction, so all of its work commits together or not
    // at all. This method does not run the suspending-transaction guard that the other writes use.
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
    // Takes the shared compiled statement. The outer finally below hands it back even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of rows deleted is returned by executeUpdateDelete but not used, so this
        // method gives no sign of whether any rows existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing returns the statement for the next caller; skipping it would stop the statement
      // being reused.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllForController(final String controllerSn) {
    __db.assertNotSuspendingTransaction();
    // The sn is bound before the transaction opens. A reused statement is bound again on every
    // call, so a value left from an earlier call is overwritten before it can run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForController.acquire();
    int _argIndex = 1;
    // Parameter 1 is the only placeholder in this statement's SQL.
    _stmt.bindString(_argIndex, controllerSn);
    try {
      // The deletion for one controller is atomic, so either all of its rows go or none do.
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
    // Same acquire, transaction and release pattern as deleteAll, applied to the rows at
    // operationState 2.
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
    // Same pattern as the other shared statements. The row count is discarded here too, so callers
    // cannot tell how many rows were reset.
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
  public Jack get(final String sn, final int devType, final int jackIndex) {
    // All three key parts must match. sn is compared as text and the other two as integers.
    final String _sql = "select * from Jack where sn = ? and devType = ? and jackIndex = ?";
    // Room keeps a pool of these query objects. The 3 sets the number of parameter slots, and the
    // object is returned to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sn);
    _argIndex = 2;
    _statement.bindLong(_argIndex, devType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, jackIndex);
    // The guard runs after binding but before the query, so a misuse fails before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction this method opens. The false and null arguments ask
    // for no cursor copy and supply no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once by name, so the reads below do not depend on column order
      // in the table. A missing column throws here rather than returning a half-filled object.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfAppliancesName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesName1");
      final int _cursorIndexOfAppliancesName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesName2");
      final int _cursorIndexOfAppliancesType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesType1");
      final int _cursorIndexOfAppliancesType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesType2");
      final int _cursorIndexOfAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "areaID");
      final int _cursorIndexOfBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "brightAdjSpeed");
      final int _cursorIndexOfCtrlEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ctrlEnable");
      final int _cursorIndexOfDefaultActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultActionMask");
      final int _cursorIndexOfDevIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "devIndex");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfMinBrightPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "minBrightPercent");
      final int _cursorIndexOfNoDisableTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "noDisableTrigger");
      final int _cursorIndexOfOnOffBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffBrightAdjSpeed");
      final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffStatus");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfShortCut = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCut");
      final int _cursorIndexOfShowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showIndex");
      final int _cursorIndexOfSlowlyOffBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "slowlyOffBrightAdjSpeed");
      final int _cursorIndexOfSlowlyOnBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "slowlyOnBrightAdjSpeed");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfTriggerDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerDelay");
      final int _cursorIndexOfTriggerMask = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerMask");
      final int _cursorIndexOfTriggerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerStatus");
      final int _cursorIndexOfTurnOnBrightPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "turnOnBrightPercent");
      final int _cursorIndexOfTurnOnMode = CursorUtil.getColumnIndexOrThrow(_cursor, "turnOnMode");
      final int _cursorIndexOfUserActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "userActionMask");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfVisable = CursorUtil.getColumnIndexOrThrow(_cursor, "visable");
      final int _cursorIndexOfSubDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevType");
      final int _cursorIndexOfIsPrivateDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivateDev");
      final Jack _result;
      // Only the first matching row is read. An empty result returns null instead of an empty
      // Jack, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new Jack();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _result.setAppliancesName1(_cursor.getString(_cursorIndexOfAppliancesName1));
        _result.setAppliancesName2(_cursor.getString(_cursorIndexOfAppliancesName2));
        _result.setAppliancesType1(_cursor.getInt(_cursorIndexOfAppliancesType1));
        _result.setAppliancesType2(_cursor.getInt(_cursorIndexOfAppliancesType2));
        _result.setAreaID(_cursor.getInt(_cursorIndexOfAreaID));
        _result.setBrightAdjSpeed(_cursor.getInt(_cursorIndexOfBrightAdjSpeed));
        // Reads back the 1/0 integer written by the adapters; any nonzero value becomes true.
        _result.setCtrlEnable(_cursor.getInt(_cursorIndexOfCtrlEnable) != 0);
        _result.setDefaultActionMask(_cursor.getString(_cursorIndexOfDefaultActionMask));
        _result.setDevIndex(_cursor.getInt(_cursorIndexOfDevIndex));
        _result.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _result.setJackIndex(_cursor.getInt(_cursorIndexOfJackIndex));
        _result.setMinBrightPercent(_cursor.getInt(_cursorIndexOfMinBrightPercent));
        _result.setNoDisableTrigger(_cursor.getInt(_cursorIndexOfNoDisableTrigger) != 0);
        _result.setOnOffBrightAdjSpeed(_cursor.getInt(_cursorIndexOfOnOffBrightAdjSpeed));
        _result.setOnOffStatus(_cursor.getInt(_cursorIndexOfOnOffStatus));
        _result.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _result.setShortCut(_cursor.getString(_cursorIndexOfShortCut));
        _result.setShowIndex(_cursor.getInt(_cursorIndexOfShowIndex));
        _result.setSlowlyOffBrightAdjSpeed(_cursor.getInt(_cursorIndexOfSlowlyOffBrightAdjSpeed));
        _result.setSlowlyOnBrightAdjSpeed(_cursor.getInt(_cursorIndexOfSlowlyOnBrightAdjSpeed));
        _result.setSn(_cursor.getString(_cursorIndexOfSn));
        _result.setTriggerDelay(_cursor.getInt(_cursorIndexOfTriggerDelay));
        _result.setTriggerMask(_cursor.getString(_cursorIndexOfTriggerMask));
        _result.setTriggerStatus(_cursor.getString(_cursorIndexOfTriggerStatus));
        // This column is read as a long while the neighbouring numeric columns are read as ints.
        _result.setTurnOnBrightPercent(_cursor.getLong(_cursorIndexOfTurnOnBrightPercent));
        _result.setTurnOnMode(_cursor.getInt(_cursorIndexOfTurnOnMode));
        _result.setUserActionMask(_cursor.getString(_cursorIndexOfUserActionMask));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setVisable(_cursor.getInt(_cursorIndexOfVisable) != 0);
        _result.setSubDevType(_cursor.getInt(_cursorIndexOfSubDevType));
        _result.setPrivateDev(_cursor.getInt(_cursorIndexOfIsPrivateDev) != 0);
      } else {
        // null is the only signal that no row has the given sn, devType and jackIndex.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released on both the return path and the
      // exception path, and in that order.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Jack> getAll() {
    // Hides rows at operationState 2 but keeps every other value, negatives included. For rows at
    // 0, 1 and 2, this returns the rows at 0 and 1.
    final String _sql = "select * from Jack where operationState != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfAppliancesName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesName1");
      final int _cursorIndexOfAppliancesName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesName2");
      final int _cursorIndexOfAppliancesType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesType1");
      final int _cursorIndexOfAppliancesType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesType2");
      final int _cursorIndexOfAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "areaID");
      final int _cursorIndexOfBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "brightAdjSpeed");
      final int _cursorIndexOfCtrlEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ctrlEnable");
      final int _cursorIndexOfDefaultActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultActionMask");
      final int _cursorIndexOfDevIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "devIndex");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfMinBrightPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "minBrightPercent");
      final int _cursorIndexOfNoDisableTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "noDisableTrigger");
      final int _cursorIndexOfOnOffBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffBrightAdjSpeed");
      final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffStatus");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfShortCut = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCut");
      final int _cursorIndexOfShowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showIndex");
      final int _cursorIndexOfSlowlyOffBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "slowlyOffBrightAdjSpeed");
      final int _cursorIndexOfSlowlyOnBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "slowlyOnBrightAdjSpeed");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfTriggerDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerDelay");
      final int _cursorIndexOfTriggerMask = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerMask");
      final int _cursorIndexOfTriggerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerStatus");
      final int _cursorIndexOfTurnOnBrightPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "turnOnBrightPercent");
      final int _cursorIndexOfTurnOnMode = CursorUtil.getColumnIndexOrThrow(_cursor, "turnOnMode");
      final int _cursorIndexOfUserActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "userActionMask");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfVisable = CursorUtil.getColumnIndexOrThrow(_cursor, "visable");
      final int _cursorIndexOfSubDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevType");
      final int _cursorIndexOfIsPrivateDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivateDev");
      // The list is sized from the cursor's row count. An empty table yields an empty list rather
      // than null.
      final List<Jack> _result = new ArrayList<Jack>(_cursor.getCount());
      // moveToNext starts before the first row, so every matching row becomes one new Jack
      // appended in cursor order.
      while(_cursor.moveToNext()) {
        final Jack _item;
        _item = new Jack();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setAppliancesName1(_cursor.getString(_cursorIndexOfAppliancesName1));
        _item.setAppliancesName2(_cursor.getString(_cursorIndexOfAppliancesName2));
        _item.setAppliancesType1(_cursor.getInt(_cursorIndexOfAppliancesType1));
        _item.setAppliancesType2(_cursor.getInt(_cursorIndexOfAppliancesType2));
        _item.setAreaID(_cursor.getInt(_cursorIndexOfAreaID));
        _item.setBrightAdjSpeed(_cursor.getInt(_cursorIndexOfBrightAdjSpeed));
        _item.setCtrlEnable(_cursor.getInt(_cursorIndexOfCtrlEnable) != 0);
        _item.setDefaultActionMask(_cursor.getString(_cursorIndexOfDefaultActionMask));
        _item.setDevIndex(_cursor.getInt(_cursorIndexOfDevIndex));
        _item.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _item.setJackIndex(_cursor.getInt(_cursorIndexOfJackIndex));
        _item.setMinBrightPercent(_cursor.getInt(_cursorIndexOfMinBrightPercent));
        _item.setNoDisableTrigger(_cursor.getInt(_cursorIndexOfNoDisableTrigger) != 0);
        _item.setOnOffBrightAdjSpeed(_cursor.getInt(_cursorIndexOfOnOffBrightAdjSpeed));
        _item.setOnOffStatus(_cursor.getInt(_cursorIndexOfOnOffStatus));
        _item.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setShortCut(_cursor.getString(_cursorIndexOfShortCut));
        _item.setShowIndex(_cursor.getInt(_cursorIndexOfShowIndex));
        _item.setSlowlyOffBrightAdjSpeed(_cursor.getInt(_cursorIndexOfSlowlyOffBrightAdjSpeed));
        _item.setSlowlyOnBrightAdjSpeed(_cursor.getInt(_cursorIndexOfSlowlyOnBrightAdjSpeed));
        _item.setSn(_cursor.getString(_cursorIndexOfSn));
        _item.setTriggerDelay(_cursor.getInt(_cursorIndexOfTriggerDelay));
        _item.setTriggerMask(_cursor.getString(_cursorIndexOfTriggerMask));
        _item.setTriggerStatus(_cursor.getString(_cursorIndexOfTriggerStatus));
        _item.setTurnOnBrightPercent(_cursor.getLong(_cursorIndexOfTurnOnBrightPercent));
        _item.setTurnOnMode(_cursor.getInt(_cursorIndexOfTurnOnMode));
        _item.setUserActionMask(_cursor.getString(_cursorIndexOfUserActionMask));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setVisable(_cursor.getInt(_cursorIndexOfVisable) != 0);
        _item.setSubDevType(_cursor.getInt(_cursorIndexOfSubDevType));
        _item.setPrivateDev(_cursor.getInt(_cursorIndexOfIsPrivateDev) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Jack> getAllToSync() {
    // Selects only strictly positive states, so rows at 0 and negative values are left out. For
    // rows at 0, 1 and 2, this returns the rows at 1 and 2, including the rows that getAll hides.
    final String _sql = "select * from Jack where operationState > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfAppliancesName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesName1");
      final int _cursorIndexOfAppliancesName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesName2");
      final int _cursorIndexOfAppliancesType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesType1");
      final int _cursorIndexOfAppliancesType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appliancesType2");
      final int _cursorIndexOfAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "areaID");
      final int _cursorIndexOfBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "brightAdjSpeed");
      final int _cursorIndexOfCtrlEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ctrlEnable");
      final int _cursorIndexOfDefaultActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultActionMask");
      final int _cursorIndexOfDevIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "devIndex");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfJackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "jackIndex");
      final int _cursorIndexOfMinBrightPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "minBrightPercent");
      final int _cursorIndexOfNoDisableTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "noDisableTrigger");
      final int _cursorIndexOfOnOffBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffBrightAdjSpeed");
      final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffStatus");
      final int _cursorIndexOfOperationState = CursorUtil.getColumnIndexOrThrow(_cursor, "operationState");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfShortCut = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCut");
      final int _cursorIndexOfShowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "showIndex");
      final int _cursorIndexOfSlowlyOffBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "slowlyOffBrightAdjSpeed");
      final int _cursorIndexOfSlowlyOnBrightAdjSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "slowlyOnBrightAdjSpeed");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfTriggerDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerDelay");
      final int _cursorIndexOfTriggerMask = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerMask");
      final int _cursorIndexOfTriggerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerStatus");
      final int _cursorIndexOfTurnOnBrightPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "turnOnBrightPercent");
      final int _cursorIndexOfTurnOnMode = CursorUtil.getColumnIndexOrThrow(_cursor, "turnOnMode");
      final int _cursorIndexOfUserActionMask = CursorUtil.getColumnIndexOrThrow(_cursor, "userActionMask");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfVisable = CursorUtil.getColumnIndexOrThrow(_cursor, "visable");
      final int _cursorIndexOfSubDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "subDevType");
      final int _cursorIndexOfIsPrivateDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivateDev");
      // Each row is copied field by field exactly as in getAll; only the WHERE clause differs
      // between the two methods.
      final List<Jack> _result = new ArrayList<Jack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Jack _item;
        _item = new Jack();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserID(_cursor.getInt(_cursorIndexOfUserID));
        _item.setAppliancesName1(_cursor.getString(_cursorIndexOfAppliancesName1));
        _item.setAppliancesName2(_cursor.getString(_cursorIndexOfAppliancesName2));
        _item.setAppliancesType1(_cursor.getInt(_cursorIndexOfAppliancesType1));
        _item.setAppliancesType2(_cursor.getInt(_cursorIndexOfAppliancesType2));
        _item.setAreaID(_cursor.getInt(_cursorIndexOfAreaID));
        _item.setBrightAdjSpeed(_cursor.getInt(_cursorIndexOfBrightAdjSpeed));
        _item.setCtrlEnable(_cursor.getInt(_cursorIndexOfCtrlEnable) != 0);
        _item.setDefaultActionMask(_cursor.getString(_cursorIndexOfDefaultActionMask));
        _item.setDevIndex(_cursor.getInt(_cursorIndexOfDevIndex));
        _item.setDevType(_cursor.getInt(_cursorIndexOfDevType));
        _item.setJackIndex(_cursor.getInt(_cursorIndexOfJackIndex));
        _item.setMinBrightPercent(_cursor.getInt(_cursorIndexOfMinBrightPercent));
        _item.setNoDisableTrigger(_cursor.getInt(_cursorIndexOfNoDisableTrigger) != 0);
        _item.setOnOffBrightAdjSpeed(_cursor.getInt(_cursorIndexOfOnOffBrightAdjSpeed));
        _item.setOnOffStatus(_cursor.getInt(_cursorIndexOfOnOffStatus));
        _item.setOperationState(_cursor.getInt(_cursorIndexOfOperationState));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setShortCut(_cursor.getString(_cursorIndexOfShortCut));
        _item.setShowIndex(_cursor.getInt(_cursorIndexOfShowIndex));
        _item.setSlowlyOffBrightAdjSpeed(_cursor.getInt(_cursorIndexOfSlowlyOffBrightAdjSpeed));
        _item.setSlowlyOnBrightAdjSpeed(_cursor.getInt(_cursorIndexOfSlowlyOnBrightAdjSpeed));
        _item.setSn(_cursor.getString(_cursorIndexOfSn));
        _item.setTriggerDelay(_cursor.getInt(_cursorIndexOfTriggerDelay));
        _item.setTriggerMask(_cursor.getString(_cursorIndexOfTriggerMask));
        _item.setTriggerStatus(_cursor.getString(_cursorIndexOfTriggerStatus));
        _item.setTurnOnBrightPercent(_cursor.getLong(_cursorIndexOfTurnOnBrightPercent));
        _item.setTurnOnMode(_cursor.getInt(_cursorIndexOfTurnOnMode));
        _item.setUserActionMask(_cursor.getString(_cursorIndexOfUserActionMask));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setVisable(_cursor.getInt(_cursorIndexOfVisable) != 0);
        _item.setSubDevType(_cursor.getInt(_cursorIndexOfSubDevType));
        _item.setPrivateDev(_cursor.getInt(_cursorIndexOfIsPrivateDev) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks for this list of type converter classes; it is empty because every column here maps
   * straight to a string, integer or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
