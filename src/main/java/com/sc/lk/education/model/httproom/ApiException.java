/*
 * Maps a request failure to a short user-facing text by testing its type in a fixed order:
 * timeout, then connection or host failure, then HTTP status, then JSON parsing, then a shared
 * default message.
 */
package com.sc.lk.education.model.httproom;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求过程中的异常转成给用户看的文字。
 */
public class ApiException {

    public static String whatException(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        } else if (e instanceof HttpException) {
            // The status code is appended to the text, so an HttpException with code 500 gives
            // "服务器错误500".
            return "服务器错误" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return "数据解析错误";
        }
        // Any other type falls through to here, and so does a null e, because instanceof is false
        // for null.
        return HttpTypeSource.REQUEST_RESULT_DONT_KNOW_ERROR_MSG;
    }
}
