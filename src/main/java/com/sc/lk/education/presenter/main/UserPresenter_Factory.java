/*
 * Dagger Factory that creates a new UserPresenter each time get() is called, resolving DataManager
 * from the Provider on that call; create() wraps the constructor.
 */
package com.sc.lk.education.presenter.main;

import com.sc.lk.education.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public UserPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UserPresenter get() {
    return new UserPresenter(mDataManagerProvider.get());
  }

  public static UserPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new UserPresenter_Factory(mDataManagerProvider);
  }
}
