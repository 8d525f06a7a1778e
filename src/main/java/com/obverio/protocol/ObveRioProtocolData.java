/*
 * Pulls one framed JSON message out of a text buffer and keeps its header fields and layer
 * objects. ObveRioParseMsg picks the earliest "@@@" or "$$$" start marker, drops text ending in
 * "###" before it, cuts the frame up to the next "###" and passes the body to Parse, which reads
 * the header keys and builds the layer-1 and layer-2 objects. Fields and msgSource persist between
 * calls on one instance.
 */
package com.obverio.protocol;

import org.json.JSONException;
import org.json.JSONObject;

public class ObveRioProtocolData {

    private final String TAG = "ObveRioProtocolData";

    private String l1DataStr = null;//用来判断l1Data是否存在
    private int msgSource = 0;//消息来源，0 字符串非法, 1 UDP客户端数据, 2 TCP服务器数据

    private String Sn = null;//控制器SN
    private int FactoryID = 0;//控制器型号
    private int Seq = 0;//序列号
    private int ProtocolVersion = 0;//服务器端通信协议版本

    private int L1FailCode = 0;//数据第一层解析不成功错误码
    private int CmdType;//用于确定层3数据格式的
    private ObveRioProtocolL1Data ObveRioProtocolL1Data = null;//数据第一层解析出来的数据
    private ObveRioProtocolL2Data ObveRioProtocolL2Data = null;//数据第二层解析出来的数据

    /**
     * Returns the characters consumed (skipped leftovers plus the frame) so a caller can advance
     * its buffer, or 0 on null or when no complete frame is found. For "x###@@@{}###rest" the loop
     * drops "x###" (4), the frame "@@@{}###" adds 8, and 12 is returned.
     */
    public int ObveRioParseMsg(String strParseMsg) throws JSONException {
        if (strParseMsg == null) {
            return 0;
        }

        int matchStartUDP = strParseMsg.indexOf("@@@");//UDP
        int matchStartTCP = strParseMsg.indexOf("$$$");//TCP

        int strProcessLen = 0;
        int strParseLen = 0;
        if (matchStartUDP >= 0 && (matchStartTCP < 0 || matchStartUDP < matchStartTCP)) {
            int matchEnd = strParseMsg.indexOf("###");//获取###位置
            //丢弃起始符之前的残余数据
            while (matchEnd >= 0 && matchStartUDP > matchEnd && strParseMsg.length() > matchEnd + 3) {

                // Text through a "###" that precedes the start marker is the tail of an earlier
                // frame; its length is added so the return value still counts from the original
                // input.
                strProcessLen += matchEnd + 3;//原长度
                strParseMsg = strParseMsg.substring(matchEnd + 3);//去除多余长度
                matchStartUDP = strParseMsg.indexOf("@@@");

                matchEnd = strParseMsg.indexOf("###");
            }

            // With no "###" after the marker, matchEnd is -1 and this test fails. On a fresh
            // instance the method then returns 0, so the caller can wait for more data.
            if (matchStartUDP < matchEnd && strParseMsg.length() >= matchEnd + 3) {
                msgSource = 1;
                String strTmpMsg = strParseMsg.substring(matchStartUDP, matchEnd + 3);//此时多余字符串已去除。
                // Counted from the start of the trimmed text, so text before the marker that
                // contains no "###" is consumed too: "ab@@@{}###" gives 7 + 3 = 10.
                strParseLen += matchEnd + 3;
                strParseMsg = strTmpMsg;//赋值
            }
        } else if (matchStartTCP >= 0 && (matchStartUDP < 0 || matchStartTCP < matchStartUDP)) {
            int matchEnd = strParseMsg.indexOf("###");//获取###位置
            //丢弃起始符之前的残余数据
            while (matchEnd >= 0 && matchStartTCP > matchEnd && strParseMsg.length() > matchEnd + 3) {

                strProcessLen += matchEnd + 3;//原长度
                strParseMsg = strParseMsg.substring(matchEnd + 3);//去除多余长度
                matchStartTCP = strParseMsg.indexOf("$$$");

                matchEnd = strParseMsg.indexOf("###");
            }

            if (matchStartTCP < matchEnd && strParseMsg.length() >= matchEnd + 3) {
                msgSource = 2;
                String strTmpMsg = strParseMsg.substring(matchStartTCP, matchEnd + 3);//此时多余字符串已去除。
                strParseLen += matchEnd + 3;
                strParseMsg = strTmpMsg;//赋值
            }
        }

        if (msgSource == 1) {
            if (strParseMsg.startsWith("@@@") && strParseMsg.endsWith("###")) {
                String parseMess = strParseMsg.substring(3, strParseMsg.length() - 3);

                Parse(parseMess);

                return strProcessLen + strParseLen;
            }
        } else if (msgSource == 2) {
            if (strParseMsg.startsWith("$$$") && strParseMsg.endsWith("###")) {
                String parseMess = strParseMsg.substring(3, strParseMsg.length() - 3);
                Parse(parseMess);

                return strProcessLen + strParseLen;
            }
        }

        return 0;
    }

    /**
     * Throws JSONException only when the body is not a JSON object. Each key is read in its own
     * try, so a missing or unreadable key leaves that field at its previous value (0 or null when
     * fresh). The boolean result is not used by ObveRioParseMsg.
     */
    private boolean Parse(String parseMess) throws JSONException {
        JSONObject jsonObject = new JSONObject(parseMess);

        try {
            ProtocolVersion = jsonObject.getInt("protocolVersion");//获取服务器端通信协议版本
        } catch (JSONException e) {
        }

        try {
            Sn = jsonObject.getString("sn"); //获取SN
        } catch (JSONException e) {
        }

        try {
            FactoryID = jsonObject.getInt("factoryID");//获取控制器型号
        } catch (JSONException e) {
        }

        try {
            Seq = jsonObject.getInt("seq");//获取消息序列号
        } catch (JSONException e) {
        }

        try {
            L1FailCode = jsonObject.getInt("l1FailureCode");//第一层错误码
        } catch (JSONException e) {
        }

        try {
            CmdType = jsonObject.getInt("cmdType");//获取第三层数据格式类型
        } catch (JSONException e) {
        }

        try {
            l1DataStr = jsonObject.getString("l1Data");
        } catch (JSONException e) {
        }

        //获取第一层数据
        if (ProtocolVersion < 2 || l1DataStr != null) {
            // Layer 1 is parsed from the whole object when the version is below 2 (which on a
            // fresh instance includes an absent key) or when "l1Data" was read.
            ObveRioProtocolL1Data = new ObveRioProtocolL1Data();
            ObveRioProtocolL1Data.Parse(jsonObject);
        }

        //解析第二层数据
        String l2Data = null;
        try {
            l2Data = jsonObject.getString("l2Data");
        } catch (JSONException e) {
        }
        if (l2Data != null)//数据是否存在
        {
            ObveRioProtocolL2Data = new ObveRioProtocolL2Data();
            // Seq was read above, so layer 2 receives this frame's sequence number.
            ObveRioProtocolL2Data.ParseTCP(Seq, l2Data);
        }

        return true;
    }

    public String getSN() {
        return Sn;
    }

    public void setSN(String SN) {
        // A null argument keeps the current SN.
        if (SN != null) {
            Sn = SN;
        }
    }

    public int getFactoryID() {
        return FactoryID;
    }

    public void setFactoryID(int factoryID) {
        this.FactoryID = factoryID;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int seq) {
        this.Seq = seq;
    }

    public int getProtocolVersion() {
        return ProtocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.ProtocolVersion = protocolVersion;
    }

    public int getL1FailCode() {
        return L1FailCode;
    }

    public void setL1FailCode(int failCode) {
        this.L1FailCode = failCode;
    }

    public int getCmdType() {
        return CmdType;
    }

    public void setCmdType(int cmdType) {
        this.CmdType = cmdType;
    }

    /**
     * Null unless Parse built this layer.
     */
    public ObveRioProtocolL1Data getObveRioProtocolL1Data() {
        return ObveRioProtocolL1Data;
    }

    public ObveRioProtocolL2Data getObveRioProtocolL2Data() {
        return ObveRioProtocolL2Data;
    }
}
