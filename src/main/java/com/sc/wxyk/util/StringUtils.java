package com.sc.wxyk.util;

/**
 * Text lengths as the server counts them. A sign or description counts in Chinese characters: a
 * Chinese (non-ASCII) character is 1, any other half (the screens round it, e.g. 12.5 shows as 13).
 * A nickname counts in characters of its own: a Chinese one 2, others 1.
 */
public class StringUtils {

    /**
     * Half of nickLength: "ab中" counts 4, so 2.0; each ASCII character adds 0.5.
     */
    public static double signTextLength(String text) {
        return nickLength(text) / 2.0;
    }

    public static int nickLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            // Counts UTF-16 chars, so a character outside the BMP (a surrogate pair) counts 4.
            length += text.charAt(i) > 127 ? 2 : 1;
        }
        return length;
    }
}
