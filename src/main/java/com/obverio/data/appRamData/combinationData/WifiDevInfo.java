/*
 * Holds in memory every record that belongs to one wifi device, identified by the sn of its
 * WifiDevDBInfo: its devices, jacks, timers, IR parameters, scenes with their scene controls, and
 * user actions with their parameters. Each kind lives in its own ConcurrentHashMap, keyed by a
 * string built from the sn plus the record's index fields, so lookups only find records of this
 * device. Records arrive from Room rows through the loadXxxFromDB methods, which keep only rows
 * whose sn matches, and later changes go through createOrModify methods that delegate to
 * DBInfoHandler along with an UpdateSource. Removal has two forms: a SetToDeleteState call marks a
 * record and drops it from its map, while a Delete call calls delete on the record and drops it.
 * Deleting a device cascades to its jacks and from each jack to scene controls, timers, IR
 * parameters and air quality history, in that order.
 */
package com.obverio.data.appRamData.combinationData;

import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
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
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.deviceTable.Device;
import com.obverio.data.roomStore.tables.irParaTable.IrPara;
import com.obverio.data.roomStore.tables.jackTable.Jack;
import com.obverio.data.roomStore.tables.sceneControlTable.SceneControl;
import com.obverio.data.roomStore.tables.sceneTable.Scene;
import com.obverio.data.roomStore.tables.timerTable.Timer;
import com.obverio.data.roomStore.tables.userActionParaTable.UserActionPara;
import com.obverio.data.roomStore.tables.userActionTable.UserAction;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.network.momUpgrade.FwVersion;
import com.obverio.protocol.ProtocolUnit;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// mom设备的组合信息
public class WifiDevInfo {

    /**
     * Log tag passed to L.w when addCameraDev gives up, so warnings show this class's simple name.
     */
    private static final String TAG = WifiDevInfo.class.getSimpleName();

    /**
     * Not final because setWifiDevDBInfo can swap it. Every key lookup in this class reads its sn,
     * so replacing it changes which entries the getters can find, while maps filled earlier keep
     * their old keys.
     */
    private WifiDevDBInfo wifiDevDBInfo; // mom设备info
    /**
     * Entries are stored under getHashMapKey(). getDevDBInfo rebuilds the key from this device's
     * sn, devType and devIndex, so a record is found only when both forms agree.
     */
    private final ConcurrentHashMap<String, DevDBInfo> devDBInfoConcurrentHashMap; // mom设备下属的设备info

    /**
     * Keyed by sn, devType and jackIndex, the same form that getJackDBInfo rebuilds for lookups.
     */
    private final ConcurrentHashMap<String, JackDBInfo> jackDBInfoConcurrentHashMap; // mom设备下属设备的jack信息
    /**
     * Keyed by sn, timerIndex and timerType. The same timerIndex can therefore exist once per
     * timer type.
     */
    private final ConcurrentHashMap<String, TimerDBInfo> timerDBInfoConcurrentHashMap; // 所有定时器信息
    /**
     * Keyed by sn, devType, jackIndex and irIndex, so one jack can own several IR entries that
     * differ only by irIndex.
     */
    private final ConcurrentHashMap<String, IRParaDBInfo> irParaDBInfoConcurrentHashMap; // 所有红外控制信息
    /**
     * Keyed by the scene record's own key, built from sn and scene name. Each value bundles the
     * scene record with its list of scene controls.
     */
    private final ConcurrentHashMap<String, SceneInfo> sceneInfoConcurrentHashMap; // 所有场景信息
    /**
     * Keyed by sn and actionIndex. Each value holds one user action record together with its
     * parameter records.
     */
    private final ConcurrentHashMap<String, UserActionInfo> userActionInfoConcurrentHashMap; // 所有用户操作信息

    /**
     * Created once in the constructor and never reassigned, so callers of getOnlineStatus always
     * get the same instance.
     */
    private final ControllerOnlineStatus onlineStatus;


    /**
     * Starts with empty maps and a fresh device record. The load methods filter rows by that
     * record's sn, so the sn has to be set before any loading.
     */
    public WifiDevInfo() {
        wifiDevDBInfo = new WifiDevDBInfo();
        devDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        jackDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        timerDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        irParaDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
        sceneInfoConcurrentHashMap = new ConcurrentHashMap<>();
        userActionInfoConcurrentHashMap = new ConcurrentHashMap<>();

        onlineStatus = new ControllerOnlineStatus();
    }

    /**
     * Hands every record still owned by "default_user" to the given user and saves each one again
     * with source FromUi. getUserName() is called on each record before the comparison, so every
     * record must have a non-null user name. Records that belong to other users are left
     * untouched.
     */
    public void switchToDefaultUserInfo(UserDBInfo userDBInfo) {

        // The loop writes back into the same map it is walking. ConcurrentHashMap iterators are
        // weakly consistent, so this does not throw ConcurrentModificationException.
        for (Map.Entry<String, DevDBInfo> entry : devDBInfoConcurrentHashMap.entrySet()) {
            DevDBInfo devDBInfo = entry.getValue();
            if (devDBInfo.getUserName().equals("default_user")) {
                devDBInfo.setUserID(userDBInfo.getUserID());
                devDBInfo.setUserName(userDBInfo.getUserName());
                createOrModifyDevDBInfo(devDBInfo, UpdateSource.FromUi);
            }
        }

        for (Map.Entry<String, JackDBInfo> entry : jackDBInfoConcurrentHashMap.entrySet()) {
            JackDBInfo jackDBInfo = entry.getValue();
            if (jackDBInfo.getUserName().equals("default_user")) {
                jackDBInfo.setUserID(userDBInfo.getUserID());
                jackDBInfo.setUserName(userDBInfo.getUserName());
                createOrModifyJackDBInfo(jackDBInfo, UpdateSource.FromUi);
            }
        }

        for (Map.Entry<String, IRParaDBInfo> entry : irParaDBInfoConcurrentHashMap.entrySet()) {
            IRParaDBInfo irParaDBInfo = entry.getValue();
            if (irParaDBInfo.getUserName().equals("default_user")) {
                irParaDBInfo.setUserID(userDBInfo.getUserID());
                irParaDBInfo.setUserName(userDBInfo.getUserName());
                createOrModifyIrParaDBInfo(irParaDBInfo, UpdateSource.FromUi);
            }
        }

        for (Map.Entry<String, TimerDBInfo> entry : timerDBInfoConcurrentHashMap.entrySet()) {
            TimerDBInfo timerDBInfo = entry.getValue();
            if (timerDBInfo.getUserName().equals("default_user")) {
                timerDBInfo.setUserID(userDBInfo.getUserID());
                timerDBInfo.setUserName(userDBInfo.getUserName());
                createOrModifyTimerDBInfo(timerDBInfo, UpdateSource.FromUi);
            }
        }

        // Scenes and user actions are composites, so each one applies the same switch to its own
        // inner records.
        for (Map.Entry<String, SceneInfo> entry : sceneInfoConcurrentHashMap.entrySet()) {
            SceneInfo sceneInfo = entry.getValue();
            sceneInfo.switchToDefaultUserInfo(userDBInfo);
        }

        for (Map.Entry<String, UserActionInfo> entry : userActionInfoConcurrentHashMap.entrySet()) {
            UserActionInfo userActionInfo = entry.getValue();
            userActionInfo.switchToDefaultUserInfo(userDBInfo);
        }
    }

    // 控制设备体系中，一个wifi路由器下属很多开关，可以理解wifi设备是父类，就是主机
    // 这个函数是针对devType设备下目前设备的安装状态
    // wifi设备下属的设备的设备类型是确定的，同时devIndex[0~63]也是确定，一个近距离无线网络类的devType对应64个devIndex,devIndex是不能写错的
    public List<Boolean> getDeviceInstallBooleanList(String sn, int devType) {
        // Builds a bitmap of the devIndex values in use for this sn and devType. For example,
        // devices at indexes 0 and 2 give 0b101 = 5. Java masks a long shift count to its low six
        // bits, so a devIndex of 64 would set bit 0 again. A repeated devIndex sets the same bit
        // twice with no effect.
        long boolLongBitCode = 0;
        for (Map.Entry<String, DevDBInfo> entry : devDBInfoConcurrentHashMap.entrySet()) {
            DevDBInfo devDBInfo = entry.getValue();
            if ((devDBInfo.getSn().equals(sn)) && (devDBInfo.getDevType() == devType)) {
                boolLongBitCode |= (1L << devDBInfo.getDevIndex());
            }
        }

        // devIndex最大值为63，所以merBit取64
        return CommonFunc.long2BooleanList(boolLongBitCode, 64);
    }

    /**
     * Returns the new devIndex, or -1 when a camera with the same DID is already present or no
     * free devIndex is left. On success it adds one device record and one jack record, both saved
     * with source FromUi.
     */
    public int addCameraDev(int devType, String cameraWholeDID) {
        // The duplicate check only looks at device types that ProtocolUnit.isCamera accepts,
        // comparing each one's devRemark with the DID.
        DevDBInfo cameraDevDBInfo = getCameraDevDBInfo(cameraWholeDID);
        if (cameraDevDBInfo != null) {
            L.w(TAG, "Camera " + cameraWholeDID + " already exist!");
            return -1;
        }

        String sn = getWifiDevDBInfo().getSn();
        // Takes the first free slot from the 64-entry install list. With indexes 0 and 1 taken the
        // result is 2. A negative result is treated as meaning no slot is free.
        int devIndex = CommonFunc.getBoolListFirstFalseIndex(getDeviceInstallBooleanList(sn, devType));
        if (devIndex < 0) {
            L.w(TAG, "Can not found valid devIndex for add dev " + devIndex);
            return -1;
        }

        // The owner comes from the user tied to the currently selected sn, not from this device's
        // sn. When no such user exists, the new records get userID 0 and an empty user name.
        UserDBInfo userDBInfo = UserHandler.getInstance().getUserDBInfoViaSn(SelectedInfoHandler.getInstance().getSelectedSn());
        int userID = 0;
        String userName = "";
        if (userDBInfo != null) {
            userID = userDBInfo.getUserID();
            userName = userDBInfo.getUserName();
        }

        // The camera's whole DID goes into the new record so that later calls to
        // getCameraDevDBInfo, which match on devRemark, can find the camera again.
        DevDBInfo devDBInfo = new DevDBInfo(0,
                userID,
                userName,
                1,
                sn,
                devType,
                devIndex,
                cameraWholeDID,
                "");
        createOrModifyDevDBInfo(devDBInfo, UpdateSource.FromUi);

        // 新加上来添加jack信息
        JackDBInfo jackDBInfo =
                new JackDBInfo(userName, sn, devType, devIndex, devIndex);
        createOrModifyJackDBInfo(jackDBInfo, UpdateSource.FromUi);

        return devDBInfo.getDevIndex();
    }

    /**
     * Marks every device of the given devType as deleted, whatever its devIndex, along with
     * everything that deviceSetToDeleteState cascades to.
     */
    public void setAllDeviceToDeleteStateBaseOnDevType(int devType) {

        // 先记录，再删除
        List<DevDBInfo> devDBInfoList = new ArrayList<>();

        // Matching devices are first copied into a separate list, because deviceSetToDeleteState
        // removes entries from the map this loop reads.
        for (Map.Entry<String, DevDBInfo> entry : devDBInfoConcurrentHashMap.entrySet()) {
            DevDBInfo devDBInfo = entry.getValue();
            if (devDBInfo.getDevType() == devType) {
                devDBInfoList.add(devDBInfo);
            }
        }

        // Takes devices from the front of the list one at a time until the list is empty. Each
        // device is looked up again by devType and devIndex inside deviceSetToDeleteState.
        while (devDBInfoList.size() > 0) {
            DevDBInfo devDBInfo = devDBInfoList.get(0);
            deviceSetToDeleteState(devDBInfo.getDevType(), devDBInfo.getDevIndex());
            devDBInfoList.remove(0);
        }
    }

    /**
     * Does nothing when no device matches. Otherwise each of the device's jacks is marked deleted
     * and removed, then every scene control, timer and IR entry that points at that jack, then air
     * quality history for meter jacks. The device itself goes last.
     */
    public void deviceSetToDeleteState(int devType, int devIndex) {
        DevDBInfo devDBInfo = getDevDBInfo(devType, devIndex);
        if (devDBInfo == null) {
            return;
        }
        // 通过devDBInfo去获取所有jack
        List<JackDBInfo> jackDBInfoList = getJackListViaDevDBInfo(devDBInfo);
        for (JackDBInfo jackDBInfo : jackDBInfoList) {
            jackDBInfoSetToDeleteState(jackDBInfo);

            // 删除所有场景jack联系信息
            for (SceneInfo sceneInfo : sceneInfoConcurrentHashMap.values()) {
                // The scene side is matched on the jack's own devType, while the timer and IR
                // calls below use the devType passed into this method.
                sceneInfo.sceneControlDBInfoForJackSetToDeleteState(jackDBInfo.getDevType(), jackDBInfo.getJackIndex());
            }
            // 删除本地所有定时器jack联系信息
            timerDBInfoListForJackSetToDeleteState(devType, jackDBInfo.getJackIndex());
            // 删去本地所有红外遥控jack联系信息
            irParaDBInfoForJackSetToDeleteState(devType, jackDBInfo.getJackIndex());

            // Only jacks whose devType ProtocolUnit reports as an air quality meter have stored
            // history rows to remove.
            if (ProtocolUnit.isAirQualityMeter(jackDBInfo.getDevType())) {
                // 删去本地包含该jack的数据库历史记录
                AirQualityMeterHandler.getInstance(ObveRioApplication.getInstance()).
                        removeDeviceAirQualityDBInfo(jackDBInfo.getSn(), jackDBInfo.getDevType(), jackDBInfo.getJackIndex());
            }
        }
        // The device record is removed only after every jack and every link to those jacks has
        // been handled.
        devDBInfoSetToDeleteState(devDBInfo);
    }

    /**
     * Updates the held record in place instead of replacing the reference, so anything that
     * already points at wifiDevDBInfo sees the new values. The source is then passed to
     * updateChecker.
     */
    public void createOrModifyWifiDevDBInfo(WifiDevDBInfo objectNew, UpdateSource updateSource) {
        this.wifiDevDBInfo.copyFromInfoObject(objectNew);
        this.wifiDevDBInfo.updateChecker(updateSource);
    }

    /**
     * Marks this device record and every child record as deleted, and leaves all six maps empty.
     * The jack step also removes air quality history for meter jacks.
     */
    public void setToDeleteState() {

        wifiDevDBInfo.setToDeleteState();

        allDevDBInfoSetToDeleteState();
        allJackDBInfoSetToDeleteState();
        allIrParaDBInfoSetToDeleteState();
        allTimerDBInfoSetToDeleteState();
        allSceneInfoSetToDeleteState();
        allUserActionInfoSetToDeleteState();
    }

    /**
     * Deletes the device record and asks DBRepository to delete the rows stored for this sn. The
     * in-memory maps are not touched here.
     */
    public void delete() {
        wifiDevDBInfo.delete();
        DBRepository.getInstance().deleteInfoForController(wifiDevDBInfo.getSn());
    }

    /* ---------------- DevInfo -------------*/

    public DevDBInfo getDevDBInfo(int devType, int devIndex) {
        // The key uses this device's sn, so records that belong to another sn can never be
        // returned.
        String hashMapKey = DevDBInfo.generateHashMapKey(wifiDevDBInfo.getSn(), devType, devIndex);
        return devDBInfoConcurrentHashMap.get(hashMapKey);
    }

    /**
     * Returns the first input-type device with the given devIndex, without comparing devType. If
     * several input types share that devIndex, which one comes back depends on the map's
     * unspecified iteration order. Returns null when none match.
     */
    public DevDBInfo getInputDevDBInfo(int devIndex) {
        DevDBInfo devDBInfo;
        for (Map.Entry<String, DevDBInfo> entry : devDBInfoConcurrentHashMap.entrySet()) {
            devDBInfo = entry.getValue();
            if (ProtocolUnit.isInputDevSon(devDBInfo.getDevType())) {
                if (devDBInfo.getDevIndex() == devIndex) {
                    return devDBInfo;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when no camera record has this DID. devRemark is called before equals, so
     * camera records must have a non-null remark.
     */
    public DevDBInfo getCameraDevDBInfo(String did) {
        for (Map.Entry<String, DevDBInfo> entry : devDBInfoConcurrentHashMap.entrySet()) {
            DevDBInfo devDBInfo = entry.getValue();
            if (ProtocolUnit.isCamera(devDBInfo.getDevType())) {
                if (devDBInfo.getDevRemark().equals(did)) {
                    return devDBInfo;
                }
            }
        }
        return null;
    }

    /**
     * DBInfoHandler receives the map together with the new record, so creating and updating a
     * device both land in this map.
     */
    public void createOrModifyDevDBInfo(DevDBInfo objectNew, UpdateSource updateSource) {
        DBInfoHandler.dbInfoCreateOrModify(devDBInfoConcurrentHashMap, objectNew, updateSource);
    }

    /**
     * Convenience overload. It builds the key from this sn; a missing record produces null, which
     * the other overload ignores.
     */
    public void devDBInfoSetToDeleteState(int devType, int devIndex) {
        devDBInfoSetToDeleteState(getDevDBInfo(devType, devIndex));
    }

    /**
     * A null record is ignored. Otherwise the record is marked deleted and then removed from the
     * map under its own key.
     */
    public void devDBInfoSetToDeleteState(DevDBInfo devDBInfo) {
        if (devDBInfo != null) {
            devDBInfo.setToDeleteState();
            String hashMapKey = devDBInfo.getHashMapKey();
            devDBInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    /**
     * Same as devDBInfoSetToDeleteState, except that it calls delete() on the record instead of
     * marking it.
     */
    public void devDBInfoDelete(DevDBInfo devDBInfo) {
        if (devDBInfo != null) {
            devDBInfo.delete();
            String hashMapKey = devDBInfo.getHashMapKey();
            devDBInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    /* ---------------- JackInfo -------------*/

    public JackDBInfo getJackDBInfo(int devType, int jackIndex) {
        // Returns null when this sn has no jack with that devType and jackIndex.
        String hashMapKey = JackDBInfo.generateHashMapKey(wifiDevDBInfo.getSn(), devType, jackIndex);
        return jackDBInfoConcurrentHashMap.get(hashMapKey);
    }

    /**
     * Returns the first input-type jack with the given jackIndex, of any input devType. When
     * several match, the result depends on the map's iteration order.
     */
    public JackDBInfo getInputJackDBInfo(int jackIndex) {
        JackDBInfo jackDBInfo;
        for (Map.Entry<String, JackDBInfo> entry : jackDBInfoConcurrentHashMap.entrySet()) {
            jackDBInfo = entry.getValue();
            if (ProtocolUnit.isInputDevSon(jackDBInfo.getDevType())) {
                if (jackDBInfo.getJackIndex() == jackIndex) {
                    return jackDBInfo;
                }
            }
        }
        return null;
    }

    /**
     * Collects every input-type jack whose devIndex matches, across all input devTypes. Returns an
     * empty list when none match.
     */
    public List<JackDBInfo> getInputJackDBInfoListForDevice(int devIndex) {
        List<JackDBInfo> inputDevDBInfoList = new ArrayList<>();
        for (Map.Entry<String, JackDBInfo> entry : jackDBInfoConcurrentHashMap.entrySet()) {
            JackDBInfo jackDBInfo = entry.getValue();
            if (ProtocolUnit.isInputDevSon(jackDBInfo.getDevType())) {
                if (jackDBInfo.getDevIndex() == devIndex) {
                    inputDevDBInfoList.add(jackDBInfo);
                }
            }
        }
        return inputDevDBInfoList;
    }

    // 输入类设备按devIndex匹配jack，其他设备按jack起始序号和开关数量查找
    public List<JackDBInfo> getJackListViaDevDBInfo(DevDBInfo devDBInfo) {
        JackDBInfo jackDBInfo;
        List<JackDBInfo> jackDBInfoList = new ArrayList<>();

        // Input devices: every jack with the same devType and devIndex as the device belongs to
        // it.
        if (ProtocolUnit.isInputDevSon(devDBInfo.getDevType())) {
            for (Map.Entry<String, JackDBInfo> entry : jackDBInfoConcurrentHashMap.entrySet()) {
                jackDBInfo = entry.getValue();
                if ((jackDBInfo.getDevType() == devDBInfo.getDevType()) &&
                        (jackDBInfo.getDevIndex() == devDBInfo.getDevIndex())) {
                    jackDBInfoList.add(jackDBInfo);
                }
            }
        } else {
            // Other devices own a contiguous range of jack indexes. For example, a begin index of
            // 4 and a switch count of 3 check jacks 4, 5 and 6. Indexes with no record in the map
            // are skipped.
            int jackBeginIndex = ProtocolUnit.getJackBeginIndexBaseOnDevInfo(devDBInfo.getDevType(), devDBInfo.getDevIndex());
            int jackNumberOfSwitchDevice = ProtocolUnit.getDevTypeSWCout(devDBInfo.getDevType());
            for (int index = jackBeginIndex; index < (jackBeginIndex + jackNumberOfSwitchDevice); index++) {
                jackDBInfo = getJackDBInfo(devDBInfo.getDevType(), index);
                if (jackDBInfo != null) {
                    jackDBInfoList.add(jackDBInfo);
                }
            }

        }
        return jackDBInfoList;
    }

    /**
     * Linear scan over all jacks. Returns an empty list when no jack is in the area.
     */
    public List<JackDBInfo> getJackDBInfoListForOneArea(int areaID) {
        List<JackDBInfo> jackDBInfoList = new ArrayList<>();
        JackDBInfo jackDBInfo;
        for (Map.Entry<String, JackDBInfo> entry : jackDBInfoConcurrentHashMap.entrySet()) {
            jackDBInfo = entry.getValue();
            if (jackDBInfo.getAreaID() == areaID) {
                jackDBInfoList.add(jackDBInfo);
            }
        }
        return jackDBInfoList;
    }

    public void createOrModifyJackDBInfo(JackDBInfo objectNew, UpdateSource updateSource) {
        DBInfoHandler.dbInfoCreateOrModify(jackDBInfoConcurrentHashMap, objectNew, updateSource);
    }

    public void jackDBInfoSetToDeleteState(int devType, int jackIndex) {
        jackDBInfoSetToDeleteState(getJackDBInfo(devType, jackIndex));
    }

    public void jackDBInfoSetToDeleteState(JackDBInfo jackDBInfo) {
        if (jackDBInfo != null) {
            jackDBInfo.setToDeleteState();
            String hashMapKey = jackDBInfo.getHashMapKey();
            jackDBInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    public void jackDBInfoDelete(JackDBInfo jackDBInfo) {
        if (jackDBInfo != null) {
            jackDBInfo.delete();
            String hashMapKey = jackDBInfo.getHashMapKey();
            jackDBInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    /* ---------------- TimerInfo -------------*/

    public TimerDBInfo getTimerDBInfo(int timerIndex, int timerType) {
        // Returns null when no timer of this sn has this index and type.
        String hashMapKey = TimerDBInfo.generateHashMapKey(wifiDevDBInfo.getSn(), timerIndex, timerType);
        return timerDBInfoConcurrentHashMap.get(hashMapKey);
    }

    /**
     * Returns each timer that acts on the jack, at most once per timer. The result is an empty
     * list when none does.
     */
    public List<TimerDBInfo> getTimerDBInfoListForJack(int devType, int jackIndex) {
        List<TimerDBInfo> timerDBInfoList = new ArrayList<>();

        for (TimerDBInfo timerDBInfo : timerDBInfoConcurrentHashMap.values()) {
            boolean isAddTimer = false;

            // V1 timers match on devType and the relay mask, and V2 timers match through action
            // masks. Any other timer type never matches a jack.
            if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V1) {
                if (timerDBInfo.getDevType() == devType) {
                    List<Boolean> rlyMaskBooleanList = timerDBInfo.getRlyMaskBooleanList();
                    // List.get throws IndexOutOfBoundsException when jackIndex is outside the
                    // relay mask list, so jackIndex must stay within its size.
                    if (rlyMaskBooleanList.get(jackIndex)) {
                        isAddTimer = true;
                    }
                }
            } else if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V2) {
                if (ProtocolUnit.isInputDevSon(devType)) {
                    // For input-type devices, the action mask bit at the jack's index decides
                    // alone whether the timer acts on the jack.
                    if (timerDBInfo.getActionMaskBitValue(jackIndex)) {
                        isAddTimer = true;
                    }
                } else {
                    // For other devices the timer counts if any action it enables has a parameter
                    // record for this jack. For example, with action bits 1 and 3 set and only
                    // action 3 holding a parameter for (devType, jackIndex), the timer is added.
                    List<Boolean> userActionMaskBooleanList = timerDBInfo.getUserActionMaskBooleanList();
                    for (int actionIndex = 0; actionIndex < userActionMaskBooleanList.size(); actionIndex++) {
                        if (userActionMaskBooleanList.get(actionIndex)) {
                            UserActionParaDBInfo userActionParaDBInfo = getUserActionParaDBInfo(actionIndex, devType, jackIndex);
                            if (userActionParaDBInfo != null) {
                                isAddTimer = true;
                            }
                        }
                    }
                }
            }

            // 每个定时器只加入一次
            if (isAddTimer) {
                timerDBInfoList.add(timerDBInfo);
            }
        }
        return timerDBInfoList;
    }

    /**
     * Timers are gathered first into a separate list, then each one is marked and removed from the
     * map.
     */
    public void timerDBInfoListForJackSetToDeleteState(int devType, int jackIndex) {
        List<TimerDBInfo> timerDBInfoList = getTimerDBInfoListForJack(devType, jackIndex);
        for (TimerDBInfo timerDBInfo : timerDBInfoList) {
            timerDBInfo.setToDeleteState();
            timerDBInfoConcurrentHashMap.remove(timerDBInfo.getHashMapKey());
        }
    }

    /**
     * Returns the enabled timer for this jack whose next action comes soonest after now. It
     * returns null when the jack has no timers, or when no enabled timer has a future time.
     */
    public TimerDBInfo getNearestTimerForJack(int devType, int jackIndex) {
        List<TimerDBInfo> timerDBInfoListForJack = getTimerDBInfoListForJack(devType, jackIndex);
        if (timerDBInfoListForJack.size() > 0) {
            TimerDBInfo targetTimerDBInfo = null;
            // Seconds since the epoch, truncated to int so it can be compared with the int
            // timestamps the timers return.
            int currentTimeStamp = (int) (new Date().getTime() / 1000);
            int nearestTimeStamp = Integer.MAX_VALUE;
            for (TimerDBInfo timerDBInfo : timerDBInfoListForJack) {
                if (timerDBInfo.isEnable()) {
                    int timerTimeStampNew = timerDBInfo.getNextActionTimestamp(false);
                    // The comparison is strict, so when two timers share the earliest time, the
                    // first one met is kept.
                    if (timerTimeStampNew > currentTimeStamp && timerTimeStampNew < nearestTimeStamp) {
                        // nearestTimeStamp holds the earliest future timestamp found so far.
                        // Example: now 1000, timers due at 900, 1500 and 1200 picks 1200. The one
                        // at 900 is skipped because it is not after now.
                        nearestTimeStamp = timerTimeStampNew;
                        targetTimerDBInfo = timerDBInfo;
                    }
                }
            }
            return targetTimerDBInfo;
        }
        return null;
    }

    public void createOrModifyTimerDBInfo(TimerDBInfo objectNew, UpdateSource updateSource) {
        // Timers are created and updated through DBInfoHandler, the same path used for devices and
        // jacks.
        DBInfoHandler.dbInfoCreateOrModify(timerDBInfoConcurrentHashMap, objectNew, updateSource);
    }

    /**
     * Key is built from this sn; a missing timer yields null, which is ignored.
     */
    public void timerDBInfoSetToDeleteState(int timerIndex, int timerType) {
        timerDBInfoSetToDeleteState(getTimerDBInfo(timerIndex, timerType));
    }

    /**
     * A null timer is ignored. Otherwise the timer is marked deleted and removed from the map
     * under its own key.
     */
    public void timerDBInfoSetToDeleteState(TimerDBInfo timerDBInfo) {
        if (timerDBInfo != null) {
            timerDBInfo.setToDeleteState();
            String hashMapKey = timerDBInfo.getHashMapKey();
            timerDBInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    /**
     * Calls delete() on the timer instead of marking it, then removes it from the map. Null is
     * ignored.
     */
    public void timerDBInfoDelete(TimerDBInfo timerDBInfo) {
        if (timerDBInfo != null) {
            timerDBInfo.delete();
            String hashMapKey = timerDBInfo.getHashMapKey();
            timerDBInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    /* ---------------- IRParaInfo -------------*/

    public IRParaDBInfo getIRParaDBInfo(int devType, int jackIndex, int irIndex) {
        // Returns null when this sn has no IR entry for that devType, jackIndex and irIndex.
        String hashMapKey = IRParaDBInfo.generateHashMapKey(wifiDevDBInfo.getSn(), devType, jackIndex, irIndex);
        return irParaDBInfoConcurrentHashMap.get(hashMapKey);
    }

    /**
     * Returns every IR entry of the jack, whatever its irIndex, or an empty list when there are
     * none.
     */
    public List<IRParaDBInfo> getIRParaDBInfoList(int devType, int jackIndex) {
        List<IRParaDBInfo> irParaDBInfoList = new ArrayList<>();

        for (IRParaDBInfo irParaDBInfo : irParaDBInfoConcurrentHashMap.values()) {
            if (irParaDBInfo.getDevType() == devType && irParaDBInfo.getJackIndex() == jackIndex) {
                irParaDBInfoList.add(irParaDBInfo);
            }
        }
        return irParaDBInfoList;
    }

    /**
     * Removes entries through the entry-set iterator, which takes them out of the map directly
     * while the scan goes on.
     */
    public void irParaDBInfoForJackSetToDeleteState(int devType, int jackIndex) {
        Iterator<Map.Entry<String, IRParaDBInfo>> iterator = irParaDBInfoConcurrentHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, IRParaDBInfo> entry = iterator.next();
            IRParaDBInfo irParaDBInfo = entry.getValue();
            if (irParaDBInfo.getDevType() == devType && irParaDBInfo.getJackIndex() == jackIndex) {
                irParaDBInfo.setToDeleteState();
                iterator.remove();
            }
        }
    }

    public void createOrModifyIrParaDBInfo(IRParaDBInfo objectNew, UpdateSource updateSource) {
        // Create and update go through DBInfoHandler, so the IR map follows the same rules as the
        // other record maps.
        DBInfoHandler.dbInfoCreateOrModify(irParaDBInfoConcurrentHashMap, objectNew, updateSource);
    }

    /**
     * Key is built from this sn; a missing entry yields null, which is ignored.
     */
    public void irParaDBInfoSetToDeleteState(int devType, int jackIndex, int irIndex) {
        irParaDBInfoSetToDeleteState(getIRParaDBInfo(devType, jackIndex, irIndex));
    }

    /**
     * A null entry is ignored. Otherwise the entry is marked deleted and removed from the map
     * under its own key.
     */
    public void irParaDBInfoSetToDeleteState(IRParaDBInfo irParaDBInfo) {
        if (irParaDBInfo != null) {
            irParaDBInfo.setToDeleteState();
            String hashMapKey = irParaDBInfo.getHashMapKey();
            irParaDBInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    /**
     * Calls delete() on the entry instead of marking it, then removes it from the map. Null is
     * ignored.
     */
    public void irParaDBInfoDelete(IRParaDBInfo irParaDBInfo) {
        if (irParaDBInfo != null) {
            irParaDBInfo.delete();
            String hashMapKey = irParaDBInfo.getHashMapKey();
            irParaDBInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    /* ---------------- SceneInfo -------------*/

    public SceneInfo getSceneInfo(String sceneName) {
        // The key is built from this sn and the scene name, so scene names are unique per device.
        String hashMapKey = SceneDBInfo.generateHashMapKey(wifiDevDBInfo.getSn(), sceneName);
        return sceneInfoConcurrentHashMap.get(hashMapKey);
    }

    /**
     * Flattens the controls of all scenes and keeps those that target this devType and jackIndex.
     * The returned list refers to the same control objects the scenes hold.
     */
    public List<SceneControlDBInfo> getSceneControlDBInfoForJack(int devType, int jackIndex) {
        List<SceneControlDBInfo> sceneControlDBInfoList = new ArrayList<>();
        List<SceneControlDBInfo> sceneControlDBInfoListTemp;
        for (SceneInfo sceneInfo : sceneInfoConcurrentHashMap.values()) {
            sceneControlDBInfoListTemp = sceneInfo.getSceneControlDBInfoList();
            for (SceneControlDBInfo sceneControlDBInfo : sceneControlDBInfoListTemp) {
                if (sceneControlDBInfo.getDevType() == devType && sceneControlDBInfo.getJackIndex() == jackIndex) {
                    sceneControlDBInfoList.add(sceneControlDBInfo);
                }
            }
        }
        return sceneControlDBInfoList;
    }

    /**
     * Does nothing for an unknown name. Otherwise the whole scene, controls included, is marked
     * deleted and dropped from the map.
     */
    public void sceneInfoSetToDeleteState(String sceneName) {
        SceneInfo sceneInfo = getSceneInfo(sceneName);
        if (sceneInfo != null) {
            sceneInfo.setToDeleteState();
            String hashMapKey = sceneInfo.getSceneDBInfo().getHashMapKey();
            sceneInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    /**
     * Same lookup as sceneInfoSetToDeleteState, but calls delete() on the scene before dropping it
     * from the map.
     */
    public void sceneInfoDelete(String sceneName) {
        SceneInfo sceneInfo = getSceneInfo(sceneName);
        if (sceneInfo != null) {
            sceneInfo.delete();
            String hashMapKey = sceneInfo.getSceneDBInfo().getHashMapKey();
            sceneInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    /**
     * An existing scene with the same name is updated in place. Otherwise a new SceneInfo is
     * filled from objectNew and stored under the key it reports after filling, because an empty
     * SceneInfo does not yet carry the name or sn the key needs.
     */
    public void createOrModifySceneInfo(SceneInfo objectNew, UpdateSource updateSource) {
        SceneInfo sceneInfo = getSceneInfo(objectNew.getSceneDBInfo().getSceneName());
        if (sceneInfo != null) {
            sceneInfo.createOrModifySceneInfo(objectNew, updateSource);
        } else {
            sceneInfo = new SceneInfo();
            sceneInfo.createOrModifySceneInfo(objectNew, updateSource);
            sceneInfoConcurrentHashMap.put(sceneInfo.getSceneDBInfo().getHashMapKey(), sceneInfo);
        }
    }

    /* ---------------- UserActionInfo -------------*/
    public UserActionInfo getUserActionInfo(int actionIndex) {
        // Returns null when this sn has no user action with that index.
        String hashMapKey = UserActionDBInfo.generateHashMapKey(wifiDevDBInfo.getSn(), actionIndex);
        return userActionInfoConcurrentHashMap.get(hashMapKey);
    }

    /**
     * Returns null when the action is missing or has no parameter record for the given devType and
     * jackIndex.
     */
    public UserActionParaDBInfo getUserActionParaDBInfo(int actionIndex, int devType, int jackIndex) {
        String hashMapKey = UserActionDBInfo.generateHashMapKey(wifiDevDBInfo.getSn(), actionIndex);
        UserActionInfo userActionInfo = userActionInfoConcurrentHashMap.get(hashMapKey);
        if (userActionInfo != null) {
            return userActionInfo.getUserActionParaDBInfo(devType, jackIndex);
        }
        return null;
    }

    /**
     * Same pattern as createOrModifySceneInfo: an existing action is updated in place, otherwise a
     * new one is filled first and then stored under its own key.
     */
    public void createOrModifyUserActionInfo(UserActionInfo objectNew, UpdateSource updateSource) {
        UserActionInfo userActionInfo = getUserActionInfo(objectNew.getUserActionDBInfo().getActionIndex());
        if (userActionInfo != null) {
            userActionInfo.createOrModifyUserActionInfo(objectNew, updateSource);
        } else {
            userActionInfo = new UserActionInfo();
            userActionInfo.createOrModifyUserActionInfo(objectNew, updateSource);
            userActionInfoConcurrentHashMap.put(userActionInfo.getUserActionDBInfo().getHashMapKey(), userActionInfo);
        }
    }

    /**
     * Does nothing for an unknown index. Otherwise the action and its parameters are marked
     * deleted and the entry is dropped.
     */
    public void userActionInfoSetToDeleteState(int actionIndex) {
        UserActionInfo userActionInfo = getUserActionInfo(actionIndex);
        if (userActionInfo != null) {
            userActionInfo.setToDeleteState();
            String hashMapKey = userActionInfo.getUserActionDBInfo().getHashMapKey();
            userActionInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    /**
     * Same lookup as userActionInfoSetToDeleteState, but calls delete() on the action before
     * dropping it from the map.
     */
    public void userActionInfoDelete(int actionIndex) {
        UserActionInfo userActionInfo = getUserActionInfo(actionIndex);
        if (userActionInfo != null) {
            userActionInfo.delete();
            String hashMapKey = userActionInfo.getUserActionDBInfo().getHashMapKey();
            userActionInfoConcurrentHashMap.remove(hashMapKey);
        }
    }

    /* --------------------- 加载本地数据库info --------------------- */

    public void loadDeviceListFromDB(List<Device> deviceList) {
        // Rows for other sns are skipped. A row whose key already exists replaces the earlier
        // entry.
        for (Device device : deviceList) {
            if (device.getSn().equals(wifiDevDBInfo.getSn())) {
                DevDBInfo devDBInfo = new DevDBInfo(device);
                devDBInfoConcurrentHashMap.put(devDBInfo.getHashMapKey(), devDBInfo);
                // Loading the sub-device at index 0 also copies its firmware version onto the wifi
                // device record, so that version is only set when such a row is present.
                if (ProtocolUnit.isMomSonDev(devDBInfo.getDevType())) {
                    if (devDBInfo.getDevIndex() == 0) {
                        this.wifiDevDBInfo.setFwVersion(new FwVersion(devDBInfo.getFwVersion()));
                    }
                }
            }
        }
    }

    public void loadJackListFromDB(List<Jack> jackList) {
        for (Jack jack : jackList) {
            if (jack.getSn().equals(wifiDevDBInfo.getSn())) {
                JackDBInfo jackDBInfo = new JackDBInfo(jack);
                // The key is read from one instance built from the row, and a second instance
                // built from the same row is the one stored.
                jackDBInfoConcurrentHashMap.put(jackDBInfo.getHashMapKey(), new JackDBInfo(jack));
            }
        }
    }

    /**
     * Only rows with this sn are kept; each row becomes one IR entry under its own key.
     */
    public void loadIrParaListFromDB(List<IrPara> irParaList) {
        for (IrPara irPara : irParaList) {
            if (irPara.getSn().equals(wifiDevDBInfo.getSn())) {
                IRParaDBInfo irParaDBInfo = new IRParaDBInfo(irPara);
                irParaDBInfoConcurrentHashMap.put(irParaDBInfo.getHashMapKey(), irParaDBInfo);
            }
        }
    }

    /**
     * Only rows with this sn are kept; a repeated key keeps the last row read.
     */
    public void loadTimerListFromDB(List<Timer> timerInfoList) {
        for (Timer timer : timerInfoList) {
            if (timer.getSn().equals(getWifiDevDBInfo().getSn())) {
                TimerDBInfo timerDBInfo = new TimerDBInfo(timer);
                timerDBInfoConcurrentHashMap.put(timerDBInfo.getHashMapKey(), timerDBInfo);
            }
        }
    }

    /**
     * Each scene of this sn is rebuilt together with the controls whose sn and scene name both
     * match. Every scene scans the whole control list, so the cost grows with scenes times
     * controls.
     */
    public void loadSceneInfoFromDB(List<Scene> sceneInfoList, List<SceneControl> sceneControlInfoList) {
        for (Scene scene : sceneInfoList) {
            if (scene.getSn().equals(getWifiDevDBInfo().getSn())) {
                SceneInfo sceneInfo = new SceneInfo();
                sceneInfo.setSceneDBInfo(new SceneDBInfo(scene));

                List<SceneControlDBInfo> sceneControlDBInfoList = new ArrayList<>();
                for (SceneControl sceneControl : sceneControlInfoList) {
                    if (sceneControl.getSn().equals(scene.getSn()) && sceneControl.getSceneName().equals(scene.getSceneName())) {
                        sceneControlDBInfoList.add(new SceneControlDBInfo(sceneControl));
                    }
                }
                sceneInfo.setSceneControlDBInfoList(sceneControlDBInfoList);

                sceneInfoConcurrentHashMap.put(sceneInfo.getSceneDBInfo().getHashMapKey(), sceneInfo);
            }
        }
    }

    /**
     * Each user action of this sn is rebuilt together with the parameter rows whose sn and
     * actionIndex both match, scanning the full parameter list once per action.
     */
    public void loadUserActionInfoFromDB(List<UserAction> userActionInfoList, List<UserActionPara> userActionParaInfoList) {
        for (UserAction userAction : userActionInfoList) {
            if (userAction.getSn().equals(getWifiDevDBInfo().getSn())) {
                UserActionInfo userActionInfo = new UserActionInfo();
                userActionInfo.setUserActionDBInfo(new UserActionDBInfo(userAction));

                List<UserActionParaDBInfo> userActionParaDBInfoList = new ArrayList<>();
                for (UserActionPara userActionPara : userActionParaInfoList) {
                    if (userActionPara.getSn().equals(userAction.getSn()) && userActionPara.getActionIndex() == userAction.getActionIndex()) {
                        userActionParaDBInfoList.add(new UserActionParaDBInfo(userActionPara));
                    }
                }
                userActionInfo.setUserActionParaDBInfoList(userActionParaDBInfoList);

                userActionInfoConcurrentHashMap.put(userActionInfo.getUserActionDBInfo().getHashMapKey(), userActionInfo);
            }
        }
    }

    /* ---------------- about all -------------*/

    private void allDevDBInfoSetToDeleteState() {
        // Each record is marked before it is removed through the iterator, so the map ends up
        // empty.
        Iterator<Map.Entry<String, DevDBInfo>> iterator = devDBInfoConcurrentHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DevDBInfo> entry = iterator.next();
            DevDBInfo devDBInfo = entry.getValue();
            devDBInfo.setToDeleteState();

            iterator.remove();
        }
    }

    /**
     * Like the other bulk clears, but meter jacks also have their stored air quality history
     * removed before they are dropped.
     */
    private void allJackDBInfoSetToDeleteState() {
        Iterator<Map.Entry<String, JackDBInfo>> iterator = jackDBInfoConcurrentHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, JackDBInfo> entry = iterator.next();
            JackDBInfo jackDBInfo = entry.getValue();
            jackDBInfo.setToDeleteState();

            // 删去本地包含该jack的数据库历史记录
            if (ProtocolUnit.isAirQualityMeter(jackDBInfo.getDevType())) {
                AirQualityMeterHandler.getInstance(ObveRioApplication.getInstance()).
                        removeDeviceAirQualityDBInfo(jackDBInfo.getSn(), jackDBInfo.getDevType(), jackDBInfo.getJackIndex());
            }
            iterator.remove();
        }
    }

    /**
     * Marks each timer deleted and removes it through the iterator until the map is empty.
     */
    private void allTimerDBInfoSetToDeleteState() {
        Iterator<Map.Entry<String, TimerDBInfo>> iterator = timerDBInfoConcurrentHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, TimerDBInfo> entry = iterator.next();
            TimerDBInfo timerDBInfo = entry.getValue();
            timerDBInfo.setToDeleteState();

            iterator.remove();
        }
    }

    /**
     * Marks each IR entry deleted and removes it through the iterator until the map is empty.
     */
    private void allIrParaDBInfoSetToDeleteState() {
        Iterator<Map.Entry<String, IRParaDBInfo>> iterator = irParaDBInfoConcurrentHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, IRParaDBInfo> entry = iterator.next();
            IRParaDBInfo irParaDBInfo = entry.getValue();
            irParaDBInfo.setToDeleteState();

            iterator.remove();
        }
    }

    /**
     * Each SceneInfo marks its own scene record and controls before it is removed.
     */
    private void allSceneInfoSetToDeleteState() {
        Iterator<Map.Entry<String, SceneInfo>> iterator = sceneInfoConcurrentHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, SceneInfo> entry = iterator.next();
            SceneInfo sceneInfo = entry.getValue();
            sceneInfo.setToDeleteState();

            iterator.remove();
        }
    }

    /**
     * Each UserActionInfo marks its own action record and parameters before it is removed.
     */
    private void allUserActionInfoSetToDeleteState() {
        Iterator<Map.Entry<String, UserActionInfo>> iterator = userActionInfoConcurrentHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UserActionInfo> entry = iterator.next();
            UserActionInfo userActionInfo = entry.getValue();
            userActionInfo.setToDeleteState();

            iterator.remove();
        }
    }

    /* ---------------- GetSet -------------*/

    public WifiDevDBInfo getWifiDevDBInfo() {
        return wifiDevDBInfo;
    }

    /**
     * Only the reference changes. The maps are not filtered again, so records loaded under the old
     * sn stay in them under their old keys.
     */
    public void setWifiDevDBInfo(WifiDevDBInfo wifiDevDBInfo) {
        this.wifiDevDBInfo = wifiDevDBInfo;
    }

    public List<DevDBInfo> getDevDBInfoList() {
        // A new list each call, so adding to or removing from it leaves the map alone. The
        // elements are the same record objects the map holds.
        return new ArrayList<>(devDBInfoConcurrentHashMap.values());
    }

    public List<JackDBInfo> getJackDBInfoList() {
        return new ArrayList<>(jackDBInfoConcurrentHashMap.values());
    }

    public List<TimerDBInfo> getTimerDBInfoList() {
        return new ArrayList<>(timerDBInfoConcurrentHashMap.values());
    }

    public List<SceneInfo> getSceneInfoList() {
        return new ArrayList<>(sceneInfoConcurrentHashMap.values());
    }

    public List<UserActionInfo> getUserActionInfoList() {
        return new ArrayList<>(userActionInfoConcurrentHashMap.values());
    }

    public List<IRParaDBInfo> getIrParaDBInfoList() {
        return new ArrayList<>(irParaDBInfoConcurrentHashMap.values());
    }

    /**
     * Returns the live map. Changes made by callers act directly on this object's state.
     */
    public ConcurrentHashMap<String, DevDBInfo> getDevDBInfoConcurrentHashMap() {
        return devDBInfoConcurrentHashMap;
    }

    public ConcurrentHashMap<String, JackDBInfo> getJackDBInfoConcurrentHashMap() {
        return jackDBInfoConcurrentHashMap;
    }

    public ConcurrentHashMap<String, TimerDBInfo> getTimerDBInfoConcurrentHashMap() {
        return timerDBInfoConcurrentHashMap;
    }

    public ConcurrentHashMap<String, IRParaDBInfo> getIrParaDBInfoConcurrentHashMap() {
        return irParaDBInfoConcurrentHashMap;
    }

    public ConcurrentHashMap<String, SceneInfo> getSceneInfoConcurrentHashMap() {
        return sceneInfoConcurrentHashMap;
    }

    /**
     * Builds a new map on each call from every scene's record. The records themselves are shared,
     * not copied.
     */
    public ConcurrentHashMap<String, SceneDBInfo> getSceneDBInfoConcurrentHashMap() {
        ConcurrentHashMap<String, SceneDBInfo> sceneDBInfoConcurrentHashMap = new ConcurrentHashMap<>();

        SceneInfo sceneInfo;
        for (Map.Entry<String, SceneInfo> entry : this.sceneInfoConcurrentHashMap.entrySet()) {
            sceneInfo = entry.getValue();

            SceneDBInfo sceneDBInfo = sceneInfo.getSceneDBInfo();
            sceneDBInfoConcurrentHashMap.put(sceneDBInfo.getHashMapKey(), sceneDBInfo);
        }

        return sceneDBInfoConcurrentHashMap;
    }

    /**
     * Merges every scene's control map into one new map. If two scenes report the same key, the
     * scene visited later wins.
     */
    public ConcurrentHashMap<String, SceneControlDBInfo> getSceneControlDBInfoConcurrentHashMap() {
        ConcurrentHashMap<String, SceneControlDBInfo> sceneControlDBInfoConcurrentHashMap = new ConcurrentHashMap<>();

        SceneInfo sceneInfo;
        for (Map.Entry<String, SceneInfo> entry : this.sceneInfoConcurrentHashMap.entrySet()) {
            sceneInfo = entry.getValue();
            sceneControlDBInfoConcurrentHashMap.putAll(sceneInfo.getSceneControlDBInfoConcurrentHashMap());
        }

        return sceneControlDBInfoConcurrentHashMap;
    }

    public ConcurrentHashMap<String, UserActionInfo> getUserActionInfoConcurrentHashMap() {
        return userActionInfoConcurrentHashMap;
    }

    /**
     * Builds a new map on each call, keyed by each action record's own key.
     */
    public ConcurrentHashMap<String, UserActionDBInfo> getUserActionDBInfoConcurrentHashMap() {
        ConcurrentHashMap<String, UserActionDBInfo> userActionDBInfoConcurrentHashMap = new ConcurrentHashMap<>();

        UserActionInfo userActionInfo;
        for (Map.Entry<String, UserActionInfo> entry : this.userActionInfoConcurrentHashMap.entrySet()) {
            userActionInfo = entry.getValue();

            UserActionDBInfo userActionDBInfo = userActionInfo.getUserActionDBInfo();
            userActionDBInfoConcurrentHashMap.put(userActionDBInfo.getHashMapKey(), userActionDBInfo);
        }

        return userActionDBInfoConcurrentHashMap;
    }

    /**
     * Merges every action's parameter map into one new map. A repeated key keeps the value from
     * the action visited last.
     */
    public ConcurrentHashMap<String, UserActionParaDBInfo> getUserActionParaDBInfoConcurrentHashMap() {
        ConcurrentHashMap<String, UserActionParaDBInfo> userActionParaDBInfoConcurrentHashMap = new ConcurrentHashMap<>();

        UserActionInfo userActionInfo;
        for (Map.Entry<String, UserActionInfo> entry : this.userActionInfoConcurrentHashMap.entrySet()) {
            userActionInfo = entry.getValue();
            userActionParaDBInfoConcurrentHashMap.putAll(userActionInfo.getUserActionParaDBInfoConcurrentHashMap());
        }

        return userActionParaDBInfoConcurrentHashMap;
    }

    public ControllerOnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

}
