/*
 * Dagger members injector for ModifyUserActivity. Each injectMembers call takes one
 * ModifyPresenter from the stored provider and sets it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sc.lk.education.ui.activity;

import com.sc.lk.education.presenter.main.ModifyPresenter;
import com.sc.lk.education.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserActivity_MembersInjector
    implements MembersInjector<ModifyUserActivity> {
  private final Provider<ModifyPresenter> mPresenterProvider;

  public ModifyUserActivity_MembersInjector(Provider<ModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyUserActivity> create(
      Provider<ModifyPresenter> mPresenterProvider) {
    return new ModifyUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyUserActivity instance) {
    // The provider is asked again on each call, so its scope decides whether activities share one
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
