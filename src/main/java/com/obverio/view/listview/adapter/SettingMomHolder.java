/*
 * Caches the views of one SettingWifiDevListAdapter row so recycled rows skip findViewById.
 */
package com.obverio.view.listview.adapter;

import android.widget.TextView;

class SettingMomHolder {
    public TextView momItemHead;
    public TextView momItemName;
    public TextView momItemVer;
    public TextView momItemArrow;
    public TextView momItemMAC;
}
