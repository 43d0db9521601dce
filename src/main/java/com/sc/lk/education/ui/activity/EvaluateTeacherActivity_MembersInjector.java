/*
 * Injects EvaluateTeacherActivity's presenter for Dagger. It keeps the presenter provider, and
 * each injectMembers call takes a presenter from it and passes it to the base activity's injector.
 */
package com.sc.lk.education.ui.activity;

import com.sc.lk.education.presenter.main.EvaluateContentPresenter;
import com.sc.lk.education.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateTeacherActivity_MembersInjector
    implements MembersInjector<EvaluateTeacherActivity> {
  private final Provider<EvaluateContentPresenter> mPresenterProvider;

  public EvaluateTeacherActivity_MembersInjector(
      Provider<EvaluateContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluateTeacherActivity> create(
      Provider<EvaluateContentPresenter> mPresenterProvider) {
    return new EvaluateTeacherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateTeacherActivity instance) {
    // The base injector writes the presenter into the mPresenter field that the activity inherits.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
