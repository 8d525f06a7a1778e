package com.obverio.data.roomStore.tables.sceneTable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Row of the Scene table, keyed by sn, sceneName. Fields are copied by name to and from
 * the RAM twin, so they keep its names and types; strings start as empty because the DAO binds
 * them with bindString.
 */
@Entity(primaryKeys = {"sn", "sceneName"})
public class Scene {
    private int id;
    private int userID;
    private int figureType;
    private int operationState;
    @NonNull
    private String sceneName = "";
    private int showIndex;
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
