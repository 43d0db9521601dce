/*
 * Keeps the app's open screens on one static stack. Screens add themselves when they open and are
 * removed when finished through this class. The methods find the newest screen, finish one screen,
 * finish every screen of a class or finish them all. AppExit also asks the system to kill the
 * package's background processes and can end the process itself.
 */
package com.sc.wxyk.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Stack;

/**
 * The stack of the app's open screens (BaseActivityAutoSize adds and removes itself).
 */
public class AppManager {

    /**
     * Static, so every caller shares one stack whatever instance it got.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public Activity currentActivity() {
        // Null on an empty stack; finishActivity() then does nothing.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishActivity() {
        finishActivity(currentActivity());
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // The screen leaves the stack even if it is already finishing.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        // A copy is walked because finishActivity removes from the stack, which would otherwise
        // throw ConcurrentModificationException.
        for (Activity activity : new java.util.ArrayList<>(activityStack)) {
            // Exact class match: subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after finishing so no finished screen stays on the stack.
        activityStack.clear();
    }

    /**
     * Closes every screen; with isBackground false the process is ended as well.
     */
    public void AppExit(Context context, Boolean isBackground) {
        finishAllActivity();
        ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityMgr != null) {
            activityMgr.killBackgroundProcesses(context.getPackageName());
        }
        // isBackground is unboxed here, so null throws; with false, killProcess ends the process
        // at once.
        if (!isBackground) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
