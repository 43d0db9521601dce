/*
 * Supplies an OkHttpClient by taking an OkHttpClient.Builder from its provider and letting
 * HttpModule.provideClient turn it into a client. Each get() call fetches a builder and calls the
 * module again. A null client raises a NullPointerException with the given message.
 */
package com.sc.lk.education.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
    private final HttpModule module;
    private final Provider<OkHttpClient.Builder> builderProvider;

    public HttpModule_ProvideClientFactory(
            HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(
                module.provideClient(builderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HttpModule_ProvideClientFactory create(
            HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return new HttpModule_ProvideClientFactory(module, builderProvider);
    }

    /**
     * Static path for callers that already have a builder, with the same module call and null
     * check and no provider involved.
     */
    public static OkHttpClient proxyProvideClient(
            HttpModule instance, OkHttpClient.Builder builder) {
        return Preconditions.checkNotNull(
                instance.provideClient(builder),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
