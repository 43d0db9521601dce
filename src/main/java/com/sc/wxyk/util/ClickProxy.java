/*
 * A click listener that drops rapid repeats. A click reaches onIClick only if at least
 * TIME_INTERVAL ms (3 s) have passed since the last accepted click. Otherwise it goes to onAgain.
 */
package com.sc.wxyk.util;

import android.view.View;

public abstract class ClickProxy implements View.OnClickListener {
    /**
     * 点击间隔
     */
    public static final int TIME_INTERVAL = 3000;
    /**
     * 上次点击时间
     */
    private long mLastClickTime = 0;

    @Override
    public final void onClick(View view) {
        // 判断是否过快点击
        if (System.currentTimeMillis() - mLastClickTime >= TIME_INTERVAL) {
            // 处理OnClick事件
            onIClick(view);
            // The time is taken after onIClick returns, so the 3 s window starts when handling
            // ends.
            mLastClickTime = System.currentTimeMillis();
        } else {
            onAgain(view);
        }
    }

    /**
     * 处理OnClick事件
     */
    protected abstract void onIClick(View view);

    /**
     * 处理重复点击事件
     */
    protected void onAgain(View view) {
    }
}
