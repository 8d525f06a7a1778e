/*
 * Plain holder for one left-menu row. Every field keeps its default (0, null, false) until its
 * setter is called.
 */
package com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage;

import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;

/**
 * One row of the left menu list. itemType: 1 user, 2 controller, 3 lock, 4 lock title.
 */
public class HomeFrameworkLeftMenuListViewDataModel {

    private int itemType;
    private String userName;
    private String sn;
    /**
     * Marks the row as the current choice in the menu.
     */
    private boolean selected;
    /**
     * Lock data for the row. It stays null unless set.
     */
    private TTLockDataInfo ttLockDataInfo;

    public HomeFrameworkLeftMenuListViewDataModel() {
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public TTLockDataInfo getTtLockDataInfo() {
        return ttLockDataInfo;
    }

    public void setTtLockDataInfo(TTLockDataInfo ttLockDataInfo) {
        this.ttLockDataInfo = ttLockDataInfo;
    }
}
