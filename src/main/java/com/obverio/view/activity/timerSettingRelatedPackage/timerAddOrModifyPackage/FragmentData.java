/*
 * Process-wide holder shared by the timer add/modify screens. It stores the edit mode, the timer
 * being edited, and an action flag with a para value that IRSelectedFragment's confirm overwrites.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage;

import com.obverio.data.appRamData.baseData.TimerDBInfo;

public class FragmentData {
    private final String TAG = FragmentData.class.getSimpleName();

    // 一般做法
    private volatile static FragmentData instance;
    public FragmentData() {

    }
    /**
     * Double-checked locking. The volatile field and the second null check inside the lock ensure
     * only one instance is stored even when the first calls race.
     */
    public static FragmentData getInstance() {
        if(instance == null) {
            synchronized (FragmentData.class) {
                if(instance == null) {
                    instance = new FragmentData();
                }
            }
        }
        return instance;
    }

    // 主要存的data:
    private int editMode; // Create or Modify
    /**
     * Values for editMode. The field defaults to 0, which is EDIT_MODE_CREATE_TIMER, until it is
     * set.
     */
    public static final int EDIT_MODE_CREATE_TIMER = 0;
    public static final int EDIT_MODE_MODIFY_TIMER = 1;

    public int getEditMode() {
        return editMode;
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    private TimerDBInfo timerDBInfoEditing;

    public TimerDBInfo getTimerDBInfoEditing() {
        return timerDBInfoEditing;
    }

    public void setTimerDBInfoEditing(TimerDBInfo timerDBInfoEditing) {
        this.timerDBInfoEditing = timerDBInfoEditing;
    }

    // -----------------------------------------------------------

    private boolean action = false; // true: 有action, false: 無action
    /**
     * Packed parameter value. Because the holder is a singleton, it keeps the last value written
     * until it is set again, across screens.
     */
    private long para;

    public boolean isAction() {
        return action;
    }

    public void setAction(boolean action) {
        this.action = action;
    }

    public long getPara() {
        return para;
    }

    public void setPara(long para) {
        this.para = para;
    }
}
