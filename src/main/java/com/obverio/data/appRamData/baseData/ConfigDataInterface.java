/*
 * Describes configuration data as fields addressed by an index i, each with a name, a value and
 * one of the JSON_TYPE codes. getConfigDataCount gives how many fields there are. It also supplies
 * the database name and an update hook that receives the change source.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.data.sqlBaseDB.UpdateSource;

public interface ConfigDataInterface
{
  public static final int JSON_TYPE_INT = 0;
  public static final int JSON_TYPE_LONG = 1;
  public static final int JSON_TYPE_STRING = 2;
  public static final int JSON_TYPE_DOUBLE = 3;
  public static final int JSON_TYPE_BOOLEAN = 4;
  
  public static final String DBName = "";
  
  public int getConfigDataCount();
  public int getJsonType(int i);
  public String getDBName();
  public String getFieldName(int i);
  public Object getFieldValue(int i);
  public void setFieldValue(int i, Object obj);
  public boolean update(Object configDBInfo, UpdateSource updateSrc);
}
