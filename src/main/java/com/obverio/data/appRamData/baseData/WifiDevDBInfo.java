/*
 * Holds one Wi-Fi device record in memory and supplies the DBInfo base with the WiFiDevice class,
 * its DAO and the insert-or-replace, update, delete and lookup calls, all made through
 * DBRepository. A device is identified only by sn. The DAO lookup, compare and the hash map key,
 * which is sn unchanged, all rely on it, so changing sn changes which stored row and map entry the
 * object matches. The other fields, including the owner's userID and userName and the firmware
 * version, are data carried with the record. The overrides that only call super add nothing.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.roomStore.tables.wifiDeviceTable.WiFiDevice;
import com.obverio.data.sqlBaseDB.UpdateSource;
import com.obverio.network.momUpgrade.FwVersion;

public class WifiDevDBInfo extends DBInfo<WifiDevDBInfo, WiFiDevice> {
    private final static String TAG = "WifiDevDBInfo";
    private int id;
    private int userID;
    private int confVer;
    private int devType;
    private int factoryID;
    private int hardwareID;
    private String macAddr = "";
    private String momName = "";
    private int operationState;
    private int productionID;
    private String sn = "";
    private String userName = "";
    private int protocolVersion;
    /**
     * Starts as a new FwVersion, so getFwVersion does not return null unless setFwVersion(null) is
     * called. The getter hands out this same object, so changes to it alter this record.
     */
    private FwVersion fwVersion = new FwVersion();


    public WifiDevDBInfo() {
        super();
    }

    public WifiDevDBInfo(WiFiDevice wiFiDevice) {
        initialFromObject(wiFiDevice);
    }

    @Override
    Class<WiFiDevice> getDBObjectClass() {
        return WiFiDevice.class;
    }

    @Override
    BaseDao<WiFiDevice> getDao() {
        return DBRepository.getInstance().getWiFiDeviceDao();
    }

    @Override
    void dbInsertOrReplace(WiFiDevice dbObject) {
        DBRepository.getInstance().getWiFiDeviceDao().insertOrReplace(dbObject);
    }

    @Override
    int dbUpdate(WiFiDevice dbObject) {
        return DBRepository.getInstance().getWiFiDeviceDao().update(dbObject);
    }

    @Override
    int dbDelete(WiFiDevice dbObject) {
        return DBRepository.getInstance().getWiFiDeviceDao().delete(dbObject);
    }

    @Override
    WiFiDevice getDBObject() {
        // Looks up the stored row by sn alone, matching getHashMapKey and compare.
        return DBRepository.getInstance().getWiFiDeviceDao().get(this.sn);
    }

    @Override
    public boolean compare(WifiDevDBInfo wifiDevDBInfo) {
        // this.sn must be non-null. It starts as an empty string, so this holds unless setSn(null)
        // is called.
        if (this.sn.equals(wifiDevDBInfo.getSn())) {
            return true;
        }
        return false;
    }

    @Override
    public String getHashMapKey() {
        return generateHashMapKey(this.sn);
    }

    /**
     * The key is sn unchanged, so two devices with equal sn share one map entry.
     */
    static public String generateHashMapKey(String sn) {
        return sn;
    }

    @Override
    public WiFiDevice coverToDBObject() {
        return super.coverToDBObject();
    }

    @Override
    public boolean copyFromInfoObject(WifiDevDBInfo infoObject) {
        return super.copyFromInfoObject(infoObject);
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

    public int getConfVer() {
        return confVer;
    }

    public void setConfVer(int confVer) {
        this.confVer = confVer;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getFactoryID() {
        return factoryID;
    }

    public void setFactoryID(int factoryID) {
        this.factoryID = factoryID;
    }

    public int getHardwareID() {
        return hardwareID;
    }

    public void setHardwareID(int hardwareID) {
        this.hardwareID = hardwareID;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public String getMomName() {
        return momName;
    }

    public void setMomName(String momName) {
        this.momName = momName;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public int getProductionID() {
        return productionID;
    }

    public void setProductionID(int productionID) {
        this.productionID = productionID;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public FwVersion getFwVersion() {
        return fwVersion;
    }

    /**
     * Stores the reference as given, so later changes to the passed object show through
     * getFwVersion.
     */
    public void setFwVersion(FwVersion fwVersion) {
        this.fwVersion = fwVersion;
    }
}
