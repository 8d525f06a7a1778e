/*
 * Holds one scene record together with its control items, kept in a map keyed by each item's hash
 * key, which is built from the scene's sn and name plus the item's devType and jackIndex. New or
 * changed items are merged through DBInfoHandler.dbInfoCreateOrModify with an UpdateSource. Each
 * removal path either deletes an item or marks it deleted, then drops it from the map.
 * createOrModifySceneInfo brings this scene in line with another: it copies the scene record,
 * removes local items the other lacks and merges in the other's items.
 */
package com.obverio.data.appRamData.combinationData;

import com.obverio.data.appRamData.baseData.DBInfoHandler;
import com.obverio.data.appRamData.baseData.SceneControlDBInfo;
import com.obverio.data.appRamData.baseData.SceneDBInfo;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.sqlBaseDB.UpdateSource;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SceneInfo {

    /**
     * Can be replaced through setSceneDBInfo; lookups build their key from its current sn and
     * scene name, so a change of either makes existing keys stop matching.
     */
    private SceneDBInfo sceneDBInfo;
    /**
     * A ConcurrentHashMap lets the loops below remove entries, or merge through the handler, while
     * iterating without ConcurrentModificationException.
     */
    private final ConcurrentHashMap<String, SceneControlDBInfo> sceneControlDBInfoConcurrentHashMap;

    public SceneInfo() {
        this.sceneDBInfo = new SceneDBInfo();
        this.sceneControlDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
    }

    public SceneControlDBInfo getSceneControlDBInfo(int devType, int jackIndex) {
        // The key must agree with getHashMapKey(), which is what the map is filled with.
        String key = SceneControlDBInfo.generateHashMapKey(sceneDBInfo.getSn(), sceneDBInfo.getSceneName(), devType, jackIndex);
        return sceneControlDBInfoConcurrentHashMap.get(key);
    }

    /**
     * 将场景及由默认用户创建的控制项的创建者切换为指定用户
     * @param userDBInfo 新的登录用户信息
     */
    public void switchToDefaultUserInfo(UserDBInfo userDBInfo) {
        // The scene record always passes to the new user; among the control items, only those
        // whose user name is "default_user" are reassigned, and each is merged back as a UI
        // change.
        sceneDBInfo.setUserName(userDBInfo.getUserName());
        sceneDBInfo.setUserID(userDBInfo.getUserID());
        sceneDBInfo.updateChecker(UpdateSource.FromUi);

        for (Map.Entry<String, SceneControlDBInfo> entry: sceneControlDBInfoConcurrentHashMap.entrySet()) {
            SceneControlDBInfo sceneControlDBInfo = entry.getValue();
            if(sceneControlDBInfo.getUserName().equals("default_user")) {
                sceneControlDBInfo.setUserID(userDBInfo.getUserID());
                sceneControlDBInfo.setUserName(userDBInfo.getUserName());
                createOrModifySceneControlDBInfo(sceneControlDBInfo, UpdateSource.FromUi);
            }
        }
    }

    /**
     * 将场景及其所有控制项置为删除状态，并从本地表中移除控制项。
     */
    public void setToDeleteState() {
        // Every control item is marked deleted as well, and the map is left empty.
        sceneDBInfo.setToDeleteState();
        for (Iterator<Map.Entry<String, SceneControlDBInfo>> iter = sceneControlDBInfoConcurrentHashMap.entrySet().iterator(); iter.hasNext(); ) {
            SceneControlDBInfo sceneControlDBInfo = iter.next().getValue();
            sceneControlDBInfo.setToDeleteState();
            iter.remove();
        }
    }

    /**
     * 删除场景及其所有控制项，并从本地表中移除控制项。
     */
    public void delete() {
        // Same walk as setToDeleteState, but calls delete on the scene and on every item; the map
        // is again left empty.
        sceneDBInfo.delete();
        for (Iterator<Map.Entry<String, SceneControlDBInfo>> iter = sceneControlDBInfoConcurrentHashMap.entrySet().iterator(); iter.hasNext(); ) {
            SceneControlDBInfo sceneControlDBInfo = iter.next().getValue();
            sceneControlDBInfo.delete();
            iter.remove();
        }
    }

    /**
     * 在sceneControlDBInfoList中创建或修改SceneControlDBInfo记录
     *
     * @param objectNew 传入参数是一个完成的SceneControlDBInfo，既可以是服务器传回来的，也可以是UI设定的
     * @param updateSource 可以定义从哪里收到更新的数据：UI或者服务器
     */
    public void createOrModifySceneControlDBInfo(SceneControlDBInfo objectNew, UpdateSource updateSource) {
        DBInfoHandler.dbInfoCreateOrModify(sceneControlDBInfoConcurrentHashMap, objectNew, updateSource);
    }

    /**
     * 将场景组中一个子节点置为删除状态，并从本地表中移除。
     */
    public void sceneControlDBInfoSetToDeleteState(SceneControlDBInfo sceneControlDBInfo) {
        // The key is read from the item itself, so this only removes the map entry if that item's
        // sn, scene name, devType and jackIndex match how it was stored.
        sceneControlDBInfo.setToDeleteState();
        sceneControlDBInfoConcurrentHashMap.remove(sceneControlDBInfo.getHashMapKey());
    }

    /**
     * 删除场景组中一个子节点，并从本地表中移除。
     */
    public void sceneControlDBInfoDelete(SceneControlDBInfo sceneControlDBInfo) {
        sceneControlDBInfo.delete();
        sceneControlDBInfoConcurrentHashMap.remove(sceneControlDBInfo.getHashMapKey());
    }

    /**
     * 创建或修改当前场景
     * @param sceneInfo 用来同步sceneDBInfo与sceneControlDBInfoConcurrentHashMap的比较对象，会以其为准更新数据。
     * @param updateSource 更新数据的来源
     */
    public void createOrModifySceneInfo(SceneInfo sceneInfo, UpdateSource updateSource) {
        // Merging an object into itself finds no missing keys, so only the update checker of the
        // scene and of each item is refreshed, through the same merge path.
        if(this == sceneInfo) {
            //同一对象时，只将sceneDBInfo与sceneControlDBInfoConcurrentHashMap中所有的成员的updateChecker时间同步一下
            sceneDBInfo.updateChecker(updateSource);
            for (SceneControlDBInfo sceneControlDBInfo : sceneControlDBInfoConcurrentHashMap.values()) {
                DBInfoHandler.dbInfoCreateOrModify(this.sceneControlDBInfoConcurrentHashMap, sceneControlDBInfo, updateSource);
            }
        } else {
            // Local entries missing from the incoming scene are deleted outright when the update
            // comes from the server; any other source only marks them for deletion. Either way they
            // leave the map. The null check covers keys already gone from the map.
            sceneDBInfo.copyFromInfoObject(sceneInfo.getSceneDBInfo());
            sceneDBInfo.updateChecker(updateSource);
            //只要在本地上存在，但传入对象中没有的成员（根据key判断），就删除本地的。
            Set<String> keyRemoveList = DBInfoHandler.dbInfoHashMapCompareAndDelete(sceneControlDBInfoConcurrentHashMap, sceneInfo.sceneControlDBInfoConcurrentHashMap);
            for (String key : keyRemoveList) {
                SceneControlDBInfo sceneControlDBInfo = sceneControlDBInfoConcurrentHashMap.get(key);
                if(sceneControlDBInfo != null) {
                    if (updateSource == UpdateSource.FromServer) {
                        sceneControlDBInfo.delete();
                    } else {
                        sceneControlDBInfo.setToDeleteState();
                    }
                    sceneControlDBInfoConcurrentHashMap.remove(key);
                }
            }
            // Iterates a snapshot list of the incoming scene's items, so later changes to that
            // scene's map do not affect this loop.
            for (SceneControlDBInfo sceneControlDBInfo : sceneInfo.getSceneControlDBInfoList()) {
                DBInfoHandler.dbInfoCreateOrModify(this.sceneControlDBInfoConcurrentHashMap, sceneControlDBInfo, updateSource);
            }
        }
    }

    /**
     * 将与此devType与jackIndex对应的Jack所设定的动作内容设定为删除状态
     * @param devType jack的类型
     * @param jackIndex jack的序列号
     */
    public void sceneControlDBInfoForJackSetToDeleteState(int devType, int jackIndex) {
        // Matches on devType and jackIndex only, so every item in this scene that targets that
        // jack is marked deleted and removed.
        for (Iterator<Map.Entry<String, SceneControlDBInfo>> iter = sceneControlDBInfoConcurrentHashMap.entrySet().iterator(); iter.hasNext(); ) {
            SceneControlDBInfo sceneControlDBInfo = iter.next().getValue();
            if((sceneControlDBInfo.getDevType() == devType) && (sceneControlDBInfo.getJackIndex() == jackIndex)) {
                sceneControlDBInfo.setToDeleteState();
                iter.remove();
            }
        }
    }

    public SceneDBInfo getSceneDBInfo() {
        return sceneDBInfo;
    }

    public void setSceneDBInfo(SceneDBInfo sceneDBInfo) {
        this.sceneDBInfo = sceneDBInfo;
    }

    public List<SceneControlDBInfo> getSceneControlDBInfoList() {
        // A new list each call: adding to or removing from it leaves the map unchanged, but its
        // items are the map's own objects.
        return new ArrayList<>(sceneControlDBInfoConcurrentHashMap.values());
    }

    /**
     * 用给定链表重建本类中的sceneControlDBInfoConcurrentHashMap
     * @param sceneControlDBInfoList ConcurrentHashMap从此链表构造而来
     */
    public void setSceneControlDBInfoList(List<SceneControlDBInfo> sceneControlDBInfoList) {
        // Replaces the map contents without any delete or merge handling; if two items share a
        // key, the later one in the list wins.
        sceneControlDBInfoConcurrentHashMap.clear();
        for (SceneControlDBInfo sceneControlDBInfo : sceneControlDBInfoList) {
            sceneControlDBInfoConcurrentHashMap.put(sceneControlDBInfo.getHashMapKey(), sceneControlDBInfo);
        }
    }

    /**
     * 返回内部的控制项表
     */
    public ConcurrentHashMap<String, SceneControlDBInfo> getSceneControlDBInfoConcurrentHashMap() {
        // Returns the live map, so changes made by callers skip the delete handling and the
        // UpdateSource merge used elsewhere.
        return sceneControlDBInfoConcurrentHashMap;
    }
}
