/*
 * Assembles one device command as a JSON object and turns it into an encrypted string framed for
 * sending. Both constructors seed the root with sn, factoryID and seq. Builder methods then either
 * write top-level keys straight into the root or stage per-device-type objects and arrays. Most
 * builders also record their command name under "cmd", so the last such builder called decides the
 * command. getObveRioProtocolStr copies the staged parts into the root, stamps protocolVersion and
 * passes the root to the encryption SDK; the WAN and LAN variants only wrap that result in
 * different start markers.
 */
package com.obverio.protocol.cmd;

import android.util.SparseArray;

import com.obverio.common.util.CommonFunc;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.sdk.encryption.Encryption_SDK_java;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one command for the device with serial SN as a JSON object, then serialises and encrypts
 * it. Builder calls only collect state. Device-keyed parts are kept in the maps below and merged
 * into JsonObject when getObveRioProtocolStr runs. Every builder returns this, so calls can be
 * chained.
 */
public class ObveRioProtocolMomCmd {

    private static final String TAG = "ObveRioProtocolMomCmd";
    /**
     * Serial returned by getSN; it is assigned only in the constructors, so the root's "sn" key
     * and this field always agree.
     */
    private String SN = "";
    /**
     * Same value the constructor wrote into the root's "seq" key; getSeq exposes it after
     * construction.
     */
    private int Seq = 0;

    /**
     * Root of the command and the object that is encrypted. Top-level builders write here
     * immediately, while device-keyed parts join it only when getObveRioProtocolStr runs.
     */
    private final JSONObject JsonObject;

    /**
     * Per-device-type objects staged by the set-style, status and panel builders, keyed by the
     * integer device type. Each is emitted under the name ProtocolUnit.getDevTypeName returns for
     * its type.
     */
    private final SparseArray<JSONObject> ObjectMap = new SparseArray<>();

    /**
     * Shared list of requested field names from getTimer and getFwVersion; it stays null until one
     * of them runs.
     */
    private JSONArray FieldArray;

    /**
     * Per-device-type arrays of requested item names from getRFInstall, getOnlineStatus and
     * getMomSonRlyStatus. They go under the same device-name key as ObjectMap entries and are
     * merged after them, so for one type the array replaces the object.
     */
    private final SparseArray<JSONArray> GetArrayMap = new SparseArray<>();

    /**
     * Device types in the order rfSend was called, duplicates included.
     */
    private final List<Integer> rfSendDevTypeList = new ArrayList<>();

    /**
     * Per-device-type index arrays collected by rfDel. They are merged last among the device-keyed
     * parts, so for a given type they replace any ObjectMap or GetArrayMap entry.
     */
    private final SparseArray<JSONArray> RFDelArrayMap = new SparseArray<>();

    /**
     * The sequence number is random per instance. The factory ID comes from the running
     * application, so this constructor needs ObveRioApplication to be initialised.
     */
    public ObveRioProtocolMomCmd(String sn) throws JSONException {
        this.SN = sn;
        this.Seq = CommonFunc.randomSeq();
        JsonObject = new JSONObject();
        JsonObject.put("sn", SN);
        JsonObject.put("factoryID", ManufactureInfo.getManuFactoryID(ObveRioApplication.getInstance()));
        JsonObject.put("seq", this.Seq);
    }

    /**
     * Takes factoryID and seq from the caller instead of ManufactureInfo and CommonFunc.randomSeq,
     * so it does not need the application instance.
     */
    public ObveRioProtocolMomCmd(String sn, int factoryID, int seq) throws JSONException {
        this.SN = sn;
        this.Seq = seq;
        JsonObject = new JSONObject();
        JsonObject.put("sn", sn);
        JsonObject.put("factoryID", factoryID);
        JsonObject.put("seq", seq);
    }

    public String getSN() {
        return SN;
    }

    public int getSeq() {
        return Seq;
    }

    /**
     * Merges staged parts in a fixed order: ObjectMap, field, GetArrayMap, slaveType, then
     * RFDelArrayMap. Each put replaces an earlier value under the same name, so a type present in
     * both ObjectMap and RFDelArrayMap ends up with only its rfDel array. Types whose name lookup
     * returns null are skipped. The root is changed in place and the maps are never cleared, so a
     * second call rewrites the same keys, and builders called in between add to the next result.
     */
    public String getObveRioProtocolStr(int protocolVersion) throws JSONException {


        for (int i = 0; i < ObjectMap.size(); i++) {
            final int key = ObjectMap.keyAt(i);
            final JSONObject jsonObject = ObjectMap.get(key);
            final String devStr = ProtocolUnit.getDevTypeName(key);
            if (devStr != null) {
                JsonObject.put(devStr, jsonObject);
            }
        }

        if (FieldArray != null) {
            JsonObject.put("field", FieldArray);
        }

        for (int i = 0; i < GetArrayMap.size(); i++) {
            final int key = GetArrayMap.keyAt(i);
            final JSONArray jsonArray = GetArrayMap.get(key);
            final String devStr = ProtocolUnit.getDevTypeName(key);
            if (devStr != null) {
                JsonObject.put(devStr, jsonArray);
            }
        }

        // Walks the list in call order and skips types with no name, so a trailing unnamed type
        // leaves the previous named one in "slaveType"; an empty list leaves the key out.
        for (int i = 0; i < rfSendDevTypeList.size(); i++) {
            final int devType = rfSendDevTypeList.get(i);
            final String slaveType = ProtocolUnit.getDevTypeName(devType);
            if (slaveType != null) {
                JsonObject.put("slaveType", slaveType);
            }
        }

        for (int i = 0; i < RFDelArrayMap.size(); i++) {
            final int key = RFDelArrayMap.keyAt(i);
            final JSONArray jsonArray = RFDelArrayMap.get(key);
            final String devStr = ProtocolUnit.getDevTypeName(key);
            if (devStr != null) {
                JsonObject.put(devStr, jsonArray);
            }
        }

        // Zero or negative versions fall back to ProtocolVersionV1.
        if (protocolVersion > 0) {
            JsonObject.put("protocolVersion", protocolVersion);
        } else {
            JsonObject.put("protocolVersion", ProtocolUnit.ProtocolVersionV1);
        }

        // A fresh SDK object is made on each call, and the string it returns for the whole root is
        // the result of this method.
        Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java(2);

        return encryption_sdk_java.getL1EncryptionData(JsonObject);
    }

    /**
     * WAN framing puts the encrypted string between "$$$" and "###"; only the start marker differs
     * from the LAN form.
     */
    public String getObveRioProtocolWANStr(int protocolVersion) throws JSONException {
        return "$$$" + getObveRioProtocolStr(protocolVersion) + "###";
    }

    /**
     * LAN framing uses "@@@" as the start marker and the same "###" end marker.
     */
    public String getObveRioProtocolLANStr(int protocolVersion) throws JSONException {
        return "@@@" + getObveRioProtocolStr(protocolVersion) + "###";
    }


    /**
     * Written straight into the root and left untouched by later command changes.
     */
    public ObveRioProtocolMomCmd setServiceDomain(String serviceDomain) throws JSONException {
        JsonObject.put("serviceDomain", serviceDomain);
        return this;
    }

    /**
     * Returns void, unlike the builders, so it cannot sit inside a chain. emptyGet writes the same
     * "confVer" key and also sets the command to "get".
     */
    public void setConfigVer(int confVer) throws JSONException {
        JsonObject.put("confVer", confVer);
    }

    /**
     * Returns the staged object for the type, or a fresh detached one. The fresh object is not
     * stored here, so callers must pass it to updateJSONObject or their writes are lost. Once
     * stored, later calls get the same instance and add to it.
     */
    private JSONObject getJSONObject(int devType) {
        final JSONObject jsonObject = ObjectMap.get(devType);
        if (jsonObject == null) {
            return new JSONObject();
        }

        return jsonObject;
    }

    private void updateJSONObject(int devType, JSONObject jsonObject) {
        ObjectMap.put(devType, jsonObject);
    }

    /**
     * Every builder that calls this replaces the previous command. For example, setAction(...)
     * followed by getRlyStatus(...) ends as "getStatus" but still sends the staged rlyAction.
     */
    private void updateCmd(String cmd) throws JSONException {
        if (JsonObject.has("cmd")) {
            JsonObject.remove("cmd");
        }
        JsonObject.put("cmd", cmd);
    }

    /**
     * The path, host and port become top-level keys, so they stay in the root if a later builder
     * changes the command.
     */
    public ObveRioProtocolMomCmd FwUpgrade(int protocolVersion, String fwPath, String ip, int port) throws JSONException {

        JsonObject.put("fwPath", fwPath);
        JsonObject.put("updateUrl", ip);
        JsonObject.put("updatePort", port);

        updateCmd("fwUpgrade");

        return this;
    }

    /**
     * rlyMask is also written on the same device object by setSlowRlyAction, getRlyStatus,
     * getPanelInfo, modifyPanelInfo and delPanelInfo, so whichever runs last decides the mask that
     * is sent.
     */
    public ObveRioProtocolMomCmd setAction(int devType, String action, String mask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        jsonObject.put("rlyAction", action);
        jsonObject.put("rlyMask", mask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    public ObveRioProtocolMomCmd setNeedAck(int devType, boolean needFB) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        // The flag is sent as the number 1 or 0, not as a JSON boolean.
        if (needFB) {
            jsonObject.put("needAck", 1);
        } else {
            jsonObject.put("needAck", 0);
        }
        updateJSONObject(devType, jsonObject);

        // Sets "set" only when no command exists yet, so setNeedAck after getRlyStatus keeps
        // "getStatus". A builder called afterwards can still replace it.
        if (!JsonObject.has("cmd"))
        {
            updateCmd("set");
        }

        return this;
    }

    public ObveRioProtocolMomCmd setBrightAction(int devType, String action, String mask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        jsonObject.put("brightAction", action);
        jsonObject.put("brightMask", mask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    public ObveRioProtocolMomCmd setCoolTempAction(int devType, String action, String mask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        jsonObject.put("coolTempAction", action);
        jsonObject.put("coolTempMask", mask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    public ObveRioProtocolMomCmd setWarmTempAction(int devType, String action, String mask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        jsonObject.put("warmTempAction", action);
        jsonObject.put("warmTempMask", mask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    public ObveRioProtocolMomCmd setFunctionCode(int devType, int functionCode, String mask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        // Sent as a number, while its mask stays a string.
        jsonObject.put("functionCode", functionCode);
        jsonObject.put("functionCodeMask", mask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    /**
     * Values keep list order. An empty list sends an empty array, and a null list throws
     * NullPointerException in the loop before anything is staged. The same holds for every
     * list-taking builder below.
     */
    public ObveRioProtocolMomCmd setBrightPercent(int devType, List<Long> brightPercentList, String mask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);

        final JSONArray jsonArray = new JSONArray();
        for (Long brightPercent : brightPercentList) {
            jsonArray.put(brightPercent);
        }
        jsonObject.put("brightPercent", jsonArray);
        jsonObject.put("brightPercentMask", mask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    /**
     * para and paraMask are shared on the device object with setSonCurtainLocPosition,
     * startPanelLearn and setIR, so whichever runs last replaces both.
     */
    public ObveRioProtocolMomCmd setPara(int devType, List<Long> paraList, String mask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);

        final JSONArray jsonArray = new JSONArray();
        for (Long para : paraList) {
            jsonArray.put(para);
        }
        jsonObject.put("para", jsonArray);
        jsonObject.put("paraMask", mask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    /**
     * Writes rlyMask, not a separate slow mask, so it and setAction share one mask on the device
     * object.
     */
    public ObveRioProtocolMomCmd setSlowRlyAction(int devType, String slowRlyAction, String rlyMask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        jsonObject.put("slowRlyAction", slowRlyAction);
        jsonObject.put("rlyMask", rlyMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    /**
     * confMask is one key shared with setTurnOnMode, setMinBrightPercent, the four speed setters
     * and setPowerOnStatus. Combining several of them in one command sends all their arrays but
     * only the last mask.
     */
    public ObveRioProtocolMomCmd setTurnOnBrightPercent(int devType, List<Integer> brightPercentList, String confMask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();
        for (Integer brightPercent : brightPercentList) {
            jsonArray.put(brightPercent);
        }
        jsonObject.put("turnOnBrightPercent", jsonArray);
        jsonObject.put("confMask", confMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    public ObveRioProtocolMomCmd setTurnOnMode(int devType, List<Integer> turnOnModeList, String confMask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();
        for (Integer turnOnMode : turnOnModeList) {
            jsonArray.put(turnOnMode);
        }
        jsonObject.put("turnOnMode", jsonArray);
        jsonObject.put("confMask", confMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    public ObveRioProtocolMomCmd setMinBrightPercent(int devType, List<Integer> minBrightPercentList, String confMask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();
        for (Integer minBrightPercent : minBrightPercentList) {
            jsonArray.put(minBrightPercent);
        }
        jsonObject.put("minBrightPercent", jsonArray);
        jsonObject.put("confMask", confMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    public ObveRioProtocolMomCmd setBrightAdjSpeed(int devType, List<Integer> brightAdjSpeedList, String confMask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();
        for (Integer brightAdjSpeed : brightAdjSpeedList) {
            jsonArray.put(brightAdjSpeed);
        }
        jsonObject.put("brightAdjSpeed", jsonArray);
        jsonObject.put("confMask", confMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    public ObveRioProtocolMomCmd setOnOffBrightAdjSpeed(int devType, List<Integer> onOffBrightAdjSpeedList, String confMask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();
        for (Integer onOffBrightAdjSpeed : onOffBrightAdjSpeedList) {
            jsonArray.put(onOffBrightAdjSpeed);
        }
        jsonObject.put("onOffBrightAdjSpeed", jsonArray);
        jsonObject.put("confMask", confMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    public ObveRioProtocolMomCmd setSlowlyOnBrightAdjSpeed(int devType, List<Integer> slowlyOnBrightAdjSpeedList, String confMask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();
        for (Integer slowlyOnBrightAdjSpeed : slowlyOnBrightAdjSpeedList) {
            jsonArray.put(slowlyOnBrightAdjSpeed);
        }
        jsonObject.put("slowlyOnBrightAdjSpeed", jsonArray);
        jsonObject.put("confMask", confMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    public ObveRioProtocolMomCmd setSlowlyOffBrightAdjSpeed(int devType, List<Integer> slowlyOffBrightAdjSpeedList, String confMask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();
        for (Integer slowlyOffBrightAdjSpeed : slowlyOffBrightAdjSpeedList) {
            jsonArray.put(slowlyOffBrightAdjSpeed);
        }
        jsonObject.put("slowlyOffBrightAdjSpeed", jsonArray);
        jsonObject.put("confMask", confMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    /**
     * No mask accompanies saveAction; the command still becomes "set".
     */
    public ObveRioProtocolMomCmd setSaveAction(int devType, String saveAction) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        jsonObject.put("saveAction", saveAction);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    /**
     * The mask comes before the list here, the reverse of setPara, though both fill the same two
     * keys.
     */
    public ObveRioProtocolMomCmd setSonCurtainLocPosition(int devType, String paramMask, List<Long> paraList) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();
        for (Long para : paraList) {
            jsonArray.put(para);
        }
        jsonObject.put("paraMask", paramMask);
        jsonObject.put("para", jsonArray);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");
        return this;
    }

    /**
     * Stages only the mask and switches the command to "getStatus".
     */
    public ObveRioProtocolMomCmd getRlyStatus(int devType, String rlyMask) throws JSONException {
        final JSONObject jsonObject = getJSONObject(devType);
        jsonObject.put("rlyMask", rlyMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("getStatus");

        return this;
    }

    /**
     * Changes only the command; any staged device parts are still rendered with it.
     */
    public ObveRioProtocolMomCmd getRSSI() throws JSONException {
        updateCmd("getRSSI");
        return this;
    }

    public ObveRioProtocolMomCmd getPanelInfo(int devType, String rlyMask) throws JSONException
    {
        final JSONObject jsonObject = getJSONObject(devType);
        jsonObject.put("rlyMask", rlyMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("getPanel");

        return this;
    }

    /**
     * Fills para and paraMask like setPara but switches the command to "panelLearn".
     */
    public ObveRioProtocolMomCmd startPanelLearn(int devType, String paramMask, List<Long> paraList) throws JSONException
    {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();
        for (Long para : paraList) {
            jsonArray.put(para);
        }
        jsonObject.put("paraMask", paramMask);
        jsonObject.put("para", jsonArray);

        updateJSONObject(devType, jsonObject);
        updateCmd("panelLearn");

        return this;
    }

    /**
     * The address and action arrays are filled independently with no length check, so each is sent
     * at its own list's length.
     */
    public ObveRioProtocolMomCmd modifyPanelInfo(int devType
            , String rlyMask
            , List<Long> panelAddrList
            , List<Long> panelActionList) throws JSONException
    {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray panelAddrJSONArray = new JSONArray();
        final JSONArray panelActionJSONArray = new JSONArray();
        for (Long panelAddr : panelAddrList) {
            panelAddrJSONArray.put(panelAddr);
        }

        for (Long panelAction : panelActionList) {
            panelActionJSONArray.put(panelAction);
        }

        jsonObject.put("rlyMask", rlyMask);
        jsonObject.put("panelAddr", panelAddrJSONArray);
        jsonObject.put("panelAction", panelActionJSONArray);

        updateJSONObject(devType, jsonObject);
        updateCmd("setPanel");

        return this;
    }

    /**
     * Indices to delete are sent under "panelAddr", the same key modifyPanelInfo uses for
     * addresses, so on one device object the later call's list wins.
     */
    public ObveRioProtocolMomCmd delPanelInfo(int devType, String rlyMask, List<Long> delPanelList) throws JSONException
    {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();
        for (Long index : delPanelList) {
            jsonArray.put(index);
        }
        jsonObject.put("rlyMask", rlyMask);
        jsonObject.put("panelAddr", jsonArray);

        updateJSONObject(devType, jsonObject);
        updateCmd("delPanel");

        return this;
    }

    /**
     * FieldArray is created on first use and shared by getTimer and getFwVersion. While it is
     * null, getObveRioProtocolStr leaves out "field" entirely.
     */
    private void createFieldArray() {
        if (FieldArray == null) {
            FieldArray = new JSONArray();
        }
    }

    /**
     * Same pattern as getJSONObject: a fresh array is detached until updateGetJSONArray stores it.
     */
    private JSONArray getGetJSONArray(int devType) {
        final JSONArray jsonArray = GetArrayMap.get(devType);
        if (jsonArray == null) {
            return new JSONArray();
        }

        return jsonArray;
    }

    private void updateGetJSONArray(int devType, JSONArray jsonArray) {
        GetArrayMap.put(devType, jsonArray);
    }

    /**
     * Sets only the command; nothing else is written.
     */
    public ObveRioProtocolMomCmd getNop() throws JSONException {
        updateCmd("nop");
        return this;
    }

    public ObveRioProtocolMomCmd getPoxisTime() throws JSONException {
        Date now = new Date();
        // Integer division drops the fraction before the cast; for example, 1234567 ms becomes
        // 1234 seconds.
        JsonObject.put("time", (int)(now.getTime() / 1000));

        updateCmd("get");
        return this;
    }

    public ObveRioProtocolMomCmd getTimer() throws JSONException {

        createFieldArray();
        // Appends without checking, so calling getTimer twice sends ["timer","timer"];
        // getFwVersion adds to the same array.
        FieldArray.put("timer");

        updateCmd("get");
        return this;
    }

    public ObveRioProtocolMomCmd getFwVersion() throws JSONException
    {
        createFieldArray();
        FieldArray.put("fwVersion");
        updateCmd("get");
        return this;
    }

    /**
     * Combines the "get" command with a top-level "confVer", the key setConfigVer also writes.
     */
    public ObveRioProtocolMomCmd emptyGet(int confVer) throws JSONException {
        updateCmd("get");
        JsonObject.put("confVer", confVer);
        return this;
    }

    public ObveRioProtocolMomCmd getRFInstall(int devType) throws JSONException {
        // Appends to the type's array, so getRFInstall(t) then getOnlineStatus(t) sends
        // ["rfInstall","onlineStatus"] under t's name.
        JSONArray jsonArray = getGetJSONArray(devType);
        jsonArray.put("rfInstall");

        updateGetJSONArray(devType, jsonArray);
        updateCmd("get");

        return this;
    }

    public ObveRioProtocolMomCmd getOnlineStatus(int devType) throws JSONException {
        JSONArray jsonArray = getGetJSONArray(devType);
        jsonArray.put("onlineStatus");

        updateGetJSONArray(devType, jsonArray);
        updateCmd("get");

        return this;
    }

    public ObveRioProtocolMomCmd getMomSonRlyStatus(int devType) throws JSONException {
        JSONArray jsonArray = getGetJSONArray(devType);
        jsonArray.put("rlyStatus");

        updateGetJSONArray(devType, jsonArray);
        updateCmd("get");

        return this;
    }

    /**
     * Uses its own mask key, onOffRlyMask, separate from the rlyMask written by setAction.
     */
    public ObveRioProtocolMomCmd setOnOffStatus(int devType, String onOffStatus, String onOffRlyMask) throws JSONException {
        JSONObject jsonObject = getJSONObject(devType);
        jsonObject.put("onOffStatus", onOffStatus);
        jsonObject.put("onOffRlyMask", onOffRlyMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    public ObveRioProtocolMomCmd setPowerOnStatus(int devType, List<Integer> powerOnStatusList, String confMask) throws JSONException {
        JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();
        for (Integer powerOnStatus : powerOnStatusList) {
            jsonArray.put(powerOnStatus);
        }
        jsonObject.put("powerOnStatus", jsonArray);
        jsonObject.put("confMask", confMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    /**
     * Same detached-until-stored pattern as getJSONObject, for rfDel arrays.
     */
    private JSONArray getRFDelJSONArray(int devType) {
        final JSONArray jsonArray = RFDelArrayMap.get(devType);
        if (jsonArray == null) {
            return new JSONArray();
        }

        return jsonArray;
    }

    private void updateRFDelJSONArray(int devType, JSONArray jsonArray) {
        RFDelArrayMap.put(devType, jsonArray);
    }

    /**
     * Sets only the command, like rfCancel and rfScan.
     */
    public ObveRioProtocolMomCmd rfLearn() throws JSONException {
        updateCmd("rfLearn");
        return this;
    }

    public ObveRioProtocolMomCmd rfCancel() throws JSONException {
        updateCmd("rfCancel");
        return this;
    }

    /**
     * Each call adds a device type, even one already added. getObveRioProtocolStr keeps only the
     * last named one as "slaveType".
     */
    public ObveRioProtocolMomCmd rfSend(int devType) throws JSONException {
        rfSendDevTypeList.add(devType);

        updateCmd("rfSend");
        return this;
    }

    public ObveRioProtocolMomCmd rfDel(int devType, List<Integer> rfDelList) throws JSONException {
        // Indices accumulate across calls for one type: rfDel(t,[1,2]) then rfDel(t,[3]) sends
        // [1,2,3].
        final JSONArray jsonArray = getRFDelJSONArray(devType);
        for (Integer rfIndex : rfDelList) {
            jsonArray.put(rfIndex);
        }

        updateRFDelJSONArray(devType, jsonArray);
        updateCmd("rfDel");

        return this;
    }

    public ObveRioProtocolMomCmd rfScan() throws JSONException {
        updateCmd("rfScan");
        return this;
    }

    public ObveRioProtocolMomCmd addTimer(List<String> timerActionList) throws JSONException {

        // Writes "cmd" directly instead of through updateCmd, with the same result. "timer" is
        // replaced on each call rather than appended, and modifyTimer and delTimer use the same
        // key.
        JsonObject.put("cmd", "addTimer");

        final JSONArray jsonArray = new JSONArray();
        for (String timerJsonStr : timerActionList) {
            jsonArray.put(timerJsonStr);
        }

        JsonObject.put("timer", jsonArray);

        return this;
    }

    public ObveRioProtocolMomCmd modifyTimer(List<String> timerActionList) throws JSONException {

        JsonObject.put("cmd", "modifyTimer");

        final JSONArray jsonArray = new JSONArray();
        for (String timerJsonStr : timerActionList) {
            jsonArray.put(timerJsonStr);
        }

        JsonObject.put("timer", jsonArray);

        return this;
    }

    public ObveRioProtocolMomCmd delTimer(List<Integer> delTimerActionList) throws JSONException {

        // Sends timer indices under "timer", the same key addTimer uses for timer strings.
        JsonObject.put("cmd", "delTimer");

        final JSONArray jsonArray = new JSONArray();
        for (Integer timerIndex : delTimerActionList) {
            jsonArray.put(timerIndex);
        }

        JsonObject.put("timer", jsonArray);

        return this;
    }

    /**
     * 使用timerPara字段传递定时参数
     * @param timerActionList
     * @return
     * @throws JSONException
     */
    public ObveRioProtocolMomCmd addTimerV2(List<Object> timerActionList) throws JSONException {

        // The V2 builders use "timerPara" instead of "timer", so a V1 and a V2 call in one command
        // leave both keys in the root.
        JsonObject.put("cmd", "addTimer2");

        final JSONArray jsonArray = new JSONArray();
        for (Object timerPara : timerActionList) {
            jsonArray.put(timerPara);
        }

        JsonObject.put("timerPara", jsonArray);

        return this;
    }

    public ObveRioProtocolMomCmd modifyTimerV2(List<Object> timerActionList) throws JSONException {

        JsonObject.put("cmd", "modifyTimer2");

        final JSONArray jsonArray = new JSONArray();
        for (Object timerPara : timerActionList) {
            jsonArray.put(timerPara);
        }

        JsonObject.put("timerPara", jsonArray);

        return this;
    }

    public ObveRioProtocolMomCmd delTimerV2(List<Integer> delTimerActionList) throws JSONException {

        JsonObject.put("cmd", "delTimer2");

        final JSONArray jsonArray = new JSONArray();
        for (Integer timerIndex : delTimerActionList) {
            jsonArray.put(timerIndex);
        }

        JsonObject.put("timerPara", jsonArray);

        return this;
    }

    public ObveRioProtocolMomCmd inputDeviceLearn(int inputDeviceType) throws JSONException
    {
        // Top-level key; it stays in the root even if a later builder changes the command.
        JsonObject.put("inputDeviceType", inputDeviceType);
        updateCmd("inputDeviceLearn");
        return this;
    }

    public ObveRioProtocolMomCmd delInputDevice(int inputDeviceIndex) throws JSONException
    {
        JsonObject.put("inputDeviceIndex", inputDeviceIndex);
        updateCmd("delInputDevice");
        return this;
    }

    public ObveRioProtocolMomCmd addAction(int devType
            , String rlyAction
            , String rlyMask
            , List<Long> brightPercent
            , String brightPercentMask
    ) throws JSONException
    {
        // devType is written into the root as a plain number here, unlike the device builders,
        // which use it only to pick a staged object.
        JsonObject.put("devType", devType);

        // rlyAction 和 rlyMask 可以为空(null)，为空时不写入

        if (rlyAction != null) {
            JsonObject.put("rlyAction", rlyAction);
        }

        if (rlyMask != null) {
            JsonObject.put("rlyMask", rlyMask);
        }

        // The percentages go out under "para" and "paraMask". They are written only when the list
        // is non-empty and the mask is present, so a null mask drops the whole list.
        if (brightPercent != null && brightPercent.size() > 0 && brightPercentMask != null) {
            final JSONArray jsonArray = new JSONArray();
            for (Long brightPercentTmp : brightPercent) {
                jsonArray.put(brightPercentTmp);
            }

            JsonObject.put("para", jsonArray);
            JsonObject.put("paraMask", brightPercentMask);
        }

        updateCmd("addAction");
        return this;
    }

    public ObveRioProtocolMomCmd setTriggerAction(final int triggerIndex
            , final String actionMask
            , final String triggerStatus
            , final String triggerMask) throws JSONException
    {
        // The trigger builders write top-level keys, and triggerIndex, triggerMask and
        // triggerStatus are shared among them, so combining several in one command keeps only the
        // last value for each key.
        JsonObject.put("triggerIndex", triggerIndex);
        JsonObject.put("actionMask", actionMask);
        JsonObject.put("triggerStatus", triggerStatus);
        JsonObject.put("triggerMask", triggerMask);

        updateCmd("setTriggerAction");

        return this;
    }

    public ObveRioProtocolMomCmd setTriggerDefaultAction(int triggerIndex, String status) throws JSONException
    {
        JsonObject.put("triggerIndex", triggerIndex);
        // The status string is sent under "defaultActionMask", not "triggerStatus".
        JsonObject.put("defaultActionMask", status);

        updateCmd("setTriggerDefaultAction");
        return this;
    }

    public ObveRioProtocolMomCmd setTriggerDelay(int triggerIndex, int delay) throws JSONException
    {
        JsonObject.put("triggerIndex", triggerIndex);
        JsonObject.put("delay", delay);

        updateCmd("setTriggerDelay");
        return this;
    }

    public ObveRioProtocolMomCmd setTriggerStatus(String triggerMask, String status) throws JSONException
    {
        // Shares triggerMask with setNoDisableTrigger and triggerStatus with setTriggerAction.
        JsonObject.put("triggerMask", triggerMask);
        JsonObject.put("triggerStatus", status);

        updateCmd("setTriggerStatus");
        return this;
    }

    public ObveRioProtocolMomCmd setNoDisableTrigger(String triggerMask, String noDisableTrigger) throws JSONException
    {
        JsonObject.put("triggerMask", triggerMask);
        JsonObject.put("noDisableTrigger", noDisableTrigger);

        updateCmd("setNoDisableTrigger");
        return this;
    }

    public ObveRioProtocolMomCmd setDoTrigger(int triggerIndex) throws JSONException
    {
        JsonObject.put("triggerIndex", triggerIndex);

        updateCmd("doTrigger");
        return this;
    }

    public ObveRioProtocolMomCmd setCurtainAction(int devType, String curtainMask, List<Long> curtainActionList) throws JSONException
    {
        // The list is staged on the device object like the other set builders, so it merges with
        // any other fields staged for that type.
        final JSONObject jsonObject = getJSONObject(devType);
        jsonObject.put("curtainMask", curtainMask);
        final JSONArray jsonArray = new JSONArray();
        // The list is sent as "curtainAction" while the single string goes to "curtainMask".
        for (Long curtainAction : curtainActionList) {
            jsonArray.put(curtainAction);
        }
        jsonObject.put("curtainAction", jsonArray);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");

        return this;
    }

    /**
     * 每个para由命令码左移12位后与参数的低24位合并而成
     * @param devType
     * @param cmdCode
     * @param para
     * @param paraMask
     * @return
     * @throws JSONException
     */
    public ObveRioProtocolMomCmd setIR(int devType, List<Integer> cmdCode
            , List<Long> para, String paraMask) throws JSONException
    {
        final JSONObject jsonObject = getJSONObject(devType);
        final JSONArray jsonArray = new JSONArray();

        // Pairs elements by index and stops at the shorter list; with three codes and two
        // parameters, only two values are sent.
        int minSize = Math.min(cmdCode.size(), para.size());

        for (int i = 0; i < minSize; i++)
        {
            final int cmdCodeTmp = cmdCode.get(i);
            final long paraTmp = para.get(i);
            // The shift is done on int and then widened to long. Example: code 3 and parameter 5
            // give 3<<12 = 12288 and 5 & 0x0FFFFFF = 5, and the OR is 12293.
            final long paraMid = cmdCodeTmp << 12;

            final long paraFin = (paraMid | (paraTmp & 0x0FFFFFF));

            jsonArray.put(paraFin);
        }
        jsonObject.put("para", jsonArray);
        jsonObject.put("paraMask", paraMask);

        updateJSONObject(devType, jsonObject);
        updateCmd("set");
        return this;
    }

    /**
     * Puts an empty object directly into JsonObject instead of ObjectMap. If ObjectMap also holds
     * this device type, getObveRioProtocolStr later replaces the empty object with the stored one.
     */
    public ObveRioProtocolMomCmd getEnvMonitorStatus(int devType) throws JSONException
    {
        // The command becomes "getStatus", the same as getRlyStatus, so either call can be
        // combined with staged device objects.
        JsonObject.put(ProtocolUnit.getDevTypeName(devType), new JSONObject());
        updateCmd("getStatus");

        return this;
    }
}
