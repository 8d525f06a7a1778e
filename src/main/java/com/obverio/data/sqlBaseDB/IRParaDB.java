/*
 * Reads and writes IR parameter rows in the IrPara table as IRParaDBInfo objects, through the
 * shared DBOperater. A row is keyed by sn, devType, jackIndex and irIndex. Only userName, remark
 * and operationState go into the update map, so the other read columns are not part of the written
 * values. getIRParaList builds objects with getObjectFromCursor and logs each one.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IRParaDB {
	private final Context context;

	public IRParaDB(Context context) {
		this.context = context;
	}

	/**
	 * Logs one parameter set at sql level under the IRParaDB tag. A null object gives a warning
	 * naming the operation instead.
	 */
	private void Log(String TAG, IRParaDBInfo irParaDBInfo) {
		String TAGLog = "IRParaDB";
		if (irParaDBInfo != null) {
			L.sql(TAGLog, "[" + TAG + "]\t" +
					"UserName:" + irParaDBInfo.getUserName() + ", " +
					"SN:" + irParaDBInfo.getSn() + ", " +
					"devType:" + irParaDBInfo.getDevType() + ", " +
					"JackIndex:" + irParaDBInfo.getJackIndex() + ", " +
					"IRIndex:" + irParaDBInfo.getIrIndex() + ", " +
					"REMARK:" + irParaDBInfo.getRemark() + ", " +
					"OperationState:" + irParaDBInfo.getOperationState());
		} else {
			L.w(TAGLog, "[" + TAG + "] null!");
		}
	}

	/**
	 * Column names must match the table exactly, because a missing column makes getColumnIndex
	 * return -1. The cursor must already be positioned on a row.
	 */
	public static IRParaDBInfo getObjectFromCursor(Cursor cursor) {
		IRParaDBInfo irPara = new IRParaDBInfo();
		irPara.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
		irPara.setSn(cursor.getString(cursor.getColumnIndex("sn")));
		irPara.setDevType(cursor.getInt(cursor.getColumnIndex("devType")));
		irPara.setJackIndex(cursor.getInt(cursor.getColumnIndex("jackIndex")));
		irPara.setIrIndex(cursor.getInt(cursor.getColumnIndex("irIndex")));
		irPara.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
		irPara.setOperationState(cursor.getInt(cursor.getColumnIndex("operationState")));
		return irPara;
	}

	/**
	 * The four key columns are left out, so they serve only as the row match from
	 * getUniqueObjectCondition.
	 */
	public static Map<String, Object> getObjectUpdateField(Object object) {
		IRParaDBInfo irParaDBInfo = (IRParaDBInfo)object;
		Map<String, Object> value = new HashMap<String, Object>();
		value.put("userName", irParaDBInfo.getUserName());
		value.put("remark", irParaDBInfo.getRemark());		
		value.put("operationState", irParaDBInfo.getOperationState());
		return value;
	}
	
	/**
	 * The four values form the key. For example, sn "A1", devType 3, jackIndex 0 and irIndex 2
	 * picks the row for irIndex 2 of jack 0 on that device.
	 */
	public Map<String, Object> getUniqueObjectCondition(Object object) {
		Map<String, Object> condition = new HashMap<String, Object>();
		IRParaDBInfo irParaDBInfo = (IRParaDBInfo)object;
		condition.put("sn", irParaDBInfo.getSn());
		condition.put("devType", irParaDBInfo.getDevType());
		condition.put("jackIndex", irParaDBInfo.getJackIndex());		
		condition.put("irIndex", irParaDBInfo.getIrIndex());		
		return condition;
	}

	/**
	 * Passes only the table name to readSQL. Each row is logged with the operation name
	 * getIRParasBySN, and an empty result gives an empty list, not null.
	 */
	public List<IRParaDBInfo> getIRParaList() {
		List<IRParaDBInfo> irParaDBInfos = new ArrayList<IRParaDBInfo>();
		Cursor cursor = DBOperater.getInstance(context).readSQL("IrPara", null, null, null);
		while (cursor.moveToNext()) {
			IRParaDBInfo irParaDBInfo = getObjectFromCursor(cursor);
			irParaDBInfos.add(irParaDBInfo);
			Log("getIRParasBySN", irParaDBInfo);
		}
		cursor.close();
		return irParaDBInfos;
	}
}
