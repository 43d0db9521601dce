/*
 * Lazily builds and caches two Retrofit service proxies, BaseApi and LikeApi. Each one gets its
 * own OkHttpClient with a disk cache, token and logging interceptors, Gson conversion and an
 * RxJava 2 call adapter. Both getters are synchronized on the class, so concurrent first calls
 * build only one instance per API, and every later call returns the cached proxy. The two builds
 * differ only in cache directory and base URL.
 */
package com.sc.wxyk.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sc.lk.education.model.http.api.ApiChange;
import com.sc.wxyk.api.BaseApi;
import com.sc.wxyk.api.LikeApi;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.constant.AppConfig;
import com.sc.wxyk.http.AddTokenInterceptor;
import com.sc.wxyk.http.LoggingInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    private static BaseApi baseApi;
    private static LikeApi likeApi;
    /**
     * Milliseconds, used for both the connect and the read timeout, so each phase may take up to
     * 10 seconds.
     */
    private static final long TIME_OUT = 10000;

    /**
     * The first call needs DemoApplication's context to be available, because the cache directory
     * is taken from it.
     */
    public static synchronized BaseApi getBaseApi() {
        if (baseApi == null) {

            //缓存路径
            File cacheFile = new File(DemoApplication.getAppContext().getExternalCacheDir(), "cache_base");
            //缓存大小100m
            Cache cache = new Cache(cacheFile, 100 * 1024 * 1024);

            // AddTokenInterceptor is added before LoggingInterceptor, and OkHttp runs application
            // interceptors in the order they were added, so the logger sees each request after the
            // token step has handled it.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .cache(cache)
                    .addInterceptor(new AddTokenInterceptor())
                    .addInterceptor(new LoggingInterceptor())
                    .build();

            //Gson解析
            Gson gson = new GsonBuilder()
                    .enableComplexMapKeySerialization()
                    .create();

            // Retrofit rejects a base URL whose path does not end with "/", so a value given
            // through the system property must keep that form.
            Retrofit retrofit = new Retrofit.Builder()
                    // The system property "wxyk.baseHost" points the school lookup at another
                    // server (e.g. a local stand-in); by default it is AppConfig.baseHost.
                    .baseUrl(System.getProperty("wxyk.baseHost", AppConfig.getBaseHost()))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
            // The proxy is stored in the static field, so the client, cache and base URL chosen on
            // the first call stay in effect for the whole process, and a later change to the
            // system property has no effect.
            baseApi = retrofit.create(BaseApi.class);

        }
        return baseApi;
    }

    /**
     * Built the same way as getBaseApi, but with its own cache directory, so the two clients never
     * share one OkHttp cache, and with ApiChange.BASE_URL as a fixed base URL.
     */
    public static synchronized LikeApi getLikeApi() {
        if (likeApi == null) {

            //缓存路径
            File cacheFile = new File(DemoApplication.getAppContext().getExternalCacheDir(), "cache_like");
            //缓存大小100m
            Cache cache = new Cache(cacheFile, 100 * 1024 * 1024);

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .cache(cache)
                    .addInterceptor(new AddTokenInterceptor())
                    .addInterceptor(new LoggingInterceptor())
                    .build();

            //Gson解析
            Gson gson = new GsonBuilder()
                    .enableComplexMapKeySerialization()
                    .create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiChange.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
            likeApi = retrofit.create(LikeApi.class);

        }
        return likeApi;
    }
}
