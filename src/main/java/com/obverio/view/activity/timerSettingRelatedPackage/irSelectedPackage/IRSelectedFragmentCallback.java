/*
 * Declares the back-press action that an IR selection screen reports.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.irSelectedPackage;

public interface IRSelectedFragmentCallback {
    //返回 press
    void backButtonAction();
}
