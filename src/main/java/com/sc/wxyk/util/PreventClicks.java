package com.sc.wxyk.util;

/**
 * Lets a click through only when a second has passed since the last one it let through.
 */
public class PreventClicks {

    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /** True when the click may go on (it is not a quick repeat). */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = currentClickTime;
            return true;
        }
        return false;
    }
}
