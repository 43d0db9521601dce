package com.sc.lk.education.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the module's presenters: holds the view between attachView and detachView and drops
 * every request added through addSubscribe when the view goes.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    /**
     * The container is created on the first subscription, so a presenter that never subscribes
     * allocates none.
     */
    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeDisposable != null) {
            // clear() disposes the current requests but keeps the container usable. A later
            // attachView can add new requests to it.
            mCompositeDisposable.clear();
        }
    }
}
