/*
 * Checks Encryption_SDK_java three ways. A digest is compared with a fixed hex value. An L1 body
 * must decode both bare and inside a frame's l1Data. A TCP L2 frame must decrypt with its own seq.
 * The constructor argument is the protocolVersion that frames carry, as the check for 3 shows.
 */
package com.obverio.sdk.encryption;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class Encryption_SDK_javaTest {

    @Test
    public void digestIsSha512Hex() {
        // The whole hex text is compared, so both its case and its length must match.
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                        + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f",
                new Encryption_SDK_java().getDigest("abc"));
    }

    @Test
    public void l1DecodeTakesL1DataOrTheFrame() throws Exception {
        Encryption_SDK_java sdk = new Encryption_SDK_java(2);
        JSONObject cmd = new JSONObject().put("sn", "SN1").put("cmd", "get").put("protocolVersion", 2);
        String body = sdk.getL1EncryptionData(cmd);
        assertEquals("SN1", new JSONObject(sdk.getL1DecodeString(body)).getString("sn"));
        JSONObject frame = new JSONObject().put("protocolVersion", 2).put("l1Data", body);
        assertEquals("get", new JSONObject(sdk.getL1DecodeString(frame.toString())).getString("cmd"));
        // Input that is not JSON decodes to an empty string instead of throwing.
        assertEquals("", sdk.getL1DecodeString("not json"));
    }

    @Test
    public void tcpL2FrameDecodesWithItsSeq() throws Exception {
        Encryption_SDK_java sdk = new Encryption_SDK_java(3);
        JSONObject login = new JSONObject().put("factoryID", 1).put("seq", 4711).put("cmd", "login");
        JSONObject frame = new JSONObject(sdk.getJsonTcpL2EncryptionData(login));
        assertEquals(3, frame.getInt("protocolVersion"));
        // The seq for decryption is read back from the frame, not taken from the 4711 put into the
        // command.
        String plain = sdk.getTcpL2DescryptionData(String.valueOf(frame.getInt("seq")), frame.getString("l2Data"));
        assertEquals("login", new JSONObject(plain).getString("cmd"));
    }
}
