/*
 * Provides one process-wide Room database with thirteen entity tables and a typed DAO for each.
 * The first getInstance call builds it under a class lock from the application context. That call
 * also registers the 1-to-2 migration and a logging callback, and later calls return the same
 * object. Callers reach tables only through the abstract DAO accessors, whose bodies Room
 * supplies. When Room first opens a version-1 file, the migration runs before the first query.
 */
package com.obverio.data.roomStore.roomDatabase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obverio.common.util.L;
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

/**
 * Room checks the stored schema against these entities at this version. Changing any entity's
 * columns needs a higher version and a matching Migration, or opening an existing file fails.
 */
@Database(entities = {Area.class, Device.class, WiFiDevice.class, Jack.class, Scene.class, SceneControl.class, Timer.class, User.class, UserAction.class, UserActionPara.class, IrPara.class, TTLockAccountInfo.class, TTLockInfo.class}, version = 2)
public abstract class RoomDB extends RoomDatabase {

    private static final String TAG = RoomDB.class.getSimpleName();

    // volatile makes the fully built database visible to other threads once assigned, which the
    // unlocked first check in getInstance relies on.
    private static volatile RoomDB instance = null;
    private static Context context = null;

    // The context argument matters only on the call that builds the database; later calls return
    // the existing instance whatever context they pass.
    public static RoomDB getInstance(Context context) {
        if (instance == null) {
            synchronized (RoomDB.class) {
                // Rechecked under the lock because a second thread may have waited here while the
                // first built the database; without it two instances would be created.
                if (instance == null) {
                    L.e(TAG, "新数据库创建开始");
                    RoomDB.context = context.getApplicationContext();

                    // The application context keeps the database from holding an activity.
                    // "ObveRioDatabase" is the file name, and renaming it starts from an empty
                    // file.
                    instance = Room.databaseBuilder(context.getApplicationContext(), RoomDB.class, "ObveRioDatabase")
                            .addMigrations(migration1_2)
                            .addCallback(dbCallback)
                            .build();

                    L.e(TAG, "新数据库创建完成");
                }
            }
        }

        return instance;
    }

    // Room supplies the body of each accessor below, returning that table's DAO for this database.
    abstract public AreaDao areaDao();

    abstract public DeviceDao deviceDao();

    abstract public WiFiDeviceDao wiFiDeviceDao();

    abstract public JackDao jackDao();

    abstract public SceneDao sceneDao();

    abstract public SceneControlDao sceneControlDao();

    abstract public TimerDao timerDao();

    abstract public UserDao userDao();

    abstract public UserActionDao userActionDao();

    abstract public UserActionParaDao userActionParaDao();

    abstract public IrParaDao irParaDao();

    abstract public TTLockAccountInfoDao ttLockAccountInfoDao();

    abstract public TTLockInfoDao ttLockInfoDao();

    // Room runs this when it opens a version-1 file. No destructive fallback is configured on the
    // builder, so any other older version has no path and opening it throws instead of wiping
    // data.
    private static final Migration migration1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            L.e(TAG, "数据库升级 migration1_2 start");

            // ADD COLUMN appends to the existing table, and NOT NULL requires the DEFAULT, so rows
            // stored before the upgrade get an empty string in uid and lockData.
            database.execSQL("ALTER TABLE TTLockAccountInfo ADD COLUMN uid TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE TTLockInfo ADD COLUMN lockData TEXT NOT NULL DEFAULT ''");

            L.e(TAG, "数据库升级 migration1_2 end");
        }
    };

    /**
     * 创建数据库回调
     * */
    private static final Callback dbCallback = new Callback() {

        /**
         * 创建回掉
         * */
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            // Runs only when the database file is first created, after its tables exist; a file
            // reached by migration does not trigger it.
            super.onCreate(db);
            L.e(TAG, "新数据库创建成功回调");
        }

        /**
         * 打开已经存在回调
         * */
        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            // Runs on every open of the file, after any migration, including the open right after
            // onCreate.
            super.onOpen(db);
            L.e(TAG, "新数据库开启成功回调");
        }
    };

    private static final Migration migration2_3 = new Migration(2, 3){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("");
        }
    };

}
