/*
 * Holds one jack's settings and live state in memory and maps them to the Jack table through
 * DBRepository's jack DAO. A jack's identity is sn, devType and jackIndex, which compare,
 * getHashMapKey and getDBObject share. Trigger, status and action masks are kept as hex strings
 * and turned into Boolean lists by CommonFunc: 32 flags for the trigger and default masks, 64 for
 * the user action mask. Shortcuts are kept as one encoded string. Each shortcut edit decodes that
 * string to a list, changes the list, then encodes it back, so every change goes through the
 * stored string. Database hooks fetch the repository singleton on each call, and the public
 * lifecycle overrides call the DBInfo versions.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.common.util.CommonFunc;
import com.obverio.data.appRamData.combinationData.UserActionInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.roomStore.tables.jackTable.Jack;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.resource.AppliancesResource;

import java.util.ArrayList;
import java.util.List;

public class JackDBInfo extends DBInfo<JackDBInfo, Jack> {
    private static final String TAG = "JackDBInfo";

    /**
     * Positions 0 to 9 naming the items of a trigger info record; nothing in this class reads
     * them.
     */
    public static final int TriggerInfo_InputDeviceIndex = 0;
    public static final int TriggerInfo_InputDeviceTypeNum = 1;
    public static final int TriggerInfo_TriggerIndex = 2;
    public static final int TriggerInfo_TriggerSubIndex = 3;
    public static final int TriggerInfo_ActionMask0 = 4;
    public static final int TriggerInfo_ActionMask1 = 5;
    public static final int TriggerInfo_DefaultActionMask = 6;
    public static final int TriggerInfo_TriggerStatus = 7;
    public static final int TriggerInfo_TriggerMask = 8;
    public static final int TriggerInfo_TriggerDelay = 9;

    //general parameter
    private int id;
    private int userID;
    private String userName = "";
    /**
     * sn must stay non-null because compare calls sn.equals on it.
     */
    private String sn = "";

    private int devType;
    private int subDevType;
    private int devIndex;
    private int jackIndex;

    private int areaID;//所在的房间id
    private boolean visable;
    private boolean isPrivateDev;
    private boolean ctrlEnable;
    private int showIndex;

    /**
     * Brightness and speed settings are stored as given; no setter here checks a range.
     */
    private int minBrightPercent;
    /**
     * Held as a raw long so getTurnOnBrightPercent can wrap it in a ParaStruct and read it byte by
     * byte.
     */
    private long turnOnBrightPercent;
    private int turnOnMode;
    private int onOffStatus;
    private int brightAdjSpeed;
    private int slowlyOnBrightAdjSpeed;
    private int slowlyOffBrightAdjSpeed;
    private int onOffBrightAdjSpeed;
    private String shortCut = "";
    private int operationState;

    /**
     * Hex-encoded flag masks; the matching get...BooleanList methods decode them and the List
     * setters re-encode them.
     */
    private String triggerMask = "";
    private String triggerStatus = "";
    private String defaultActionMask = "";
    private String userActionMask = "";
    private int triggerDelay;

    private String appliancesName1 = "";
    private String appliancesName2 = "";
    private int appliancesType1;
    private int appliancesType2;
    private String password = "";

    /**
     * Starts as a ParaStruct holding 0; getPara hands out this same object, not a copy.
     */
    private ParaStruct para = new ParaStruct();

    private float instantPower = 0f;

    /**
     * These live-state flags are linked: setStatusAckReceived also overwrites onlineStatus.
     */
    private boolean onlineStatus = false;
    private boolean statusAckReceived = false;
    private boolean slowRlyAction = false;

    private boolean state = false;

    public JackDBInfo() {

    }

    public JackDBInfo(Jack jack) {
        initialFromObject(jack);
    }

    /**
     * Builds a new jack with default settings for one device slot. If no user with userName is
     * found, userID stays 0.
     */
    public JackDBInfo(String userName, String sn, int devType, int devIndex, int jackIndex) {
        this.userName = userName;

        UserDBInfo userDBInfo = UserHandler.getInstance().getUserDBInfo(userName);
        if (userDBInfo != null) {
            this.userID = userDBInfo.getUserID();
        }
        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;
        this.devIndex = devIndex;

        // Defaults for a new jack: area 1, visible, controllable, no shortcuts, turnOnMode 1 and
        // off.
        this.areaID = 1;
        this.visable = true;
        this.ctrlEnable = true;
        // Stores the encoding of an empty list rather than "", so getShortCutList decodes a valid
        // empty list.
        this.shortCut = ShortCut.shortCutListToStr(new ArrayList<ShortCut>());
        this.turnOnMode = 1;
        this.onOffStatus = 0;

        this.isPrivateDev = false;
        this.appliancesName1 = AppliancesResource.getJackDefaultNameWhenCreate(devType, 0);
        // A second appliance name is created only for mom-son or two-appliance device types; other
        // types keep "".
        if (ProtocolUnit.isMomSonDev(devType) || ProtocolUnit.isTwoApplianceDevice(devType)) {
            this.appliancesName2 = AppliancesResource.getJackDefaultNameWhenCreate(devType, 1);
        }

        // RGB and RGBW LED son types start with appliance type 47; every other type keeps 0.
        if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
            this.appliancesType1 = 47;
        }
    }

    /**
     * The fields are joined with "_" between them. For example, sn "A", type 5 and jack 2 give
     * "A_5_2".
     */
    public static String generateHashMapKey(String sn, int deviceType, int jackIndex) {
        // Underscore-joined key, e.g. sn "A", type 5, jack 2 give "A_5_2"; IRParaDBInfo adds the
        // IR index as a fourth part.
        return sn + "_" + deviceType + "_" + jackIndex;
    }

    @Override
    Class<Jack> getDBObjectClass() {
        return Jack.class;
    }

    @Override
    BaseDao<Jack> getDao() {
        DBRepository rep = DBRepository.getInstance();
        return rep.getJackDao();
    }

    @Override
    void dbInsertOrReplace(Jack dbObject) {
        DBRepository rep = DBRepository.getInstance();
        rep.getJackDao().insertOrReplace(dbObject);
    }

    @Override
    int dbUpdate(Jack dbObject) {
        DBRepository rep = DBRepository.getInstance();
        return rep.getJackDao().update(dbObject);
    }

    @Override
    int dbDelete(Jack dbObject) {
        DBRepository rep = DBRepository.getInstance();
        return rep.getJackDao().delete(dbObject);
    }

    @Override
    Jack getDBObject() {
        DBRepository rep = DBRepository.getInstance();
        // Lookup uses the current identity triple, so edit sn, devType or jackIndex only when that
        // row is the one meant.
        return rep.getJackDao().get(sn, devType, jackIndex);
    }

    @Override
    public boolean compare(JackDBInfo jackDBInfo) {
        // Identity test on the same three fields used for the hash-map key; subDevType and
        // devIndex are not compared.
        return (this.sn.equals(jackDBInfo.getSn()) &&
                this.devType == jackDBInfo.getDevType() &&
                this.jackIndex == jackDBInfo.getJackIndex());
    }

    @Override
    public String getHashMapKey() {
        return generateHashMapKey(sn, devType, jackIndex);
    }

    @Override
    public Jack coverToDBObject() {
        return super.coverToDBObject();
    }

    @Override
    public boolean copyFromInfoObject(JackDBInfo jackDBInfo) {
        return super.copyFromInfoObject(jackDBInfo);
    }

    @Override
    public void setToDeleteState() {
        super.setToDeleteState();
    }

    @Override
    public void delete() {
        super.delete();
    }

    @Override
    public void updateChecker(UpdateSource updateSource) {
        super.updateChecker(updateSource);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getAppliancesName1() {
        return appliancesName1;
    }

    public void setAppliancesName1(String appliancesName1) {
        this.appliancesName1 = appliancesName1;
    }

    public String getAppliancesName2() {
        return appliancesName2;
    }

    public void setAppliancesName2(String appliancesName2) {
        this.appliancesName2 = appliancesName2;
    }

    public int getAppliancesType1() {
        return appliancesType1;
    }

    public void setAppliancesType1(int appliancesType1) {
        this.appliancesType1 = appliancesType1;
    }

    public int getAppliancesType2() {
        return appliancesType2;
    }

    public void setAppliancesType2(int appliancesType2) {
        this.appliancesType2 = appliancesType2;
    }

    public int getAreaID() {
        return areaID;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public int getBrightAdjSpeed() {
        return brightAdjSpeed;
    }

    public void setBrightAdjSpeed(int brightAdjSpeed) {
        this.brightAdjSpeed = brightAdjSpeed;
    }

    public boolean isCtrlEnable() {
        return ctrlEnable;
    }

    public void setCtrlEnable(boolean ctrlEnable) {
        this.ctrlEnable = ctrlEnable;
    }

    public String getDefaultActionMask() {
        return defaultActionMask;
    }

    public List<Boolean> getDefaultActionMaskBooleanList() {
        // Decodes the hex mask into 32 flags; setDefaultActionMask(List) is the inverse.
        return CommonFunc.hexStringToBoolList(defaultActionMask, 32);
    }

    public void setDefaultActionMask(List<Boolean> newDefaultActionMask) {
        this.defaultActionMask = CommonFunc.booleanListToHexString(newDefaultActionMask);
    }

    public void setDefaultActionMask(String defaultActionMask) {
        this.defaultActionMask = defaultActionMask;
    }

    public int getDevIndex() {
        return devIndex;
    }

    public void setDevIndex(int devIndex) {
        this.devIndex = devIndex;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getJackIndex() {
        return jackIndex;
    }

    public void setJackIndex(int jackIndex) {
        this.jackIndex = jackIndex;
    }

    public int getMinBrightPercent() {
        return minBrightPercent;
    }

    public void setMinBrightPercent(int minBrightPercent) {
        this.minBrightPercent = minBrightPercent;
    }

    /**
     * The field read here is declared further down, after setNoDisableTrigger.
     */
    public boolean isNoDisableTrigger() {
        return noDisableTrigger;
    }

    public void setNoDisableTrigger(boolean noDisableTrigger) {
        this.noDisableTrigger = noDisableTrigger;
        // Turning the flag on forces ctrlEnable to true; turning it off leaves ctrlEnable as it
        // was.
        if (noDisableTrigger) {
            this.ctrlEnable = true;
        }
    }

    private boolean noDisableTrigger;  //不允许用户禁止相关trigger

    public int getOnOffBrightAdjSpeed() {
        return onOffBrightAdjSpeed;
    }

    public void setOnOffBrightAdjSpeed(int onOffBrightAdjSpeed) {
        this.onOffBrightAdjSpeed = onOffBrightAdjSpeed;
    }

    public int getOnOffStatus() {
        return onOffStatus;
    }

    public void setOnOffStatus(int onOffStatus) {
        this.onOffStatus = onOffStatus;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getShortCut() {
        return this.shortCut;
    }

    public List<ShortCut> getShortCutList() {
        return ShortCut.shortCutStrToArray(this.shortCut);
    }

    public void setShortCut(List<ShortCut> newShortCut) {
        this.shortCut = ShortCut.shortCutListToStr(newShortCut);
    }

    /**
     * Decodes the whole shortcut string on each call and matches on the raw para value, not on the
     * remark.
     */
    public boolean hasShortCut(long para) {
        List<ShortCut> shortCutList = getShortCutList();
        for (ShortCut shortCut : shortCutList) {
            if (shortCut.getParaStruct().para == para) {
                return true;
            }
        }
        return false;
    }

    public void setShortCut(String shortCut) {
        this.shortCut = shortCut;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public int getSlowlyOffBrightAdjSpeed() {
        return slowlyOffBrightAdjSpeed;
    }

    public void setSlowlyOffBrightAdjSpeed(int slowlyOffBrightAdjSpeed) {
        this.slowlyOffBrightAdjSpeed = slowlyOffBrightAdjSpeed;
    }

    public int getSlowlyOnBrightAdjSpeed() {
        return slowlyOnBrightAdjSpeed;
    }

    public void setSlowlyOnBrightAdjSpeed(int slowlyOnBrightAdjSpeed) {
        this.slowlyOnBrightAdjSpeed = slowlyOnBrightAdjSpeed;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getTriggerDelay() {
        return triggerDelay;
    }

    public void setTriggerDelay(int triggerDelay) {
        this.triggerDelay = triggerDelay;
    }

    public String getTriggerMask() {
        return triggerMask;
    }

    public List<Boolean> getTriggerMaskBooleanList() {
        return CommonFunc.hexStringToBoolList(triggerMask, 32);
    }

    public void setTriggerMask(List<Boolean> newTriggerMask) {
        this.triggerMask = CommonFunc.booleanListToHexString(newTriggerMask);
    }

    public void setTriggerMask(String triggerMask) {
        this.triggerMask = triggerMask;
    }

    public String getTriggerStatus() {
        return triggerStatus;
    }


    public List<Boolean> getTriggerStatusBooleanList() {
        return CommonFunc.hexStringToBoolList(triggerStatus, 32);
    }

    public void setTriggerStatus(List<Boolean> newTriggerStatus) {
        this.triggerStatus = CommonFunc.booleanListToHexString(newTriggerStatus);
    }

    public void setTriggerStatus(String triggerStatus) {
        this.triggerStatus = triggerStatus;
    }

    /**
     * Returns a new ParaStruct around the stored long; changing it does not change this jack until
     * it is passed back to setTurnOnBrightPercent.
     */
    public ParaStruct getTurnOnBrightPercent() {
        return new ParaStruct(this.turnOnBrightPercent);
    }

    public void setTurnOnBrightPercent(long turnOnBrightPercent) {
        this.turnOnBrightPercent = turnOnBrightPercent;
    }

    public void setTurnOnBrightPercent(ParaStruct turnOnBrightPercent) {
        this.turnOnBrightPercent = turnOnBrightPercent.para;
    }

    public int getTurnOnMode() {
        return turnOnMode;
    }

    public void setTurnOnMode(int turnOnMode) {
        this.turnOnMode = turnOnMode;
    }

    public String getUserActionMask() {
        return userActionMask;
    }

    public List<Boolean> getUserActionMaskBooleanList() {
        // The user action mask decodes to 64 flags, twice the count of the trigger masks.
        return CommonFunc.hexStringToBoolList(userActionMask, 64);
    }

    public void setUserActionMask(List<Boolean> newUserActionMask) {
        this.userActionMask = CommonFunc.booleanListToHexString(newUserActionMask);
    }

    public void setUserActionMask(String userActionMask) {
        this.userActionMask = userActionMask;
    }

    /**
     * Sets one flag in the 64-flag user action mask and writes the whole mask back; e.g. index 3,
     * true sets flag 3.
     */
    public void setUserActionMaskBitValue(int index, boolean bitValue) {
        List<Boolean> userActionMaskList = getUserActionMaskBooleanList();
        // An index at or beyond the list size is ignored, but the mask is still re-encoded below;
        // a negative index would make List.set throw.
        if (index < userActionMaskList.size()) {
            userActionMaskList.set(index, bitValue);
        }
        setUserActionMask(userActionMaskList);
    }
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isVisable() {
        return visable;
    }

    public void setVisable(boolean visable) {
        this.visable = visable;
    }

    public int getSubDevType() {
        return subDevType;
    }

    public void setSubDevType(int subDevType) {
        this.subDevType = subDevType;
    }

    public boolean isPrivateDev() {
        return isPrivateDev;
    }

    public void setPrivateDev(boolean privateDev) {
        isPrivateDev = privateDev;
    }

    /**
     * Returns the held object itself, so changes made through it change this jack's para.
     */
    public ParaStruct getPara() {
        return para;
    }

    public void setPara(ParaStruct para) {
        this.para = para;
    }

    public float getInstantPower() {
        return instantPower;
    }

    public void setInstantPower(float instantPower) {
        this.instantPower = instantPower;
    }

    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public boolean isStatusAckReceived() {
        return statusAckReceived;
    }

    public void setStatusAckReceived(boolean statusAckReceived) {
        // An acknowledgement also sets online status to the same value; setOnlineStatus alone
        // leaves statusAckReceived alone.
        this.statusAckReceived = statusAckReceived;
        this.onlineStatus = statusAckReceived;
    }

    public boolean isSlowRlyAction() {
        return slowRlyAction;
    }

    public void setSlowRlyAction(boolean slowRlyAction) {
        this.slowRlyAction = slowRlyAction;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * Inserts the new shortcut before the first one with a larger para value, so a list already in
     * ascending para order stays sorted. E.g. paras 1, 4, 9 plus 5 gives 1, 4, 5, 9.
     */
    public void addNewShortCut(ShortCut shortCutNew) {
        List<ShortCut> shortCuts = getShortCutList();
        for (int i = 0; i < shortCuts.size(); i++) {
            // A shortcut whose para equals an existing one is not rejected; it lands after the
            // equal entries.
            if (shortCuts.get(i).getParaStruct().para > shortCutNew.getParaStruct().para) {
                shortCuts.add(i, shortCutNew);
                setShortCut(shortCuts);
                return;
            }
        }
        // No larger para was found, so the new shortcut goes at the end; this also covers an empty
        // list.
        shortCuts.add(shortCutNew);
        setShortCut(shortCuts);
        return;
    }

    /**
     * Removes the first shortcut whose para matches that of shortCutToDel; the remark is not
     * compared.
     */
    public void delShortCut(ShortCut shortCutToDel) {
        List<ShortCut> shortCuts = getShortCutList();
        for (ShortCut shortCut : shortCuts) {
            if (shortCut.getParaStruct().para == shortCutToDel.getParaStruct().para) {
                shortCuts.remove(shortCut);
                // Stopping right after the removal matters: continuing a for-each loop over a list
                // just changed by remove would throw ConcurrentModificationException.
                break;
            }
        }
        // Re-encodes even when nothing matched, so the string is rewritten in the encoder's form
        // either way.
        setShortCut(shortCuts);
    }

    /**
     * Only the remark is copied onto the shortcut with the matching para; every other field of
     * newShortCut is ignored, and nothing is added if none matches.
     */
    public void updateShortCut(ShortCut newShortCut) {
        List<ShortCut> shortCuts = getShortCutList();
        for (ShortCut shortCut : shortCuts) {
            if (shortCut.getParaStruct().para == newShortCut.getParaStruct().para) {
                shortCut.setRemark(newShortCut.getRemark());
                break;
            }
        }
        setShortCut(shortCuts);
    }

    /**
     * Returns true when the first enabled user action flag has a user action with at least one
     * parameter entry for this sn. Failing that, it returns true when any trigger mask flag is
     * set.
     */
    @Deprecated
    public boolean hasConfiguredUserAction() {
        List<Boolean> userActionListForJack = getUserActionMaskBooleanList();
        List<Boolean> triggerActionListForJack = getTriggerMaskBooleanList();
        boolean hasUserAction = false;
        // only the first enabled user action is checked
        for (int userActionIndex = 0; userActionIndex < userActionListForJack.size(); userActionIndex++) {
            if (userActionListForJack.get(userActionIndex)) {
                ObveRioApplication.getInstance();
                UserActionInfo userActionInfo =
                        DatabaseHandler.getInstance().getUserActionInfo(getSn(), userActionIndex);
                // A missing user action, or one with an empty parameter list, leaves hasUserAction
                // false, so the trigger mask decides.
                if (userActionInfo != null && userActionInfo.getUserActionParaDBInfoList().size() > 0) {
                    hasUserAction = true;
                }
                break;
            }
        }
        if (!hasUserAction) {
            for (Boolean triggerEnable : triggerActionListForJack) {
                if (triggerEnable) {
                    return true;
                }
            }
        }
        return hasUserAction;
    }
}
