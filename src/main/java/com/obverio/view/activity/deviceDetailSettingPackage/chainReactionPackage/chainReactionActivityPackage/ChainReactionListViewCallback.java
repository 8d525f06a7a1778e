/*
 * Callback through which a chain-reaction list reports that adding an action succeeded or hit its
 * maximum.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage;

public interface ChainReactionListViewCallback {

    void addActionReachMax();
    void addActionSucceed();
}
