/*
 * Installs a process-wide default handler for uncaught exceptions that logs the error, asks the
 * app to close its activities, then kills the process.
 */
package com.sc.base;

import android.os.Process;
import android.util.Log;

import com.sc.lk.education.App;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";

    public App app;

    public static void register(App app) {
        // The constructor installs the handler, so the only reference to the new instance is the
        // one Thread keeps.
        new CrashHandler(app);
    }

    private CrashHandler(App app) {
        this.app = app;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e(TAG, "uncaughtException:e=" + e.toString());
        app.exitAllActivity();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
