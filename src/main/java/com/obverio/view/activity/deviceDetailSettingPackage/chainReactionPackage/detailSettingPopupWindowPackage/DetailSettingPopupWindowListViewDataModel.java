/*
 * Holds the state of one list entry for the detail settings popup: a holderType tag from the
 * constants below, a button kind, an enable flag, three ir fields and the chain-reaction model the
 * entry belongs to. It has only getters and setters and applies no checks to the values it stores.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage;

import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;

public class DetailSettingPopupWindowListViewDataModel {

    public static final int NOTICE_HOLDER_TYPE = 0;
    public static final int ON_OFF_SETTING_HOLDER_TYPE = 1;
    public static final int ZIGBEE_ON_OFF_SETTING_HOLDER_TYPE = 2;
    public static final int BRIGHT_PERCENT_SETTING_HOLDER_TYPE = 3;
    public static final int COLOR_TEMPERATURE_SETTING_HOLDER_TYPE = 4;
    public static final int CONFIRM_DELETE_BUTTON_HOLDER_TYPE = 5;
    public static final int IR_BUTTON_HOLDER_TYPE = 6;
    public static final int CURTAIN_LOC_SETTING_HOLDER_TYPE = 7;
    public static final int RBGW_COLOR_SETTING_HOLDER_TYPE = 8;
    public static final int STOP_OPEN_CLOSE_BUTTON_HOLDER_TYPE = 9;
    public static final int OFF_STOP_BUTTON_HOLDER_TYPE = 10;

    /**
     * Count of the holder types above, numbered 0 through 10, which makes eleven; a value in range
     * satisfies 0 <= holderType < TOTAL_HOLDER_TYPE.
     */
    public static final int TOTAL_HOLDER_TYPE = 11;

    /**
     * Values for buttonType, numbered separately from the holder types.
     */
    public static final int CONFIRM_BUTTON_TYPE = 0;
    public static final int DELETE_BUTTON_TYPE = 1;

    /**
     * An int field defaults to 0, so a model whose holderType is never set reads as
     * NOTICE_HOLDER_TYPE, and an unset buttonType reads as CONFIRM_BUTTON_TYPE.
     */
    private int holderType;

    private int buttonType;
    private boolean settingEnable;

    private int irIndex;
    private String irButtonName;
    private boolean irButtonSelected;

    /**
     * The setter stores the reference itself, so changes made to that model through another holder
     * are visible here too.
     */
    private ChainReactionListViewDataModel chainReactionListViewDataModel;

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public boolean isSettingEnable() {
        return settingEnable;
    }

    public void setSettingEnable(boolean settingEnable) {
        this.settingEnable = settingEnable;
    }

    public int getIrIndex() {
        return irIndex;
    }

    public void setIrIndex(int irIndex) {
        this.irIndex = irIndex;
    }

    public String getIrButtonName() {
        return irButtonName;
    }

    public void setIrButtonName(String irButtonName) {
        this.irButtonName = irButtonName;
    }

    public boolean isIrButtonSelected() {
        return irButtonSelected;
    }

    public void setIrButtonSelected(boolean irButtonSelected) {
        this.irButtonSelected = irButtonSelected;
    }

    public ChainReactionListViewDataModel getChainReactionListViewDataModel() {
        return chainReactionListViewDataModel;
    }

    public void setChainReactionListViewDataModel(ChainReactionListViewDataModel chainReactionListViewDataModel) {
        this.chainReactionListViewDataModel = chainReactionListViewDataModel;
    }
}
