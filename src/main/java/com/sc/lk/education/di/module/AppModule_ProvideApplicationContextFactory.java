/*
 * Dagger-style factory that hands out the App held by an AppModule and throws NullPointerException
 * with a message if the module returns null.
 */
package com.sc.lk.education.di.module;

import com.sc.lk.education.App;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;

  }

  @Override
  public App get() {
    // Nothing is cached here; DaggerAppComponent wraps this factory in DoubleCheck, so the call
    // runs once per component.
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Static route to the same module call, for a caller that holds the module but no factory.
   */
  public static App proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
