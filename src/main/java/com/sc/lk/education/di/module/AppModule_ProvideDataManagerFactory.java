/*
 * Supplies a DataManager by calling AppModule.provideDataManager with an HttpHelper and a
 * PreferencesHelper taken from their providers. get() asks both providers on every call and does
 * no caching of its own. Whether the same DataManager comes back therefore depends on the module
 * and the providers it is given. A null result from the module becomes a NullPointerException
 * rather than being handed on.
 */
package com.sc.lk.education.di.module;

import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.HttpHelper;
import com.sc.lk.education.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
    private final AppModule module;
    private final Provider<HttpHelper> httpHelperProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public AppModule_ProvideDataManagerFactory(
            AppModule module,
            Provider<HttpHelper> httpHelperProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        this.module = module;
        this.httpHelperProvider = httpHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public DataManager get() {
        return Preconditions.checkNotNull(
                module.provideDataManager(httpHelperProvider.get(), preferencesHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideDataManagerFactory create(
            AppModule module,
            Provider<HttpHelper> httpHelperProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, preferencesHelperProvider);
    }

    /**
     * Static variant for callers that already hold the module and both helpers; it skips the
     * providers but keeps the same null check.
     */
    public static DataManager proxyProvideDataManager(
            AppModule instance, HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        return Preconditions.checkNotNull(
                instance.provideDataManager(httpHelper, preferencesHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
