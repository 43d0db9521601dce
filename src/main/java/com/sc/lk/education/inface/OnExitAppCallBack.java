/*
 * Single no-argument callback, exitAppCallBack, that returns nothing.
 */
package com.sc.lk.education.inface;

public interface OnExitAppCallBack {
    public void exitAppCallBack();
}
