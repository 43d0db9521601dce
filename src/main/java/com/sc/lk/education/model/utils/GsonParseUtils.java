/*
 * Converts a JSON string into an object of the given class through one shared Gson instance.
 */
package com.sc.lk.education.model.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * JSON转对象；内容不是合法JSON时返回null。
 */
public class GsonParseUtils {
    private static final Gson GSON = new Gson();

    public static <T> T parseJSON(String json, Class<T> clazz) {
        try {
            // Only JsonSyntaxException is caught and turned into null; any other exception thrown
            // by fromJson reaches the caller.
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
