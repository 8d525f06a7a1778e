/*
 * In-memory device record matched to the Device table row. Field names must equal Device's field
 * names, since DBInfo copies between the two by name. The device is identified by sn, devType and
 * devIndex, which form its map key, its stored-row lookup and its compare test. Each DAO hook goes
 * through the device DAO from DBRepository.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.data.database.UserHandler;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.roomStore.tables.deviceTable.Device;

public class DevDBInfo extends DBInfo<DevDBInfo, Device> {

    /**
     * Fields start at 0, "" or false, so a record built from a row with null values still holds
     * these defaults, because initialFromObject skips nulls.
     */
    private int id = 0;
    private int userID = 0;
    private String userName = "";
    private int areaID = 0;
    private String sn = "";
    private int devType = 0;
    private int devIndex = 0;
    private String devRemark = "";
    private String fwVersion = "";
    /**
     * DBInfo sets this on the row when writing, and updateChecker ignores it when looking for
     * local edits.
     */
    private int operationState = 0;
    private int recvRSSI = 0;
    private boolean onlineStatus = false;

    public DevDBInfo() {
    }


    public DevDBInfo(int id, int userID, String userName, int areaID, String sn, int devType, int devIndex, String devRemark, String fwVersion) {
        this.id = id;
        this.userID = userID;
        this.userName = userName;
        this.areaID = areaID;
        this.sn = sn;
        this.devType = devType;
        this.devIndex = devIndex;
        this.devRemark = devRemark;
        this.fwVersion = fwVersion;
    }

    /**
     * The parts are joined with "_" as separator; for example sn "AB1", devType 2, devIndex 3 gives
     * "AB1_2_3".
     */
    public static String generateHashMapKey(String sn, int devType, int devIndex){
        return sn + "_" + devType + "_" + devIndex;
    }

    /**
     * Fills userID from the user record of that name, or 0 when UserHandler has none, and places
     * the device in area 1 with an empty remark and firmware version.
     */
    public DevDBInfo(String userName, String sn, int devType, int devIndex){
        UserDBInfo userDBInfo = UserHandler.getInstance().getUserDBInfo(userName);
        int userID = userDBInfo != null ? userDBInfo.getUserID() : 0;
        this.id = 0;
        this.userID = userID;
        this.userName = userName;
        this.areaID = 1;
        this.sn = sn;
        this.devType = devType;
        this.devIndex = devIndex;
        this.devRemark = "";
        this.fwVersion = "";
    }

    /**
     * Device fields that are null leave this record's defaults in place.
     */
    public DevDBInfo(Device dbObject){
        initialFromObject(dbObject);
    }
    @Override
    Class<Device> getDBObjectClass() {
        return Device.class;
    }

    @Override
    BaseDao<Device> getDao() {
        return DBRepository.getInstance().getDeviceDao();
    }

    @Override
    void dbInsertOrReplace(Device dbObject) {
        DBRepository.getInstance().getDeviceDao().insertOrReplace(dbObject);
    }

    @Override
    int dbUpdate(Device dbObject) {
        return DBRepository.getInstance().getDeviceDao().update(dbObject);
    }

    @Override
    int dbDelete(Device dbObject) {
        return DBRepository.getInstance().getDeviceDao().delete(dbObject);
    }

    @Override
    Device getDBObject() {
        // Looks up the row by the same three fields as the map key, so a key and its stored row
        // stay matched. A null result means no row, and updateChecker then inserts one.
        return DBRepository.getInstance().getDeviceDao().get(sn, devType, devIndex);
    }


    @Override
    public boolean compare(DevDBInfo object) {
        // sn, devType and devIndex must all match, the same triple used by getHashMapKey.
        if(getSn().equals(object.getSn()))
            if(getDevType() == object.getDevType())
                if(getDevIndex() == object.getDevIndex())
                    return true;
        return false;
    }

    @Override
    public String getHashMapKey() {
        return generateHashMapKey(sn, devType, devIndex);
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAreaID() {
        return areaID;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public int getDevIndex() {
        return devIndex;
    }

    public void setDevIndex(int devIndex) {
        this.devIndex = devIndex;
    }

    public String getDevRemark() {
        return devRemark;
    }

    public void setDevRemark(String devRemark) {
        this.devRemark = devRemark;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getRecvRSSI() {
        return recvRSSI;
    }

    public void setRecvRSSI(int recvRSSI) {
        this.recvRSSI = recvRSSI;
    }

    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Unlike compare, sn is not checked, so devices with different serial numbers but equal
     * devType and devIndex count as the same.
     */
    public boolean isTheSameDev(DevDBInfo device){
        return device.getDevType() == devType && device.getDevIndex() == devIndex;
    }

    /**
     * Same test as the other overload, taking the two values directly, again without sn.
     */
    public boolean isTheSameDev(int devType, int devIndex){
        return devType == this.devType && devIndex == this.devIndex;
    }
}
