package com.sc.wxyk.util;

/**
 * True for a click that comes within a second of the last one let through: it is to be ignored.
 */
public class NoDoubleClickUtils {

    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Static: one window for the whole app, across all views. Here true means drop the click. A
     * gap of exactly 1000 ms is not fast.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        boolean fast = currentClickTime - lastClickTime < MIN_DELAY_TIME;
        if (!fast) {
            lastClickTime = currentClickTime;
        }
        return fast;
    }
}
