/*
 * Keeps the users read from the Room user table in a concurrent map in memory. It answers lookups
 * by type, ID, name or device serial number by scanning the map's values. loadDataFromRoomDB must
 * run before lookups return anything: it clears the map at once, refills it on the Room background
 * thread and then calls back on the main thread. Writes go through DBInfoHandler or the entry's
 * own delete, and logout empties both the map and the table.
 */
package com.obverio.data.database;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.DBInfoHandler;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.userTable.User;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.utility.KAsync;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class UserHandler {
    private final String TAG = "UserHandler";
    private static volatile UserHandler instance;
    public static UserHandler getInstance() {
        if (instance == null) {
            synchronized (UserHandler.class) {
                if (instance == null) {
                    instance = new UserHandler();
                }
            }
        }
        return instance;
    }
    private final DBRepository dbRepository;

    public UserHandler() {
        dbRepository = DBRepository.getInstance();
        userDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
    }

    /**
     * Keyed by each entry's getHashMapKey, not by user ID or name, so lookups by those values scan
     * all entries.
     */
    private final ConcurrentHashMap<String, UserDBInfo> userDBInfoConcurrentHashMap;




    /**
     * Lookups see an empty map between the clear and the background refill. The callback fires
     * only after every row has been inserted.
     */
    public void loadDataFromRoomDB(Callback callback) {
        userDBInfoConcurrentHashMap.clear();
        KAsync.Companion.backgroundRoomDB(() -> {
            L.e(TAG, "UserHandler load DB start");
            List<User> userList = dbRepository.getUserDao().getAll();
            for (User user : userList) {
                UserDBInfo userDBInfo = new UserDBInfo(user);
                userDBInfoConcurrentHashMap.put(userDBInfo.getHashMapKey(), userDBInfo);
            }
            L.e(TAG, "UserHandler load DB done");
            KAsync.Companion.main(()->{
                if (callback != null) {
                    callback.dbLoadSucceed();
                }
                return null;
            });
            return null;
        });
    }

    /**
     * The map is emptied at once, while the table rows are deleted later on the Room background
     * thread.
     */
    public void logoutHandler() {
        userDBInfoConcurrentHashMap.clear();
        KAsync.Companion.backgroundRoomDB(() -> {
            dbRepository.getUserDao().deleteAll();
            return null;
        });
    }


    /**
     * Returns the first entry of main-user type; if there are several, the map's iteration order
     * decides which. Returns null when none is loaded.
     */
    public UserDBInfo getLocalUserDBInfo() {
        Collection<UserDBInfo> userDBInfoCollection = userDBInfoConcurrentHashMap.values();

        for (UserDBInfo userDBInfo : userDBInfoCollection) {
            if (userDBInfo.getUserType() == UserDBInfo.USER_TYPE_MAIN_USER) {
                return userDBInfo;
            }
        }

        return null;
    }

    public UserDBInfo getUserDBInfo(int userID) {
        Collection<UserDBInfo> userDBInfoCollection = userDBInfoConcurrentHashMap.values();

        for (UserDBInfo userDBInfo : userDBInfoCollection) {
            if (userDBInfo.getUserID() == userID) {
                return userDBInfo;
            }
        }

        return null;
    }

    public UserDBInfo getUserDBInfo(String userName) {
        Collection<UserDBInfo> userDBInfoCollection = userDBInfoConcurrentHashMap.values();

        for (UserDBInfo userDBInfo : userDBInfoCollection) {
            if (userDBInfo.getUserName().equals(userName)) {
                return userDBInfo;
            }
        }

        return null;
    }

    /**
     * Returns null when DatabaseHandler does not know the serial number or when the owner name
     * matches no loaded user.
     */
    public UserDBInfo getUserDBInfoViaSn(String sn) {
        WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            Collection<UserDBInfo> userDBInfoCollection = userDBInfoConcurrentHashMap.values();

            for (UserDBInfo userDBInfo : userDBInfoCollection) {
                if (userDBInfo.getUserName().equals(wifiDevInfo.getWifiDevDBInfo().getUserName())) {
                    return userDBInfo;
                }
            }
        }

        return null;
    }

    /**
     * Includes every user type except slave users.
     */
    public List<UserDBInfo> getUserDBInfoListToShow() {
        List<UserDBInfo> userDBInfoListToShow = new ArrayList<>();
        Collection<UserDBInfo> userDBInfoCollection = userDBInfoConcurrentHashMap.values();

        for (UserDBInfo userDBInfo : userDBInfoCollection) {
            if (userDBInfo.getUserType() != UserDBInfo.USER_TYPE_SLAVE) {
                userDBInfoListToShow.add(userDBInfo);
            }
        }

        return userDBInfoListToShow;
    }

    public void createOrModifyUserDBInfo(UserDBInfo userDBInfoNew) {
        // A main user with an empty password is rejected with a log message, and the map stays as
        // it was. Every other update is applied with FromServer as its source.
        if (userDBInfoNew.getUserType() == UserDBInfo.USER_TYPE_MAIN_USER && userDBInfoNew.getUserPwd().length() == 0) {
            L.e(TAG, "尝试将主账号密码更新为空，禁止操作");
            return;
        }
        DBInfoHandler.dbInfoCreateOrModify(userDBInfoConcurrentHashMap,userDBInfoNew, UpdateSource.FromServer);
    }

    /**
     * Unknown names are ignored. The entry's own delete runs before the entry leaves the map.
     */
    public void deleteUserDBInfo(String userName) {
        UserDBInfo userDBInfo = getUserDBInfo(userName);
        if (userDBInfo != null) {
            userDBInfo.delete();

            userDBInfoConcurrentHashMap.remove(userDBInfo.getHashMapKey());
        }
    }


    /**
     * Returns a new list copied from the map's values, so callers may change it without touching
     * the map.
     */
    public List<UserDBInfo> getUserDBInfoList() {
        return new ArrayList<>(userDBInfoConcurrentHashMap.values());
    }

    public List<UserDBInfo> getSlaveUserDBInfoList() {
        List<UserDBInfo> userDBInfoList = new ArrayList<>();

        for (Map.Entry<String, UserDBInfo> entry : userDBInfoConcurrentHashMap.entrySet()) {
            // Get the key-value pair as an Entry object
            UserDBInfo userDBInfo = entry.getValue();
            if (userDBInfo.getUserType() == UserDBInfo.USER_TYPE_SLAVE) {
                userDBInfoList.add(userDBInfo);
            }
        }

        return userDBInfoList;
    }

    public List<UserDBInfo> getMasterUserDBInfoList() {
        List<UserDBInfo> userDBInfoList = new ArrayList<>();

        for (Map.Entry<String, UserDBInfo> entry : userDBInfoConcurrentHashMap.entrySet()) {
            // Get the key-value pair as an Entry object
            UserDBInfo userDBInfo = entry.getValue();
            if (userDBInfo.getUserType() == UserDBInfo.USER_TYPE_MASTER) {
                userDBInfoList.add(userDBInfo);
            }
        }

        return userDBInfoList;
    }

    public interface Callback {
        void dbLoadSucceed();
    }
}
