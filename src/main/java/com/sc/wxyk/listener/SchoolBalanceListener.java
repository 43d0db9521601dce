/*
 * Callback with a single no-argument success notification.
 */
package com.sc.wxyk.listener;

public interface SchoolBalanceListener {
    void onSuccess();
}
