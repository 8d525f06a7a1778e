/*
 * Applies JSON acknowledgement messages, keyed by a serial number "sn" and a command "cmd", to the
 * records of the matching Wi-Fi device and its sub-devices, jacks, timers, triggers and user
 * actions. It reports what changed as a list of NotificationBaseData. parse looks the device up
 * through DatabaseHandler, keeps the message, command and device in fields, applies any confVer,
 * then hands off by cmd to one handler. The handlers read those fields instead of taking
 * parameters, and share helpers that decode hex or int bit masks with CommonFunc and write through
 * WifiDevInfo with UpdateSource.FromMom. Notifications gather in a shared list that parse copies
 * and clears before returning, so the handlers only work when called from parse.
 */
package com.obverio.protocol.tcp.parser;

import com.obverio.activity.R;
import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.JSONHandler;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.AirQualityDBInfo;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.data.appRamData.baseData.UserActionDBInfo;
import com.obverio.data.appRamData.baseData.UserActionParaDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.appRamData.combinationData.AirQualityMeterHandler;
import com.obverio.data.appRamData.combinationData.UserActionInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.network.momUpgrade.FwVersion;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.tcp.TCPClientManager;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.deviceProtocolData.ObveRioTimer;
import com.obverio.view.resource.AppliancesResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Each call to parse overwrites the per-message fields below, so one message must be fully applied
 * before the next parse call.
 */
public class ControllerProtocolBaseFunc {

    private final String TAG = getClass().getSimpleName();

    /**
     * The message being parsed; set at the start of each parse and read by every handler and
     * helper.
     */
    private JSONObject jsonObject;
    /**
     * Command of the current message; it is only updated when both sn and cmd are present, and
     * some handlers branch on it or copy it into notifications.
     */
    private String curCmd;
    /**
     * Record of the device named by sn; handlers change it in memory and only some of them persist
     * it.
     */
    private WifiDevDBInfo curWifiDevDBInfo;
    /**
     * Source tag passed on every write made through curWifiDevInfo, so all writes here are marked
     * as coming from FromMom.
     */
    private final UpdateSource updateSource = UpdateSource.FromMom;
    /**
     * Starts as an empty WifiDevInfo and is replaced by the looked-up device each time a lookup
     * succeeds.
     */
    private WifiDevInfo curWifiDevInfo;
    /**
     * Collects notifications during one parse; handlers and helpers append to it and parse drains
     * it.
     */
    private final List<NotificationBaseData> notificationBaseDataList = new ArrayList<>();

    ControllerProtocolBaseFunc() {
        curWifiDevInfo = new WifiDevInfo();
    }

    /**
     * Returns an empty list when sn or cmd is missing or no device matches sn, because no handler
     * runs then; a cmd with no case below also yields an empty list.
     */
    public List<NotificationBaseData> parse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        // All three keys are optional; the checks below treat a null result as an absent key.
        String sn = JSONHandler.getObject(this.jsonObject, "sn", String.class);
        String cmd = JSONHandler.getObject(this.jsonObject, "cmd", String.class);
        Integer confVer = JSONHandler.getObject(this.jsonObject, "confVer", Integer.class);

        WifiDevInfo wifiDevInfo = null;
        // Both values are required; with either missing the lookup is skipped and wifiDevInfo
        // stays null.
        if (sn != null && cmd != null) {
            wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn);
            curCmd = cmd;
        }

        // The found device replaces the previous one in the fields, so every handler below works
        // on this message's device.
        if (wifiDevInfo != null) {
            curWifiDevInfo = wifiDevInfo;
            curWifiDevDBInfo = wifiDevInfo.getWifiDevDBInfo();

            // confVer is stored and persisted for every command, before the command's own handler
            // runs.
            if (confVer != null) {
                confVerParser(confVer);
            }

            // Some commands share a handler: addTimerAck and modifyTimerAck both go to
            // addModifyTimerAckParser, which branches on curCmd; getTimerAck goes to the V2 timer
            // handler.
            switch (curCmd) {
                case "addActionAck":
                    addActionAckParser();
                    break;
                case "addTimerAck":
                    addModifyTimerAckParser();
                    break;
                case "addTimer2Ack":
                    addTimer2AckParser();
                    break;
                case "delTimerAck":
                    deleteTimerAckParser();
                    break;
                case "inputDeviceLearnAck":
                    inputDeviceLearnAckParser();
                    break;
                case "getAck":
                    getAckParser();
                    break;
                case "getActionAck":
                    getActionAckParser();
                    break;
                case "getTimerAck":
                    getTimer2AckParser();
                    break;
                case "getTriggerAck":
                    getTriggerAckParser();
                    break;
                case "modifyTimerAck":
                    addModifyTimerAckParser();
                    break;
                case "modifyTimer2Ack":
                    modifyTimer2AckParser();
                    break;
                case "noDisableTriggerAck":
                    triggerNoDisableAckParser();
                    break;
                case "panelAck":
                    panelAckParser();
                    break;
                case "panelLearnAck":
                    panelLearnAckParser();
                    break;
                case "rfCancelAck":
                    rfCancelAckParser();
                    break;
                case "rfDelAck":
                    rfDelAckParser();
                    break;
                case "rfLearnAck":
                    rfLearnAckParser();
                    break;
                case "rfSendAck":
                    rfSendAckParser();
                    break;
                case "setAck":
                    setAckParser();
                    break;
                case "setTriggerActionAck":
                    setTriggerActionAckParser();
                    break;
                case "setTriggerDelayAck":
                    setTriggerDelayAckParser();
                    break;
                case "setTriggerDefaultActionAck":
                    setTriggerDefaultActionAckParser();
                    break;
                case "fwUpgradeAck":
                    fwUpgradeAckParser();
                    break;
                case "triggerStatusAck":
                    triggerStatusAckParser();
                    break;
                case "delInputDeviceAck":
                    deleteInputDeviceAckParser();
                    break;
                case "delTimer2Ack":
                    delTimer2AckParser();
                    break;
                // timeout only logs the serial number; no record changes and no notification is
                // produced.
                case "timeout":
                    L.d(TAG, "中控云模式离线 : " + sn);
                    break;
            }
        }

        // A copy of the list is returned and the list is then cleared, so each call returns only
        // the notifications of the message it parsed.
        List<NotificationBaseData> result = new ArrayList<>(notificationBaseDataList);
        notificationBaseDataList.clear();
        return result;
    }

    /**
     * Handles a full status reply and can add two notifications, one for fwVersion and one for the
     * device block named by the first recognised device-type key. Fields are applied in a fixed
     * order; productionID and hardwareID persist the device record, which then also saves
     * protocolVersion and factoryID set in memory just before.
     */
    private void getAckParser() {
        Integer protocolVersion = JSONHandler.getObject(this.jsonObject, "protocolVersion",
                Integer.class);
        if (protocolVersion != null) {
            protocolVersionParser(protocolVersion);
        }

        Integer seq = JSONHandler.getObject(jsonObject, "seq", Integer.class);
        // A missing seq is reported as 0 on both notifications.
        seq = seq != null ? seq : 0;

        String fwVersion = JSONHandler.getObject(this.jsonObject, "fwVersion", String.class);
        if (fwVersion != null) {
            // The stored version is rewritten and persisted only when its string form differs from
            // the reported one.
            if (!curWifiDevDBInfo.getFwVersion().toString().equals(fwVersion)) {
                curWifiDevDBInfo.setFwVersion(new FwVersion(fwVersion));
                DatabaseHandler.getInstance().createOrModifyWifiDevDBInfo(curWifiDevDBInfo, UpdateSource.FromMom);
            }

            // The fwVersion notification is added whenever fwVersion is present, even when the
            // version did not change.
            NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
            notificationBaseData.setSn(curWifiDevDBInfo.getSn());
            notificationBaseData.setCmdType(curCmd);
            notificationBaseData.setFwVersion(fwVersion);
            notificationBaseData.setSeq(seq);
            notificationBaseData.setUpdateContent("fwVersion");
            notificationBaseDataList.add(notificationBaseData);
        }

        Integer factoryID = JSONHandler.getObject(this.jsonObject, "factoryID", Integer.class);
        if (factoryID != null) {
            factoryIDParser(factoryID);
        }

        Integer productionID = JSONHandler.getObject(this.jsonObject, "productionID", Integer.class);
        if (productionID != null) {
            productionIDParser(productionID);
        }

        Integer hardwareID = JSONHandler.getObject(this.jsonObject, "hardwareID", Integer.class);
        if (hardwareID != null) {
            hardwareIDParser(hardwareID);
        }

        String outputDeviceInstalled = JSONHandler.getObject(this.jsonObject, "outputDeviceInstalled"
                , String.class);
        // Cleared bits here remove whole device types; see outputDeviceInstalledParser.
        if (outputDeviceInstalled != null) {
            outputDeviceInstalledParser(outputDeviceInstalled);
        }

        String triggerStatus = JSONHandler.getObject(this.jsonObject, "triggerStatus", String.class);
        if (triggerStatus != null) {
            // Trigger status from a get reply may add a notification of its own through
            // triggerStatusParser.
            triggerStatusParser(triggerStatus);
        }

        // timer holds V1 timer strings; timerInstalled is optional and getAckTimerParser handles
        // the case without it.
        List<String> timerList = JSONHandler.getObjectList(this.jsonObject, "timer", String.class);
        String timerInstalledString = JSONHandler.getObject(this.jsonObject, "timerInstalled", String.class);
        if (timerList != null) {
            getAckTimerParser(timerList, timerInstalledString);
        }

        // devType is the first key in the message that ProtocolUnit.getDevType recognises; -1
        // means none, and then no device notification is made.
        int devType = getDevTypeInJSONObject(this.jsonObject);
        if (devType > -1) {
            String devTypeName = ProtocolUnit.getDevTypeName(devType);
            // Returning here skips the device notification but keeps everything already applied
            // above.
            if (devTypeName == null) return;
            JSONObject devPara = JSONHandler.getObject(this.jsonObject, devTypeName, JSONObject.class);
            if (devPara != null) {
                NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
                notificationBaseData.setSn(curWifiDevDBInfo.getSn());
                notificationBaseData.setCmdType(curCmd);
                notificationBaseData.setFwVersion(fwVersion);
                notificationBaseData.setDevType(devType);
                notificationBaseData.setSeq(seq);

                // deviceParameterParser fills jack lists, devType, devIndex and updateContent of
                // this notification as it applies the block.
                deviceParameterParser(devType, devPara, notificationBaseData);

                // firmwareVersionParser runs after the block, by which time deviceParameterParser
                // may have set the record's devType and created index-0 sub-device records that it
                // looks up.
                if (fwVersion != null) {
                    firmwareVersionParser(fwVersion);
                }

                notificationBaseDataList.add(notificationBaseData);
            }
        }

    }

    /**
     * Applies the device block of a set reply and reports it; unlike getAckParser the notification
     * carries no seq or fwVersion.
     */
    private void setAckParser() {
        int devType = getDevTypeInJSONObject(this.jsonObject);
        if (devType > -1) {
            String devTypeName = ProtocolUnit.getDevTypeName(devType);
            if (devTypeName == null) return;
            JSONObject jsonObject = JSONHandler.getObject(this.jsonObject, devTypeName, JSONObject.class);
            if (jsonObject != null) {
                NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
                notificationBaseData.setSn(curWifiDevDBInfo.getSn());
                notificationBaseData.setCmdType(curCmd);
                notificationBaseData.setDevType(devType);

                deviceParameterParser(devType, jsonObject, notificationBaseData);
                notificationBaseDataList.add(notificationBaseData);
            }
        }
    }

    /**
     * Shared by addTimerAck and modifyTimerAck. A failure on add reports the error without storing
     * anything; a failure on modify puts every timer named in the reply into delete state; without
     * failure each V1 timer string is stored or updated.
     */
    private void addModifyTimerAckParser() {
        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        notificationBaseData.setSn(curWifiDevDBInfo.getSn());
        notificationBaseData.setCmdType(curCmd);
        if (curCmd.equals("addTimerAck")) {
            Integer failure = JSONHandler.getObject(this.jsonObject, "failure", Integer.class);
            if (failure != null) {
                notificationBaseData.setErrorCode(failure);
                notificationBaseDataList.add(notificationBaseData);
                return;
            }
        } else if (curCmd.equals("modifyTimerAck")) {
            Integer failure = JSONHandler.getObject(this.jsonObject, "failure", Integer.class);
            if (failure != null) {
                List<String> timerList = JSONHandler.getObjectList(this.jsonObject, "timer", String.class);
                // Indices are collected from the timer strings first, then removed from the front
                // of the list one at a time.
                List<Integer> deleteIndex = new ArrayList<>();
                if (timerList != null) {
                    for (String timerString : timerList) {
                        ObveRioTimer timer = new ObveRioTimer(timerString);
                        deleteIndex.add(timer.getTimerIndex());
                    }
                }

                while (deleteIndex.size() > 0) {
                    // The second argument is TIMER_TYPE_V1 here and TIMER_TYPE_V2 in
                    // delTimer2AckParser, matching the getTimerType() values that the
                    // installed-timer sweeps check.
                    curWifiDevInfo.timerDBInfoSetToDeleteState(deleteIndex.get(0), ProtocolUnit.TIMER_TYPE_V1);
                    deleteIndex.remove(0);
                }

                notificationBaseData.setErrorCode(failure);
                notificationBaseDataList.add(notificationBaseData);
                return;
            }
        }

        // Reached by both commands when failure is absent; a missing timer list still adds a
        // notification with no error code.
        List<String> timerList = JSONHandler.getObjectList(this.jsonObject, "timer", String.class);
        if (timerList != null) {
            for (String timerString : timerList) {
                ObveRioTimer timer = new ObveRioTimer(timerString);
                TimerDBInfo timerDBInfo = new TimerDBInfo(curWifiDevDBInfo.getSn(), timer);
                curWifiDevInfo.createOrModifyTimerDBInfo(timerDBInfo, updateSource);
            }
        }

        notificationBaseDataList.add(notificationBaseData);
    }

    /**
     * On failure, only the first listed index is put into delete state and the error code is set
     * only when a timer list exists; on success every listed index is put into delete state. A
     * notification is added in every case.
     */
    private void deleteTimerAckParser() {
        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        notificationBaseData.setSn(curWifiDevDBInfo.getSn());
        notificationBaseData.setCmdType(curCmd);

        List<Integer> timerIndexList = JSONHandler.getObjectList(this.jsonObject, "timer", Integer.class);
        Integer failure = JSONHandler.getObject(this.jsonObject, "failure", Integer.class);
        if (failure != null) {
            if (timerIndexList != null) {
                if (!timerIndexList.isEmpty()) {
                    curWifiDevInfo.timerDBInfoSetToDeleteState(timerIndexList.get(0), ProtocolUnit.TIMER_TYPE_V1);
                }
                notificationBaseData.setErrorCode(failure);
            }
        } else {
            if (timerIndexList != null) {
                for (int timerIndex : timerIndexList) {
                    curWifiDevInfo.timerDBInfoSetToDeleteState(timerIndex, ProtocolUnit.TIMER_TYPE_V1);
                }
            }
        }

        notificationBaseDataList.add(notificationBaseData);
    }

    /**
     * A missing failure counts as success: the device block is applied and the error code is set
     * to 0. With failure present the block is ignored and the failure value is reported. If the
     * device-type key has no name the method returns before adding any notification.
     */
    private void rfLearnAckParser() {
        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        notificationBaseData.setSn(curWifiDevDBInfo.getSn());
        notificationBaseData.setCmdType(curCmd);

        Integer failure = JSONHandler.getObject(this.jsonObject, "failure", Integer.class);
        if (failure == null) {
            int devType = getDevTypeInJSONObject(this.jsonObject);
            if (devType > -1) {
                String devTypeName = ProtocolUnit.getDevTypeName(devType);
                if (devTypeName == null) return;
                JSONObject jsonObject = JSONHandler.getObject(this.jsonObject, devTypeName, JSONObject.class);
                if (jsonObject != null) {
                    deviceParameterParser(devType, jsonObject, notificationBaseData);
                }
            }
            // 0 is the error code reported for success.
            failure = 0;
        }
        notificationBaseData.setErrorCode(failure);
        notificationBaseDataList.add(notificationBaseData);
    }

    /**
     * Acknowledged with no state change and no notification.
     */
    private void rfCancelAckParser() {
    }

    /**
     * No failure field is read; the block, when present, is applied, and a notification is added
     * unless the device-type key has no name.
     */
    private void rfDelAckParser() {
        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        notificationBaseData.setSn(curWifiDevDBInfo.getSn());
        notificationBaseData.setCmdType(curCmd);

        int devType = getDevTypeInJSONObject(this.jsonObject);
        if (devType > -1) {
            String devTypeName = ProtocolUnit.getDevTypeName(devType);
            if (devTypeName == null) return;
            JSONObject jsonObject = JSONHandler.getObject(this.jsonObject, devTypeName, JSONObject.class);
            if (jsonObject != null) {
                deviceParameterParser(devType, jsonObject, notificationBaseData);
            }
        }
        notificationBaseDataList.add(notificationBaseData);
    }

    /**
     * Same flow as rfLearnAckParser: success applies the block and reports error 0, failure
     * reports the failure value alone.
     */
    private void rfSendAckParser() {
        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        notificationBaseData.setSn(curWifiDevDBInfo.getSn());
        notificationBaseData.setCmdType(curCmd);

        Integer failure = JSONHandler.getObject(this.jsonObject, "failure", Integer.class);
        if (failure == null) {
            int devType = getDevTypeInJSONObject(this.jsonObject);
            if (devType > -1) {
                String devTypeName = ProtocolUnit.getDevTypeName(devType);
                if (devTypeName == null) return;
                JSONObject jsonObject = JSONHandler.getObject(this.jsonObject, devTypeName, JSONObject.class);
                if (jsonObject != null) {
                    deviceParameterParser(devType, jsonObject, notificationBaseData);
                }
            }
            failure = 0;
        }
        notificationBaseData.setErrorCode(failure);
        notificationBaseDataList.add(notificationBaseData);
    }

    /**
     * After a firmware upgrade ack the TCP client for this device's MAC address is dropped through
     * TCPClientManager, then a notification with only sn and command is reported.
     */
    private void fwUpgradeAckParser() {
        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        notificationBaseData.setSn(curWifiDevDBInfo.getSn());
        notificationBaseData.setCmdType(curCmd);
        TCPClientManager.INSTANCE.removeMomTcpClient(curWifiDevDBInfo.getMacAddr());
        notificationBaseDataList.add(notificationBaseData);
    }

    /**
     * Requires rlyMask, panelAddr and panelAction inside the device block; if any is missing, or
     * no device-type key is found, nothing is reported and nothing is stored.
     */
    private void panelLearnAckParser() {
        int devType = getDevTypeInJSONObject(this.jsonObject);
        if (devType > -1) {
            String devTypeName = ProtocolUnit.getDevTypeName(devType);
            if (devTypeName == null) return;
            JSONObject jsonObject = JSONHandler.getObject(this.jsonObject, devTypeName, JSONObject.class);
            if (jsonObject != null) {
                String rlyMask = JSONHandler.getObject(jsonObject, "rlyMask", String.class);
                List<Long> panelAddrList = JSONHandler.getObjectList(jsonObject, "panelAddr", Long.class);
                List<Long> panelActionList = JSONHandler.getObjectList(jsonObject, "panelAction", Long.class);
                if (rlyMask == null || panelActionList == null || panelAddrList == null) {
                    return;
                }
                panelAddrAndActionParser(devType, panelAddrList, panelActionList, rlyMask);
            }
        }
    }

    /**
     * Same steps as panelLearnAckParser; only the command copied from curCmd differs on the
     * notification.
     */
    private void panelAckParser() {
        int devType = getDevTypeInJSONObject(this.jsonObject);
        if (devType > -1) {
            String devTypeName = ProtocolUnit.getDevTypeName(devType);
            if (devTypeName == null) return;
            JSONObject jsonObject = JSONHandler.getObject(this.jsonObject, devTypeName, JSONObject.class);
            if (jsonObject != null) {

                String rlyMask = JSONHandler.getObject(jsonObject, "rlyMask", String.class);
                List<Long> panelAddrList = JSONHandler.getObjectList(jsonObject, "panelAddr", Long.class);
                List<Long> panelActionList = JSONHandler.getObjectList(jsonObject, "panelAction", Long.class);
                if (rlyMask == null || panelActionList == null || panelAddrList == null) {
                    return;
                }
                panelAddrAndActionParser(devType, panelAddrList, panelActionList, rlyMask);
            }
        }
    }

    /**
     * Replaces the stored V2 timer set: V2 timers whose bit is clear in timerInstalled are put
     * into delete state first, then every non-empty timerPara row is stored. Both fields must be
     * present or nothing changes, and no notification is produced.
     */
    private void getTimer2AckParser() {
        String timerInstallString = JSONHandler.getObject(this.jsonObject, "timerInstalled", String.class);

        List<List<Integer>> timerInfoList = JSONHandler.getObjectListList(this.jsonObject, "timerPara", Integer.class);
        if (timerInstallString == null || timerInfoList == null) return;

        List<TimerDBInfo> needDeleteList = new ArrayList<>();
        // There are 50 slots. A TIMER_TYPE_V2 timer whose index is clear, negative or 50 or more
        // is deleted.
        List<Boolean> timerIsInstalledBooleanList = CommonFunc.hexStringToBoolList(timerInstallString, 50);
        for (TimerDBInfo timerDBInfo : curWifiDevInfo.getTimerDBInfoList()) {
            if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V2) {
                if (!isIndexSet(timerIsInstalledBooleanList, timerDBInfo.getTimerIndex())) {
                    needDeleteList.add(timerDBInfo);
                }
            }
        }

        // Deletion happens after the scan finishes, so the scan over getTimerDBInfoList does not
        // run while entries are being put into delete state.
        while (needDeleteList.size() > 0) {
            curWifiDevInfo.timerDBInfoSetToDeleteState(needDeleteList.get(0));
            needDeleteList.remove(0);
        }

        // Rows are stored after the sweep, so a row written here is not removed by it even when
        // its bit is clear.
        for (List<Integer> timerInfo : timerInfoList) {
            if (timerInfo.size() > 0) {
                timerParaParser(timerInfo);
            }
        }
    }

    /**
     * The notification is queued before any parsing, so it is reported even when the reply carries
     * no timerPara. actionInstalled, when present, prunes user actions before the single timerPara
     * row is stored.
     */
    private void addTimer2AckParser() {
        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        notificationBaseData.setSn(curWifiDevDBInfo.getSn());
        notificationBaseData.setCmdType(curCmd);
        notificationBaseDataList.add(notificationBaseData);

        List<Integer> timerInfoList = JSONHandler.getObjectList(this.jsonObject, "timerPara", Integer.class);
        String actionInstalledString = JSONHandler.getObject(this.jsonObject, "actionInstalled", String.class);

        if (actionInstalledString != null) {
            actionInstalledParser(actionInstalledString);
        }

        if (timerInfoList != null && timerInfoList.size() > 0) {
            timerParaParser(timerInfoList);
        }
    }

    /**
     * Same steps as addTimer2AckParser, applied to a modified V2 timer row.
     */
    private void modifyTimer2AckParser() {
        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        notificationBaseData.setSn(curWifiDevDBInfo.getSn());
        notificationBaseData.setCmdType(curCmd);
        notificationBaseDataList.add(notificationBaseData);

        List<Integer> timerInfoList = JSONHandler.getObjectList(this.jsonObject, "timerPara", Integer.class);
        String actionInstalledString = JSONHandler.getObject(this.jsonObject, "actionInstalled", String.class);
        if (actionInstalledString != null) {
            actionInstalledParser(actionInstalledString);
        }
        if (timerInfoList != null && timerInfoList.size() > 0) {
            timerParaParser(timerInfoList);
        }
    }

    /**
     * The notification is queued first and actionInstalled is applied before the timer named by
     * the first timerPara value is put into delete state.
     */
    private void delTimer2AckParser() {
        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        notificationBaseData.setSn(curWifiDevDBInfo.getSn());
        notificationBaseData.setCmdType(curCmd);
        notificationBaseDataList.add(notificationBaseData);

        List<Integer> timerInfoList = JSONHandler.getObjectList(this.jsonObject, "timerPara",
                Integer.class);
        String actionInstalledString = JSONHandler.getObject(this.jsonObject, "actionInstalled",
                String.class);
        if (actionInstalledString != null) {
            actionInstalledParser(actionInstalledString);
        }
        if (timerInfoList != null && timerInfoList.size() > 0) {
            // Only the first value is read, as the index of a TIMER_TYPE_V2 timer.
            int index = timerInfoList.get(0);
            curWifiDevInfo.timerDBInfoSetToDeleteState(index, ProtocolUnit.TIMER_TYPE_V2);
        }
    }

    /**
     * Order matters: the installed masks first put uninstalled input devices and triggers into
     * delete state, then trigger status and no-disable flags are applied to the jacks that exist,
     * and only then are trigger rows stored, so jacks created by the rows are not touched by this
     * message's status passes. All rows write into one notification, so it carries the devType and
     * devIndex of the last valid row; the status passes add notifications of their own.
     */
    private void inputDeviceLearnAckParser() {
        List<List<Integer>> triggerListList = JSONHandler.getObjectListList(this.jsonObject, "trigger", Integer.class);
        String inputDeviceInstalledString = JSONHandler.getObject(this.jsonObject, "inputDeviceInstalled"
                , String.class);
        String triggerInstalledString = JSONHandler.getObject(this.jsonObject, "triggerInstalled", String.class);
        String noDisableTriggerString = JSONHandler.getObject(this.jsonObject, "noDisableTrigger", String.class);
        String triggerStatusString = JSONHandler.getObject(this.jsonObject, "triggerStatus", String.class);
        String verString = JSONHandler.getObject(this.jsonObject, "ver", String.class);
        Integer failure = JSONHandler.getObject(this.jsonObject, "failure", Integer.class);

        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        notificationBaseData.setCmdType(curCmd);

        if (inputDeviceInstalledString != null) {
            inputDeviceInstalledParser(inputDeviceInstalledString);
        }

        if (triggerInstalledString != null) {
            triggerInstalledParser(triggerInstalledString);
        }

        if (noDisableTriggerString != null) {
            noDisableTriggerParser(noDisableTriggerString);
        }

        if (triggerStatusString != null) {
            triggerStatusParser(triggerStatusString);
        }

        if (triggerListList != null) {
            for (List<Integer> triggerInfo : triggerListList) {
                triggerInfoParser(triggerInfo, verString, notificationBaseData);
            }
        }

        // The failure code is reported together with whatever rows were applied.
        if (failure != null) {
            notificationBaseData.setErrorCode(failure);
        }

        L.d(TAG, "添加输入类型从机：devType = " + notificationBaseData.getDevType() + " devIndex = " + notificationBaseData.getDevIndex());
        // Set here as well, so the content is the same whether or not any trigger row was valid.
        notificationBaseData.setUpdateContent("inputDeviceLearnAck");
        notificationBaseDataList.add(notificationBaseData);
    }

    /**
     * Puts the input device at inputDeviceIndex into delete state through DatabaseHandler, keyed
     * by sn, devType and devIndex, and reports it only if that device was known. actionInstalled
     * pruning runs afterwards in either case.
     */
    private void deleteInputDeviceAckParser() {
        String actionInstalledString = JSONHandler.getObject(this.jsonObject, "actionInstalled"
                , String.class);
        Integer inputDeviceIndex = JSONHandler.getObject(this.jsonObject, "inputDeviceIndex", Integer.class);
        if (inputDeviceIndex != null) {
            DevDBInfo devDBInfo = curWifiDevInfo.getInputDevDBInfo(inputDeviceIndex);
            if (devDBInfo != null) {
                NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
                notificationBaseData.setCmdType(curCmd);
                DatabaseHandler.getInstance().deviceSetToDeleteState(curWifiDevDBInfo.getSn(), devDBInfo.getDevType(), devDBInfo.getDevIndex());
                notificationBaseDataList.add(notificationBaseData);
            }
        }

        if (actionInstalledString != null) {
            actionInstalledParser(actionInstalledString);
        }
    }

    /**
     * Builds one user action and its per-jack parameters from hex masks and stores it. rlyAction,
     * rlyMask, para, paraMask, devType, actionIndex and seq must all be present; otherwise nothing
     * is stored and the notification carries only the failure, if any. The notification is always
     * added.
     */
    private void addActionAckParser() {
        String rlyActionString = JSONHandler.getObject(this.jsonObject, "rlyAction", String.class);
        String rlyMaskString = JSONHandler.getObject(this.jsonObject, "rlyMask", String.class);
        List<Long> paraList = JSONHandler.getObjectList(this.jsonObject, "para", Long.class);
        String paraMaskString = JSONHandler.getObject(this.jsonObject, "paraMask", String.class);
        Integer devType = JSONHandler.getObject(this.jsonObject, "devType", Integer.class);
        Integer actionIndex = JSONHandler.getObject(this.jsonObject, "actionIndex", Integer.class);
        Integer failure = JSONHandler.getObject(this.jsonObject, "failure", Integer.class);
        Integer seq = JSONHandler.getObject(this.jsonObject, "seq", Integer.class);
        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);

        if (rlyActionString != null && rlyMaskString != null && paraList != null && paraMaskString != null
                && devType != null && actionIndex != null && seq != null) {
            UserActionInfo userActionInfo = new UserActionInfo();
            UserActionDBInfo userActionDBInfo = new UserActionDBInfo();
            userActionDBInfo.setUserID(curWifiDevDBInfo.getUserID());
            userActionDBInfo.setUserName(curWifiDevDBInfo.getUserName());
            userActionDBInfo.setSn(curWifiDevDBInfo.getSn());
            userActionDBInfo.setActionIndex(actionIndex);

            // The three masks are read with a width of 32 and walked together by jack position.
            List<Boolean> rlyMaskList = CommonFunc.hexStringToBoolList(rlyMaskString, 32);
            List<Boolean> rlyActionList = CommonFunc.hexStringToBoolList(rlyActionString, 32);
            List<Boolean> paraMaskList = CommonFunc.hexStringToBoolList(paraMaskString, 32);
            List<UserActionParaDBInfo> userActionParaDBInfoList = new ArrayList<>();

            int index = 0;

            for (int i = 0; i < rlyMaskList.size(); i++) {
                UserActionParaDBInfo userActionParaDBInfo = new UserActionParaDBInfo();
                boolean onoffMaskBoolean = rlyMaskList.get(i);
                boolean onoffBoolean = rlyActionList.get(i);
                boolean paraMaskBoolean = paraMaskList.get(i);
                // A jack is included when its relay mask or parameter mask bit is set; its on/off
                // action comes from the relay action bit at the same position.
                if (onoffMaskBoolean || paraMaskBoolean) {
                    userActionParaDBInfo.setUserID(curWifiDevDBInfo.getUserID());
                    userActionParaDBInfo.setUserName(curWifiDevDBInfo.getUserName());
                    userActionParaDBInfo.setSn(curWifiDevDBInfo.getSn());
                    userActionParaDBInfo.setActionIndex(actionIndex);
                    userActionParaDBInfo.setDevType(devType);
                    userActionParaDBInfo.setJackIndex(i);
                    userActionParaDBInfo.setAction(onoffBoolean);
                    if (paraMaskBoolean) {
                        // RGB and RGBW sub-devices share one packed value: para values 0 to 3 are
                        // R, G, B and brightness, value 4 is W only when exactly five came, and a
                        // list shorter than four packs zeros. Every selected jack gets the same
                        // packed value.
                        if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
                            long paraR = 0, paraG = 0, paraB = 0, paraBright = 0, paraW = 0;
                            if (paraList.size() >= 4) {
                                paraR = paraList.get(0);
                                paraG = paraList.get(1);
                                paraB = paraList.get(2);
                                paraBright = paraList.get(3);
                                if (paraList.size() == 5) {
                                    paraW = paraList.get(4);
                                }
                            }
                            ParaStruct paraStruct = new ParaStruct();
                            paraStruct.setParaR((int) paraR);
                            paraStruct.setParaG((int) paraG);
                            paraStruct.setParaB((int) paraB);
                            paraStruct.setParaBright((int) paraBright);
                            paraStruct.setParaW((int) paraW);
                            userActionParaDBInfo.setPara(paraStruct.para);
                        } else {
                            // Other types take values in order, one per jack with its paraMask bit
                            // set; e.g. paraMask bits on jacks 1 and 4 with para [30, 70] give
                            // jack 1 the value 30 and jack 4 the value 70. A jack past the end of
                            // para gets no setPara call.
                            if (index < paraList.size()) {
                                userActionParaDBInfo.setPara(paraList.get(index));
                                index++;
                            }
                        }
                    } else {
                        // Jacks selected only by the relay mask get para 0.
                        userActionParaDBInfo.setPara(0);
                    }
                    userActionParaDBInfoList.add(userActionParaDBInfo);
                }
            }
            userActionInfo.setUserActionDBInfo(userActionDBInfo);
            userActionInfo.setUserActionParaDBInfoList(userActionParaDBInfoList);
            // The header and all parameter rows are stored together as one UserActionInfo.
            curWifiDevInfo.createOrModifyUserActionInfo(userActionInfo, updateSource);

            notificationBaseData.setSn(curWifiDevDBInfo.getSn());
            notificationBaseData.setCmdType(curCmd);
            notificationBaseData.setDevType(devType);
            notificationBaseData.setSeq(seq);
            notificationBaseData.setActionIndex(actionIndex);
        }

        if (failure != null) {
            notificationBaseData.setErrorCode(failure);
        }
        notificationBaseDataList.add(notificationBaseData);
    }

    /**
     * Updates one input jack's action mask, trigger status and trigger mask from the reply, after
     * pruning user actions by actionInstalled. A notification is added only when triggerIndex
     * names a known input jack.
     */
    private void setTriggerActionAckParser() {
        String userActionMaskString = JSONHandler.getObject(this.jsonObject, "actionMask"
                , String.class);
        String triggerStatusString = JSONHandler.getObject(this.jsonObject, "triggerStatus"
                , String.class);
        String triggerMaskString = JSONHandler.getObject(this.jsonObject, "triggerMask"
                , String.class);
        String actionInstalledString = JSONHandler.getObject(this.jsonObject, "actionInstalled"
                , String.class);
        Integer triggerIndex = JSONHandler.getObject(this.jsonObject, "triggerIndex"
                , Integer.class);

        if (userActionMaskString != null) {
            // Leading zeros are stripped and an absent or all-zero value becomes "0"; e.g. "000a"
            // becomes "a" and "0000" becomes "0". The same rule is applied to all three strings.
            userActionMaskString = userActionMaskString.replaceFirst("^0*", "");
        }

        if (userActionMaskString == null || userActionMaskString.length() == 0) {
            userActionMaskString = "0";
        }

        if (triggerStatusString != null) {
            triggerStatusString = triggerStatusString.replaceFirst("^0*", "");
        }

        if (triggerStatusString == null || triggerStatusString.length() == 0) {
            triggerStatusString = "0";
        }

        if (triggerMaskString != null) {
            triggerMaskString = triggerMaskString.replaceFirst("^0*", "");
        }

        if (triggerMaskString == null || triggerMaskString.length() == 0) {
            triggerMaskString = "0";
        }

        // Pruning runs before the jack update and whether or not triggerIndex is valid.
        if (actionInstalledString != null) {
            actionInstalledParser(actionInstalledString);
        }

        if (triggerIndex != null) {
            JackDBInfo jackDBInfo = curWifiDevInfo.getInputJackDBInfo(triggerIndex);
            if (jackDBInfo != null) {
                jackDBInfo.setUserActionMask(userActionMaskString);
                jackDBInfo.setTriggerStatus(triggerStatusString);
                jackDBInfo.setTriggerMask(triggerMaskString);
                curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);

                NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
                notificationBaseData.setSn(curWifiDevDBInfo.getSn());
                notificationBaseData.setCmdType(curCmd);
                notificationBaseDataList.add(notificationBaseData);
            }
        }
    }

    /**
     * Both fields are required. The mask string is stored as received, without the zero stripping
     * done in setTriggerActionAckParser, and a notification is added only for a known input jack.
     */
    private void setTriggerDefaultActionAckParser() {
        Integer triggerIndex = JSONHandler.getObject(this.jsonObject, "triggerIndex", Integer.class);
        String defaultActionMaskString = JSONHandler.getObject(this.jsonObject, "defaultActionMask"
                , String.class);

        if (triggerIndex == null || defaultActionMaskString == null) return;

        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        JackDBInfo jackDBInfo = curWifiDevInfo.getInputJackDBInfo(triggerIndex);
        if (jackDBInfo != null) {
            jackDBInfo.setDefaultActionMask(defaultActionMaskString);
            curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
            notificationBaseData.setUpdateContent("setTriggerDefaultActionAck");
            notificationBaseDataList.add(notificationBaseData);
        }
    }

    /**
     * Stores delay on the input jack at triggerIndex; both fields are required, and an unknown
     * jack produces no notification and no write.
     */
    private void setTriggerDelayAckParser() {
        Integer triggerIndex = JSONHandler.getObject(this.jsonObject, "triggerIndex"
                , Integer.class);
        Integer delay = JSONHandler.getObject(this.jsonObject, "delay"
                , Integer.class);

        if (triggerIndex != null && delay != null) {
            JackDBInfo jackDBInfo = curWifiDevInfo.getInputJackDBInfo(triggerIndex);
            if (jackDBInfo != null) {
                NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
                notificationBaseData.setUpdateContent(curCmd);
                jackDBInfo.setTriggerDelay(delay);
                curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
                notificationBaseDataList.add(notificationBaseData);
            }
        }
    }

    /**
     * Only applies triggerStatus; triggerStatusParser decides whether a notification is added.
     */
    private void triggerStatusAckParser() {
        String triggerStatusString = JSONHandler.getObject(this.jsonObject, "triggerStatus"
                , String.class);
        if (triggerStatusString != null) {
            triggerStatusParser(triggerStatusString);
        }
    }

    /**
     * Only applies noDisableTrigger; when the field is present, noDisableTriggerParser adds a
     * notification.
     */
    private void triggerNoDisableAckParser() {
        String noDisableTriggerString = JSONHandler.getObject(this.jsonObject, "noDisableTrigger"
                , String.class);
        if (noDisableTriggerString != null) {
            noDisableTriggerParser(noDisableTriggerString);
        }
    }

    /**
     * Same mask and status steps as inputDeviceLearnAckParser, followed by storing each trigger
     * row. Each row gets a fresh notification that is never added to the list, so this command
     * reports only what triggerStatusParser and noDisableTriggerParser add.
     */
    private void getTriggerAckParser() {
        List<List<Integer>> triggerListList = JSONHandler.getObjectListList(this.jsonObject, "trigger", Integer.class);
        String inputDeviceInstalledString = JSONHandler.getObject(this.jsonObject, "inputDeviceInstalled"
                , String.class);
        String triggerInstalledString = JSONHandler.getObject(this.jsonObject, "triggerInstalled"
                , String.class);
        String noDisableTriggerString = JSONHandler.getObject(this.jsonObject, "noDisableTrigger"
                , String.class);
        String triggerStatusString = JSONHandler.getObject(this.jsonObject, "triggerStatus", String.class);
        String verString = JSONHandler.getObject(this.jsonObject, "ver", String.class);

        if (inputDeviceInstalledString != null) {
            inputDeviceInstalledParser(inputDeviceInstalledString);
        }

        if (triggerInstalledString != null) {
            triggerInstalledParser(triggerInstalledString);
        }

        if (noDisableTriggerString != null) {
            noDisableTriggerParser(noDisableTriggerString);
        }

        if (triggerStatusString != null) {
            triggerStatusParser(triggerStatusString);
        }

        if (triggerListList != null) {
            for (List<Integer> triggerInfo : triggerListList) {
                triggerInfoParser(triggerInfo, verString, new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd));
            }
        }
    }

    /**
     * Rebuilds stored user actions from rows of integers laid out as actionIndex, devType,
     * rlyAction, rlyMask, paraMask, then parameter values. Rows shorter than five values are
     * skipped, actionInstalled pruning runs first, and no notification is produced.
     */
    private void getActionAckParser() {
        String userActionInstalledString = JSONHandler.getObject(this.jsonObject, "actionInstalled"
                , String.class);
        List<List<Integer>> userActionList = JSONHandler.getObjectListList(this.jsonObject, "userAction"
                , Integer.class);

        if (userActionInstalledString != null) {
            actionInstalledParser(userActionInstalledString);
        }

        if (userActionList != null) {
            for (List<Integer> userAction : userActionList) {
                if (userAction == null || userAction.size() < 5) {
                    continue;
                }
                int actionIndex = userAction.get(0);
                int devType = userAction.get(1);
                int rlyActionInt = userAction.get(2);
                int rlyMaskInt = userAction.get(3);
                int paraMaskInt = userAction.get(4);
                List<Integer> paraList = new ArrayList<>();
                // Parameters are collected only when paraMask is positive, so a zero mask, or one
                // with its top bit set and hence a negative int, leaves the list empty.
                if (paraMaskInt > 0) {
                    for (int i = 5; i < userAction.size(); i++) {
                        paraList.add(userAction.get(i));
                    }
                }
                UserActionInfo userActionInfo = new UserActionInfo();
                UserActionDBInfo userActionDBInfo = new UserActionDBInfo();
                List<UserActionParaDBInfo> userActionParaDBInfoList = new ArrayList<>();
                userActionDBInfo.setUserID(curWifiDevDBInfo.getUserID());
                userActionDBInfo.setUserName(curWifiDevDBInfo.getUserName());
                userActionDBInfo.setSn(curWifiDevDBInfo.getSn());
                userActionDBInfo.setActionIndex(actionIndex);

                // Masks arrive as ints here rather than hex strings; CommonFunc.int2BooleanList
                // spreads each over 32 jack positions.
                List<Boolean> rlyMaskIntBooleanList = CommonFunc.int2BooleanList(rlyMaskInt, 32);
                List<Boolean> rlyActionIntBooleanList = CommonFunc.int2BooleanList(rlyActionInt, 32);
                List<Boolean> paraMaskIntBooleanList = CommonFunc.int2BooleanList(paraMaskInt, 32);

                int index = 0;
                // Same jack selection and parameter rules as addActionAckParser: RGB and RGBW
                // types pack the first four or five values for every selected jack, and other
                // types take values in order; e.g. with paraMask bits on two jacks and values 40
                // and 60 after the fifth position, the lower jack position gets 40 and the higher
                // gets 60.
                for (int i = 0; i < rlyMaskIntBooleanList.size(); i++) {
                    boolean onoffMaskBoolean = rlyMaskIntBooleanList.get(i);
                    boolean paraMaskBoolean = paraMaskIntBooleanList.get(i);
                    if (onoffMaskBoolean || paraMaskBoolean) {
                        UserActionParaDBInfo userActionParaDBInfo = new UserActionParaDBInfo();
                        userActionParaDBInfo.setUserID(curWifiDevDBInfo.getUserID());
                        userActionParaDBInfo.setUserName(curWifiDevDBInfo.getUserName());
                        userActionParaDBInfo.setSn(curWifiDevDBInfo.getSn());
                        userActionParaDBInfo.setActionIndex(actionIndex);
                        userActionParaDBInfo.setDevType(devType);
                        userActionParaDBInfo.setJackIndex(i);
                        userActionParaDBInfo.setAction(rlyActionIntBooleanList.get(i));
                        if (paraMaskIntBooleanList.get(i)) {
                            if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
                                int paraR = 0, paraG = 0, paraB = 0, paraBright = 0, paraW = 0;
                                if (paraList.size() >= 4) {
                                    paraR = paraList.get(0);
                                    paraG = paraList.get(1);
                                    paraB = paraList.get(2);
                                    paraBright = paraList.get(3);
                                    if (paraList.size() == 5) {
                                        paraW = paraList.get(4);
                                    }
                                }
                                ParaStruct paraStruct = new ParaStruct();
                                paraStruct.setParaR(paraR);
                                paraStruct.setParaG(paraG);
                                paraStruct.setParaB(paraB);
                                paraStruct.setParaBright(paraBright);
                                paraStruct.setParaW(paraW);
                                userActionParaDBInfo.setPara(paraStruct.para);
                            } else {
                                if (index < paraList.size()) {
                                    userActionParaDBInfo.setPara(paraList.get(index));
                                    index++;
                                }
                            }
                        } else {
                            userActionParaDBInfo.setPara(0);
                        }
                        userActionParaDBInfoList.add(userActionParaDBInfo);
                    }
                }
                userActionInfo.setUserActionDBInfo(userActionDBInfo);
                userActionInfo.setUserActionParaDBInfoList(userActionParaDBInfoList);
                curWifiDevInfo.createOrModifyUserActionInfo(userActionInfo, updateSource);
            }
        }
    }

    /**
     * Scans keys in the JSONObject's iteration order and returns the first that
     * ProtocolUnit.getDevType maps to a type, or -1 when no key matches; a message with two
     * device-type keys yields only one of them.
     */
    private int getDevTypeInJSONObject(JSONObject jsonObject) {
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            int devType = ProtocolUnit.getDevType(key);
            if (devType > -1) {
                return devType;
            }
        }
        return -1;
    }

    /**
     * Applies one device block to the sub-device, jack and parameter records of devType in a fixed
     * order: installation, online status, relay state, on/off status, brightness, dimmer
     * configuration, parameters, firmware version and index. Several steps fill fields of the
     * given notification, and updateContent keeps the last value set, so confMask replaces
     * onOffStatus when both are present.
     */
    private void deviceParameterParser(int devType, JSONObject devJsonObject, NotificationBaseData notificationBaseData) {

        // When the block is for a Wi-Fi device type, the record for sn takes that devType and is
        // persisted.
        if (ProtocolUnit.isWifiDev(devType, 0)) {
            curWifiDevDBInfo.setDevType(devType);
            curWifiDevInfo.createOrModifyWifiDevDBInfo(curWifiDevDBInfo, updateSource);
        }

        // 从机安装状态
        String rfInstallString;
        // Wi-Fi-only devices send no rfInstall; "1" is used so their installation still goes
        // through rfInstallParser.
        if (ProtocolUnit.isWifiOnlyDev(devType)) {
            rfInstallString = "1";
        } else {
            rfInstallString = JSONHandler.getObject(devJsonObject, "rfInstall", String.class);
        }
        if (rfInstallString != null) {
            rfInstallParser(devType, rfInstallString, notificationBaseData);
        }

        // 在线状态
        String onlineStatusString = JSONHandler.getObject(devJsonObject, "onlineStatus", String.class);
        if (onlineStatusString != null) {
            onlineStatusParser(devType, onlineStatusString, notificationBaseData);
        }

        // 开关状态
        String rlyStatusString = JSONHandler.getObject(devJsonObject, "rlyStatus", String.class);
        String rlyMaskString = JSONHandler.getObject(devJsonObject, "rlyMask", String.class);

        // Wi-Fi-only devices likewise get "1" for any missing relay status or mask.
        if (ProtocolUnit.isWifiOnlyDev(devType)) {

            rlyStatusString = rlyStatusString == null ? "1" : rlyStatusString;

            rlyMaskString = rlyMaskString == null ? "1" : rlyMaskString;
        }

        boolean haveRlyStatusAndMask = false;
        // Three cases: both fields present are used as given; status without mask uses the fixed
        // mask "7"; mask without status uses the mask as the status too, so each masked relay
        // takes the value of its own mask bit. With neither, relay handling and the online marking
        // below are skipped.
        if (rlyMaskString != null && rlyStatusString != null) {
            rlyStatusParser(devType, rlyMaskString, rlyStatusString);
            haveRlyStatusAndMask = true;
        } else if (rlyMaskString == null && rlyStatusString != null) {
            // rlyMaskString is reassigned so the online marking below and verParser use the same
            // "7".
            rlyMaskString = "7";
            rlyStatusParser(devType, "7", rlyStatusString);
            haveRlyStatusAndMask = true;
        } else if (rlyMaskString != null) {
            rlyStatusParser(devType, rlyMaskString, rlyMaskString);
            haveRlyStatusAndMask = true;
        }

        // Each jack covered by the relay mask is marked online, and so is the sub-device that
        // getDeviceIndexBaseOnJackInfo maps it to; those jack positions become the notification's
        // jack list. Only sub-devices that ProtocolUnit.isWifiDev accepts are persisted here, with
        // the serial number as remark.
        if (haveRlyStatusAndMask) {
            Set<Integer> changedJackIndexList = new HashSet<>();
            List<Boolean> rlyMaskBooleanList = CommonFunc.hexStringToBoolList(rlyMaskString, 32);
            for (int i = 0; i < 32; i++) {
                if (rlyMaskBooleanList.get(i)) {
                    JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, i);
                    if (jackDBInfo != null) {
                        jackDBInfo.setOnlineStatus(true);
                        changedJackIndexList.add(i);
                        int index = ProtocolUnit.getDeviceIndexBaseOnJackInfo(jackDBInfo.getDevType(), jackDBInfo.getJackIndex());
                        DevDBInfo devDBInfo = curWifiDevInfo.getDevDBInfo(devType, index);
                        if (devDBInfo != null) {
                            devDBInfo.setOnlineStatus(true);
                            if (ProtocolUnit.isWifiDev(devType, index)) {
                                devDBInfo.setDevRemark(curWifiDevDBInfo.getSn());
                                curWifiDevInfo.createOrModifyDevDBInfo(devDBInfo, updateSource);
                            }
                        }
                    }
                }
            }
            notificationBaseData.setJackIndexList(changedJackIndexList);
        }

        // led 状态
        String ledStatusString = JSONHandler.getObject(devJsonObject, "ledStatus", String.class);

        // LEDSon 状态
        String onOffStatusString = JSONHandler.getObject(devJsonObject, "onOffStatus", String.class);
        String onOffRlyMaskString = JSONHandler.getObject(devJsonObject, "onOffRlyMask", String.class);

        // Without onOffRlyMask a fixed default mask is used, so onOffStatus alone still updates
        // jacks.
        onOffRlyMaskString = onOffRlyMaskString == null ? "3fffffff" : onOffRlyMaskString;
        if (onOffStatusString != null) {
            onOffStatusParser(devType, onOffStatusString, onOffRlyMaskString);
            notificationBaseData.setUpdateContent("onOffStatus");
        }

        // LED 亮度
        List<Long> brightPercentList = JSONHandler.getObjectList(devJsonObject, "brightPercent", Long.class);
        String brightPercentMaskString = JSONHandler.getObject(devJsonObject, "brightPercentMask", String.class);

        // Brightness needs both the value list and its mask.
        if (brightPercentList != null && brightPercentMaskString != null) {
            brightPercentParser(devType, brightPercentList, brightPercentMaskString);
        }

        // LED 配置选项
        String confMaskString = JSONHandler.getObject(devJsonObject, "confMask", String.class);
        // Dimmer configuration is applied only when confMask and all eight lists are present; one
        // missing list skips the whole step and leaves updateContent unchanged.
        if (confMaskString != null) {
            List<Integer> turnOnModeList = JSONHandler.getObjectList(devJsonObject, "turnOnMode", Integer.class);
            List<Integer> turnOnBrightPercentList = JSONHandler.getObjectList(devJsonObject, "turnOnBrightPercent", Integer.class);
            List<Integer> minBrightPercentList = JSONHandler.getObjectList(devJsonObject, "minBrightPercent", Integer.class);
            List<Integer> brightAdjSpeedList = JSONHandler.getObjectList(devJsonObject, "brightAdjSpeed", Integer.class);
            List<Integer> onOffBrightAdjSpeedList = JSONHandler.getObjectList(devJsonObject, "onOffBrightAdjSpeed", Integer.class);
            List<Integer> slowlyOnBrightAdjSpeedList = JSONHandler.getObjectList(devJsonObject, "slowlyOnBrightAdjSpeed", Integer.class);
            List<Integer> slowlyOffBrightAdjSpeedList = JSONHandler.getObjectList(devJsonObject, "slowlyOffBrightAdjSpeed", Integer.class);
            List<Integer> powerOnStatusList = JSONHandler.getObjectList(devJsonObject, "powerOnStatus", Integer.class);
            if (turnOnModeList != null && turnOnBrightPercentList != null && minBrightPercentList != null && brightAdjSpeedList != null
                    && onOffBrightAdjSpeedList != null && slowlyOnBrightAdjSpeedList != null && slowlyOffBrightAdjSpeedList != null && powerOnStatusList != null) {
                dimmerConfInfoParser(devType, confMaskString, turnOnModeList, turnOnBrightPercentList, minBrightPercentList, brightAdjSpeedList,
                        onOffBrightAdjSpeedList, slowlyOnBrightAdjSpeedList, slowlyOffBrightAdjSpeedList, powerOnStatusList);
                notificationBaseData.setUpdateContent("confMask");
            }
        }

        List<Long> paraList = JSONHandler.getObjectList(devJsonObject, "para", Long.class);
        String paraMaskString = JSONHandler.getObject(devJsonObject, "paraMask", String.class);
        List<Long> powerList = JSONHandler.getObjectList(devJsonObject, "power", Long.class);

        // A power list, when present, replaces para as the values for paraKeyParser.
        if (powerList != null) {
            paraList = powerList;
        }

        // Air-quality Wi-Fi devices send no paraMask; "1" is forced so their readings reach
        // paraKeyParser whenever a list is present.
        if (ProtocolUnit.isAirQualityWifiDev(devType)) {
            paraMaskString = "1";
        }
        if (paraList != null && paraMaskString != null) {
            paraKeyParser(devType, paraList, paraMaskString, notificationBaseData);
        }

        // 从机固件版本
        String verString = JSONHandler.getObject(devJsonObject, "ver", String.class);
        // The version goes to the sub-devices selected by the relay mask, or by the parameter mask
        // when there is no relay mask.
        if (verString != null) {
            verParser(devType, verString, rlyMaskString, paraMaskString);
        }

        // 从机索引号
        Integer devIndex = JSONHandler.getObject(devJsonObject, "index", Integer.class);
        // index, when present, overrides the devType and devIndex that rfInstallParser may have
        // set on the notification.
        if (devIndex != null) {
            notificationBaseData.setDevType(devType);
            notificationBaseData.setDevIndex(devIndex);
        }
    }

    /**
     * Uses rlyMask in preference to paraMask; for each set bit it maps the jack position to a
     * sub-device index with getDeviceIndexBaseOnJackInfo and stores the version there. With
     * neither mask nothing changes, and several jacks of one sub-device write the same version to
     * it more than once.
     */
    private void verParser(int devType, String verString, String rlyMaskString, String paraMaskString) {

        List<Boolean> maskBooleanList = null;
        if (rlyMaskString != null) {
            maskBooleanList = CommonFunc.hexStringToBoolList(rlyMaskString, 32);
        } else if (paraMaskString != null) {
            maskBooleanList = CommonFunc.hexStringToBoolList(paraMaskString, 32);
        }

        if (maskBooleanList != null) {
            for (int i = 0; i < maskBooleanList.size(); i++) {
                if (maskBooleanList.get(i)) {
                    int index = ProtocolUnit.getDeviceIndexBaseOnJackInfo(devType, i);
                    DevDBInfo devDBInfo = curWifiDevInfo.getDevDBInfo(devType, index);
                    if (devDBInfo != null) {
                        devDBInfo.setFwVersion(verString);
                        curWifiDevInfo.createOrModifyDevDBInfo(devDBInfo, updateSource);
                    }
                }
            }
        }
    }

    /**
     * Set in memory only; it is saved with the next write of this record, such as from
     * productionIDParser or hardwareIDParser.
     */
    private void protocolVersionParser(int protocolVersion) {
        curWifiDevDBInfo.setProtocolVersion(protocolVersion);
    }

    /**
     * Updates the record's version in memory without persisting it here, then stores the same
     * version on the sub-device at index 0 of the record's devType when one exists.
     */
    private void firmwareVersionParser(String fwVersion) {
        curWifiDevDBInfo.setFwVersion(new FwVersion(fwVersion));
        DevDBInfo devDBInfo = curWifiDevInfo.getDevDBInfo(curWifiDevDBInfo.getDevType(), 0);
        if (devDBInfo != null) {
            devDBInfo.setFwVersion(fwVersion);
            curWifiDevInfo.createOrModifyDevDBInfo(devDBInfo, updateSource);
        }
    }

    /**
     * In memory only, like protocolVersionParser.
     */
    private void factoryIDParser(int factoryID) {
        curWifiDevDBInfo.setFactoryID(factoryID);
    }

    /**
     * confVer, productionID and hardwareID are each persisted as soon as they are set.
     */
    private void confVerParser(int confVer) {
        curWifiDevDBInfo.setConfVer(confVer);
        curWifiDevInfo.createOrModifyWifiDevDBInfo(curWifiDevDBInfo, updateSource);
    }

    private void productionIDParser(int productionID) {
        curWifiDevDBInfo.setProductionID(productionID);
        curWifiDevInfo.createOrModifyWifiDevDBInfo(curWifiDevDBInfo, updateSource);
    }

    private void hardwareIDParser(int hardwareID) {
        curWifiDevDBInfo.setHardwareID(hardwareID);
        curWifiDevInfo.createOrModifyWifiDevDBInfo(curWifiDevDBInfo, updateSource);
    }

    /**
     * Bit i stands for devType i + 1; e.g. a clear bit 0 removes every device of devType 1. Clear
     * bits for camera and input sub-device types are ignored, and the list length follows the
     * string through hexStringToBoolListAutoLength rather than a fixed width.
     */
    private void outputDeviceInstalledParser(String outputDeviceInstalledMaskString) {
        List<Boolean> outputDeviceInstalledMaskList = CommonFunc.hexStringToBoolListAutoLength(outputDeviceInstalledMaskString);
        for (int i = 0; i < outputDeviceInstalledMaskList.size(); i++) {
            if (!outputDeviceInstalledMaskList.get(i)) {
                int devType = i + 1;
                if (!ProtocolUnit.isCamera(devType) && !ProtocolUnit.isInputDevSon(devType)) {
                    curWifiDevInfo.setAllDeviceToDeleteStateBaseOnDevType(devType);
                }
            }
        }
    }

    /**
     * Stores every V1 timer string from a get reply, then puts into delete state each stored V1
     * timer whose index is not marked installed. With timerInstalled the marks come from its first
     * 50 bits.
     */
    private void getAckTimerParser(List<String> timerStringList, String timerInstallString) {
        List<Boolean> timerIsInstalledBooleanList;
        if (timerInstallString != null) {
            timerIsInstalledBooleanList = CommonFunc.hexStringToBoolList(timerInstallString, 50);
        } else {
            // Starts all 50 slots unmarked; the loop below marks the indices actually received.
            timerIsInstalledBooleanList = new ArrayList<>();
            for (int i = 0; i < 50; i++) {
                timerIsInstalledBooleanList.add(false);
            }
        }

        for (String timerString : timerStringList) {
            ObveRioTimer timer = new ObveRioTimer(timerString);
            TimerDBInfo timerDBInfo = new TimerDBInfo(curWifiDevDBInfo.getSn(), timer);
            // Without timerInstalled, the installed set is built from the timers in this message,
            // so every stored TIMER_TYPE_V1 timer not listed is deleted. An index outside 0 to 49 is
            // not marked, so such a timer is written and then deleted by the sweep below.
            if (timerInstallString == null) {
                int timerIndex = timerDBInfo.getTimerIndex();
                if (timerIndex >= 0 && timerIndex < timerIsInstalledBooleanList.size()) {
                    timerIsInstalledBooleanList.set(timerIndex, true);
                }
            }
            curWifiDevInfo.createOrModifyTimerDBInfo(timerDBInfo, updateSource);
        }

        List<TimerDBInfo> needDeleteList = new ArrayList<>();
        for (TimerDBInfo timerDBInfo : curWifiDevInfo.getTimerDBInfoList()) {
            // V2 timers are left alone here; getTimer2AckParser sweeps them.
            if (timerDBInfo.getTimerType() == ProtocolUnit.TIMER_TYPE_V1) {
                if (!isIndexSet(timerIsInstalledBooleanList, timerDBInfo.getTimerIndex())) {
                    needDeleteList.add(timerDBInfo);
                }
            }
        }

        while (needDeleteList.size() > 0) {
            curWifiDevInfo.timerDBInfoSetToDeleteState(needDeleteList.get(0));
            needDeleteList.remove(0);
        }
    }

    /**
     * Creates or deletes sub-devices and their jacks from installation bits. A set bit creates the
     * sub-device if missing and creates or re-links its jacks; a clear bit puts the sub-device
     * into delete state. Types accepted by isMomSonDev handle ten sub-devices of three jacks each,
     * while other types walk every bit with getDevTypeSWCout jacks per sub-device.
     */
    private void rfInstallParser(int devType, String rfInstallString, NotificationBaseData notificationBaseData) {
        List<Boolean> rfInstallList = CommonFunc.hexStringToBoolList(rfInstallString, 32);

        // Here sub-device i owns jacks i*3 to i*3+2, so i = 2 owns jacks 6, 7 and 8, and only the
        // first ten bits are read.
        if (ProtocolUnit.isMomSonDev(devType)) {
            for (int i = 0; i < 10; i++) {
                if (i == 0) { // 第 0 路从机无论安装位如何都会创建
                    if (curWifiDevInfo.getDevDBInfo(devType, i) == null) {
                        DevDBInfo devDBInfo = new DevDBInfo(curWifiDevDBInfo.getUserName(), curWifiDevDBInfo.getSn(), devType, i);
                        curWifiDevInfo.createOrModifyDevDBInfo(devDBInfo, updateSource);
                    }
                    // Existing jacks are re-linked to sub-device i and written again; missing ones
                    // are created.
                    for (int j = i * 3; j < i * 3 + 3; j++) {
                        JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, j);
                        if (jackDBInfo == null) {
                            jackDBInfo = new JackDBInfo(curWifiDevDBInfo.getUserName(), curWifiDevDBInfo.getSn(), devType, i, j);
                            curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
                        } else {
                            jackDBInfo.setDevIndex(i);
                            curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
                        }
                    }
                } else if (rfInstallList.get(i)) {
                    if (curWifiDevInfo.getDevDBInfo(devType, i) == null) {
                        DevDBInfo devDBInfo = new DevDBInfo(curWifiDevDBInfo.getUserName(), curWifiDevDBInfo.getSn(), devType, i);
                        curWifiDevInfo.createOrModifyDevDBInfo(devDBInfo, updateSource);
                        // The notification names a sub-device only when it was newly created; the
                        // index-0 creation above does not set it.
                        notificationBaseData.setDevType(devType);
                        notificationBaseData.setDevIndex(i);
                    }
                    for (int j = i * 3; j < i * 3 + 3; j++) {
                        JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, j);
                        if (jackDBInfo == null) {
                            jackDBInfo = new JackDBInfo(curWifiDevDBInfo.getUserName(), curWifiDevDBInfo.getSn(), devType, i, j);
                            curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
                        } else {
                            jackDBInfo.setDevIndex(i);
                            curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
                        }
                    }
                } else {
                    curWifiDevInfo.deviceSetToDeleteState(devType, i);
                }
            }
        } else {
            // Jacks per sub-device for this type; e.g. a count of 2 gives sub-device 3 the jacks 6
            // and 7.
            int outPutNumber = ProtocolUnit.getDevTypeSWCout(devType);
            for (int i = 0; i < rfInstallList.size(); i++) {
                if (rfInstallList.get(i)) {
                    if (curWifiDevInfo.getDevDBInfo(devType, i) == null) {
                        DevDBInfo devDBInfo = new DevDBInfo(curWifiDevDBInfo.getUserName(), curWifiDevDBInfo.getSn(), devType, i);
                        curWifiDevInfo.createOrModifyDevDBInfo(devDBInfo, updateSource);
                        notificationBaseData.setDevType(devType);
                        notificationBaseData.setDevIndex(i);
                    }
                    for (int j = i * outPutNumber; j < i * outPutNumber + outPutNumber; j++) {
                        JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, j);
                        if (jackDBInfo == null) {
                            jackDBInfo = new JackDBInfo(curWifiDevDBInfo.getUserName(), curWifiDevDBInfo.getSn(), devType, i, j);
                            curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);

                            // A new jack on an air-quality meter also gets an air-quality entry
                            // registered with AirQualityMeterHandler, using the jack's sub-type;
                            // existing jacks do not.
                            if (ProtocolUnit.isAirQualityMeter(devType)) {
                                AirQualityMeterHandler.getInstance(ObveRioApplication.getInstance()).insertDeviceAirQualityDBInfo(jackDBInfo.getSn(),
                                        jackDBInfo.getDevType(), jackDBInfo.getJackIndex(), jackDBInfo.getSubDevType());
                            }
                        } else {
                            jackDBInfo.setDevIndex(i);
                            curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
                        }
                    }
                } else {
                    curWifiDevInfo.deviceSetToDeleteState(devType, i);
                }
            }
        }
    }

    /**
     * Bit i sets the online state of sub-device i and of its getDevTypeSWCout jacks, jacks i*n to
     * i*n+n-1; e.g. n = 3 and i = 1 covers jacks 3, 4 and 5. statusAckReceived follows the online
     * value, nothing is persisted here, and every jack found, online or not, is listed on the
     * notification.
     */
    private void onlineStatusParser(int devType, String onlineStatusString, NotificationBaseData notificationBaseData) {
        List<Integer> jackIndexList = new ArrayList<>();
        List<Boolean> onlineStatusList = CommonFunc.hexStringToBoolList(onlineStatusString, 32);
        for (int i = 0; i < onlineStatusList.size(); i++) {
            // Sub-device i and its jacks are looked up for each of the bits; missing records are
            // skipped.
            DevDBInfo devDBInfo = curWifiDevInfo.getDevDBInfo(devType, i);
            if (devDBInfo != null) {
                devDBInfo.setOnlineStatus(onlineStatusList.get(i));
            }
            int SWCount = ProtocolUnit.getDevTypeSWCout(devType);
            for (int j = i * SWCount; j < i * SWCount + SWCount; j++) {
                JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, j);
                if (jackDBInfo != null) {
                    boolean online = onlineStatusList.get(i);
                    jackDBInfo.setOnlineStatus(online);
                    jackDBInfo.setStatusAckReceived(online);
                    jackIndexList.add(j);
                }
            }
        }
        notificationBaseData.setUpdateOnlineStatusJackIndexList(jackIndexList);
    }

    /**
     * For each masked position, sets the jack's state from the matching status bit and marks its
     * status as acknowledged; unmasked positions keep their state. Changes stay in memory only.
     */
    private void rlyStatusParser(int devType, String rlyMaskString, String rlyStatusString) {
        List<Boolean> rlyStatusList = CommonFunc.hexStringToBoolList(rlyStatusString, 32);
        List<Boolean> rlyMaskList = CommonFunc.hexStringToBoolList(rlyMaskString, 32);
        for (int i = 0; i < rlyMaskList.size(); i++) {
            if (rlyMaskList.get(i)) {
                JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, i);
                if (jackDBInfo != null) {
                    jackDBInfo.setState(rlyStatusList.get(i));
                    jackDBInfo.setStatusAckReceived(true);
                }
            }
        }
    }

    /**
     * Status has 64 bits read as 32 pairs; pair k is bits 2k and 2k+1 and becomes code 0 when
     * neither or both are set, 1 when only the first is set and 2 when only the second is. E.g.
     * bits 4 and 5 as true and false give jack 2 the code 1. Masked jacks get their code and are
     * persisted.
     */
    private void onOffStatusParser(int devType, String onOffStatusString, String onOffStatusMaskString) {
        List<Boolean> onOffMaskBooleanList = CommonFunc.hexStringToBoolList(onOffStatusMaskString, 32);
        List<Boolean> onOffBooleanList = CommonFunc.hexStringToBoolList(onOffStatusString, 64);

        List<Integer> onOffCodeList = Arrays.asList(new Integer[32]);
        for (int i = 0; i < onOffBooleanList.size(); i++) {
            boolean mianDianBoolean = onOffBooleanList.get(i);
            boolean fuDianBoolean = onOffBooleanList.get(i + 1);

            if (!mianDianBoolean && !fuDianBoolean) {
                onOffCodeList.set(i / 2, 0);
            } else if (mianDianBoolean && !fuDianBoolean) {
                onOffCodeList.set(i / 2, 1);
            } else if (!mianDianBoolean && fuDianBoolean) {
                onOffCodeList.set(i / 2, 2);
            } else {
                onOffCodeList.set(i / 2, 0);
            }
            // Together with the loop's own increment, i advances by two per pass.
            i = i + 1;
        }

        for (int i = 0; i < onOffMaskBooleanList.size(); i++) {
            if (onOffMaskBooleanList.get(i)) {
                JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, i);
                if (jackDBInfo != null) {
                    jackDBInfo.setOnOffStatus(onOffCodeList.get(i));
                    curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
                }
            }
        }
    }

    /**
     * Values are matched to set mask bits in order, one per bit; a bit whose jack is missing still
     * consumes its value, so later jacks stay aligned. Values past the end of the list are
     * ignored, and the packed value is stored as a ParaStruct in memory only.
     */
    private void brightPercentParser(int devType, List<Long> paraList, String paraMaskString) {
        List<Boolean> paraStringListMask = CommonFunc.hexStringToBoolList(paraMaskString, 32);
        if (paraList.size() > 0) {
            int index = 0;
            for (int i = 0; i < paraStringListMask.size(); i++) {
                if (paraStringListMask.get(i)) {
                    if (index < paraList.size()) {
                        long para = paraList.get(index);
                        index++;
                        JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, i);
                        if (jackDBInfo != null) {
                            ParaStruct paraStruct = new ParaStruct(para);
                            jackDBInfo.setPara(paraStruct);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each list holds one value per set confMask bit, in bit order. index advances for every set
     * bit even when the jack is missing, so values stay aligned with bits. A field is updated only
     * when its list reaches index, and each found jack is persisted once after all its fields.
     */
    private void dimmerConfInfoParser(int devType, String confMaskString, List<Integer> turnOnModeList
            , List<Integer> turnOnBrightPercentList, List<Integer> minBrightPercentList
            , List<Integer> brightAdjSpeedList, List<Integer> onOffBrightAdjSpeedList
            , List<Integer> slowlyOnBrightAdjSpeedList, List<Integer> slowlyOffBrightAdjSpeedList
            , List<Integer> powerOnStatusList) {
        List<Boolean> confMaskBooleanList = CommonFunc.hexStringToBoolList(confMaskString, 32);
        int index = 0;
        for (int i = 0; i < confMaskBooleanList.size(); i++) {
            if (confMaskBooleanList.get(i)) {
                JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, i);
                if (jackDBInfo != null) {
                    if (turnOnModeList.size() > index) {
                        jackDBInfo.setTurnOnMode(turnOnModeList.get(index));
                    }
                    if (turnOnBrightPercentList.size() > index) {
                        // RGB and RGBW types pack the first four or five values of
                        // turnOnBrightPercent into one value for every jack instead of taking the
                        // value at index; this branch is entered only when the list reaches index.
                        if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
                            int paraR = 0, paraG = 0, paraB = 0, paraBright = 0, paraW = 0;
                            if (turnOnBrightPercentList.size() >= 4) {
                                paraR = turnOnBrightPercentList.get(0);
                                paraG = turnOnBrightPercentList.get(1);
                                paraB = turnOnBrightPercentList.get(2);
                                paraBright = turnOnBrightPercentList.get(3);
                                if (turnOnBrightPercentList.size() == 5) {
                                    paraW = turnOnBrightPercentList.get(4);
                                }
                            }
                            ParaStruct paraStruct = new ParaStruct();
                            paraStruct.setParaR(paraR);
                            paraStruct.setParaG(paraG);
                            paraStruct.setParaB(paraB);
                            paraStruct.setParaBright(paraBright);
                            paraStruct.setParaW(paraW);
                            jackDBInfo.setTurnOnBrightPercent(paraStruct.getPara());
                        } else {
                            jackDBInfo.setTurnOnBrightPercent(turnOnBrightPercentList.get(index));
                        }
                    }
                    if (minBrightPercentList.size() > index) {
                        jackDBInfo.setMinBrightPercent(minBrightPercentList.get(index));
                    }
                    if (brightAdjSpeedList.size() > index) {
                        jackDBInfo.setBrightAdjSpeed(brightAdjSpeedList.get(index));
                    }
                    if (onOffBrightAdjSpeedList.size() > index) {
                        jackDBInfo.setOnOffBrightAdjSpeed(onOffBrightAdjSpeedList.get(index));
                    }
                    if (slowlyOnBrightAdjSpeedList.size() > index) {
                        jackDBInfo.setSlowlyOnBrightAdjSpeed(slowlyOnBrightAdjSpeedList.get(index));
                    }
                    if (slowlyOffBrightAdjSpeedList.size() > index) {
                        jackDBInfo.setSlowlyOffBrightAdjSpeed(slowlyOffBrightAdjSpeedList.get(index));
                    }
                    // powerOnStatus is stored into the jack's on/off status field.
                    if (powerOnStatusList.size() > index) {
                        jackDBInfo.setOnOffStatus(powerOnStatusList.get(index));
                    }
                    curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
                }
                index++;
            }
        }
    }

    /**
     * For each clear bit i, input device i and every jack returned for it are put into delete
     * state; set bits leave records unchanged.
     */
    private void inputDeviceInstalledParser(String inputDeviceInstalledString) {
        List<Boolean> inputDeviceInstalledBooleanList = CommonFunc.hexStringToBoolList(inputDeviceInstalledString, 32);
        for (int i = 0; i < inputDeviceInstalledBooleanList.size(); i++) {
            if (!inputDeviceInstalledBooleanList.get(i)) {
                DevDBInfo inputDevDBInfo = curWifiDevInfo.getInputDevDBInfo(i);
                List<JackDBInfo> inputJackDBInfoList = curWifiDevInfo.getInputJackDBInfoListForDevice(i);
                curWifiDevInfo.devDBInfoSetToDeleteState(inputDevDBInfo);
                while (inputJackDBInfoList.size() > 0) {
                    curWifiDevInfo.jackDBInfoSetToDeleteState(inputJackDBInfoList.get(0));
                    inputJackDBInfoList.remove(0);
                }
            }
        }
    }

    /**
     * Collects input jacks whose trigger bit is clear, then puts them into delete state one at a
     * time.
     */
    private void triggerInstalledParser(String triggerInstalledString) {
        List<Boolean> triggerInstalledBooleanList = CommonFunc.hexStringToBoolList(triggerInstalledString, 32);
        List<JackDBInfo> deleteTriggerList = new ArrayList<>();
        for (int i = 0; i < triggerInstalledBooleanList.size(); i++) {
            if (!triggerInstalledBooleanList.get(i)) {
                // Trigger position i is looked up as input jack i.
                JackDBInfo jackDBInfo = curWifiDevInfo.getInputJackDBInfo(i);
                if (jackDBInfo != null) {
                    deleteTriggerList.add(jackDBInfo);
                }
            }
        }
        while (deleteTriggerList.size() > 0) {
            curWifiDevInfo.jackDBInfoSetToDeleteState(deleteTriggerList.get(0));
            deleteTriggerList.remove(0);
        }
    }

    /**
     * Reads 64 bits; each cleared index has its user action put into delete state, then parameter
     * entries still in the map for those actions are put into delete state and removed from the
     * map through the iterator. E.g. a clear bit 5 deletes action 5 and each of its per-jack
     * parameters.
     */
    private void actionInstalledParser(String actionInstalledString) {
        List<Boolean> actionInstalledBooleanList = CommonFunc.hexStringToBoolList(actionInstalledString, 64);
        List<Integer> toDeleteActionIndexList = new ArrayList<>();
        for (int i = 0; i < actionInstalledBooleanList.size(); i++) {
            if (!actionInstalledBooleanList.get(i)) {
                toDeleteActionIndexList.add(i);
            }
        }
        for (int i = 0; i < toDeleteActionIndexList.size(); i++) {
            curWifiDevInfo.userActionInfoSetToDeleteState(toDeleteActionIndexList.get(i));
        }

        Iterator<Map.Entry<String, UserActionParaDBInfo>> userActionParaDBInfoIterator = curWifiDevInfo.getUserActionParaDBInfoConcurrentHashMap().entrySet().iterator();
        while (userActionParaDBInfoIterator.hasNext()) {
            UserActionParaDBInfo userActionParaDBInfo = userActionParaDBInfoIterator.next().getValue();
            // Entries are matched by action index only.
            if (toDeleteActionIndexList.contains(userActionParaDBInfo.getActionIndex())) {
                userActionParaDBInfo.setToDeleteState();
                userActionParaDBInfoIterator.remove();
                L.e(TAG, "删除未关联到 userAction 中的 userActionPara : " + userActionParaDBInfo.toString());
            }
        }
    }

    /**
     * Negative or out-of-range indices give false, so an index the mask cannot cover counts as not
     * installed.
     */
    private static boolean isIndexSet(List<Boolean> booleanList, int index) {
        return index >= 0 && index < booleanList.size() && booleanList.get(index);
    }

    /**
     * A row needs at least ten values: triggerIndex, devType, jack address index, sub-type, action
     * mask low and high words, default action mask, trigger status, trigger mask and delay.
     * Shorter rows are ignored without touching the notification.
     */
    private void triggerInfoParser(List<Integer> triggerInfo, String verString, NotificationBaseData notificationBaseData) {
        if (triggerInfo == null || triggerInfo.size() < 10) {
            return;
        }
        // A missing ver becomes an empty string, applied only to a newly created input device.
        verString = verString == null ? "" : verString;
        int triggerIndex = triggerInfo.get(0);
        int triggerDevType = triggerInfo.get(1);
        int triggerAddrIndex = triggerInfo.get(2);
        int triggerSubDevType = triggerInfo.get(3);
        // The low word is masked to 32 bits so a negative int does not carry sign bits into the
        // high half.
        long actionMaskLow = triggerInfo.get(4) & 0xFFFFFFFFL;
        int actionMaskHigh = triggerInfo.get(5);
        // The 64-bit user action mask puts actionMaskHigh in the high 32 bits and actionMaskLow in
        // the low 32 bits. For example, actionMaskHigh = 1 and actionMaskLow = 5 give 4294967301,
        // which is 0x100000005.
        String uesrActionMaskString = CommonFunc.long2HexStr((((long) actionMaskHigh) << 32) + actionMaskLow);
        String defaultActionMaskSring = CommonFunc.long2HexStr(triggerInfo.get(6));
        String triggerStatusString = CommonFunc.long2HexStr(triggerInfo.get(7));
        String triggerMaskString = CommonFunc.long2HexStr(triggerInfo.get(8));
        int triggerDelay = triggerInfo.get(9);

        // The input device is looked up by triggerIndex and created in area 1 when missing; its
        // user ID and name are refreshed and it is written either way.
        DevDBInfo inputDevDBInfo = curWifiDevInfo.getInputDevDBInfo(triggerIndex);
        if (inputDevDBInfo == null) {
            inputDevDBInfo = new DevDBInfo(curWifiDevDBInfo.getUserName(), curWifiDevDBInfo.getSn(), triggerDevType, triggerIndex);
            inputDevDBInfo.setAreaID(1);
            inputDevDBInfo.setFwVersion(verString);
        }
        inputDevDBInfo.setUserID(curWifiDevDBInfo.getUserID());
        inputDevDBInfo.setUserName(curWifiDevDBInfo.getUserName());
        curWifiDevInfo.createOrModifyDevDBInfo(inputDevDBInfo, updateSource);

        // The jack is keyed by the address index; a new one gets area 1, appliance type 1 and a
        // default name chosen from its devType and sub-type, and an existing one is re-linked to
        // the row's devType and triggerIndex.
        JackDBInfo jackDBInfo = curWifiDevInfo.getInputJackDBInfo(triggerAddrIndex);
        if (jackDBInfo == null) {
            jackDBInfo = new JackDBInfo(curWifiDevDBInfo.getUserName(), curWifiDevDBInfo.getSn(), triggerDevType, triggerIndex, triggerAddrIndex);
            jackDBInfo.setAreaID(1);
            jackDBInfo.setAppliancesType1(1);
            jackDBInfo.setAppliancesName1(AppliancesResource.getJackDefaultNameWhenCreate(triggerDevType, triggerSubDevType));
        }
        jackDBInfo.setUserID(curWifiDevDBInfo.getUserID());
        jackDBInfo.setUserName(curWifiDevDBInfo.getUserName());
        jackDBInfo.setDevType(triggerDevType);
        jackDBInfo.setDevIndex(triggerIndex);
        jackDBInfo.setUserActionMask(uesrActionMaskString);
        jackDBInfo.setDefaultActionMask(defaultActionMaskSring);
        jackDBInfo.setTriggerStatus(triggerStatusString);
        jackDBInfo.setTriggerMask(triggerMaskString);
        jackDBInfo.setTriggerDelay(triggerDelay);
        curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);

        // The notification describes the input device of this row; with several rows the last one
        // wins.
        notificationBaseData.setSn(curWifiDevDBInfo.getSn());
        notificationBaseData.setCmdType(curCmd);
        notificationBaseData.setUpdateContent("inputDeviceLearnAck");
        notificationBaseData.setDevType(triggerDevType);
        notificationBaseData.setDevIndex(triggerIndex);
    }

    /**
     * Bit i sets ctrlEnable on input jack i, and each found jack is persisted. A notification is
     * added only if the last input jack found has a non-zero devType, and it names that jack's
     * devType and devIndex.
     */
    private void triggerStatusParser(String triggerStatusString) {
        List<Boolean> triggerStatusBooleanList = CommonFunc.hexStringToBoolList(triggerStatusString, 32);
        int devType = 0;
        int devIndex = 0;
        for (int i = 0; i < triggerStatusBooleanList.size(); i++) {
            JackDBInfo jackDBInfo = curWifiDevInfo.getInputJackDBInfo(i);
            if (jackDBInfo != null) {
                jackDBInfo.setCtrlEnable(triggerStatusBooleanList.get(i));
                devType = jackDBInfo.getDevType();
                devIndex = jackDBInfo.getDevIndex();
                curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
            }
        }
        if (devType != 0) {
            // The command is fixed to triggerStatusAck here, whatever command led to the call.
            NotificationBaseData currentNotificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), "triggerStatusAck");
            currentNotificationBaseData.setDevType(devType);
            currentNotificationBaseData.setDevIndex(devIndex);
            currentNotificationBaseData.setUpdateContent("triggerStatusAck");
            notificationBaseDataList.add(currentNotificationBaseData);
        }
    }

    /**
     * Writes each input jack whose flag differs from bit i. One notification is always added; it
     * names the last jack found, or carries only sn and command when none was found.
     */
    private void noDisableTriggerParser(String noDisableTriggerString) {
        List<Boolean> noDisableTriggerList = CommonFunc.hexStringToBoolList(noDisableTriggerString, 32);
        NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
        for (int i = 0; i < noDisableTriggerList.size(); i++) {
            JackDBInfo jackDBInfo = curWifiDevInfo.getInputJackDBInfo(i);
            if (jackDBInfo != null) {
                if (jackDBInfo.isNoDisableTrigger() != noDisableTriggerList.get(i)) {
                    jackDBInfo.setNoDisableTrigger(noDisableTriggerList.get(i));
                    curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo, updateSource);
                }
                notificationBaseData.setDevType(jackDBInfo.getDevType());
                notificationBaseData.setDevIndex(jackDBInfo.getDevIndex());
                notificationBaseData.setUpdateContent("noDisableTriggerAck");
            }
        }
        notificationBaseDataList.add(notificationBaseData);
    }

    /**
     * Rows with any length other than TimerDBInfo.TimerPara_Amount are ignored.
     */
    private void timerParaParser(List<Integer> timerParaList) {
        if (timerParaList.size() == TimerDBInfo.TimerPara_Amount) {
            // The whole row is handed to TimerDBInfo, which builds the timer from its values
            // before it is stored.
            TimerDBInfo timerDBInfo = new TimerDBInfo(curWifiDevDBInfo.getSn(), timerParaList);
            curWifiDevInfo.createOrModifyTimerDBInfo(timerDBInfo, updateSource);
        }
    }

    /**
     * Reports the panel addresses and actions only when both lists have the same length; jacks
     * come from the set bits of the mask, e.g. bits 0 and 2 set give jacks 0 and 2. No records are
     * changed.
     */
    private void panelAddrAndActionParser(int devType, List<Long> panelAddrList, List<Long> panelActionList, String rlyMaskString) {

        if (panelActionList.size() == panelAddrList.size()) {
            // rlyMaskString is the rlyMask taken from the panel reply.
            List<Boolean> rlyMaskBooleanList = CommonFunc.hexStringToBoolList(rlyMaskString, 32);
            NotificationBaseData notificationBaseData = new NotificationBaseData(curWifiDevDBInfo.getSn(), curCmd);
            for (int i = 0; i < rlyMaskBooleanList.size(); i++) {
                if (rlyMaskBooleanList.get(i)) {
                    notificationBaseData.getJackIndexList().add(i);
                }
            }
            notificationBaseData.setDevType(devType);
            notificationBaseData.setPanelAddrList(panelAddrList);
            notificationBaseData.setPanelActionList(panelActionList);
            notificationBaseData.setCmdType(curCmd);
            notificationBaseDataList.add(notificationBaseData);
        }
    }

    /**
     * Chooses a decoder by device type. Air-quality and RGB types accept any list length; IR,
     * curtain-position and power-statistics types need exactly one value per set mask bit, e.g.
     * three set bits need three values, and otherwise nothing is applied. Other types are ignored.
     */
    private void paraKeyParser(int devType, List<Long> paraList, String paraMaskString,
                               NotificationBaseData notificationBaseData) {
        List<Boolean> paraMastBooleanList = CommonFunc.hexStringToBoolList(paraMaskString, 32);
        int paraMaskTrueCount = CommonFunc.getBoolListTrueCount(paraMastBooleanList);
        if (ProtocolUnit.isAirQualityWifiDev(devType)) {
            sonEnvMonitorParaParser(devType, paraList, paraMastBooleanList, notificationBaseData);
        } else if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
            sonRGBDeviceParaParser(devType, paraList, paraMastBooleanList, notificationBaseData);
        } else if (paraList.size() == paraMaskTrueCount) {
            if (ProtocolUnit.isIRDevSon(devType)) {
                sonIrParaParser(devType, paraList, paraMastBooleanList, notificationBaseData);
            } else if (ProtocolUnit.isCurtainSonLoc(devType)) {
                sonCurtainLocParaParser(devType, paraList, paraMastBooleanList, notificationBaseData);
            } else if (ProtocolUnit.isPowerStatistics(devType)) {
                sonPowerDeviceParaParser(devType, paraList, paraMastBooleanList, notificationBaseData);
            }
        }
    }

    /**
     * Each set bit i takes the next value, which ParaStruct splits into an IR command and IR index
     * for jack i; the notification is queued with that command and index for every set bit,
     * whatever the command.
     */
    private void sonIrParaParser(int devType, List<Long> paraList, List<Boolean> paraMastBooleanList,
                                 NotificationBaseData notificationBaseData) {
        int index = 0;
        for (int i = 0; i < paraMastBooleanList.size(); i++) {
            if (paraMastBooleanList.get(i)) {
                long para = paraList.get(index);
                index++;
                ParaStruct paraStruct = new ParaStruct(para);

                int irCmd = paraStruct.getIrCmd();
                int irIndex = paraStruct.getIrIndex();

                // IR_CMD_LEARN adds a record for this devType, jack and irIndex when one is
                // missing. IR_CMD_DEL puts it into delete state.
                if (irCmd == IRParaDBInfo.IR_CMD_LEARN) {
                    IRParaDBInfo irParaDBInfo = curWifiDevInfo.getIRParaDBInfo(devType, i, irIndex);
                    if (irParaDBInfo == null) {
                        irParaDBInfo = new IRParaDBInfo();
                        irParaDBInfo.setUserID(curWifiDevDBInfo.getUserID());
                        irParaDBInfo.setUserName(curWifiDevDBInfo.getUserName());
                        irParaDBInfo.setSn(curWifiDevDBInfo.getSn());
                        irParaDBInfo.setDevType(devType);
                        irParaDBInfo.setJackIndex(i);
                        irParaDBInfo.setIrIndex(irIndex);
                        // New records are named with the app's new-IR-command string resource.
                        irParaDBInfo.setRemark(ObveRioApplication.getInstance().getString(R.string.new_ir_command));
                        curWifiDevInfo.createOrModifyIrParaDBInfo(irParaDBInfo, updateSource);
                    }
                } else if (irCmd == IRParaDBInfo.IR_CMD_DEL) {
                    curWifiDevInfo.irParaDBInfoSetToDeleteState(devType, i, irIndex);
                }

                notificationBaseData.setIrCmd(irCmd);
                notificationBaseData.setIrIndex(irIndex);
                notificationBaseDataList.add(notificationBaseData);
            }
        }
    }

    /**
     * Stores the next value as a ParaStruct on each masked jack; values are consumed even for
     * missing jacks. Changes stay in memory and no notification field is set.
     */
    private void sonCurtainLocParaParser(int devType, List<Long> paraList, List<Boolean> paraMastBooleanList,
                                         NotificationBaseData notificationBaseData) {
        int index = 0;
        for (int i = 0; i < paraMastBooleanList.size(); i++) {
            if (paraMastBooleanList.get(i)) {
                long para = paraList.get(index);
                index++;
                JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, i);
                if (jackDBInfo != null) {
                    ParaStruct paraStruct = new ParaStruct(para);
                    jackDBInfo.setPara(paraStruct);
                }
            }
        }
    }

    /**
     * Each value is in hundredths; e.g. 1234 becomes an instant power of 12.34. Values are
     * consumed even for missing jacks.
     */
    private void sonPowerDeviceParaParser(int devType, List<Long> paraList, List<Boolean> paraMastBooleanList,
                                          NotificationBaseData notificationBaseData) {
        int index = 0;
        for (int i = 0; i < paraMastBooleanList.size(); i++) {
            if (paraMastBooleanList.get(i)) {
                long para = paraList.get(index);
                index++;
                JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, i);
                if (jackDBInfo != null) {
                    jackDBInfo.setInstantPower((float) para / 100);
                }
            }
        }
    }

    /**
     * First marks each masked jack online and lists it on the notification, then sends one
     * air-quality reading per masked jack to AirQualityMeterHandler. Readings come from fixed
     * positions of the whole list rather than from the running index, which only stops the loop
     * once the values run out.
     */
    private void sonEnvMonitorParaParser(int devType, List<Long> paraList, List<Boolean> paraMastBooleanList,
                                         NotificationBaseData notificationBaseData) {
        int index;
        Set<Integer> changedJackIndexList = new HashSet<>();

        for (int i = 0; i < paraMastBooleanList.size(); i++) {
            if (paraMastBooleanList.get(i)) {
                JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, i);
                if (jackDBInfo != null) {
                    jackDBInfo.setOnlineStatus(true);
                    changedJackIndexList.add(jackDBInfo.getJackIndex());
                }
            }
        }

        notificationBaseData.setJackIndexList(changedJackIndexList);

        index = 0;

        for (int i = 0; i < paraMastBooleanList.size(); i++) {
            if (paraMastBooleanList.get(i)) {
                if (index >= paraList.size()) {
                    break;
                }
                long para = paraList.get(index);
                index++;

                AirQualityDBInfo airQualityDBInfo = new AirQualityDBInfo();
                // A reading from the gateway is as new as its arrival (seconds, as the cloud's)
                airQualityDBInfo.setTimestamp((int) (System.currentTimeMillis() / 1000));
                // Device types other than the two monitors below send a reading with nothing set
                // beyond the timestamp and sub-type 0.
                long realDevType = 0;

                // DEV_TYPE_ENV_MONITOR_W needs at least 8 values. hcho and tvoc are divided by 1000
                // and temperature by 10, so 253 becomes 25.3. The sub-type is stored as 0.
                if ( devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_W ) {
                    if (paraList.size() < 8) {
                        continue;
                    }
                    realDevType = 0;
                    airQualityDBInfo.setPm1_0(paraList.get(0));
                    airQualityDBInfo.setPm2_5(paraList.get(1));
                    airQualityDBInfo.setPm10(paraList.get(2));
                    airQualityDBInfo.setHcho((double) paraList.get(3) / 1000);
                    airQualityDBInfo.setTvoc((double) paraList.get(4) / 1000);
                    airQualityDBInfo.setTemp((double) paraList.get(5) / 10);
                    airQualityDBInfo.setHum(paraList.get(6));
                    airQualityDBInfo.setAqi(paraList.get(7));
                } else if ( devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_PLUS_W ) {
                    // The Plus variant needs twelve values; the first is the sensor's sub-type,
                    // stored on the jack and passed on, and CO2, lux and battery follow the same
                    // fields as the W variant.
                    if (paraList.size() < 12) {
                        continue;
                    }
                    realDevType = paraList.get(0);
                    airQualityDBInfo.setPm1_0(paraList.get(1));
                    airQualityDBInfo.setPm2_5(paraList.get(2));
                    airQualityDBInfo.setPm10(paraList.get(3));
                    airQualityDBInfo.setHcho((double) paraList.get(4) / 1000);
                    airQualityDBInfo.setTvoc((double) paraList.get(5) / 1000);
                    airQualityDBInfo.setTemp((double) paraList.get(6) / 10);
                    airQualityDBInfo.setHum(paraList.get(7));
                    airQualityDBInfo.setCo2(paraList.get(8));
                    airQualityDBInfo.setLux(paraList.get(9));
                    airQualityDBInfo.setAqi(paraList.get(10));
                    airQualityDBInfo.setBat(paraList.get(11));

                    JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType,i);
                    if ( jackDBInfo != null ) {
                        jackDBInfo.setSubDevType((int)realDevType);
                        curWifiDevInfo.createOrModifyJackDBInfo(jackDBInfo,updateSource);
                    }
                }

                // The continue statements above skip this call when the list is too short.
                AirQualityMeterHandler.getInstance(ObveRioApplication.getInstance()).updateDeviceAirQualityNewDBInfo(
                        curWifiDevDBInfo.getSn(), devType, i, (int)realDevType,airQualityDBInfo);
            }
        }

    }

    /**
     * Only the first set mask bit is handled because of the break, which is reached even when its
     * jack is missing. The first four values are R, G, B and brightness, a fifth is W only when
     * exactly five came, and fewer than four leave all zero. The jack is marked online, gets the
     * packed ParaStruct and is the only entry of the notification's jack list.
     */
    private void sonRGBDeviceParaParser(int devType, List<Long> paraList, List<Boolean> paraMastBooleanList,
                                        NotificationBaseData notificationBaseData) {
        for (int i = 0; i < paraMastBooleanList.size(); i++) {
            if (!paraMastBooleanList.get(i)) continue;

            long paraR = 0, paraG = 0, paraB = 0, paraBright = 0, paraW = 0;
            if (paraList.size() >= 4) {
                paraR = paraList.get(0);
                paraG = paraList.get(1);
                paraB = paraList.get(2);
                paraBright = paraList.get(3);
                if (paraList.size() == 5) {
                    paraW = paraList.get(4);
                }
            }

            JackDBInfo jackDBInfo = curWifiDevInfo.getJackDBInfo(devType, i);
            if (jackDBInfo != null) {
                jackDBInfo.setOnlineStatus(true);
                ParaStruct paraStruct = new ParaStruct();
                paraStruct.setParaR((int) paraR);
                paraStruct.setParaG((int) paraG);
                paraStruct.setParaB((int) paraB);
                paraStruct.setParaBright((int) paraBright);
                paraStruct.setParaW((int) paraW);
                jackDBInfo.setPara(paraStruct);

                Set<Integer> changedJackList = new HashSet<>();
                changedJackList.add(i);
                notificationBaseData.setJackIndexList(changedJackList);
            }
            break;
        }
    }
}
