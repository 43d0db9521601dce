/*
 * Reports whether the active network is connected, through the ConnectivityManager of the App
 * instance; a missing manager or no active network gives false.
 */
package com.sc.lk.education.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sc.lk.education.App;

/**
 * Device state checks.
 */
public class SystemUtil {

    /** Whether the device has a connected network. */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
