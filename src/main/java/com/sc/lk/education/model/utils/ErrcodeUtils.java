/*
 * Shared static lookup from error code to local prompt text.
 */
package com.sc.lk.education.model.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务错误码对应的本地提示。没有对应项时显示服务器返回的msg。
 */
public class ErrcodeUtils {
    /**
     * Starts empty here; nothing in this class adds entries.
     */
    public static final Map<String, String> errocodeMap = new HashMap<>();
}
