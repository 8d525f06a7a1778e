/*
 * Builds protocol command objects for a central device identified by serial number and queues
 * their encoded strings through CmdClassifier. Most public methods turn app inputs such as
 * indexes, boolean lists, colour structs and DevCmd lists into hex strings with CommonFunc, fill a
 * fresh ObveRioProtocolMomCmd, and pass it to addSetCmd (High priority) or addGetCmd (Low
 * priority). Those two look the device up in the database by the command's serial number to get
 * its MAC address and stored protocol version for encoding. emptyGet and getTimer instead take the
 * MAC and network type from the caller and queue both the V2 and V1 encodings. A JSONException is
 * printed and the request dropped; methods with a return value report it as 0, -1 or false.
 */
package com.obverio.protocol.tcp.command;

import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.networkManager.DevCmd;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.cmd.ObveRioProtocolMomCmd;
import com.obverio.protocol.cmdPoster.CmdClassifier;
import com.obverio.protocol.cmdPoster.ECmdPriority;
import com.obverio.protocol.cmdPoster.ENetworkType;
import com.obverio.protocol.handler.addUserActionHandler.UserActionCmdTemplate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Process-wide singleton that keeps no per-request state: each method creates its own command
 * object, so calls do not depend on one another's order.
 */
public class TCPCommand {
    public static final double SEND_MSG_INTEVAL = 0.500;
    private static TCPCommand instance;
    private final String TAG = "TCPCommand";
    public int protocolVersion = ProtocolUnit.ProtocolVersionV2; //协议版本

    private TCPCommand() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TCPCommand getInstance() {
        if (instance == null) {
            instance = new TCPCommand();
        }

        return instance;
    }

    /**
     * Returns the protocol version stored in sn's database record, or 0 when no record exists;
     * fwUpgrade puts this value into the upgrade command body.
     */
    private int getProtocolVersion(String sn) {
        int protocolVersion = 0;
        WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn);
        if (wifiDevInfo != null) {
            protocolVersion = wifiDevInfo.getWifiDevDBInfo().getProtocolVersion();
        }
        return protocolVersion;
    }

    /**
     * Queues at High priority, keyed by the MAC address of the record matching the command's
     * serial number and encoded with that record's protocol version. When no record exists nothing
     * is queued yet true is still returned, so true means only that encoding raised no
     * JSONException; false comes only from that exception.
     */
    private boolean addSetCmd(ObveRioProtocolMomCmd obveRioProtocolMomCmd) {
        try {
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(obveRioProtocolMomCmd.getSN());
            if (wifiDevInfo != null) {
                CmdClassifier.Companion.insertCmd(wifiDevInfo.getWifiDevDBInfo().getMacAddr(), obveRioProtocolMomCmd.getObveRioProtocolStr(wifiDevInfo.getWifiDevDBInfo().getProtocolVersion()),
                        ECmdPriority.High);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Same lookup and encoding as addSetCmd but at Low priority, the level used by the status and
     * environment queries; callers get no signal whether the device was found or encoding failed.
     */
    private void addGetCmd(ObveRioProtocolMomCmd obveRioProtocolMomCmd) {
        try {
            WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(obveRioProtocolMomCmd.getSN());
            if (wifiDevInfo != null) {
                CmdClassifier.Companion.insertCmd(wifiDevInfo.getWifiDevDBInfo().getMacAddr(), obveRioProtocolMomCmd.getObveRioProtocolStr(wifiDevInfo.getWifiDevDBInfo().getProtocolVersion()),
                        ECmdPriority.Low);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to addSetCmd, so a command marked immediate goes to the same High priority queue as
     * an ordinary set command, and the boolean result is dropped.
     */
    private void addIMYCmd(ObveRioProtocolMomCmd obveRioProtocolMomCmd) {
        addSetCmd(obveRioProtocolMomCmd);
    }

    /**
     * Builds an empty get carrying confVer and queues it twice at High priority on the given
     * network type, encoded first as V2 and then as V1, so no database record is needed; the
     * caller supplies the MAC. Returns the command's sequence number, or 0 if building or encoding
     * threw.
     */
    public int emptyGet(ENetworkType eNetworkType, String sn, String macAddr, int confVer) {
        int seq = 0;
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.emptyGet(confVer);
            CmdClassifier.Companion.insertCmdWithNetworkType(macAddr, obveRioProtocolMomCmd.getObveRioProtocolStr(ProtocolUnit.ProtocolVersionV2), ECmdPriority.High, eNetworkType);
            CmdClassifier.Companion.insertCmdWithNetworkType(macAddr, obveRioProtocolMomCmd.getObveRioProtocolStr(ProtocolUnit.ProtocolVersionV1), ECmdPriority.High, eNetworkType);
            seq = obveRioProtocolMomCmd.getSeq();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return seq;
    }


    /**
     * Queues a timer query the same way emptyGet does, with both encodings, High priority and a
     * caller-supplied MAC and network type, but returns no sequence number.
     */
    public void getTimer(ENetworkType eNetworkType, String sn, String macAddr) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.getTimer();
            CmdClassifier.Companion.insertCmdWithNetworkType(macAddr, obveRioProtocolMomCmd.getObveRioProtocolStr(ProtocolUnit.ProtocolVersionV2), ECmdPriority.High, eNetworkType);
            CmdClassifier.Companion.insertCmdWithNetworkType(macAddr, obveRioProtocolMomCmd.getObveRioProtocolStr(ProtocolUnit.ProtocolVersionV1), ECmdPriority.High, eNetworkType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点动控制
     */
    public void setAction(String sn, List<Integer> devTypeList, List<String> actionList, List<String> actionMaskList, boolean needAck, boolean isImmediately) {
        // Core jog-control path that the other setAction overloads feed into; any null list drops
        // the whole request.
        if (devTypeList == null || actionList == null || actionMaskList == null) {
            return;
        }

        // Only positions present in all three lists are sent. For example, list sizes 3, 2 and 4
        // give size 2, and the third device type is ignored.
        int size = devTypeList.size();
        if (actionList.size() < size) {
            size = actionList.size();
        }

        if (actionMaskList.size() < size) {
            size = actionMaskList.size();
        }

        ObveRioProtocolMomCmd obveRioProtocolMomCmd;
        // Each position gets its own command object and its own queued message, unlike getStatus
        // which packs every device type into one command. A JSONException skips only that
        // position; later positions are still sent.
        for (int i = 0; i < size; i++) {
            try {
                obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
                obveRioProtocolMomCmd.setAction(devTypeList.get(i), actionList.get(i), actionMaskList.get(i));
                if (!ProtocolUnit.isBilateralSon(devTypeList.get(i))) {
                    obveRioProtocolMomCmd.setNeedAck(devTypeList.get(i), needAck);  //  双边协议子设备不设置NeedAck
                }

                if (isImmediately) {
                    addIMYCmd(obveRioProtocolMomCmd);
                } else {
                    addSetCmd(obveRioProtocolMomCmd);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 点动控制
     */
    public void setAction(String sn, int devType, int index, Boolean isRly) {
        // Wraps one channel. The action string is CommonFunc's encoding of index with isRly and
        // the mask is the same index with true, so the mask selects that index whatever isRly is.
        List<Integer> devTypeList = new ArrayList<>();
        List<String> actionList = new ArrayList<>();
        List<String> actionMaskList = new ArrayList<>();
        devTypeList.add(devType);
        actionList.add(CommonFunc.indexToHexString(index, isRly));
        actionMaskList.add(CommonFunc.indexToHexString(index, true));

        // A type and index accepted by ProtocolUnit.isWifiTagCmd go through the immediate path,
        // anything else as an ordinary set; ack is always requested here.
        boolean isImmediately = false;
        if (ProtocolUnit.isWifiTagCmd(devType, index)) {
            isImmediately = true;
        }
        setAction(sn, devTypeList, actionList, actionMaskList, true, isImmediately);
    }

    /**
     * 点动控制
     */
    public void setActions(String sn, int devType, List<Boolean> actionList, List<Boolean> actionMask) {
        // Converts whole boolean lists into one action string and one mask string for a single
        // device type, requests ack, and is never immediate.
        List<Integer> devTypeList = new ArrayList<>();
        List<String> strActionList = new ArrayList<>();
        List<String> strActionMaskList = new ArrayList<>();
        devTypeList.add(devType);
        strActionList.add(CommonFunc.booleanListToHexString(actionList));
        strActionMaskList.add(CommonFunc.booleanListToHexString(actionMask));

        setAction(sn, devTypeList, strActionList, strActionMaskList, true, false);
    }

    /**
     * 按子设备类型分发控制命令
     */
    public void setAction(String sn, List<DevCmd> devCmdList) {
        // Null or empty input sends nothing.
        if (devCmdList == null || devCmdList.size() <= 0) {
            return;
        }

        List<Integer> devTypeList = new ArrayList<>();
        List<String> strActionList = new ArrayList<>();
        List<String> strActionMaskList = new ArrayList<>();

        // Device types with their own command formats go to dedicated builders, each queuing a
        // separate command; every other type is collected into the three parallel lists for one
        // batch call at the end.
        for (DevCmd devCmd : devCmdList) {
            if (ProtocolUnit.isDimmerSon(devCmd.DevType) ||
                    ProtocolUnit.isTempLEDSon(devCmd.DevType)) {
                // Sons matching isDimmerSon or isTempLEDSon pass paraList as brightness values,
                // paraMaskList as jack indexes and the relay action lists, so on/off and
                // brightness go out in one command without ack.
                setSonDimmerBrightPercent(sn, devCmd.DevType, devCmd.paraList, devCmd.paraMaskList, devCmd.ActionList, devCmd.ActionMask, false);
            } else if (ProtocolUnit.isCurtainSon(devCmd.DevType)) {
                // Curtain sons send only the action mask; paraList carries the curtain actions and
                // ActionList is not consulted.
                String strNewRlyMask = CommonFunc.booleanListToHexString(devCmd.ActionMask);
                setCurtainActions(sn, devCmd.DevType, strNewRlyMask, devCmd.paraList, false);
            } else if (ProtocolUnit.isIRDevSon(devCmd.DevType)) {
                List<Integer> cmdList = new ArrayList<>();
                for (int i = 0; i < devCmd.paraList.size(); i++) {
                    // Every IR entry uses IR_CMD_SEND_IR. The DevCmd's paraMaskList is passed as
                    // the ratio list.
                    cmdList.add(IRParaDBInfo.IR_CMD_SEND_IR);
                }
                setIR(sn, devCmd.DevType, cmdList, devCmd.paraList, devCmd.paraMaskList);
            } else if (ProtocolUnit.isCurtainSonLoc(devCmd.DevType)) {
                String strNewRlyMask = CommonFunc.booleanListToHexString(devCmd.ActionMask);
                // Positioned curtain sons likewise use paraList as the target positions, with the
                // mask from ActionMask and no ack.
                setCurtainsLocPosition(sn, devCmd.DevType, strNewRlyMask, devCmd.paraList, false);
            } else if (ProtocolUnit.isInputDevSon(devCmd.DevType)) {
                // Input sons set trigger status; the command is addressed by sn alone and devType
                // is not passed on.
                setTriggersStatus(sn, devCmd.ActionList, devCmd.ActionMask);
            } else if (ProtocolUnit.isRGBLEDSon(devCmd.DevType) ||
                    ProtocolUnit.isRGBWLEDSon(devCmd.DevType)) {
                // RGB and RGBW sons carry colour values in paraList together with the action and
                // mask strings.
                setSonRGBWColor(sn, devCmd.DevType, devCmd.ActionList, devCmd.ActionMask, devCmd.paraList, devCmd.paraMaskList);
            } else {
                // Remaining types are queued through the list overload with needAck false and not
                // immediate; if every entry was routed to a builder above, the lists stay empty
                // and that call sends nothing.
                devTypeList.add(devCmd.DevType);
                strActionList.add(CommonFunc.booleanListToHexString(devCmd.ActionList));
                strActionMaskList.add(CommonFunc.booleanListToHexString(devCmd.ActionMask));
            }
        }

        setAction(sn, devTypeList, strActionList, strActionMaskList, false, false);
    }

    /**
     * 获取继电器状态
     */
    public void getStatus(String sn, List<Integer> devTypeList, List<String> rlyMaskList, boolean isImmediately) {
        // Null lists are logged as a warning and the request is dropped.
        if (devTypeList == null || rlyMaskList == null) {
            L.w(TAG, "sn:" + sn + ", devTypeList:" + devTypeList + ", rlyMaskList:" + rlyMaskList);
            return;
        }

        // As in setAction, only positions present in both lists are used.
        int size = Math.min(devTypeList.size(), rlyMaskList.size());

        ObveRioProtocolMomCmd obveRioProtocolMomCmd;
        // One command collects a field for every qualifying device type, so a single message
        // queries them all; if it cannot be created nothing is sent.
        try {
            obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        boolean hasRlyCmd = false;
        for (int i = 0; i < size; i++) {
            // Only types accepted by isDoubleSidedSon get a relay status field; other types are
            // logged at debug level and skipped.
            if (ProtocolUnit.isDoubleSidedSon(devTypeList.get(i))) {
                try {
                    obveRioProtocolMomCmd.getRlyStatus(devTypeList.get(i), rlyMaskList.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // hasRlyCmd is set even when adding that entry's field threw, so a command whose
                // entries all failed is still queued.
                hasRlyCmd = true;
            } else {
                L.d(TAG, "devType:" + String.valueOf(devTypeList.get(i)) + " is Bilateral Son! Do not send getStatus cmd.");
            }
        }

        // Nothing is queued when no type qualified. A non-immediate query goes at Low priority, an
        // immediate one at High.
        if (hasRlyCmd) {
            if (isImmediately) {
                addIMYCmd(obveRioProtocolMomCmd);
            } else {
                addGetCmd(obveRioProtocolMomCmd);
            }
        }
    }

    /**
     * 获取继电器状态
     */
    public void getStatus(String sn, int devType, int index) {
        // Air quality meters get the environment monitor query instead of a relay status query;
        // index is not used in that case.
        if (ProtocolUnit.isAirQualityMeter(devType)) {
            getEnvMonitorInfo(sn, devType);
        } else {
            List<Integer> devTypeList = new ArrayList<>();
            List<String> rlyMaskList = new ArrayList<>();
            devTypeList.add(devType);
            // The mask selects the single index; immediacy follows isWifiTagCmd exactly as in the
            // single-channel setAction.
            rlyMaskList.add(CommonFunc.indexToHexString(index, true));
            boolean isImmediately = false;
            if (ProtocolUnit.isWifiTagCmd(devType, index)) {
                isImmediately = true;
            }

            getStatus(sn, devTypeList, rlyMaskList, isImmediately);
        }
    }

    /**
     * 获取继电器状态
     */
    public void getStatus(String sn, int devType, List<Boolean> rlyMask) {
        List<Integer> devTypeList = new ArrayList<>();
        List<String> rlyMaskList = new ArrayList<>();
        devTypeList.add(devType);
        rlyMaskList.add(CommonFunc.booleanListToHexString(rlyMask));

        // Immediate only when every position in the mask passes isWifiTagCmd, checked for all
        // positions whether the bit is true or false. With three entries where index 1 fails, the
        // query goes at Low priority; an empty mask leaves it immediate.
        boolean isImmediately = true;
        for (int index = 0; index < rlyMask.size(); index++) {
            if (!ProtocolUnit.isWifiTagCmd(devType, index)) {
                isImmediately = false;
                break;
            }
        }

        getStatus(sn, devTypeList, rlyMaskList, isImmediately);
    }

    /**
     * devCmdList包含devtype、和需要查询的状态index
     */
    public void getStatus(String sn, List<DevCmd> devCmdList) {
        if (devCmdList == null || devCmdList.size() <= 0) {
            return;
        }

        // Each DevCmd becomes its own status command at Low priority rather than one batched
        // command, and only ActionMask is used as the relay mask.
        for (DevCmd devCmd : devCmdList) {
            List<Integer> devTypeList = new ArrayList<>();
            List<String> rlyActionMaskList = new ArrayList<>();
            devTypeList.add(devCmd.DevType);
            rlyActionMaskList.add(CommonFunc.booleanListToHexString(devCmd.ActionMask));

            getStatus(sn, devTypeList, rlyActionMaskList, false);
        }
    }

    /**
     * Queues an environment monitor status query for devType at Low priority, printing and
     * dropping it on a JSONException.
     */
    public void getEnvMonitorInfo(String sn, int devType) {
        ObveRioProtocolMomCmd obveRioProtocolMomCmd = null;
        try {
            obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.getEnvMonitorStatus(devType);
            addGetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * V1 timer operations wrap the single timer string or rule number in a one-element list; V2
     * add and modify pass the caller's object list through as given. Every timer operation is
     * queued as a High priority set command.
     */
    public void addTimer(String sn, String timer) {
        List<String> list = new ArrayList<>();
        list.add(timer);

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.addTimer(list);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * V1 delete by rule number, wrapped in a one-element list.
     */
    public void delTimer(String sn, int rule) {
        List<Integer> list = new ArrayList<>();
        list.add(rule);

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.delTimer(list);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void modifyTimer(String sn, String timer) {
        List<String> list = new ArrayList<>();
        list.add(timer);

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.modifyTimer(list);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * V2 add: the timer object list goes to the builder unchanged.
     */
    public void addTimerV2(String sn, List<Object> timer) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.addTimerV2(timer);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * V2 delete by rule number, wrapped in a one-element list as delTimer does.
     */
    public void delTimerV2(String sn, int rule) {
        List<Integer> list = new ArrayList<>();
        list.add(rule);

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.delTimerV2(list);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * V2 modify: the timer object list goes to the builder unchanged.
     */
    public void modifyTimerV2(String sn, List<Object> timer) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.modifyTimerV2(timer);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * rfLearn returns the command to queue, which goes straight to addSetCmd; the boolean result
     * is dropped.
     */
    public void addObveRioSon(String sn) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            addSetCmd(obveRioProtocolMomCmd.rfLearn());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns addSetCmd's result, so true also when the device record is missing; false comes only
     * from a JSONException.
     */
    public boolean addSon(String sn, int devType) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            return addSetCmd(obveRioProtocolMomCmd.rfSend(devType));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Removes the sons at the given indexes of devType in one command.
     */
    public void delSon(String sn, int devType, List<Integer> sonIndexList) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.rfDel(devType, sonIndexList);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the command returned by rfCancel at High priority.
     */
    public void cancelAddSon(String sn) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            addSetCmd(obveRioProtocolMomCmd.rfCancel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the command returned by rfScan at High priority.
     */
    public void rfScan(String sn) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            addSetCmd(obveRioProtocolMomCmd.rfScan());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as addSon but for an input device learn; true and false have the same meaning.
     */
    public boolean addInputSon(String sn, int devType) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            return addSetCmd(obveRioProtocolMomCmd.inputDeviceLearn(devType));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Deletes one trigger by index; the result has the same meaning as addSetCmd's.
     */
    public boolean delInputSon(String sn, int triggerIndex) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.delInputDevice(triggerIndex);
            return addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Firmware version query at High priority through the database lookup, unlike
     * onlineStatusCheck, which sends the same query at Low priority on a chosen network type.
     */
    public void getFwVersion(String sn) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.getFwVersion();
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when the sn is not in the database. An online device gets a firmware version
     * query, an offline one an empty get; the sequence of the query sent is returned.
     */
    public int onlineStatusCheck(String sn, ENetworkType eNetworkType) {
        // seq stays 0 when the record is missing or encoding throws.
        int seq = 0;
        WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn);
        try {
            if (null != wifiDevInfo) {
                ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);

                // An online device gets the query encoded only in its stored protocol version, and
                // its sequence number is read after queuing.
                if (wifiDevInfo.getOnlineStatus().isOnline()) {
                    obveRioProtocolMomCmd.getFwVersion();

                    CmdClassifier.Companion.insertCmdWithNetworkType(wifiDevInfo.getWifiDevDBInfo().getMacAddr(), obveRioProtocolMomCmd.getObveRioProtocolStr(wifiDevInfo.getWifiDevDBInfo().getProtocolVersion()),
                            ECmdPriority.Low, eNetworkType);
                    seq = obveRioProtocolMomCmd.getSeq();
                } else {
                    // For an offline device an empty get with confVer 0 is sent in both protocol
                    // encodings instead of the version query. Its sequence number is returned.
                    L.e(TAG, "中控不在线，发送 空 get; sn : " + wifiDevInfo.getWifiDevDBInfo().getSn());
                    seq = emptyGet(eNetworkType, wifiDevInfo.getWifiDevDBInfo().getSn(), wifiDevInfo.getWifiDevDBInfo().getMacAddr(), 0);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return seq;
    }

    /**
     * The command body receives the version from getProtocolVersion, which is 0 for an unknown sn,
     * while addSetCmd separately looks the record up for encoding and queues nothing if it is
     * missing.
     */
    public void fwUpgrade(String sn, String fileName, String url, int port) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.FwUpgrade(getProtocolVersion(sn), fileName, url, port);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点动：
     * value true开灯，false关灯
     */
    public void setSonLED_1SBrightAction(String sn, int index, boolean value) {
        // Both strings come from index: the action carries value for that index and the mask
        // selects it, so only that channel is affected.
        String strAction = CommonFunc.indexToHexString(index, value);
        String strActionMask = CommonFunc.indexToHexString(index, true);

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            // The device type is fixed at DEV_TYPE_SONLED_1S here; the caller supplies only the
            // channel index.
            obveRioProtocolMomCmd.setBrightAction(ProtocolUnit.DEV_TYPE_SONLED_1S, strAction, strActionMask);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
            L.e(TAG, "setSonLED_1SBrightAction ERROR: " + e);
        }
    }

    /**
     * 点动：
     * value true色温加，false色温减
     */
    public void setSonLED_1SSCoolTempAction(String sn, int index, boolean value) {
        // Same index encoding as setSonLED_1SBrightAction; only the builder call differs.
        String strAction = CommonFunc.indexToHexString(index, value);
        String strActionMask = CommonFunc.indexToHexString(index, true);

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setCoolTempAction(ProtocolUnit.DEV_TYPE_SONLED_1S, strAction, strActionMask);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
            L.e(TAG, "setSonLED_1SSCoolTempAction ERROR: " + e);
        }
    }

    /**
     * 点动：
     * value true暖温加，false暖温减
     */
    public void setSonLED_1SSWarmTempAction(String sn, int index, boolean value) {
        // Same index encoding as the other two jog methods, using the warm temperature builder.
        String strAction = CommonFunc.indexToHexString(index, value);
        String strActionMask = CommonFunc.indexToHexString(index, true);

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setWarmTempAction(ProtocolUnit.DEV_TYPE_SONLED_1S, strAction, strActionMask);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
            L.e(TAG, "setSonLED_1SSWarmTempAction ERROR: " + e);
        }
    }

    public void setSonLED_1SFunctionCode(String sn, int index, int functionCode) {
        // Only a mask is built; the function code is sent for the selected index with no action
        // string.
        String strActionMask = CommonFunc.indexToHexString(index, true);

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setFunctionCode(ProtocolUnit.DEV_TYPE_SONLED_1S, functionCode, strActionMask);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
            L.e(TAG, "setSonLED_1SFunctionCode ERROR: " + e);
        }
    }


    /**
     * 可单路控制亮度
     */
    private void setSonDimmerBrightPercent(String sn, int devType, List<Long> brightPercentList, List<Integer> jackIndexList,
                                           String action, String actionMask, boolean isActionNeedAck) {
        // A null brightness or index list drops the request. The jack index list is hex-encoded
        // and used as the brightness mask.
        if (brightPercentList == null || jackIndexList == null) {
            return;
        }
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setBrightPercent(devType, brightPercentList, CommonFunc.intListToHexString(jackIndexList));
            // The ack flag is always written, even as false, so the dispatch from setAction with a
            // DevCmd list sends without ack.
            obveRioProtocolMomCmd.setNeedAck(devType, isActionNeedAck);
            // Action fields are added only when both strings are non-empty, so passing null sends
            // brightness alone.
            if (action != null && action.length() > 0 &&
                    actionMask != null && actionMask.length() > 0) {
                obveRioProtocolMomCmd.setAction(devType, action, actionMask);
            }

            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setSonDimmerBrightPercent(String sn, int devType, List<Long> brightPercentList, List<Integer> jackIndexList,
                                          List<Boolean> actionList, List<Boolean> actionMask, boolean isActionNeedAck) {
        String strAction = null;
        String strActionMask = null;

        // A null actionList leaves both strings null and only brightness is sent; actionMask is
        // converted only when actionList exists.
        if (actionList != null) {
            strAction = CommonFunc.booleanListToHexString(actionList);
            strActionMask = CommonFunc.booleanListToHexString(actionMask);
        }

        setSonDimmerBrightPercent(sn, devType, brightPercentList, jackIndexList, strAction, strActionMask, isActionNeedAck);
    }

    public void setSonDimmerBrightPercent(String sn, int devType, int brightPercent, int jackIndex,
                                          Boolean isAction, boolean isActionNeedAck) {
        // Single-jack variant. A null isAction sends brightness only; otherwise the action for
        // jackIndex is isAction and the mask selects jackIndex. For example brightPercent 40,
        // jackIndex 2, isAction true sends brightness 40 for jack 2 with a true action value for
        // jack 2.
        List<Long> brightPercentList = new ArrayList<>();
        List<Integer> jackIndexList = new ArrayList<>();
        brightPercentList.add((long) brightPercent);
        jackIndexList.add(jackIndex);

        String strAction = null;
        String strActionMask = null;

        if (isAction != null) {
            strAction = CommonFunc.indexToHexString(jackIndex, isAction);
            strActionMask = CommonFunc.indexToHexString(jackIndex, true);
        }

        setSonDimmerBrightPercent(sn, devType, brightPercentList, jackIndexList, strAction, strActionMask, isActionNeedAck);
    }


    /**
     * 设置rgb/rgbw子设备灯光
     */
    public void setSonRGBWColor(String sn, int devType, int devIndex, ParaStruct paraStruct) {
        // paraList order is R, G, B, brightness, then W only for RGBW sons, giving 4 or 5 values;
        // an RGB son with R 255, G 0, B 0 and brightness 80 sends [255, 0, 0, 80].
        List<Long> paraList = new ArrayList<>();
        List<Integer> jackIndexList = new ArrayList<>();
        int r = paraStruct.getParaR();
        int g = paraStruct.getParaG();
        int b = paraStruct.getParaB();
        int paraBright = paraStruct.getParaBright();
        paraList.add((long) r);
        paraList.add((long) g);
        paraList.add((long) b);
        paraList.add((long) paraBright);
        if (ProtocolUnit.isRGBWLEDSon(devType)) {
            int w = paraStruct.getParaW();
            paraList.add((long) w);
        }
        jackIndexList.add(devIndex);
        // One mask string selecting devIndex is used for both the parameters and the action.
        String strActionMask = CommonFunc.indexToHexString(devIndex, true);

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setPara(devType, paraList, strActionMask);
            obveRioProtocolMomCmd.setNeedAck(devType, true);
            // The action string equals the mask, so the selected channel's action value is true
            // alongside the colour; ack is forced on.
            obveRioProtocolMomCmd.setAction(devType, strActionMask, strActionMask);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * List variant: the action mask also serves as the parameter mask, and no ack flag is set.
     */
    public void setSonRGBWColor(String sn, int devType, List<Boolean> actionList, List<Boolean> actionMask, List<Long> paraList, List<Integer> paraMask) {
        String strAction = CommonFunc.booleanListToHexString(actionList);
        String strActionMask = CommonFunc.booleanListToHexString(actionMask);

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setPara(devType, paraList, strActionMask);
            obveRioProtocolMomCmd.setAction(devType, strAction, strActionMask);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置关灯前亮度保持功能
     */
    public void setSonDimmerDefaultBrightness(String sn, int devType, List<Integer> saveActionList) {
        // Null or empty input sends nothing. The jack index list is hex-encoded as the save-action
        // mask, and ack is forced on.
        if (saveActionList == null || saveActionList.size() == 0) {
            return;
        }

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setSaveAction(devType, CommonFunc.intListToHexString(saveActionList));
            obveRioProtocolMomCmd.setNeedAck(devType, true);//强制需要回复
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-index wrapper around the list variant.
     */
    public void setSonDimmerDefaultBrightness(String sn, int devType, int index) {
        List<Integer> jackIndexList = new ArrayList<>();
        jackIndexList.add(index);

        setSonDimmerDefaultBrightness(sn, devType, jackIndexList);
    }

    /**
     * 设置调光器高级功能
     */
    public boolean setSonDimmerAdvancedFeatures(String sn, int devType, List<Integer> resetConfList, List<Integer> turnOnBrightPercentList,
                                                List<Integer> minBrightPercentList, List<Integer> onOffBrightAdjSpeedList) {
        // Null or empty resetConfList returns false without sending; its hex string is the one
        // mask shared by every field added below.
        if (resetConfList == null || resetConfList.size() == 0) {
            return false;
        }

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);

            String strResetConfList = CommonFunc.intListToHexString(resetConfList);
            // Each null list leaves its field out, so a caller can change one setting; with all
            // three null the command still goes out carrying only the ack flag.
            if (turnOnBrightPercentList != null) {
                obveRioProtocolMomCmd.setTurnOnBrightPercent(devType, turnOnBrightPercentList, strResetConfList);
            }

            if (minBrightPercentList != null) {
                obveRioProtocolMomCmd.setMinBrightPercent(devType, minBrightPercentList, strResetConfList);
            }

            if (onOffBrightAdjSpeedList != null) {
                obveRioProtocolMomCmd.setOnOffBrightAdjSpeed(devType, onOffBrightAdjSpeedList, strResetConfList);
            }

            obveRioProtocolMomCmd.setNeedAck(devType, true);//强制需要回复
            return addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean setSonDimmerAdvancedFeatures(String sn, int devType, int jackIndex, Integer turnOnBrightPercent,
                                                Integer minBrightPercent, Integer onOffBrightAdjSpeed) {
        // Wraps each non-null value in a one-element list, leaving null ones out;
        // turnOnBrightPercent 60 with the other two null sends only a turn-on brightness of 60 for
        // jackIndex.
        List<Integer> resetConfList = new ArrayList<>();
        List<Integer> turnOnBrightPercentList = null;
        List<Integer> minBrightPercentList = null;
        List<Integer> onOffBrightAdjSpeedList = null;
        resetConfList.add(jackIndex);

        if (turnOnBrightPercent != null) {
            turnOnBrightPercentList = new ArrayList<>();
            turnOnBrightPercentList.add(turnOnBrightPercent);
        }

        if (minBrightPercent != null) {
            minBrightPercentList = new ArrayList<>();
            minBrightPercentList.add(minBrightPercent);
        }

        if (onOffBrightAdjSpeed != null) {
            onOffBrightAdjSpeedList = new ArrayList<>();
            onOffBrightAdjSpeedList.add(onOffBrightAdjSpeed);
        }

        return setSonDimmerAdvancedFeatures(sn, devType, resetConfList, turnOnBrightPercentList, minBrightPercentList, onOffBrightAdjSpeedList);
    }

    /**
     * 设置rgbw灯 开灯颜色
     */
    public boolean setSonRGBWTurnOnColor(String sn, int devType, int index, ParaStruct paraStruct) {
        // Reuses the turn-on brightness field for colour: R, G, B, brightness, and W for RGBW
        // sons, all under a mask from index. W is read for every type but appended only for RGBW.
        List<Integer> resetConfList = new ArrayList<>();
        List<Integer> turnOnBrightPercentList = new ArrayList<>();
        resetConfList.add(index);

        int r = paraStruct.getParaR();
        int g = paraStruct.getParaG();
        int b = paraStruct.getParaB();
        int paraBright = paraStruct.getParaBright();
        int w = paraStruct.getParaW();
        turnOnBrightPercentList.add(r);
        turnOnBrightPercentList.add(g);
        turnOnBrightPercentList.add(b);
        turnOnBrightPercentList.add(paraBright);
        if (ProtocolUnit.isRGBWLEDSon(devType)) {
            turnOnBrightPercentList.add(w);
        }

        return setSonRGBWTurnOnColor(sn, devType, resetConfList, turnOnBrightPercentList);
    }

    /**
     * 设置rgbw灯 开灯颜色
     */
    public boolean setSonRGBWTurnOnColor(String sn, int devType, List<Integer> resetConfList, List<Integer> turnOnBrightPercentList) {
        // Without a mask nothing is sent and false is returned; a null value list still queues a
        // command with no turn-on field.
        if (resetConfList == null || resetConfList.size() == 0) {
            return false;
        }

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);

            String strResetConfList = CommonFunc.intListToHexString(resetConfList);
            if (turnOnBrightPercentList != null) {
                obveRioProtocolMomCmd.setTurnOnBrightPercent(devType, turnOnBrightPercentList, strResetConfList);
            }
            return addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;

    }

    /**
     * 设置子设备上电状态保持模式
     */
    public boolean setPowerOnStatus(String sn, int devType, int jackIndex, int actionValue) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);

            String strActionMask = CommonFunc.indexToHexString(jackIndex, true);
            // Device types 0 and 1 take an on/off status string; other types take actionValue
            // itself in a one-element list. Both use a mask selecting jackIndex and force ack.
            if (devType <= 1) {
                // actionValue 0 keeps the string "0"; any non-zero value sets position jackIndex*2
                // of a new boolean list through setBoolListBit, so jackIndex 1 sets position 2 and
                // jackIndex 3 sets position 6.
                String strAction = "0";
                if (actionValue != 0) {
                    ArrayList<Boolean> booleanList = new ArrayList<Boolean>();
                    CommonFunc.setBoolListBit(booleanList, jackIndex * 2, true);
                    strAction = CommonFunc.booleanListToHexString(booleanList);
                }
                obveRioProtocolMomCmd.setOnOffStatus(devType, strAction, strActionMask);
            } else {
                List<Integer> actionValueList = new ArrayList<>();
                actionValueList.add(actionValue);
                obveRioProtocolMomCmd.setPowerOnStatus(devType, actionValueList, strActionMask);
            }

            obveRioProtocolMomCmd.setNeedAck(devType, true);
            return addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 窗帘电机操作  开/停/合
     */
    public void setCurtainActions(String sn, int devType, String rlyMask, List<Long> curtainActionList, boolean isActionNeedAck) {
        // A null mask or action list sends nothing; ack is added only when asked, so the DevCmd
        // dispatch path sends none.
        if (rlyMask == null || curtainActionList == null) {
            return;
        }

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setCurtainAction(devType, rlyMask, curtainActionList);
            if (isActionNeedAck) {
                obveRioProtocolMomCmd.setNeedAck(devType, true);
            }
            addSetCmd(obveRioProtocolMomCmd);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-jack wrapper that always asks for ack.
     */
    public void setCurtainAction(String sn, int devType, int jackIndex, int action) {
        List<Long> curtainActionList = new ArrayList<>();
        curtainActionList.add((long) action);
        String strActionMask = CommonFunc.indexToHexString(jackIndex, true);

        setCurtainActions(sn, devType, strActionMask, curtainActionList, true);
    }

    /**
     * 窗帘电机位置设置，参数为百分比
     *
     * @param isActionNeedAck true:是否需要Ack确认
     */
    public void setCurtainsLocPosition(String sn, int devType, String rlyMask, List<Long> curAdjusttPositionList, boolean isActionNeedAck) {
        // Same null handling and optional ack as setCurtainActions, using the location position
        // field instead.
        if (rlyMask == null || curAdjusttPositionList == null) {
            return;
        }

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setSonCurtainLocPosition(devType, rlyMask, curAdjusttPositionList);
            if (isActionNeedAck) {
                obveRioProtocolMomCmd.setNeedAck(devType, true);
            }
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-jack wrapper; ack is always requested.
     */
    public void setCurtainLocPosition(String sn, int devType, int jackIndex, int curAdjustPosition) {
        List<Long> curAdjustPositionList = new ArrayList<>();
        curAdjustPositionList.add((long) curAdjustPosition);
        String strActionMask = CommonFunc.indexToHexString(jackIndex, true);

        setCurtainsLocPosition(sn, devType, strActionMask, curAdjustPositionList, true);
    }

    /**
     * 开关配置接口
     */
    public void getPanelInfo(String sn, int devType, String rlyMask, boolean needAck) {
        // A null mask sends nothing; the query is queued at High priority through addSetCmd.
        if (rlyMask == null) {
            return;
        }

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.getPanelInfo(devType, rlyMask);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void startPanelLearn(String sn, int devType, String rlyMask, List<Long> curAdjustPositionList, boolean needAck) {
        // A null mask or list sends nothing; the list goes to the learn command unchanged.
        if (rlyMask == null || curAdjustPositionList == null) {
            return;
        }
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.startPanelLearn(devType, rlyMask, curAdjustPositionList);

            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void modifyPanelInfo(String sn, int devType, String rlyMask, List<Long> ruleIndexList, List<Long> paraList, boolean needAck) {
        // Only the rule and parameter lists are checked for null; rlyMask is passed on as given.
        if (ruleIndexList == null || paraList == null) {
            return;
        }

        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.modifyPanelInfo(devType, rlyMask, ruleIndexList, paraList);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void delPanelInfo(String sn, int devType, String rlyMask, List<Long> ruleIndexList, boolean needAck) {
        // Only the rule list is checked for null; rlyMask is passed on as given.
        if (ruleIndexList == null) {
            return;
        }
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.delPanelInfo(devType, rlyMask, ruleIndexList);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setTriggersStatus(String sn, List<Boolean> triggersActionList, List<Boolean> triggersActionMask) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            // The builder takes the mask first and the action second, the reverse of this method's
            // parameter order; no ack flag is set.
            obveRioProtocolMomCmd.setTriggerStatus(CommonFunc.booleanListToHexString(triggersActionMask), CommonFunc.booleanListToHexString(triggersActionList));
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setTriggerStatus(String sn, int devType, int triggerIndex, boolean triggerStatus) {
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);

            // Single-trigger variant: the mask selects triggerIndex, the status carries
            // triggerStatus for it, and ack is forced on.
            String triggersActionMask = CommonFunc.indexToHexString(triggerIndex, true);
            String triggersActionList = CommonFunc.indexToHexString(triggerIndex, triggerStatus);
            obveRioProtocolMomCmd.setTriggerStatus(triggersActionMask, triggersActionList);
            obveRioProtocolMomCmd.setNeedAck(devType, true);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setTriggerDefaultAction(String sn, int devType, int index, List<Boolean> defaultAction) {
        // This and the following trigger configuration methods do nothing unless devType is an
        // input son. Here the boolean list becomes the default action string for the trigger at
        // index, with ack forced.
        if (!ProtocolUnit.isInputDevSon(devType)) {
            return;
        }
        try {
            String strDefaultAction = CommonFunc.booleanListToHexString(defaultAction);
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setTriggerDefaultAction(index, strDefaultAction);
            obveRioProtocolMomCmd.setNeedAck(devType, true);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setTriggerDelay(String sn, int devType, int index, int delayTime) {
        // Sets the delay of trigger index; delayTime goes to the builder unconverted, with ack
        // forced.
        if (!ProtocolUnit.isInputDevSon(devType)) {
            return;
        }
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setTriggerDelay(index, delayTime);
            obveRioProtocolMomCmd.setNeedAck(devType, true);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setNoDisableTrigger(String sn, int devType, int triggerIndex, boolean noDisable) {
        if (!ProtocolUnit.isInputDevSon(devType)) {
            return;
        }
        try {
            // The mask selects triggerIndex and the status carries noDisable for it; ack is
            // forced.
            String mask = CommonFunc.indexToHexString(triggerIndex, true);
            String status = CommonFunc.indexToHexString(triggerIndex, noDisable);

            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setNoDisableTrigger(mask, status);
            obveRioProtocolMomCmd.setNeedAck(devType, true);
            addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean setDoTrigger(String sn, int devType, int triggerIndex) {
        // Returns false for a non-input type or a JSONException; otherwise addSetCmd's result.
        if (!ProtocolUnit.isInputDevSon(devType)) {
            return false;
        }
        try {
            ObveRioProtocolMomCmd obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setDoTrigger(triggerIndex);
            return addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 子流程场景模式操作
     */
    public int addAction(UserActionCmdTemplate userActionCmdTemplate) {
        // Unpacks the template's fields into the list overload and returns its sequence number.
        return addAction(userActionCmdTemplate.getSn(),
                userActionCmdTemplate.getDevType(),
                userActionCmdTemplate.getRlyActionBooleanList(),
                userActionCmdTemplate.getRlyMaskBooleanList(),
                userActionCmdTemplate.getParaList(),
                userActionCmdTemplate.getParaMaskBooleanList());

    }


    public int addAction(String sn, int devType, List<Boolean> rlyActionList, List<Boolean> rlyMaskList, List<Long> paraList, List<Boolean> paraMaskList) {

        // Null or empty lists become null strings rather than encoded values; paraList is passed
        // as given.
        String strRlyAction = (rlyActionList == null || rlyActionList.size() <= 0 ? null : CommonFunc.booleanListToHexString(rlyActionList));
        String strRlyMask = (rlyMaskList == null || rlyMaskList.size() <= 0 ? null : CommonFunc.booleanListToHexString(rlyMaskList));
        String strParaMask = (paraMaskList == null || paraMaskList.size() <= 0 ? null : CommonFunc.booleanListToHexString(paraMaskList));

        ObveRioProtocolMomCmd obveRioProtocolMomCmd;
        // -1 is returned when building or encoding throws; otherwise the sequence number is read
        // after the command is queued through addIMYCmd.
        int cmdSeq = -1;
        try {
            obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.addAction(devType, strRlyAction, strRlyMask, paraList, strParaMask);
            addIMYCmd(obveRioProtocolMomCmd);
            cmdSeq = obveRioProtocolMomCmd.getSeq();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cmdSeq;
    }

    public int setTriggerAction(String sn, int triggerIndex, List<Boolean> actionMask, List<Boolean> status, List<Boolean> triggersActionMask) {
        // Null lists become "0" rather than null, unlike addAction, so every field gets a value.
        String strActionMask = (actionMask == null ? "0" : CommonFunc.booleanListToHexString(actionMask));
        String strStatus = (status == null ? "0" : CommonFunc.booleanListToHexString(status));
        String strTriggersActionMask = (triggersActionMask == null ? "0" : CommonFunc.booleanListToHexString(triggersActionMask));

        ObveRioProtocolMomCmd obveRioProtocolMomCmd;
        // Returns the sequence number after queuing through addIMYCmd, or -1 on a JSONException.
        int cmdSeq = -1;
        try {
            obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setTriggerAction(triggerIndex, strActionMask, strStatus, strTriggersActionMask);
            addIMYCmd(obveRioProtocolMomCmd);

            cmdSeq = obveRioProtocolMomCmd.getSeq();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cmdSeq;
    }

    private boolean setIR(String sn, int devType, List<Integer> cmdList, List<Long> indexList, List<Integer> ratioList) {
        // Only the ratio list is hex-encoded; the command and index lists are passed as lists.
        // Returns addSetCmd's result, or false on a JSONException.
        String strRatioList = CommonFunc.intListToHexString(ratioList);
        ObveRioProtocolMomCmd obveRioProtocolMomCmd;
        try {
            obveRioProtocolMomCmd = new ObveRioProtocolMomCmd(sn);
            obveRioProtocolMomCmd.setIR(devType, cmdList, indexList, strRatioList);
            return addSetCmd(obveRioProtocolMomCmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 发送单条红外命令
     */
    public boolean setIR(String sn, int cmd, int index, int devType, int ratioIndex) {
        // Wraps one command, index and ratio index into one-element lists; cmd IR_CMD_SEND_IR,
        // index 5 and ratio index 0 give [IR_CMD_SEND_IR], [5] and [0].
        List<Integer> cmdList = new ArrayList<>();
        List<Long> irDefaultIndex = new ArrayList<>();
        List<Integer> ratioIndexList = new ArrayList<>();
        cmdList.add(cmd);
        irDefaultIndex.add((long) index);
        ratioIndexList.add(ratioIndex);

        return setIR(sn, devType, cmdList, irDefaultIndex, ratioIndexList);
    }
}
