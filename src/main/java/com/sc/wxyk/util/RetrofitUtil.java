/*
 * Lazily builds one shared DemoApi. The first caller pays for building the HTTP client, and every
 * later call returns that same instance.
 */
package com.sc.wxyk.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sc.wxyk.api.DemoApi;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.http.AddTokenInterceptor;
import com.sc.wxyk.http.GlobalParamInterceptor;
import com.sc.wxyk.http.LoggingInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The school's app API (DemoApi), built once on the host the school lookup gave (Address.HOST).
 * That host is kept as Address.INIT_HOST; when the school changes, BaseUrlInterceptor sends the
 * requests to the new Address.HOST. Every POST is signed by GlobalParamInterceptor.
 */
public class RetrofitUtil {

    /**
     * In milliseconds, used for both the connect and the read timeout.
     */
    private static final long TIME_OUT = 10000;
    private static DemoApi demoApi;

    /**
     * Synchronized so that two threads calling for the first time together cannot build two
     * clients.
     */
    public static synchronized DemoApi getDemoApi() {
        if (demoApi == null) {
            File cacheFile = new File(DemoApplication.getAppContext().getExternalCacheDir(), "cache");
            // Up to 100 MiB (100*1024*1024 bytes) of HTTP responses are cached in a "cache" folder
            // under the app's external cache directory.
            Cache cache = new Cache(cacheFile, 100 * 1024 * 1024);

            // OkHttp runs application interceptors in the order they are added, each seeing the
            // request as the earlier ones left it. So the token goes on before signing, and the
            // logger sees the final, rewritten request.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .cache(cache)
                    .addInterceptor(new AddTokenInterceptor())
                    .addInterceptor(new GlobalParamInterceptor())
                    .addInterceptor(new BaseUrlInterceptor())
                    .addInterceptor(new LoggingInterceptor())
                    .build();

            // Complex map key serialization writes maps whose keys are objects as arrays of
            // key-value pairs, rather than through the keys' toString.
            Gson gson = new GsonBuilder()
                    .enableComplexMapKeySerialization()
                    .create();

            // Read at build time, so the school lookup must already have set Address.HOST.
            // Retrofit needs this base URL to end in "/".
            Address.INIT_HOST = Address.HOST;
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Address.INIT_HOST)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
            demoApi = retrofit.create(DemoApi.class);
        }
        return demoApi;
    }
}
