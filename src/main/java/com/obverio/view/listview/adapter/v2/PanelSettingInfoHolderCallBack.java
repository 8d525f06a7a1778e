/*
 * Lets a row's holder report the chosen action code back to the adapter.
 */
package com.obverio.view.listview.adapter.v2;

interface PanelSettingInfoHolderCallBack {
    public void panelInfoModified(int panelActionType);
}
