/*
 * Pairs a MAC with a new WifiBean built from the scanned one. A null MAC stays "", and a null bean
 * stays null.
 */
package com.obverio.view.listview.adapter.itemdata;

import com.obverio.ipcamera.demo.bean.WifiBean;

public class WifiScanResItemData
{
	public String mac = "";
	public WifiBean wifiBean = null;
	
	public WifiScanResItemData(String mac, WifiBean wifiBean)
	{
		if(mac != null)
			this.mac = mac;
		if(wifiBean != null)
			this.wifiBean = new WifiBean(wifiBean);
	}
}
