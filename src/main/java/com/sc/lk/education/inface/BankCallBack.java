/*
 * Callback that receives one amount, as a double, as its result.
 */
package com.sc.lk.education.inface;

public interface BankCallBack {
    void bankCallBackResult(double money);
}
