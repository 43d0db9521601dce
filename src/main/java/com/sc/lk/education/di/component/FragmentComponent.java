package com.sc.lk.education.di.component;

import com.sc.lk.education.di.scope.FragmentScope;
import com.sc.lk.education.ui.fragment.UserFragment;

import dagger.Component;

/**
 * Fragment-scoped injection of presenters, taking the DataManager from AppComponent.
 */
@FragmentScope
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {

    /**
     * Each call gives the fragment a fresh presenter over the shared DataManager.
     */
    void inject(UserFragment userFragment);
}
