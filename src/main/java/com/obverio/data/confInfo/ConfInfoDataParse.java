/*
 * Brings the local configuration tables in line with a configuration snapshot from the server, and
 * gathers the local rows that are due for upload. confInfoParsing converts a JSON object into
 * ConfInfoData with Gson on a background thread, then passes each of its ten lists to its own
 * parse method. Each parse method builds a key-to-record map from the server list, asks
 * DBInfoHandler which keys to delete from the matching local map, deletes them, and then creates
 * or modifies every server record. Every table parsed after the WiFi devices is attached through
 * the WiFi device found by the record's serial number, so the call order matters: WiFi devices
 * come before their child tables, scenes before scene controls, and user actions before their
 * parameters. getConfInfoUpload reads the to-sync rows of the same ten tables into one
 * ConfInfoData.
 */
package com.obverio.data.confInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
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
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.areaTable.Area;
import com.obverio.data.roomStore.tables.deviceTable.Device;
import com.obverio.data.roomStore.tables.irParaTable.IrPara;
import com.obverio.data.roomStore.tables.jackTable.Jack;
import com.obverio.data.roomStore.tables.sceneControlTable.SceneControl;
import com.obverio.data.roomStore.tables.sceneTable.Scene;
import com.obverio.data.roomStore.tables.timerTable.Timer;
import com.obverio.data.roomStore.tables.userActionParaTable.UserActionPara;
import com.obverio.data.roomStore.tables.userActionTable.UserAction;
import com.obverio.data.roomStore.tables.wifiDeviceTable.WiFiDevice;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.network.momUpgrade.FwVersion;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.utility.KAsync;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Stateless holder of static sync helpers; its only state is the two constants below, and every
 * method reads or writes shared database singletons.
 */
public class ConfInfoDataParse {
    /**
     * Log tag used by every L.e call in this class, including the per-list size lines and the
     * invalid-data lines.
     */
    private static final String TAG = "ConfInfoDataParse";
    /**
     * Source passed to every create-or-modify call in the parse methods; the delete calls pass
     * UpdateSource.FromServer directly, which is the same value.
     */
    private static final UpdateSource updateSource = UpdateSource.FromServer;

    /**
     * Receiver for getConfInfoUpload; its single method is handed the assembled ConfInfoData and
     * is invoked on the background thread that built it.
     */
    public interface Callback{
        void getConfInfoUploadDone(ConfInfoData confInfoUploadData);
    }
    /**
     * Parses the JSON on a background thread and reports to the callback on the main thread. If
     * Gson throws JsonSyntaxException, the stack trace is printed and syncFailure runs. If Gson
     * returns null, no table is touched but syncSucceed still runs.
     */
    static void confInfoParsing(JSONObject data, ConfInfoSyncHandler.Callback callback)
    {
        // All Gson and database work runs off the main thread; only the sync result callbacks are
        // posted back to the main thread below.
        KAsync.Companion.background( () -> {
            // The JSONObject is turned back into a string because Gson parses text here, not an
            // org.json tree.
            String confInfoJson = data.toString();
            // Default Gson with no custom adapters, so JSON field names must match ConfInfoData's
            // field names for the lists to be filled.
            Gson gson = new GsonBuilder().create();
            try {
                L.e(TAG, "confInfoParsing begin");
                // A JsonSyntaxException can only come from this call, so when the catch branch
                // runs no table has been touched yet.
                ConfInfoData confInfoData = gson.fromJson(confInfoJson, ConfInfoData.class);
                L.e(TAG, "confInfoParsing cover JSON to ConfInfoData");
                // A null result skips all ten parse calls; each parse method also returns early on
                // its own null list, so a snapshot that lacks one list leaves that table as it is.
                if(confInfoData != null)
                {
                    // Areas are parsed first; their method does not look up a WiFi device, unlike
                    // every later call.
                    areaListParse(confInfoData.getArea());
                    // WiFi devices must be created before the next calls, because devices, jacks,
                    // timers, IR parameters, scenes and user actions are attached only through
                    // getWifiDevInfo(sn), and a record whose device is missing is logged and
                    // dropped.
                    wifiDeviceListParse(confInfoData.getWiFiDevice());
                    deviceListParse(confInfoData.getDevice());
                    jackListParse(confInfoData.getJack());
                    timerListParse(confInfoData.getTimer());
                    irParaListParse(confInfoData.getIrPara());
                    // Scenes are stored before scene controls, since sceneControlListParse needs
                    // an existing SceneInfo for each scene name.
                    sceneListParse(confInfoData.getScene());
                    sceneControlListParse(confInfoData.getSceneControl());
                    // User actions are stored before their parameters, since
                    // userActionParaListPara needs an existing UserActionInfo for each action
                    // index.
                    userActionListParse(confInfoData.getUserAction());
                    userActionParaListPara(confInfoData.getUserActionPara());
                }
                // syncSucceed is posted whether or not the parsed object was null; the callback
                // may be null, in which case the result is not reported.
                if( callback != null )
                {
                    KAsync.Companion.main(() -> {
                        callback.syncSucceed();
                        return null;
                    });
                }
                L.e(TAG, "confInfoParsing end");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                if( callback != null )
                {
                    KAsync.Companion.main(() -> {
                        callback.syncFailure();
                        return null;
                    });
                }
            }
            return null;
        });
    }

    /**
     * Collects every table's getAllToSync rows into a new ConfInfoData on a background thread and
     * hands it to the callback from that same thread, not from the main thread.
     */
    static void getConfInfoUpload(final Callback callback)
    {
        KAsync.Companion.background(() -> {
            ConfInfoData confInfoUploadData = new ConfInfoData();
            // Each setter gets the DAO's to-sync rows for one table; the ten reads run one after
            // another with no transaction shown around them.
            confInfoUploadData.setArea(DBRepository.getInstance().getAreaDao().getAllToSync());
            confInfoUploadData.setWiFiDevice(DBRepository.getInstance().getWiFiDeviceDao().getAllToSync());
            confInfoUploadData.setDevice(DBRepository.getInstance().getDeviceDao().getAllToSync());
            confInfoUploadData.setJack(DBRepository.getInstance().getJackDao().getAllToSync());
            confInfoUploadData.setTimer(DBRepository.getInstance().getTimerDao().getAllToSync());
            confInfoUploadData.setIrPara(DBRepository.getInstance().getIrParaDao().getAllToSync());
            confInfoUploadData.setScene(DBRepository.getInstance().getSceneDao().getAllToSync());
            confInfoUploadData.setSceneControl(DBRepository.getInstance().getSceneControlDao().getAllToSync());
            confInfoUploadData.setUserAction(DBRepository.getInstance().getUserActionDao().getAllToSync());
            confInfoUploadData.setUserActionPara(DBRepository.getInstance().getUserActionParaDao().getAllToSync());
            // A null callback means the assembled data is built and then discarded.
            if (callback != null) {
                callback.getConfInfoUploadDone(confInfoUploadData);
            }
            return null;
        });
    }

    /**
     * Reconciles areas: it builds a map of the server areas, keeps the local user's own areas when
     * the server sent none of them, deletes the keys that DBInfoHandler returns, writes the server
     * areas, and finishes with areaListValidCheck.
     */
    private static void areaListParse(List<Area> areaList)
    {
        if(areaList == null)
        {
            return;
        }

        L.e(TAG, "areaListParse : size = " + areaList.size());

        // Create AreaDBInfo concurrent hashMap.
        ConcurrentHashMap<String, AreaDBInfo> controlledAreaHashMap = new ConcurrentHashMap<>();
        // Areas with equal hash map keys collapse into one entry; the one later in the list wins
        // because put replaces the earlier value.
        for(int i = 0; i < areaList.size(); i++)
        {
            Area area = areaList.get(i);
            AreaDBInfo areaDBInfo = new AreaDBInfo(area);
            controlledAreaHashMap.put(areaDBInfo.getHashMapKey(), areaDBInfo);
        }
        // Local user area addition check.
        // If the server sends no area of the local user, the local ones are kept and marked for re-upload.
        int localUserSize = 0;
        // Without a local user, the check below is skipped and localUserSize stays 0; the write
        // loop then writes every area, because its localUserDBInfo == null test is true.
        UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if(localUserDBInfo != null) {
            for (Map.Entry<String, AreaDBInfo> entry : controlledAreaHashMap.entrySet()) {
                AreaDBInfo areaDBInfo = entry.getValue();
                // Counts the server areas owned by the local user; for example, 3 server areas
                // owned by user B while the local user is A gives localUserSize = 0.
                if (areaDBInfo.getUserName().equals(localUserDBInfo.getUserName())) {
                    localUserSize++;
                }
            }
            if (localUserSize == 0) {
                // Marks A's local areas for re-upload before they are read again, so the list read
                // on the next line is taken after the state change.
                localUserAreaTableReupload();
                // Putting A's local areas into the controlled map makes them part of the set
                // compared below; in the example the map grows from 3 to 3 plus A's local areas
                // before the delete keys are computed.
                List<AreaDBInfo> areaDBInfoListOfLocalUser = DatabaseHandler.getInstance().getAreaDBInfoListForUser(localUserDBInfo.getUserName());
                for (AreaDBInfo areaDBInfo : areaDBInfoListOfLocalUser) {
                    controlledAreaHashMap.put(areaDBInfo.getHashMapKey(), areaDBInfo);
                }
            }
        }
        // Compare and delete in local database.
        ConcurrentHashMap<String, AreaDBInfo> localAreaHashMap =
                DatabaseHandler.getInstance().getAreaDBInfoConcurrentHashMap();

        // The returned key set is deleted from the local tables with the server as the source; the
        // map passed as the second argument already includes any local-user areas added above.
        Set<String> deleteHashMapKeys =
                DBInfoHandler.dbInfoHashMapCompareAndDelete(localAreaHashMap, controlledAreaHashMap);
        DatabaseHandler.getInstance().deleteAreaDBInfoViaKeySet(deleteHashMapKeys, UpdateSource.FromServer);
        // Create or modify Area DB Info.
        for( Map.Entry<String, AreaDBInfo> entry : controlledAreaHashMap.entrySet() )
        {
            AreaDBInfo areaDBInfo = entry.getValue();
            // Skip the local user's areas when the server sent none of them; they were taken from the local database.
            if(localUserSize != 0 || localUserDBInfo == null ||
                    !localUserDBInfo.getUserName().equals(areaDBInfo.getUserName())) {
                // Written when the server did send local-user areas, when there is no local user,
                // or when the area belongs to another user; in the example only B's 3 areas are
                // written, while A's stay as they were, apart from the state set above.
                DatabaseHandler.getInstance().createOrModifyAreaDBInfo(areaDBInfo, updateSource);
            }
        }

        // Runs after all deletions and writes, so it checks the final set of local areas.
        DatabaseHandler.getInstance().areaListValidCheck();
    }

    /**
     * Sets OPERATION_STATE_MODIFY on every local area owned by the local user. Does nothing when
     * there is no local user.
     */
    private static void localUserAreaTableReupload()
    {
        UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if(localUserDBInfo != null) {
            List<AreaDBInfo> areaDBInfoListOfLocalUser = DatabaseHandler.getInstance()
                    .getAreaDBInfoListForUser(localUserDBInfo.getUserName());

            for (AreaDBInfo areaDBInfo : areaDBInfoListOfLocalUser) {
                // Each area owned by the local user is set to the modify state through
                // DatabaseHandler, one call per area.
                DatabaseHandler.getInstance().modifyAreaDBInfoOperationState(areaDBInfo, ProtocolUnit.OPERATION_STATE_MODIFY);
            }
        }
    }

    /**
     * Reconciles WiFi devices, which are the parents every later table is attached to; no parent
     * lookup is needed here.
     */
    private static void wifiDeviceListParse(List<WiFiDevice> wiFiDeviceList)
    {
        if(wiFiDeviceList == null)
        {
            return;
        }

        L.e(TAG, "wifiDeviceListParse : size = " + wiFiDeviceList.size());

        // Create WiFiDevice concurrent hashMap.
        ConcurrentHashMap<String, WifiDevDBInfo> controlledDeviceHashMap = new ConcurrentHashMap<>();
        for(int i = 0; i < wiFiDeviceList.size(); i++)
        {
            WiFiDevice device = wiFiDeviceList.get(i);
            WifiDevDBInfo wifiDevDBInfo =  new WifiDevDBInfo(device);
            // Duplicate keys in the server list keep only the last device, as in the other parse
            // methods.
            controlledDeviceHashMap.put(wifiDevDBInfo.getHashMapKey(), wifiDevDBInfo);
        }
        // Compare and delete in local database.
        ConcurrentHashMap<String, WifiDevDBInfo> localDeviceHashMap =
            DatabaseHandler.getInstance().getWifiDevDBInfoConcurrentHashMap();

            Set<String> deleteHashMapKeys =
                DBInfoHandler.dbInfoHashMapCompareAndDelete(localDeviceHashMap, controlledDeviceHashMap);
            // Deletions run before the create-or-modify loop, so every key in the server map is
            // written afterwards, whether or not it was a delete candidate.
            DatabaseHandler.getInstance().deleteWifiDevInfoViaKeySet(deleteHashMapKeys, UpdateSource.FromServer);
        // Create or modify WiFi device info.
        Iterator<Map.Entry<String, WifiDevDBInfo>> controlledHashMapIterator
                = controlledDeviceHashMap.entrySet().iterator();
        while (controlledHashMapIterator.hasNext())
        {
            Map.Entry<String, WifiDevDBInfo> controlledEntry = controlledHashMapIterator.next();
            WifiDevDBInfo wifiDevDBInfo = controlledEntry.getValue();

            // Each server device is wrapped in a fresh WifiDevInfo that holds only its DB info and
            // is handed to createOrModifyWifiDevInfo, which decides between creating and
            // modifying.
            WifiDevInfo wifiDevInfo = new WifiDevInfo();
            wifiDevInfo.setWifiDevDBInfo(wifiDevDBInfo);
            DatabaseHandler.getInstance().createOrModifyWifiDevInfo(wifiDevInfo, updateSource);
        }
    }

    /**
     * Reconciles devices: after the delete step, each device is stored through the WiFi device
     * that owns its serial number.
     */
    private static void deviceListParse(List<Device> deviceList)
    {
        if(deviceList == null)
        {
            return;
        }

        L.e(TAG, "deviceListParse : size = " + deviceList.size());

        // Create Device concurrent hashMap.
        ConcurrentHashMap<String, DevDBInfo> controlledDeviceHashMap = new ConcurrentHashMap<>();
        for(int i = 0; i < deviceList.size(); i++)
        {
            Device device = deviceList.get(i);
            DevDBInfo devDBInfo = new DevDBInfo(device);
            controlledDeviceHashMap.put(devDBInfo.getHashMapKey(), devDBInfo);
        }
        // Compare and delete in local database.
        ConcurrentHashMap<String, DevDBInfo> localDeviceHashMap =
                DatabaseHandler.getInstance().getDevDBInfoHashMap();
        Set<String> deleteHashMapKeys =
                DBInfoHandler.dbInfoHashMapCompareAndDelete(localDeviceHashMap, controlledDeviceHashMap);
        DatabaseHandler.getInstance().deleteDevDBInfoViaKeySet(deleteHashMapKeys, UpdateSource.FromServer);
        // Create or modify Device DB Info.
        Iterator<Map.Entry<String, DevDBInfo>> controlledHashMapIterator
                = controlledDeviceHashMap.entrySet().iterator();
        while (controlledHashMapIterator.hasNext())
        {
            Map.Entry<String, DevDBInfo> controlledEntry = controlledHashMapIterator.next();
            DevDBInfo device = controlledEntry.getValue();
            // The parent is looked up by serial number in the WiFi devices stored earlier in this
            // same sync; without one, the device is only logged.
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(device.getSn());
            if(wifiDevInfo != null) {
                wifiDevInfo.createOrModifyDevDBInfo(device, updateSource);
                // For Mom & Son devices, sync the firmware version of the first device to the WiFi device.
                if(ProtocolUnit.isMomSonDev(device.getDevType()) && device.getDevIndex() == 0)
                {
                    // For a Mom & Son device type, only the device with index 0 copies its
                    // firmware version, wrapped in a FwVersion, onto the WiFi device's DB info
                    // object; any other index leaves that version unchanged.
                    FwVersion fwVersion = new FwVersion(device.getFwVersion());
                    wifiDevInfo.getWifiDevDBInfo().setFwVersion(fwVersion);
                }
            }
            else
            {
                // The logged text holds the record's simple class name and its toString output; no
                // write happens for this record.
                L.e(TAG, device.getClass().getSimpleName() + ": invalid data!! " + device.toString());
            }
        }
    }

    /**
     * Reconciles jacks the same way as devices: delete the keys DBInfoHandler returns, then store
     * each jack through the WiFi device that owns its serial number.
     */
    private static void jackListParse(List<Jack> jackList)
    {
        if(jackList == null)
        {
            return;
        }

        L.e(TAG, "jackListParse : size = " + jackList.size());

        // Create Jack concurrent hashMap.
        ConcurrentHashMap<String, JackDBInfo> controlledDeviceHashMap = new ConcurrentHashMap<>();
        for(int i = 0; i < jackList.size(); i++)
        {
            Jack jack = jackList.get(i);
            JackDBInfo jackDBInfo = new JackDBInfo(jack);
            controlledDeviceHashMap.put(jackDBInfo.getHashMapKey(), jackDBInfo);
        }
        // Compare and delete in local database.
        ConcurrentHashMap<String, JackDBInfo> localDeviceHashMap =
                DatabaseHandler.getInstance().getJackDBInfoHashMap();
        Set<String> deleteHashMapKeys =
                DBInfoHandler.dbInfoHashMapCompareAndDelete(localDeviceHashMap, controlledDeviceHashMap);
        DatabaseHandler.getInstance().deleteJackDBInfoViaKeySet(deleteHashMapKeys, UpdateSource.FromServer);
        // Create or modify Jack DB Info.
        Iterator<Map.Entry<String, JackDBInfo>> controlledHashMapIterator
                = controlledDeviceHashMap.entrySet().iterator();
        while (controlledHashMapIterator.hasNext())
        {
            Map.Entry<String, JackDBInfo> controlledEntry = controlledHashMapIterator.next();
            JackDBInfo jack = controlledEntry.getValue();
            // A jack whose serial number has no WiFi device in the local tables is only logged.
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(jack.getSn());
            if(wifiDevInfo != null) {
                wifiDevInfo.createOrModifyJackDBInfo(jack, updateSource);
            }
            else
            {
                L.e(TAG, jack.getClass().getSimpleName() + ": invalid data!! " + jack.toString());
            }
        }
    }

    /**
     * Reconciles timers: the delete step, then each timer is stored through its WiFi device, found
     * by serial number.
     */
    private static void timerListParse(List<Timer> timerList)
    {
        if(timerList == null)
        {
            return;
        }

        L.e(TAG, "timerListParse : size = " + timerList.size());

        // Create Timer concurrent hashMap.
        ConcurrentHashMap<String, TimerDBInfo> controlledDeviceHashMap = new ConcurrentHashMap<>();
        for(int i = 0; i < timerList.size(); i++)
        {
            Timer timer = timerList.get(i);
            TimerDBInfo timerDBInfo = new TimerDBInfo(timer);
            controlledDeviceHashMap.put(timerDBInfo.getHashMapKey(), timerDBInfo);
        }
        // Compare and delete in local database.
        ConcurrentHashMap<String, TimerDBInfo> localDeviceHashMap =
                DatabaseHandler.getInstance().getTimerDBInfoHashMap();
        Set<String> deleteHashMapKeys =
                DBInfoHandler.dbInfoHashMapCompareAndDelete(localDeviceHashMap, controlledDeviceHashMap);
        DatabaseHandler.getInstance().deleteTimerDBInfoViaKeySet(deleteHashMapKeys, UpdateSource.FromServer);
        // Create or modify Timer DB Info.
        Iterator<Map.Entry<String, TimerDBInfo>> controlledHashMapIterator
                = controlledDeviceHashMap.entrySet().iterator();
        while (controlledHashMapIterator.hasNext())
        {
            Map.Entry<String, TimerDBInfo> controlledEntry = controlledHashMapIterator.next();
            TimerDBInfo timer = controlledEntry.getValue();
            // Timers are attached only through an existing WiFi device; a missing one means the
            // timer is logged and skipped.
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(timer.getSn());
            if(wifiDevInfo != null) {
                wifiDevInfo.createOrModifyTimerDBInfo(timer, updateSource);
            }
            else
            {
                L.e(TAG, timer.getClass().getSimpleName() + ": invalid data!! " + timer.toString());
            }
        }
    }

    /**
     * Reconciles IR parameter records: the delete step, then each record is stored through its
     * WiFi device, found by serial number.
     */
    private static void irParaListParse(List<IrPara> irParaList)
    {
        if(irParaList == null)
        {
            return;
        }

        L.e(TAG, "irParaListParse : size = " + irParaList.size());

        // Create IR parameter concurrent hashMap.
        ConcurrentHashMap<String, IRParaDBInfo> controlledDeviceHashMap = new ConcurrentHashMap<>();
        for(int i = 0; i < irParaList.size(); i++)
        {
            IrPara irPara = irParaList.get(i);
            IRParaDBInfo irParaDBInfo = new IRParaDBInfo(irPara);
            controlledDeviceHashMap.put(irParaDBInfo.getHashMapKey(), irParaDBInfo);
        }
        // Compare and delete in local database.
        ConcurrentHashMap<String, IRParaDBInfo> localDeviceHashMap =
                DatabaseHandler.getInstance().getIrParaDBInfoHashMap();
        Set<String> deleteHashMapKeys =
                DBInfoHandler.dbInfoHashMapCompareAndDelete(localDeviceHashMap, controlledDeviceHashMap);
        DatabaseHandler.getInstance().deleteIrParaDBInfoViaKeySet(deleteHashMapKeys, UpdateSource.FromServer);
        // Create or modify IR parameter DB Info.
        Iterator<Map.Entry<String, IRParaDBInfo>> controlledHashMapIterator
                = controlledDeviceHashMap.entrySet().iterator();
        while (controlledHashMapIterator.hasNext())
        {
            Map.Entry<String, IRParaDBInfo> controlledEntry = controlledHashMapIterator.next();
            IRParaDBInfo irParaDBInfo = controlledEntry.getValue();
            // The IR parameter record's serial number picks the owning WiFi device; a record
            // without one is logged and not written.
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(irParaDBInfo.getSn());
            if(wifiDevInfo != null) {
                wifiDevInfo.createOrModifyIrParaDBInfo(irParaDBInfo, updateSource);
            }
            else
            {
                L.e(TAG, irParaDBInfo.getClass().getSimpleName() + ": invalid data!! " + irParaDBInfo.toString());
            }
        }
    }

    /**
     * Reconciles scenes: each scene is merged into the SceneInfo its WiFi device already holds
     * under the same scene name, or into a new SceneInfo, and then stored.
     */
    private static void sceneListParse(List<Scene> sceneList)
    {
        if(sceneList == null)
        {
            return;
        }

        L.e(TAG, "sceneListParse : size = " + sceneList.size());

        // Create Scene concurrent hashMap.
        ConcurrentHashMap<String, SceneDBInfo> controlledDeviceHashMap = new ConcurrentHashMap<>();
        for(int i = 0; i < sceneList.size(); i++)
        {
            Scene scene = sceneList.get(i);
            SceneDBInfo sceneDBInfo = new SceneDBInfo(scene);
            controlledDeviceHashMap.put(sceneDBInfo.getHashMapKey(), sceneDBInfo);
        }
        // Compare and delete in local database.
        ConcurrentHashMap<String, SceneDBInfo> localDeviceHashMap =
                DatabaseHandler.getInstance().getSceneDBInfoHashMap();
        Set<String> deleteHashMapKeys =
                DBInfoHandler.dbInfoHashMapCompareAndDelete(localDeviceHashMap, controlledDeviceHashMap);
        DatabaseHandler.getInstance().deleteSceneInfoViaKeySet(deleteHashMapKeys,  UpdateSource.FromServer);
        // Create or modify Scene info.
        Iterator<Map.Entry<String, SceneDBInfo>> controlledHashMapIterator
                = controlledDeviceHashMap.entrySet().iterator();
        while (controlledHashMapIterator.hasNext())
        {
            Map.Entry<String, SceneDBInfo> controlledEntry = controlledHashMapIterator.next();
            SceneDBInfo sceneDBInfo = controlledEntry.getValue();
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sceneDBInfo.getSn());
            if(wifiDevInfo != null) {
                // Looking up an existing SceneInfo by name means an update replaces only its scene
                // DB info and reuses the existing object, instead of replacing it with a new one.
                SceneInfo sceneInfo = wifiDevInfo.getSceneInfo(sceneDBInfo.getSceneName());
                if( sceneInfo == null )
                {
                    sceneInfo = new SceneInfo();
                }
                // Both the reused and the new SceneInfo get the server's scene record before
                // createOrModifySceneInfo decides between creating and modifying.
                sceneInfo.setSceneDBInfo(sceneDBInfo);
                wifiDevInfo.createOrModifySceneInfo(sceneInfo, updateSource);
            }
            else
            {
                L.e(TAG, sceneDBInfo.getClass().getSimpleName() + ": invalid data!! " + sceneDBInfo.toString());
            }
        }
    }

    /**
     * Reconciles scene controls; each one needs both a WiFi device for its serial number and a
     * SceneInfo on that device for its scene name.
     */
    private static void sceneControlListParse(List<SceneControl> sceneControlList)
    {
        if(sceneControlList == null)
        {
            return;
        }

        L.e(TAG, "sceneControlListParse : size = " + sceneControlList.size());

        // Create SceneControl concurrent hashMap.
        ConcurrentHashMap<String, SceneControlDBInfo> controlledDeviceHashMap = new ConcurrentHashMap<>();
        for(int i = 0; i < sceneControlList.size(); i++)
        {
            SceneControl sceneControl = sceneControlList.get(i);
            SceneControlDBInfo sceneControlDBInfo = new SceneControlDBInfo(sceneControl);
            controlledDeviceHashMap.put(sceneControlDBInfo.getHashMapKey(), sceneControlDBInfo);
        }
        // Compare and delete in local database.
        ConcurrentHashMap<String, SceneControlDBInfo> localDeviceHashMap =
                DatabaseHandler.getInstance().getSceneControlDBInfoHashMap();
        Set<String> deleteHashMapKeys =
                DBInfoHandler.dbInfoHashMapCompareAndDelete(localDeviceHashMap, controlledDeviceHashMap);
        DatabaseHandler.getInstance().deleteSceneControlDBInfoViaKeySet(deleteHashMapKeys,  UpdateSource.FromServer);
        // Create or modify SceneControl DB Info.
        Iterator<Map.Entry<String, SceneControlDBInfo>> controlledHashMapIterator
                = controlledDeviceHashMap.entrySet().iterator();
        while (controlledHashMapIterator.hasNext())
        {
            Map.Entry<String, SceneControlDBInfo> controlledEntry = controlledHashMapIterator.next();
            SceneControlDBInfo sceneControlDBInfo = controlledEntry.getValue();
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sceneControlDBInfo.getSn());
            if(wifiDevInfo != null) {
                // The scene is matched by name within the WiFi device, so a scene control naming a
                // scene that sceneListParse did not store is rejected.
                SceneInfo sceneInfo = wifiDevInfo.getSceneInfo(sceneControlDBInfo.getSceneName());
                if( sceneInfo != null )
                {
                    // The control is written through its SceneInfo, not through the WiFi device,
                    // unlike the other child tables.
                    sceneInfo.createOrModifySceneControlDBInfo(sceneControlDBInfo, updateSource);
                }
                else
                {
                    L.e(TAG, sceneControlDBInfo.getClass().getSimpleName() + ": invalid data!! no sceneName!! " + sceneControlDBInfo.toString());
                }
            }
            else
            {
                L.e(TAG, sceneControlDBInfo.getClass().getSimpleName() + ": invalid data!! " + sceneControlDBInfo.toString());
            }
        }
    }

    /**
     * Reconciles user actions: each is merged into the UserActionInfo its WiFi device holds for
     * the same action index, or into a new one, and then stored.
     */
    private static void userActionListParse(List<UserAction> userActionList)
    {
        if(userActionList == null)
        {
            return;
        }

        L.e(TAG, "userActionListParse : size = " + userActionList.size());

        // Create UserAction concurrent hashMap.
        ConcurrentHashMap<String, UserActionDBInfo> controlledDeviceHashMap = new ConcurrentHashMap<>();
        for(int i = 0; i < userActionList.size(); i++)
        {
            UserAction userAction = userActionList.get(i);
            UserActionDBInfo userActionDBInfo = new UserActionDBInfo(userAction);
            controlledDeviceHashMap.put(userActionDBInfo.getHashMapKey(), userActionDBInfo);
        }
        // Compare and delete in local database.
        ConcurrentHashMap<String, UserActionDBInfo> localDeviceHashMap =
                DatabaseHandler.getInstance().getUserActionDBInfoHashMap();
        Set<String> deleteHashMapKeys =
                DBInfoHandler.dbInfoHashMapCompareAndDelete(localDeviceHashMap, controlledDeviceHashMap);
        DatabaseHandler.getInstance().deleteUserActionInfoViaKeySet(deleteHashMapKeys, UpdateSource.FromServer);
        // Create or modify UserAction info.
        Iterator<Map.Entry<String, UserActionDBInfo>> controlledHashMapIterator
                = controlledDeviceHashMap.entrySet().iterator();
        while (controlledHashMapIterator.hasNext())
        {
            Map.Entry<String, UserActionDBInfo> controlledEntry = controlledHashMapIterator.next();
            UserActionDBInfo userActionDBInfo = controlledEntry.getValue();
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(userActionDBInfo.getSn());
            if(wifiDevInfo != null) {
                // Reusing the UserActionInfo found by action index means an update replaces only
                // its DB info and reuses the existing object.
                UserActionInfo userActionInfo = wifiDevInfo.getUserActionInfo(userActionDBInfo.getActionIndex());
                if( userActionInfo == null )
                {
                    userActionInfo = new UserActionInfo();
                }
                userActionInfo.setUserActionDBInfo(userActionDBInfo);
                wifiDevInfo.createOrModifyUserActionInfo(userActionInfo, updateSource);
            }
            else
            {
                L.e(TAG, userActionDBInfo.getClass().getSimpleName() + ": invalid data!! " + userActionDBInfo.toString());
            }
        }
    }

    /**
     * Reconciles user action parameters; each needs a WiFi device for its serial number and a
     * UserActionInfo on that device for its action index.
     */
    private static void userActionParaListPara(List<UserActionPara> userActionParaList)
    {
        if(userActionParaList == null)
        {
            return;
        }

        L.e(TAG, "userActionParaListPara : size = " + userActionParaList.size());

        // Create UserActionPara concurrent hashMap.
        ConcurrentHashMap<String, UserActionParaDBInfo> controlledDeviceHashMap = new ConcurrentHashMap<>();
        for(int i = 0; i < userActionParaList.size(); i++)
        {
            UserActionPara userActionPara = userActionParaList.get(i);
            UserActionParaDBInfo userActionParaDBInfo = new UserActionParaDBInfo(userActionPara);
            controlledDeviceHashMap.put(userActionParaDBInfo.getHashMapKey(), userActionParaDBInfo);
        }
        // Compare and delete in local database.
        ConcurrentHashMap<String, UserActionParaDBInfo> localDeviceHashMap =
                DatabaseHandler.getInstance().getUserActionParaDBInfoHashMap();
        Set<String> deleteHashMapKeys =
                DBInfoHandler.dbInfoHashMapCompareAndDelete(localDeviceHashMap, controlledDeviceHashMap);
        DatabaseHandler.getInstance().deleteUserActionParaDBInfoViaKeySet(deleteHashMapKeys,  UpdateSource.FromServer);
        // Create or modify UserActionPara DB Info.
        Iterator<Map.Entry<String, UserActionParaDBInfo>> controlledHashMapIterator
                = controlledDeviceHashMap.entrySet().iterator();
        while (controlledHashMapIterator.hasNext())
        {
            Map.Entry<String, UserActionParaDBInfo> controlledEntry = controlledHashMapIterator.next();
            UserActionParaDBInfo userActionParaDBInfo = controlledEntry.getValue();
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(userActionParaDBInfo.getSn());
            if(wifiDevInfo != null) {
                // The action index must match an action that the WiFi device holds after
                // userActionListParse has run; otherwise the parameter is logged with no
                // actionIndex and skipped.
                UserActionInfo userActionInfo = wifiDevInfo.getUserActionInfo(userActionParaDBInfo.getActionIndex());
                if( userActionInfo != null )
                {
                    // The parameter is written through its UserActionInfo, the same way scene
                    // controls are written through their SceneInfo.
                    userActionInfo.createOrModifyUserActionParaDBInfo(userActionParaDBInfo, updateSource);
                }
                else
                {
                    L.e(TAG, userActionParaDBInfo.getClass().getSimpleName() + ": invalid data!! no actionIndex " + userActionParaDBInfo.toString());
                }
            }
            else
            {
                L.e(TAG, userActionParaDBInfo.getClass().getSimpleName() + ": invalid data!! " + userActionParaDBInfo.toString());
            }
        }
    }
}
