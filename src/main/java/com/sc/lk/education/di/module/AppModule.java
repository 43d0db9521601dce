package com.sc.lk.education.di.module;

import com.sc.lk.education.App;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.HttpHelper;
import com.sc.lk.education.model.http.RetrofitHelper;
import com.sc.lk.education.model.prefs.ImplPreferencesHelper;
import com.sc.lk.education.model.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The application-wide objects of the module: the App itself and the data layer, whose network
 * half is the RetrofitHelper and whose settings half is the ImplPreferencesHelper.
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        // Not checked for null here; a null App fails when first provided, at the factory's null
        // check.
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    /**
     * Binds the HttpHelper interface to RetrofitHelper, with one instance for the whole app.
     */
    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    /**
     * Builds the single DataManager from the single HTTP and preferences helpers.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, preferencesHelper);
    }
}
