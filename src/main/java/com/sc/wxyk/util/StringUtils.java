package com.sc.wxyk.util;

/**
 * Text length as the server counts it: a Chinese (non-ASCII) character counts 2, others 1.
 */
public class StringUtils {

    public static int signTextLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) > 127 ? 2 : 1;
        }
        return length;
    }

    public static int nickLength(String text) {
        return signTextLength(text);
    }
}
