/*
 * Dagger factory that builds a new ImplPreferencesHelper on every get(), while create() always
 * hands out one shared factory instance.
 */
package com.sc.lk.education.model.prefs;

import dagger.internal.Factory;

public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }

  public static ImplPreferencesHelper_Factory create() {
    return INSTANCE;
  }
}
