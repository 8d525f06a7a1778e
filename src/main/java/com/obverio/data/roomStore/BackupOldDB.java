/*
 * Snapshots every table of the old database into memory through one process-wide instance.
 * backupOldDBContent builds one reader per table with the given Context. It replaces each held
 * list, plus the single TTLock account object, with what that reader returns, and the getters then
 * hand those values out. Until a backup has run, or when the old file is absent, the lists stay
 * empty and the TTLock account stays null. A second call re-reads everything and swaps in fresh
 * values, so a caller that kept an earlier list still holds the old one.
 */
package com.obverio.data.roomStore;

import android.content.Context;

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
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockUserData;
import com.obverio.data.sqlBaseDB.AreaDB;
import com.obverio.data.sqlBaseDB.DevDB;
import com.obverio.data.sqlBaseDB.IRParaDB;
import com.obverio.data.sqlBaseDB.JackDB;
import com.obverio.data.sqlBaseDB.ObveRioDBHelper;
import com.obverio.data.sqlBaseDB.SceneControlDB;
import com.obverio.data.sqlBaseDB.SceneDB;
import com.obverio.data.sqlBaseDB.TTLockAccountDB;
import com.obverio.data.sqlBaseDB.TTLockDataDB;
import com.obverio.data.sqlBaseDB.TimerDB;
import com.obverio.data.sqlBaseDB.UserActionDB;
import com.obverio.data.sqlBaseDB.UserActionParaDB;
import com.obverio.data.sqlBaseDB.UserDB;
import com.obverio.data.sqlBaseDB.WiFiDeviceDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the content of the old ObveRio.db, read once before RoomDB opens, for
 * DBRepository.mergeFromOldDatabase. The readers are touched only when the old file exists: the
 * first one opens the old database and would create an empty file otherwise.
 */
public class BackupOldDB {
    private static final String TAG = BackupOldDB.class.getSimpleName();
    /**
     * volatile so that a thread skipping the synchronized block on the first null check still sees
     * a fully built instance.
     */
    private static volatile BackupOldDB instance;

    /**
     * Starts empty rather than null, so a caller can iterate each list even when no backup ran or
     * the old database was missing.
     */
    private List<UserDBInfo> userDBInfoList = new ArrayList<>();
    private List<AreaDBInfo> areaDBInfoList = new ArrayList<>();
    private List<WifiDevDBInfo> wifiDevDBInfoList = new ArrayList<>();
    private List<DevDBInfo> devDBInfoList = new ArrayList<>();
    private List<JackDBInfo> jackDBInfoList = new ArrayList<>();
    private List<TimerDBInfo> timerDBInfoList = new ArrayList<>();
    private List<IRParaDBInfo> irParaDBInfoList = new ArrayList<>();
    private List<SceneDBInfo> sceneDBInfoList = new ArrayList<>();
    private List<SceneControlDBInfo> sceneControlDBInfoList = new ArrayList<>();
    private List<UserActionDBInfo> userActionDBInfoList = new ArrayList<>();
    private List<UserActionParaDBInfo> userActionParaDBInfoList = new ArrayList<>();
    /**
     * The one field left null by default: it stays null until backupOldDBContent runs against an
     * existing old database.
     */
    private TTLockUserData ttLockUserData;
    private List<TTLockDataInfo> ttLockDataInfoList = new ArrayList<>();

    /**
     * Double-checked locking: the outer check avoids the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static BackupOldDB getInstance() {
        if (instance == null) {
            synchronized (BackupOldDB.class) {
                if (instance == null) {
                    instance = new BackupOldDB();
                }
            }
        }
        return instance;
    }

    /**
     * Private so getInstance is the only way to reach the shared instance.
     */
    private BackupOldDB() {
    }

    public void backupOldDBContent(Context context) {
        if (!ObveRioDBHelper.isOldDatabaseExist(context)) {
            L.e(TAG, "旧数据库不存在，不需要备份");
            return;
        }
        // Each reader is a new object built from the same context. If one throws, lists assigned
        // before it already hold old-database rows while the later ones keep their previous
        // values.
        userDBInfoList = new UserDB(context).getUserList();
        areaDBInfoList = new AreaDB(context).getAreaList();
        wifiDevDBInfoList = new WiFiDeviceDB(context).getWifiDevList();
        devDBInfoList = new DevDB(context).getDevList();
        jackDBInfoList = new JackDB(context).getAllJacks();
        timerDBInfoList = new TimerDB(context).getTimerList();
        irParaDBInfoList = new IRParaDB(context).getIRParaList();
        sceneDBInfoList = new SceneDB(context).getSceneList();
        sceneControlDBInfoList = new SceneControlDB(context).getSceneControlList();
        userActionDBInfoList = new UserActionDB(context).getUserActionList();
        userActionParaDBInfoList = new UserActionParaDB(context).getUserActionParaList();
        // A single object rather than a list; whatever the reader returns, null included, replaces
        // the held value.
        ttLockUserData = new TTLockAccountDB(context).getTTLockAccount();
        ttLockDataInfoList = new TTLockDataDB(context).getTTLockDataInfoList();
        L.e(TAG, "旧数据库备份完成");
    }

    /**
     * Each getter hands out the held field itself, not a copy, so a change a caller makes to a
     * list is seen by every other caller.
     */
    public List<UserDBInfo> getUserDBInfoList() {
        return userDBInfoList;
    }

    public List<AreaDBInfo> getAreaDBInfoList() {
        return areaDBInfoList;
    }

    public List<WifiDevDBInfo> getWifiDevDBInfoList() {
        return wifiDevDBInfoList;
    }

    public List<DevDBInfo> getDevDBInfoList() {
        return devDBInfoList;
    }

    public List<JackDBInfo> getJackDBInfoList() {
        return jackDBInfoList;
    }

    public List<TimerDBInfo> getTimerDBInfoList() {
        return timerDBInfoList;
    }

    public List<IRParaDBInfo> getIrParaDBInfoList() {
        return irParaDBInfoList;
    }

    public List<SceneDBInfo> getSceneDBInfoList() {
        return sceneDBInfoList;
    }

    public List<SceneControlDBInfo> getSceneControlDBInfoList() {
        return sceneControlDBInfoList;
    }

    public List<UserActionDBInfo> getUserActionDBInfoList() {
        return userActionDBInfoList;
    }

    public List<UserActionParaDBInfo> getUserActionParaDBInfoList() {
        return userActionParaDBInfoList;
    }

    public TTLockUserData getTtLockUserData() {
        return ttLockUserData;
    }

    public List<TTLockDataInfo> getTtLockDataInfoList() {
        return ttLockDataInfoList;
    }
}
