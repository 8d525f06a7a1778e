/*
 * Maps rows of the User table to UserDBInfo objects and turns those objects back into column maps.
 * getUserList reads every row the DBOperater cursor returns through getObjectFromCursor.
 * getUniqueObjectCondition picks userName and userType as the matching columns, and
 * getObjectUpdateField supplies the values to write.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDB {

	private final Context context; 

	public UserDB(Context context) {
		this.context = context;
	}
	
	/**
	 * The password is never printed; a fixed mask takes its place, while the other fields are
	 * appended as they are.
	 */
	private void Log(String fun, UserDBInfo userInfo){
		if(userInfo != null){
			L.sql("UserDB", "["+fun+"]\t"+
					"userID" + userInfo.getUserID()+
					", userName:"+ userInfo.getUserName()+
					", nickName:"+userInfo.getNickName()+
					", pwd: ***"+
					", userType:"+ userInfo.getUserType()+
					", factoryID: "+ userInfo.getFactoryID()+
					", avatarsPath:"+ userInfo.getAvatarsPath()+
					", operationState:"+ userInfo.getOperationState());
		}else
		{
			L.sql("UserDB", "["+fun+"]\tnull");
		}
	}
	
	/**
	 * Reads only the current row, including the stored password column, which the log method above
	 * masks.
	 */
	public static UserDBInfo getObjectFromCursor(Cursor cur)
	{
		UserDBInfo ud = new UserDBInfo();

		ud.setUserID(cur.getInt(cur.getColumnIndex("userID")));
		ud.setUserName(cur.getString(cur.getColumnIndex("userName")));
		ud.setNickName(cur.getString(cur.getColumnIndex("nickName")));
		ud.setUserPwd(cur.getString(cur.getColumnIndex("userPwd")));
		ud.setFactoryID(cur.getInt(cur.getColumnIndex("factoryID")));
		ud.setUserType(cur.getInt(cur.getColumnIndex("userType")));
		ud.setAvatarsPath(cur.getString(cur.getColumnIndex("avatarsPath")));
		ud.setOperationState(cur.getInt(cur.getColumnIndex("operationState")));
		return ud;
	}

	/**
	 * userName is left out here, while userType appears both here and in the match condition
	 * below.
	 */
	public static Map<String, Object> getObjectUpdateField(Object object) {
		UserDBInfo userInfo = (UserDBInfo)object;
		Map<String, Object> valuesMap = new HashMap<String, Object>();
		valuesMap.put("userID", userInfo.getUserID());
		valuesMap.put("nickName", userInfo.getNickName());
		valuesMap.put("userPwd", userInfo.getUserPwd());
		valuesMap.put("factoryID", userInfo.getFactoryID());
		valuesMap.put("avatarsPath", userInfo.getAvatarsPath());
		valuesMap.put("userType", userInfo.getUserType());
		valuesMap.put("operationState", userInfo.getOperationState());
		return valuesMap;
	}
	
	public Map<String, Object> getUniqueObjectCondition(Object object){
		Map<String, Object> valuesMap = new HashMap<String, Object>();
		UserDBInfo userInfo = (UserDBInfo)object;
		valuesMap.put("userName", userInfo.getUserName());
		valuesMap.put("userType", userInfo.getUserType());
		return valuesMap;
	}
	
	public List<UserDBInfo> getUserList()
	{
		List<UserDBInfo> userInfos = new ArrayList<UserDBInfo>();
		Cursor cursor = DBOperater.getInstance(context).readSQL("User", 
				null, 
				null, 
				null);
		
		// Each row is converted and logged before the next move, and the cursor is closed once all
		// rows have been read.
		while(cursor.moveToNext())
		{
			UserDBInfo ui = getObjectFromCursor(cursor);
			userInfos.add(ui);
			Log("getUserList", ui);
		}
		
		cursor.close();
		return userInfos;
	}


	
}
