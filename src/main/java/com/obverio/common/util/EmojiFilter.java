package com.obverio.common.util;

/**
 * Removes emoji from names the user types in. Other characters pass unchanged.
 */
public class EmojiFilter {

    public static String filterEmoji(String source) {
        if (source == null) {
            return "";
        }

        StringBuilder buf = new StringBuilder(source.length());
        int index = 0;
        while (index < source.length()) {
            int codePoint = source.codePointAt(index);
            if (!isEmojiCharacter(codePoint)) {
                buf.appendCodePoint(codePoint);
            }
            index += Character.charCount(codePoint);
        }
        return buf.toString();
    }

    private static boolean isEmojiCharacter(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)     // emoticons, symbols, pictographs, flags
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)   // miscellaneous symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)   // arrows and stars used as emoji
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)   // variation selectors
                || codePoint == 0x200D                            // zero width joiner
                || codePoint == 0x20E3                            // combining keycap
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F); // tag characters
    }
}
