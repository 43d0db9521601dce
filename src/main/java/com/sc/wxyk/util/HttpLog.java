/*
 * Sends each OkHttp logging-interceptor line to logcat at debug level under the tag HttpLog.
 */
package com.sc.wxyk.util;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLog implements HttpLoggingInterceptor.Logger{

    @Override
    public void log(String message) {
        Log.d("HttpLog",message);
    }
}
