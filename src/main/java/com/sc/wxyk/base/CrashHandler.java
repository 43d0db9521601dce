/*
 * Installs a process-wide handler for uncaught exceptions. register builds an instance whose
 * constructor keeps the App passed in and sets the instance as the default handler. On a crash it
 * logs the throwable under the CrashHandler tag and calls app.exitAllActivity(). It then kills its
 * own process and calls System.exit(0).
 */
package com.sc.wxyk.base;

import android.util.Log;

import com.sc.lk.education.App;

/**
 * UncaughtExceptionHandler：线程未捕获异常控制器是用来处理未捕获异常的。
 * 如果程序出现了未捕获异常默认情况下会弹出强行关闭的对话框，如果设置了线程未捕获异常控制器，
 * 我们就可以使用他来处理此异常，比如关闭一些资源文件等。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler{

    /**
     * LogCat 过滤标记
     */
    private static final String TAG = "CrashHandler";

    public App app;

    public static void register(App app) {
        new CrashHandler(app);
    }

    private CrashHandler(App app) {
        this.app = app;
        //将CrashHandler作为系统默认的全局的未捕获线程的异常捕获的类
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        //记录异常信息
        Log.e(TAG, "uncaughtException:e="+throwable.toString());
        //关闭所有的Activity页面
        app.exitAllActivity();
        //杀死进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);

    }
}
