/*
 * Dagger members injector that fills a BaseDialogPresenterFragment's mPresenter field. It holds a
 * Provider, and on each injectMembers call it asks the Provider for a presenter and assigns it
 * through the static injectMPresenter helper.
 */
package com.sc.lk.education.ui;

import com.sc.lk.education.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogPresenterFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseDialogPresenterFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseDialogPresenterFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseDialogPresenterFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseDialogPresenterFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseDialogPresenterFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseDialogPresenterFragment<T> instance, T mPresenter) {
    // Direct field write, so mPresenter must be visible from this package.
    instance.mPresenter = mPresenter;
  }
}
