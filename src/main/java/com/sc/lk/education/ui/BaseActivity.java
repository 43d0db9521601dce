/*
 * Base activity for MVP screens. The subclass fills mPresenter in initInject, usually through the
 * component from getActivityComponent; onViewCreated then attaches the presenter to this activity,
 * and onDestroy detaches it. Errors are shown as a toast, and the four state hooks do nothing
 * here, so subclasses override only the ones they need.
 */
package com.sc.lk.education.ui;

import com.sc.lk.education.App;
import com.sc.lk.education.di.component.ActivityComponent;
import com.sc.lk.education.di.component.DaggerActivityComponent;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;
import com.sc.lk.education.utils.ToastUtils;

import javax.inject.Inject;

/**
 * MVP base activity of the module: the subclass injects its presenter in initInject, and the
 * presenter is attached to this view before initEventAndData runs and detached on destroy.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on each call, wired to the app-wide component.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        // super runs first, then injection, so the presenter exists before it is attached; if
        // initInject leaves it null, attaching is skipped.
        super.onViewCreated();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching comes before super.onDestroy so the presenter lets go of this view first; with
        // RxPresenter that also clears its added subscriptions.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        // mContext comes from the superclass.
        ToastUtils.getToastUtils().makeText(mContext, msg);
    }

    /**
     * Left empty on purpose; subclasses that show loading, empty, error or content views override
     * these.
     */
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
     * Must fill mPresenter, usually by calling getActivityComponent().inject(this).
     */
    protected abstract void initInject();
}
