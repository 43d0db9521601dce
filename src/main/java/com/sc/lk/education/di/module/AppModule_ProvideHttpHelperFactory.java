/*
 * Supplies an HttpHelper by passing the RetrofitHelper from its provider into
 * AppModule.provideHttpHelper. It resolves the provider on each get() call and turns a null result
 * into a NullPointerException.
 */
package com.sc.lk.education.di.module;

import com.sc.lk.education.model.http.HttpHelper;
import com.sc.lk.education.model.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
    private final AppModule module;
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public AppModule_ProvideHttpHelperFactory(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
        this.module = module;
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public HttpHelper get() {
        return Preconditions.checkNotNull(
                module.provideHttpHelper(retrofitHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static constructor wrapper that performs no checks, so a null module or provider only shows
     * up when get() runs.
     */
    public static AppModule_ProvideHttpHelperFactory create(
            AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
    }

    /**
     * Calls the module directly with an existing RetrofitHelper, bypassing the provider but not
     * the null check.
     */
    public static HttpHelper proxyProvideHttpHelper(AppModule instance, RetrofitHelper retrofitHelper) {
        return Preconditions.checkNotNull(
                instance.provideHttpHelper(retrofitHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
