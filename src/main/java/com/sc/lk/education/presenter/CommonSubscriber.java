package com.sc.lk.education.presenter;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber of the presenters' requests: a failure shows its message on the view (if one was
 * given) and, when isShowErrorState is set, the view's error state.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private BaseView mView;
    private boolean isShowErrorState;

    /**
     * With no view, failures are swallowed without any message.
     */
    protected CommonSubscriber() {
    }

    protected CommonSubscriber(BaseView view, boolean isShowErrorState) {
        this.mView = view;
        this.isShowErrorState = isShowErrorState;
    }

    /**
     * Does nothing on completion. Subclasses override it if they need to.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (mView == null) {
            return;
        }
        // Falls back to a fixed prompt when the exception carries no message.
        mView.showErrorMsg(e.getMessage() == null ? "请求错误，请重试。" : e.getMessage());
        // The error state is shown only when it was asked for at construction.
        if (isShowErrorState) {
            mView.stateError();
        }
    }
}
