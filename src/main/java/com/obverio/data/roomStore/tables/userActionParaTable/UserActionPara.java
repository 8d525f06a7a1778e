/*
 * Holds one parameter row of a user action: for a device (sn), an action index, a device type and
 * a jack index, it keeps an action flag and a long parameter, plus owner fields. Room keys the row
 * on those four columns. Gson serializes it through UserActionParaTypeAdapter instead of field
 * reflection.
 */
package com.obverio.data.roomStore.tables.userActionParaTable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import com.google.gson.annotations.JsonAdapter;

/**
 * Row of the UserActionPara table, keyed by sn, actionIndex, devType, jackIndex. Fields are copied by name to and from
 * the RAM twin, so they keep its names and types; strings start as empty because the DAO binds
 * them with bindString.
 */
@Entity(primaryKeys = {"sn", "actionIndex", "devType", "jackIndex"})
@JsonAdapter(UserActionParaTypeAdapter.class)
public class UserActionPara {
    // id and userID are plain columns outside the key, so rows sharing sn, actionIndex, devType
    // and jackIndex collide regardless of them.
    private int id;
    private int userID;
    private boolean action;
    private int actionIndex;
    private int devType;
    private int jackIndex;
    private int operationState;
    // A long, so Room stores it as INTEGER and it can carry values beyond the int range.
    private long para;
    // sn is the only string key column, so it alone needs @NonNull; userName can still be set to
    // null through its setter.
    @NonNull
    private String sn = "";
    private String userName = "";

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

    public long getPara() {
        return para;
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
}
