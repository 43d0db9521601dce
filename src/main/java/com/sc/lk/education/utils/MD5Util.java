/*
 * Signs an already sorted map: entries are joined as "name=value&" in the map's own order, then
 * key is appended, and the MD5Utils.MD5Sign hash is upper-cased.
 */
package com.sc.lk.education.utils;

import java.util.Map;
import java.util.SortedMap;

/**
 * 对已排序参数的签名，与MD5Utils的签名方式相同，结果为大写。
 */
public class MD5Util {

    public static String createSign(SortedMap<Object, Object> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Object, Object> entry : params.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        return MD5Utils.MD5Sign(sb.append(key).toString()).toUpperCase();
    }
}
