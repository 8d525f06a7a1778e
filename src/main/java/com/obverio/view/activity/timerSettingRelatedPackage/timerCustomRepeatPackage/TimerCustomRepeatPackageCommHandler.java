/*
 * Process-wide singleton holding the weekday repeat flags, which TimerCustomRepeatFragment reads
 * on start and overwrites on confirm.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerCustomRepeatPackage;

public class TimerCustomRepeatPackageCommHandler {
        private static final TimerCustomRepeatPackageCommHandler instance = new TimerCustomRepeatPackageCommHandler();

        public static TimerCustomRepeatPackageCommHandler getInstance(){
            return instance;
        }

        public boolean[] repeatState;
    }
