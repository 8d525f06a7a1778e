/*
 * Holds one scene row in memory and connects it to the scene table through the base DBInfo class.
 * The row holds an owner, scene name, figure type, display index and device serial. The subclass
 * supplies the entity class and the scene DAO from the DBRepository singleton, along with the
 * insert-or-replace, update, delete and lookup calls. Its public overrides only defer to the base
 * class. A scene is identified by sn and sceneName together: compare(), getHashMapKey() and
 * getDBObject() use just these two and must stay in step.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.roomStore.tables.sceneTable.Scene;
import com.obverio.data.sqlBaseDB.UpdateSource;

/**
 * 情景表对象信息
 */
public class SceneDBInfo extends DBInfo<SceneDBInfo, Scene> {
    /**
     * Joins sn and sceneName with no separator; for example, sn "A1" and sceneName "Hall" give
     * "A1Hall". A null argument becomes the text "null" through string concatenation rather than
     * throwing.
     */
    static public String generateHashMapKey(String sn, String sceneName) {
        return sn + sceneName;
    }
    public SceneDBInfo() {
        super();
    }

    /**
     * Fills the fields from a stored Scene through the base class's initialFromObject(), which is
     * called after the base constructor.
     */
    public SceneDBInfo(Scene dbObject) {
        super();
        initialFromObject(dbObject);
    }

    private int id;
    /**
     * id, userID, figureType, showIndex, userName and operationState play no part in compare() or
     * the key.
     */
    private int userID;
    private int figureType;
    private String sceneName = "";
    private int showIndex;//显示索引
    private String sn = "";
    private String userName = "";

    private int operationState;//0为保存状态,1为准备删除状态

    @Override
    Class<Scene> getDBObjectClass() {
        return Scene.class;
    }

    @Override
    BaseDao<Scene> getDao() {
        return DBRepository.getInstance().getSceneDao();
    }

    @Override
    void dbInsertOrReplace(Scene dbObject) {
        DBRepository.getInstance().getSceneDao().insertOrReplace(dbObject);
    }

    @Override
    int dbUpdate(Scene dbObject) {
        return DBRepository.getInstance().getSceneDao().update(dbObject);
    }

    @Override
    int dbDelete(Scene dbObject) {
        return DBRepository.getInstance().getSceneDao().delete(dbObject);
    }

    @Override
    Scene getDBObject() {
        return DBRepository.getInstance().getSceneDao().get(sn, sceneName);
    }

    @Override
    public boolean compare(SceneDBInfo compareObject) {
        // Calls equals on this record's own fields, so a null sn or sceneName set through the
        // setters throws NullPointerException here, while nulls on compareObject only give false.
        return sn.equals(compareObject.getSn()) && sceneName.equals(compareObject.getSceneName());
    }

    @Override
    public String getHashMapKey() {
        return generateHashMapKey(sn, sceneName);
    }

    @Override
    public Scene coverToDBObject() {
        return super.coverToDBObject();
    }

    @Override
    public boolean copyFromInfoObject(SceneDBInfo sceneInfo) {
        return super.copyFromInfoObject(sceneInfo);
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

    public int getFigureType() {
        return figureType;
    }

    public void setFigureType(int figureType) {
        this.figureType = figureType;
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

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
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
