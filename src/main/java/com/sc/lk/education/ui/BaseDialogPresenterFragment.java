package com.sc.lk.education.ui;

import android.support.v4.app.DialogFragment;

import com.sc.lk.education.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Dialog fragment holding a presenter that its MembersInjector writes.
 */
public abstract class BaseDialogPresenterFragment<T extends BasePresenter> extends DialogFragment {

    /**
     * Nothing in this class attaches or detaches the presenter.
     */
    @Inject
    protected T mPresenter;
}
