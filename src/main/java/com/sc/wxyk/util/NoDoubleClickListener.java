package com.sc.wxyk.util;

import android.view.View;

/**
 * A click listener that ignores a second click within a second of the last one it passed on.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Kept per listener instance, so separate listeners never block each other. It starts at 0, so
     * the first click always passes. A gap of exactly 1000 ms is dropped.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
