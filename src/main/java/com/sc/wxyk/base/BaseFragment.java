/*
 * Subclasses supply the layout, the view to cover with loading, empty and error states, the retry
 * action and initData, and everything else runs here around the fragment's view lifetime. What
 * onCreateView sets up, onDestroyView takes down: presenter requests are disposed, the EventBus
 * registration is dropped, unRegisterSomething runs and the ButterKnife binding is released. The
 * state shared with subclasses is the presenter they hand over and the user id read from
 * preferences, which is read again when a Message whose what is 27 arrives.
 */
package com.sc.wxyk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.nukc.stateview.StateView;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's MVP fragments, in the same order as BaseActivityAutoSize: layout, state view
 * (on the view whose id injectTarget returns; 0 for none), ButterKnife, presenter, then initView and
 * initData. showFragment runs each time the fragment becomes visible again.
 */
public abstract class BaseFragment<T extends BasePresenterI, V> extends Fragment implements BaseViewI<V> {

    /**
     * Stays null unless the subclass overrides getPresenter; onDestroyView checks for null before
     * disposing its requests.
     */
    public T mPresenter;
    /**
     * Read from preferences under Constant.USERIDKEY here and again in updateEvent, so it follows
     * changes made while the fragment is alive.
     */
    public int localUserId;
    protected Context mContext;
    protected Activity mActivity;
    protected View rootView;
    private StateView mStateView;
    private Unbinder unbinder;
    public Bundle bundleHere;//默认的请登陆的消息传递

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        mActivity = getActivity();
        rootView = inflater.inflate(getLayoutResource(), container, false);
        localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
        bundleHere = new Bundle();
        // Rebuilt on every onCreateView, so anything a subclass put into an earlier bundle is
        // gone.
        bundleHere.putInt(Constant.TO_LOGIN_TYPE, 2);
        unbinder = ButterKnife.bind(this, rootView);
        initStateLayout();
        // getPresenter is called twice here; a subclass whose override builds a new presenter on
        // each call ends up handing over the second one.
        if (getPresenter() != null) {
            mPresenter = getPresenter();
        }
        // Both run after binding and after mPresenter is set, so they can use bound views and the
        // presenter.
        initView();
        initData(savedInstanceState);
        // after initView: a fragment that registers itself there (ForgetPwdFragmentTwo) is not
        // registered twice
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    private void initStateLayout() {
        int id = injectTarget();
        // A return of 0, or an id missing from the layout, leaves mStateView null, and then every
        // show* method below does nothing.
        if (id == 0) {
            return;
        }
        View target = rootView.findViewById(id);
        if (target == null) {
            return;
        }
        // The StateView's retry button calls the subclass's doRetry.
        mStateView = StateView.inject(target);
        mStateView.setOnRetryClickListener(this::doRetry);
    }

    /**
     * Both handlers ignore every Message whose what is not 27. The sticky one also receives a
     * Message posted with postSticky before this fragment registered, so an earlier post still
     * reaches it when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(Message message) {
        if (message.what == 27) {
            updateEvent();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateUserInfoLoginAfter(Message message) {
        if (message.what == 27) {
            updateEvent();
        }
    }

    /**
     * 用于接收后的相关操作
     */
    public void updateEvent() {
        // An override that does not call super leaves localUserId at the value read in
        // onCreateView.
        localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs for show and hide transactions; showFragment runs only when the fragment becomes
        // visible.
        if (!hidden) {
            showFragment();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView; the rootView check holds showFragment back
        // until the view exists.
        if (isVisibleToUser && rootView != null) {
            showFragment();
        }
    }

    /**
     * 每次重新显示时的处理
     */
    protected void showFragment() {
    }

    protected void initView() {
    }

    public T getPresenter() {
        // The default returns the field, which is still null at the check in onCreateView, so a
        // subclass that does not override this gets no presenter.
        return mPresenter;
    }

    @Override
    public void showEmptyView(String message) {
        if (null != mStateView) {
            mStateView.showEmpty(message);
        }
    }

    @Override
    public void showDiyView(int src, String message) {
        if (null != mStateView) {
            mStateView.showDiyView(src, message);
        }
    }

    @Override
    public void showLoadingView() {
        if (null != mStateView) {
            mStateView.showLoading();
        }
    }

    @Override
    public void showContentView() {
        if (null != mStateView) {
            mStateView.showContent();
        }
    }

    @Override
    public void showNetErrorView() {
        if (null != mStateView) {
            mStateView.showNetError();
        }
    }

    @Override
    public void showRetryView() {
        if (null != mStateView) {
            mStateView.showRetry();
        }
    }

    @Override
    public void showCommentEmptyView() {
        if (null != mStateView) {
            mStateView.showCommentEmpty();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending presenter requests are disposed first, so none of them delivers a result to a
        // view that is going away.
        if (null != mPresenter) {
            mPresenter.unsubcrible();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Hook for subclasses to release their own listeners; it runs before the unbind, so bound
        // views can still be reached there.
        unRegisterSomething();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void unRegisterSomething() {
    }

    // 不带参数的跳转
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    // 带参数的跳转
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showShortToast(String str) {
        ToastUtil.showShort(str);
    }

    protected abstract int getLayoutResource();

    /**
     * Return the id of a view inside the layout, or 0 for no state view.
     */
    protected abstract int injectTarget();

    protected abstract void doRetry();

    protected abstract void initData(Bundle savedInstanceState);
}
