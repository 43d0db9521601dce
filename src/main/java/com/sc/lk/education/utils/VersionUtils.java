/*
 * Cleans version strings down to digits and dots, then compares them number by number from the
 * left.
 */
package com.sc.lk.education.utils;

/**
 * 版本号的整理与比较（如"V1.2.3"）。
 */
public class VersionUtils {

    /**
     * 只留下数字和点，如"V1.2.3"得"1.2.3"。
     */
    public static String toVersionNumber(String version) {
        // A null version becomes an empty string, which compares like 0.
        return version == null ? "" : version.replaceAll("[^0-9.]", "");
    }

    /**
     * 逐段按数字比较：version1较新返回1，相同返回0，较旧返回-1。
     */
    public static int compareVersion(String version1, String version2) {
        String[] one = toVersionNumber(version1).split("\\.");
        String[] two = toVersionNumber(version2).split("\\.");
        for (int i = 0; i < Math.max(one.length, two.length); i++) {
            // Missing or empty segments count as 0, so "1.2" equals "1.2.0" and "1..3" reads its
            // middle segment as 0.
            long a = i < one.length && !one[i].isEmpty() ? Long.parseLong(one[i]) : 0;
            long b = i < two.length && !two[i].isEmpty() ? Long.parseLong(two[i]) : 0;
            if (a != b) {
                // Segments are compared as numbers: "1.10" against "1.9" gives 1, since 10 > 9.
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }
}
