/*
 * Reads the app's version name from the package manager and reduces a version name to an integer
 * for comparing.
 */
package com.sc.wxyk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is normally always found; if it is not, an empty name is
            // returned.
            return "";
        }
    }

    /**
     * A version name as a number to compare, its digits read in order: "4.3.2.04" gives 43204.
     */
    public static int getVersionNum(String versionName) {
        if (versionName == null) {
            return 0;
        }
        // Every non-digit is dropped, so "v2.1-beta" gives 21. More digits than an int holds, such
        // as eleven, fail to parse and give 0.
        String digits = versionName.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
