/*
 * Lists Wi-Fi scan results for camera setup, one row per entry showing its SSID. Entries arrive
 * either one at a time through addWifiItem, which skips a MAC already present, or as a whole list
 * through updateWifiScanResList, which replaces the contents and requests a redraw with a Handler
 * message. getView reuses rows through a CameraWifiResHolder kept as the view tag.
 */
package com.obverio.view.listview.adapter.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.ipcamera.demo.bean.WifiBean;
import com.obverio.view.listview.adapter.itemdata.WifiScanResItemData;

import java.util.ArrayList;
import java.util.List;

public class CameraScanWifiResAdapter extends BaseAdapter {

    private final String TAG = "CameraScanWifiResAdapter";
    private final LayoutInflater mInflater;

    private final ObveRioApplication mApplication;
    private List<WifiScanResItemData> wifiScanResList;

    public CameraScanWifiResAdapter(Context context){
        mApplication = ObveRioApplication.getInstance();
        wifiScanResList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Handler() with no looper binds to the thread that builds the adapter, so redraws requested
     * through it run on that thread.
     */
    protected Handler redrawSceneHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
           notifyDataSetChanged();
        }
    };

    /**
     * Skips an entry whose MAC is already listed; adds without requesting a redraw.
     */
    public void addWifiItem(String mac, WifiBean newWifiBean) {
        for (WifiScanResItemData mWifiScanResItemData : wifiScanResList) {
            if (mWifiScanResItemData.mac.equals(mac)) {
                return;
            }
        }
        WifiScanResItemData mWifiScanResItemData = new WifiScanResItemData(mac, newWifiBean);
        wifiScanResList.add(mWifiScanResItemData);
    }

    public void updateWifiScanResList(List<WifiScanResItemData> wifiScanResListNew) {
        // Old entries are cleared and a copy of the new list is taken, so later changes to the
        // caller's list do not show; a null argument leaves the list empty.
        wifiScanResList.clear();
        if (wifiScanResListNew != null) {
            wifiScanResList = new ArrayList<>(wifiScanResListNew);
        }

        redrawSceneHandler.sendEmptyMessage(0);
    }

    @Override
    public int getCount() {
        return wifiScanResList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null, which getView handles by leaving the row's text
        // unchanged.
        if (wifiScanResList != null && wifiScanResList.size() > position) {
            return wifiScanResList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        WifiScanResItemData mWifiScanResItemData = null;
        CameraWifiResHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_item_camera_scan_wifi_res, null);
            holder = new CameraWifiResHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CameraWifiResHolder) convertView.getTag();
        }

        mWifiScanResItemData = (WifiScanResItemData) getItem(position);
        if (mWifiScanResItemData != null) {
            holder.wifiScanResSSIDText.setText(mWifiScanResItemData.wifiBean.getSsid());
        }

        return convertView;
    }
}
