/*
 * Reports the list adapter's confirm and delete presses to DetailSettingPopupWindow, which
 * forwards them to its own callback and closes the popup.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage;

import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;

public interface DetailSettingPopupWindowListViewAdapterCallback {
    void confirmButtonPressed(ChainReactionListViewDataModel chainReactionListViewDataModel);
    void deleteButtonPressed(ChainReactionListViewDataModel chainReactionListViewDataModel);
}
