/*
 * Presenter contract that binds to one view of type T through attach and detach calls.
 */
package com.sc.lk.education.presenter;

/**
 * 一个页面对应有4个状态，空状态，有数据状态，加载状态，错误状态
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
