/*
 * Bundles ten lists of table rows, such as areas, devices, timers, scenes and IR parameters, each
 * null until set. Setters store the caller's list and getters return that same list, so changes
 * made through either reference are shared with this object. isEmpty reports whether every one of
 * the ten lists is null or has no elements.
 */
package com.obverio.data.confInfo;

import com.obverio.data.roomStore.tables.areaTable.Area;
import com.obverio.data.roomStore.tables.deviceTable.Device;
import com.obverio.data.roomStore.tables.irParaTable.IrPara;
import com.obverio.data.roomStore.tables.jackTable.Jack;
import com.obverio.data.roomStore.tables.sceneControlTable.SceneControl;
import com.obverio.data.roomStore.tables.sceneTable.Scene;
import com.obverio.data.roomStore.tables.timerTable.Timer;
import com.obverio.data.roomStore.tables.userActionParaTable.UserActionPara;
import com.obverio.data.roomStore.tables.userActionTable.UserAction;
import com.obverio.data.roomStore.tables.wifiDeviceTable.WiFiDevice;

import java.util.List;

public class ConfInfoData {

    /* 区域列表 */
    private List<Area> Area                             = null;

    /* WiFi设备列表 */
    private List<WiFiDevice> WiFiDevice                 = null;

    /* 设备列表 */
    private List<Device> Device                         = null;

    /* 插座列表 */
    private List<Jack> Jack                             = null;

    /* 定时器配置列表 */
    private List<Timer> Timer                           = null;

    /* 模式列表 */
    private List<Scene> Scene                           = null;

    /* 模式控制配置列表 */
    private List<SceneControl> SceneControl             = null;

    /* UserAction信息 */
    private List<UserAction> UserAction                 = null;

    /* UserAction支持信息 */
    private List<UserActionPara> UserActionPara         = null;

    /* IR信息 */
    private List<IrPara> IrPara                         = null;

    /**
     * All ten lists must be empty for true. If only Scene holds one element it returns false, and
     * with Device an empty list and the rest null it returns true. Any new list field needs its
     * own check here to count.
     */
    public boolean isEmpty() {
        return (isListEmpty(Area) && isListEmpty(WiFiDevice) && isListEmpty(Device)
                && isListEmpty(Jack) && isListEmpty(Timer) && isListEmpty(IrPara)
                && isListEmpty(Scene) && isListEmpty(SceneControl) && isListEmpty(UserAction)
                && isListEmpty(UserActionPara));
    }

    /**
     * null and a zero-size list count alike, so a field never set and one set to an empty list
     * give the same answer.
     */
    private boolean isListEmpty(List<?> list){
        if(list == null || list.size() == 0){
            return true;
        }
        return false;
    }

    public List<Area> getArea() {
        return Area;
    }

    /**
     * Stores the reference as given; null is accepted and makes this list count as empty.
     */
    public void setArea(List<Area> area) {
        Area = area;
    }

    public List<WiFiDevice> getWiFiDevice() {
        return WiFiDevice;
    }

    public void setWiFiDevice(List<WiFiDevice> wiFiDevice) {
        WiFiDevice = wiFiDevice;
    }

    public List<Device> getDevice() {
        return Device;
    }

    public void setDevice(List<Device> device) {
        Device = device;
    }

    public List<Jack> getJack() {
        return Jack;
    }

    public void setJack(List<Jack> jack) {
        Jack = jack;
    }

    public List<Timer> getTimer() {
        return Timer;
    }

    public void setTimer(List<Timer> timer) {
        Timer = timer;
    }

    public List<Scene> getScene() {
        return Scene;
    }

    public void setScene(List<Scene> scene) {
        Scene = scene;
    }

    public List<SceneControl> getSceneControl() {
        return SceneControl;
    }

    public void setSceneControl(List<SceneControl> sceneControl) {
        SceneControl = sceneControl;
    }

    public List<UserAction> getUserAction() {
        return UserAction;
    }

    public void setUserAction(List<UserAction> userAction) {
        UserAction = userAction;
    }

    public List<UserActionPara> getUserActionPara() {
        return UserActionPara;
    }

    public void setUserActionPara(List<UserActionPara> userActionPara) {
        UserActionPara = userActionPara;
    }

    public List<IrPara> getIrPara() {
        return IrPara;
    }

    public void setIrPara(List<IrPara> irPara) {
        IrPara = irPara;
    }
}
