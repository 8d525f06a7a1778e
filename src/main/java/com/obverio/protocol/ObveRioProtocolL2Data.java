/*
 * Turns one layer-2 protocol payload into typed fields. ParseTCP decrypts the text with the
 * encryption SDK keyed by the transmit sequence number, ParseHTTP does the same keyed by the HTTP
 * timestamp, and ParseHTTPWithoutEncryption takes plain JSON; all three pass the text to Parse.
 * Parse reads each known key in its own try block, so a missing or mistyped key leaves that field
 * as it was while the other keys still load. Private helpers append to the list fields, and the
 * getters expose the parsed state and the raw JSONObject.
 */
package com.obverio.protocol;

import com.obverio.common.util.L;
import com.obverio.protocol.deviceProtocolData.AirQualityMeters;
import com.obverio.protocol.deviceProtocolData.ObveRioPowerMeters;
import com.obverio.protocol.deviceProtocolData.ObveRioPowerTerm;
import com.obverio.sdk.encryption.Encryption_SDK_java;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nothing is cleared at the start of a parse, so reusing one instance for a second payload keeps
 * old scalar values for keys the new payload lacks and appends to the user, delete, log and
 * firmware lists.
 */
public class ObveRioProtocolL2Data
{
    /**
     * These defaults (0, empty string, null) are what the getters return when no payload carried
     * the key, so a caller cannot tell an absent seq or errorCode from a sent 0.
     */
    private int Seq = 0;
	private String Cmd = "";
	private int userID = 0;
	private String UserName = "";
	private String UserPassword = "";
	private String RandomPassword = "";
	private String NickName = "";
	private String AvatarsPath = "";
	private int ErrorCode = 0;
	private int SyncRequired;
	private long Timestamp;
	/**
	 * Both slaveUser and addSlaveUser feed this list, in that order, so a payload carrying both
	 * yields one combined list.
	 */
	private List<ObveRioProtocolUserData> SlaveUserDataArray;
	private List<ObveRioProtocolUserData> MasterUserDataArray;
	private List<String> DelSlaveUserArray;
	private List<String> DelMasterUserArray;
	private List<String> PushLogArray;
	private List<String> fwDescriptionList;
	private String fwVersion;
	private String sn;
	private int devType;
	private int jackIndex;
	private int subDevType;
	/**
	 * Starts at -1 so that a payload without powerMetersType can be told apart from a sent value
	 * of 0 or more.
	 */
	private int PowerMetersType = -1;
	private List<Integer> DevTypeList = null;
	private List<List<Integer>> JackIndexList = null;
	private ObveRioPowerTerm powerShortTerm = null;
	private ObveRioPowerTerm powerMediumTerm = null;
	private ObveRioPowerTerm powerLongTerm = null;
	private ObveRioPowerTerm powerConsumptionShortTerm = null;
	private ObveRioPowerTerm powerConsumptionMediumTerm = null;
	private ObveRioPowerTerm powerConsumptionLongTerm = null;
	private List<ObveRioPowerMeters> powerMetersObjectArray = null;
	private AirQualityMeters airQualityMetersShortTerm = null;
	private AirQualityMeters airQualityMetersMediumTerm = null;
	private AirQualityMeters airQualityMetersLongTerm = null;
	
	/**
	 * Kept after parsing so callers can read keys this class does not map; it stays null until a
	 * parse gets past building the JSON object.
	 */
	private JSONObject l2Object;
	
	/**
	 * The sequence number is turned into its decimal string (e.g. 42 becomes "42") before it is
	 * handed to the decryptor. Any exception from decryption or parsing is printed and reported as
	 * false.
	 */
	public boolean ParseTCP(int txSeq, String l2DataEncr)
	{
		Encryption_SDK_java encry = new Encryption_SDK_java();
	    String l2DataDecr;
		try
		{
			l2DataDecr = encry.getTcpL2DescryptionData(txSeq + "", l2DataEncr);
			return Parse(l2DataDecr);
		}
		catch (Exception e)
		{
			 e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Same flow as ParseTCP, but the decryption uses the timestamp string passed in by the caller
	 * instead of a sequence number.
	 */
	public boolean ParseHTTP(String timeStamp, String l2DataEncr)
	{	
		Encryption_SDK_java encry = new Encryption_SDK_java();
	    String l2DataDecr;
		try
		{
			l2DataDecr = encry.getHttpL2DescryptionData(timeStamp, l2DataEncr);
			return Parse(l2DataDecr);
		}
		catch (Exception e)
		{
			 e.printStackTrace();
		}
		return false;
	}

	/**
	 * For payloads that arrive as plain JSON, with the same contract as the encrypted paths: true
	 * on a parsed object, false on failure.
	 */
	public boolean ParseHTTPWithoutEncryption(String l2DataDecr)
	{
		try
		{
			return Parse(l2DataDecr);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns false only when an exception escapes the per-key blocks, chiefly when the text is
	 * not a JSON object. A valid object with none of the expected keys still returns true, so
	 * callers must check individual fields.
	 */
	private boolean Parse(String l2DataDecr)
	{
		try
		{
			// If this throws, the outer catch logs a decryption failure and returns false with
			// every field left untouched, because nothing has been assigned yet.
			l2Object = new JSONObject(l2DataDecr);
			try
			{
				Seq = l2Object.getInt("seq");
			}
			catch (JSONException e)
			{
				
			}
			
			try
			{
				Cmd = l2Object.getString("cmd");
			}
			catch (JSONException e)
			{
				
			}

            try
            {
                userID = l2Object.getInt("userID");
            }
            catch (JSONException e)
            {

            }
			
			try
			{
				UserName = l2Object.getString("userName");
			}
			catch (JSONException e)
			{
				
			}
			
			try
			{
				UserPassword = l2Object.getString("userPwd");
			}
			catch (JSONException e)
			{
				
			}
			
			try
			{
				RandomPassword = l2Object.getString("randomPwd");
			}
			catch (JSONException e)
			{
								
			}
			
			try
			{
				NickName = l2Object.getString("nickName");
			}
			catch (JSONException e)
			{
				
			}
			
			try
			{
				AvatarsPath = l2Object.getString("avatarsPath");
			}
			catch (JSONException e)
			{
				
			}

			try
			{
				ErrorCode = l2Object.getInt("errorCode");
			}
			catch (JSONException e)
			{
				
			}
			
			try
			{
				SyncRequired = l2Object.getInt("syncRequired");
			}
			catch (JSONException e)
			{
				
			}

			try
			{
				Timestamp = l2Object.getLong("timestamp");
			}
			catch (JSONException e)
			{
				
			}

			try
			{
				// getJSONArray throws when the key is absent or its value is not an array, which
				// skips the helper call entirely.
				JSONArray slaveUserArray = l2Object.getJSONArray("slaveUser");
				setSlaveUserData(slaveUserArray);
			}
			catch (JSONException e)
			{
				
			}
			
			try
			{
				// Appends to the same list as slaveUser instead of replacing it.
				JSONArray slaveUserArray = l2Object.getJSONArray("addSlaveUser");
				setSlaveUserData(slaveUserArray);
			}
			catch (JSONException e)
			{
				
			}
						
			try
			{
				JSONArray masterUserArray = l2Object.getJSONArray("masterUser");
				setMasterUserData(masterUserArray);
			}
			catch (JSONException e)
			{
				
			}
			
			try
			{
				JSONArray delSlaveUserArray = l2Object.getJSONArray("delSlaveUser");
				// A failing element inside the helper ends this block only; entries added before
				// it stay in the list.
				setDelSlaveUserData(delSlaveUserArray);
			}
			catch (JSONException e)
			{
				
			}

            try
            {
                JSONArray delMasterUserArray = l2Object.getJSONArray("delMasterUser");
                setDelMasterUserData(delMasterUserArray);
            }
            catch (JSONException e)
            {

            }

            try
            {
                JSONArray pushLogArray = l2Object.getJSONArray("pushLog");
                setPushLogArray(pushLogArray);
            }
            catch (JSONException e)
            {

            }

			try
			{
				fwVersion = l2Object.getString("fwVer");
			}
			catch (JSONException e)
			{
				
			}

			try
			{
				JSONArray fwDescriptionArray = l2Object.getJSONArray("fwDescription");
				setFwDescriptionArray(fwDescriptionArray);
			}
			catch (JSONException e)
			{
				
			}

			try
			{
				// getInt also throws on a value it cannot read as a number, leaving the field at
				// -1 or its last value.
				PowerMetersType = l2Object.getInt("powerMetersType");
			}
			catch (JSONException e)
			{
				
			}

            try
            {
                JSONArray devTypeArray = l2Object.getJSONArray("devTypeList");
                // The helper builds a fresh list, so unlike the user and log lists this one is
                // replaced on every payload that carries the key.
                setDevTypeList(devTypeArray);
            }
            catch (JSONException e)
            {

            }
            
            try
            {
            	JSONArray jackIndexArray = l2Object.getJSONArray("jackIndexList");
            	setJackIndexList(jackIndexArray);
            }
            catch(JSONException e)
            {
            	
            }

            try
            {
            	// 获取包含多路电闸的“当前功率的json对象（powerShortTerm）”
            	JSONObject powerShortTermObject = l2Object.getJSONObject("powerShortTerm");
            	// The same key is tried again below as a JSON array. getJSONObject throws on an
            	// array value and getJSONArray on an object value, so at most one of the two
            	// attempts sets the field for a given payload.
            	powerShortTerm = new ObveRioPowerTerm(powerShortTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取包含多路电闸的“中期功率的json对象（powerMediumTerm）”
                JSONObject powerMediumTermObject = l2Object.getJSONObject("powerMediumTerm");
                // Object form of the medium-term power; the array form is tried later under the
                // same key.
                powerMediumTerm = new ObveRioPowerTerm(powerMediumTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取包含多路电闸的“长期功率的json对象（powerLongTerm）”
                JSONObject powerLongTermObject = l2Object.getJSONObject("powerLongTerm");
                powerLongTerm = new ObveRioPowerTerm(powerLongTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取包含多路电闸的“当前功耗的json对象（powerConsumptionShortTerm）”
                JSONObject powerConsumptionShortTermObject = l2Object.getJSONObject("powerConsumptionShortTerm");
                // Consumption terms follow the same object-then-array pattern as the power terms
                // above.
                powerConsumptionShortTerm = new ObveRioPowerTerm(powerConsumptionShortTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取包含多路电闸的“中期功耗的json对象（powerConsumptionMediumTerm）”
                JSONObject powerConsumptionMediumTermObject = l2Object.getJSONObject("powerConsumptionMediumTerm");
                powerConsumptionMediumTerm = new ObveRioPowerTerm(powerConsumptionMediumTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取包含多路电闸的“长期功耗的json对象（powerConsumptionLongTerm）”
                JSONObject powerConsumptionLongTermObject = l2Object.getJSONObject("powerConsumptionLongTerm");
                powerConsumptionLongTerm = new ObveRioPowerTerm(powerConsumptionLongTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取不包含多路电闸的“当前功率的json对象（powerShortTerm）”
                JSONArray powerShortTermObject = l2Object.getJSONArray("powerShortTerm");
                // Runs after the object-form attempt and succeeds only when the value is an array,
                // so it cannot overwrite an object-form result from the same payload.
                powerShortTerm = new ObveRioPowerTerm(powerShortTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取不包含多路电闸的“中期功率的json对象（powerMediumTerm）”
                JSONArray powerMediumTermObject = l2Object.getJSONArray("powerMediumTerm");
                powerMediumTerm = new ObveRioPowerTerm(powerMediumTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取不包含多路电闸的“长期功率的json对象（powerLongTerm）”
                JSONArray powerLongTermObject = l2Object.getJSONArray("powerLongTerm");
                powerLongTerm = new ObveRioPowerTerm(powerLongTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取不包含多路电闸的“当前功耗的json对象（powerConsumptionShortTerm）”
                JSONArray powerConsumptionShortTermObject = l2Object.getJSONArray("powerConsumptionShortTerm");
                // Array-form consumption terms reuse the ObveRioPowerTerm type with its array
                // constructor.
                powerConsumptionShortTerm = new ObveRioPowerTerm(powerConsumptionShortTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取不包含多路电闸的“中期功耗的json对象（powerConsumptionMediumTerm）”
                JSONArray powerConsumptionMediumTermObject = l2Object.getJSONArray("powerConsumptionMediumTerm");
                powerConsumptionMediumTerm = new ObveRioPowerTerm(powerConsumptionMediumTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取不包含多路电闸的“长期功耗的json对象（powerConsumptionLongTerm）”
                JSONArray powerConsumptionLongTermObject = l2Object.getJSONArray("powerConsumptionLongTerm");
                powerConsumptionLongTerm = new ObveRioPowerTerm(powerConsumptionLongTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
            	// 获取包含多路电闸的电表数组（powerMeters）
            	JSONArray powerMetersArray = l2Object.getJSONArray("powerMeters");
            	// The list is created before the loop, so when an element or the top-level sn
            	// fails, the field holds an empty or partly filled list rather than null.
            	powerMetersObjectArray = new ArrayList<>();
            	
            	for (int j = 0; j < powerMetersArray.length(); j++)
            	{
            		JSONObject powerMetersObject = powerMetersArray.getJSONObject(j);
            		ObveRioPowerMeters powerMeters = new ObveRioPowerMeters(powerMetersObject);            		
                    // Each meter is tagged with the payload's top-level sn. If sn is missing this
                    // throws before the add, so for example three meters and no sn leave an empty
                    // list.
                    powerMeters.sn = l2Object.getString("sn");
                    powerMetersObjectArray.add(powerMeters);
            	}
            }
            catch (JSONException e)
            {

            }

            // sn is read again on its own so the field is set even when powerMeters is absent or
            // its loop failed.
            try
            {
            	// 获取设备的sn码
                sn = l2Object.getString("sn");
            }
            catch (JSONException e)
            {

            }
            
            try
            {
            	// 获取设备的devType
            	devType = l2Object.getInt("devType");
            }
            catch (JSONException e)
            {

            }
            
            try
            {
            	// 获取多路电闸的jackIndex
            	jackIndex = l2Object.getInt("jackIndex");                       
            }
            catch (JSONException e)
            {

            }
            
            try
            {
            	// 获取设备的subDevType
            	subDevType = l2Object.getInt("subDevType");
            }
            catch (JSONException e)
            {
            	
            }

            try
            {
                // Air-quality readings are accepted only in object form; an array under these keys
                // is skipped by the catch.
                JSONObject airQualityMetersShortTermObject = l2Object.getJSONObject("airQualityMetersShortTerm");
                airQualityMetersShortTerm = new AirQualityMeters(airQualityMetersShortTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
                JSONObject airQualityMetersMediumTermObject = l2Object.getJSONObject("airQualityMetersMediumTerm");
                airQualityMetersMediumTerm = new AirQualityMeters(airQualityMetersMediumTermObject);
            }
            catch (JSONException e)
            {

            }

            try
            {
                JSONObject airQualityMetersLongTermObject = l2Object.getJSONObject("airQualityMetersLongTerm");
                airQualityMetersLongTerm = new AirQualityMeters(airQualityMetersLongTermObject);
            }
            catch (JSONException e)
            {

            }
		}
        catch (Exception e)
        {
            e.printStackTrace();
            L.e("WiLinkProtocolL2Data", "L2 Decryption Fail!");
            // Fields assigned before an exception thrown here are not rolled back.
            return false;
        }
		
		// Reached even when every optional key was absent.
		return true;
	}
	
	/**
	 * Each element is read with getString and handed to the user-data constructor, which parses it
	 * as JSON. The list is created on first use and never cleared, so repeated calls accumulate
	 * entries.
	 */
	private void setSlaveUserData(JSONArray slaveUserDataArray) throws JSONException
	{
		if (SlaveUserDataArray == null)
		{
			SlaveUserDataArray = new ArrayList<>();
		}
		
		for (int i = 0; i < slaveUserDataArray.length(); i++)
		{
			SlaveUserDataArray.add(new ObveRioProtocolUserData(slaveUserDataArray.getString(i)));
		}
	}
	
	/**
	 * Same accumulation rule as the slave list; the masterUser key is the only source for this
	 * list.
	 */
	private void setMasterUserData(JSONArray masterUserDataArray) throws JSONException
	{
		if (MasterUserDataArray == null)
		{
			MasterUserDataArray = new ArrayList<>();
		}
		
		for (int i = 0; i < masterUserDataArray.length(); i++)
		{
			MasterUserDataArray.add(new ObveRioProtocolUserData(masterUserDataArray.getString(i)));
		}
	}
	
	/**
	 * Copies entries as strings. A failing element stops the loop and leaves earlier entries, and
	 * the exception goes to the per-key catch in Parse.
	 */
	private void setDelSlaveUserData(JSONArray delSlaveUserDataArray) throws JSONException
	{
		if (DelSlaveUserArray == null)
		{
			DelSlaveUserArray = new ArrayList<>();
		}
		
		for (int i = 0; i < delSlaveUserDataArray.length(); i++)
		{
			DelSlaveUserArray.add(delSlaveUserDataArray.getString(i));
		}
	}

    private void setDelMasterUserData(JSONArray delMasterUserDataArray) throws JSONException
    {
        if (DelMasterUserArray == null)
        {
            DelMasterUserArray = new ArrayList<>();
        }

        for (int i = 0; i < delMasterUserDataArray.length(); i++)
        {
            DelMasterUserArray.add(delMasterUserDataArray.getString(i));
        }
    }

    /**
     * Accumulates across calls like the other string-list helpers.
     */
    private void setPushLogArray(JSONArray pushLogArray) throws JSONException
    {
        if (PushLogArray == null)
        {
            PushLogArray = new ArrayList<>();
        }

        for (int i = 0; i < pushLogArray.length(); i++)
        {
            PushLogArray.add(pushLogArray.getString(i));
        }
    }

	/**
	 * Accumulates across calls; it is filled only from the fwDescription key.
	 */
	private void setFwDescriptionArray(JSONArray fwDescriptionArray) throws JSONException
	{
		if (fwDescriptionList == null)
		{
			fwDescriptionList = new ArrayList<>();
		}
		
		for (int i = 0; i < fwDescriptionArray.length(); i++)
		{
			fwDescriptionList.add(fwDescriptionArray.getString(i));
		}
	}
	
	/**
	 * Returns the field itself, not a copy, so changes made by a caller are seen by anyone else
	 * holding it.
	 */
	public JSONObject getL2Object()
	{
		return l2Object;
	}
	
	public int getSeq()
	{
		return Seq;
	}
	
	public String getCmd()
	{
		return Cmd;
	}
	
	public int getUserID()
	{
		return userID;
	}
	
	/**
	 * The only public setter for a parsed value; a later parse whose payload has userID overwrites
	 * it.
	 */
	public void setUserID(int userID)
	{
		this.userID = userID;
	}
	
	public String getUserName()
	{
		return UserName;
	}
	
	public String getUserPassword()
	{
		return UserPassword;
	}
	
	public String getRandomPassword()
	{
		return RandomPassword;
	}
	
	public String getNickName()
	{
		return NickName;
	}
	
	public String getAvatarsPath()
	{
		return AvatarsPath;
	}
	
	public int getErrorCode()
	{
		return ErrorCode;
	}

	public int getSyncRequired()
    {
        return SyncRequired;
    }

    public long getTimestamp()
    {
        return Timestamp;
    }
    
	/**
	 * Returns the live list, or null when no parse has seen slaveUser or addSlaveUser.
	 */
	public List<ObveRioProtocolUserData> getSlaveUserDataArray()
	{
		return SlaveUserDataArray;
	}
	
	public List<ObveRioProtocolUserData> getMasterUserDataArray()
	{
		return MasterUserDataArray;
	}

	public List<String> getDelSlaveUserArray()
	{
		return DelSlaveUserArray;
	}

	public List<String> getDelMasterUserArray()
	{
		return DelMasterUserArray;
	}

	public List<String> getPushLogArray()
    {
        return PushLogArray;
    }

	public String getFwVersion()
	{
		return fwVersion;
	}

	public List<String> getFwDescriptionList()
	{
		return fwDescriptionList;
	}
	
	/**
	 * Returns -1 when no payload has set powerMetersType.
	 */
	public int getPowerMetersType()
	{
		return PowerMetersType;
	}
	
	public List<Integer> getDevTypeList()
	{
		return DevTypeList;
	}
	
	/**
	 * Replaces any earlier list instead of appending, e.g. [3,7] gives [3,7]. A non-integer
	 * element throws and leaves the partly built list in the field.
	 */
	private void setDevTypeList(JSONArray devTypeArray) throws JSONException
	{
		if (devTypeArray != null)
		{
			DevTypeList = new ArrayList<>();
	
			for (int j = 0; j < devTypeArray.length(); j++)
			{
				DevTypeList.add(devTypeArray.getInt(j));
			}
		}
	}
	
	public List<List<Integer>> getJackIndexList()
	{
		return JackIndexList;
	}
	
	/**
	 * Builds one row per inner array, e.g. [[1,2],[3]] becomes [[1,2],[3]]. An element that is not
	 * an array throws and leaves the rows built so far in the field.
	 */
	private void setJackIndexList(JSONArray jackIndexArray) throws JSONException
	{
		if (jackIndexArray != null)
		{
			JackIndexList = new ArrayList<>();
	
			for (int i = 0; i < jackIndexArray.length(); i++)
			{
				List<Integer> jackIndexRow = new ArrayList<>();
				JSONArray jsonArray = jackIndexArray.getJSONArray(i);
				
				for (int j = 0; j < jsonArray.length(); j++)
				{
					jackIndexRow.add(jsonArray.getInt(j));
				}
				
				JackIndexList.add(jackIndexRow);
			}
		}
	}

	/**
	 * These power getters return null unless the payload had the key in either object or array
	 * form.
	 */
	public ObveRioPowerTerm getPowerShortTerm()
    {
        return powerShortTerm;
    }

    public ObveRioPowerTerm getPowerMediumTerm()
    {
        return powerMediumTerm;
    }

    public ObveRioPowerTerm getPowerLongTerm()
    {
        return powerLongTerm;
    }
    
    public ObveRioPowerTerm getPowerConsumptionShortTerm()
    {
    	return powerConsumptionShortTerm;
    }
    
    public ObveRioPowerTerm getPowerConsumptionMediumTerm()
    {
    	return powerConsumptionMediumTerm;
    }
    
    public ObveRioPowerTerm getPowerConsumptionLongTerm()
    {
    	return powerConsumptionLongTerm;
    }
        
    /**
     * Each meter in the list carries the payload's top-level sn.
     */
    public List<ObveRioPowerMeters> getPowerMetersObjectArray()
    {
    	return powerMetersObjectArray;
    }
    
    /**
     * These air-quality getters return null unless the payload had the key as an object.
     */
    public AirQualityMeters getAirQualityMetersShortTerm()
    {
        return airQualityMetersShortTerm;
    }

    public AirQualityMeters getAirQualityMetersMediumTerm()
    {
        return airQualityMetersMediumTerm;
    }

    public AirQualityMeters getAirQualityMetersLongTerm()
    {
        return airQualityMetersLongTerm;
    }
    
    /**
     * Null until a payload with sn has been parsed.
     */
    public String getSn()
    {
    	return sn;
    }
    
    public int getDevType()
    {
    	return devType;
    }
    
    public int getJackIndex()
    {
    	return jackIndex;
    }
    
    public int getSubDevType()
    {
    	return subDevType;
    }
}
