/*
 * Row model for the timer add/modify list. holderType selects the holder layout, and the optional
 * jack and timer references carry the data that holder binds.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage;

import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

/**
 * define the data model(recycler)
 */
public class RecyclerViewDataModel extends BaseRecyclerViewHolderDataModel {
    // 列舉 holder
    public static final int SEPARATOR_HOLDER = 0;
    /**
     * These values are used directly as RecyclerView view types, so each must be unique.
     * Separators use 0.
     */
    public static final int APPLIANCE_ACTION_STATUS_HOLDER = 1;
    public static final int TIME_PICKER_HOLDER = 2;
    public static final int TIMER_NOTICE_HOLDER = 3;
    public static final int TIMER_PARA_DETAIL_HOLDER = 4;
    public static final int TIMER_PARA_DETAIL_RGB_HOLDER = 5;
    public static final int TIMER_WEEK_MASK_HOLDER = 6;

    // holder totalNum:
    public static final int TOTAL_HOLDER_TYPE = 6;

    /**
     * Defaults to 0, so a model whose type is never set is treated as a separator.
     */
    private int holderType;
    public int getHolderType() {
        return holderType;
    }
    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    /**
     * Left null in separator, time picker and week mask models.
     */
    private JackDBInfo jackDBInfo;
    public JackDBInfo getJackDBInfo() {
        return jackDBInfo;
    }
    public void setJackDBInfo(JackDBInfo jackDBInfo) {
        this.jackDBInfo = jackDBInfo;
    }

    /**
     * Left null in separator and detail models.
     */
    private TimerDBInfo timerDBInfoEditing;
    public TimerDBInfo getTimerDBInfoEditing() {
        return timerDBInfoEditing;
    }
    public void setTimerDBInfoEditing(TimerDBInfo timerDBInfoEditing) {
        this.timerDBInfoEditing = timerDBInfoEditing;
    }
}
