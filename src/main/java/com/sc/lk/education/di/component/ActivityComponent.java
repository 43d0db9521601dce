/*
 * Declares the activity-level injector. It takes its shared objects from AppComponent and is tied
 * to the activity scope. It offers one inject overload per screen, so callers fill an activity's
 * fields after creating it.
 */
package com.sc.lk.education.di.component;

import com.sc.lk.education.di.module.ActivityModule;
import com.sc.lk.education.di.scope.ActivityScope;
import com.sc.lk.education.ui.activity.EvaluateStudentActivity;
import com.sc.lk.education.ui.activity.EvaluateTeacherActivity;
import com.sc.lk.education.ui.activity.ForgetPwdActivity;
import com.sc.lk.education.ui.activity.LoginActivity;
import com.sc.lk.education.ui.activity.ModifyUserActivity;
import com.sc.lk.education.ui.activity.PlayVideoActivity;
import com.sc.lk.education.ui.activity.RegistActivity;
import com.sc.lk.education.ui.activity.UserInfoActivity;
import com.sc.lk.education.ui.activity.WelcomeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * In DaggerActivityComponent this overload does nothing, so a WelcomeActivity gets no
     * presenter from it.
     */
    void inject(WelcomeActivity welcomeActivity);

    void inject(LoginActivity loginActivity);

    void inject(ForgetPwdActivity forgetPwdActivity);

    void inject(RegistActivity registActivity);

    /**
     * In DaggerActivityComponent this receives the same presenter type as ModifyUserActivity.
     */
    void inject(UserInfoActivity userInfoActivity);

    void inject(ModifyUserActivity modifyActivity);

    void inject(EvaluateStudentActivity evaluateStudentActivity);

    void inject(EvaluateTeacherActivity evaluateTeacherActivity);

    void inject(PlayVideoActivity playVideoActivity);
}
