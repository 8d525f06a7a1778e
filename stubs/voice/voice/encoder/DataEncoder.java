// Stand-in for the project's build here: a small replacement of the camera sound-wave Wi-Fi
// configuration library (no registry serves it).
package voice.encoder;

import java.nio.charset.StandardCharsets;

/**
 * Turns the data into symbols for VoicePlayer, one base-19 digit each: 0-f are the hex digits of
 * the bytes, g starts, h ends, i stands for "same digit as before" (so a repeated tone stays
 * audible as two). Layout: start, data bytes, 1-byte sum of the data, end.
 */
public class DataEncoder {
    static final int SYMBOLS = 19;

    /** The camera's MAC bytes, then the password. */
    public static String encodeMacWiFi(byte[] mac, String password) {
        byte[] pwd = password == null ? new byte[0] : password.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[(mac == null ? 0 : mac.length) + pwd.length];
        if (mac != null) System.arraycopy(mac, 0, data, 0, mac.length);
        System.arraycopy(pwd, 0, data, data.length - pwd.length, pwd.length);
        return symbols(data);
    }

    public static String symbols(byte[] data) {
        StringBuilder hex = new StringBuilder();
        int sum = 0;
        for (byte b : data) {
            hex.append(String.format("%02x", b & 0xff));
            sum += b & 0xff;
        }
        hex.append(String.format("%02x", sum & 0xff));
        StringBuilder out = new StringBuilder("g");
        char previous = 0;
        for (int i = 0; i < hex.length(); i++) {
            char c = hex.charAt(i);
            out.append(c == previous ? 'i' : c);
            previous = c == previous ? 0 : c;
        }
        return out.append('h').toString();
    }
}
