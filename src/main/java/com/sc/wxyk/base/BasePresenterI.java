/*
 * Presenter contract; BaseActivityAutoSize calls unsubcrible from onDestroy, and checkNetWork
 * takes a Context.
 */
package com.sc.wxyk.base;

import android.content.Context;

public interface BasePresenterI {

    /**
     * 业务逻辑结束
     */
    void unsubcrible();

    boolean checkNetWork(Context context);
}
