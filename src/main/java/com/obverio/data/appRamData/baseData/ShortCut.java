/*
 * Represents one quick-operation preset: a numeric value held in a ParaStruct plus a text remark,
 * which the constructors and setRemark() never leave null. The static pair converts a list of
 * presets to and from a JSON object of the form {"dimmer":[{"percent":..,"remark":..}, ...]}.
 * Reading sorts the result by value ascending, while writing keeps the list's order. clone() gives
 * the copy its own ParaStruct so the two presets can be changed separately.
 */
package com.obverio.data.appRamData.baseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快捷操作项
 */
public class ShortCut implements Cloneable {
    private final static String SHORTCUT_FIELD_NAME = "dimmer";
    private final static String PERCENT_FIELD_NAME = "percent";
    private final static String REMARK_FIELD_NAME = "remark";

    /**
     * Json字符转换成快捷操作数组
     */
    public static List<ShortCut> shortCutStrToArray(String shortCutStr) {
        JSONObject jsonStr;
        List<ShortCut> list = new ArrayList<>();
        // On a JSONException, such as a missing "dimmer" array or an element lacking percent or
        // remark, the stack trace is printed. The presets read before the failure are still sorted
        // and returned.
        try {
            jsonStr = new JSONObject(shortCutStr);
            JSONArray jsonArray = jsonStr.getJSONArray(SHORTCUT_FIELD_NAME);
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(new ShortCut(jsonArray.getJSONObject(i).getLong(PERCENT_FIELD_NAME), jsonArray.getJSONObject(i).getString(REMARK_FIELD_NAME)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //排序
        Collections.sort(list, (shortCut1, shortCut2) -> {
            try {
                long percent1 = shortCut1.getParaStruct().getPara();
                long percent2 = shortCut2.getParaStruct().getPara();
                return Long.compare(percent1, percent2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;
        });
        return list;
    }

    /**
     * 快捷操作数组转换成Json字符
     */
    public static String shortCutListToStr(List<ShortCut> shortCutList) {
        JSONObject jsonObject;
        // Stays empty if building the JSON throws; an empty list gives {"dimmer":[]}.
        String shortCutStr = "";
        try {
            jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (ShortCut shortCut : shortCutList) {
                JSONObject object = new JSONObject();
                object.put(PERCENT_FIELD_NAME, shortCut.getParaStruct().getPara());
                object.put(REMARK_FIELD_NAME, shortCut.getRemark());
                jsonArray.put(object);
            }
            jsonObject.put(SHORTCUT_FIELD_NAME, jsonArray);
            shortCutStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return shortCutStr;
    }

    private ParaStruct paraStruct;//参数
    private String remark;//备注

    public ShortCut() {
        paraStruct = new ParaStruct();
        paraStruct.setPara(0);
        remark = "";
    }

    public ShortCut(long shortcut, String remark) {
        super();
        paraStruct = new ParaStruct();
        paraStruct.setPara(shortcut);
        if (remark != null) {
            this.remark = remark;
        } else {
            this.remark = "";
        }
    }

    @Override
    public Object clone() {
        ShortCut shortCutClone = null;
        try {
            shortCutClone = (ShortCut) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // super.clone() copies the paraStruct reference, so the clone is given a new ParaStruct
        // built from this one's. The remark is a String and can be shared.
        shortCutClone.paraStruct = new ParaStruct(this.paraStruct);
        shortCutClone.remark = this.remark;
        return shortCutClone;
    }

    /**
     * Changes the value inside the existing ParaStruct. The object itself is not replaced here.
     */
    public void setParaStruct(long shortcut) {
        this.paraStruct.setPara(shortcut);
    }

    /**
     * Returns the live object, so calling setPara on it changes this preset.
     */
    public ParaStruct getParaStruct() {
        return paraStruct;
    }

    public void setRemark(String remark) {
        if (remark != null) {
            this.remark = remark;
        } else {
            this.remark = "";
        }
    }

    public String getRemark() {
        return remark;
    }
}
