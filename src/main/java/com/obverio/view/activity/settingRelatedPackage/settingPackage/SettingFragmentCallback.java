/*
 * Declares the back action and one no-argument method per settings destination that a host of the
 * settings screen can implement.
 */
package com.obverio.view.activity.settingRelatedPackage.settingPackage;

public interface SettingFragmentCallback {
    void backButtonAction();
    void gotoWifiDevManageActivity();
    void gotoShortQuestionActivity();
    void gotoUserManualViewPagerActivity();
    void gotoTucaoActivity();
    void gotoSyncConfigActivity();
    void gotoAboutUsActivity();
    void gotoAppQRCodeShowActivity();
    void gotoKeeyFrequentlyQuestionActivity();
    void gotoOricoQuestionActivity();
    void gotoAISpeakerManageActivity();
}
