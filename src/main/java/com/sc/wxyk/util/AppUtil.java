/*
 * Returns true for a null list as well as for an empty one.
 */
package com.sc.wxyk.util;

import java.util.List;

public class AppUtil {

    public static boolean isEmpty(List list) {
        if (list == null) {
            return true;
        } else {
            return list.isEmpty();
        }
    }
}
