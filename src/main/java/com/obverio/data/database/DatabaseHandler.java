/*
 * Keeps a process-wide, in-memory copy of areas and Wi-Fi controllers, and routes reads and writes
 * for them and for everything under a controller (devices, jacks, IR parameters, timers, scenes,
 * user actions). loadDataFromRoomDB must run first: it reads every Room table on the background
 * Room thread, builds one WifiDevInfo per controller, and refreshes both caches. After that, the
 * getters read the caches, and the create/modify and delete methods pass changes through the
 * cached objects. Controller-scoped calls turn a serial number into the controller cache key, then
 * hand off to that WifiDevInfo, or return null or an empty list, or do nothing, when it is absent.
 * Delete methods remove the record outright when the change comes from the server, and otherwise
 * put it into its delete state. areaListValidCheck fills in default areas for each known user, and
 * it is called after loading and after logout.
 */
package com.obverio.data.database;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.DBInfoHandler;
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
import com.obverio.data.appRamData.combinationData.SceneInfo;
import com.obverio.data.appRamData.combinationData.UserActionInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.areaTable.Area;
import com.obverio.data.roomStore.tables.wifiDeviceTable.WiFiDevice;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.utility.KAsync;
import com.obverio.view.resource.AreaResource;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Raw types are suppressed because loadDataFromRoomDB holds most DAO results in untyped List
 * variables and passes them on as they are.
 */
@SuppressWarnings("rawtypes")
/**
 * DatabaseHandler 是 ObveRio 本地数据缓存与 Room SQL数据库之间的桥梁。其核心职责包括：
 *
 * 本地缓存管理：使用线程安全的 ConcurrentHashMap 缓存 AreaDBInfo（区域信息）和 WifiDevInfo（设备信息）。
 *
 * 数据同步：从 Room 数据库加载所有数据，并在后台构建完整的 WifiDevInfo 对象图。
 *
 * 提供统一接口：向上层提供统一的 API，用于查询、创建、更新和删除数据，而无需关心底层实现。
 *
 * 生命周期管理：管理数据的创建、修改和删除，并协调更新本地缓存和 Room 数据库。
 * */
public class DatabaseHandler {

    /**
     * Log tag used by every L.d and L.e call in this class.
     */
    private final String TAG = DatabaseHandler.class.getSimpleName();
    /**
     * Volatile so that a thread reading the field outside the lock in getInstance sees a fully
     * built handler, never a partly constructed one.
     */
    private static volatile DatabaseHandler instance;
    private final DBRepository dbRepository;                                                  //Room Database的实例，提供访问各个表DAO的接口

    /**
     * Keys come from AreaDBInfo.generateHashMapKey(userName, areaID), so the same area ID under
     * two user names gives two separate entries.
     */
    private final ConcurrentHashMap<String, AreaDBInfo> areaDBInfoConcurrentHashMap;          //本地缓存：使用HashMap存储所有区域信息
    /**
     * Keys come from WifiDevDBInfo.generateHashMapKey(sn); getWifiDevInfo rebuilds the key the
     * same way, so puts and lookups must both use that derivation.
     */
    private final ConcurrentHashMap<String, WifiDevInfo> wifiDevInfoConcurrentHashMap;        //本地缓存：使用HashMap存储所有Wi-Fi网关设备信息

    /**
     * Private so that getInstance is the only way to create the handler; both caches start empty
     * until loadDataFromRoomDB fills them.
     */
    private DatabaseHandler() {
        dbRepository = DBRepository.getInstance();
        areaDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        wifiDevInfoConcurrentHashMap = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking: the first null check skips the lock on the common path, and the
     * second one, under the class lock, stops two racing threads from each creating a handler.
     */
    public static DatabaseHandler getInstance() {
        if (instance == null) {
            synchronized (DatabaseHandler.class) {
                if (instance == null) {
                    instance = new DatabaseHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Reads all ten tables once and up front, then builds the caches from those lists. The whole
     * job runs in the KAsync background Room lambda; only the callback is posted to the main
     * thread. A null callback still completes the load but notifies no one.
     */
    public void loadDataFromRoomDB(Callback callback) {
        KAsync.Companion.backgroundRoomDB(() -> {
            List<Area> areaList = dbRepository.getAreaDao().getAll();                                         //从SQL数据库获取所有区域数据
            List<WiFiDevice> wiFiDeviceList = dbRepository.getWiFiDeviceDao().getAll();                       //从SQL数据库获取所有Wi-Fi设备数据
            // These DAO results are untyped, so they go to the WifiDevInfo loaders unchanged. Each
            // controller gets the full lists, not lists pre-filtered by serial number.
            List deviceList = dbRepository.getDeviceDao().getAll();                                           //从SQL数据库获取所有设备数据
            List jackList = dbRepository.getJackDao().getAll();                                               //从SQL数据库获取所有插孔数据
            List irParaList = dbRepository.getIrParaDao().getAll();                                           //从SQL数据库获取所有红外遥控器复制设备的参数
            List timerList = dbRepository.getTimerDao().getAll();                                             //从SQL数据库获取所有定时器数据
            List sceneList = dbRepository.getSceneDao().getAll();                                             //从SQL数据库获取所有场景数据
            List sceneControlList = dbRepository.getSceneControlDao().getAll();                               //从SQL数据库获取所有场景控制数据
            List userActionList = dbRepository.getUserActionDao().getAll();                                   //从SQL数据库获取所有用户行为数据
            List userActionParaList = dbRepository.getUserActionParaDao().getAll();                           //从SQL数据库获取所有用户行为参数数据
            L.d(TAG, "areaList = " + areaList.size() + " wiFiDeviceList = " + wiFiDeviceList.size() + " deviceList = " + deviceList.size() + " jackList = " + jackList.size()
                    + " irParaList = " + irParaList.size() + " timerList = " + timerList.size() + " sceneList = " + sceneList.size()
                    + " sceneControlList = " + sceneControlList.size() + " userActionList = " + userActionList.size() + " userActionParaList = " + userActionParaList.size());
            // Both caches are refilled in place, and entries no longer in the database are removed
            // only after the loops below, so readers on other threads never see an emptied cache.
            Set<String> areaKeySet = new HashSet<>();
            Set<String> wifiDevKeySet = new HashSet<>();

            //1. 从SQL获取的数据中，创建内存对象，并存入内存HashMap
            for (Area area : areaList) {                                                      //将SQL数据库中的区域数据加载到本地HashMap中
                AreaDBInfo areaDBInfo = new AreaDBInfo(area);                                 //创建一个新的 AreaDBInfo 对象
                areaDBInfoConcurrentHashMap.put(areaDBInfo.getHashMapKey(), areaDBInfo);      //将该对象存入本地缓存的HashMap中，使用 getHashMapKey() 作为键
                areaKeySet.add(areaDBInfo.getHashMapKey());
            }
            // Removing through the live key-set view drops stale entries. For example, if the
            // cache held keys A, B, C and Room returned A and C, then B is removed while A and C
            // stay readable throughout.
            areaDBInfoConcurrentHashMap.keySet().retainAll(areaKeySet);
            // Runs only after the Room areas have been applied, so default areas are created just
            // for area IDs that are still missing for a user.
            areaListValidCheck();                                                             //调用 areaListValidCheck() 方法，为缺失的默认区域补全区域信息

            //2.1 WifiDevInfo是内存对象管理器，它内部整合了WifiDevDBInfo, DevDBInfo, JackDBInfo, IRParaDBInfo, TimerDBInfo, SceneInfo, UserActionInfo等多个数据对象。
            //2.2 这一步骤将所有从数据库获取的 Wi-Fi 设备记录，全部加载到内存中，包括它们的所有子数据（设备列表、插孔列表等），并缓存为 WifiDevInfo 对象，这些对象存储在一个 HashMap
            for (WiFiDevice wiFiDevice : wiFiDeviceList) {                                                     //遍历从数据库获取的每个 Wi-Fi 设备
                // A fresh WifiDevInfo is built for every stored controller. It replaces the old
                // cached object under the same key instead of being merged into it.
                WifiDevInfo wifiDevInfo = new WifiDevInfo();                                   //创建一个新的 WifiDevInfo 对象
                WifiDevDBInfo wifiDevDBInfo = new WifiDevDBInfo(wiFiDevice);
                wifiDevInfo.setWifiDevDBInfo(wifiDevDBInfo);
                // The order is devices, jacks, IR parameters, timers, scenes with their controls,
                // then user actions with their parameters. The base record is set just before
                // this, so each loader runs with the controller's WifiDevDBInfo already in place.
                wifiDevInfo.loadDeviceListFromDB(deviceList);                                 //将所有设备数据加载到 WifiDevInfo 对象中
                wifiDevInfo.loadJackListFromDB(jackList);                                     //将所有插孔数据加载到 WifiDevInfo 对象中
                wifiDevInfo.loadIrParaListFromDB(irParaList);                                 //将所有红外遥控复制设备参数加载到 WifiDevInfo 对象中
                wifiDevInfo.loadTimerListFromDB(timerList);                                   //将所有定时器数据加载到 WifiDevInfo 对象中
                wifiDevInfo.loadSceneInfoFromDB(sceneList, sceneControlList);                 //将所有场景数据加载到 WifiDevInfo 对象中
                wifiDevInfo.loadUserActionInfoFromDB(userActionList, userActionParaList);     //将所有用户行为数据加载到 WifiDevInfo 对象中
                // The put happens only after every child list is loaded, so another thread can
                // never fetch this controller while it is half built.
                wifiDevInfoConcurrentHashMap.put(wifiDevDBInfo.getHashMapKey(), wifiDevInfo);   //将新创建的 WifiDevInfo 对象存入总的HashMap中，使用 HashMap Key作为键
                wifiDevKeySet.add(wifiDevDBInfo.getHashMapKey());
            }
            // Same pruning as for areas: controllers whose serial key is not in Room are dropped
            // only after all the fresh ones are in place.
            wifiDevInfoConcurrentHashMap.keySet().retainAll(wifiDevKeySet);

            // The completion is posted to the main thread, which makes dbLoadSucceed safe for UI
            // work. It fires only after both caches have been refreshed and the default areas
            // checked.
            KAsync.Companion.main(() -> {
                if (callback != null) {
                    callback.dbLoadSucceed();
                    L.d(TAG, "Database load DB done");
                }
                return null;
            });
            return null;
        });
    }

    /**
     * Resolves the controller by serial number and passes the device's type and index to it. An
     * unknown serial number is ignored without an error.
     */
    public void deviceSetToDeleteState(String sn, int devType, int devIndex) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            wifiDevInfo.deviceSetToDeleteState(devType, devIndex);
        }
    }

    /**
     * 创建和修改区域数据
     */
    public void createOrModifyAreaDBInfo(AreaDBInfo objectNew, UpdateSource updateSource) {
        // The cache map, the new object and the update source are all handed to DBInfoHandler,
        // which decides between creating and merging and how the change is stored.
        DBInfoHandler.dbInfoCreateOrModify(areaDBInfoConcurrentHashMap, objectNew, updateSource);
    }

    /**
     * 更新区域数据的操作状态
     */
    public void modifyAreaDBInfoOperationState(AreaDBInfo object, int operationState) {
        // Only the operation state is passed on; the map is supplied so DBInfoHandler can reach
        // the cached entry that matches the object.
        DBInfoHandler.dbInfoUpdateOperationState(areaDBInfoConcurrentHashMap, object, operationState);
    }

    /**
     * 删除区域数据
     */
    public void deleteAreaDBInfo(String userName, int areaID, UpdateSource updateSource) {
        // The area is looked up by user name and area ID. If it is not cached, nothing happens and
        // no deletion reaches storage.
        AreaDBInfo areaDBInfo = getAreaDBInfo(userName, areaID);
        if (areaDBInfo != null) {
            // A server-originated delete calls delete() on the record, while any other source only
            // sets the delete state. In both cases the entry then leaves the cache, so getters
            // stop returning it at once.
            if (updateSource == UpdateSource.FromServer) {
                areaDBInfo.delete();
            } else {
                areaDBInfo.setToDeleteState();
            }
            areaDBInfoConcurrentHashMap.remove(areaDBInfo.getHashMapKey());
        }
    }

    /**
     * Convenience overload that takes the key fields from the object, so the object passed in is
     * only used for its user name and area ID.
     */
    public void deleteAreaDBInfo(AreaDBInfo areaDBInfo, UpdateSource updateSource) {
        deleteAreaDBInfo(areaDBInfo.getUserName(), areaDBInfo.getAreaID(), updateSource);
    }

    /**
     * Keys must already be cache keys, not user name and ID pairs. A key with no cached area is
     * skipped, and an empty set does nothing.
     */
    public void deleteAreaDBInfoViaKeySet(Set<String> keySet, UpdateSource updateSource) {
        for (String key : keySet) {
            AreaDBInfo areaDBInfo = areaDBInfoConcurrentHashMap.get(key);
            if (areaDBInfo != null) {
                if (updateSource == UpdateSource.FromServer) {
                    areaDBInfo.delete();
                } else {
                    areaDBInfo.setToDeleteState();
                }
                areaDBInfoConcurrentHashMap.remove(key);
            }
        }
    }

    /**
     * 获取所有 WifiDevDBInfo 对象
     * */
    public List<WifiDevDBInfo> getWifiDevDBInfoList() {
        // Builds a new list on each call from the base record of every cached controller, in the
        // map's unspecified order.
        List<WifiDevDBInfo> wifiDevDBInfoList = new ArrayList<>();
        for (WifiDevInfo wifiDevInfo : wifiDevInfoConcurrentHashMap.values()) {               //遍历所有存储的 WifiDevInfo 对象
            wifiDevDBInfoList.add(wifiDevInfo.getWifiDevDBInfo());                            //获取每个设备的 WifiDevDBInfo 并加入列表
        }
        return wifiDevDBInfoList;                                                             //返回基础控制器信息列表
    }

    /**
     * 根据序列号获取 WifiDevInfo 对象
     * */
    public WifiDevInfo getWifiDevInfo(String sn) {                                            //通过基础控制器的 序列号计算哈希键 从哈希表中获取 WifiDevInfo
        // Returns null when the serial number has no entry; the per-controller wrappers below rely
        // on that null to fall back to null, an empty list or a no-op.
        return wifiDevInfoConcurrentHashMap.get(WifiDevDBInfo.generateHashMapKey(sn));
    }

    public List<WifiDevInfo> getWifiDevInfoList() {
        // Returns a snapshot list, so later additions or removals in the cache do not change it,
        // though the WifiDevInfo objects are the same cached instances.
        return new ArrayList<>(wifiDevInfoConcurrentHashMap.values());
    }

    /**
     * Filters by numeric user ID, then sorts by serial number with String.compareTo. The order is
     * lexicographic, so "A10" sorts before "A9".
     */
    public List<WifiDevInfo> getWifiDevInfoListForUser(int userID) {
        List<WifiDevInfo> objectList = new ArrayList<>();
        for (WifiDevInfo wifiDevInfo : wifiDevInfoConcurrentHashMap.values()) {
            if (wifiDevInfo.getWifiDevDBInfo().getUserID() == userID) {
                objectList.add(wifiDevInfo);
            }
        }
        Collections.sort(objectList, (o1, o2) -> o1.getWifiDevDBInfo().getSn().compareTo(o2.getWifiDevDBInfo().getSn()));
        return objectList;
    }

    public WifiDevDBInfo getWifiDevDBInfo(String sn) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        return (wifiDevInfo != null) ? wifiDevInfo.getWifiDevDBInfo() : null;
    }

    /**
     * Same filter and serial-number sort as getWifiDevInfoListForUser, but it returns the base
     * records instead of the full controller objects.
     */
    public List<WifiDevDBInfo> getWifiDevDBInfoListForUser(int userID) {
        List<WifiDevDBInfo> objectList = new ArrayList<>();
        for (WifiDevInfo wifiDevInfo : wifiDevInfoConcurrentHashMap.values()) {
            WifiDevDBInfo wifiDevDBInfo = wifiDevInfo.getWifiDevDBInfo();
            if (wifiDevDBInfo.getUserID() == userID) {
                objectList.add(wifiDevDBInfo);
            }
        }
        Collections.sort(objectList, (o1, o2) -> o1.getSn().compareTo(o2.getSn()));
        return objectList;
    }

    /**
     * 1. 使用提供的数据创建或修改控制器信息
     * */
    public WifiDevInfo createOrModifyWifiDevInfo(WifiDevInfo wifiDevInfo, UpdateSource updateSource) {
        // The result is always the object held in the cache, not the argument. Only the argument's
        // base record is used, so any devices or jacks the argument carries are not copied here.
        WifiDevInfo wifiDevInfoNew;
        WifiDevInfo wifiDevInfoOld = getWifiDevInfo(wifiDevInfo.getWifiDevDBInfo().getSn());
                                                //检查基础控制器 是否存在
        if (wifiDevInfoOld != null) {                                                          //如果控制器存在，更新控制器基础信息
            // For an existing controller the incoming base record is merged into the cached
            // object, which keeps its loaded child data.
            wifiDevInfoOld.createOrModifyWifiDevDBInfo(wifiDevInfo.getWifiDevDBInfo(), updateSource);
            wifiDevInfoNew = wifiDevInfoOld;
        } else {                                                                              //如果控制器不存在，创建新的 WifiDevInfo
            wifiDevInfoNew = new WifiDevInfo();                                               //创建真实控制器信息
            wifiDevInfoNew.createOrModifyWifiDevDBInfo(wifiDevInfo.getWifiDevDBInfo(), updateSource);
            // The cache key is taken from the new object's base record after it has been set, so
            // the stored key matches what getWifiDevInfo will compute for that serial number.
            wifiDevInfoConcurrentHashMap.put(wifiDevInfoNew.getWifiDevDBInfo().getHashMapKey(), wifiDevInfoNew);
        }
        return wifiDevInfoNew;                                                               //返回控制器信息
    }

    /**
     * Unlike createOrModifyWifiDevInfo, this variant never creates a controller; an unknown serial
     * number is ignored.
     */
    public void createOrModifyWifiDevDBInfo(WifiDevDBInfo wifiDevDBInfo, UpdateSource updateSource) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(wifiDevDBInfo.getSn());
        if (wifiDevInfo != null) {
            wifiDevInfo.createOrModifyWifiDevDBInfo(wifiDevDBInfo, updateSource);
        }
    }

    /**
     * Same split as for areas: server deletes call delete(), other sources call
     * setToDeleteState(). The entry is then removed from the cache under the key taken from its
     * own base record.
     */
    public void deleteWifiDevInfo(String sn, UpdateSource updateSource) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            if (updateSource == UpdateSource.FromServer) {
                wifiDevInfo.delete();
            } else {
                wifiDevInfo.setToDeleteState();
            }
            wifiDevInfoConcurrentHashMap.remove(wifiDevInfo.getWifiDevDBInfo().getHashMapKey());
        }
    }

    /**
     * Keys are controller cache keys. Each key found is deleted or marked by update source and
     * then removed; keys not found are skipped.
     */
    public void deleteWifiDevInfoViaKeySet(Set<String> keySet, UpdateSource updateSource) {
        for (String key : keySet) {
            WifiDevInfo wifiDevInfo = wifiDevInfoConcurrentHashMap.get(key);
            if (wifiDevInfo != null) {
                if (updateSource == UpdateSource.FromServer) {
                    wifiDevInfo.delete();
                } else {
                    wifiDevInfo.setToDeleteState();
                }
                wifiDevInfoConcurrentHashMap.remove(key);
            }
        }
    }

    /**
     * Reports true as soon as one jack of the controller has a device type that ProtocolUnit
     * classes as power statistics. An unknown controller or one with no jacks gives false.
     */
    public boolean isPowerStatisticDeviceExist(String sn) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            for (int i=0; i<wifiDevInfo.getJackDBInfoList().size(); i++) {
                if (ProtocolUnit.isPowerStatistics(wifiDevInfo.getJackDBInfoList().get(i).getDevType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The device is looked up by type and index inside the controller for that serial number;
     * there is no search across controllers.
     */
    public DevDBInfo getDevDBInfo(String sn, int devType, int devIndex) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        return (wifiDevInfo != null) ? wifiDevInfo.getDevDBInfo(devType, devIndex) : null;
    }

    /**
     * Sub-devices of input devices keep their own device index on the jack, so that index is used
     * directly. For all other types, ProtocolUnit derives the device index from the device type
     * and the jack index before the lookup.
     */
    public DevDBInfo getDevDBInfoViaJackDBInfo(JackDBInfo jackDBInfo) {
        DevDBInfo devDBInfo;
        if (ProtocolUnit.isInputDevSon(jackDBInfo.getDevType())) {
            devDBInfo = getDevDBInfo(jackDBInfo.getSn(), jackDBInfo.getDevType(), jackDBInfo.getDevIndex());
        } else {
            int devIndex = ProtocolUnit.getDeviceIndexBaseOnJackInfo(jackDBInfo.getDevType(), jackDBInfo.getJackIndex());
            devDBInfo = getDevDBInfo(jackDBInfo.getSn(), jackDBInfo.getDevType(), devIndex);
        }
        return devDBInfo;
    }

    /**
     * Gives either a new empty list or the list WifiDevInfo returns for that controller, so
     * callers never get null here.
     */
    public List<DevDBInfo> getDevDBInfoListForController(String sn) {                                 //根据 SN 获取控制器的设备基础信息列表
        List<DevDBInfo> objectList = new ArrayList<>();                                               //创建设备基础信息列表
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);                                             //根据 SN 获取控制器 WifiDevInfo
        if (wifiDevInfo != null) {                                                             //如果控制器存在
            objectList = wifiDevInfo.getDevDBInfoList();                                      //获取该控制器的所有设备基础信息列表
        }
        return objectList;                                                                //返回设备基础信息列表
    }

    /**
     * Merges every controller's device map into one new map. Entries are references to the cached
     * objects, so editing a value changes the cache but adding or removing keys does not. If two
     * controllers share a key, the one visited last wins.
     */
    public ConcurrentHashMap<String, DevDBInfo> getDevDBInfoHashMap() {
        ConcurrentHashMap<String, DevDBInfo> devDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {      //遍历 WifiDevInfoConcurrentHashMap 中存储的所有控制器
            WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();                                                                     //获取控制器设备信息
            devDBInfoConcurrentHashMap.putAll(wifiDevInfo.getDevDBInfoConcurrentHashMap());
        }
        return devDBInfoConcurrentHashMap;
    }

    /**
     * For each key, controllers are scanned until one holds that device; it handles the delete or
     * delete state and the scan for that key stops. Keys that no controller holds are ignored.
     */
    public void deleteDevDBInfoViaKeySet(Set<String> keySet, UpdateSource updateSource) {
        for (String key : keySet) {
            for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {  //遍历 WifiDevInfoConcurrentHashMap 中存储的所有控制器
                WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();                                        //获取该控制器的信息
                DevDBInfo devDBInfo = wifiDevInfo.getDevDBInfoConcurrentHashMap().get(key);
                if (devDBInfo != null) {
                    if (updateSource == UpdateSource.FromServer) {
                        wifiDevInfo.devDBInfoDelete(devDBInfo);
                    } else {
                        wifiDevInfo.devDBInfoSetToDeleteState(devDBInfo);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Scans every controller for a camera with this identifier and stops at the first hit; an
     * empty cache gives false.
     */
    public boolean isCameraExist(String did) {
        for (WifiDevInfo wifiDevInfo : wifiDevInfoConcurrentHashMap.values()) {               //遍历所有控制器信息，用于查找所有摄像头设备
            if (wifiDevInfo.getCameraDevDBInfo(did) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Jacks are addressed by device type and jack index within one controller; a missing
     * controller gives null.
     */
    public JackDBInfo getJackDBInfo(String sn, int devType, int jackIndex) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        return (wifiDevInfo != null) ? wifiDevInfo.getJackDBInfo(devType, jackIndex) : null;
    }

    /**
     * Input jacks are found by trigger index, which is a different key from the device type and
     * jack index pair used by getJackDBInfo.
     */
    public JackDBInfo getInputJackDBInfo(String sn, int triggerIndex) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        return (wifiDevInfo != null) ? wifiDevInfo.getInputJackDBInfo(triggerIndex) : null;
    }

    /**
     * The owning controller comes from the device's own serial number; if it is not cached, a new
     * empty list is returned instead of null.
     */
    public List<JackDBInfo> getJackDBInfoListViaDevDBInfo(DevDBInfo devDBInfo) {
        List<JackDBInfo> jackDBInfoList = new ArrayList<>();
        WifiDevInfo wifiDevInfo = getWifiDevInfo(devDBInfo.getSn());                                                 //根据设备基础信息获取所属的控制器
        if (wifiDevInfo != null) {
            jackDBInfoList = wifiDevInfo.getJackListViaDevDBInfo(devDBInfo);                                      //获取所属控制器下所有该设备的Jack信息
        }
        return jackDBInfoList;
    }

    public List<JackDBInfo> getJackDBInfoListForController(String sn) {                               //根据 SN 获取控制器的所有插孔数据信息
        List<JackDBInfo> objectList = new ArrayList<>();
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);                                             //根据 SN 获取控制器信息
        if (wifiDevInfo != null) {                                                             //如果控制器存在
            objectList = wifiDevInfo.getJackDBInfoList();                                     //获取控制器的所有插孔数据
        }
        return objectList;
    }

    /**
     * Same merging rule as getDevDBInfoHashMap: a new outer map, the same jack objects inside, and
     * later controllers win on key clashes.
     */
    public ConcurrentHashMap<String, JackDBInfo> getJackDBInfoHashMap() {
        ConcurrentHashMap<String, JackDBInfo> jackDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {      //遍历 WifiDevInfoConcurrentHashMap 中存储的所有控制器
            WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();                                                                     //获取控制器设备信息
            jackDBInfoConcurrentHashMap.putAll(wifiDevInfo.getJackDBInfoConcurrentHashMap());
        }
        return jackDBInfoConcurrentHashMap;
    }

    /**
     * Filtering by area happens inside WifiDevInfo; this method only adds the controller lookup
     * and the empty-list fallback.
     */
    public List<JackDBInfo> getJackDBInfoListForOneArea(String sn, int areaID) {                      //根据 SN 获取控制器下同一区域的插孔数据
        List<JackDBInfo> objectList = new ArrayList<>();                                              //创建一个新的插孔数据列表
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);                                             //根据 SN 获取控制器信息
        if (wifiDevInfo != null) {                                                             //如果控制器存在
            objectList = wifiDevInfo.getJackDBInfoListForOneArea(areaID);                     //获取控制器下所有同一区域的插孔数据
        }
        return objectList;                                                                //返回插孔数据列表
    }

    /**
     * The controller comes from the jack's serial number; a jack for an uncached controller is
     * dropped without storing anything.
     */
    public void createOrModifyJackDBInfo(JackDBInfo jackDBInfo, UpdateSource updateSource) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(jackDBInfo.getSn());
        if (wifiDevInfo != null) {
            wifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
        }
    }

    /**
     * Same scan-and-stop pattern as deleteDevDBInfoViaKeySet, using each controller's jack map and
     * its jack delete methods.
     */
    public void deleteJackDBInfoViaKeySet(Set<String> keySet, UpdateSource updateSource) {
        for (String key : keySet) {
            for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {
                WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();
                JackDBInfo jackDBInfo = wifiDevInfo.getJackDBInfoConcurrentHashMap().get(key);
                if (jackDBInfo != null) {
                    if (updateSource == UpdateSource.FromServer) {
                        wifiDevInfo.jackDBInfoDelete(jackDBInfo);
                    } else {
                        wifiDevInfo.jackDBInfoSetToDeleteState(jackDBInfo);
                    }
                    break;
                }
            }
        }
    }

    /**
     * IR parameters need four parts to find: the serial number, then device type, jack index and
     * IR index inside the controller.
     */
    public IRParaDBInfo getIrParaDBInfo(String sn, int devType, int jackIndex, int irIndex) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        return (wifiDevInfo != null) ? wifiDevInfo.getIRParaDBInfo(devType, jackIndex, irIndex) : null;
    }

    public List<IRParaDBInfo> getIrParaDBInfoListForJack(String sn, int devType, int jackIndex) {
        List<IRParaDBInfo> objectList = new ArrayList<>();
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            objectList = wifiDevInfo.getIRParaDBInfoList(devType, jackIndex);
        }
        return objectList;
    }

    /**
     * Combines every controller's IR parameter map into a new map whose values are the cached
     * objects themselves.
     */
    public ConcurrentHashMap<String, IRParaDBInfo> getIrParaDBInfoHashMap() {
        ConcurrentHashMap<String, IRParaDBInfo> irParaDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {      //遍历 WifiDevInfoConcurrentHashMap 中存储的所有控制器
            WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();                                                                     //获取控制器设备信息
            irParaDBInfoConcurrentHashMap.putAll(wifiDevInfo.getIrParaDBInfoConcurrentHashMap());
        }
        return irParaDBInfoConcurrentHashMap;
    }

    public void createOrModifyIrParaDBInfo(IRParaDBInfo irParaDBInfo, UpdateSource updateSource) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(irParaDBInfo.getSn());
        if (wifiDevInfo != null) {
            wifiDevInfo.createOrModifyIrParaDBInfo(irParaDBInfo, updateSource);
        }
    }

    /**
     * Passes only the identifying fields (device type, jack index, IR index), so the cached entry
     * with those fields is marked, not necessarily the instance passed in.
     */
    public void irParaDBInfoSetToDeleteState(IRParaDBInfo irParaDBInfo) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(irParaDBInfo.getSn());
        if (wifiDevInfo != null) {
            wifiDevInfo.irParaDBInfoSetToDeleteState(irParaDBInfo.getDevType(), irParaDBInfo.getJackIndex(), irParaDBInfo.getIrIndex());
        }
    }

    /**
     * The key is searched across controllers; the first match is deleted or marked depending on
     * source, and then the search for that key stops.
     */
    public void deleteIrParaDBInfoViaKeySet(Set<String> keySet, UpdateSource updateSource) {
        for (String key : keySet) {
            for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {
                WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();
                IRParaDBInfo irParaDBInfo = wifiDevInfo.getIrParaDBInfoConcurrentHashMap().get(key);
                if (irParaDBInfo != null) {
                    if (updateSource == UpdateSource.FromServer) {
                        wifiDevInfo.irParaDBInfoDelete(irParaDBInfo);
                    } else {
                        wifiDevInfo.irParaDBInfoSetToDeleteState(irParaDBInfo);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Timers are fetched per jack (device type and jack index) from the controller; an unknown
     * serial number gives an empty list.
     */
    public List<TimerDBInfo> getTimerDBInfoListForJack(String sn, int devType, int jackIndex) {
        List<TimerDBInfo> objectList = new ArrayList<>();
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            objectList = wifiDevInfo.getTimerDBInfoListForJack(devType, jackIndex);
        }
        return objectList;
    }

    public ConcurrentHashMap<String, TimerDBInfo> getTimerDBInfoHashMap() {
        ConcurrentHashMap<String, TimerDBInfo> timerDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {      //遍历 WifiDevInfoConcurrentHashMap 中存储的所有控制器
            WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();                                                                     //获取控制器设备信息
            timerDBInfoConcurrentHashMap.putAll(wifiDevInfo.getTimerDBInfoConcurrentHashMap());
        }
        return timerDBInfoConcurrentHashMap;
    }

    public void createOrModifyTimerDBInfo(TimerDBInfo timerDBInfo, UpdateSource updateSource) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(timerDBInfo.getSn());
        if (wifiDevInfo != null) {
            wifiDevInfo.createOrModifyTimerDBInfo(timerDBInfo, updateSource);
        }
    }

    /**
     * Timers are identified by timer index together with timer type, so the same index with a
     * different type refers to another timer.
     */
    public void timerDBInfoSetToDeleteState(String sn, int timerIndex, int timerType) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            wifiDevInfo.timerDBInfoSetToDeleteState(timerIndex, timerType);
        }
    }

    /**
     * For each key, the first controller whose timer map holds it handles the delete or marking,
     * and the other controllers are then skipped.
     */
    public void deleteTimerDBInfoViaKeySet(Set<String> keySet, UpdateSource updateSource) {
        for (String key : keySet) {
            for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {
                WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();
                TimerDBInfo timerDBInfo = wifiDevInfo.getTimerDBInfoConcurrentHashMap().get(key);
                if (timerDBInfo != null) {
                    if (updateSource == UpdateSource.FromServer) {
                        wifiDevInfo.timerDBInfoDelete(timerDBInfo);
                    } else {
                        wifiDevInfo.timerDBInfoSetToDeleteState(timerDBInfo);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Scenes are keyed by name within a controller, so the same scene name on two controllers
     * refers to two different scenes.
     */
    public SceneInfo getSceneInfo(String sn, String sceneName) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        return (wifiDevInfo != null) ? wifiDevInfo.getSceneInfo(sceneName) : null;
    }

    /**
     * Both the controller and the scene have to exist; a miss at either step gives null.
     */
    public SceneDBInfo getSceneDBInfo(String sn, String sceneName) {
        SceneDBInfo sceneDBInfo = null;
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            SceneInfo sceneInfo = wifiDevInfo.getSceneInfo(sceneName);
            if (sceneInfo != null) {
                sceneDBInfo = sceneInfo.getSceneDBInfo();
            }
        }
        return sceneDBInfo;
    }

    public List<SceneInfo> getSceneInfoListForController(String sn) {
        List<SceneInfo> objectList = new ArrayList<>();
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            objectList = wifiDevInfo.getSceneInfoList();
        }
        return objectList;
    }

    public ConcurrentHashMap<String, SceneDBInfo> getSceneDBInfoHashMap() {
        ConcurrentHashMap<String, SceneDBInfo> sceneDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {      //遍历 WifiDevInfoConcurrentHashMap 中存储的所有控制器
            WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();                                                                     //获取控制器设备信息
            sceneDBInfoConcurrentHashMap.putAll(wifiDevInfo.getSceneDBInfoConcurrentHashMap());
        }
        return sceneDBInfoConcurrentHashMap;
    }

    /**
     * Adds each controller's scene control map into a new map, so controls from every scene of
     * every controller end up in one map.
     */
    public ConcurrentHashMap<String, SceneControlDBInfo> getSceneControlDBInfoHashMap() {
        ConcurrentHashMap<String, SceneControlDBInfo> sceneControlDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {      //遍历 WifiDevInfoConcurrentHashMap 中存储的所有控制器
            WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();
            if (wifiDevInfo != null) {
                sceneControlDBInfoConcurrentHashMap.putAll(wifiDevInfo.getSceneControlDBInfoConcurrentHashMap());
            }
        }
        return sceneControlDBInfoConcurrentHashMap;
    }

    /**
     * The target controller is taken from the scene's base record serial number; a scene for an
     * unknown controller is ignored.
     */
    public void createOrModifySceneInfo(SceneInfo sceneInfo, UpdateSource updateSource) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sceneInfo.getSceneDBInfo().getSn());
        if (wifiDevInfo != null) {
            wifiDevInfo.createOrModifySceneInfo(sceneInfo, updateSource);
        }
    }

    public void sceneInfoSetToDeleteState(String sn, String sceneName) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            wifiDevInfo.sceneInfoSetToDeleteState(sceneName);
        }
    }

    /**
     * A matching key is turned back into the scene name, and the delete or delete state is applied
     * by that name inside the controller.
     */
    public void deleteSceneInfoViaKeySet(Set<String> keySet, UpdateSource updateSource) {
        for (String key : keySet) {
            for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {
                WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();
                SceneInfo sceneInfo = wifiDevInfo.getSceneInfoConcurrentHashMap().get(key);
                if (sceneInfo != null) {
                    if (updateSource == UpdateSource.FromServer) {
                        wifiDevInfo.sceneInfoDelete(sceneInfo.getSceneDBInfo().getSceneName());
                    } else {
                        wifiDevInfo.sceneInfoSetToDeleteState(sceneInfo.getSceneDBInfo().getSceneName());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Scene controls sit one level deeper, inside each scene. The break only leaves the loop over
     * scenes, so the remaining controllers are still checked for the same key.
     */
    public void deleteSceneControlDBInfoViaKeySet(Set<String> keySet, UpdateSource updateSource) {
        for (String key : keySet) {
            for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {
                WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();
                ConcurrentHashMap<String, SceneInfo> sceneInfoConcurrentHashMap = wifiDevInfo.getSceneInfoConcurrentHashMap();
                for (Map.Entry<String, SceneInfo> sceneInfoEntry : sceneInfoConcurrentHashMap.entrySet()) {
                    SceneInfo sceneInfo = sceneInfoEntry.getValue();
                    SceneControlDBInfo sceneControlDBInfo = sceneInfo.getSceneControlDBInfoConcurrentHashMap().get(key);
                    if (sceneControlDBInfo != null) {
                        if (updateSource == UpdateSource.FromServer) {
                            sceneInfo.sceneControlDBInfoDelete(sceneControlDBInfo);
                        } else {
                            sceneInfo.sceneControlDBInfoSetToDeleteState(sceneControlDBInfo);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * User actions are found by action index within the controller; a missing controller gives
     * null.
     */
    public UserActionInfo getUserActionInfo(String sn, int actionIndex) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        return (wifiDevInfo != null) ? wifiDevInfo.getUserActionInfo(actionIndex) : null;
    }

    public ConcurrentHashMap<String, UserActionDBInfo> getUserActionDBInfoHashMap() {
        ConcurrentHashMap<String, UserActionDBInfo> userActionDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {      //遍历 WifiDevInfoConcurrentHashMap 中存储的所有控制器
            WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();                                                                     //获取控制器设备信息
            userActionDBInfoConcurrentHashMap.putAll(wifiDevInfo.getUserActionDBInfoConcurrentHashMap());
        }
        return userActionDBInfoConcurrentHashMap;
    }

    /**
     * Resolves the controller, then the action by index, then the parameter by device type and
     * jack index; null comes back as soon as any step misses.
     */
    public UserActionParaDBInfo getUserActionParaDBInfo(String sn, int actionIndex, int devType, int jackIndex) {
        UserActionParaDBInfo userActionParaDBInfo = null;
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            UserActionInfo userActionInfo = wifiDevInfo.getUserActionInfo(actionIndex);
            if (userActionInfo != null) {
                userActionParaDBInfo = userActionInfo.getUserActionParaDBInfo(devType, jackIndex);
            }
        }
        return userActionParaDBInfo;
    }

    public ConcurrentHashMap<String, UserActionParaDBInfo> getUserActionParaDBInfoHashMap() {
        ConcurrentHashMap<String, UserActionParaDBInfo> userActionParaDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {      //遍历 WifiDevInfoConcurrentHashMap 中存储的所有控制器
            WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();                                                                     //获取控制器设备信息
            userActionParaDBInfoConcurrentHashMap.putAll(wifiDevInfo.getUserActionParaDBInfoConcurrentHashMap());
        }
        return userActionParaDBInfoConcurrentHashMap;
    }

    public void createOrModifyUserActionInfo(UserActionInfo userActionInfo, UpdateSource updateSource) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(userActionInfo.getUserActionDBInfo().getSn());
        if (wifiDevInfo != null) {
            wifiDevInfo.createOrModifyUserActionInfo(userActionInfo, updateSource);
        }
    }

    public void userActionInfoSetToDeleteState(String sn, int actionIndex) {
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            wifiDevInfo.userActionInfoSetToDeleteState(actionIndex);
        }
    }

    /**
     * A matching key is turned back into the action index, and the controller then deletes or
     * marks the action by that index.
     */
    public void deleteUserActionInfoViaKeySet(Set<String> keySet, UpdateSource updateSource) {
        for (String key : keySet) {
            for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {
                WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();
                UserActionInfo userActionInfo = wifiDevInfo.getUserActionInfoConcurrentHashMap().get(key);
                if (userActionInfo != null) {
                    if (updateSource == UpdateSource.FromServer) {
                        wifiDevInfo.userActionInfoDelete(userActionInfo.getUserActionDBInfo().getActionIndex());
                    } else {
                        wifiDevInfo.userActionInfoSetToDeleteState(userActionInfo.getUserActionDBInfo().getActionIndex());
                    }
                    break;
                }
            }
        }
    }

    /**
     * As with scene controls, the break only ends the loop over actions inside one controller; the
     * other controllers are still searched for the key.
     */
    public void deleteUserActionParaDBInfoViaKeySet(Set<String> keySet, UpdateSource updateSource) {
        for (String key : keySet) {
            for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {
                WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();
                ConcurrentHashMap<String, UserActionInfo> userActionInfoConcurrentHashMap = wifiDevInfo.getUserActionInfoConcurrentHashMap();
                for (Map.Entry<String, UserActionInfo> userActionInfoEntry : userActionInfoConcurrentHashMap.entrySet()) {
                    UserActionInfo userActionInfo = userActionInfoEntry.getValue();
                    UserActionParaDBInfo userActionParaDBInfo = userActionInfo.getUserActionParaDBInfoConcurrentHashMap().get(key);
                    if (userActionParaDBInfo != null) {
                        if (updateSource == UpdateSource.FromServer) {
                            userActionInfo.userActionParaDBInfoDelete(userActionParaDBInfo);
                        } else {
                            userActionInfo.userActionParaDBInfoSetToDeleteState(userActionParaDBInfo);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * 切换到默认用户信息时，数据切换操作
     * */
    public void switchToDefaultUserInfo(UserDBInfo userDBInfo, Runnable finishedRunnable) {
        // Changing values while iterating is allowed here because ConcurrentHashMap iterators are
        // weakly consistent and never throw ConcurrentModificationException.
        for (Map.Entry<String, AreaDBInfo> areaDBInfoEntry : areaDBInfoConcurrentHashMap.entrySet()) {    //遍历 AreaDBInfoConcurrentHashMap 中存储的所有区域信息
            AreaDBInfo areaDBInfo = areaDBInfoEntry.getValue();                                           //获取区域信息
            if (areaDBInfo.getUserName().equals("default_user")) {                                //如果区域信息的用户名是默认用户名
                // The area key is built from user name and area ID, so after the rename this area
                // belongs under a different key than the one it was found under.
                areaDBInfo.setUserID(userDBInfo.getUserID());                                     //更新区域信息的用户ID和用户名
                areaDBInfo.setUserName(userDBInfo.getUserName());
                createOrModifyAreaDBInfo(areaDBInfo, UpdateSource.FromUi);
                L.d(TAG, "Area move to register User : " + userDBInfo.getUserName());
            }
        }
        for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {    //遍历 WifiDevInfoConcurrentHashMap 中存储的所有控制器
            WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();                                                                     //获取控制器设备信息
            WifiDevDBInfo wifiDevDBInfo = wifiDevInfo.getWifiDevDBInfo();                                           //获取基础控制器 WifiDevDBInfo 信息
            // Only controllers owned by the "default_user" placeholder are moved. Their base
            // record is saved as a UI change, and WifiDevInfo then moves its own child data to the
            // new user.
            if (wifiDevDBInfo.getUserName().equals("default_user")) {                                                     //如果控制器的用户名是默认用户名
                wifiDevDBInfo.setUserName(userDBInfo.getUserName());                                          //更新控制器的用户名和用户ID
                wifiDevDBInfo.setUserID(userDBInfo.getUserID());
                wifiDevInfo.createOrModifyWifiDevDBInfo(wifiDevDBInfo, UpdateSource.FromUi);    //更新控制器的信息
                L.d(TAG, "Device move to register User : " + userDBInfo.getUserName());
                wifiDevInfo.switchToDefaultUserInfo(userDBInfo);
            }
        }
        if (finishedRunnable != null) {                                                         //如果完成任务不为空
            L.e(TAG, "switchToDefaultUserInfo done!!!");
            // finishedRunnable runs on the background Room thread, not the caller's, after the
            // caches have been updated, so it must not touch UI directly.
            KAsync.Companion.backgroundRoomDB(() -> {
                finishedRunnable.run();                                                                  //执行完成任务
                return null;
            });
        }
    }

    /**
     * 登出操作，清理数据库
     */
    public void logoutHandler() {
        // The caches are cleared at once on the calling thread, so getters return nothing right
        // away, while the Room tables are wiped later on the background thread.
        areaDBInfoConcurrentHashMap.clear();                                              //清空区域信息
        wifiDevInfoConcurrentHashMap.clear();                                             //清空控制器信息
        KAsync.Companion.backgroundRoomDB(() -> {
            dbRepository.getAreaDao().deleteAll();                                        //删除所有区域数据
            dbRepository.getDeviceDao().deleteAll();                                      //删除所有设备数据
            dbRepository.getIrParaDao().deleteAll();                                      //删除所有红外参数数据
            dbRepository.getJackDao().deleteAll();                                        //删除所有插孔数据
            dbRepository.getWiFiDeviceDao().deleteAll();                                  //删除所有真实控制器数据
            dbRepository.getSceneControlDao().deleteAll();                                //删除所有场景设备控制参数数据
            dbRepository.getSceneDao().deleteAll();                                       //删除所有场景基础数据
            dbRepository.getTimerDao().deleteAll();                                       //删除所有定时器数据
            // The door lock tables are wiped here as well, even though loadDataFromRoomDB never
            // reads them into these caches.
            dbRepository.getTtLockAccountInfoDao().deleteAll();                           //删除所有门锁账户数据
            dbRepository.getTtLockInfoDao().deleteAll();                                  //删除所有门锁数据
            dbRepository.getUserActionParaDao().deleteAll();                              //删除所有用户控制设备参数数据
            dbRepository.getUserActionDao().deleteAll();                                  //删除所有用户设备控制行为数据
            return null;
        });
        // Runs right after the wipe has been queued, on the caller's thread. It rebuilds default
        // areas for whatever users UserHandler reports at that moment.
        areaListValidCheck();                                                             //1.检查区域列表是否有效，如果需要，创建默认区域
    }

    /**
     * 检查区域信息是否有效，如有必要，创建默认区域
     */
    public void areaListValidCheck() {
        List<UserDBInfo> userDBInfoList = new ArrayList<>();                                          //创建用户信息列表
        // With no users known, a single placeholder named "default_user" is used, so default areas
        // still exist before anyone logs in.
        if (UserHandler.getInstance().getUserDBInfoList().size() == 0) {                              //如果用户信息列表大小为0
            UserDBInfo userDBInfo = new UserDBInfo();                                                 //创建默认用户信息
            userDBInfo.setUserName("default_user");
            userDBInfoList.add(userDBInfo);
        } else {                                                                                      //否则，添加主用户和本地用户信息
            userDBInfoList.addAll(UserHandler.getInstance().getMasterUserDBInfoList());
            UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
            if (localUserDBInfo != null) {
                userDBInfoList.add(localUserDBInfo);
            }
        }
        ObveRioApplication obveRioApplication = ObveRioApplication.getInstance();
        for (UserDBInfo userDBInfo : userDBInfoList) {                                        //遍历用户信息列表
            // Every user needs areas 0 to getAreaDefaultLength()-1. For example, with a length of
            // 4 and two users, up to 8 lookups run and only the missing pairs are created.
            for (int areaID = 0; areaID < AreaResource.getAreaDefaultLength(); areaID++) {        //遍历默认区域信息长度
                AreaDBInfo areaDBInfo = getAreaDBInfo(userDBInfo.getUserName(), areaID);     //获取区域信息
                if (areaDBInfo == null) {                                                     //如果区域信息为空
                    areaDBInfo = new AreaDBInfo();                                            //创建新的区域信息
                    areaDBInfo.setUserName(userDBInfo.getUserName());                         //设置区域信息的用户名和用户ID
                    areaDBInfo.setUserID(userDBInfo.getUserID());
                    areaDBInfo.setAreaID(areaID);                                             //设置区域信息的区域ID
                    areaDBInfo.setAreaName(AreaResource.getAreaDefaultName(obveRioApplication, areaID));        //设置区域信息的区域名称和图标
                    areaDBInfo.setFigureType(AreaResource.getAreaDefaultFigureType(areaID));
                    // Only a main user that is not the placeholder saves new defaults as FromUi.
                    // The placeholder and every other user type use FromServer.
                    UpdateSource updateSource = UpdateSource.FromServer;
                    // Only a main user other than the placeholder saves defaults as FromUi. For
                    // example, a main user "alice" gets FromUi, while the placeholder gets
                    // FromServer.
                    if (userDBInfo.getUserType() == UserDBInfo.USER_TYPE_MAIN_USER) {
                        if (!userDBInfo.getUserName().equals("default_user")) {
                            updateSource = UpdateSource.FromUi;
                        }
                    }
                    createOrModifyAreaDBInfo(areaDBInfo, updateSource);          //创建或修改区域信息
                    L.d(TAG, "区域信息不全，临时补全区域信息 : " + userDBInfo.getUserName() + ":" + areaID + "   updateSource: " + updateSource);
                }
            }
        }
    }

    /**
     * 判断该用户的控制器下是否有插孔使用此区域
     */
    public boolean isAreaUsing(String userName, int areaID) {
        // Any jack counts, visible or not, on a controller whose owner name matches; the first
        // jack with the area ID gives true.
        for (WifiDevInfo wifiDevInfo : wifiDevInfoConcurrentHashMap.values()) {
            if (wifiDevInfo.getWifiDevDBInfo().getUserName().equals(userName)) {
                for (JackDBInfo jackDBInfo : wifiDevInfo.getJackDBInfoList()) {
                    if (jackDBInfo.getAreaID() == areaID) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Single-method callback for loadDataFromRoomDB; dbLoadSucceed is called on the main thread
     * once loading is complete.
     */
    public interface Callback {
        void dbLoadSucceed();
    }

    /**
     * Returns the live cache itself, not a copy, so puts or removals by the caller change what
     * every other getter sees.
     */
    public ConcurrentHashMap<String, AreaDBInfo> getAreaDBInfoConcurrentHashMap() {
        return areaDBInfoConcurrentHashMap;
    }

    /**
     * Builds a new map from each controller's base record, keyed by that record's own key, which
     * matches the key used in the controller cache.
     */
    public ConcurrentHashMap<String, WifiDevDBInfo> getWifiDevDBInfoConcurrentHashMap() {
        ConcurrentHashMap<String, WifiDevDBInfo> wifiDevDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, WifiDevInfo> wifiDevInfoEntry : wifiDevInfoConcurrentHashMap.entrySet()) {      //遍历 WifiDevInfoConcurrentHashMap 中存储的所有控制器
            WifiDevInfo wifiDevInfo = wifiDevInfoEntry.getValue();                                                                     //获取控制器设备信息
            WifiDevDBInfo wifiDevDBInfo = wifiDevInfo.getWifiDevDBInfo();
            wifiDevDBInfoConcurrentHashMap.put(wifiDevDBInfo.getHashMapKey(), wifiDevDBInfo);
        }
        return wifiDevDBInfoConcurrentHashMap;
    }

    /**
     * The key is made the same way as when areas are stored, so it finds only areas saved under
     * exactly this user name and area ID.
     */
    public AreaDBInfo getAreaDBInfo(String userName, int areaID) {
        String hashMapKey = AreaDBInfo.generateHashMapKey(userName, areaID);
        return areaDBInfoConcurrentHashMap.get(hashMapKey);
    }

    public List<AreaDBInfo> getAreaDBInfoListForUser(String userName) {
        List<AreaDBInfo> areaDBInfoList = new ArrayList<>();
        for (AreaDBInfo areaDBInfo : areaDBInfoConcurrentHashMap.values()) {
            if (areaDBInfo.getUserName().equals(userName)) {
                areaDBInfoList.add(areaDBInfo);
            }
        }
        // Sorts ascending by area ID by subtracting one ID from the other. For example, IDs 3, 0,
        // 2 come back as 0, 2, 3.
        Collections.sort(areaDBInfoList, (o1, o2) -> o1.getAreaID() - o2.getAreaID());
        return areaDBInfoList;
    }

    /**
     * Collects the distinct area IDs of jacks that are visible and that ManufactureInfo confirms
     * exist for the controller's production ID. It then looks each area up under the controller
     * owner's name and skips any that are missing. For example, jacks in areas 2, 2 and 5 give
     * areas 2 and 5.
     */
    public List<AreaDBInfo> getAreaDBInfoListForController(String sn) {
        List<AreaDBInfo> areaDBInfoList = new ArrayList<>();
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            Set<Integer> areaIDSet = new HashSet<>();
            for (JackDBInfo jackDBInfo : wifiDevInfo.getJackDBInfoList()) {
                if (jackDBInfo.isVisable()) {
                    if (ManufactureInfo.checkIfJackExist(jackDBInfo.getDevType(), wifiDevInfo.getWifiDevDBInfo().getProductionID(), jackDBInfo.getJackIndex())) {
                        areaIDSet.add(jackDBInfo.getAreaID());
                    }
                }
            }
            String userName = wifiDevInfo.getWifiDevDBInfo().getUserName();
            for (int areaID : areaIDSet) {
                AreaDBInfo areaDBInfo = getAreaDBInfo(userName, areaID);
                if (areaDBInfo != null) {
                    areaDBInfoList.add(areaDBInfo);
                }
            }
        }
        Collections.sort(areaDBInfoList, (o1, o2) -> o1.getAreaID() - o2.getAreaID());
        return areaDBInfoList;
    }

    /**
     * Walks the user's areas in ascending ID order and returns the first one whose figure type is
     * 0, skipping area 0. For example, areas 0, 1 and 3 with figure types 0, 4 and 0 give area 3;
     * no match gives null.
     */
    public AreaDBInfo getFirstInvalidAreaDBInfo(String userName) {
        List<AreaDBInfo> areaDBInfoList = getAreaDBInfoListForUser(userName);
        AreaDBInfo invalidAreaDBInfo = null;
        for (AreaDBInfo areaDBInfo : areaDBInfoList) {
            if (areaDBInfo.getFigureType() == 0) {
                if (areaDBInfo.getAreaID() != 0) {
                    invalidAreaDBInfo = areaDBInfo;
                    break;
                }
            }
        }
        return invalidAreaDBInfo;
    }

    /**
     * The owner is the local user if there is one, otherwise the "default_user" placeholder with
     * user ID 0.
     */
    public void createNewControllerInfo(String sn, String mac) {
        int userID = 0;
        String userName = "default_user";
        UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if (localUserDBInfo != null) {
            userID = localUserDBInfo.getUserID();
            userName = localUserDBInfo.getUserName();
        }
        WifiDevInfo wifiDevInfo = getWifiDevInfo(sn);
        // An existing controller keeps its data and gets only a new factory ID and owner, and the
        // change is saved with source FromMom.
        if (wifiDevInfo != null) {
            WifiDevDBInfo wifiDevDBInfo = wifiDevInfo.getWifiDevDBInfo();
            wifiDevDBInfo.setFactoryID(ManufactureInfo.getManuFactoryID(ObveRioApplication.getInstance()));
            wifiDevDBInfo.setUserID(userID);
            wifiDevDBInfo.setUserName(userName);
            getInstance().createOrModifyWifiDevInfo(wifiDevInfo, UpdateSource.FromMom);
        } else {
            // A new controller gets its serial number, MAC, factory ID, owner, a default name from
            // the string resources and protocol version V2, and is then created with source
            // FromUi.
            WifiDevDBInfo wifiDevDBInfo = new WifiDevDBInfo();
            wifiDevDBInfo.setSn(sn);
            wifiDevDBInfo.setFactoryID(ManufactureInfo.getManuFactoryID(ObveRioApplication.getInstance()));
            wifiDevDBInfo.setUserID(userID);
            wifiDevDBInfo.setUserName(userName);
            wifiDevDBInfo.setMacAddr(mac);
            wifiDevDBInfo.setMomName(ObveRioApplication.getInstance().getString(R.string.smart_hub));
            wifiDevDBInfo.setProtocolVersion(ProtocolUnit.ProtocolVersionV2);
            getInstance().createBaseControllerDBInfo(wifiDevDBInfo);
        }
    }

    /**
     * Wraps a bare base record in a new WifiDevInfo with no child data and stores it as a UI
     * change. If the serial number is already cached, only the base record is merged into that
     * controller.
     */
    public void createBaseControllerDBInfo(WifiDevDBInfo wifiDevDBInfo) {
        WifiDevInfo wifiDevInfo = new WifiDevInfo();
        wifiDevInfo.setWifiDevDBInfo(wifiDevDBInfo);
        createOrModifyWifiDevInfo(wifiDevInfo, UpdateSource.FromUi);
    }

    /**
     * Linear scan comparing stored MAC strings exactly, including letter case. With duplicate
     * MACs, which controller comes back depends on the map's iteration order.
     */
    public WifiDevInfo getWifiDevInfoViaMAC(String macAddr) {
        for (WifiDevInfo wifiDevInfo : wifiDevInfoConcurrentHashMap.values()) {
            WifiDevDBInfo wifiDevDBInfo = wifiDevInfo.getWifiDevDBInfo();
            if (wifiDevDBInfo.getMacAddr().equals(macAddr)) {
                return wifiDevInfo;
            }
        }
        return null;
    }

    public WifiDevInfo getWifiDevInfoViaMac(String macAddr) {
        for (WifiDevInfo wifiDevInfo : wifiDevInfoConcurrentHashMap.values()) {
            WifiDevDBInfo wifiDevDBInfo = wifiDevInfo.getWifiDevDBInfo();
            if (wifiDevDBInfo.getMacAddr().equals(macAddr)) {
                return wifiDevInfo;
            }
        }
        return null;
    }

    /**
     * Resolves through getWifiDevInfoViaMAC and unwraps the base record, giving null when no
     * controller has that MAC.
     */
    public WifiDevDBInfo getWifiDevDBInfoViaMac(String macAddr) {
        WifiDevInfo wifiDevInfo = getWifiDevInfoViaMAC(macAddr);
        return wifiDevInfo != null ? wifiDevInfo.getWifiDevDBInfo() : null;
    }

    /**
     * Sets every device and jack offline and switches every jack off in memory only. Nothing here
     * calls a create or modify method, so no change is written to Room.
     */
    public void clearJackState() {
        for (WifiDevInfo wifiDevInfo : wifiDevInfoConcurrentHashMap.values()) {
            for (DevDBInfo devDBInfo : wifiDevInfo.getDevDBInfoList()) {
                devDBInfo.setOnlineStatus(false);
            }
            for (JackDBInfo jackDBInfo : wifiDevInfo.getJackDBInfoList()) {
                jackDBInfo.setState(false);
                jackDBInfo.setOnlineStatus(false);
            }
        }
    }

    /**
     * Matches the owner by user name rather than by user ID, unlike the int overload, and uses the
     * same lexicographic serial-number sort.
     */
    public List<WifiDevDBInfo> getWifiDevDBInfoListForUser(String userName) {
        List<WifiDevDBInfo> wifiDevDBInfoList = new ArrayList<>();
        for (WifiDevInfo wifiDevInfo : wifiDevInfoConcurrentHashMap.values()) {
            if (wifiDevInfo.getWifiDevDBInfo().getUserName().equals(userName)) {
                wifiDevDBInfoList.add(wifiDevInfo.getWifiDevDBInfo());
            }
        }
        Collections.sort(wifiDevDBInfoList, (o1, o2) -> o1.getSn().compareTo(o2.getSn()));
        return wifiDevDBInfoList;
    }
}
