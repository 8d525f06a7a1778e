package com.obverio.data.roomStore.tables.userTable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Row of the User table, keyed by userName. Fields are copied by name to and from
 * the RAM twin, so they keep its names and types; strings start as empty because the DAO binds
 * them with bindString.
 */
@Entity(primaryKeys = {"userName"})
public class User {
    private int userID;
    private String avatarsPath = "";
    private int factoryID;
    private String nickName = "";
    private int operationState;
    @NonNull
    private String userName = "";
    private String userPwd = "";
    private int userType;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getAvatarsPath() {
        return avatarsPath;
    }

    public void setAvatarsPath(String avatarsPath) {
        this.avatarsPath = avatarsPath;
    }

    public int getFactoryID() {
        return factoryID;
    }

    public void setFactoryID(int factoryID) {
        this.factoryID = factoryID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
