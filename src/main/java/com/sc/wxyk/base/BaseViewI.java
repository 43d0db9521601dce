/*
 * View callbacks a presenter drives: results typed V, applyResult and setAdapter hooks, and state
 * screens that BaseActivityAutoSize forwards to its StateView.
 */
package com.sc.wxyk.base;

public interface BaseViewI<V> {

    void showDataError(String errorMessage);

    void showDataSuccess(V data);

    void applyResult();

    void setAdapter();

    void showEmptyView(String message);

    //对于特殊需求，需要改用新的View内容，也可以类似的进行重新定义
    void showDiyView(int src,String message);

    void showLoadingView();

    void showContentView();

    void showNetErrorView();

    void showRetryView();

    void showCommentEmptyView();
}
