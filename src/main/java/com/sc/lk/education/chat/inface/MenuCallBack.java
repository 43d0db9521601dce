/*
 * Single-method callback that reports an int type result.
 */
package com.sc.lk.education.chat.inface;

public interface MenuCallBack {
    public void menuCallbackResult(int type);
}
