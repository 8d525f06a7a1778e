/*
 * Process-wide singleton that carries the target jack, the entry mode and, for timer mode, the
 * starting color into TurnOnColorSettingFragment. Callers fill its public fields before the
 * fragment is created.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.turnOnColorSettingPackage;

import com.obverio.data.appRamData.baseData.ParaStruct;

public class TurnOnColorSettingFragmentCommHandler {
    /**
     * enterType is compared only against these two values.
     */
    static final int FRAGMENT_ENTER_TYPE_TURN_ON_COLOR = 0;
    static final int FRAGMENT_ENTER_TYPE_TIMER_ON_COLOR = 1;


    public String sn;
    public int devType;
    public int jackIndex;
    public int enterType;

    public ParaStruct paraStruct = new ParaStruct();

    private static final TurnOnColorSettingFragmentCommHandler instance = new TurnOnColorSettingFragmentCommHandler();


    public static TurnOnColorSettingFragmentCommHandler getInstance() {
        return instance;
    }

    public int getFragmentEnterTypeTurnOnColor() {
        return FRAGMENT_ENTER_TYPE_TURN_ON_COLOR;
    }

    public int getFragmentEnterTypeTimerOnColor() {
        return FRAGMENT_ENTER_TYPE_TIMER_ON_COLOR;
    }

}
