/*
 * Builds one row of the scanned sub-device list. The constructor looks up the device record by
 * serial, type and index, and keeps its first jack record. It then uses the product ID of the
 * Wi-Fi device with the same serial to decide whether the row controls two appliances. The getters
 * build names and image values from that cached jack and return "" or 0 when no jack was found.
 */
package com.obverio.view.listview.adapter.itemdata;

import android.content.Context;

import com.obverio.data.appRamData.baseData.AreaDBInfo;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.listview.adapter.slideview.SliderView;

import java.util.List;

public class SonScanDeviceAdapterDataModel 
{
	final String TAG = this.getClass().getSimpleName();

	public String mSn;
	public int mDevType;
	public int mDevIndex;
	public int mJackIndex;
	public SliderView slideView;
	/**
	 * Stays null if the device record is missing or has no jacks. Every getter below checks for
	 * this.
	 */
	private JackDBInfo mJackDBInfo;
	/**
	 * Stays false when no Wi-Fi device matches the serial.
	 */
	private boolean isTwoApplianceDevice;

	public SonScanDeviceAdapterDataModel(Context context, String sn, int devType, int devIndex)
	{
		ObveRioApplication.getInstance();
		mSn = sn;
		mDevType = devType;
		mDevIndex = devIndex;
		
		DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfo(sn, devType, devIndex);
		if(null != devDBInfo)
		{
			List<JackDBInfo> lstJackDBInfo = DatabaseHandler.getInstance().getJackDBInfoListViaDevDBInfo(devDBInfo);
			if(lstJackDBInfo.size() > 0)
			{
				mJackDBInfo = lstJackDBInfo.get(0);
			}
		}
		
		WifiDevDBInfo wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(mSn);
		if(wifiDevDBInfo != null)
		{
			// ProtocolUnit judges the two-jack case from the product ID together with the device
			// type.
			isTwoApplianceDevice = ProtocolUnit.is1SWCtrl2JackDev(wifiDevDBInfo.getProductionID(), devType);	
		}
	}
	
	public JackDBInfo getJackDBInfo()
	{
		return mJackDBInfo;
	}
	
	public boolean isTwoApplianceDevice()
	{
		return isTwoApplianceDevice;
	}
	
	public String getApplianceName()
	{
		String ret = "";
		if(mJackDBInfo != null)
		{
			// A two-appliance row joins both names with "&". Otherwise only the first name is
			// shown.
			if(isTwoApplianceDevice)
				ret = mJackDBInfo.getAppliancesName1() + "&" + mJackDBInfo.getAppliancesName2();
			else
				ret = mJackDBInfo.getAppliancesName1();
		}
		return ret;
	}

	public String getAreaName()
	{
		String ret = "";
		if(mJackDBInfo != null)
		{
			// Queried on every call, not cached, so a renamed area shows up the next time this is
			// called.
			AreaDBInfo areaDBInfo = DatabaseHandler.getInstance().getAreaDBInfo(mJackDBInfo.getUserName(), mJackDBInfo.getAreaID());
			if(areaDBInfo != null)
			{
				return areaDBInfo.getAreaName();
			}
		}
		return ret;
	}

	/**
	 * Returns the stored appliance type value, which callers use as the image ID.
	 */
	public int getAppliance1ImageID()
	{
		if(mJackDBInfo != null)
			return mJackDBInfo.getAppliancesType1();
		return 0;
	}
	
	public int getAppliance2ImageID()
	{
		if(mJackDBInfo != null)
			return mJackDBInfo.getAppliancesType2();
		return 0;
	}
}
