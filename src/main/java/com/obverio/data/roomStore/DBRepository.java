/*
 * Wraps a Room database as a lazily created singleton that hands out one DAO per table and runs
 * several multi-table jobs through KAsync's background Room DB path. The constructor first calls
 * BackupOldDB to back up the old database content. It then opens RoomDB and caches every DAO in
 * final fields. Those fields are shared by the migration, the per-controller delete, the post-sync
 * reset and the getters. mergeFromOldDatabase reads the lists that BackupOldDB holds, so it
 * depends on the constructor's backup call having run first.
 */
package com.obverio.data.roomStore;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.SceneControlDBInfo;
import com.obverio.data.appRamData.baseData.SceneDBInfo;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.data.appRamData.baseData.UserActionDBInfo;
import com.obverio.data.appRamData.baseData.UserActionParaDBInfo;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockUserData;
import com.obverio.data.roomStore.roomDatabase.RoomDB;
import com.obverio.data.roomStore.tables.areaTable.Area;
import com.obverio.data.roomStore.tables.areaTable.AreaDao;
import com.obverio.data.roomStore.tables.deviceTable.Device;
import com.obverio.data.roomStore.tables.deviceTable.DeviceDao;
import com.obverio.data.roomStore.tables.irParaTable.IrPara;
import com.obverio.data.roomStore.tables.irParaTable.IrParaDao;
import com.obverio.data.roomStore.tables.jackTable.Jack;
import com.obverio.data.roomStore.tables.jackTable.JackDao;
import com.obverio.data.roomStore.tables.sceneControlTable.SceneControl;
import com.obverio.data.roomStore.tables.sceneControlTable.SceneControlDao;
import com.obverio.data.roomStore.tables.sceneTable.Scene;
import com.obverio.data.roomStore.tables.sceneTable.SceneDao;
import com.obverio.data.roomStore.tables.timerTable.Timer;
import com.obverio.data.roomStore.tables.timerTable.TimerDao;
import com.obverio.data.roomStore.tables.ttLockAccountInfoTable.TTLockAccountInfo;
import com.obverio.data.roomStore.tables.ttLockAccountInfoTable.TTLockAccountInfoDao;
import com.obverio.data.roomStore.tables.ttLockInfoTable.TTLockInfo;
import com.obverio.data.roomStore.tables.ttLockInfoTable.TTLockInfoDao;
import com.obverio.data.roomStore.tables.userActionParaTable.UserActionPara;
import com.obverio.data.roomStore.tables.userActionParaTable.UserActionParaDao;
import com.obverio.data.roomStore.tables.userActionTable.UserAction;
import com.obverio.data.roomStore.tables.userActionTable.UserActionDao;
import com.obverio.data.roomStore.tables.userTable.User;
import com.obverio.data.roomStore.tables.userTable.UserDao;
import com.obverio.data.roomStore.tables.wifiDeviceTable.WiFiDevice;
import com.obverio.data.roomStore.tables.wifiDeviceTable.WiFiDeviceDao;
import com.obverio.data.sqlBaseDB.ObveRioDBHelper;
import com.obverio.utility.KAsync;

import java.util.List;

public class DBRepository {
    private static final String TAG = DBRepository.class.getSimpleName();
    /**
     * Volatile is needed for the double-checked locking in getInstance, so that a thread reading a
     * non-null reference also sees the DAO fields written by the constructor.
     */
    private static volatile DBRepository instance;

    /**
     * Each DAO is fetched once from RoomDB in the constructor and never reassigned, so all callers
     * and background jobs share these same instances.
     */
    private final AreaDao areaDao;
    private final DeviceDao deviceDao;
    private final IrParaDao irParaDao;
    private final JackDao jackDao;
    private final WiFiDeviceDao wiFiDeviceDao;
    private final SceneControlDao sceneControlDao;
    private final SceneDao sceneDao;
    private final TimerDao timerDao;
    private final TTLockAccountInfoDao ttLockAccountInfoDao;
    private final TTLockInfoDao ttLockInfoDao;
    private final UserActionParaDao userActionParaDao;
    private final UserActionDao userActionDao;
    private final UserDao userDao;

    /**
     * The outer null check skips the lock once the instance exists. The inner check, made under
     * the class lock, stops two threads that both saw null from each building a repository, which
     * would run the backup and RoomDB setup twice.
     */
    public static DBRepository getInstance() {
        if (instance == null) {
            synchronized (DBRepository.class) {
                if (instance == null) {
                    L.e(TAG, "创建 DBRepository");
                    instance = new DBRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The order here matters to later code: BackupOldDB is asked to back up the old database
     * before RoomDB is opened. Its getters are what mergeFromOldDatabase later copies into the
     * Room tables.
     */
    private DBRepository() {
        ObveRioApplication context = ObveRioApplication.getInstance();
        // This runs inside getInstance's lock on the first call, so whatever time the backup takes
        // is spent by the first thread that asks for the repository.
        BackupOldDB.getInstance().backupOldDBContent(context);

        RoomDB mRoomDB = RoomDB.getInstance(context);
        areaDao = mRoomDB.areaDao();
        deviceDao = mRoomDB.deviceDao();
        irParaDao = mRoomDB.irParaDao();
        jackDao = mRoomDB.jackDao();
        wiFiDeviceDao = mRoomDB.wiFiDeviceDao();
        sceneControlDao = mRoomDB.sceneControlDao();
        sceneDao = mRoomDB.sceneDao();
        timerDao = mRoomDB.timerDao();
        ttLockAccountInfoDao = mRoomDB.ttLockAccountInfoDao();
        ttLockInfoDao = mRoomDB.ttLockInfoDao();
        userActionParaDao = mRoomDB.userActionParaDao();
        userActionDao = mRoomDB.userActionDao();
        userDao = mRoomDB.userDao();
    }

    /**
     * The whole migration runs as one task on KAsync.backgroundRoomDB. If the old database exists,
     * each table's backed-up rows are converted with coverToDBObject and written with
     * insertOrReplace. The old file is then deleted. Either way, mergeFinishedRunnable is posted
     * to KAsync.main once the background work is done.
     */
    public void mergeFromOldDatabase(Runnable mergeFinishedRunnable) {
        KAsync.Companion.backgroundRoomDB(() -> {
            // When the old database is absent, no table is touched and only the completion
            // callback is posted.
            if (ObveRioDBHelper.isOldDatabaseExist(ObveRioApplication.getInstance())) {
                L.e(TAG, "旧数据库迁移开始");
                List<UserDBInfo> userDBInfoList = BackupOldDB.getInstance().getUserDBInfoList();
                // An empty backup list skips the insert and its log line for that table. The same
                // size check guards every list-based table below.
                if (userDBInfoList.size() > 0) {
                    // The array is sized to the list, so each index maps one to one. For example,
                    // 3 backed-up users give User[3], with slots 0, 1 and 2 filled from list items
                    // 0, 1 and 2 before a single insertOrReplace call.
                    User[] userDBS = new User[userDBInfoList.size()];
                    for (int i = 0; i < userDBInfoList.size(); i++)
                        userDBS[i] = userDBInfoList.get(i).coverToDBObject();
                    userDao.insertOrReplace(userDBS);
                    L.e(TAG, "User 表迁移完成！！！");
                }

                // The tables are written one after another in a fixed order: users, areas, WiFi
                // devices, devices, jacks, timers, IR parameters, scenes, scene controls, user
                // actions, user action parameters, then the two TTLock tables.
                List<AreaDBInfo> areaDBInfoList = BackupOldDB.getInstance().getAreaDBInfoList();
                if (areaDBInfoList.size() > 0) {
                    Area[] areaDBS = new Area[areaDBInfoList.size()];
                    for (int i = 0; i < areaDBInfoList.size(); i++)
                        areaDBS[i] = areaDBInfoList.get(i).coverToDBObject();
                    areaDao.insertOrReplace(areaDBS);
                    L.e(TAG, "Area 表迁移完成！！！");
                }

                List<WifiDevDBInfo> wifiDevDBInfoList = BackupOldDB.getInstance().getWifiDevDBInfoList();
                if (wifiDevDBInfoList.size() > 0) {
                    WiFiDevice[] wiFiDeviceDBS = new WiFiDevice[wifiDevDBInfoList.size()];
                    for (int i = 0; i < wifiDevDBInfoList.size(); i++)
                        wiFiDeviceDBS[i] = wifiDevDBInfoList.get(i).coverToDBObject();
                    wiFiDeviceDao.insertOrReplace(wiFiDeviceDBS);
                    L.e(TAG, "WiFiDevice 表迁移完成！！！");
                }

                List<DevDBInfo> devDBInfoList = BackupOldDB.getInstance().getDevDBInfoList();
                if (devDBInfoList.size() > 0) {
                    Device[] deviceDBS = new Device[devDBInfoList.size()];
                    for (int i = 0; i < devDBInfoList.size(); i++)
                        deviceDBS[i] = devDBInfoList.get(i).coverToDBObject();
                    deviceDao.insertOrReplace(deviceDBS);
                    L.e(TAG, "Device 表迁移完成！！！");
                }

                List<JackDBInfo> jackDBInfoList = BackupOldDB.getInstance().getJackDBInfoList();
                if (jackDBInfoList.size() > 0) {
                    Jack[] jackDBS = new Jack[jackDBInfoList.size()];
                    for (int i = 0; i < jackDBInfoList.size(); i++)
                        jackDBS[i] = jackDBInfoList.get(i).coverToDBObject();
                    jackDao.insertOrReplace(jackDBS);
                    L.e(TAG, "Jack 表迁移完成！！！");
                }

                List<TimerDBInfo> timerDBInfoList = BackupOldDB.getInstance().getTimerDBInfoList();
                if (timerDBInfoList.size() > 0) {
                    Timer[] timerDBS = new Timer[timerDBInfoList.size()];
                    for (int i = 0; i < timerDBInfoList.size(); i++)
                        timerDBS[i] = timerDBInfoList.get(i).coverToDBObject();
                    timerDao.insertOrReplace(timerDBS);
                    L.e(TAG, "Timer 表迁移完成！！！");
                }

                List<IRParaDBInfo> irParaDBInfoList = BackupOldDB.getInstance().getIrParaDBInfoList();
                if (irParaDBInfoList.size() > 0) {
                    IrPara[] irParaDBS = new IrPara[irParaDBInfoList.size()];
                    for (int i = 0; i < irParaDBInfoList.size(); i++)
                        irParaDBS[i] = irParaDBInfoList.get(i).coverToDBObject();
                    irParaDao.insertOrReplace(irParaDBS);
                    L.e(TAG, "IrPara 表迁移完成！！！");
                }

                List<SceneDBInfo> sceneDBInfoList = BackupOldDB.getInstance().getSceneDBInfoList();
                if (sceneDBInfoList.size() > 0) {
                    Scene[] sceneDBS = new Scene[sceneDBInfoList.size()];
                    for (int i = 0; i < sceneDBInfoList.size(); i++)
                        sceneDBS[i] = sceneDBInfoList.get(i).coverToDBObject();
                    sceneDao.insertOrReplace(sceneDBS);
                    L.e(TAG, "Scene 表迁移完成！！！");
                }

                List<SceneControlDBInfo> sceneControlDBInfoList = BackupOldDB.getInstance().getSceneControlDBInfoList();
                if (sceneControlDBInfoList.size() > 0) {
                    SceneControl[] sceneControlDBS = new SceneControl[sceneControlDBInfoList.size()];
                    for (int i = 0; i < sceneControlDBInfoList.size(); i++)
                        sceneControlDBS[i] = sceneControlDBInfoList.get(i).coverToDBObject();
                    sceneControlDao.insertOrReplace(sceneControlDBS);
                    L.e(TAG, "SceneControl 表迁移完成！！！");
                }

                List<UserActionDBInfo> userActionDBInfoList = BackupOldDB.getInstance().getUserActionDBInfoList();
                if (userActionDBInfoList.size() > 0) {
                    UserAction[] userActionDBS = new UserAction[userActionDBInfoList.size()];
                    for (int i = 0; i < userActionDBInfoList.size(); i++)
                        userActionDBS[i] = userActionDBInfoList.get(i).coverToDBObject();
                    userActionDao.insertOrReplace(userActionDBS);
                    L.e(TAG, "UserAction 表迁移完成！！！");
                }

                List<UserActionParaDBInfo> userActionParaDBInfoList = BackupOldDB.getInstance().getUserActionParaDBInfoList();
                if (userActionParaDBInfoList.size() > 0) {
                    UserActionPara[] userActionParaDBS = new UserActionPara[userActionParaDBInfoList.size()];
                    for (int i = 0; i < userActionParaDBInfoList.size(); i++)
                        userActionParaDBS[i] = userActionParaDBInfoList.get(i).coverToDBObject();
                    userActionParaDao.insertOrReplace(userActionParaDBS);
                    L.e(TAG, "UserActionPara 表迁移完成！！！");
                }

                // The TTLock account data is a single object rather than a list, so a null check
                // replaces the size check. The object is wrapped in a one-element array to fit
                // insertOrReplace.
                TTLockUserData ttLockUserData = BackupOldDB.getInstance().getTtLockUserData();
                if (ttLockUserData != null) {
                    TTLockAccountInfo ttLockAccountInfo = ttLockUserData.coverToDBObject();
                    ttLockAccountInfoDao.insertOrReplace(new TTLockAccountInfo[]{ttLockAccountInfo});
                    L.e(TAG, "TTLockAccountInfo 表迁移完成！！！");
                }

                List<TTLockDataInfo> ttLockDataInfoList = BackupOldDB.getInstance().getTtLockDataInfoList();
                if (ttLockDataInfoList.size() > 0) {
                    TTLockInfo[] ttLockInfos = new TTLockInfo[ttLockDataInfoList.size()];
                    for (int i = 0; i < ttLockDataInfoList.size(); i++)
                        ttLockInfos[i] = ttLockDataInfoList.get(i).coverToDBObject();
                    ttLockInfoDao.insertOrReplace(ttLockInfos);
                    L.e(TAG, "TTLockDataInfo 表迁移完成！！！");
                }
                // The delete is only reached after every insert above has returned. An exception
                // from any insert leaves this task before the old file is removed and before the
                // callback is posted.
                L.e(TAG, "旧数据库迁移成功，删除旧数据库");
                // Context.deleteDatabase returns true only when the named database was actually
                // deleted. The result is only logged, and no retry is made here.
                if (ObveRioApplication.getInstance().deleteDatabase("ObveRio.db"))
                    L.e(TAG, "删除旧数据库成功！！！");
                else L.e(TAG, "删除旧数据库失败！！！");
            } else L.e(TAG, "旧数据库不存在，不需要同步");

            // The callback is posted to the main path in both branches. mergeFinishedRunnable must
            // be non-null, or its run call throws there.
            KAsync.Companion.main(() -> {
                mergeFinishedRunnable.run();
                // The lambda returns null because KAsync takes a value-returning function, not a
                // Runnable.
                return null;
            });
            return null;
        });
    }

    /**
     * Removes the rows tied to controllerSn from eight tables: devices, IR parameters, jacks,
     * scene controls, scenes, timers, user action parameters and user actions. The area, WiFi
     * device, user and both TTLock tables are left unchanged. No callback is offered, so callers
     * get no completion signal from this method.
     */
    public void deleteInfoForController(String controllerSn) {
        KAsync.Companion.backgroundRoomDB(() -> {
            deviceDao.deleteAllForController(controllerSn);
            irParaDao.deleteAllForController(controllerSn);
            jackDao.deleteAllForController(controllerSn);
            sceneControlDao.deleteAllForController(controllerSn);
            sceneDao.deleteAllForController(controllerSn);
            timerDao.deleteAllForController(controllerSn);
            userActionParaDao.deleteAllForController(controllerSn);
            userActionDao.deleteAllForController(controllerSn);
            return null;
        });
    }

    /**
     * Calls clearAfterSync on ten DAOs within one background task. The user and TTLock DAOs are
     * not part of this reset, so adding a new synced table means adding its DAO call here too.
     */
    public void resetOperationStateAfterSync() {
        KAsync.Companion.backgroundRoomDB(() -> {
            areaDao.clearAfterSync();
            wiFiDeviceDao.clearAfterSync();
            deviceDao.clearAfterSync();
            irParaDao.clearAfterSync();
            jackDao.clearAfterSync();
            sceneControlDao.clearAfterSync();
            sceneDao.clearAfterSync();
            timerDao.clearAfterSync();
            userActionParaDao.clearAfterSync();
            userActionDao.clearAfterSync();
            return null;
        });
    }

    /**
     * Runs arbitrary caller work on the same KAsync background Room DB path the other jobs here
     * use. The Runnable is adapted to KAsync's value-returning lambda by returning null.
     */
    public void execute(Runnable runnable) {
        KAsync.Companion.backgroundRoomDB(() -> {
            runnable.run();
            return null;
        });
    }

    /**
     * The getters do no threading of their own. Work done on a returned DAO runs wherever the
     * caller invokes it, unless it is wrapped in execute.
     */
    public AreaDao getAreaDao() {
        return areaDao;
    }

    public DeviceDao getDeviceDao() {
        return deviceDao;
    }

    public IrParaDao getIrParaDao() {
        return irParaDao;
    }

    public JackDao getJackDao() {
        return jackDao;
    }

    public WiFiDeviceDao getWiFiDeviceDao() {
        return wiFiDeviceDao;
    }

    public SceneControlDao getSceneControlDao() {
        return sceneControlDao;
    }

    public SceneDao getSceneDao() {
        return sceneDao;
    }

    public TimerDao getTimerDao() {
        return timerDao;
    }

    /**
     * Both TTLock DAOs are written by this class only during the migration. They are not cleared
     * by controller deletes or by the post-sync reset.
     */
    public TTLockAccountInfoDao getTtLockAccountInfoDao() {
        return ttLockAccountInfoDao;
    }

    public TTLockInfoDao getTtLockInfoDao() {
        return ttLockInfoDao;
    }

    public UserActionParaDao getUserActionParaDao() {
        return userActionParaDao;
    }

    public UserActionDao getUserActionDao() {
        return userActionDao;
    }

    /**
     * userDao is likewise used in this class only for the migration insert, so user rows survive
     * deleteInfoForController and resetOperationStateAfterSync.
     */
    public UserDao getUserDao() {
        return userDao;
    }
}
