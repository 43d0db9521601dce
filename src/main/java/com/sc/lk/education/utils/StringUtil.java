/*
 * Removes or detects characters matched by two regular expressions: a class of ASCII and
 * full-width punctuation plus whitespace, and a range of Chinese characters. noSpecialAndChinese
 * applies both removals to an EditText as an input filter together with a length cap.
 */
package com.sc.lk.education.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入内容的过滤：特殊字符和汉字。
 */
public class StringUtil {

    /**
     * One character class, so each match is one character; \s adds spaces, tabs and line breaks,
     * and the trailing "-" is a literal.
     */
    private static final String SPECIAL_CHAR = "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"\\s-]";
    /**
     * The basic CJK Unified Ideographs range from U+4E00 to U+9FA5.
     */
    private static final String CHINESE = "[\\u4e00-\\u9fa5]";

    public static String replaceSpecialChar(String str) {
        return str.replaceAll(SPECIAL_CHAR, "");
    }

    public static String replaceChinses(String str) {
        return str.replaceAll(CHINESE, "");
    }

    public static boolean specialChar(String str) {
        // True as soon as one matching character appears anywhere in str.
        return Pattern.compile(SPECIAL_CHAR).matcher(str).find();
    }

    /**
     * 输入框只收非特殊字符、非汉字，且不超过maxLength个字。
     */
    public static void noSpecialAndChinese(EditText editText, int maxLength) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            String kept = replaceChinses(replaceSpecialChar(text));
            // Returning null keeps the source as typed; otherwise the cleaned text is inserted, so
            // pasting "a b" inserts "ab".
            return kept.equals(text) ? null : kept;
        };
        // Filters run in array order, so the length cap counts characters left after removal; any
        // filters set before are replaced.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }
}
