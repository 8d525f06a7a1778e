package com.obverio.data.roomStore.tables.areaTable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Row of the Area table, keyed by userName, areaID. Fields are copied by name to and from
 * the RAM twin, so they keep its names and types; strings start as empty because the DAO binds
 * them with bindString.
 */
@Entity(primaryKeys = {"userName", "areaID"})
public class Area {
    private int id;
    private int userID;
    @NonNull
    private String userName = "";
    private int areaID;
    private String areaName = "";
    private int figureType;
    private int operationState;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAreaID() {
        return areaID;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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
}
