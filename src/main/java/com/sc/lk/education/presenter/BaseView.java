/*
 * View-side callbacks a presenter drives: showing an error message and switching among loading,
 * empty, error and main states.
 */
package com.sc.lk.education.presenter;

public interface BaseView {
    void showErrorMsg(String msg);
    void stateLoading(); // 隐藏错误信息，列表，显示加载状态
    void stateEmpty(); // 隐藏错误信息，加载状态，列表，显示空状态
    void stateError(); // 隐藏加载状态
    void stateMain(); // 隐藏空状态，加载状态
}
