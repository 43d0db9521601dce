/*
 * Dagger factory that builds a new FriendDetailPresenter on every get() call, taking the
 * DataManager from the injected provider at that moment rather than at construction.
 */
package com.sc.lk.education.presenter.main;

import com.sc.lk.education.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendDetailPresenter_Factory implements Factory<FriendDetailPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public FriendDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public FriendDetailPresenter get() {
        return new FriendDetailPresenter(mDataManagerProvider.get());
    }

    /**
     * Static shortcut with the same effect as the constructor.
     */
    public static FriendDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new FriendDetailPresenter_Factory(mDataManagerProvider);
    }
}
