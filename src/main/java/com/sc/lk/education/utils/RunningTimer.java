/*
 * Counts down and reports each tick, and then the finish, to a Handler as messages, driving a
 * resend countdown next to a get-verification-code label.
 */
package com.sc.lk.education.utils;

import android.os.CountDownTimer;
import android.os.Handler;

public class RunningTimer extends CountDownTimer {

    public static final int IN_RUNNING = 1001;
    public static int END_RUNNING = 1002;
    public static int Time = 60;
    public static int Time10 = 10;
    public Handler mHandler;

    public RunningTimer(long millisInFuture, long countDownInterval, Handler mHandler) {
        super(millisInFuture, countDownInterval);
        this.mHandler = mHandler;
    }

    @Override
    public void onFinish() {
        if (mHandler != null)
            mHandler.obtainMessage(END_RUNNING, "获取验证码").sendToTarget();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Tick messages carry whole seconds left, truncated, so 59,500 ms arrives as 59. A null
        // handler drops the message.
        if (mHandler != null)
            mHandler.obtainMessage(IN_RUNNING, millisUntilFinished/1000).sendToTarget();
    }
}
