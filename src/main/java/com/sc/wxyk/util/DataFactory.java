/*
 * Builds string lists of length count, either the indexes as text (count 3 gives "0", "1", "2") or
 * one string repeated count times. A count of zero or less gives an empty list.
 */
package com.sc.wxyk.util;

import java.util.ArrayList;

public class DataFactory {
    public static ArrayList<String> getIndexString(int count) {
        ArrayList<String> stringList = new ArrayList<>();

        for (int x = 0; x < count; x++) {
            stringList.add(String.valueOf(x));
        }

        return stringList;
    }

    public static ArrayList<String> getStringOut(int count, String content) {
        ArrayList<String> stringList = new ArrayList<>();

        for (int x = 0; x < count; x++) {
            stringList.add(content);
        }

        return stringList;
    }
}
