/*
 * Adds HTTP logging to an OkHttp client by handing each chain to one shared
 * HttpLoggingInterceptor, which writes its output lines through HttpLog.
 */
package com.sc.wxyk.http;

import com.sc.wxyk.util.HttpLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each request and answer (with bodies) through HttpLog.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * BODY is the most detailed level: it logs the request and response lines, headers and bodies.
     */
    private final HttpLoggingInterceptor logging =
            new HttpLoggingInterceptor(new HttpLog()).setLevel(HttpLoggingInterceptor.Level.BODY);

    @Override
    public Response intercept(Chain chain) throws IOException {
        return logging.intercept(chain);
    }
}
