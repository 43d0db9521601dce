/*
 * Dagger factory for LoginPresenter: every get() asks the provider for a DataManager and passes it
 * to a new LoginPresenter, so each call yields a separate presenter.
 */
package com.sc.lk.education.presenter.main;

import com.sc.lk.education.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public LoginPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public LoginPresenter get() {
        return new LoginPresenter(mDataManagerProvider.get());
    }

    /**
     * Static shortcut with the same effect as the constructor.
     */
    public static LoginPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new LoginPresenter_Factory(mDataManagerProvider);
    }
}
