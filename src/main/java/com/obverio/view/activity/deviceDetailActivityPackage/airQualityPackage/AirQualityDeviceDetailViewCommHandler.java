/*
 * Turns air sensor readings into display text and colors, and chooses which readings a device
 * shows. getAirQualityLevel gives each reading type five upper bounds and returns the first level
 * whose bound the value stays below. The level name, the level index and the color are all derived
 * from that result, and the color list applies the color lookup to each value in turn. Type names
 * and units come from string resources through the given Context. Every member is static, and the
 * only shared state is the constant color tables.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage;

import android.content.Context;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.AIR_QUALITY_LEVEL;
import com.obverio.data.appRamData.baseData.AIR_QUALITY_TYPE;
import com.obverio.protocol.ProtocolUnit;

import java.util.ArrayList;
import java.util.List;

public class AirQualityDeviceDetailViewCommHandler {

    /**************************************** Function Formatter ********************************************/
    private final static int[] airQualityColorArray = {0xFF31CC31, 0xFFD8D626, 0xFFE88019, 0xFFE02D1C, 0xFFAF32BA, 0xFF950C32};
    /**
     * Each table holds six colors, one for each level index from 0 to 5. TEMP uses this table, HUM
     * uses the next one, and every other type uses the first.
     */
    private final static int[] tempColorArray = {0xFF78B5E4, 0xFFFDE98A, 0xFFF8DC55, 0xFFF9B840, 0xFFEDA142, 0xFFFB5A1F};
    private final static int[] humColorArray = {0xFF8B6914, 0xFFCDAD00, 0xFFEEC900, 0xFFADD8E6, 0xFF87CEFA, 0xFF00BFFF};

    /**
     * Returns an empty string for any type the switch does not list. A null type throws
     * NullPointerException at the switch.
     */
    public static String getAirQualityTypeName(Context context, AIR_QUALITY_TYPE aqType) {
        String aqTypeNameString = "";

        switch (aqType) {
            case AIR_QUALITY_TYPE_PM1_0:
                aqTypeNameString = context.getString(R.string.air_quality_type_pm1_0);
                break;
            case AIR_QUALITY_TYPE_PM2_5:
                aqTypeNameString = context.getString(R.string.air_quality_type_pm2_5);
                break;
            case AIR_QUALITY_TYPE_PM10:
                aqTypeNameString = context.getString(R.string.air_quality_type_pm10);
                break;
            case AIR_QUALITY_TYPE_HCHO:
                aqTypeNameString = context.getString(R.string.air_quality_type_hcho);
                break;
            case AIR_QUALITY_TYPE_TVOC:
                aqTypeNameString = context.getString(R.string.air_quality_type_tvoc);
                break;
            case AIR_QUALITY_TYPE_TEMP:
                aqTypeNameString = context.getString(R.string.air_quality_type_temp);
                break;
            case AIR_QUALITY_TYPE_HUM:
                aqTypeNameString = context.getString(R.string.air_quality_type_hum);
                break;
            case AIR_QUALITY_TYPE_AQI:
                aqTypeNameString = context.getString(R.string.air_quality_type_aqi);
                break;
            case AIR_QUALITY_TYPE_CO2:
                aqTypeNameString = context.getString(R.string.air_quality_type_co2);
                break;
            case AIR_QUALITY_TYPE_LUX:
                aqTypeNameString = context.getString(R.string.air_quality_type_lux);
                break;
            case AIR_QUALITY_TYPE_BATT:
                aqTypeNameString = context.getString(R.string.air_quality_type_batt);
                break;
        }
        return aqTypeNameString;
    }

    /**
     * Each bound is exclusive, and the bounds are tested from level 0 upward. For PM2.5 at 80, the
     * value is not below 35 or 75 but is below 115, so the result is level 2. A value equal to a
     * bound falls into the next level: 35 gives level 1. Values at or above the fifth bound give
     * level 5.
     */
    public static AIR_QUALITY_LEVEL getAirQualityLevel(double aqValue, AIR_QUALITY_TYPE aqType) {
        double level0MaxValue = 0, level1MaxValue = 0, level2MaxValue = 0, level3MaxValue = 0, level4MaxValue = 0;

        switch (aqType) {
            case AIR_QUALITY_TYPE_PM1_0:
            case AIR_QUALITY_TYPE_PM2_5:
                level0MaxValue = 35;
                level1MaxValue = 75;
                level2MaxValue = 115;
                level3MaxValue = 150;
                level4MaxValue = 250;
                break;
            case AIR_QUALITY_TYPE_PM10:
                level0MaxValue = 50;
                level1MaxValue = 150;
                level2MaxValue = 250;
                level3MaxValue = 350;
                level4MaxValue = 420;
                break;
            case AIR_QUALITY_TYPE_HCHO:
                level0MaxValue = 0.08f;
                level1MaxValue = 0.5;
                level2MaxValue = 0.8f;
                level3MaxValue = 5;
                level4MaxValue = 15;
                break;
            case AIR_QUALITY_TYPE_TVOC:
                level0MaxValue = 0.25;
                level1MaxValue = 0.35f;
                level2MaxValue = 0.45f;
                level3MaxValue = 0.55f;
                level4MaxValue = 0.6f;
                break;
            case AIR_QUALITY_TYPE_TEMP:
                // A first bound of 0 means only values below zero are level 0. For example, 18 is
                // below 20, so it gives level 3.
                level0MaxValue = 0;
                level1MaxValue = 10;
                level2MaxValue = 15;
                level3MaxValue = 20;
                level4MaxValue = 25;
                break;
            case AIR_QUALITY_TYPE_HUM:
                level0MaxValue = 10;
                level1MaxValue = 30;
                level2MaxValue = 50;
                level3MaxValue = 70;
                level4MaxValue = 90;
                break;
            case AIR_QUALITY_TYPE_CO2:
                // Because the bounds repeat, only three levels can result here. Values below 1000
                // give level 0, values from 1000 up to but not including 2000 give level 2, and
                // 2000 or more gives level 5.
                level0MaxValue = 1000;
                level1MaxValue = 1000;
                level2MaxValue = 2000;
                level3MaxValue = 2000;
                level4MaxValue = 2000;
                break;
            case AIR_QUALITY_TYPE_LUX:
                // The later bounds are 0, so values below 10000 give level 0 and any value of
                // 10000 or more gives level 5.
                level0MaxValue = 10000;
                level1MaxValue = 0;
                level2MaxValue = 0;
                level3MaxValue = 0;
                level4MaxValue = 0;
                break;
            // AQI, BATT and any other type fall back to these bounds.
            default:
                level0MaxValue = 50;
                level1MaxValue = 100;
                level2MaxValue = 150;
                level3MaxValue = 200;
                level4MaxValue = 300;
                break;
        }

        if (aqValue < level0MaxValue) {
            return AIR_QUALITY_LEVEL.AIR_QUALITY_LEVEL_0;
        } else if (aqValue < level1MaxValue) {
            return AIR_QUALITY_LEVEL.AIR_QUALITY_LEVEL_1;
        } else if (aqValue < level2MaxValue) {
            return AIR_QUALITY_LEVEL.AIR_QUALITY_LEVEL_2;
        } else if (aqValue < level3MaxValue) {
            return AIR_QUALITY_LEVEL.AIR_QUALITY_LEVEL_3;
        } else if (aqValue < level4MaxValue) {
            return AIR_QUALITY_LEVEL.AIR_QUALITY_LEVEL_4;
        } else {
            return AIR_QUALITY_LEVEL.AIR_QUALITY_LEVEL_5;
        }
    }

    /**
     * getAirQualityLevel returns one of the six levels listed here, so the text always comes from
     * one of these resources.
     */
    public static String getAirQualityLevelName(Context context, double aqValue, AIR_QUALITY_TYPE aqType) {
        String levelNameString = "";
        AIR_QUALITY_LEVEL aqLevel = getAirQualityLevel(aqValue, aqType);

        switch (aqLevel) {
            case AIR_QUALITY_LEVEL_0:
                levelNameString = context.getString(R.string.air_quality_level_0);
                break;
            case AIR_QUALITY_LEVEL_1:
                levelNameString = context.getString(R.string.air_quality_level_1);
                break;
            case AIR_QUALITY_LEVEL_2:
                levelNameString = context.getString(R.string.air_quality_level_2);
                break;
            case AIR_QUALITY_LEVEL_3:
                levelNameString = context.getString(R.string.air_quality_level_3);
                break;
            case AIR_QUALITY_LEVEL_4:
                levelNameString = context.getString(R.string.air_quality_level_4);
                break;
            case AIR_QUALITY_LEVEL_5:
                levelNameString = context.getString(R.string.air_quality_level_5);
                break;
        }
        return levelNameString;
    }

    /**
     * The default is grouped with level 0, so any level the switch does not name maps to index 0.
     * The index is used directly as a position in the six-entry color tables.
     */
    private static int getAirQualityLevelIndex(double aqValue, AIR_QUALITY_TYPE aqType) {
        AIR_QUALITY_LEVEL aqLevel = getAirQualityLevel(aqValue, aqType);
        switch (aqLevel){
            default:
            case AIR_QUALITY_LEVEL_0:
                return 0;
            case AIR_QUALITY_LEVEL_1:
                return 1;
            case AIR_QUALITY_LEVEL_2:
                return 2;
            case AIR_QUALITY_LEVEL_3:
                return 3;
            case AIR_QUALITY_LEVEL_4:
                return 4;
            case AIR_QUALITY_LEVEL_5:
                return 5;
        }
    }

    /**
     * For example, HUM at 60 is at or above 50 but below 70, which gives level 3 and so
     * humColorArray[3].
     */
    public static int getAirQualityColor(double aqValue, AIR_QUALITY_TYPE aqType) {
        int aqLevelIndex = getAirQualityLevelIndex(aqValue, aqType);
        int[] colorArray;

        if (aqType == AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_TEMP){
            colorArray = tempColorArray;
        } else if (aqType == AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_HUM){
            colorArray = humColorArray;
        } else {
            colorArray = airQualityColorArray;
        }
        return colorArray[aqLevelIndex];
    }

    /**
     * The colors come back in the order of the input values, and an empty input gives an empty
     * list. A null element throws NullPointerException when it is unboxed to double.
     */
    public static List<Integer> getAirQualityColorList(List<Double> aqValueList, AIR_QUALITY_TYPE aqType) {
        List<Integer> levelColorList = new ArrayList<>();
        for (double aqValue : aqValueList) {
            levelColorList.add(getAirQualityColor(aqValue, aqType));
        }
        return levelColorList;
    }

    /**
     * Types that share a measurement share a unit string, and any unlisted type gets an empty
     * string.
     */
    public static String getAirQualityTypeUnit(Context context, AIR_QUALITY_TYPE aqType) {
        String aqUnitString = "";

        switch (aqType) {
            case AIR_QUALITY_TYPE_PM1_0:
            case AIR_QUALITY_TYPE_PM2_5:
            case AIR_QUALITY_TYPE_PM10:
                aqUnitString = context.getString(R.string.air_quality_unit_pm);
                break;
            case AIR_QUALITY_TYPE_HCHO:
            case AIR_QUALITY_TYPE_TVOC:
                aqUnitString = context.getString(R.string.air_quality_unit_hcho_tvoc);
                break;
            case AIR_QUALITY_TYPE_TEMP:
                aqUnitString = context.getString(R.string.air_quality_unit_temp);
                break;
            case AIR_QUALITY_TYPE_HUM:
                aqUnitString = context.getString(R.string.air_quality_unit_hum);
                break;
            case AIR_QUALITY_TYPE_AQI:
                aqUnitString = context.getString(R.string.air_quality_unit_aqi);
                break;
            case AIR_QUALITY_TYPE_CO2:
                aqUnitString = context.getString(R.string.air_quality_unit_co2);
                break;
            case AIR_QUALITY_TYPE_LUX:
                aqUnitString = context.getString(R.string.air_quality_unit_lux);
                break;
            case AIR_QUALITY_TYPE_BATT:
                aqUnitString = context.getString(R.string.air_quality_unit_batt);
                break;
            default:
                break;
        }
        return aqUnitString;
    }


    /**
     * A new array is built on every call, so callers may change it. The environment monitor and
     * sub type 0 get the same list. Every other device drops TVOC and adds CO2 and LUX before AQI.
     */
    public static AIR_QUALITY_TYPE[] getEnvMonitorHolderTypeList(int devType, int subDevType) {
        AIR_QUALITY_TYPE[] airQualityTypeList;
        // Sub type 0 is the PM monitor.
        if (devType == ProtocolUnit.DEV_TYPE_ENV_MONITOR_W) {
            // For the environment monitor, subDevType is not checked at all.
            airQualityTypeList = new AIR_QUALITY_TYPE[]{
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM1_0, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM2_5, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM10,
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_HCHO, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_TVOC,
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_TEMP, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_HUM,
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_AQI
            };
        } else if (subDevType == 0) {
            airQualityTypeList = new AIR_QUALITY_TYPE[]{
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM1_0, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM2_5, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM10,
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_HCHO, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_TVOC,
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_TEMP, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_HUM,
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_AQI
            };
        } else {
            // This list has nine readings, against eight in the other two branches.
            airQualityTypeList = new AIR_QUALITY_TYPE[]{
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM1_0, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM2_5, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_PM10,
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_HCHO,
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_TEMP, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_HUM,
                    AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_CO2, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_LUX, AIR_QUALITY_TYPE.AIR_QUALITY_TYPE_AQI
            };

        }
        return airQualityTypeList;
    }
}
