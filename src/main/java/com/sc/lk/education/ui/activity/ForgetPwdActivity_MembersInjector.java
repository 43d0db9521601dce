/*
 * Dagger members injector for ForgetPwdActivity. It keeps a provider of ForgetPwdPresenter, and on
 * each injectMembers call it takes one presenter from that provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the activity's presenter field.
 */
package com.sc.lk.education.ui.activity;

import com.sc.lk.education.presenter.main.ForgetPwdPresenter;
import com.sc.lk.education.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector
    implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdPresenter> mPresenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ForgetPwdPresenter> mPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether each activity
    // gets a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
