/*
 * Notch checks for one device maker: getDeviceBrand compares Build.MANUFACTURER,
 * hasNotchInScreenAtXiaoMi reads a system property, and getMiStatusBarHeight reads the platform
 * status bar height.
 */
package com.sc.lk.education.utils;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 刘海屏判断（小米的系统属性）。
 */
public class NotchScreenUtil {

    public static final int BRAND_OTHER = 0;
    public static final int BRAND_XIAOMI = 1;

    public static int getDeviceBrand() {
        // Ignores case, so any capitalization of the manufacturer string matches.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) ? BRAND_XIAOMI : BRAND_OTHER;
    }

    /**
     * 小米系统属性ro.miui.notch为1表示刘海屏；读不到时为0。
     */
    public static int hasNotchInScreenAtXiaoMi() {
        try {
            // SystemProperties is not public API, so it is reached by reflection; any failure,
            // such as a missing class or method, returns 0.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method getInt = properties.getMethod("getInt", String.class, int.class);
            return (Integer) getInt.invoke(null, "ro.miui.notch", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 状态栏高度（刘海屏时即刘海高度），单位px。
     */
    public static int getMiStatusBarHeight(Context context) {
        // The platform dimen is looked up by name; an id of 0 means it is absent and the height is
        // 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
