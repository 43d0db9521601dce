/*
 * Keeps one lazily created, process-wide instance that pools LinearLayouts. getLinearLayout hands
 * back the most recently cached layout, last in first out, or builds a new horizontal one when the
 * pool is empty.
 */
package com.sc.lk.room.utils;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewHolder {
    private static ViewHolder instance = null;
    private List<LinearLayout> cacheLinearLayoutList = new ArrayList<>(4);

    private ViewHolder() {
    }

    public static ViewHolder getInstance() {
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check stops two threads that both saw null from creating two instances.
        if (null == instance) {
            synchronized (ViewHolder.class) {
                if (null == instance) {
                    instance = new ViewHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that concurrent callers never take the same cached layout.
     */
    public synchronized LinearLayout getLinearLayout(Context context) {
        if (cacheLinearLayoutList.isEmpty()) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            return linearLayout;
        } else {
            int size = cacheLinearLayoutList.size();
            // A cached layout is returned as it is, without resetting its orientation.
            return cacheLinearLayoutList.remove(size - 1);
        }
    }
}
