/*
 * Declares a single back-button hook for the about screen.
 */
package com.obverio.view.activity.settingRelatedPackage.aboutUsPackage;

public interface AboutUsFragmentCallback {
    void backButtonAction();
}
