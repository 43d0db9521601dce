/*
 * Switches a presenter-backed activity among three exclusive states: the subclass's view_main
 * content, loading shown as a NetDialog overlay, and an error layout inflated lazily into
 * view_main's parent. initEventAndData must run first to find view_main and its parent. Each state
 * method then hides what the current state shows, via hideCurrentView, before showing its own. The
 * error layout is either a generic error page or a file-empty page, chosen by the page field,
 * which stateError2 switches to the file-empty variant; the error view reports refreshes to this
 * activity as its OnRefreshListener.
 */
package com.sc.lk.education.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sc.lk.education.R;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.view.RefreshLayout;
import com.sc.lk.education.widget.NetDialog;

/**
 * description: RootActivity 根Activity类，必须继承自 @link com.sc.lk.education.ui.BaseActivity
 * 具体使用场景为，当有一个界面，有Loading界面，错误界面和真正的主显示界面时使用。
 * 其中Loading界面和Error界面采用默认样式和逻辑，主显示界面需要子类自己去实现，并将其控件
 * 添加到指定容器(名字为view_main的ViewGroup)
 */

public abstract class RootActivity<T extends BasePresenter> extends BaseActivity<T> implements SwipeRefreshLayout.OnRefreshListener {

    private static final int STATE_MAIN = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_ERROR = 2;


    /**
     * Error页面的资源
     */
    private int mErrorResource = R.layout.view_error;
    /**
     * 文件为空
     */
    private int flieEmptyResource = R.layout.yun_file_empty;
    /**
     * 当前页面的状态
     */
    private int currentState = STATE_MAIN;

    /**
     * 是否已经添加了错误页面
     */
    private boolean isErrorViewAdded = false;

    protected ViewGroup viewMain;

    private ViewGroup mParent;

    private View viewLoading;

    protected RefreshLayout viewError;

    // 0使用错误页面  1使用文件为空页面
    private Integer page = 0;

    //等待进度条
    private NetDialog netDialog;


    /**
     * Checks the layout contract and caches view_main's parent as the container stateError
     * inflates into. stateLoading or stateError called before this would dereference a null
     * viewMain, since the initial state is main.
     */
    protected void initEventAndData() {
        //使用这一套框架必须要在继承类中有一个名为view_main的ViewGroup控件
        viewMain = findViewById(R.id.view_main);

        if (viewMain == null) {
            throw new IllegalStateException("The subclass of " + "RootActivity must contain a View named 'view_main'.");
        }


        // The parent becomes the container for inflated error layouts, so it must be a ViewGroup.
        if (!(viewMain.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("view_main's ParentView should be a ViewGroup.");
        }

        //获得LoadingView的容器
        mParent = (ViewGroup) viewMain.getParent();

        //显示主界面
        viewMain.setVisibility(View.VISIBLE);

    }

    @Override
    public void stateError() {
        // Repeated error calls are ignored; stateError2 resets the state before switching layouts.
        if (currentState == STATE_ERROR) {
            return;
        }

        // The layout is inflated on the first error, and again after stateError2 switches page.
        if (!isErrorViewAdded) {
            isErrorViewAdded = true;
            // page 0 inflates the generic error layout and page 1 the file-empty layout; passing
            // mParent as root attaches the new views as siblings of view_main.
            if (page == 0) {
                View.inflate(mContext, mErrorResource, mParent);
            } else if (page == 1) {
                View.inflate(mContext, flieEmptyResource, mParent);
            }
            // The layout chosen here stays until stateError2 switches to the file-empty layout.
            Log.e("page", String.valueOf(page));
            // Each page looks up its own id, so after a page switch the newly inflated layout is
            // found, while the earlier one stays in mParent, hidden.
            if (page == 0) {
                viewError = mParent.findViewById(R.id.view_error);
            } else if (page == 1) {
                viewError = mParent.findViewById(R.id.yun_file_empty);
            }

            //默认开启刷新功能
            viewError.setLoading(true);
            //默认关闭加载更多功能
            viewError.setLoad_More(false);

            viewError.setOnRefreshListener(this);
            if (viewError == null) {
                throw new IllegalStateException("A View should be named 'view_error' in ErrorLayoutResource.");
            }
        }

        // Hides the main, loading or earlier error view according to currentState, so it must run
        // before currentState is changed below.
        hideCurrentView();
        //设置状态为Error
        currentState = STATE_ERROR;
        viewError.setVisibility(View.VISIBLE);
    }


    /**
     * Example: with a generic error showing (page 0, STATE_ERROR), this hides that view, clears
     * isErrorViewAdded and resets the state to main. stateError then passes both guards, inflates
     * the file-empty layout and shows it. Once page is 1 the reset is skipped and later calls act
     * like stateError. page is private and never set back to 0, so the generic page is not
     * inflated again.
     */
    public void stateError2() {
        if (page != 1 && isErrorViewAdded) {
            viewError.setVisibility(View.GONE);
            isErrorViewAdded = false;
            if (currentState == STATE_ERROR) {
                currentState = STATE_MAIN;
            }
        }
        page = 1;
        stateError();
    }

    @Override
    public void stateLoading() {
        // Repeated calls return early and leave the current dialog alone.
        if (currentState == STATE_LOADING) {
            return;
        }
        hideCurrentView();

        currentState = STATE_LOADING;

        // Loading has no layout of its own; the dialog overlays the screen, and hideCurrentView
        // dismisses it on the next state change.
        showProgressDialog();

    }

    @Override
    public void stateMain() {
        // When the error view exists, its refresh and loading indicators are stopped on every
        // call, even when the state is already main.
        if (viewError != null) {
            viewError.setRefreshing(false);
            viewError.setLoading(false);
        }
        if (currentState == STATE_MAIN) {
            return;
        }
        hideCurrentView();
        currentState = STATE_MAIN;
        viewMain.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏当前可见的View
     */
    private void hideCurrentView() {
        // Only the view that belongs to currentState is hidden, so callers update currentState
        // after calling this, not before.
        switch (currentState) {
            case STATE_MAIN:
                viewMain.setVisibility(View.GONE);
                break;
            case STATE_LOADING:
                dissmissProgressDialog();
                break;
            case STATE_ERROR:
                if (viewError != null) {
                    viewError.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示等待进度条 带遮罩灰色
     */
    public void showProgressDialog() {
        // Created lazily on first show and reused after that.
        if (netDialog == null) {
            netDialog = new NetDialog(this);
        }
        netDialog.show();
    }

    public void dissmissProgressDialog() {
        // A dialog created here is not showing, so the dismiss branch is skipped.
        if (netDialog == null) {
            netDialog = new NetDialog(this);
        }
        if (netDialog.isShowing()) {
            netDialog.dismiss();
        }
    }
}
