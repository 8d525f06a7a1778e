/*
 * Builds one JSON command for the server and turns it into the encrypted wire string. The
 * constructor seeds a JSONObject with the factory ID, sequence number and protocol version.
 * loginCmd adds the login fields to that same object and returns this, so calls chain.
 * getObveRioProtocolStr then passes the finished object to Encryption_SDK_java. Call loginCmd
 * before getObveRioProtocolStr, or the output carries no cmd field.
 */
package com.obverio.protocol.cmd;

import com.obverio.common.util.L;
import com.obverio.sdk.encryption.Encryption_SDK_java;

import org.json.JSONException;
import org.json.JSONObject;

public class ObveRioProtocolServerCmd {

    public static final String TAG = "ObveRioProtocolMsgServer";

    private final JSONObject JsonObject;
    private int Seq;

    public ObveRioProtocolServerCmd(int factoryID,int seq) throws JSONException {
        this.Seq = seq;
        JsonObject = new JSONObject();
        JsonObject.put("factoryID", factoryID);
        JsonObject.put("seq", seq);
        // The JSON body always carries protocolVersion 3, whatever version getObveRioProtocolStr
        // later passes to the encryption layer.
        JsonObject.put("protocolVersion", 3);
    }

    /**
     * Each call creates a new Encryption_SDK_java for the given version and encrypts the object as
     * it stands at that moment.
     */
    public String getObveRioProtocolStr(int protocolVersion) throws Exception {
        final String jsonStrServerCmd = new Encryption_SDK_java(protocolVersion).getJsonTcpL2EncryptionData(JsonObject);
        return jsonStrServerCmd;
    }

    public ObveRioProtocolServerCmd loginCmd(String userName, String userPwd , String deviceToken, int appFactoryID) throws JSONException {
        JsonObject.put("cmd", "login")
                .put("userName", userName)
                .put("userPwd", userPwd)
                .put("deviceToken", deviceToken)
                .put("appFactoryID", appFactoryID);
        // The log line leaves out the password and device token.
        L.d(TAG, "Login Msg: cmd=login, userName=" + userName + ", appFactoryID=" + appFactoryID);
        return this;
    }

    public int getSeq() { return Seq; }

}
