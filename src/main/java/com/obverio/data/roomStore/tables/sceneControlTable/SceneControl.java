/*
 * Holds one scene-control row: a device (sn), a scene name, a device type and a jack index, with
 * an action flag, a brightness value and owner fields. Room identifies a row by those four key
 * columns. Gson serializes it through SceneControlTypeAdapter rather than by field reflection.
 */
package com.obverio.data.roomStore.tables.sceneControlTable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import com.google.gson.annotations.JsonAdapter;

/**
 * Row of the SceneControl table, keyed by sn, sceneName, devType, jackIndex. Fields are copied by name to and from
 * the RAM twin, so they keep its names and types; strings start as empty because the DAO binds
 * them with bindString.
 */
@Entity(primaryKeys = {"sn", "sceneName", "devType", "jackIndex"})
@JsonAdapter(SceneControlTypeAdapter.class)
public class SceneControl {
    // Stored as a column but not part of the key, so two rows that differ only in id collide on
    // insert.
    private int id;
    private int userID;
    // Room stores this boolean as an INTEGER column holding 0 or 1.
    private boolean action;
    private long brightPercent;
    private int devType;
    private int jackIndex;
    private int operationState;
    // Room requires primary-key string columns to be non-null, hence @NonNull on sceneName and sn;
    // the setters themselves do not enforce it.
    @NonNull
    private String sceneName = "";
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

    public long getBrightPercent() {
        return brightPercent;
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
