/*
 * An OkHttp interceptor that rewrites each request URL, replacing the Address.INIT_HOST text with
 * Address.HOST before passing the request on. When INIT_HOST is null or empty, the request goes
 * through unchanged.
 */
package com.sc.wxyk.util;

import android.text.TextUtils;

import com.sc.wxyk.constant.Address;

import java.io.IOException;
import java.net.URL;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        if (TextUtils.isEmpty(Address.INIT_HOST)) {
            return chain.proceed(originalRequest);
        }
        // replace swaps every occurrence anywhere in the URL text, not only in the host part. A
        // URL that does not contain INIT_HOST is rebuilt unchanged.
        String url = originalRequest.url().toString().replace(Address.INIT_HOST, Address.HOST);
        HttpUrl newUrl = HttpUrl.get(new URL(url));
        Request request = originalRequest.newBuilder().url(newUrl).build();
        return chain.proceed(request);
    }
}
