/*
 * Reports connectivity from ConnectivityManager's active network. It returns false when the
 * service is missing or no network is active; otherwise it returns that network's isConnected
 * state.
 */
package com.sc.wxyk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    /**
     * Whether the device has a connected network.
     */
    public static boolean isNetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // getActiveNetworkInfo requires the ACCESS_NETWORK_STATE permission.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
