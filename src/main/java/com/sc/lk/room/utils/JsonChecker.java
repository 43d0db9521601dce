/*
 * Checks an HTTP response body with fastjson and wraps the outcome in a CheckResult. A response
 * succeeds only when its "code" reads as "0" and it has no "errcode" key; on success the "body"
 * value is kept as text, otherwise "msg" or an error description is returned.
 */
package com.sc.lk.room.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * Describe: JSON解析公用工具类
 */
public class JsonChecker {

    public enum JsonType {
        HTTP
    }

    /**
     * A null type throws NullPointerException from the enum switch; every current JsonType has a
     * case, so the result is non-null.
     */
    public static CheckResult check(JsonType type, String json) {
        CheckResult result = null;
        switch (type) {
            case HTTP:
                result = checkHttp(json);
                break;
        }
        return result;
    }

    //    {"code":"0","body":{},"msg":"成功"}
    private static CheckResult checkHttp(String json) {
        CheckResult checkResult = new CheckResult();
        // Null or empty input yields a failed result without parsing.
        if (TextUtils.isEmpty(json)) {
            checkResult.errorMsg = "result is empty";
        } else {
            try {
                JSONObject jo = JSONObject.parseObject(json);
                String code = jo.getString("code");
                boolean containsKey = jo.containsKey("errcode");
                // The presence of "errcode" marks a failure even when code is "0".
                if (!"0".equals(code) || containsKey) {
                    checkResult.errorMsg = jo.getString("msg");
                } else {
                    checkResult.isSuccess = true;
                    // body holds the JSON text of that value, so callers parse it again.
                    checkResult.body = jo.getString("body");
                }
            } catch (JSONException e) {
                // Only fastjson's JSONException is caught; any other runtime exception reaches the
                // caller.
                checkResult.errorMsg = "Exception=" + e.getLocalizedMessage();
            }
        }
        return checkResult;
    }

    /**
     * Defaults to isSuccess false with null errorMsg and body until checkHttp fills it.
     */
    public static class CheckResult {
        public boolean isSuccess;
        public String errorMsg;
        public String body;
    }

}
