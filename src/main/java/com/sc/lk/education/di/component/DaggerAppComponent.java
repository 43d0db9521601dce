/*
 * Builds the application-wide object graph in the form Dagger generates. The Builder takes an
 * AppModule, which is required, and an HttpModule, which gets a default. initialize then chains
 * factory providers so that the DataManager rests on the HTTP helper and the preferences helper,
 * and the HTTP helper rests on ApiService, Retrofit and OkHttpClient. Most providers are wrapped
 * in DoubleCheck, so each of those objects is built lazily on its first get and then reused for
 * the component's life. The public getters read from these providers, except preferencesHelper,
 * which builds a new object.
 */
package com.sc.lk.education.di.component;

import com.sc.lk.education.App;
import com.sc.lk.education.di.module.AppModule;
import com.sc.lk.education.di.module.AppModule_ProvideApplicationContextFactory;
import com.sc.lk.education.di.module.AppModule_ProvideDataManagerFactory;
import com.sc.lk.education.di.module.AppModule_ProvideHttpHelperFactory;
import com.sc.lk.education.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.sc.lk.education.di.module.HttpModule;
import com.sc.lk.education.di.module.HttpModule_ProvideApiRetrofitFactory;
import com.sc.lk.education.di.module.HttpModule_ProvideApiServiceFactory;
import com.sc.lk.education.di.module.HttpModule_ProvideClientFactory;
import com.sc.lk.education.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.sc.lk.education.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.HttpHelper;
import com.sc.lk.education.model.http.RetrofitHelper;
import com.sc.lk.education.model.http.RetrofitHelper_Factory;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.prefs.ImplPreferencesHelper;
import com.sc.lk.education.model.prefs.ImplPreferencesHelper_Factory;
import com.sc.lk.education.model.prefs.PreferencesHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Private, so instances come only from builder().build(), which has already made sure both
   * modules are set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before the factory that depends on it is
   * created, because a factory keeps the provider reference it is handed; moving a line above its
   * inputs would pass a null provider. Nothing is built yet; each object is made on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
    // The client factory holds the builder provider rather than a builder, so the
    // OkHttpClient.Builder is only made when the client first is.
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(builder.httpModule, provideOkHttpBuilderProvider));
    this.provideApiRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideApiRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideApiServiceFactory.create(builder.httpModule, provideApiRetrofitProvider));
    // Not wrapped in DoubleCheck, so each get makes a new RetrofitHelper; it is read here only by
    // the HttpHelper provider below, whose DoubleCheck keeps the first result.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideApiServiceProvider);
    this.provideHttpHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));
    // A plain factory like retrofitHelperProvider; sharing comes from the DoubleCheck around
    // providePreferencesHelperProvider.
    this.implPreferencesHelperProvider = ImplPreferencesHelper_Factory.create();
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelperFactory.create(
                builder.appModule, implPreferencesHelperProvider));
    // Joins the two singleton helpers; every getDataManager call returns this one DataManager.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule, provideHttpHelperProvider, providePreferencesHelperProvider));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * Builds a new ImplPreferencesHelper on each call without going through the provider, so it is a
   * different object from the one inside the DataManager.
   */
  @Override
  public ImplPreferencesHelper preferencesHelper() {
    return new ImplPreferencesHelper();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * Only appModule has no default, because it carries the App; building without it throws
     * IllegalStateException.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // HttpModule takes no constructor arguments, so one is made here when none was given.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null module throws NullPointerException at once, so the failure shows up here rather than
     * later in build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
