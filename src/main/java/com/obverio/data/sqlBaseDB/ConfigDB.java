/*
 * Stores and reads app configuration in the Config table, one ConfigDBInfo at a time. addConfig
 * and updateConfig build the same four-column map, storing verTipEnable as 1 or 0, and getConfig
 * turns any non-zero integer back into true. Each write or read is logged with its operation name
 * through L.sql.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.ConfigDBInfo;

import java.util.HashMap;
import java.util.Map;

public class ConfigDB {
	private final String TAG = "ConfigDB";
	private final Context context;
	
	public ConfigDB(Context context){
		this.context = context;
	}
	
	private void Log(String TAG, ConfigDBInfo configInfo) {
		String TAGLog = "ConfigDB";
		if (configInfo != null) {
			L.sql(TAGLog, "[" + TAG + "]\t" + "newAppVer:" + configInfo.getNewAppVer() + ", " +  "verTipEnable:" + configInfo.isVerTipEnable() + ", " +  "userContact: " + configInfo.getUserContact() + ", " + "deviceToken: " + configInfo.getDeviceToken());
		} else {
			L.sql(TAGLog, "[" + TAG + "] null");
		}
	}

	/**
	 * Passes only the table and the value map to insertDB, with null for the other three
	 * arguments.
	 */
	public void addConfig(ConfigDBInfo configInfo) {
		Map<String, Object> value = new HashMap<String, Object>();
		value.put("newAppVer", configInfo.getNewAppVer());
		value.put("verTipEnable", configInfo.isVerTipEnable() ? 1 : 0);
		value.put("userContact", configInfo.getUserContact());
		value.put("deviceToken", configInfo.getDeviceToken());
		DBOperater.getInstance(context).insertDB("Config", value, null, null, null);
		Log("addConfig", configInfo);
	}

	/**
	 * The values match those in addConfig; keep the two maps in step when a column is added.
	 */
	public void updateConfig(ConfigDBInfo configInfo) {
		Map<String, Object> value = new HashMap<String, Object>();
		value.put("newAppVer", configInfo.getNewAppVer());
		value.put("verTipEnable", configInfo.isVerTipEnable() ? 1 : 0);
		value.put("userContact", configInfo.getUserContact());
		value.put("deviceToken", configInfo.getDeviceToken());
		// No row condition is passed, so which rows change is left to updateDB's handling of null
		// arguments.
		DBOperater.getInstance(context).updateDB("Config", value, null, null, null);
		Log("updateConfig", configInfo);
	}

	/**
	 * Only the first row is read, because the loop breaks after one pass. An empty table gives
	 * null, which callers must handle, and Log then records null.
	 */
	public ConfigDBInfo getConfig() {
		ConfigDBInfo configInfo = null;
		DBOperater DBOperater = com.obverio.data.sqlBaseDB.DBOperater.getInstance(context);
		Cursor cursor = DBOperater.readSQL("Config", null, null, null);
		while (cursor.moveToNext()) {
			configInfo = new ConfigDBInfo();
			configInfo.setNewAppVer(cursor.getString(cursor.getColumnIndex("newAppVer")));
			configInfo.setVerTipEnable(cursor.getInt(cursor.getColumnIndex("verTipEnable")) != 0);
			configInfo.setUserContact(cursor.getString(cursor.getColumnIndex("userContact")));
			configInfo.setDeviceToken(cursor.getString(cursor.getColumnIndex("deviceToken")));
			break;
		}

		cursor.close();
		Log("getConfig", configInfo);
		return configInfo;
	}
	
	/**
	 * Passes null for all three filter arguments of deleteDB, in line with the "delete all Config"
	 * log text.
	 */
	public void deletes(){
		DBOperater.getInstance(context).deleteDB("Config", null, null, null);
		L.sql(TAG, "delete all Config");
	}
}
