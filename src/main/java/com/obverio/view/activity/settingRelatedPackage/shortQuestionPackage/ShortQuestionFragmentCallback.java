/*
 * Declares a single back-button hook for the short-question screen.
 */
package com.obverio.view.activity.settingRelatedPackage.shortQuestionPackage;

public interface ShortQuestionFragmentCallback {
    void backButtonAction();
}
