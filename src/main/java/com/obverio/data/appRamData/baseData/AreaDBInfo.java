/*
 * Represents one area record in memory and binds it to the Room Area table through the DBInfo base
 * class. This class supplies the entity class, the DAO and the insert, update, delete and fetch
 * calls. A record is identified by user name plus area ID, which compare, the hash-map key and the
 * database lookup all use. Names are stored as given, with null turned into an empty string, and
 * read back with emoji removed by EmojiFilter.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.common.util.EmojiFilter;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.data.roomStore.tables.BaseDao;
import com.obverio.data.roomStore.tables.areaTable.Area;
import com.obverio.data.sqlBaseDB.UpdateSource;

public class AreaDBInfo extends DBInfo<AreaDBInfo, Area>
{  
  public final String TAG = getClass().getSimpleName();

  public static final int ALL_Home_AreaID_0 = 0;
  public static final int Not_Common_Device_Area_ID_minus_1 = -1;

  private int id = 0;
  private int userID = 0;
  private int areaID = 0;
  private String areaName = "";
  private int figureType = 0;
  private String userName = "default_user";
  private int operationState = 0;
  
  /**
   * Joins the two parts with no separator; user name alice with area 3 gives alice3.
   */
  public static String generateHashMapKey(String userName, int areaID)
  {
    return userName + areaID;
  }
  
  @Override
  Class<Area> getDBObjectClass()
  {
    return Area.class;
  }
  
  @Override
  BaseDao<Area> getDao()
  {
    return DBRepository.getInstance().getAreaDao();
  }
  
  @Override
  void dbInsertOrReplace(Area dbObject)
  {
    DBRepository.getInstance().getAreaDao().insertOrReplace(dbObject);
  }

  @Override
  public String getHashMapKey()
  {
    // Uses the raw stored user name, not the emoji-filtered getter.
    return generateHashMapKey(userName, areaID);
  }
  
  @Override
  int dbUpdate(Area dbObject)
  {
    return DBRepository.getInstance().getAreaDao().update(dbObject);
  }
  
  @Override
  int dbDelete(Area dbObject)
  {
    return DBRepository.getInstance().getAreaDao().delete(dbObject);
  }
  
  /**
   * Fetches the stored row by the same user-name and area-ID pair that identifies this object.
   */
  @Override
  Area getDBObject()
  {
    return DBRepository.getInstance().getAreaDao().get(userName, areaID);
  }
  
  public AreaDBInfo()
  {
    
  }
  
  /**
   * Same user name and area ID count as the same area; name, figure type and other fields are
   * ignored, and anotherInfoObject must not be null.
   */
  @Override
  public boolean compare(AreaDBInfo anotherInfoObject)
  {
    boolean ret = false;

    // This side uses the raw stored name while the other side goes through its emoji-filtering
    // getter.
    if((userName.equals(anotherInfoObject.getUserName())) && (areaID == anotherInfoObject.getAreaID()))
    {
      ret = true;
    }
    
    return ret;
  }
  
  /**
   * Fills the fields from a database row through the base-class initializer.
   */
  public AreaDBInfo(Area dbObject)
  {
    initialFromObject(dbObject);
  }

  @Override
  public Area coverToDBObject()
  {
    return super.coverToDBObject();
  }

  @Override
  public boolean copyFromInfoObject(AreaDBInfo anotherInfoObject)
  {
    return super.copyFromInfoObject(anotherInfoObject);
  }

  @Override
  public void setToDeleteState()
  {
    super.setToDeleteState();
  }

  @Override
  public void delete()
  {
    super.delete();
  }

  @Override
  public void updateChecker(UpdateSource updateSrc)
  {
    super.updateChecker(updateSrc);
  }
  
  @Override
  public String toString()
  {
    return super.toString();
  }

  public int getId()
  {
    return id;
  }

  public void setId(int idParam)
  {
    id = idParam;
  }

  public int getUserID()
  {
    return userID;
  }

  public void setUserID(int userIDParam)
  {
    userID = userIDParam;
  }

  public void setAreaID(int areaIDParam)
  { 
    areaID = areaIDParam;
  }

  public int getAreaID()
  {
    return areaID;
  }

  public void setAreaName(String areaNameParam)
  {
    if(areaNameParam != null)
    {
      areaName = areaNameParam;
    }
    else
    {
      areaName = "";
    }
  }

  public String getAreaName()
  {
    // Filtering runs on every read, so the returned name can differ from the stored one.
    return EmojiFilter.filterEmoji(areaName);
  }

  public void setFigureType(int type)
  {
    figureType = type;
  }

  public int getFigureType()
  {
    return figureType;
  }

  public void setUserName(String userNameParam)
  {
    if(userNameParam != null)
    {
      userName = userNameParam;
    }
    else
    {
      // Null becomes an empty string, not the default_user that a new object starts with.
      userName = "";
    }
  }

  public String getUserName()
  {
    return EmojiFilter.filterEmoji(userName);
  }
  
  public void setOperationState(int operationStateParam)
  {
    operationState = operationStateParam;
  }
  
  public int getOperationState()
  {
    return operationState;
  }

}
