package com.sc.lk.education.ui;

import com.sc.lk.education.presenter.BasePresenter;

/**
 * Writes the presenter field of BaseFragment, in the form Dagger generates.
 */
public final class BaseFragment_MembersInjector {
  /**
   * Holds only a static method, so it is never instantiated.
   */
  private BaseFragment_MembersInjector() {
  }

  /**
   * Direct field write, possible because mPresenter is protected and this class is in the same
   * package.
   */
  public static <T extends BasePresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
