/*
 * Injects an EvaluateStudentActivity: each injectMembers call takes a value from the presenter
 * provider and passes it to the base activity's presenter setter. The constructor and create only
 * store the provider, so nothing is resolved until injection.
 */
package com.sc.lk.education.ui.activity;

import com.sc.lk.education.presenter.main.EvaluateContentPresenter;
import com.sc.lk.education.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateStudentActivity_MembersInjector implements MembersInjector<EvaluateStudentActivity> {
  private final Provider<EvaluateContentPresenter> mPresenterProvider;

  public EvaluateStudentActivity_MembersInjector(Provider<EvaluateContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluateStudentActivity> create(Provider<EvaluateContentPresenter> mPresenterProvider) {
    return new EvaluateStudentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateStudentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
