/*
 * Dagger Factory that builds a new RegistPresenter on every get() call, taking the DataManager
 * from the injected Provider at that moment rather than at construction; create() is a static
 * shorthand for the constructor.
 */
package com.sc.lk.education.presenter.main;

import com.sc.lk.education.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RegistPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RegistPresenter get() {
    return new RegistPresenter(mDataManagerProvider.get());
  }

  public static RegistPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RegistPresenter_Factory(mDataManagerProvider);
  }
}
