/*
 * Maps rows of the UserActionPara table to UserActionParaDBInfo objects and turns those objects
 * back into column maps. getObjectFromCursor converts the cursor's current row into an object.
 * getUserActionParaList walks a fresh DBOperater cursor and collects one object per row. The two
 * map builders split an object into key columns (sn, actionIndex, devType, jackIndex) and the
 * remaining columns written on update.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserActionParaDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserActionParaDB{
	
	/**
	 * Kept only so each read can reach the DBOperater instance.
	 */
	private final Context context;

	public UserActionParaDB(Context context) {
		this.context = context;
	}
	
	/**
	 * Writes one L.sql line per record under the caller's label; a null record is logged as "null"
	 * and is not dereferenced.
	 */
	private void Log(String fun, UserActionParaDBInfo userActionParaDBInfo)
	{
		if(userActionParaDBInfo != null)
		{
			L.sql("UserActionParaDB", "["+fun+"]"+
					"\tuserName: "+userActionParaDBInfo.getUserName()+
					", SN: "+userActionParaDBInfo.getSn()+
					", ActionIndex: "+userActionParaDBInfo.getActionIndex()+
					", devType: "+userActionParaDBInfo.getDevType()+
					", JackIndex: "+userActionParaDBInfo.getJackIndex()+
					", Action: "+userActionParaDBInfo.isAction()+
					", Para: "+userActionParaDBInfo.getPara().para+
					", operationState: "+userActionParaDBInfo.getOperationState());
		}else
		{
			L.sql("UserActionParaDB", "["+fun+"]\tnull");
		}
	}
	
	/**
	 * Reads the row the cursor currently points at, so the caller must move it onto a row first;
	 * the stored integer action column becomes a boolean, with any nonzero value read as true.
	 */
	public static UserActionParaDBInfo getObjectFromCursor(Cursor cur)
	{
		UserActionParaDBInfo userActionParaDBInfo = new UserActionParaDBInfo();
		userActionParaDBInfo.setUserName(cur.getString(cur.getColumnIndex("userName")));
		userActionParaDBInfo.setSn(cur.getString(cur.getColumnIndex("sn")));
		userActionParaDBInfo.setActionIndex(cur.getInt(cur.getColumnIndex("actionIndex")));
		userActionParaDBInfo.setDevType(cur.getInt(cur.getColumnIndex("devType")));
		userActionParaDBInfo.setJackIndex(cur.getInt(cur.getColumnIndex("jackIndex")));
		userActionParaDBInfo.setAction((cur.getInt(cur.getColumnIndex("action")) != 0));
		userActionParaDBInfo.setPara(cur.getLong(cur.getColumnIndex("para")));
		userActionParaDBInfo.setOperationState(cur.getInt(cur.getColumnIndex("operationState")));
		return userActionParaDBInfo;
	}

	public static Map<String, Object> getObjectUpdateField(Object object) {
		
		UserActionParaDBInfo useMODBInfo = (UserActionParaDBInfo)object;
		Map<String, Object> valuesMap = new HashMap<String, Object>();
		valuesMap.put("userName", useMODBInfo.getUserName());
		// The boolean is stored as 1 or 0, so a row holding 2 reads as true and is written back as
		// 1.
		valuesMap.put("action", (useMODBInfo.isAction())?1:0);
		valuesMap.put("para", useMODBInfo.getPara().para);
		valuesMap.put("operationState", useMODBInfo.getOperationState());
		return valuesMap;
	}
	
	/**
	 * Holds exactly the four columns that identify a row; none of them appears in the update map
	 * above.
	 */
	public Map<String, Object> getUniqueObjectCondition(Object object) {
		Map<String, Object> valuesMap = new HashMap<String, Object>();
		UserActionParaDBInfo userActionParaDBInfo = (UserActionParaDBInfo)object;
		valuesMap.put("sn", userActionParaDBInfo.getSn());
		valuesMap.put("actionIndex", userActionParaDBInfo.getActionIndex());
		valuesMap.put("devType", userActionParaDBInfo.getDevType());
		valuesMap.put("jackIndex", userActionParaDBInfo.getJackIndex());
		return valuesMap;
	}
	
	public List<UserActionParaDBInfo> getUserActionParaList()
	{
		List<UserActionParaDBInfo> userActionActionDBInfos = new ArrayList<UserActionParaDBInfo>();
		Cursor cursor =  DBOperater.getInstance(context).readSQL("UserActionPara", 
				null, 
				null, 
				null);
		
		// Each moveToNext step yields one row, so the list keeps the cursor's order and is empty
		// when no rows come back.
		while(cursor.moveToNext())
		{
			UserActionParaDBInfo userACParaList = getObjectFromCursor(cursor);
			userActionActionDBInfos.add(userACParaList);
			Log("getUserACParasBySN", userACParaList);
		}
		
		cursor.close();
		return userActionActionDBInfos;
		
	}
	
}
