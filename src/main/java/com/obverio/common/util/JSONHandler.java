/*
 * Typed reads and writes over org.json objects that swallow JSONException, so a missing key or a
 * wrong type shows up as a null or partial result instead of an exception. getObject and
 * getValueFromJSONArray choose the typed getter by a substring of the requested class's simple
 * name. The two list readers walk a JSONArray, call getValueFromJSONArray for each element and
 * build plain Java lists.
 */
package com.obverio.common.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONHandler {
    private final static String TAG = "JSONHandler";

    /**
     * Checks Integer, Long, Boolean, Double and String in that order. Any other class falls back
     * to get(key), and cast throws ClassCastException if the stored value is of another type. A
     * failed lookup leaves object null and returns null.
     */
    public static <T> T getObject(JSONObject jsonObject, String key, Class<T> clz) {
        Object object = null;
        try {
            String type = clz.getSimpleName();
            if (type.contains("Integer")) {
                object = jsonObject.getInt(key);
            } else if (type.contains("Long")) {
                object = jsonObject.getLong(key);
            } else if (type.contains("Boolean")) {
                object = jsonObject.getBoolean(key);
            } else if (type.contains("Double")) {
                object = jsonObject.getDouble(key);
            } else if (type.contains("String")) {
                object = jsonObject.getString(key);
            } else {
                object = jsonObject.get(key);
            }
        } catch (JSONException e) { }

        return clz.cast(object);
    }

    /**
     * Returns null when the key is missing or does not hold an array. tList is created before the
     * loop, so an element that fails conversion ends the loop and the elements read so far are
     * returned.
     */
    public static <T> List<T> getObjectList(JSONObject jsonObject, String key, Class<T> clz) {
        List<T> tList = null;
        try {
            JSONArray jsonArray = jsonObject.getJSONArray(key);
            tList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); ++i) {
                T val = getValueFromJSONArray(jsonArray, i, clz);
                if (val != null) {
                    tList.add(val);
                }
            }
        } catch (JSONException e) {}

        return tList;
    }

    /**
     * Each element must itself be an array, or getJSONArray throws and the rows collected so far
     * are returned. Null is returned only when the key is missing or not an array.
     */
    public static <T> List<List<T>> getObjectListList(JSONObject jsonObject, String key, Class<T> clz) {
        List<List<T>> tList = null;
        try {
            JSONArray jsonArray = jsonObject.getJSONArray(key);
            tList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONArray data_arr = jsonArray.getJSONArray(i);
                if (data_arr != null) {
                    List<T> val_list = new ArrayList<>();
                    for (int j = 0; j < data_arr.length(); ++j) {
                        val_list.add(getValueFromJSONArray(data_arr, j, clz));
                    }
                    tList.add(val_list);
                }
            }
        } catch (JSONException e) {}
        return tList;
    }

    /**
     * A JSONException from put is dropped, and the object is left as it was.
     */
    public static <T> void putObject(JSONObject jsonObject, String key, T t) {
        try {
            jsonObject.put(key, t);
        } catch (JSONException e) { }
    }

    /**
     * Uses the same dispatch as getObject, but failures propagate to the list readers. An
     * unsupported type is logged through L.e, and the raw element is still cast and returned.
     */
    private static <T> T getValueFromJSONArray(JSONArray jsonArray, int index, Class<T> cls) throws JSONException {
        Object object = null;
        String type = cls.getSimpleName();
        if (type.contains("Integer")) {
            object = jsonArray.getInt(index);
        } else if (type.contains("Long")) {
            object = jsonArray.getLong(index);
        } else if (type.contains("Boolean")) {
            object = jsonArray.getBoolean(index);
        } else if (type.contains("Double")) {
            object = jsonArray.getDouble(index);
        } else if (type.contains("String")) {
            object = jsonArray.getString(index);
        } else {
            object = jsonArray.get(index);
            L.e(TAG, "getValueFromJSONArray issue! no such value type: " + type);
        }
        return object == null ? null : cls.cast(object);
    }

}
