/*
 * Supplies a PreferencesHelper by passing an ImplPreferencesHelper from its provider to
 * AppModule.providePreferencesHelper. This exposes it under the type that
 * AppModule_ProvideDataManagerFactory asks its provider for. Each get() resolves the provider
 * again and null-checks the module's return value.
 */
package com.sc.lk.education.di.module;

import com.sc.lk.education.model.prefs.ImplPreferencesHelper;
import com.sc.lk.education.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
    private final AppModule module;
    private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

    public AppModule_ProvidePreferencesHelperFactory(
            AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
        this.module = module;
        this.implPreferencesHelperProvider = implPreferencesHelperProvider;
    }

    @Override
    public PreferencesHelper get() {
        // The provider is resolved before the module method runs, so a failure in the
        // ImplPreferencesHelper provider surfaces here before any null check.
        return Preconditions.checkNotNull(
                module.providePreferencesHelper(implPreferencesHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvidePreferencesHelperFactory create(
            AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
        return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
    }

    public static PreferencesHelper proxyProvidePreferencesHelper(
            AppModule instance, ImplPreferencesHelper implPreferencesHelper) {
        return Preconditions.checkNotNull(
                instance.providePreferencesHelper(implPreferencesHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
