/*
 * Holds one timer row for a controller in the local Room database, and is also the object Gson
 * reads and writes through TimerTypeAdapter instead of field reflection. A row is identified by
 * sn, timerIndex and timerType together, and TimerDao_Impl maps every field to a column of the
 * same name in both directions.
 */
package com.obverio.data.roomStore.tables.timerTable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(TimerTypeAdapter.class)
@Entity(primaryKeys = {"sn","timerIndex","timerType"}, indices = {@Index(value = {"sn"})})
public class Timer {
    private int id;
    private int userID;
    private String actionMask;
    private int actionTime;
    private int devType;
    // Stored as an integer column, 1 for true and 0 for false; any nonzero value reads back as
    // true.
    private boolean enable;
    // The DAO hides rows in state 2 from getAll and returns every positive state from
    // getAllToSync. clearAfterSync drops the state 2 rows and then sets the rest to 0.
    private int operationState; //0为无操作，2为需要删除，大于0时需要与服务器同步
    private String remark;
    private String rlyMask;
    // Part of the key, so it must be set before the object is inserted, updated or deleted.
    @NonNull
    private String sn;
    private int timerIndex;
    private int timerType;
    private String userActionMask;
    private String userName;
    private int weekMask;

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

    public String getActionMask() {
        return actionMask;
    }

    public void setActionMask(String actionMask) {
        this.actionMask = actionMask;
    }

    public int getActionTime() {
        return actionTime;
    }

    public void setActionTime(int actionTime) {
        this.actionTime = actionTime;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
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

    public String getRlyMask() {
        return rlyMask;
    }

    public void setRlyMask(String rlyMask) {
        this.rlyMask = rlyMask;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getTimerIndex() {
        return timerIndex;
    }

    public void setTimerIndex(int timerIndex) {
        this.timerIndex = timerIndex;
    }

    public int getTimerType() {
        return timerType;
    }

    public void setTimerType(int timerType) {
        this.timerType = timerType;
    }

    public String getUserActionMask() {
        return userActionMask;
    }

    public void setUserActionMask(String userActionMask) {
        this.userActionMask = userActionMask;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getWeekMask() {
        return weekMask;
    }

    public void setWeekMask(int weekMask) {
        this.weekMask = weekMask;
    }
}
