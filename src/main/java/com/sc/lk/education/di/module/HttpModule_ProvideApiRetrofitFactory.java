/*
 * Dagger-style factory for the qualified Retrofit. On each get it pulls a Retrofit.Builder and an
 * OkHttpClient from its providers, passes them to HttpModule.provideApiRetrofit, and throws
 * NullPointerException if the result is null.
 */
package com.sc.lk.education.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HttpModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideApiRetrofitFactory(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both inputs are DoubleCheck-wrapped in DaggerAppComponent, so repeated calls would reuse the
    // same builder and client; the Retrofit itself is cached only by the DoubleCheck around this
    // factory.
    return Preconditions.checkNotNull(
        module.provideApiRetrofit(builderProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the provider references, not their values, so no builder or client is made until get.
   */
  public static HttpModule_ProvideApiRetrofitFactory create(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideApiRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * Bypasses the providers, and the caller supplies the builder and client directly.
   */
  public static Retrofit proxyProvideApiRetrofit(HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideApiRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
