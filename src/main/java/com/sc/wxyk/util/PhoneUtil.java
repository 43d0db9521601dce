/*
 * Checks text against precompiled patterns; null or empty input is turned down before matching, so
 * both methods return false for it.
 */
package com.sc.wxyk.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PhoneUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** A mainland mobile number: 11 digits starting with 13-19. */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }
}
