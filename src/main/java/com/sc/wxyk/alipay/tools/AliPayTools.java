package com.sc.wxyk.alipay.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Alipay payment SDK, which cannot be had here: no payment is ever made, so every
 * payment answers failed ("6001", cancelled by the user) on the main thread. Only a test's own call
 * to setPaidForTest may make the next payment answer paid ("9000").
 */
public class AliPayTools {

    private static boolean paidForTest;

    public static void aliPay(Activity activity, String orderInfo, OnRequestListener listener) {
        // The flag is read and reset together, so one setPaidForTest call affects only the next
        // payment, even when more follow.
        final boolean paid = paidForTest;
        paidForTest = false;
        // The answer is always posted and never given inside aliPay, so the listener runs on the
        // main thread only after aliPay has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                listener.onAlipaySuccess("9000");
            } else {
                listener.onAlipayError("6001");
            }
        });
    }

    /** For tests only: the next payment answers paid. */
    public static void setPaidForTest() {
        paidForTest = true;
    }

    public interface OnRequestListener {
        void onAlipaySuccess(String resultInfo);

        void onAlipayError(String resultInfo);
    }
}
