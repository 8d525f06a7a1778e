/*
 * Decodes one positional JSON array describing a trigger rule: which input device and index fire
 * it, a 64-wide action mask built from two 32-bit words, three 32-wide flag lists, and a delay.
 * The constructor fills fields strictly by element position, and the getters and setters then
 * expose them. Only the scalar fields have setters, so the constructor is the only place that
 * assigns the lists.
 */
package com.obverio.protocol.deviceProtocolData;

import com.obverio.common.util.CommonFunc;
import com.obverio.common.util.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ObveRioTrigger {
    private static final String TAG = "ObveRioTrigger";
    private int InputDeviceIndex = 0;   //触发设备索引
    private int InputDeviceType = 0;   //触发设备类型
    private int TriggerIndex = 0;   //触发索引
    private int SubIndex = 0;   //触发子索引
    private List<Boolean> ActionMaskList = new ArrayList<>();   //要进行操作哪些索引路继电器
    private List<Boolean> DefaultActionMaskList = new ArrayList<>();   //要进行操作哪些索引路继电器（默认值）
    private List<Boolean> TriggerStatusList = new ArrayList<>();
    private List<Boolean> TriggerMaskList = new ArrayList<>();
    /**
     * Fields the array does not reach keep these defaults, so a five-element array leaves the
     * delay at 0 and the last three lists empty.
     */
    private int TriggerDelay = 0;

    public ObveRioTrigger(JSONArray jsonArray) throws JSONException {
        if (jsonArray != null) {
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Positions are fixed numbers here. Element 6 fills the default action mask,
                    // element 7 the trigger status and element 8 the trigger mask, whatever the
                    // local variable names say.
                    switch (i) {
                        case 0:
                            InputDeviceIndex = jsonArray.getInt(i);
                            break;
                        case 1:
                            InputDeviceType = jsonArray.getInt(i);
                            break;
                        case 2:
                            TriggerIndex = jsonArray.getInt(i);
                            break;
                        case 3:
                            SubIndex = jsonArray.getInt(i);
                            break;
                        case 4:
                            long actionMask0 = jsonArray.getLong(i);
                            // Built from the low word alone, so the list exists even if element 5
                            // is missing.
                            ActionMaskList = CommonFunc.long2BooleanList(actionMask0, 8*8);
                            break;
                        case 5:
                            long actionMask1 = jsonArray.getLong(i);
                            // Element 5 is the high word above element 4 (1 and 5 give
                            // 0x100000005).
                            ActionMaskList = CommonFunc.long2BooleanList((actionMask1<<(8*4)) | jsonArray.getLong(4), 8*8);
                            break;
                        case 6:
                            long triggerStatus = jsonArray.getLong(i);
                            DefaultActionMaskList = CommonFunc.long2BooleanList(triggerStatus, 4*8);
                            break;
                        case 7:
                            long triggerMask = jsonArray.getLong(i);
                            TriggerStatusList = CommonFunc.long2BooleanList(triggerMask, 4*8);
                            break;
                        case 8:
                            long defaultTriggerStatus = jsonArray.getLong(i);
                            TriggerMaskList = CommonFunc.long2BooleanList(defaultTriggerStatus, 4*8);
                            break;
                        case 9:
                            // Position 9 is the last known element, and anything after it is only
                            // logged.
                            TriggerDelay = jsonArray.getInt(i);
                            break;
                        default:
                            // getInt still throws for a non-numeric extra element, which aborts
                            // construction.
                            L.w(TAG, "unknown index " + i + ":" + jsonArray.getInt(i));
                    }
                }
            }
        }
    }

    public int getInputDeviceIndex() {
        return InputDeviceIndex;
    }

    public void setInputDeviceIndex(int inputDeviceIndex) {
        InputDeviceIndex = inputDeviceIndex;
    }

    public int getInputDeviceType() {
        return InputDeviceType;
    }

    public void setInputDeviceType(int inputDeviceType) {
        InputDeviceType = inputDeviceType;
    }

    public int getTriggerIndex() {
        return TriggerIndex;
    }

    public void setTriggerIndex(int triggerIndex) {
        TriggerIndex = triggerIndex;
    }

    public int getSubIndex() {
        return SubIndex;
    }

    public void setSubIndex(int subIndex) {
        SubIndex = subIndex;
    }

    /**
     * Returns the field list itself, so edits by a caller alter this trigger.
     */
    public List<Boolean> getActionMaskList() {
        return ActionMaskList;
    }

    public List<Boolean> getDefaultActionMaskList() {
        return DefaultActionMaskList;
    }

    public List<Boolean> getTriggerStatusList() {
        return TriggerStatusList;
    }

    public List<Boolean> getTriggerMaskList() {
        return TriggerMaskList;
    }

    public int getTriggerDelay() {
        return TriggerDelay;
    }

    public void setTriggerDelay(int triggerDelay) {
        TriggerDelay = triggerDelay;
    }
}
