/*
 * Handler that holds its owner only weakly; getTag returns null once the owner is
 * garbage-collected.
 */
package com.sc.base;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class BaseHandler<T> extends Handler {
    private final WeakReference<T> wr;

    public BaseHandler(T tag) {
        wr = new WeakReference<T>(tag);
    }

    public T getTag() {
        return wr.get();
    }
}
