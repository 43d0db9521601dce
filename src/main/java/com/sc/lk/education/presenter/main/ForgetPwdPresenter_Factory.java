/*
 * Dagger Factory that builds a ForgetPwdPresenter from the DataManager its provider supplies.
 */
package com.sc.lk.education.presenter.main;

import com.sc.lk.education.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ForgetPwdPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    return new ForgetPwdPresenter(mDataManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor; it keeps only the provider and calls nothing yet.
   */
  public static ForgetPwdPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ForgetPwdPresenter_Factory(mDataManagerProvider);
  }
}
