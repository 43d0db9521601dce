/*
 * Builds fragment injectors that take their DataManager from an AppComponent passed to the
 * Builder.
 */
package com.sc.lk.education.di.component;

import com.sc.lk.education.presenter.main.UserPresenter;
import com.sc.lk.education.ui.BaseFragment_MembersInjector;
import com.sc.lk.education.ui.fragment.UserFragment;

import dagger.internal.Preconditions;

/**
 * FragmentComponent in the form Dagger generates: every inject builds a new presenter.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    private AppComponent appComponent;

    private DaggerFragmentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UserFragment userFragment) {
        // The DataManager comes from appComponent, which in DaggerAppComponent returns its shared
        // instance; a null from it throws NullPointerException with the message shown instead of
        // reaching the presenter.
        BaseFragment_MembersInjector.injectMPresenter(userFragment, new UserPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method")));
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * AppComponent has no default, so build throws IllegalStateException until
         * appComponent(...) has been called.
         */
        public FragmentComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
