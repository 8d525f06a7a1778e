/* Stand-in helper: SHA-512 hex digest, as the app's password digest. */
package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

class Sha512 {
    String hex(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8)))
            sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
