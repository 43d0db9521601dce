/*
 * Gives typed reads and writes on one private preferences file named by PREFERENCE_NAME. Every
 * call looks the file up again through the given context, so any Context of the app reaches the
 * same values. Writes use commit, which blocks until the value is saved and returns whether it
 * was.
 */
package com.sc.wxyk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store (one SharedPreferences file). Missing values read as 0, false or null
 * unless the caller gives a default.
 */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "wxyk";

    /**
     * MODE_PRIVATE keeps the file readable by this app alone.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Storing a null value removes the key in SharedPreferences, so a later getString gives the
     * default.
     */
    public static boolean putString(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return prefs(context).edit().putInt(key, value).commit();
    }

    /**
     * A missing key reads as 0. A key stored under another type makes SharedPreferences throw
     * ClassCastException instead of giving the default.
     */
    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        return prefs(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }
}
