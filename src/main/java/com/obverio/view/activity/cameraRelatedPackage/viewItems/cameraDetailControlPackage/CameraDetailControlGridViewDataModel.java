/*
 * Holds one control cell: its button type, its icon and name resource ids, and a pressed flag the
 * adapter changes on taps.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailControlPackage;

public class CameraDetailControlGridViewDataModel {
    private final int btnType;
    private final int controlBgRsid;
    private final int controlBtnNameRsid;
    /**
     * Boxed so it can stay null, meaning not yet set. isPressed returns null until the first
     * setPressed call, so callers must handle null.
     */
    private Boolean pressed = null;

    /**
     * Takes the name id before the background id; the adapter passes them in that order.
     */
    public CameraDetailControlGridViewDataModel(int btnType , int controlBtnNameRsid , int controlBgRsid) {
        this.btnType = btnType;
        this.controlBtnNameRsid = controlBtnNameRsid;
        this.controlBgRsid = controlBgRsid;
    }

    /** 按钮种类 **/
    public int getBtnType() {
        return btnType;
    }

    /** 背景资源Id **/
    public int getControlBgRsid() {
        return controlBgRsid;
    }
    /** 按钮名称资源Id **/
    public int getControlBtnName() {
        return controlBtnNameRsid;
    }

    /** 是否被按下 **/
    public Boolean isPressed() {
        return pressed;
    }

    public void setPressed(Boolean pressed) {
        this.pressed = pressed;
    }
}
