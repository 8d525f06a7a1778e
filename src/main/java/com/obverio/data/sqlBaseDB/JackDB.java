/*
 * Maps rows of the Jack table to JackDBInfo objects and back, through the shared DBOperater. A
 * jack row is keyed by sn, devType and jackIndex. getObjectUpdateField holds every other column
 * that getObjectFromCursor reads, including appliance names, masks, trigger settings and
 * brightness speeds. Boolean fields are stored as 1 or 0 and read back as non-zero tests. The four
 * mask columns are read as strings and passed through CommonFunc.hexStringToBoolList. getAllJacks
 * walks a cursor over the table and converts each row.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.CommonFunc;
import com.obverio.data.appRamData.baseData.JackDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JackDB {

	private final String TAG = "JackDB";
	private final Context context;
	
	public JackDB(Context context) {
		this.context = context;
	}
	
	private void Log(String msgInfo, JackDBInfo jackDBInfo) {
	}

	/**
	 * Expects the cursor on a row that has every column read here, spelled as stored, such as
	 * visiable, onDisableTrigger and isPrivateDev. A missing column makes getColumnIndex return
	 * -1. The cursor position is not changed.
	 */
	public static JackDBInfo getObjectFromCursor(Cursor cursor) {
		JackDBInfo jackDBInfo = new JackDBInfo();
		jackDBInfo.setJackIndex(cursor.getInt(cursor.getColumnIndex("jackIndex")));
		jackDBInfo.setSn(cursor.getString(cursor.getColumnIndex("sn")));
		jackDBInfo.setAppliancesName1(cursor.getString(cursor.getColumnIndex("appliancesName1")));
		jackDBInfo.setAppliancesType1(cursor.getInt(cursor.getColumnIndex("appliancesType1")));
		jackDBInfo.setAppliancesName2(cursor.getString(cursor.getColumnIndex("appliancesName2")));
		jackDBInfo.setAppliancesType2(cursor.getInt(cursor.getColumnIndex("appliancesType2")));
		jackDBInfo.setDevType(cursor.getInt(cursor.getColumnIndex("devType")));
		jackDBInfo.setVisable(cursor.getInt(cursor.getColumnIndex("visiable")) != 0);
		jackDBInfo.setCtrlEnable(cursor.getInt(cursor.getColumnIndex("ctrlEnable")) != 0);
		jackDBInfo.setOnOffStatus(cursor.getInt(cursor.getColumnIndex("onOffStatus")));
		jackDBInfo.setShortCut(cursor.getString(cursor.getColumnIndex("shortCut")));
		jackDBInfo.setAreaID(cursor.getInt(cursor.getColumnIndex("areaID")));
		jackDBInfo.setShowIndex(cursor.getInt(cursor.getColumnIndex("showIndex")));
		jackDBInfo.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
		jackDBInfo.setOperationState(cursor.getInt(cursor.getColumnIndex("operationState")));
		jackDBInfo.setDevIndex(cursor.getInt(cursor.getColumnIndex("devIndex")));
		// Passes 64 as the size argument for userActionMask and 32 for the three masks that
		// follow, so changing a mask width means changing these numbers.
		jackDBInfo.setUserActionMask(CommonFunc.hexStringToBoolList(cursor.getString(cursor.getColumnIndex("userActionMask")), 64));
		jackDBInfo.setDefaultActionMask(CommonFunc.hexStringToBoolList(cursor.getString(cursor.getColumnIndex("defaultActionMask")), 32));
		jackDBInfo.setTriggerStatus(CommonFunc.hexStringToBoolList(cursor.getString(cursor.getColumnIndex("triggerStatus")), 32));
		jackDBInfo.setTriggerMask(CommonFunc.hexStringToBoolList(cursor.getString(cursor.getColumnIndex("triggerMask")), 32));
		jackDBInfo.setTriggerDelay(cursor.getInt(cursor.getColumnIndex("triggerDelay")));
		// The onDisableTrigger column feeds setNoDisableTrigger, and getObjectUpdateField writes
		// isNoDisableTrigger back to the same column, so the read and write stay paired.
		jackDBInfo.setNoDisableTrigger(cursor.getInt(cursor.getColumnIndex("onDisableTrigger")) != 0);
		jackDBInfo.setTurnOnMode(cursor.getInt(cursor.getColumnIndex("turnOnMode")));
		// turnOnBrightPercent is read here as a long, but on write it comes from the para field of
		// the object that getTurnOnBrightPercent returns.
		jackDBInfo.setTurnOnBrightPercent(cursor.getLong(cursor.getColumnIndex("turnOnBrightPercent")));
		jackDBInfo.setMinBrightPercent(cursor.getInt(cursor.getColumnIndex("minBrightPercent")));
		jackDBInfo.setBrightAdjSpeed(cursor.getInt(cursor.getColumnIndex("brightAdjSpeed")));
		jackDBInfo.setOnOffBrightAdjSpeed(cursor.getInt(cursor.getColumnIndex("onOffBrightAdjSpeed")));
		jackDBInfo.setSlowlyOnBrightAdjSpeed(cursor.getInt(cursor.getColumnIndex("slowlyOnBrightAdjSpeed")));
		jackDBInfo.setSlowlyOffBrightAdjSpeed(cursor.getInt(cursor.getColumnIndex("slowlyOffBrightAdjSpeed")));
		jackDBInfo.setPassword(cursor.getString(cursor.getColumnIndex("password")));
		jackDBInfo.setSubDevType(cursor.getInt(cursor.getColumnIndex("subDevType")));
		// isPrivateDev is stored as an integer, and any non-zero value reads back as true.
		jackDBInfo.setPrivateDev(cursor.getInt(cursor.getColumnIndex("isPrivateDev"))!=0);
		return jackDBInfo;
	}
	
	/**
	 * Leaves out sn, devType and jackIndex, which getUniqueObjectCondition supplies, so a row's
	 * key columns are not among the written values. Adding a column means adding it here and in
	 * getObjectFromCursor.
	 */
	public static Map<String, Object> getObjectUpdateField(Object object) {
		JackDBInfo jackDBInfo = (JackDBInfo)object;
		Map<String, Object> value = new HashMap<String, Object>();
		value.put("appliancesName1", jackDBInfo.getAppliancesName1());
		value.put("appliancesType1", jackDBInfo.getAppliancesType1());
		value.put("appliancesName2", jackDBInfo.getAppliancesName2());
		value.put("appliancesType2", jackDBInfo.getAppliancesType2());
		value.put("visiable", jackDBInfo.isVisable() ? 1 : 0);
		value.put("ctrlEnable", jackDBInfo.isCtrlEnable() ? 1 : 0);
		value.put("onOffStatus", jackDBInfo.getOnOffStatus());
		value.put("shortCut", jackDBInfo.getShortCut());
		value.put("areaID", jackDBInfo.getAreaID());
		value.put("showIndex", jackDBInfo.getShowIndex());
		value.put("userName", jackDBInfo.getUserName());		
		value.put("devIndex", jackDBInfo.getDevIndex());
		// The four mask values go into the map exactly as their getters return them, with no
		// conversion applied here.
		value.put("userActionMask", jackDBInfo.getUserActionMask());
		value.put("defaultActionMask", jackDBInfo.getDefaultActionMask());
		value.put("triggerStatus", jackDBInfo.getTriggerStatus());
		value.put("triggerMask", jackDBInfo.getTriggerMask());
		value.put("triggerDelay", jackDBInfo.getTriggerDelay());
		// Like visiable, ctrlEnable and isPrivateDev, this flag is written as 1 or 0 so that the
		// non-zero test in getObjectFromCursor restores it.
		value.put("onDisableTrigger", jackDBInfo.isNoDisableTrigger() ? 1:0);
		value.put("turnOnMode", jackDBInfo.getTurnOnMode());
		value.put("turnOnBrightPercent", jackDBInfo.getTurnOnBrightPercent().para);
		value.put("minBrightPercent", jackDBInfo.getMinBrightPercent());
		value.put("brightAdjSpeed", jackDBInfo.getBrightAdjSpeed());
		value.put("onOffBrightAdjSpeed", jackDBInfo.getOnOffBrightAdjSpeed());
		value.put("slowlyOnBrightAdjSpeed", jackDBInfo.getSlowlyOnBrightAdjSpeed());
		value.put("slowlyOffBrightAdjSpeed", jackDBInfo.getSlowlyOffBrightAdjSpeed());
		value.put("password", jackDBInfo.getPassword());
		value.put("subDevType", jackDBInfo.getSubDevType());
		value.put("isPrivateDev", jackDBInfo.isPrivateDev()? 1 : 0);
		value.put("operationState", jackDBInfo.getOperationState());
		return value;
	}

	/**
	 * Three-part key: two jacks, jackIndex 0 and 1, under one sn and devType give two separate
	 * conditions and two rows.
	 */
	public Map<String, Object> getUniqueObjectCondition(Object object) {
		Map<String, Object> condition = new HashMap<String, Object>();
		JackDBInfo jackDBInfo = (JackDBInfo)object;
		condition.put("sn", jackDBInfo.getSn());
		condition.put("devType", jackDBInfo.getDevType());	
		condition.put("jackIndex", jackDBInfo.getJackIndex());
		return condition;
	}

	/**
	 * Passes only the table name to readSQL. It returns an empty list, not null, when the read
	 * yields no rows, and the entries follow cursor order.
	 */
	public List<JackDBInfo> getAllJacks() {
		List<JackDBInfo> jacks = new ArrayList<JackDBInfo>();
		Cursor cursor = DBOperater.getInstance(context).readSQL("Jack", null, null, null);
		while (cursor.moveToNext()) {
			JackDBInfo jackDBInfo = getObjectFromCursor(cursor);
			jacks.add(jackDBInfo);			
			Log("getAllJacks", jackDBInfo);
		}
		cursor.close();
		return jacks;
	}
	
	
}
