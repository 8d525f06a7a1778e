/*
 * Converts Device table rows to DevDBInfo objects, and DevDBInfo objects to column maps for
 * writes, through the shared DBOperater. A device row is identified by sn, devType and devIndex
 * together. getObjectUpdateField supplies the other stored columns, so the two maps together
 * describe an update. getDevList reads the table into a list and logs each entry.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.DevDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DevDB {
	private final Context context;

	public DevDB(Context context) {
		this.context = context;
	}
	
	/**
	 * Writes one device at sql level under the DevDB tag. A null object is logged as a warning
	 * naming the operation instead.
	 */
	private void Log(String TAG, DevDBInfo devDBInfo) {
		String TAGLog = "DevDB";
		if (devDBInfo != null) {
			L.sql(TAGLog, "[" + TAG + "]\tuserName:" + devDBInfo.getUserName() + ", " + "SN: " + devDBInfo.getSn() + ", " + "devType: " + devDBInfo.getDevType() + ", " + "DevIndex: " + devDBInfo.getDevIndex() + ", " + "DevID: " + devDBInfo.getDevIndex() + ", " + "devRemark: " + devDBInfo.getDevRemark() + ", " + "areaID:" + devDBInfo.getAreaID() + ", " + "fwVersion:" + devDBInfo.getFwVersion() + ", " + "operationState:" + devDBInfo.getOperationState());
		} else {
			L.w(TAGLog, "[" + TAG + "] null!");
		}
	}

	/**
	 * Runs a raw max query on devID with no bind arguments. If the cursor has no first row, the
	 * result is 0.
	 */
	private int getMaxDevID() {
		Cursor cursor = DBOperater.getInstance(context).readSQL("select max(devID) from Device", new String[0]);
		int maxDevID = cursor.moveToFirst() ? cursor.getInt(0) : 0;
		cursor.close();
		return maxDevID;
	}

	/**
	 * Expects the cursor to sit on a row that holds all eight named columns, and does not change
	 * the cursor position.
	 */
	public static DevDBInfo getObjectFromCursor(Cursor cursor) {
		DevDBInfo devDBInfo = new DevDBInfo();
		devDBInfo.setSn(cursor.getString(cursor.getColumnIndex("sn")));
		devDBInfo.setDevIndex(cursor.getInt(cursor.getColumnIndex("devIndex")));
		devDBInfo.setDevType(cursor.getInt(cursor.getColumnIndex("devType")));
		devDBInfo.setDevRemark(cursor.getString(cursor.getColumnIndex("devRemark")));
		devDBInfo.setAreaID(cursor.getInt(cursor.getColumnIndex("areaID")));
		devDBInfo.setFwVersion(cursor.getString(cursor.getColumnIndex("fwVersion")));
		devDBInfo.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
		devDBInfo.setOperationState(cursor.getInt(cursor.getColumnIndex("operationState")));
		return devDBInfo;
	}
	
	/**
	 * userName is written here but is not part of the key, so an update can change a row's
	 * userName while sn, devType and devIndex stay the same.
	 */
	public static Map<String, Object> getObjectUpdateField(Object object) {
		DevDBInfo devDBInfo = (DevDBInfo)object;
		Map<String, Object> value = new HashMap<String, Object>();
		value.put("devRemark", devDBInfo.getDevRemark());
		value.put("areaID", devDBInfo.getAreaID());
		value.put("fwVersion", devDBInfo.getFwVersion());
		value.put("userName", devDBInfo.getUserName());
		value.put("operationState", devDBInfo.getOperationState());
		return value;
	}
	
	/**
	 * All three values must match together: one sn with devIndex 0 and devIndex 1 names two
	 * separate rows.
	 */
	public Map<String, Object> getUniqueObjectCondition(Object object) {
		Map<String, Object> condition = new HashMap<String, Object>();
		DevDBInfo devDBInfo = (DevDBInfo)object;
		condition.put("sn", devDBInfo.getSn());
		condition.put("devType", devDBInfo.getDevType());	
		condition.put("devIndex", devDBInfo.getDevIndex());
		return condition;
	}

	/**
	 * Passes only the table name to readSQL. The result is empty, never null, when no rows come
	 * back, and the cursor is closed after the loop.
	 */
	public List<DevDBInfo> getDevList() {
		List<DevDBInfo> devDBInfos = new ArrayList<DevDBInfo>();
		Cursor cursor = DBOperater.getInstance(context).readSQL("Device", null, null, null);
		while (cursor.moveToNext()) {
			DevDBInfo devDBInfo = getObjectFromCursor(cursor);
			devDBInfos.add(devDBInfo);
			Log("getDev", devDBInfo);
		}
		cursor.close();
		return devDBInfos;
	}
}
