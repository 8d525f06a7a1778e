/*
 * Shows one row per WifiDevDBInfo, with a head icon chosen by position, the device name, a version
 * label and the MAC address. The list can be replaced through updateAdapter, and rows are recycled
 * by keeping a SettingMomHolder in each row's tag.
 */
package com.obverio.view.listview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.view.resource.LeftMenuLocationResource;

import java.util.List;

public class SettingWifiDevListAdapter extends BaseAdapter {

    /*============================================ Data Class  =============================================================*/

    private final Context mContext;
    private final LayoutInflater mInflater;

    /**
     * Not final so updateAdapter can swap it; null reads as an empty list.
     */
    private List<WifiDevDBInfo> mWifiDev;

    /*================================================ 建構子 ==============================================================*/
    public SettingWifiDevListAdapter(Context context, List<WifiDevDBInfo> momList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mWifiDev = momList;
    }

    /**
     * Only replaces the list reference; the ListView redraws after the caller calls
     * notifyDataSetChanged on this adapter.
     */
    public void updateAdapter(List<WifiDevDBInfo> dbInfoList) {
        this.mWifiDev = dbInfoList;
    }

    @Override
    public int getCount() {
        return mWifiDev != null ? mWifiDev.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (mWifiDev != null && mWifiDev.size() > position) {
            return mWifiDev.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettingMomHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_item_setting_wifi_dev, null);

            holder = new SettingMomHolder();

            holder.momItemHead = convertView.findViewById(R.id.momItemHead);
            holder.momItemName = convertView.findViewById(R.id.momItemName);
            holder.momItemVer = convertView.findViewById(R.id.momItemVer);

            holder.momItemArrow = convertView.findViewById(R.id.momItemArrow);
            holder.momItemMAC = convertView.findViewById(R.id.momItemMAC);
        } else {
            // Recycled rows reuse the holder stored as their tag further down.
            holder = (SettingMomHolder) convertView.getTag();
        }

        final WifiDevDBInfo item = (WifiDevDBInfo) getItem(position);
        // A null item leaves the row's previous texts in place.
        if (item != null) {
            // The head icon is picked by row position, not by device, so it follows the row's
            // place in the list.
            holder.momItemHead.setBackgroundResource(LeftMenuLocationResource.getLeftMenuLocationHead_V2(position));
            holder.momItemName.setText(item.getMomName());
            // The label is the version_number string followed directly by the firmware version,
            // with no separator added.
            holder.momItemVer.setText(mContext.getString(R.string.version_number) + item.getFwVersion());
            holder.momItemMAC.setText(item.getMacAddr());
        }

        // Set on every call: this tags newly inflated rows, and on recycled rows it stores the
        // same holder again.
        convertView.setTag(holder);
        return convertView;
    }
}
