/*
 * Holds one user action record in memory, keyed by device sn and actionIndex. It plugs into DBInfo
 * through the UserAction DAO so that DBInfo can load, save and delete it. Its identity checks,
 * hash key and DAO lookup all rely on the sn and actionIndex pair.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.roomStore.tables.userActionTable.UserAction;
import com.obverio.data.sqlBaseDB.UpdateSource;

/**
 * Apart from the persistence hooks and the identity checks, it only holds the fields below.
 */
public class UserActionDBInfo extends DBInfo<UserActionDBInfo,UserAction> {
    private int id;

    private int userID;
    private String userName = "";
    private String sn = "";

    private int actionIndex;  //equal to actionIndex in IOT
    private int operationState;  //编辑灯时使用


    public UserActionDBInfo() {
        super();
    }

    /**
     * Fills fields from a stored UserAction row through DBInfo.initialFromObject.
     */
    public UserActionDBInfo(UserAction object) {
        super();

        initialFromObject(object);
    }


    /**
     * Leaves userID and id at 0; callers set them separately if needed.
     */
    public UserActionDBInfo(String userName, String sn, int index) {
        super();
        this.userName = userName;
        this.sn = sn;

        this.actionIndex = index;
    }

    //for global use
    public static String generateHashMapKey(String sn, int actionIndex) {
        return sn + actionIndex;
    }

    @Override
    Class<UserAction> getDBObjectClass() {
        return UserAction.class;
    }

    @Override
    BaseDao<UserAction> getDao() {
        return DBRepository.getInstance().getUserActionDao();
    }

    @Override
    void dbInsertOrReplace(UserAction UserAction) {
        DBRepository.getInstance().getUserActionDao().insertOrReplace(UserAction);
    }

    @Override
    int dbUpdate(UserAction UserAction) {
        return DBRepository.getInstance().getUserActionDao().update(UserAction);
    }

    @Override
    int dbDelete(UserAction UserAction) {
        return DBRepository.getInstance().getUserActionDao().delete(UserAction);
    }

    @Override
    UserAction getDBObject() {
        // Looks up the stored row by sn and actionIndex, the pair that compare and getHashMapKey
        // use.
        return DBRepository.getInstance().getUserActionDao().get(this.sn, this.actionIndex);
    }

    @Override
    public boolean compare(UserActionDBInfo info) {
        // Reads sn from this object and calls equals on it, so this instance's sn must not be
        // null.
        return this.sn.equals(info.getSn()) && this.actionIndex == info.getActionIndex();
    }

    @Override
    public String getHashMapKey() {
        return generateHashMapKey(this.sn, this.actionIndex);
    }

    @Override
    public UserAction coverToDBObject() {
        return super.coverToDBObject();
    }

    @Override
    public boolean copyFromInfoObject(UserActionDBInfo object) {
        return super.copyFromInfoObject(object);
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


    //getter and setter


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


    public int getActionIndex() {
        return actionIndex;
    }

    public void setActionIndex(int actionIndex) {
        this.actionIndex = actionIndex;
    }


    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int OperationState) {
        this.operationState = OperationState;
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


    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Same test as compare, but calls equals on the argument's sn, so that value must not be null.
     */
    public boolean isTheSameUserAction(UserActionDBInfo userActionDBInfo) {
        return userActionDBInfo.getSn().equals(this.sn) && userActionDBInfo.getActionIndex() == this.actionIndex;
    }
}
