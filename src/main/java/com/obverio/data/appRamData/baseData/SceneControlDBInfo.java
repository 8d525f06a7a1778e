/*
 * Holds one scene-control record in memory and connects it to its Room table through the base
 * DBInfo class. The record holds a device serial, scene name, device type and jack index, plus the
 * on/off flag and brightness percent. The subclass supplies the entity class and the scene-control
 * DAO from the DBRepository singleton, along with the insert-or-replace, update, delete and lookup
 * calls. Its overridden public methods only hand off to the base class. Identity rests on four
 * fields: compare(), getHashMapKey() and getDBObject() all use sn, sceneName, devType and
 * jackIndex, so a change to one of them must be made in all three.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.roomStore.tables.sceneControlTable.SceneControl;
import com.obverio.data.sqlBaseDB.UpdateSource;

public class SceneControlDBInfo extends DBInfo<SceneControlDBInfo, SceneControl> {
    /**
     * Key is the four identity fields joined so that distinct records never share a key: each text
     * field is prefixed by its length and a colon, and the numbers are separated by colons. For
     * example, sn "A1", sceneName "Hall", devType 3 and jackIndex 0 give "2:A14:Hall:3:0". It must
     * use the same fields as compare() and getDBObject().
     */
    static public String generateHashMapKey(String sn, String sceneName, int devType, int jackIndex) {
        return sn.length() + ":" + sn + sceneName.length() + ":" + sceneName + ":" + devType + ":" + jackIndex;
    }

    public SceneControlDBInfo() {
        super();
    }

    /**
     * Builds the in-memory record from a stored entity by passing it to the base class's
     * initialFromObject() after the base constructor has run.
     */
    public SceneControlDBInfo(SceneControl dbObject) {
        super();
        initialFromObject(dbObject);
    }

    private int id;//主键

    /**
     * userID, userName, action, brightPercent and operationState take no part in compare() or the
     * key, so two records differing only in these count as the same record.
     */
    private int userID;
    private boolean action;//是否开启情景模式
    private long brightPercent;//亮度百分比
    /**
     * Starts as an empty string rather than null. A null set here or in sn through the setters
     * makes compare() throw NullPointerException and makes getHashMapKey() fail on length().
     */
    private String sceneName = "";//模式名称
    private int devType;//设备类型
    private int jackIndex;//路由器针脚
    private String sn = "";//设备码
    private String userName = "";

    private int operationState;//0为保存状态,1为准备删除状态

    @Override
    Class<SceneControl> getDBObjectClass() {
        return SceneControl.class;
    }

    @Override
    BaseDao<SceneControl> getDao() {
        return DBRepository.getInstance().getSceneControlDao();
    }

    @Override
    void dbInsertOrReplace(SceneControl dbObject) {
        DBRepository.getInstance().getSceneControlDao().insertOrReplace(dbObject);
    }

    @Override
    int dbUpdate(SceneControl dbObject) {
        return DBRepository.getInstance().getSceneControlDao().update(dbObject);
    }

    @Override
    int dbDelete(SceneControl dbObject) {
        return DBRepository.getInstance().getSceneControlDao().delete(dbObject);
    }

    @Override
    SceneControl getDBObject() {
        // Passes the four identity fields, not id, to the DAO lookup.
        return DBRepository.getInstance().getSceneControlDao().get(sn, sceneName, devType, jackIndex);
    }

    @Override
    public boolean compare(SceneControlDBInfo compareObject) {
        // Calls equals on this record's own Strings, so a null sn or sceneName on compareObject
        // gives false rather than an exception, while a null compareObject throws.
        return sn.equals(compareObject.getSn())
                && sceneName.equals(compareObject.getSceneName())
                && devType == compareObject.getDevType()
                && jackIndex == compareObject.getJackIndex();
    }

    @Override
    public String getHashMapKey() {
        return generateHashMapKey(sn, sceneName, devType, jackIndex);
    }

    @Override
    public SceneControl coverToDBObject() {
        return super.coverToDBObject();
    }

    @Override
    public boolean copyFromInfoObject(SceneControlDBInfo sceneControlInfo) {
        return super.copyFromInfoObject(sceneControlInfo);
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

    /**
     * Wraps the current brightness in a new ParaStruct on each call. Because brightPercent is a
     * long copied into it, changes to the returned object do not reach this record, and
     * setBrightPercent must be called to store them.
     */
    public ParaStruct getPara() {
        return new ParaStruct(this.brightPercent);
    }

    /**
     * Stores only the value read from para, not the ParaStruct itself; a null para throws
     * NullPointerException.
     */
    public void setBrightPercent(ParaStruct para) {
        this.brightPercent = para.getPara();
    }

    public void setBrightPercent(long brightPercent) {
        this.brightPercent = brightPercent;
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

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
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
}
