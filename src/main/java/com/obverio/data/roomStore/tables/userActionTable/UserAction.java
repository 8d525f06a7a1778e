package com.obverio.data.roomStore.tables.userActionTable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Row of the UserAction table, keyed by sn, actionIndex. Fields are copied by name to and from
 * the RAM twin, so they keep its names and types; strings start as empty because the DAO binds
 * them with bindString.
 */
@Entity(primaryKeys = {"sn", "actionIndex"})
public class UserAction {
    private int id;
    private int userID;
    private int actionIndex;
    private int operationState;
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

    public int getActionIndex() {
        return actionIndex;
    }

    public void setActionIndex(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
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
