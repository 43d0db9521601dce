package com.sc.wxyk.app;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.sc.lk.download.DownloadCatalogHelper;
import com.sc.lk.education.App;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.base.CrashHandler;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.LoginHeartHelper;
import com.sc.wxyk.util.PreferencesUtils;
import com.zaltavex.easyconvey.MyEventBusIndex;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.LinkedList;

/**
 * The app's Application (it is also the live-classroom module's App). At start it installs the
 * EventBus index, Fresco and the crash handler, and restores the stored login token.
 */
public class DemoApplication extends App {

    private static final String TAG = "DemoApplication";
    private static DemoApplication demoApplication;

    /** The logged-in user's token (sessionId), sent with the requests; empty when logged out. */
    public static String userLoginToken = "";

    /** The school's membership switch from the server ("1" or "2"). */
    public static String sealSwitch = "";

    /** Sends the login heartbeat while a user is logged in. */
    public LoginHeartHelper loginHeartHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getAppContext and getInstance already return this instance during the
        // later steps. Before onCreate they return null.
        demoApplication = this;
        try {
            EventBus.builder().addIndex(new MyEventBusIndex()).installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            // one default bus a process: an Application made again in the same process keeps it
        }
        initFresco();
        CrashHandler.register(this);
        loginHeartHelper = new LoginHeartHelper();
        // the course downloads' catalogue cache (DownloadCatalogHelper) is read by the downloads screen
        DownloadCatalogHelper.INSTANCE.init(this);
        String token = PreferencesUtils.getString(this, Constant.USER_LOGIN_TOKEN);
        // A stored null becomes empty, so userLoginToken is not null after start. OkHttp's
        // FormBody.add, which puts it into requests, rejects null.
        userLoginToken = token == null ? "" : token;
    }

    /**
     * Fresco first sets up SoLoader for its native libraries. Where the app has no native library
     * folder (a plain JVM) that step fails; Fresco is then set up again with SoLoader handing its
     * loads to System.loadLibrary, so that SimpleDraweeView inflates and shows its placeholders and
     * the banner's image loader (Fresco.newDraweeControllerBuilder) works.
     */
    private void initFresco() {
        try {
            Fresco.initialize(this);
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            Log.w(TAG, "Fresco without its native libraries: " + e);
            SoLoader.setInTestMode();
            Fresco.initialize(this);
        }
    }

    /**
     * The three getters return the same instance.
     */
    public static Context getAppContext() {
        return demoApplication;
    }

    public static DemoApplication getInstance() {
        return demoApplication;
    }

    public static DemoApplication getDemoApplication() {
        return demoApplication;
    }

    /** Closes every open screen. */
    public static void exitApp() {
        // Loops over a copy, so the list may change while screens close without disturbing the
        // loop.
        for (Activity activity : new LinkedList<>(activityLinkedList)) {
            activity.finish();
        }
    }

    /** Closes every open screen but the login screen and the newest one (the screen that asked). */
    public static void exitAppExceptLogin() {
        // Needs at least one open screen, since subList(0, -1) throws on an empty list. The
        // sublist leaves out the newest screen whatever its type.
        for (Activity activity : new LinkedList<>(activityLinkedList.subList(0, activityLinkedList.size() - 1))) {
            if (!(activity instanceof LoginActivity)) {
                activity.finish();
            }
        }
    }
}
