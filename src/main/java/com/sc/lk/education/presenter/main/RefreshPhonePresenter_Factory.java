/*
 * Dagger factory that creates a fresh RefreshPhonePresenter on every get() call, asking the
 * provider for its DataManager each time rather than once at construction.
 */
package com.sc.lk.education.presenter.main;

import com.sc.lk.education.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshPhonePresenter_Factory implements Factory<RefreshPhonePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public RefreshPhonePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public RefreshPhonePresenter get() {
        return new RefreshPhonePresenter(mDataManagerProvider.get());
    }

    /**
     * Static shortcut with the same effect as the constructor.
     */
    public static RefreshPhonePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new RefreshPhonePresenter_Factory(mDataManagerProvider);
    }
}
