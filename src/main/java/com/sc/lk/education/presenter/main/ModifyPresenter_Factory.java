package com.sc.lk.education.presenter.main;

import com.sc.lk.education.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new ModifyPresenter with the DataManager the provider
 * returns at that moment.
 */
public final class ModifyPresenter_Factory implements Factory<ModifyPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public ModifyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ModifyPresenter get() {
        return new ModifyPresenter(mDataManagerProvider.get());
    }

    public static ModifyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new ModifyPresenter_Factory(mDataManagerProvider);
    }
}
