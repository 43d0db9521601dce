/*
 * Lazily creates one RetrofitManager and, through it, one Retrofit per distinct base URL. The
 * shared OkHttpClient is built once in the private constructor, before any Retrofit exists. get
 * locks on the class and with locks on the instance, so both the singleton and the map are created
 * or filled under a lock.
 */
package com.sc.lk.education.model.http;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 按地址取Retrofit（RxJava2 + Gson），同一地址共用一个实例，所有实例共用一个OkHttpClient。
 */
public class RetrofitManager {
    /**
     * Null until the first get; the synchronized get makes sure two threads cannot each create
     * one.
     */
    private static RetrofitManager instance;
    private final OkHttpClient client;
    /**
     * A HashMap is not thread-safe on its own; here it is only touched inside the synchronized
     * with.
     */
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private RetrofitManager() {
        // 15 s to connect and 30 s each to read and write, longer than the client HttpModule
        // builds.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized RetrofitManager get() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    /**
     * Keys by exact string, so two spellings of one address, such as with and without a trailing
     * slash, give two Retrofit instances.
     */
    public synchronized Retrofit with(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            // Retrofit rejects a base URL whose path does not end in '/', throwing before put, so
            // nothing is cached for that key.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
