/*
 * Extends RecyclerView with pull-to-refresh and load-more switches, both on by default and changed
 * only through their setters.
 */
package com.sc.lk.education.view.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 带下拉刷新、上拉加载开关的RecyclerView。
 */
public class XRecyclerView extends RecyclerView {
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }
}
