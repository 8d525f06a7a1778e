/*
 * Holds one user action parameter row in memory and supplies the DBInfo base with the
 * UserActionPara class, its DAO and the insert-or-replace, update, delete and lookup calls, all
 * made through DBRepository. A record is identified by sn, actionIndex, devType and jackIndex
 * together. The DAO lookup, compare, isTheSameUserActionPara and the hash map key all use exactly
 * these four fields, so they must be changed together. The other fields, such as userID, action
 * and para, are data carried with the record. The overrides that only call super add no behaviour
 * of their own.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.data.database.UserHandler;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.roomStore.tables.userActionParaTable.UserActionPara;
import com.obverio.data.sqlBaseDB.UpdateSource;

public class UserActionParaDBInfo extends DBInfo<UserActionParaDBInfo, UserActionPara> {
    private final static String TAG = "UserActionParaDBInfo";
    private int id;
    private int userID;
    private boolean action;
    private int actionIndex;
    private int devType;
    private int jackIndex;
    private int operationState;
    private long para;
    /**
     * sn and userName start as empty strings rather than null, so the sn.equals calls in compare
     * and isTheSameUserActionPara do not fail on an object whose sn was never set.
     */
    private String sn = "";
    private String userName = "";

    /**
     * Index constants run from 0 to 4. ParaMask and LastItem share the value 4, so LastItem marks
     * the highest index in use.
     */
    public final static int UserActionInfo_ActionIndex = 0;
    public final static int UserActionInfo_OutputDeviceTypeNum = 1;
    public final static int UserActionInfo_RelayAction = 2;
    public final static int UserActionInfo_RelayMask = 3;
    public final static int UserActionInfo_ParaMask = 4;
    public final static int UserActionInfo_LastItem = 4; //举一反三: 如果后续增加其他的para，请更新LastItem的值

    public UserActionParaDBInfo() {
        super();
    }

    public UserActionParaDBInfo(UserActionPara userActionPara) {
        initialFromObject(userActionPara);
    }

    /**
     * Resolves userID from userName through UserHandler. If no user has that name, userID keeps
     * its default 0 while userName is still stored, so the two can disagree. id and operationState
     * are not set here.
     */
    public UserActionParaDBInfo(String userName, String sn, int actionIndex, int devType, int jackIndex, boolean action, long para) {
        UserDBInfo userDBInfo = UserHandler.getInstance().getUserDBInfo(userName);
        if (userDBInfo != null) {
            this.userID = userDBInfo.getUserID();
        }
        this.userName = userName;
        this.sn = sn;
        this.actionIndex = actionIndex;
        this.devType = devType;
        this.jackIndex = jackIndex;
        this.action = action;
        this.para = para;
    }

    @Override
    Class<UserActionPara> getDBObjectClass() {
        return UserActionPara.class;
    }

    @Override
    BaseDao<UserActionPara> getDao() {
        return DBRepository.getInstance().getUserActionParaDao();
    }

    @Override
    void dbInsertOrReplace(UserActionPara dbObject) {
        DBRepository.getInstance().getUserActionParaDao().insertOrReplace(dbObject);
    }

    @Override
    int dbUpdate(UserActionPara dbObject) {
        return DBRepository.getInstance().getUserActionParaDao().update(dbObject);
    }

    @Override
    int dbDelete(UserActionPara dbObject) {
        return DBRepository.getInstance().getUserActionParaDao().delete(dbObject);
    }

    @Override
    UserActionPara getDBObject() {
        // Looks the row up by the same four fields that compare and getHashMapKey use. Changing
        // any of them before a database call makes it target a different row.
        return DBRepository.getInstance().getUserActionParaDao().get(sn, actionIndex, devType, jackIndex);
    }

    @Override
    public boolean compare(UserActionParaDBInfo userActionParaDBInfo) {
        // This object's sn must be non-null. A null sn on the argument only makes equals return
        // false.
        if (sn.equals(userActionParaDBInfo.getSn()) &&
                this.actionIndex == userActionParaDBInfo.getActionIndex() &&
                this.devType == userActionParaDBInfo.getDevType() &&
                this.jackIndex == userActionParaDBInfo.getJackIndex()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String getHashMapKey() {
        return generateHashMapKey(this.sn, this.actionIndex, this.devType, this.jackIndex);
    }

    /**
     * The parts are joined with "_" between them. For example, sn "AB" with indexes 1, 2 and 3 gives
     * "AB_1_2_3".
     */
    public static String generateHashMapKey(String sn, int actionIndex, int devType, int jackIndex) {
        return sn + "_" + actionIndex + "_" + devType + "_" + jackIndex;
    }

    @Override
    public UserActionPara coverToDBObject() {
        return super.coverToDBObject();
    }

    @Override
    public boolean copyFromInfoObject(UserActionParaDBInfo infoObject) {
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

    public boolean isAction() {
        return action;
    }

    public void setAction(boolean action) {
        this.action = action;
    }

    public int getActionIndex() {
        return actionIndex;
    }

    public void setActionIndex(int actionIndex) {
        this.actionIndex = actionIndex;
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

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    /**
     * Builds a new ParaStruct from the stored long on each call. Because para is a primitive,
     * edits to the returned struct reach this object only through setPara.
     */
    public ParaStruct getPara() {
        return new ParaStruct(para);
    }

    /**
     * Copies only the struct's para value. The struct itself is not kept, so later changes to it
     * have no effect here.
     */
    public void setPara(ParaStruct paraStruct) {
        this.para = paraStruct.para;
    }

    public void setPara(long para) {
        this.para = para;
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

    /**
     * Checks the same four fields as compare but calls equals on the argument's sn. Here the
     * argument's sn must be non-null, while this object's sn may be null.
     */
    public boolean isTheSameUserActionPara(UserActionParaDBInfo actionParaDBInfo) {
        return actionParaDBInfo.getSn().equals(sn) &&
                actionParaDBInfo.getActionIndex() == actionIndex &&
                actionParaDBInfo.getDevType() == devType &&
                actionParaDBInfo.getJackIndex() == jackIndex;
    }
}
