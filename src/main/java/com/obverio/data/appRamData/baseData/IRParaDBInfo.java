/*
 * Holds one IR parameter record in memory and maps it to the IrPara table through DBRepository's
 * IR parameter DAO. A record's identity is the four fields sn, devType, jackIndex and irIndex:
 * compare, isTheSameIRPara, getHashMapKey and getDBObject all use exactly these. The base-class
 * hooks for class, DAO, insert-or-replace, update, delete and single-row lookup each get the
 * DBRepository singleton and forward to that DAO. The public lifecycle methods, such as
 * coverToDBObject, delete and updateChecker, are overridden here only to call the DBInfo versions.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.roomStore.tables.irParaTable.IrPara;
import com.obverio.data.sqlBaseDB.UpdateSource;

public class IRParaDBInfo extends DBInfo<IRParaDBInfo, IrPara> {
    /**
     * Command codes 0 to 3; IR_CMD_INVALID is 0, which is also the value an unset int holds.
     */
    public static final int IR_CMD_INVALID = 0;
    public static final int IR_CMD_SEND_IR = 1;
    public static final int IR_CMD_LEARN = 2;
    public static final int IR_CMD_DEL = 3;

    //IR parameter
    private int id;
    private int userID;
    private String userName = "";
    /**
     * Starts as "" rather than null because compare and isTheSameIRPara call sn.equals; a null sn
     * set later through setSn would make them throw NullPointerException.
     */
    private String sn = "";

    private int devType;
    private int jackIndex;
    private int irIndex;
    private String remark = "";
    /**
     * Plain int with no range check here; its meaning is left to callers and to DBInfo.
     */
    private int operationState;

    public IRParaDBInfo() {

    }

    /**
     * Fills the fields from a stored IrPara row through the base class's initialFromObject.
     */
    public IRParaDBInfo(IrPara irPara) {
        initialFromObject(irPara);
    }

    /**
     * The fields are joined with "_" between them. For example, sn "A", type 1, jack 2 and IR 3 give
     * the key "A_1_2_3".
     */
    public static String generateHashMapKey(String sn, int deviceType, int jackIndex, int irIndex) {
        return sn + "_" + deviceType + "_" + jackIndex + "_" + irIndex;
    }

    @Override
    Class<IrPara> getDBObjectClass() {
        return IrPara.class;
    }

    @Override
    BaseDao<IrPara> getDao() {
        // The repository is fetched again on every call, so no DAO reference is held by this
        // object.
        DBRepository rep = DBRepository.getInstance();
        return rep.getIrParaDao();
    }

    @Override
    void dbInsertOrReplace(IrPara dbObject) {
        DBRepository rep = DBRepository.getInstance();
        rep.getIrParaDao().insertOrReplace(dbObject);
    }

    @Override
    int dbUpdate(IrPara dbObject) {
        DBRepository rep = DBRepository.getInstance();
        return rep.getIrParaDao().update(dbObject);
    }

    @Override
    int dbDelete(IrPara dbObject) {
        DBRepository rep = DBRepository.getInstance();
        return rep.getIrParaDao().delete(dbObject);
    }

    @Override
    IrPara getDBObject() {
        DBRepository rep = DBRepository.getInstance();
        // Looks the row up by the current identity fields, so changing sn, devType, jackIndex or
        // irIndex first makes this find a different row or none.
        return rep.getIrParaDao().get(sn, devType, jackIndex, irIndex);
    }

    @Override
    public boolean compare(IRParaDBInfo irParaDBInfo) {
        // Same four-field test as getHashMapKey builds its key from; the argument must not be
        // null, or getSn throws.
        return (this.sn.equals(irParaDBInfo.getSn()) &&
                this.devType == irParaDBInfo.getDevType() &&
                this.jackIndex == irParaDBInfo.getJackIndex() &&
                this.irIndex == irParaDBInfo.getIrIndex());
    }

    @Override
    public String getHashMapKey() {
        return generateHashMapKey(sn, devType, jackIndex, irIndex);
    }

    @Override
    public IrPara coverToDBObject() {
        return super.coverToDBObject();
    }

    @Override
    public boolean copyFromInfoObject(IRParaDBInfo irParaDBInfo) {
        return super.copyFromInfoObject(irParaDBInfo);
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

    /**
     * Gives the same result as compare for the same argument.
     */
    public boolean isTheSameIRPara(IRParaDBInfo irParaDBInfo) {
        return this.sn.equals(irParaDBInfo.getSn()) &&
                this.devType == irParaDBInfo.getDevType() &&
                this.jackIndex == irParaDBInfo.getJackIndex() &&
                this.irIndex == irParaDBInfo.getIrIndex();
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

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getIrIndex() {
        return irIndex;
    }

    public void setIrIndex(int irIndex) {
        this.irIndex = irIndex;
    }

    public int getJackIndex() {
        return jackIndex;
    }

    public void setJackIndex(int jackIndex) {
        this.jackIndex = jackIndex;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
