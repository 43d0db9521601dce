/*
 * Implements ActivityComponent by giving each supported activity a newly built presenter through
 * BaseActivity_MembersInjector. The Builder must receive an AppComponent before build(). The
 * component keeps that reference and asks it for the DataManager each time it makes a presenter.
 * Control flows from a public inject overload to a private injectX helper, which calls the
 * matching getXPresenter and stores the result in the activity's mPresenter field. No presenter is
 * cached, so injecting the same activity twice yields two presenters.
 */
package com.sc.lk.education.di.component;

import com.sc.lk.education.di.module.ActivityModule;
import com.sc.lk.education.presenter.main.EvaluateContentPresenter;
import com.sc.lk.education.presenter.main.ForgetPwdPresenter;
import com.sc.lk.education.presenter.main.LoginPresenter;
import com.sc.lk.education.presenter.main.ModifyPresenter;
import com.sc.lk.education.presenter.main.RegistPresenter;
import com.sc.lk.education.presenter.main.WatchVideoPresenter;
import com.sc.lk.education.ui.BaseActivity_MembersInjector;
import com.sc.lk.education.ui.activity.EvaluateStudentActivity;
import com.sc.lk.education.ui.activity.EvaluateTeacherActivity;
import com.sc.lk.education.ui.activity.ForgetPwdActivity;
import com.sc.lk.education.ui.activity.LoginActivity;
import com.sc.lk.education.ui.activity.ModifyUserActivity;
import com.sc.lk.education.ui.activity.PlayVideoActivity;
import com.sc.lk.education.ui.activity.RegistActivity;
import com.sc.lk.education.ui.activity.UserInfoActivity;
import com.sc.lk.education.ui.activity.WelcomeActivity;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Set once in initialize from the builder and never null afterwards, because Builder.build
     * refuses to go on without it.
     */
    private AppComponent appComponent;

    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new LoginPresenter on each call. If AppComponent returns a null DataManager,
     * checkNotNull throws a NullPointerException with the given message instead of passing null to
     * the constructor. The other getXPresenter methods follow the same pattern.
     */
    private LoginPresenter getLoginPresenter() {
        return new LoginPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private ForgetPwdPresenter getForgetPwdPresenter() {
        return new ForgetPwdPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private RegistPresenter getRegistPresenter() {
        return new RegistPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private ModifyPresenter getModifyPresenter() {
        return new ModifyPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private EvaluateContentPresenter getEvaluateContentPresenter() {
        return new EvaluateContentPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private WatchVideoPresenter getWatchVideoPresenter() {
        return new WatchVideoPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only copies the AppComponent reference; nothing is created here, so each presenter is built
     * at injection time.
     */
    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
    }

    /**
     * Empty body: calling this sets no fields on the WelcomeActivity, so its mPresenter is left as
     * it was.
     */
    @Override
    public void inject(WelcomeActivity welcomeActivity) {
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(ForgetPwdActivity forgetPwdActivity) {
        injectForgetPwdActivity(forgetPwdActivity);
    }

    @Override
    public void inject(RegistActivity registActivity) {
        injectRegistActivity(registActivity);
    }

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
        injectUserInfoActivity(userInfoActivity);
    }

    @Override
    public void inject(ModifyUserActivity modifyActivity) {
        injectModifyUserActivity(modifyActivity);
    }

    @Override
    public void inject(EvaluateStudentActivity evaluateStudentActivity) {
        injectEvaluateStudentActivity(evaluateStudentActivity);
    }

    @Override
    public void inject(EvaluateTeacherActivity evaluateTeacherActivity) {
        injectEvaluateTeacherActivity(evaluateTeacherActivity);
    }

    @Override
    public void inject(PlayVideoActivity playVideoActivity) {
        injectPlayVideoActivity(playVideoActivity);
    }

    /**
     * Writes a new LoginPresenter into the inherited mPresenter field and returns the same
     * instance; the inject overload ignores the return value.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
        return instance;
    }

    private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getForgetPwdPresenter());
        return instance;
    }

    private RegistActivity injectRegistActivity(RegistActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getRegistPresenter());
        return instance;
    }

    /**
     * UserInfoActivity and ModifyUserActivity both receive a ModifyPresenter, each its own new
     * instance.
     */
    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getModifyPresenter());
        return instance;
    }

    private ModifyUserActivity injectModifyUserActivity(ModifyUserActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getModifyPresenter());
        return instance;
    }

    /**
     * Both evaluation activities get the EvaluateContentPresenter type, again with one new
     * instance per call.
     */
    private EvaluateStudentActivity injectEvaluateStudentActivity(EvaluateStudentActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getEvaluateContentPresenter());
        return instance;
    }

    private EvaluateTeacherActivity injectEvaluateTeacherActivity(EvaluateTeacherActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getEvaluateContentPresenter());
        return instance;
    }

    /**
     * PlayVideoActivity gets a WatchVideoPresenter, built from a DataManager fetched in the same
     * way.
     */
    private PlayVideoActivity injectPlayVideoActivity(PlayVideoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getWatchVideoPresenter());
        return instance;
    }

    /**
     * Collects the AppComponent dependency; the private constructor means instances come only from
     * DaggerActivityComponent.builder().
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public ActivityComponent build() {
            // Fails fast with an IllegalStateException naming AppComponent when appComponent(...)
            // was never called, so the component never runs with a null dependency.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once; calling this again replaces the component stored before.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
