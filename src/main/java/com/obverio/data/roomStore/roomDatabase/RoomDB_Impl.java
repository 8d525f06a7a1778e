/*
 * Implements the abstract RoomDB over thirteen SQLite tables at schema version 2. createOpenHelper
 * wires a RoomOpenHelper delegate that can create, drop, open and validate those tables, and the
 * SQLite open helper built from the DatabaseConfiguration calls into that delegate when the file
 * is created, upgraded or opened. onValidateSchema compares each live table against a column map
 * built in code and stops at the first mismatch. The thirteen DAO getters each build one
 * implementation on first use, passing this database, and cache it in a volatile field under a
 * lock on this object. clearAllTables empties every entity table in one transaction, and
 * createInvalidationTracker registers the same thirteen table names so change observers hear about
 * writes to them.
 */
package com.obverio.data.roomStore.roomDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obverio.data.roomStore.tables.areaTable.AreaDao;
import com.obverio.data.roomStore.tables.areaTable.AreaDao_Impl;
import com.obverio.data.roomStore.tables.deviceTable.DeviceDao;
import com.obverio.data.roomStore.tables.deviceTable.DeviceDao_Impl;
import com.obverio.data.roomStore.tables.irParaTable.IrParaDao;
import com.obverio.data.roomStore.tables.irParaTable.IrParaDao_Impl;
import com.obverio.data.roomStore.tables.jackTable.JackDao;
import com.obverio.data.roomStore.tables.jackTable.JackDao_Impl;
import com.obverio.data.roomStore.tables.sceneControlTable.SceneControlDao;
import com.obverio.data.roomStore.tables.sceneControlTable.SceneControlDao_Impl;
import com.obverio.data.roomStore.tables.sceneTable.SceneDao;
import com.obverio.data.roomStore.tables.sceneTable.SceneDao_Impl;
import com.obverio.data.roomStore.tables.timerTable.TimerDao;
import com.obverio.data.roomStore.tables.timerTable.TimerDao_Impl;
import com.obverio.data.roomStore.tables.ttLockAccountInfoTable.TTLockAccountInfoDao;
import com.obverio.data.roomStore.tables.ttLockAccountInfoTable.TTLockAccountInfoDao_Impl;
import com.obverio.data.roomStore.tables.ttLockInfoTable.TTLockInfoDao;
import com.obverio.data.roomStore.tables.ttLockInfoTable.TTLockInfoDao_Impl;
import com.obverio.data.roomStore.tables.userActionParaTable.UserActionParaDao;
import com.obverio.data.roomStore.tables.userActionParaTable.UserActionParaDao_Impl;
import com.obverio.data.roomStore.tables.userActionTable.UserActionDao;
import com.obverio.data.roomStore.tables.userActionTable.UserActionDao_Impl;
import com.obverio.data.roomStore.tables.userTable.UserDao;
import com.obverio.data.roomStore.tables.userTable.UserDao_Impl;
import com.obverio.data.roomStore.tables.wifiDeviceTable.WiFiDeviceDao;
import com.obverio.data.roomStore.tables.wifiDeviceTable.WiFiDeviceDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that the base RoomDB declares abstractly. Every table name appears in five
 * places here: the CREATE and DROP statements, the validation block, the invalidation tracker list
 * and the DELETE list in clearAllTables. A table added or renamed must be changed in all five, and
 * its DAO also needs a field, a getter and an entry in getRequiredTypeConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB_Impl extends RoomDB {
  // Cached WiFiDeviceDao instance. It stays null until wiFiDeviceDao() first runs and is never
  // reset afterwards. volatile lets the unlocked null check in the getter see a fully built object
  // that another thread published inside the synchronized block.
  private volatile WiFiDeviceDao _wiFiDeviceDao;

  // Cached DeviceDao. It is filled once by deviceDao() through the same volatile double-checked
  // pattern as the field above.
  private volatile DeviceDao _deviceDao;

  // Cached JackDao, set on the first call to jackDao() and reused afterwards.
  private volatile JackDao _jackDao;

  // Cached TimerDao, set on the first call to timerDao() and reused afterwards.
  private volatile TimerDao _timerDao;

  // Cached IrParaDao, set on the first call to irParaDao() and reused afterwards.
  private volatile IrParaDao _irParaDao;

  // Cached SceneDao, set on the first call to sceneDao() and reused afterwards.
  private volatile SceneDao _sceneDao;

  // Cached SceneControlDao, set on the first call to sceneControlDao() and reused afterwards.
  private volatile SceneControlDao _sceneControlDao;

  // Cached UserActionParaDao, set on the first call to userActionParaDao() and reused afterwards.
  private volatile UserActionParaDao _userActionParaDao;

  // Cached UserActionDao, set on the first call to userActionDao() and reused afterwards.
  private volatile UserActionDao _userActionDao;

  // Cached AreaDao, set on the first call to areaDao() and reused afterwards.
  private volatile AreaDao _areaDao;

  // Cached UserDao, set on the first call to userDao() and reused afterwards.
  private volatile UserDao _userDao;

  // Cached TTLockAccountInfoDao, set on the first call to ttLockAccountInfoDao() and reused
  // afterwards.
  private volatile TTLockAccountInfoDao _tTLockAccountInfoDao;

  // Cached TTLockInfoDao, set on the first call to ttLockInfoDao() and reused afterwards.
  private volatile TTLockInfoDao _tTLockInfoDao;

  // Called by the base RoomDatabase during initialization to obtain the SQLite helper. The
  // returned helper owns the connection, and every schema step below runs through the callback
  // built here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 passed to the delegate is the schema version the helper opens the file at. When an
    // existing file is at a lower version, RoomOpenHelper looks for a migration path. If it finds
    // one, it runs onPreMigrate, the migrations, onValidateSchema and onPostMigrate in that order.
    // If it finds none and destructive fallback is allowed, it calls dropAllTables and then
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs on a brand-new file, or after dropAllTables during destructive fallback. Every
      // statement uses IF NOT EXISTS, so a table that is already present is left as it is rather
      // than failing the whole create.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Area is keyed by (userName, areaID), so the same areaID may appear once for each
        // userName. For example, ("a", 1) and ("b", 1) both fit, but a second ("a", 1) conflicts.
        // The id and userID columns are not part of the key and may repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Area` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `userName` TEXT NOT NULL, `areaID` INTEGER NOT NULL, `areaName` TEXT NOT NULL, `figureType` INTEGER NOT NULL, `operationState` INTEGER NOT NULL, PRIMARY KEY(`userName`, `areaID`))");
        // Device is keyed by (sn, devType, devIndex), so one sn can hold several rows that differ
        // in type or index. areaID and userName are plain columns, and nothing here ties them to
        // Area rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `userName` TEXT NOT NULL, `areaID` INTEGER NOT NULL, `devIndex` INTEGER NOT NULL, `devRemark` TEXT NOT NULL, `devType` INTEGER NOT NULL, `fwVersion` TEXT NOT NULL, `operationState` INTEGER NOT NULL, `sn` TEXT NOT NULL, PRIMARY KEY(`sn`, `devType`, `devIndex`))");
        // The key order here is sn, devType, jackIndex, irIndex. jackIndex comes before irIndex in
        // the key even though irIndex is declared first among the columns, and the validation
        // block checks that key order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IrPara` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `userName` TEXT NOT NULL, `sn` TEXT NOT NULL, `devType` INTEGER NOT NULL, `irIndex` INTEGER NOT NULL, `jackIndex` INTEGER NOT NULL, `operationState` INTEGER NOT NULL, `remark` TEXT NOT NULL, PRIMARY KEY(`sn`, `devType`, `jackIndex`, `irIndex`))");
        // Jack has thirty-four columns, all NOT NULL, and shares its (sn, devType, jackIndex) key
        // shape with IrPara minus irIndex. Inserts must therefore supply a value for every column,
        // including the TEXT masks and names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Jack` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `appliancesName1` TEXT NOT NULL, `appliancesName2` TEXT NOT NULL, `appliancesType1` INTEGER NOT NULL, `appliancesType2` INTEGER NOT NULL, `areaID` INTEGER NOT NULL, `brightAdjSpeed` INTEGER NOT NULL, `ctrlEnable` INTEGER NOT NULL, `defaultActionMask` TEXT NOT NULL, `devIndex` INTEGER NOT NULL, `devType` INTEGER NOT NULL, `jackIndex` INTEGER NOT NULL, `minBrightPercent` INTEGER NOT NULL, `noDisableTrigger` INTEGER NOT NULL, `onOffBrightAdjSpeed` INTEGER NOT NULL, `onOffStatus` INTEGER NOT NULL, `operationState` INTEGER NOT NULL, `password` TEXT NOT NULL, `shortCut` TEXT NOT NULL, `showIndex` INTEGER NOT NULL, `slowlyOffBrightAdjSpeed` INTEGER NOT NULL, `slowlyOnBrightAdjSpeed` INTEGER NOT NULL, `sn` TEXT NOT NULL, `triggerDelay` INTEGER NOT NULL, `triggerMask` TEXT NOT NULL, `triggerStatus` TEXT NOT NULL, `turnOnBrightPercent` INTEGER NOT NULL, `turnOnMode` INTEGER NOT NULL, `userActionMask` TEXT NOT NULL, `userName` TEXT NOT NULL, `visable` INTEGER NOT NULL, `subDevType` INTEGER NOT NULL, `isPrivateDev` INTEGER NOT NULL, PRIMARY KEY(`sn`, `devType`, `jackIndex`))");
        // WiFiDevice has a single-column key on sn, so each sn holds at most one row no matter its
        // devType.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WiFiDevice` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `confVer` INTEGER NOT NULL, `devType` INTEGER NOT NULL, `factoryID` INTEGER NOT NULL, `hardwareID` INTEGER NOT NULL, `macAddr` TEXT NOT NULL, `momName` TEXT NOT NULL, `operationState` INTEGER NOT NULL, `productionID` INTEGER NOT NULL, `sn` TEXT NOT NULL, `userName` TEXT NOT NULL, PRIMARY KEY(`sn`))");
        // SceneControl is keyed by (sn, sceneName, devType, jackIndex), which allows one row for
        // each device slot within a named scene on a given sn.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SceneControl` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `action` INTEGER NOT NULL, `brightPercent` INTEGER NOT NULL, `devType` INTEGER NOT NULL, `jackIndex` INTEGER NOT NULL, `operationState` INTEGER NOT NULL, `sceneName` TEXT NOT NULL, `sn` TEXT NOT NULL, `userName` TEXT NOT NULL, PRIMARY KEY(`sn`, `sceneName`, `devType`, `jackIndex`))");
        // Scene is keyed by (sn, sceneName), so a scene name may repeat only across different sn
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Scene` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `figureType` INTEGER NOT NULL, `operationState` INTEGER NOT NULL, `sceneName` TEXT NOT NULL, `showIndex` INTEGER NOT NULL, `sn` TEXT NOT NULL, `userName` TEXT NOT NULL, PRIMARY KEY(`sn`, `sceneName`))");
        // Timer is keyed by (sn, timerIndex, timerType). The same timerIndex can therefore exist
        // once for each timerType on one sn.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Timer` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `actionMask` TEXT NOT NULL, `actionTime` INTEGER NOT NULL, `devType` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `operationState` INTEGER NOT NULL, `remark` TEXT NOT NULL, `rlyMask` TEXT NOT NULL, `sn` TEXT NOT NULL, `timerIndex` INTEGER NOT NULL, `timerType` INTEGER NOT NULL, `userActionMask` TEXT NOT NULL, `userName` TEXT NOT NULL, `weekMask` INTEGER NOT NULL, PRIMARY KEY(`sn`, `timerIndex`, `timerType`))");
        // TTLockAccountInfo has no id or userID column. Its key pairs ttLockUserName with
        // obverioUserName, so one obverioUserName can own several rows, one for each ttLockUserName.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TTLockAccountInfo` (`ttLockPassword` TEXT NOT NULL, `ttLockUserName` TEXT NOT NULL, `obverioUserName` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `openID` TEXT NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`ttLockUserName`, `obverioUserName`))");
        // TTLockInfo is keyed only by keyID and has no userName in its key. A second row with the
        // same keyID under a different userName collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TTLockInfo` (`keyID` INTEGER NOT NULL, `lockID` INTEGER NOT NULL, `lockData` TEXT NOT NULL, `userType` TEXT NOT NULL, `keyStatus` TEXT NOT NULL, `lockName` TEXT NOT NULL, `lockMac` TEXT NOT NULL, `lockFlagPos` INTEGER NOT NULL, `battery` INTEGER NOT NULL, `aesKey` TEXT NOT NULL, `lockVersion` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `peripheralUUIDStr` TEXT NOT NULL, `adminPs` TEXT NOT NULL, `adminKeyboardPwd` TEXT NOT NULL, `deletePwd` TEXT NOT NULL, `userName` TEXT NOT NULL, `timezoneRawOffset` INTEGER NOT NULL, `specialValue` INTEGER NOT NULL, `pwdInfo` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `keyRight` INTEGER NOT NULL, `networkType` INTEGER NOT NULL, `isRegistered` INTEGER NOT NULL, `lockAlias` TEXT NOT NULL, `unlockKey` TEXT NOT NULL, `remoteEnable` INTEGER NOT NULL, PRIMARY KEY(`keyID`))");
        // UserActionPara uses the same leading (sn, actionIndex) pair as UserAction and extends it
        // with devType and jackIndex, giving one parameter row per device slot for each action.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserActionPara` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `action` INTEGER NOT NULL, `actionIndex` INTEGER NOT NULL, `devType` INTEGER NOT NULL, `jackIndex` INTEGER NOT NULL, `operationState` INTEGER NOT NULL, `para` INTEGER NOT NULL, `sn` TEXT NOT NULL, `userName` TEXT NOT NULL, PRIMARY KEY(`sn`, `actionIndex`, `devType`, `jackIndex`))");
        // UserAction is keyed by (sn, actionIndex).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserAction` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `actionIndex` INTEGER NOT NULL, `operationState` INTEGER NOT NULL, `sn` TEXT NOT NULL, `userName` TEXT NOT NULL, PRIMARY KEY(`sn`, `actionIndex`))");
        // User is keyed by userName alone, while userID is a plain column. Two rows may therefore
        // share a userID but never a userName.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userID` INTEGER NOT NULL, `avatarsPath` TEXT NOT NULL, `factoryID` INTEGER NOT NULL, `nickName` TEXT NOT NULL, `operationState` INTEGER NOT NULL, `userName` TEXT NOT NULL, `userPwd` TEXT NOT NULL, `userType` INTEGER NOT NULL, PRIMARY KEY(`userName`))");
        // Room's bookkeeping table. It is created here but is not dropped in dropAllTables and not
        // emptied in clearAllTables, so the stored identity survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps this to a single row, and INSERT OR REPLACE overwrites it rather
        // than adding a second row. The string written is the same identity string passed to
        // RoomOpenHelper below, which compares the two when the file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a9445353005587f494907c8b46a36c0')");
      }

      // Used only for destructive fallback. It removes the thirteen entity tables and their data,
      // and RoomOpenHelper then calls createAllTables to rebuild them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing on a partial schema where some tables were never
        // created.
        _db.execSQL("DROP TABLE IF EXISTS `Area`");
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
        _db.execSQL("DROP TABLE IF EXISTS `IrPara`");
        _db.execSQL("DROP TABLE IF EXISTS `Jack`");
        _db.execSQL("DROP TABLE IF EXISTS `WiFiDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `SceneControl`");
        _db.execSQL("DROP TABLE IF EXISTS `Scene`");
        _db.execSQL("DROP TABLE IF EXISTS `Timer`");
        _db.execSQL("DROP TABLE IF EXISTS `TTLockAccountInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `TTLockInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `UserActionPara`");
        _db.execSQL("DROP TABLE IF EXISTS `UserAction`");
        // The drops run in the same order as the creates. With no foreign keys declared, the order
        // has no effect on whether the drops succeed.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        // mCallbacks comes from the base RoomDatabase and may be null when no callbacks were
        // registered, hence the guard. The same guard appears in onCreate and onOpen.
        if (mCallbacks != null) {
          // The size is read once before the loop, and the loop uses indexed access instead of an
          // iterator.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are told after all tables are gone, so anything they read sees the emptied
            // schema.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the registered callbacks, in
      // list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the helper opens the connection, after any create or migration has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class field before anything else, so the
        // invalidation tracker and the callbacks that follow work against this connection.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection. Observers of the tables listed in
        // createInvalidationTracker depend on this step, so it has to come before callbacks that
        // may already write data.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, when the connection and the tracker are both ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called only when migrations are about to run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers so migrations can alter tables without those
        // triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty. The shadow table map in createInvalidationTracker is empty, so there are no
      // full-text-search triggers to put back after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks that the live schema matches what this class expects. Tables are checked one at a
      // time in a fixed order, and the first mismatch returns a failing result. When validation
      // fails, RoomOpenHelper raises an error carrying the message, so the database does not open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column entry holds the name, the type affinity, the notNull flag, the 1-based
        // position in the primary key (0 meaning not part of the key), the default value and the
        // origin. Here userName is at position 1 and areaID at position 2, matching PRIMARY
        // KEY(userName, areaID). The map's initial capacity of 7 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(7);
        _columnsArea.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("userName", new TableInfo.Column("userName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("areaID", new TableInfo.Column("areaID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("areaName", new TableInfo.Column("areaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("figureType", new TableInfo.Column("figureType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("operationState", new TableInfo.Column("operationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for any table. These empty sets must stay in
        // step with the CREATE statements, or the comparison below fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArea = new TableInfo("Area", _columnsArea, _foreignKeysArea, _indicesArea);
        // Reads the table's actual columns, foreign keys and indices from the open database. The
        // read table, not the expected one, is what the error message shows as Found.
        final TableInfo _existingArea = TableInfo.read(_db, "Area");
        // TableInfo.equals compares the table name, the columns (affinity, nullability and key
        // position) and the foreign keys and indices, so a column that is missing, retyped,
        // nullable or re-keyed fails the check.
        if (!_infoArea.equals(_existingArea)) {
          // The message names the table and the entity class and prints both descriptions, which
          // lets a maintainer diff Expected against Found. Returning here skips the validation of
          // every later table.
          return new RoomOpenHelper.ValidationResult(false, "Area(com.obverio.data.roomStore.tables.areaTable.Area).\n"
                  + " Expected:\n" + _infoArea + "\n"
                  + " Found:\n" + _existingArea);
        }
        // Device key positions follow PRIMARY KEY(sn, devType, devIndex): sn is 1, devType is 2
        // and devIndex is 3. Every other column is 0.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(10);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("areaID", new TableInfo.Column("areaID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // devIndex is the third key column, so its position is 3 even though it is declared fifth
        // in the CREATE statement.
        _columnsDevice.put("devIndex", new TableInfo.Column("devIndex", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("devRemark", new TableInfo.Column("devRemark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("devType", new TableInfo.Column("devType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("fwVersion", new TableInfo.Column("fwVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("operationState", new TableInfo.Column("operationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "Device(com.obverio.data.roomStore.tables.deviceTable.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // IrPara key positions are sn 1, devType 2, jackIndex 3 and irIndex 4, taken from the key
        // order rather than from the column order in which irIndex precedes jackIndex.
        final HashMap<String, TableInfo.Column> _columnsIrPara = new HashMap<String, TableInfo.Column>(9);
        _columnsIrPara.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrPara.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrPara.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrPara.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrPara.put("devType", new TableInfo.Column("devType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // irIndex gets position 4 and jackIndex on the next line gets 3. Swapping the two numbers
        // here without changing the PRIMARY KEY clause would make validation fail on every open.
        _columnsIrPara.put("irIndex", new TableInfo.Column("irIndex", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrPara.put("jackIndex", new TableInfo.Column("jackIndex", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrPara.put("operationState", new TableInfo.Column("operationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrPara.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIrPara = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIrPara = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIrPara = new TableInfo("IrPara", _columnsIrPara, _foreignKeysIrPara, _indicesIrPara);
        final TableInfo _existingIrPara = TableInfo.read(_db, "IrPara");
        if (!_infoIrPara.equals(_existingIrPara)) {
          return new RoomOpenHelper.ValidationResult(false, "IrPara(com.obverio.data.roomStore.tables.irParaTable.IrPara).\n"
                  + " Expected:\n" + _infoIrPara + "\n"
                  + " Found:\n" + _existingIrPara);
        }
        // Thirty-four entries, one for each column of the Jack CREATE statement. Only sn (1),
        // devType (2) and jackIndex (3) carry a key position.
        final HashMap<String, TableInfo.Column> _columnsJack = new HashMap<String, TableInfo.Column>(34);
        _columnsJack.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("appliancesName1", new TableInfo.Column("appliancesName1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("appliancesName2", new TableInfo.Column("appliancesName2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("appliancesType1", new TableInfo.Column("appliancesType1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("appliancesType2", new TableInfo.Column("appliancesType2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("areaID", new TableInfo.Column("areaID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("brightAdjSpeed", new TableInfo.Column("brightAdjSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("ctrlEnable", new TableInfo.Column("ctrlEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("defaultActionMask", new TableInfo.Column("defaultActionMask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("devIndex", new TableInfo.Column("devIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // devType is key position 2 for Jack, which matches the shape of the IrPara key.
        _columnsJack.put("devType", new TableInfo.Column("devType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("jackIndex", new TableInfo.Column("jackIndex", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("minBrightPercent", new TableInfo.Column("minBrightPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("noDisableTrigger", new TableInfo.Column("noDisableTrigger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("onOffBrightAdjSpeed", new TableInfo.Column("onOffBrightAdjSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("onOffStatus", new TableInfo.Column("onOffStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("operationState", new TableInfo.Column("operationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("shortCut", new TableInfo.Column("shortCut", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("showIndex", new TableInfo.Column("showIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("slowlyOffBrightAdjSpeed", new TableInfo.Column("slowlyOffBrightAdjSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("slowlyOnBrightAdjSpeed", new TableInfo.Column("slowlyOnBrightAdjSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("triggerDelay", new TableInfo.Column("triggerDelay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("triggerMask", new TableInfo.Column("triggerMask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("triggerStatus", new TableInfo.Column("triggerStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("turnOnBrightPercent", new TableInfo.Column("turnOnBrightPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("turnOnMode", new TableInfo.Column("turnOnMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("userActionMask", new TableInfo.Column("userActionMask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("visable", new TableInfo.Column("visable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("subDevType", new TableInfo.Column("subDevType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJack.put("isPrivateDev", new TableInfo.Column("isPrivateDev", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJack = new TableInfo("Jack", _columnsJack, _foreignKeysJack, _indicesJack);
        final TableInfo _existingJack = TableInfo.read(_db, "Jack");
        if (!_infoJack.equals(_existingJack)) {
          return new RoomOpenHelper.ValidationResult(false, "Jack(com.obverio.data.roomStore.tables.jackTable.Jack).\n"
                  + " Expected:\n" + _infoJack + "\n"
                  + " Found:\n" + _existingJack);
        }
        // WiFiDevice has only sn in its key, at position 1, so every other entry in this map has
        // position 0.
        final HashMap<String, TableInfo.Column> _columnsWiFiDevice = new HashMap<String, TableInfo.Column>(12);
        _columnsWiFiDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiFiDevice.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiFiDevice.put("confVer", new TableInfo.Column("confVer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiFiDevice.put("devType", new TableInfo.Column("devType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiFiDevice.put("factoryID", new TableInfo.Column("factoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiFiDevice.put("hardwareID", new TableInfo.Column("hardwareID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiFiDevice.put("macAddr", new TableInfo.Column("macAddr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiFiDevice.put("momName", new TableInfo.Column("momName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiFiDevice.put("operationState", new TableInfo.Column("operationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiFiDevice.put("productionID", new TableInfo.Column("productionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiFiDevice.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWiFiDevice.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWiFiDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWiFiDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWiFiDevice = new TableInfo("WiFiDevice", _columnsWiFiDevice, _foreignKeysWiFiDevice, _indicesWiFiDevice);
        final TableInfo _existingWiFiDevice = TableInfo.read(_db, "WiFiDevice");
        if (!_infoWiFiDevice.equals(_existingWiFiDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "WiFiDevice(com.obverio.data.roomStore.tables.wifiDeviceTable.WiFiDevice).\n"
                  + " Expected:\n" + _infoWiFiDevice + "\n"
                  + " Found:\n" + _existingWiFiDevice);
        }
        // SceneControl positions are sn 1, sceneName 2, devType 3 and jackIndex 4, following its
        // four-column key.
        final HashMap<String, TableInfo.Column> _columnsSceneControl = new HashMap<String, TableInfo.Column>(10);
        _columnsSceneControl.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneControl.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneControl.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneControl.put("brightPercent", new TableInfo.Column("brightPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // devType is position 3 here but position 2 in Device, Jack and IrPara, because sceneName
        // takes the second slot in this key.
        _columnsSceneControl.put("devType", new TableInfo.Column("devType", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneControl.put("jackIndex", new TableInfo.Column("jackIndex", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneControl.put("operationState", new TableInfo.Column("operationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneControl.put("sceneName", new TableInfo.Column("sceneName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneControl.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneControl.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSceneControl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSceneControl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSceneControl = new TableInfo("SceneControl", _columnsSceneControl, _foreignKeysSceneControl, _indicesSceneControl);
        final TableInfo _existingSceneControl = TableInfo.read(_db, "SceneControl");
        if (!_infoSceneControl.equals(_existingSceneControl)) {
          return new RoomOpenHelper.ValidationResult(false, "SceneControl(com.obverio.data.roomStore.tables.sceneControlTable.SceneControl).\n"
                  + " Expected:\n" + _infoSceneControl + "\n"
                  + " Found:\n" + _existingSceneControl);
        }
        // Scene carries only two key positions, sn 1 and sceneName 2. Every other column is 0.
        final HashMap<String, TableInfo.Column> _columnsScene = new HashMap<String, TableInfo.Column>(8);
        _columnsScene.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("figureType", new TableInfo.Column("figureType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("operationState", new TableInfo.Column("operationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("sceneName", new TableInfo.Column("sceneName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("showIndex", new TableInfo.Column("showIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScene = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScene = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScene = new TableInfo("Scene", _columnsScene, _foreignKeysScene, _indicesScene);
        final TableInfo _existingScene = TableInfo.read(_db, "Scene");
        if (!_infoScene.equals(_existingScene)) {
          return new RoomOpenHelper.ValidationResult(false, "Scene(com.obverio.data.roomStore.tables.sceneTable.Scene).\n"
                  + " Expected:\n" + _infoScene + "\n"
                  + " Found:\n" + _existingScene);
        }
        // Timer positions are sn 1, timerIndex 2 and timerType 3. Its fifteen columns match the
        // initial capacity.
        final HashMap<String, TableInfo.Column> _columnsTimer = new HashMap<String, TableInfo.Column>(15);
        _columnsTimer.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("actionMask", new TableInfo.Column("actionMask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("actionTime", new TableInfo.Column("actionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("devType", new TableInfo.Column("devType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("operationState", new TableInfo.Column("operationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("rlyMask", new TableInfo.Column("rlyMask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("timerIndex", new TableInfo.Column("timerIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // timerType is the last key column at position 3, so the pair (timerIndex, timerType) must
        // be unique for each sn.
        _columnsTimer.put("timerType", new TableInfo.Column("timerType", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("userActionMask", new TableInfo.Column("userActionMask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimer.put("weekMask", new TableInfo.Column("weekMask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimer = new TableInfo("Timer", _columnsTimer, _foreignKeysTimer, _indicesTimer);
        final TableInfo _existingTimer = TableInfo.read(_db, "Timer");
        if (!_infoTimer.equals(_existingTimer)) {
          return new RoomOpenHelper.ValidationResult(false, "Timer(com.obverio.data.roomStore.tables.timerTable.Timer).\n"
                  + " Expected:\n" + _infoTimer + "\n"
                  + " Found:\n" + _existingTimer);
        }
        // TTLockAccountInfo has seven columns and no id or userID column, consistent with its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTTLockAccountInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsTTLockAccountInfo.put("ttLockPassword", new TableInfo.Column("ttLockPassword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockAccountInfo.put("ttLockUserName", new TableInfo.Column("ttLockUserName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // obverioUserName is the second key column, after ttLockUserName.
        _columnsTTLockAccountInfo.put("obverioUserName", new TableInfo.Column("obverioUserName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockAccountInfo.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockAccountInfo.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockAccountInfo.put("openID", new TableInfo.Column("openID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockAccountInfo.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTTLockAccountInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTTLockAccountInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTTLockAccountInfo = new TableInfo("TTLockAccountInfo", _columnsTTLockAccountInfo, _foreignKeysTTLockAccountInfo, _indicesTTLockAccountInfo);
        final TableInfo _existingTTLockAccountInfo = TableInfo.read(_db, "TTLockAccountInfo");
        if (!_infoTTLockAccountInfo.equals(_existingTTLockAccountInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TTLockAccountInfo(com.obverio.data.roomStore.tables.ttLockAccountInfoTable.TTLockAccountInfo).\n"
                  + " Expected:\n" + _infoTTLockAccountInfo + "\n"
                  + " Found:\n" + _existingTTLockAccountInfo);
        }
        // TTLockInfo has twenty-nine columns, and only keyID carries a key position.
        final HashMap<String, TableInfo.Column> _columnsTTLockInfo = new HashMap<String, TableInfo.Column>(29);
        // keyID is the whole primary key, at position 1.
        _columnsTTLockInfo.put("keyID", new TableInfo.Column("keyID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("lockID", new TableInfo.Column("lockID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("lockData", new TableInfo.Column("lockData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("keyStatus", new TableInfo.Column("keyStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("lockName", new TableInfo.Column("lockName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("lockMac", new TableInfo.Column("lockMac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("lockFlagPos", new TableInfo.Column("lockFlagPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("battery", new TableInfo.Column("battery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("aesKey", new TableInfo.Column("aesKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("lockVersion", new TableInfo.Column("lockVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("peripheralUUIDStr", new TableInfo.Column("peripheralUUIDStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("adminPs", new TableInfo.Column("adminPs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("adminKeyboardPwd", new TableInfo.Column("adminKeyboardPwd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("deletePwd", new TableInfo.Column("deletePwd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("timezoneRawOffset", new TableInfo.Column("timezoneRawOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("specialValue", new TableInfo.Column("specialValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("pwdInfo", new TableInfo.Column("pwdInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("keyRight", new TableInfo.Column("keyRight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("networkType", new TableInfo.Column("networkType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("lockAlias", new TableInfo.Column("lockAlias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("unlockKey", new TableInfo.Column("unlockKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTLockInfo.put("remoteEnable", new TableInfo.Column("remoteEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTTLockInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTTLockInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTTLockInfo = new TableInfo("TTLockInfo", _columnsTTLockInfo, _foreignKeysTTLockInfo, _indicesTTLockInfo);
        final TableInfo _existingTTLockInfo = TableInfo.read(_db, "TTLockInfo");
        if (!_infoTTLockInfo.equals(_existingTTLockInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TTLockInfo(com.obverio.data.roomStore.tables.ttLockInfoTable.TTLockInfo).\n"
                  + " Expected:\n" + _infoTTLockInfo + "\n"
                  + " Found:\n" + _existingTTLockInfo);
        }
        // UserActionPara positions are sn 1, actionIndex 2, devType 3 and jackIndex 4.
        final HashMap<String, TableInfo.Column> _columnsUserActionPara = new HashMap<String, TableInfo.Column>(10);
        _columnsUserActionPara.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActionPara.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActionPara.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActionPara.put("actionIndex", new TableInfo.Column("actionIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActionPara.put("devType", new TableInfo.Column("devType", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActionPara.put("jackIndex", new TableInfo.Column("jackIndex", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActionPara.put("operationState", new TableInfo.Column("operationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActionPara.put("para", new TableInfo.Column("para", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActionPara.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActionPara.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserActionPara = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserActionPara = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserActionPara = new TableInfo("UserActionPara", _columnsUserActionPara, _foreignKeysUserActionPara, _indicesUserActionPara);
        final TableInfo _existingUserActionPara = TableInfo.read(_db, "UserActionPara");
        if (!_infoUserActionPara.equals(_existingUserActionPara)) {
          return new RoomOpenHelper.ValidationResult(false, "UserActionPara(com.obverio.data.roomStore.tables.userActionParaTable.UserActionPara).\n"
                  + " Expected:\n" + _infoUserActionPara + "\n"
                  + " Found:\n" + _existingUserActionPara);
        }
        // UserAction positions are sn 1 and actionIndex 2. Its six columns match the initial
        // capacity.
        final HashMap<String, TableInfo.Column> _columnsUserAction = new HashMap<String, TableInfo.Column>(6);
        _columnsUserAction.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAction.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAction.put("actionIndex", new TableInfo.Column("actionIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAction.put("operationState", new TableInfo.Column("operationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAction.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAction.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAction = new TableInfo("UserAction", _columnsUserAction, _foreignKeysUserAction, _indicesUserAction);
        final TableInfo _existingUserAction = TableInfo.read(_db, "UserAction");
        if (!_infoUserAction.equals(_existingUserAction)) {
          return new RoomOpenHelper.ValidationResult(false, "UserAction(com.obverio.data.roomStore.tables.userActionTable.UserAction).\n"
                  + " Expected:\n" + _infoUserAction + "\n"
                  + " Found:\n" + _existingUserAction);
        }
        // The User table is checked last, so a mismatch here is reported only when every other
        // table has passed.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        _columnsUser.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarsPath", new TableInfo.Column("avatarsPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("factoryID", new TableInfo.Column("factoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("operationState", new TableInfo.Column("operationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userName is the sole key column at position 1, while userID above is 0.
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userPwd", new TableInfo.Column("userPwd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.obverio.data.roomStore.tables.userTable.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when all thirteen tables matched. The null message signals that there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2a9445353005587f494907c8b46a36c0", "5750f2d8417905f470dedd6bc5dae0b2");
    // Builds the helper configuration from the Room configuration's context and database name, and
    // attaches the RoomOpenHelper callback so that the create, upgrade and open events reach the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the DatabaseConfiguration produces the helper, which lets that
    // factory choose the underlying SQLite implementation. The helper is returned without opening
    // the database here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which tables a write touched and notifies the observers of
  // queries over those tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text-search shadow tables and no database
    // views to expand into base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The varargs list must name every table that observers may watch, exactly as spelled in the
    // CREATE statements. A table left out of this list never triggers invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Area","Device","IrPara","Jack","WiFiDevice","SceneControl","Scene","Timer","TTLockAccountInfo","TTLockInfo","UserActionPara","UserAction","User");
  }

  // Deletes every row from the thirteen entity tables but keeps the tables themselves and
  // room_master_table. Because the statements run in a single transaction, a failure rolls back
  // all the deletes together.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built, because the deletes and the VACUUM can take a long time.
    super.assertNotMainThread();
    // Getting the writable database may open the file and run the create, migration and validation
    // path above if that has not happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class so Room's own transaction handling and
      // invalidation tracking see these writes.
      super.beginTransaction();
      // DELETE without a WHERE clause empties the table. With no foreign keys declared, the order
      // of the statements does not matter.
      _db.execSQL("DELETE FROM `Area`");
      _db.execSQL("DELETE FROM `Device`");
      _db.execSQL("DELETE FROM `IrPara`");
      _db.execSQL("DELETE FROM `Jack`");
      _db.execSQL("DELETE FROM `WiFiDevice`");
      _db.execSQL("DELETE FROM `SceneControl`");
      _db.execSQL("DELETE FROM `Scene`");
      _db.execSQL("DELETE FROM `Timer`");
      _db.execSQL("DELETE FROM `TTLockAccountInfo`");
      _db.execSQL("DELETE FROM `TTLockInfo`");
      _db.execSQL("DELETE FROM `UserActionPara`");
      _db.execSQL("DELETE FROM `UserAction`");
      _db.execSQL("DELETE FROM `User`");
      // Marked successful only after all thirteen deletes. If any execSQL throws, this line is
      // skipped and endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back depending on whether the success flag was set, and it
      // runs even when a DELETE failed.
      super.endTransaction();
      // Checkpoint the WAL, then reclaim space unless an outer transaction is still open
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room
  // checks this map against the converters registered on the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry is added for each of the thirteen DAO interfaces, keyed by the interface and not
    // by its implementation class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from a static method on the matching implementation class, so the database
    // class can report converter needs without building any DAO.
    _typeConvertersMap.put(AreaDao.class, AreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IrParaDao.class, IrParaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JackDao.class, JackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WiFiDeviceDao.class, WiFiDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneControlDao.class, SceneControlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneDao.class, SceneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimerDao.class, TimerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TTLockAccountInfoDao.class, TTLockAccountInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TTLockInfoDao.class, TTLockInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserActionParaDao.class, UserActionParaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserActionDao.class, UserActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set is returned on each call, so callers cannot add specs to a shared instance.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared, so the parameter is unused. An upgrade to version 2 relies on
  // migrations added through the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty, mutable list that is built fresh on each call.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single WiFiDeviceDao for this database. The first read skips the lock once the
  // field is set. On the slow path, the second check inside synchronized(this) stops two threads
  // racing here from building two instances.
  @Override
  public WiFiDeviceDao wiFiDeviceDao() {
    // Fast path: after the first successful call every later call returns here without taking the
    // lock.
    if (_wiFiDeviceDao != null) {
      return _wiFiDeviceDao;
    } else {
      // The lock is this database object, which every DAO getter shares. Two threads creating
      // different DAOs for the first time therefore wait on each other briefly.
      synchronized(this) {
        // Re-checked under the lock because another thread may have set the field between the
        // unlocked read and entering this block.
        if(_wiFiDeviceDao == null) {
          // The implementation is given this database, so every DAO shares its connection,
          // transactions and invalidation tracker.
          _wiFiDeviceDao = new WiFiDeviceDao_Impl(this);
        }
        // Returns the field from inside the lock, so the caller gets the instance that is now
        // published.
        return _wiFiDeviceDao;
      }
    }
  }

  // Returns the shared DeviceDao, created once through the same double-checked locking used by
  // wiFiDeviceDao().
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Returns the shared JackDao, created once on first use under the lock on this database.
  @Override
  public JackDao jackDao() {
    if (_jackDao != null) {
      return _jackDao;
    } else {
      synchronized(this) {
        if(_jackDao == null) {
          _jackDao = new JackDao_Impl(this);
        }
        return _jackDao;
      }
    }
  }

  // Returns the shared TimerDao, created once on first use under the lock on this database.
  @Override
  public TimerDao timerDao() {
    if (_timerDao != null) {
      return _timerDao;
    } else {
      synchronized(this) {
        if(_timerDao == null) {
          _timerDao = new TimerDao_Impl(this);
        }
        return _timerDao;
      }
    }
  }

  // Returns the shared IrParaDao, created once on first use under the lock on this database.
  @Override
  public IrParaDao irParaDao() {
    if (_irParaDao != null) {
      return _irParaDao;
    } else {
      synchronized(this) {
        if(_irParaDao == null) {
          _irParaDao = new IrParaDao_Impl(this);
        }
        return _irParaDao;
      }
    }
  }

  // Returns the shared SceneDao, created once on first use under the lock on this database.
  @Override
  public SceneDao sceneDao() {
    if (_sceneDao != null) {
      return _sceneDao;
    } else {
      synchronized(this) {
        if(_sceneDao == null) {
          _sceneDao = new SceneDao_Impl(this);
        }
        return _sceneDao;
      }
    }
  }

  // Returns the shared SceneControlDao, created once on first use under the lock on this database.
  @Override
  public SceneControlDao sceneControlDao() {
    if (_sceneControlDao != null) {
      return _sceneControlDao;
    } else {
      synchronized(this) {
        if(_sceneControlDao == null) {
          _sceneControlDao = new SceneControlDao_Impl(this);
        }
        return _sceneControlDao;
      }
    }
  }

  // Returns the shared UserActionParaDao, created once on first use under the lock on this
  // database.
  @Override
  public UserActionParaDao userActionParaDao() {
    if (_userActionParaDao != null) {
      return _userActionParaDao;
    } else {
      synchronized(this) {
        if(_userActionParaDao == null) {
          _userActionParaDao = new UserActionParaDao_Impl(this);
        }
        return _userActionParaDao;
      }
    }
  }

  // Returns the shared UserActionDao, created once on first use under the lock on this database.
  @Override
  public UserActionDao userActionDao() {
    if (_userActionDao != null) {
      return _userActionDao;
    } else {
      synchronized(this) {
        if(_userActionDao == null) {
          _userActionDao = new UserActionDao_Impl(this);
        }
        return _userActionDao;
      }
    }
  }

  // Returns the shared AreaDao, created once on first use under the lock on this database.
  @Override
  public AreaDao areaDao() {
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new AreaDao_Impl(this);
        }
        return _areaDao;
      }
    }
  }

  // Returns the shared UserDao, created once on first use under the lock on this database.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Returns the shared TTLockAccountInfoDao. The getter name differs in case from the field name
  // _tTLockAccountInfoDao, so a search by one name does not find the other.
  @Override
  public TTLockAccountInfoDao ttLockAccountInfoDao() {
    if (_tTLockAccountInfoDao != null) {
      return _tTLockAccountInfoDao;
    } else {
      synchronized(this) {
        if(_tTLockAccountInfoDao == null) {
          _tTLockAccountInfoDao = new TTLockAccountInfoDao_Impl(this);
        }
        return _tTLockAccountInfoDao;
      }
    }
  }

  // Returns the shared TTLockInfoDao, created once on first use. It is the last of the thirteen
  // getters, and each follows the same pattern.
  @Override
  public TTLockInfoDao ttLockInfoDao() {
    if (_tTLockInfoDao != null) {
      return _tTLockInfoDao;
    } else {
      synchronized(this) {
        if(_tTLockInfoDao == null) {
          _tTLockInfoDao = new TTLockInfoDao_Impl(this);
        }
        return _tTLockInfoDao;
      }
    }
  }
}
