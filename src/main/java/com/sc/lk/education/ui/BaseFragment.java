/*
 * Base fragment for MVP screens. onCreateView inflates getLayoutId; onViewCreated binds views with
 * ButterKnife, lets the subclass inject its presenter, attaches it and then calls
 * initEventAndData, so that method can use both views and presenter. onDestroyView detaches the
 * presenter and unbinds the views. Errors show as a toast, and the state hooks are empty for
 * subclasses to override.
 */
package com.sc.lk.education.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sc.lk.education.App;
import com.sc.lk.education.di.component.DaggerFragmentComponent;
import com.sc.lk.education.di.component.FragmentComponent;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;
import com.sc.lk.education.utils.ToastUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP base fragment of the module: inflates getLayoutId, binds its views, injects and attaches the
 * presenter, then calls initEventAndData; the presenter is detached with the view.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;

    private Unbinder mUnBinder;

    /**
     * Creates a fresh component on each call, built on the app-wide component.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so that fields bound by ButterKnife are set before the presenter or
        // initEventAndData can touch them.
        mUnBinder = ButterKnife.bind(this, view);
        initInject();
        // A presenter left null by initInject is simply not attached.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Runs last, after views are bound and the presenter is attached.
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached with the view, not with the fragment, so a fragment whose view
        // is rebuilt attaches again on the next onViewCreated.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // mUnBinder is set in onViewCreated, which runs before this method for any view that was
        // created.
        mUnBinder.unbind();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Uses getContext() because a fragment is not itself a Context.
        ToastUtils.getToastUtils().makeText(getContext(), msg);
    }

    @Override
    public void stateLoading() {
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateError() {
    }

    @Override
    public void stateMain() {
    }

    /**
     * Layout resource inflated as the fragment's view.
     */
    protected abstract int getLayoutId();

    /**
     * Must fill mPresenter, usually by calling getFragmentComponent().inject(this).
     */
    protected abstract void initInject();

    /**
     * Called once per created view, after binding and attach.
     */
    protected abstract void initEventAndData();
}
