/*
 * Sets up the live-classroom module once in onCreate: it publishes itself as a static instance,
 * records the screen width, starts tracking activities, routes connectivity broadcasts to
 * NetworkManager and, on Android O and later, creates the notification channel. ActivityList fills
 * and empties the activity list, and exitAllActivity and the forced-logout path use it to close
 * every screen. The Dagger component is built lazily on first request, from the static instance.
 */
package com.sc.lk.education;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import com.sc.base.net.NetworkManager;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.di.component.AppComponent;
import com.sc.lk.education.di.component.DaggerAppComponent;
import com.sc.lk.education.di.module.AppModule;
import com.sc.lk.education.di.module.HttpModule;
import com.sc.lk.education.ui.activity.LoginActivity;

import java.util.LinkedList;
import java.util.List;

/**
 * The live-classroom module's Application: the module's Dagger graph, the list of open screens
 * (kept by activity-lifecycle callbacks), the screen width and the notification channel "1" that
 * MyNotification posts to.
 */
public class App extends Application {

    /**
     * Set in onCreate; getInstance returns null before that runs.
     */
    private static App instance;

    /** The open screens, oldest first. */
    public static List<Activity> activityLinkedList = new LinkedList<>();

    /**
     * Width in pixels, read once in onCreate and never updated by this class.
     */
    public int ScreenWidth;

    private AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ScreenWidth = getResources().getDisplayMetrics().widthPixels;
        registerActivityLifecycleCallbacks(new ActivityList());
        // Connectivity changes reach the screens listening on NetworkManager (the live room).
        registerReceiver(NetworkManager.getInstance(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("1", getAppName(this), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public AppComponent getAppComponent() {
        // Built from the static instance, so it must not be requested before onCreate has run.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .httpModule(new HttpModule())
                    .build();
        }
        return appComponent;
    }

    /** Finishes every open screen. */
    public void exitAllActivity() {
        // Iterates over a copy, since finishing can lead to onActivityDestroyed removing entries
        // from the same list.
        for (Activity activity : new LinkedList<>(activityLinkedList)) {
            activity.finish();
        }
        // Cleared at once, so the list is empty even before the finished activities are destroyed.
        activityLinkedList.clear();
    }

    /**
     * Ends the session when the server says so and shows the module's login screen, which tells why
     * by the type: 1 the environment was switched, 2 the account logged in elsewhere, 3 the account
     * is frozen. With exitLogin the stored login is cleared first.
     */
    public void sendSingleLoginAndAccountFrozen(boolean exitLogin, int type) {
        if (exitLogin) {
            UserInfoManager.getInstance().exitLoginWork();
        }
        exitAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("type", type);
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes whatever is left of the old task below the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public int getVersion() {
        PackageInfo info = packageInfo();
        // Falls back to 1 when the package info cannot be read.
        return info == null ? 1 : info.versionCode;
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        // An empty string stands in when the info or its versionName is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether the device is a tablet (large screen). */
    public static boolean isPad(Context context) {
        // The size bits of screenLayout order small, normal, large, xlarge, so large or xlarge
        // counts as a tablet.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    /**
     * Only creation and destruction matter for the list; the other callbacks are left empty.
     */
    private static class ActivityList implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityLinkedList.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityLinkedList.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
