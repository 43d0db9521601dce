/*
 * Dagger Factory that builds an EvaluateContentPresenter from the DataManager its provider
 * supplies.
 */
package com.sc.lk.education.presenter.main;

import com.sc.lk.education.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateContentPresenter_Factory implements Factory<EvaluateContentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public EvaluateContentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EvaluateContentPresenter get() {
    return new EvaluateContentPresenter(mDataManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor; it keeps only the provider and calls nothing yet.
   */
  public static EvaluateContentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new EvaluateContentPresenter_Factory(mDataManagerProvider);
  }
}
