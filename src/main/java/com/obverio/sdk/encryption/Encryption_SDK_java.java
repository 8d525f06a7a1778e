package com.obverio.sdk.encryption;

import com.google.common.io.BaseEncoding;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Written for this build in place of the vendor's encryption SDK, which is not part of the project.
 * Each encode/decode pair agrees with itself and with the stand-in servers, which use this class:
 * <ul>
 * <li>digest: SHA-512 of the text, 128 lower-case hex characters;</li>
 * <li>L1 (gateway frames, LAN and cloud): the command JSON as text; decoding returns the frame's
 * "l1Data" value when it has one, else the frame itself;</li>
 * <li>TCP-L2 (vendor TCP server) and HTTP-L2 (old HTTPS API): AES/CBC/PKCS5Padding, Base64 text,
 * key and IV from the MD5 of the key string (the seq as decimal text, or the time stamp).</li>
 * </ul>
 */
public class Encryption_SDK_java {

    private final int protocolVersion;

    public Encryption_SDK_java() {
        this(1);
    }

    public Encryption_SDK_java(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getDigest(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(data.getBytes(StandardCharsets.UTF_8));
            return BaseEncoding.base16().lowerCase().encode(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getL1EncryptionData(JSONObject jsonObject) throws JSONException {
        return jsonObject.toString();
    }

    /**
     * Returns "" when data is not a JSON object.
     */
    public String getL1DecodeString(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            Object l1Data = jsonObject.opt("l1Data");
            if (l1Data != null) {
                return l1Data.toString();
            }
            return data;
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    /**
     * The frame sent to the vendor TCP server: factoryID, seq and this SDK's protocol version in
     * clear, the whole command as "l2Data", keyed by the seq.
     */
    public String getJsonTcpL2EncryptionData(JSONObject jsonObject) throws Exception {
        int seq = jsonObject.getInt("seq");
        JSONObject frame = new JSONObject();
        frame.put("factoryID", jsonObject.opt("factoryID"));
        frame.put("seq", seq);
        frame.put("protocolVersion", protocolVersion);
        frame.put("l2Data", encrypt(String.valueOf(seq), jsonObject.toString()));
        return frame.toString();
    }

    public String getTcpL2DescryptionData(String seq, String l2Data) throws Exception {
        return decrypt(seq, l2Data);
    }

    public String getHttpL2EncryptionData(String data, String timestampBase64) throws Exception {
        return encrypt(timestampBase64, data);
    }

    public String getHttpL2DescryptionData(String timeStamp, String data) throws Exception {
        return decrypt(timeStamp, data);
    }

    private String encrypt(String key, String data) throws Exception {
        return BaseEncoding.base64().encode(getCipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    private String decrypt(String key, String data) throws Exception {
        return new String(getCipher(Cipher.DECRYPT_MODE, key).doFinal(BaseEncoding.base64().decode(data)), StandardCharsets.UTF_8);
    }

    private Cipher getCipher(int mode, String key) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] keyBytes = md5.digest(key.getBytes(StandardCharsets.UTF_8));
        byte[] ivBytes = md5.digest(keyBytes);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
        return cipher;
    }
}
