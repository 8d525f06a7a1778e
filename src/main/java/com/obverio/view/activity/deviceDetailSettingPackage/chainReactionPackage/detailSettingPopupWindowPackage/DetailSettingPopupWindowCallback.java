/*
 * Lets the owner of DetailSettingPopupWindow react to the popup; confirm and delete receive the
 * data model that the list adapter reported.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage;

import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;

public interface DetailSettingPopupWindowCallback {

    void popupWindowDismissed(ChainReactionListViewDataModel chainReactionListViewDataModel);
    void confirmButtonPressed(ChainReactionListViewDataModel chainReactionListViewDataModel);
    void deleteButtonPressed(ChainReactionListViewDataModel chainReactionListViewDataModel);
}
