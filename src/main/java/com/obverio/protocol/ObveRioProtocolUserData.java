/*
 * Holds one user entry (name, nickname, avatar path and factory ID) decoded from JSON text;
 * ObveRioProtocolL2Data builds one for each slave or master user element. Parse fills the fields
 * key by key, and the setters let callers fill them directly while ignoring null strings.
 */
package com.obverio.protocol;

import com.obverio.common.util.L;

import org.json.JSONException;
import org.json.JSONObject;

public class ObveRioProtocolUserData
{
	private String UserName = "";
	private String NickName = "";
	private String AvatarsPath = "";
	private int FactoryID = 0;

	public ObveRioProtocolUserData()
	{
		
	}
	
	/**
	 * Parses at construction, so a bad string still yields an object holding the defaults.
	 */
	public ObveRioProtocolUserData(String userData)
	{
		Parse(userData);
	}
	
	/**
	 * The raw input is logged at debug level first. A missing key leaves its field unchanged, and
	 * text that is not a JSON object is logged as an error with all fields left as they were.
	 */
	public void Parse(String userData)
	{
		try
		{
			L.d("ObveRioProtocolUserData", "User Data:" + userData);
			JSONObject userDataObject = new JSONObject(userData);
            
            try
            {
            	UserName = userDataObject.getString("userName");
            }
            catch (JSONException e)
            {
            	
            }

            try
            {
				NickName = userDataObject.getString("nickName");
            }
            catch (JSONException e)
            {
            	
            }

            try
            {
				AvatarsPath = userDataObject.getString("avatarsPath");
            }
            catch (JSONException e)
            {
            	
            }

            try
            {
                FactoryID = userDataObject.getInt("factoryID");
            }
            catch (JSONException e)
            {

            }
        }
		catch (Exception e)
		{
			e.printStackTrace();
            L.e("ObveRioProtocolUserData", "L2 Decryption Fail!");
		}
	}
	
	/**
	 * Null is ignored, so the field never holds null and keeps its empty-string default or last
	 * value.
	 */
	public void setUserName(String userName)
	{
		if (userName != null)
		{
			UserName = userName;
		}
	}
	
	public String getUserName()
	{
		return UserName;
	}
	
	public void setNickName(String nickName)
	{
		if (nickName != null)
		{
			NickName = nickName;
		}
	}
	
	public String getNickName()
	{
		return NickName;
	}

	public void setAvatarsPath(String avatarsPath)
    {
        if (avatarsPath != null)
        {
        	AvatarsPath = avatarsPath;
        }
    }
    
    public String getAvatarsPath()
    {
    	return AvatarsPath;
    }

    /**
     * No guard is needed here because an int cannot be null.
     */
    public void setFactoryID(int factoryID)
    {
        FactoryID = factoryID;
    }

    public int getFactoryID()
    {
        return FactoryID;
    }
}
