// Stand-in for the project's build here: a small replacement of the second-generation camera
// sound-wave Wi-Fi configuration library (no registry serves it).
package voice2.encoder;

import java.nio.charset.StandardCharsets;

/** Symbols (as in voice.encoder.DataEncoder) for a text, a 0 byte, then the Wi-Fi password. */
public class DataEncoder {
    public static String encodeSSIDWiFi(String text, String password) {
        if (text == null || password == null) throw new IllegalArgumentException("nothing to encode");
        byte[] head = text.getBytes(StandardCharsets.UTF_8);
        byte[] pwd = password.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[head.length + 1 + pwd.length];
        System.arraycopy(head, 0, data, 0, head.length);
        System.arraycopy(pwd, 0, data, head.length + 1, pwd.length);
        return voice.encoder.DataEncoder.symbols(data);
    }
}
