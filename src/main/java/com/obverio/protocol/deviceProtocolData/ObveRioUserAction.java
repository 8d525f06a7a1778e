/*
 * Decodes one positional JSON array describing a user-defined operation: an index, a device type,
 * and three 32-wide masks for relay states, relay selection and parameter selection, then any
 * number of parameter values. Elements 0 to 4 go to fixed fields, and every later element is
 * appended in order to the parameter list.
 */
package com.obverio.protocol.deviceProtocolData;

import com.obverio.common.util.CommonFunc;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/*
    触发条件中的用户设定操作
 */
public class ObveRioUserAction {
    public static final String TAG = "ObveRioUserAction";
    private int UserActionIndex = 0;
    private int DevType = 0;
    private List<Boolean> RlyActionList = new ArrayList<>();
    private List<Boolean> RlyMaskList = new ArrayList<>();
    private List<Boolean> ParaMaskList = new ArrayList<>();
    /**
     * Final, and only appended to. It holds one entry per element after position 4, so its size is
     * the array length minus five when that is positive, otherwise zero.
     */
    private final List<Long> ParaList = new ArrayList<>();

    public ObveRioUserAction(JSONArray jsonArray) throws JSONException {
        if (jsonArray != null) {
            if (jsonArray.length() > 0) {
                for (int i = 0 ; i < jsonArray.length(); i++) {
                    switch (i) {
                        case 0: // 索引
                            UserActionIndex = jsonArray.getInt(i);  //自定义命令索引
                            break;
                        case 1: //设备类型，针对那种设备的操作
                            DevType = jsonArray.getInt(i);
                            break;
                        case 2: //继电器的状态
                            long rlyStatus = jsonArray.getLong(i);
                            RlyActionList = CommonFunc.long2BooleanList(rlyStatus, 4*8);
                            break;
                        case 3: //继电器索引的Mask
                            long rlyMask = jsonArray.getLong(i);
                            RlyMaskList = CommonFunc.long2BooleanList(rlyMask, 4*8);
                            break;
                        case 4: //参数类型的Mask
                            long paraMask = jsonArray.getLong(i);
                            ParaMaskList = CommonFunc.long2BooleanList(paraMask, 4*8);
                            break;
                        default:    //参数类型的值区域
                            // Each extra element is read as a long, so a tail of 10, 20, 30 gives
                            // a parameter list of 10, 20, 30. A non-numeric value throws
                            // JSONException and construction fails.
                            ParaList.add(jsonArray.getLong(i));
                    }
                }
            }
        }
    }

    public int getUserActionIndex() {
        return UserActionIndex;
    }

    public int getDevType() {
        return DevType;
    }

    public List<Boolean> getRlyActionList() {
        return RlyActionList;
    }

    public List<Boolean> getRlyMaskList() {
        return RlyMaskList;
    }

    public List<Boolean> getParaMaskList() {
        return ParaMaskList;
    }

    /**
     * Returns the list itself, so callers see and share every appended value.
     */
    public List<Long> getParaList() {
        return ParaList;
    }
}
