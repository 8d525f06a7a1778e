/*
 * Maps rows of the Area table to AreaDBInfo objects, and maps those objects back to column maps
 * for writes. It reaches the database through the shared DBOperater instance, using the stored
 * Context. getObjectFromCursor turns one cursor row into an object. getObjectUpdateField and
 * getUniqueObjectCondition split an object into the columns to write and the columns that identify
 * its row. getAreaList drives a cursor over the read result.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.AreaDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaDB {
	private final Context context;

	public AreaDB(Context context) {
		this.context = context;
	}

	private void Log(String TAG, AreaDBInfo areaDBInfo) {
		String TAGLog = "AreaDB";
		if (areaDBInfo != null) {
			L.sql(TAGLog, "[" + TAG + "]\tuserName:" + areaDBInfo.getUserName() + ", " + "areaID:" + areaDBInfo.getAreaID() + ", " + "areaName: " + areaDBInfo.getAreaName() + ", " + "areaFigureType: " + areaDBInfo.getFigureType() + ", " + "operationState:" + areaDBInfo.getOperationState());
		} else {
			L.sql(TAGLog, "[" + TAG + "]\tnull");
		}
	}

	/**
	 * Reads the row the cursor sits on now and does not move it. Every column named here must be
	 * present, because getColumnIndex gives -1 for an absent column.
	 */
	public static AreaDBInfo getObjectFromCursor(Cursor cursor) {
		AreaDBInfo areaDBInfo = new AreaDBInfo();
		areaDBInfo.setAreaID(cursor.getInt(cursor.getColumnIndex("areaID")));
		areaDBInfo.setAreaName(cursor.getString(cursor.getColumnIndex("areaName")));
		areaDBInfo.setFigureType(cursor.getInt(cursor.getColumnIndex("figureType")));
		areaDBInfo.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
		areaDBInfo.setOperationState(cursor.getInt(cursor.getColumnIndex("operationState")));
		return areaDBInfo;
	}
	
	/**
	 * The key columns areaID and userName are left out here, so they come only from
	 * getUniqueObjectCondition as the row match, not as written values.
	 */
	public static Map<String, Object> getObjectUpdateField(Object object) {
		AreaDBInfo areaDBInfo = (AreaDBInfo)object;
		Map<String, Object> value = new HashMap<String, Object>();
		value.put("areaName", areaDBInfo.getAreaName());
		value.put("figureType", areaDBInfo.getFigureType());
		value.put("operationState", areaDBInfo.getOperationState());
		return value;
	}

	/**
	 * Both values must match together: areaID 3 under two different userName values gives two
	 * separate rows.
	 */
	public Map<String, Object> getUniqueObjectCondition(Object object) {
		Map<String, Object> condition = new HashMap<String, Object>();
		AreaDBInfo areaDBInfo = (AreaDBInfo)object;
		condition.put("areaID", areaDBInfo.getAreaID());
		condition.put("userName", areaDBInfo.getUserName());
		return condition;
	}

	/**
	 * Passes only the table name to readSQL, with null for the other three arguments. The list
	 * keeps cursor order and is empty, not null, when no rows come back.
	 */
	public List<AreaDBInfo> getAreaList() {
		List<AreaDBInfo> areaDBInfos = new ArrayList<AreaDBInfo>();
		Cursor cursor = DBOperater.getInstance(context).readSQL("Area", null, null, null);
		while (cursor.moveToNext()) {
			AreaDBInfo areaDBInfo = getObjectFromCursor(cursor);
			areaDBInfos.add(areaDBInfo);
			Log("getAreas", areaDBInfo);
		}
		cursor.close();
		return areaDBInfos;
	}
}
