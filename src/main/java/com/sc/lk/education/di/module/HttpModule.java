/*
 * Provides the network stack as singletons, each built from the one before it. OkHttp and Retrofit
 * builders come first, then a client with timeouts, then a Retrofit on the service base URL with
 * the RxJava2 call adapter and the Gson converter, and finally the ApiService proxy created from
 * that Retrofit.
 */
package com.sc.lk.education.di.module;

import com.sc.lk.education.di.qualifier.ApiServiceUrl;
import com.sc.lk.education.model.http.api.ApiService;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The module's network objects: one OkHttpClient and the Retrofit for ApiService.BASE_URL.
 */
@Module
public class HttpModule {

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    @ApiServiceUrl
    Retrofit provideApiRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return builder
                .baseUrl(ApiService.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // Connect waits up to 10 s and reads and writes up to 20 s each; retryOnConnectionFailure
        // lets OkHttp retry a request after a failed connection.
        return builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    @Singleton
    @Provides
    ApiService provideApiService(@ApiServiceUrl Retrofit retrofit) {
        // Retrofit builds a proxy that carries out the interface's annotated methods, so calls on
        // ApiService go out through the client and converters set above.
        return retrofit.create(ApiService.class);
    }
}
