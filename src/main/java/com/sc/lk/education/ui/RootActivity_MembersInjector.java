/*
 * Dagger members injector for RootActivity. Each injectMembers call asks the Provider for a
 * presenter and stores it through BaseActivity_MembersInjector.injectMPresenter, reusing the base
 * activity's injector for the presenter field.
 */
package com.sc.lk.education.ui;

import com.sc.lk.education.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<RootActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public RootActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<RootActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new RootActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RootActivity<T> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
