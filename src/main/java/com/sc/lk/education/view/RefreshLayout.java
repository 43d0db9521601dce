/*
 * SwipeRefreshLayout in which setLoading turns the pull-to-refresh gesture on or off and
 * setLoad_More stores a load-more flag.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * 下拉刷新布局：setLoading开关下拉刷新，setLoad_More开关上拉加载。
 */
public class RefreshLayout extends SwipeRefreshLayout {
    private boolean loadMore;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(boolean enabled) {
        // setEnabled(false) stops the swipe gesture from starting a refresh.
        setEnabled(enabled);
    }

    public void setLoad_More(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
