/*
 * Two request-signing steps: MD5Order joins parameters sorted by name into "name=value&" pairs
 * ending with key, and MD5Sign hashes any string to 32 lower-case hex digits. Callers chain the
 * two.
 */
package com.sc.lk.education.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 接口签名：参数按名字排序拼成"a=1&b=2&key=XXX"，再取MD5。
 */
public class MD5Utils {

    /**
     * 按参数名排序，拼成"name=value&"串，最后接上key（如"key=AAS"）。
     */
    public static String MD5Order(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts names in natural String order, so {b, a} gives "a=..&b=..&"; the
        // caller's map is left as it is.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        return sb.append(key).toString();
    }

    /**
     * 字符串的MD5，32位小写十六进制。
     */
    public static String MD5Sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a signed byte into 0 to 255, so -1 prints "ff", and %02x pads to
                // two digits, giving 32 characters for the 16-byte digest.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to support MD5, so this is turned into an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
