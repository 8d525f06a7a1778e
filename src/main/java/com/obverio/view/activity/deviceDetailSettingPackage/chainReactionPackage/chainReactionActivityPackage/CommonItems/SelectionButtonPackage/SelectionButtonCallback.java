/*
 * Callback contract a selection button uses to tell its owner which chain-reaction row's data
 * model it has just deselected.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems.SelectionButtonPackage;

import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;

public interface SelectionButtonCallback {
    void selectionButtonPressed(ChainReactionListViewDataModel dataModel);
}
