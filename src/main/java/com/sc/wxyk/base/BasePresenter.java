package com.sc.wxyk.base;

import android.content.Context;

import com.sc.wxyk.util.NetWorkUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's presenters: holds the view and context given by attachView and the requests
 * started through addSubscription, which unsubcrible disposes when the screen goes away.
 */
public class BasePresenter<V> implements BasePresenterI {

    public V mView;
    public Context mContext;
    /**
     * mContext and context always hold the same value.
     */
    public Context context;
    private CompositeDisposable mCompositeDisposable;

    public void attachView(V view, Context context) {
        this.mView = view;
        this.mContext = context;
        this.context = context;
    }

    public void addSubscription(Disposable disposable) {
        // The composite is made on the first request, so unsubcrible before any request does
        // nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void unsubcrible() {
        if (mCompositeDisposable != null) {
            // clear leaves the composite usable, so requests added later stay live until the next
            // unsubcrible.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public boolean checkNetWork(Context context) {
        return NetWorkUtils.isNetConnected(context);
    }
}
