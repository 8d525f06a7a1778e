/*
 * Carries one device notification: the serial number and command type given to the constructor,
 * plus device, jack, panel, IR, parameter, online-status, firmware and error fields filled in
 * through setters. The constructor creates the jack set and the parameter, mask and online-status
 * lists empty. The two panel lists and the online-update jack list stay null until their setters
 * are called. clone returns a copy whose jack set and those three lists are new collections, while
 * every other reference is shared with the original.
 */
package com.obverio.network.networkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class NotificationBaseData implements Cloneable{
    private String cmdType;
    private String sn;
    private int devType;
    /**
     * The constructor and clone use a TreeSet, which keeps jack indexes unique and in ascending
     * order, for example adding 3, 1 and 3 gives {1, 3}.
     */
    private Set<Integer> jackIndexList;
    /**
     * Null until set. super.clone copies only the reference, so a clone shares this list with the
     * original.
     */
    private List<Long> panelAddrList;
    private List<Long> panelActionList;
    private int devIndex;
    /**
     * irCmd, irIndex, seq and actionIndex start at 0, and devIndex and errorCode also default to
     * 0.
     */
    private int irCmd = 0;
    private int irIndex = 0;
    private List<Integer> paraList;
    private List<Boolean> paraMaskList;
    private List<Boolean> onlineStatusList;
    /**
     * Null until set, and shared by reference with any clone.
     */
    private List<Integer> updateOnlineStatusJackIndexList;
    private int seq = 0;
    private int actionIndex = 0;
    private String fwVersion;
    private String updateContent;
    private  int errorCode;

    public NotificationBaseData(String sn, String cmdType) {
        this.sn = sn;
        this.cmdType = cmdType;

        this.jackIndexList = new TreeSet<>();
        this.paraList = new ArrayList<>();
        this.paraMaskList = new ArrayList<>();
        this.onlineStatusList = new ArrayList<>();
    }

    /**
     * super.clone copies every field, ints and strings included; the lines after it replace the
     * jack set and three lists with new copies so that adding to them in one object does not
     * change the other. The class implements Cloneable, so the catch is not reached in practice
     * and the result is not null.
     */
    public Object clone() {
        NotificationBaseData o = null;
        try {
            o = (NotificationBaseData)super.clone();
            o.sn = this.sn;
            o.jackIndexList = new TreeSet<>(this.jackIndexList);
            o.paraList = new ArrayList<>(this.paraList);
            o.paraMaskList = new ArrayList<>(this.paraMaskList);
            o.onlineStatusList = new ArrayList<>(this.onlineStatusList);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return o;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    /**
     * Getters hand out the live collection, so a caller that changes it changes this notification;
     * setters store the given reference without copying it.
     */
    public Set<Integer> getJackIndexList() {
        return jackIndexList;
    }

    /**
     * Any Set, or null, can be stored here. With null, clone fails with a NullPointerException
     * when it copies the set into a new TreeSet.
     */
    public void setJackIndexList(Set<Integer> jackIndexList) {
        this.jackIndexList = jackIndexList;
    }

    public int getDevIndex() {
        return devIndex;
    }

    public void setDevIndex(int devIndex) {
        this.devIndex = devIndex;
    }

    public List<Integer> getParaList() {
        return paraList;
    }

    public void setParaList(List<Integer> paraList) {
        this.paraList = paraList;
    }

    public List<Boolean> getParaMaskList() {
        return paraMaskList;
    }

    public void setParaMaskList(List<Boolean> paraMaskList) {
        this.paraMaskList = paraMaskList;
    }

    public List<Boolean> getOnlineStatusList() {
        return onlineStatusList;
    }

    public void setOnlineStatusList(List<Boolean> onlineStatusList) {
        this.onlineStatusList = onlineStatusList;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public List<Integer> getUpdateOnlineStatusJackIndexList() {
        return updateOnlineStatusJackIndexList;
    }

    public void setUpdateOnlineStatusJackIndexList(List<Integer> updateOnlineStatusJackIndexList) {
        this.updateOnlineStatusJackIndexList = updateOnlineStatusJackIndexList;
    }

    public List<Long> getPanelAddrList() {
        return panelAddrList;
    }

    public void setPanelAddrList(List<Long> panelAddrList) {
        this.panelAddrList = panelAddrList;
    }

    public List<Long> getPanelActionList() {
        return panelActionList;
    }

    public void setPanelActionList(List<Long> panelActionList) {
        this.panelActionList = panelActionList;
    }

    public int getIrCmd() {
        return irCmd;
    }

    public void setIrCmd(int irCmd) {
        this.irCmd = irCmd;
    }

    public int getIrIndex() {
        return irIndex;
    }

    public void setIrIndex(int irIndex) {
        this.irIndex = irIndex;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getActionIndex() {
        return actionIndex;
    }

    public void setActionIndex(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    public int getErrorCode() { return errorCode; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
}
