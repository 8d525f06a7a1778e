/*
 * Maps rows of the WiFiDevice table to WifiDevDBInfo objects and turns those objects back into
 * column maps, with sn as the only column in the match condition. getWifiDevList reads rows from a
 * DBOperater cursor through getObjectFromCursor and tolerates a null cursor or an error while
 * reading. The update map carries every column that getObjectFromCursor reads except sn.
 */
package com.obverio.data.sqlBaseDB;

import android.content.Context;
import android.database.Cursor;

import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WiFiDeviceDB {

    private final Context context;

    public WiFiDeviceDB(Context context) {
        this.context = context;
    }

    /**
     * Only a null record is logged; rows that convert normally produce no log line.
     */
    private void Log(String fun, WifiDevDBInfo devInfo) {
        if (devInfo == null) {
            L.sql("WiFiDeviceDB", "[" + fun + "]\tnull");
        }
    }

    /**
     * Fills the object from the cursor's current row, so the caller positions the cursor before
     * calling.
     */
    public static WifiDevDBInfo getObjectFromCursor(Cursor cur) {
        WifiDevDBInfo wifiDevDBInfo = new WifiDevDBInfo();

        wifiDevDBInfo.setSn(cur.getString(cur.getColumnIndex("sn")));
        wifiDevDBInfo.setMomName(cur.getString(cur.getColumnIndex("momName")));
        wifiDevDBInfo.setMacAddr(cur.getString(cur.getColumnIndex("macAddr")));
        wifiDevDBInfo.setFactoryID(cur.getInt(cur.getColumnIndex("factoryID")));
        wifiDevDBInfo.setProductionID(cur.getInt(cur.getColumnIndex("productionID")));
        wifiDevDBInfo.setHardwareID(cur.getInt(cur.getColumnIndex("hardwareID")));
        wifiDevDBInfo.setDevType(cur.getInt(cur.getColumnIndex("devType")));
        wifiDevDBInfo.setUserName(cur.getString(cur.getColumnIndex("userName")));
        wifiDevDBInfo.setConfVer(cur.getInt(cur.getColumnIndex("confVer")));
        wifiDevDBInfo.setOperationState(cur.getInt(cur.getColumnIndex("operationState")));
        return wifiDevDBInfo;
    }

    public static Map<String, Object> getObjectUpdateField(Object object) {

        WifiDevDBInfo useMODBInfo = (WifiDevDBInfo) object;
        Map<String, Object> valuesMap = new HashMap<>();

        valuesMap.put("userName", useMODBInfo.getUserName());
        valuesMap.put("momName", useMODBInfo.getMomName());
        valuesMap.put("macAddr", useMODBInfo.getMacAddr());
        valuesMap.put("factoryID", useMODBInfo.getFactoryID());
        valuesMap.put("productionID", useMODBInfo.getProductionID());
        valuesMap.put("hardwareID", useMODBInfo.getHardwareID());
        valuesMap.put("devType", useMODBInfo.getDevType());
        valuesMap.put("confVer", useMODBInfo.getConfVer());
        valuesMap.put("operationState", useMODBInfo.getOperationState());

        return valuesMap;
    }

    /**
     * The serial number alone identifies a device row.
     */
    public Map<String, Object> getUniqueObjectCondition(Object object) {
        Map<String, Object> valuesMap = new HashMap<>();
        WifiDevDBInfo wifiDevDBInfo = (WifiDevDBInfo) object;
        valuesMap.put("sn", wifiDevDBInfo.getSn());
        return valuesMap;
    }

    public List<WifiDevDBInfo> getWifiDevList() {
        List<WifiDevDBInfo> wifiDevDBInfos = new ArrayList<>();
        Cursor cursor = DBOperater.getInstance(context).readSQL("WiFiDevice",
                null,
                null,
                null);
        // A null cursor leaves the list empty; an exception while converting rows is printed and
        // ends the loop, and the rows gathered so far are returned.
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    WifiDevDBInfo wifiDevDBInfo = getObjectFromCursor(cursor);
                    wifiDevDBInfos.add(wifiDevDBInfo);
                    Log("getWifiDevs", wifiDevDBInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closing sits after the catch, so it runs on both the normal path and the exception path.
        if (cursor != null) {
            cursor.close();
        }
        return wifiDevDBInfos;
    }

}
