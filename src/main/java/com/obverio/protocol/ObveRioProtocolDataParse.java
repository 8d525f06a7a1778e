/*
 * Runs ObveRioProtocolData over a buffer, advancing by the count each call reports and starting a
 * fresh instance after each frame, because that class keeps its fields between calls. A
 * JSONException from a bad body escapes the constructor.
 */
package com.obverio.protocol;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Splits a buffer into frames, giving one ObveRioProtocolData per complete frame.
 */
public class ObveRioProtocolDataParse {
    //数据解析
    private List<ObveRioProtocolData> obverioProtocolDataList = new ArrayList<ObveRioProtocolData>();

    public ObveRioProtocolDataParse(String tcpDataBuff) throws JSONException {
        if (tcpDataBuff == null) {
            return;
        }
        ObveRioProtocolData obverioProtocolData = new ObveRioProtocolData();
        int consumed;
        //JSON解析
        while (tcpDataBuff.length() > 7) {
            consumed = obverioProtocolData.ObveRioParseMsg(tcpDataBuff);
            if (consumed > 0) {
                obverioProtocolDataList.add(obverioProtocolData);
                tcpDataBuff = tcpDataBuff.substring(consumed);
                obverioProtocolData = new ObveRioProtocolData();
            } else {
                // Stops at the first call that consumes nothing; any partial frame left in the
                // buffer is dropped, not kept for a later call.
                return;
            }
        }
    }

    public List<ObveRioProtocolData> getObverioProtocolDataList() {
        return obverioProtocolDataList;
    }

    public void setObverioProtocolDataList(List<ObveRioProtocolData> obverioProtocolDataList) {
        if (obverioProtocolDataList != null) {
            // A null argument keeps the current list.
            this.obverioProtocolDataList = new ArrayList<ObveRioProtocolData>(obverioProtocolDataList);
        }
    }
}
