/*
 * Limits an edit field's text to maxLen bytes of UTF-8 rather than maxLen characters. filter
 * counts the bytes already in dest and, when the incoming text would exceed what is left, steps
 * through the source bytes one whole UTF-8 sequence at a time with getDataLen. It keeps the
 * longest prefix that fits.
 */
package com.obverio.common.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.nio.charset.StandardCharsets;

public class LengthInputFilter implements InputFilter {

    private int maxLen;
    private final String TAG = "LengthInputFilter";

    public LengthInputFilter(int length) {
        maxLen = length;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int sourceLength = source.length();
        int destLength = dest.length();

        byte[] sourceBinary = source.toString().getBytes(StandardCharsets.UTF_8);
        int destBinaryLength = dest.toString().getBytes(StandardCharsets.UTF_8).length;
        int sourceBinaryLength = sourceBinary.length;

        int allowableLength = maxLen - destBinaryLength;

        if (allowableLength <= 0) {
            return "";
        } else if ((allowableLength < sourceBinaryLength) && (sourceBinary != null)) {
            int seekIndex = 0;
            int subLen = 0;
            while (seekIndex < sourceBinaryLength) {
                int copyLen = getDataLen(sourceBinary[seekIndex]);
                seekIndex += copyLen;
                if (seekIndex <= allowableLength) {
                    // A 4-byte sequence is a supplementary code point stored as two UTF-16 chars
                    // (a surrogate pair), so the prefix grows by 2 to keep the pair whole.
                    subLen += (copyLen == 4) ? 2 : 1;
                } else {
                    break;
                }
            }

            if (subLen > 0) {
                return source.subSequence(start, start + subLen);
            } else {
                return "";
            }
        }

        return null;
    }

    // Byte count of a UTF-8 sequence, derived from its lead byte
    private int getDataLen(byte head_byte) {
        if ((head_byte > 0) && (head_byte < 128)) {
            return 1;
        }
        char c = 6;
        while (c > 0) {
            // Counts leading one bits from bit 6 downward. A lead byte 1110xxxx has bits 6 and 5
            // set and bit 4 clear, found at c = 4, giving 6 - 4 + 1 = 3. Continuation bytes (bit 6
            // clear) and zero count as 1.
            if ((head_byte >> c & 0b1) == 0) {
                return 6 - c + 1;
            } else {
                --c;
            }
        }
        return 1;
    }
}
