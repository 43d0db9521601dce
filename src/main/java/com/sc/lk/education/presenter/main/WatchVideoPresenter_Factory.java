/*
 * Dagger Factory that constructs a new WatchVideoPresenter on every get() call, fetching
 * DataManager from its Provider at that call; the static create() simply calls the constructor.
 */
package com.sc.lk.education.presenter.main;

import com.sc.lk.education.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchVideoPresenter_Factory implements Factory<WatchVideoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WatchVideoPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WatchVideoPresenter get() {
    return new WatchVideoPresenter(mDataManagerProvider.get());
  }

  public static WatchVideoPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WatchVideoPresenter_Factory(mDataManagerProvider);
  }
}
