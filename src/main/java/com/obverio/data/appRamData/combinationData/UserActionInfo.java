/*
 * Holds one action record and the parameter entries that belong to it, in a ConcurrentHashMap.
 * Entries change through DBInfoHandler.dbInfoCreateOrModify. Each removal method first marks the
 * entry deleted or deletes it, and then takes it out of the map, so removed entries do not stay in
 * the map. createOrModifyUserActionInfo merges another instance into this one: it copies the
 * action record, drops local entries that the other instance lacks, and then creates or modifies
 * the entries the other one holds.
 */
package com.obverio.data.appRamData.combinationData;

import com.obverio.data.appRamData.baseData.DBInfoHandler;
import com.obverio.data.appRamData.baseData.UserActionDBInfo;
import com.obverio.data.appRamData.baseData.UserActionParaDBInfo;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.sqlBaseDB.UpdateSource;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A user action record plus its parameter entries, stored in a map keyed by each entry's
 * getHashMapKey().
 */
public class UserActionInfo {

    private UserActionDBInfo userActionDBInfo;
    /**
     * Filled with keys from getHashMapKey() in setUserActionParaDBInfoList and the remove methods.
     * getUserActionParaDBInfo instead builds its key with generateHashMapKey.
     */
    private final ConcurrentHashMap<String, UserActionParaDBInfo> userActionParaDBInfoConcurrentHashMap;

    public UserActionInfo() {
        this.userActionDBInfo = new UserActionDBInfo();
        this.userActionParaDBInfoConcurrentHashMap = new ConcurrentHashMap<>();
    }

    /**
     * Builds the key from this action's sn and action index plus the given device type and jack
     * index. Returns null when no entry has that key.
     */
    public UserActionParaDBInfo getUserActionParaDBInfo(int devType, int jackIndex) {
        String key = UserActionParaDBInfo.generateHashMapKey(userActionDBInfo.getSn(), userActionDBInfo.getActionIndex(), devType, jackIndex);
        return userActionParaDBInfoConcurrentHashMap.get(key);
    }

    /**
     * 将动作及由默认用户创建的参数项的创建者切换为指定用户
     * @param userDBInfo 新的登录用户信息
     */
    public void switchToDefaultUserInfo(UserDBInfo userDBInfo) {
        userActionDBInfo.setUserName(userDBInfo.getUserName());
        userActionDBInfo.setUserID(userDBInfo.getUserID());
        // Only the action record is marked here; each reassigned entry below goes through
        // createOrModifyUserActionParaDBInfo on its own.
        userActionDBInfo.updateChecker(UpdateSource.FromUi);

        for (Map.Entry<String, UserActionParaDBInfo> entry: userActionParaDBInfoConcurrentHashMap.entrySet()) {
            UserActionParaDBInfo userActionParaDBInfo = entry.getValue();
            // Only entries whose creator is "default_user" change owner; entries made by any other
            // user keep theirs.
            if(userActionParaDBInfo.getUserName().equals("default_user")) {
                userActionParaDBInfo.setUserID(userDBInfo.getUserID());
                userActionParaDBInfo.setUserName(userDBInfo.getUserName());
                // Passes the changed entry back through the shared handler. The ConcurrentHashMap
                // iterator does not throw if the handler changes the map during the loop.
                createOrModifyUserActionParaDBInfo(userActionParaDBInfo, UpdateSource.FromUi);
            }
        }
    }

    /**
     * 将动作及其所有参数项置为删除状态，并从本地表中移除参数项。
     */
    public void setToDeleteState() {
        userActionDBInfo.setToDeleteState();
        // The entry-set iterator of a ConcurrentHashMap supports remove(), so entries leave the
        // map one by one as each is marked. Afterwards the map is empty and the action record
        // remains.
        for (Iterator<Map.Entry<String, UserActionParaDBInfo>> iter = userActionParaDBInfoConcurrentHashMap.entrySet().iterator(); iter.hasNext(); ) {
            UserActionParaDBInfo userActionParaDBInfo = iter.next().getValue();
            userActionParaDBInfo.setToDeleteState();
            iter.remove();
        }
    }

    /**
     * 删除动作及其所有参数项，并从本地表中移除参数项。
     */
    public void delete() {
        userActionDBInfo.delete();
        // Same walk as setToDeleteState, but each entry is deleted rather than marked.
        for (Iterator<Map.Entry<String, UserActionParaDBInfo>> iter = userActionParaDBInfoConcurrentHashMap.entrySet().iterator(); iter.hasNext(); ) {
            UserActionParaDBInfo userActionParaDBInfo = iter.next().getValue();
            userActionParaDBInfo.delete();
            iter.remove();
        }
    }

    /**
     * 在参数表中创建或修改UserActionParaDBInfo记录
     */
    public void createOrModifyUserActionParaDBInfo(UserActionParaDBInfo objectNew, UpdateSource updateSource) {
        DBInfoHandler.dbInfoCreateOrModify(userActionParaDBInfoConcurrentHashMap, objectNew, updateSource);
    }

    /**
     * 将一个参数项置为删除状态，并从本地表中移除。
     */
    public void userActionParaDBInfoSetToDeleteState(UserActionParaDBInfo userActionParaDBInfo) {
        userActionParaDBInfo.setToDeleteState();
        userActionParaDBInfoConcurrentHashMap.remove(userActionParaDBInfo.getHashMapKey());
    }

    /**
     * 删除一个参数项，并从本地表中移除。
     */
    public void userActionParaDBInfoDelete(UserActionParaDBInfo userActionParaDBInfo) {
        userActionParaDBInfo.delete();
        userActionParaDBInfoConcurrentHashMap.remove(userActionParaDBInfo.getHashMapKey());
    }

    /**
     * 创建或修改当前动作
     * @param userActionInfo 比较对象，会以其为准更新数据。
     * @param updateSource 更新数据的来源
     */
    public void createOrModifyUserActionInfo(UserActionInfo userActionInfo, UpdateSource updateSource) {
        // Merging an instance into itself copies nothing and removes nothing. It only re-runs the
        // checker on the action record and sends every present entry through the handler again.
        if(this == userActionInfo) {
            userActionDBInfo.updateChecker(updateSource);
            for (UserActionParaDBInfo userActionParaDBInfo : userActionParaDBInfoConcurrentHashMap.values()) {
                DBInfoHandler.dbInfoCreateOrModify(this.userActionParaDBInfoConcurrentHashMap, userActionParaDBInfo, updateSource);
            }
        } else {
            // Local entries missing from the incoming action are deleted outright when the update
            // comes from the server; any other source only marks them for deletion. Either way
            // they leave the map.
            userActionDBInfo.copyFromInfoObject(userActionInfo.getUserActionDBInfo());
            userActionDBInfo.updateChecker(updateSource);
            Set<String> keyRemoveList = DBInfoHandler.dbInfoHashMapCompareAndDelete(userActionParaDBInfoConcurrentHashMap, userActionInfo.userActionParaDBInfoConcurrentHashMap);
            for (String key : keyRemoveList) {
                UserActionParaDBInfo userActionParaDBInfo = userActionParaDBInfoConcurrentHashMap.get(key);
                // The null check skips a key that is no longer in the map by the time it is read.
                if(userActionParaDBInfo != null) {
                    if (updateSource == UpdateSource.FromServer) {
                        userActionParaDBInfo.delete();
                    } else {
                        userActionParaDBInfo.setToDeleteState();
                    }
                    userActionParaDBInfoConcurrentHashMap.remove(key);
                }
            }
            // Iterates over a copied list of the incoming entries, so changes to the other
            // instance's map during the loop do not affect it.
            for (UserActionParaDBInfo userActionParaDBInfo : userActionInfo.getUserActionParaDBInfoList()) {
                DBInfoHandler.dbInfoCreateOrModify(this.userActionParaDBInfoConcurrentHashMap, userActionParaDBInfo, updateSource);
            }
        }
    }

    public UserActionDBInfo getUserActionDBInfo() {
        return userActionDBInfo;
    }

    public void setUserActionDBInfo(UserActionDBInfo userActionDBInfo) {
        this.userActionDBInfo = userActionDBInfo;
    }

    /**
     * Returns a new list. Changing it does not change the map.
     */
    public List<UserActionParaDBInfo> getUserActionParaDBInfoList() {
        return new ArrayList<>(userActionParaDBInfoConcurrentHashMap.values());
    }

    /**
     * 用给定链表重建参数表
     */
    public void setUserActionParaDBInfoList(List<UserActionParaDBInfo> userActionParaDBInfoList) {
        // Entries dropped by clear() are not marked deleted. If two list items share a key, the
        // later one wins.
        userActionParaDBInfoConcurrentHashMap.clear();
        for (UserActionParaDBInfo userActionParaDBInfo : userActionParaDBInfoList) {
            userActionParaDBInfoConcurrentHashMap.put(userActionParaDBInfo.getHashMapKey(), userActionParaDBInfo);
        }
    }

    /**
     * Returns the live map itself, so changes made through it bypass DBInfoHandler and the delete
     * marking.
     */
    public ConcurrentHashMap<String, UserActionParaDBInfo> getUserActionParaDBInfoConcurrentHashMap() {
        return userActionParaDBInfoConcurrentHashMap;
    }
}
