/*
 * Holds the signed-in lock account, the lock list, the gateway list, the selected lock and two
 * plain integer states in one lazily created singleton. Its constructor starts a KAsync task that
 * reads the stored account and lock rows and merges them into memory. Changes to the account and
 * to the lock list update memory at once and queue the matching Room write through
 * KAsync.Companion.backgroundRoomDB. Gateways, the selection and the integer states live only in
 * memory. syncFromServer reconciles the lock list with a server list, and logoutHandler empties
 * all of it.
 */
package com.obverio.data.database.ttLockDatabase;

import com.obverio.common.util.L;
import com.obverio.data.database.ttLockDatabase.baseData.GatewayInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockUserData;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.ttLockAccountInfoTable.TTLockAccountInfo;
import com.obverio.data.roomStore.tables.ttLockInfoTable.TTLockInfo;
import com.obverio.utility.KAsync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.annotation.Nullable;

public class TTLockDatabaseHandler {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * volatile lets threads that read the field outside the synchronized block in getInstance see
     * a fully built instance.
     */
    private static volatile TTLockDatabaseHandler instance;

    /**
     * Copy-on-write lists let the loops here iterate over a snapshot while other threads add or
     * remove entries, without ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<TTLockDataInfo> ttLockDataInfoList = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<GatewayInfo> gatewayInfoList = new CopyOnWriteArrayList<>();
    /**
     * Holds a reference that may go stale; getSelectedTTLock checks that its key id is still in
     * the list before returning it.
     */
    @Nullable private TTLockDataInfo selectedTTLock;
    @Nullable private TTLockUserData ttLockUserData;
    /**
     * Set and read only through their accessors; nothing in this class interprets these values.
     */
    private int bluetoothState;
    private int ttLockNetworkType;

    private TTLockDatabaseHandler() {

        loadDBDataIntoRAM();
    }

    /**
     * The outer null test avoids locking once the instance exists. The inner test stops two
     * threads that both saw null from building two instances.
     */
    public static TTLockDatabaseHandler getInstance() {
        if (instance == null) {
            /**
             * 保证线程安全问题
             */
            synchronized (TTLockDatabaseHandler.class) {
                if (instance == null) {
                    instance = new TTLockDatabaseHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Merges stored data into memory instead of replacing it, so the load can finish after callers
     * have already added or synced entries.
     */
    private void loadDBDataIntoRAM() {
        KAsync.Companion.background(() -> {
            List<TTLockAccountInfo> ttLockAccountInfoList = DBRepository.getInstance().getTtLockAccountInfoDao().getAll();
            // Zero or several account rows both leave ttLockUserData as it is. Several rows are
            // only logged. Account data set in memory before the load finished is kept.
            if (ttLockAccountInfoList.size() == 1 && ttLockUserData == null) {
                ttLockUserData = new TTLockUserData(ttLockAccountInfoList.get(0));
            } else if (ttLockAccountInfoList.size() > 1) {
                L.e(TAG, "Notice，超过一个 ttLockUserData");
            }

            List<TTLockDataInfo> tempTTLockDataInfoList = new ArrayList<>();
            List<TTLockInfo> ttLockDBObjectList = DBRepository.getInstance().getTtLockInfoDao().getAll();
            if (ttLockDBObjectList.size() > 0) {
                for (TTLockInfo ttLockDBObject : ttLockDBObjectList) {
                    TTLockDataInfo ttLockDataInfo = new TTLockDataInfo(ttLockDBObject);
                    tempTTLockDataInfoList.add(ttLockDataInfo);
                }
            }
            // Rows are added to the current list, skipping key ids already held in memory.
            for (TTLockDataInfo tempTTLockDataInfo : tempTTLockDataInfoList) {
                // When a key id is already in memory, the in-memory entry wins over the stored
                // row.
                if (getTTLockDataInfo(tempTTLockDataInfo.getKey().getKeyId()) == null) {
                    ttLockDataInfoList.add(tempTTLockDataInfo);
                }
            }
            return null;
        });
    }

    /**
     * Database wipes of the account and lock tables are only queued, while the memory fields are
     * cleared before this method returns.
     */
    public void logoutHandler() {

        deleteTTLockUserData();
        clearTTLockDataInfoList();
        clearGatewayInfoList();
        clearSelectedTTLock();
    }

    // ttLockDataInfoList
    public List<TTLockDataInfo> getTTLockDataInfoList() {
        // Returns a copy, so callers can sort or change it without touching the shared list.
        return new ArrayList<>(ttLockDataInfoList);
    }

    public int getTTLockInfoListLen() {
        return ttLockDataInfoList.size();
    }

    @Nullable
    public TTLockDataInfo getTTLockDataInfo(long keyID) {
        TTLockDataInfo ttLockDataInfo = null;
        for (TTLockDataInfo tmpTTLockDataInfo : ttLockDataInfoList) {
            if (tmpTTLockDataInfo.getKey().getKeyId() == keyID) {
                ttLockDataInfo = tmpTTLockDataInfo;
                break;
            }
        }
        return ttLockDataInfo;
    }

    @Nullable
    public TTLockDataInfo getTTLockDataInfoViaLockID(long lockID) {
        TTLockDataInfo ttLockDataInfo = null;
        for (TTLockDataInfo tmpTTLockDataInfo : ttLockDataInfoList) {
            if (tmpTTLockDataInfo.getKey().getLockId() == lockID) {
                ttLockDataInfo = tmpTTLockDataInfo;
                break;
            }
        }
        return ttLockDataInfo;
    }

    @Nullable
    public TTLockDataInfo getTTLockDataInfoViaMac(String mac) {
        TTLockDataInfo ttLockDataInfo = null;
        for (TTLockDataInfo tmpTTLockDataInfo : ttLockDataInfoList) {
            if (tmpTTLockDataInfo.getKey().getLockMac().equals(mac)) {
                ttLockDataInfo = tmpTTLockDataInfo;
                break;
            }
        }
        return ttLockDataInfo;
    }

    /**
     * An existing entry is updated in place, so references held elsewhere, such as selectedTTLock,
     * see the new key, registered flag and network type. Otherwise the argument is appended. The
     * database row is always written from the argument.
     */
    public void insertOrModifyTTLockDataInfo(TTLockDataInfo ttLockDataInfo) {
        if (ttLockDataInfo == null) {
            return;
        }
        TTLockDataInfo updateTTLockDataInfo = getTTLockDataInfo(ttLockDataInfo.getKey().getKeyId());
        if (updateTTLockDataInfo != null) {
            updateTTLockDataInfo.setKey(ttLockDataInfo.getKey());
            updateTTLockDataInfo.setRegistered(ttLockDataInfo.isRegistered());
            updateTTLockDataInfo.setTTLockNetworkType(ttLockDataInfo.getTTLockNetworkType());
        } else {
            ttLockDataInfoList.add(ttLockDataInfo);
        }

        // db
        KAsync.Companion.backgroundRoomDB(() -> {
            // insertOrReplace lets one call serve both the update branch and the insert branch.
            DBRepository.getInstance().getTtLockInfoDao().insertOrReplace(ttLockDataInfo.coverToDBObject());
            return null;
        });
    }

    /**
     * Removes the entry from memory first and then queues deletion of its row; an unknown key id
     * does nothing.
     */
    public void deleteTTLockDataInfo(int keyID) {
        TTLockDataInfo ttLockDataInfo = getTTLockDataInfo(keyID);
        if (ttLockDataInfo != null) {
            ttLockDataInfoList.remove(ttLockDataInfo);

            // db
            KAsync.Companion.backgroundRoomDB(() -> {
                DBRepository.getInstance().getTtLockInfoDao().delete(ttLockDataInfo.coverToDBObject());
                return null;
            });
        }
    }

    private void clearTTLockDataInfoList() {
        // db
        KAsync.Companion.backgroundRoomDB(() -> {
            // Deletes every lock row, including any not currently held in memory.
            DBRepository.getInstance().getTtLockInfoDao().deleteAll();
            return null;
        });
        // ram
        ttLockDataInfoList.clear();
    }

    /**
     * Runs in three passes. It collects local key ids missing from the server list, deletes them,
     * then inserts or updates every server entry marked as registered. For example, local keys 1,
     * 2, 3 with server keys 2, 4 delete 1 and 3, update 2 and add 4. An empty server list removes
     * every local lock.
     */
    public void syncFromServer(List<TTLockDataInfo> ttLockDataInfoListFromServer) {
        // Works on a snapshot, so the deletions in step 2 cannot change what step 1 iterates over.
        List<TTLockDataInfo> ttLockDataInfoListTempLocal = new ArrayList<>(ttLockDataInfoList);
        List<Integer> ttLockDataInfoIDList = new ArrayList<>();

        // step 1 ： keyID 不在 server 列表的，而在 local 列表的
        for (TTLockDataInfo localTTLockDataInfo : ttLockDataInfoListTempLocal) {
            boolean isSameKeyID = false;
            for (TTLockDataInfo serverTTLockDataInfo : ttLockDataInfoListFromServer) {
                int localKeyID = localTTLockDataInfo.getKey().getKeyId();
                int serverKeyID = serverTTLockDataInfo.getKey().getKeyId();
                if (localKeyID == serverKeyID) {
                    isSameKeyID = true;
                    break;
                }
            }
            if (!isSameKeyID) {
                // 需要删除
                int keyID = localTTLockDataInfo.getKey().getKeyId();
                ttLockDataInfoIDList.add(keyID);
            }
        }

        // step 2
        // 先删除 ttLockDataInfoIDList 里的所有
        while (ttLockDataInfoIDList.size() > 0) {
            // Each pass takes index 0 and removes it after deleting, so the loop ends once the
            // list is empty.
            int keyID = ttLockDataInfoIDList.get(0);
            deleteTTLockDataInfo(keyID);
            ttLockDataInfoIDList.remove(0);
        }

        // step 3
        for (TTLockDataInfo serverTTLockDataInfo : ttLockDataInfoListFromServer) {
            // Marks the caller's objects themselves. A later duplicate key id updates the entry
            // added by the earlier one. The Bluetooth/gateway choice is the user's, so the local
            // entry's network type is kept.
            TTLockDataInfo localTTLockDataInfo = getTTLockDataInfo(serverTTLockDataInfo.getKey().getKeyId());
            if (localTTLockDataInfo != null) {
                serverTTLockDataInfo.setTTLockNetworkType(localTTLockDataInfo.getTTLockNetworkType());
            }
            serverTTLockDataInfo.setRegistered(true);
            insertOrModifyTTLockDataInfo(serverTTLockDataInfo);
        }
    }

    // gatewayInfoList
    public List<GatewayInfo> getGatewayInfoList() {
        // Returns a copy for the same reason as getTTLockDataInfoList.
        return new ArrayList<>(gatewayInfoList);
    }

    public int getGatewayInfoListLen() {
        return gatewayInfoList.size();
    }

    @Nullable
    public GatewayInfo getGatewayInfo(long gatewayID) {
        GatewayInfo gatewayInfo = null;
        for (GatewayInfo tmpGatewayInfo : gatewayInfoList) {
            if (tmpGatewayInfo.getGatewayID() == gatewayID) {
                gatewayInfo = tmpGatewayInfo;
                break;
            }
        }
        return gatewayInfo;
    }

    @Nullable
    public GatewayInfo getGatewayInfoViaMac(String mac) {
        GatewayInfo gatewayInfo = null;
        for (GatewayInfo tmpGatewayInfo : gatewayInfoList) {
            // A null argument never matches, but a gateway whose mac is null throws
            // NullPointerException.
            if (tmpGatewayInfo.getMac().equals(mac)) {
                gatewayInfo = tmpGatewayInfo;
                break;
            }
        }
        return gatewayInfo;
    }

    /**
     * Copies mac, lock count, register flag and online flag onto the stored gateway with the same
     * id, or appends a new one. Gateways are never written to the database.
     */
    public void updateGatewayInfo(GatewayInfo gatewayInfo) {
        if (gatewayInfo == null) {
            return;
        }
        GatewayInfo updateGatewayInfo = getGatewayInfo(gatewayInfo.getGatewayID());
        if (updateGatewayInfo != null) {
            updateGatewayInfo.setMac(gatewayInfo.getMac());
            updateGatewayInfo.setLockNum(gatewayInfo.getLockNum());
            updateGatewayInfo.setRegister(gatewayInfo.isRegister());
            updateGatewayInfo.setOnline(gatewayInfo.isOnline());
        } else {
            gatewayInfoList.add(gatewayInfo);
        }
    }

    /**
     * Removes by id from memory only; an unknown id does nothing.
     */
    public void deleteGatewayInfo(long gatewayID) {
        GatewayInfo gatewayInfo = getGatewayInfo(gatewayID);
        if (gatewayInfo != null) {
            gatewayInfoList.remove(gatewayInfo);
        }
    }

    public void clearGatewayInfoList() {
        gatewayInfoList.clear();
    }

    @Nullable
    public TTLockDataInfo getSelectedTTLock() {
        // Picks the first lock when nothing is selected. A removed lock is unselected first, so
        // the first remaining lock is picked, or none when the list is empty.
        if (selectedTTLock != null && getTTLockDataInfo(selectedTTLock.getKey().getKeyId()) == null) {
            selectedTTLock = null;
        }
        if (selectedTTLock == null && ttLockDataInfoList.size() > 0) {
            selectedTTLock = ttLockDataInfoList.get(0);
        }
        return this.selectedTTLock;
    }

    /**
     * Null is ignored, so use clearSelectedTTLock to unselect. An object not in the list is kept
     * only while the list holds an entry with its key id, because getSelectedTTLock drops it
     * otherwise.
     */
    public void updateSelectedTTLock(TTLockDataInfo ttLockDataInfo) {
        if (ttLockDataInfo != null) {
            selectedTTLock = ttLockDataInfo;
        }
    }

    public void clearSelectedTTLock() {
        selectedTTLock = null;
    }

    // ttLockUserData
    @Nullable
    public TTLockUserData getTTLockUserData() {
        return ttLockUserData;
    }

    /**
     * Memory is set at once and the account row is written later. Null is ignored, so removing the
     * account goes through logoutHandler.
     */
    public void updateTTLockUserData(TTLockUserData ttLockUserData) {
        if (ttLockUserData != null) {
            // ram
            this.ttLockUserData = ttLockUserData;
            // db
            KAsync.Companion.backgroundRoomDB(() -> {
                DBRepository.getInstance().getTtLockAccountInfoDao().insertOrReplace(ttLockUserData.coverToDBObject());
                return null;
            });
        }
    }

    /**
     * Only logoutHandler calls this, so the account is removed together with the locks, gateways
     * and selection.
     */
    private void deleteTTLockUserData() {
        // db
        KAsync.Companion.backgroundRoomDB(() -> {
            DBRepository.getInstance().getTtLockAccountInfoDao().deleteAll();
            return null;
        });
        // ram
        this.ttLockUserData = null;
    }

    public int getBluetoothState() {
        return bluetoothState;
    }

    public void setBluetoothState(int bluetoothState) {
        this.bluetoothState = bluetoothState;
    }

    public int getTTLockNetworkType() {
        return ttLockNetworkType;
    }

    public void setTTLockNetworkType(int ttLockNetworkType) {
        this.ttLockNetworkType = ttLockNetworkType;
    }
}
