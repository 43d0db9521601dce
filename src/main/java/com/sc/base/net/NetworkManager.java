/*
 * Singleton broadcast receiver that reduces the system's connected networks to one type,
 * preferring Wi-Fi over mobile. It tells registered listeners only when that type differs from the
 * one found on the previous broadcast. Listeners sit in an ordered list without duplicates and
 * receive one of the NETWORK_TYPE constants.
 */
package com.sc.base.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络管理.
 */
public class NetworkManager extends BroadcastReceiver {
    private static final String TAG = "NetworkManager";
    public static final int NETWORK_TYPE_NONE = -1;
    public static final int NETWORK_TYPE_MOBILE = 0;
    public static final int NETWORK_TYPE_WIFI = 1;
    private static NetworkManager instance;
    /**
     * Starts as NONE, so a first broadcast that finds no connection notifies no one, while one
     * that finds Wi-Fi or mobile does.
     */
    private int oldType = NETWORK_TYPE_NONE;
    private List<NetworkListener> listeners = new ArrayList<>();

    private NetworkManager() {
    }

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加监听
     */
    public void addNetworkListener(NetworkListener listener) {
        // Membership uses equals, so a listener added twice is still notified once.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * 移除监听
     */
    public void removeNetworkListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    private void changeNetwork(int nowType) {
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (NetworkListener listener : new ArrayList<>(listeners)) {
            listener.onNetworkChange(nowType);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        Network[] networks = manager.getAllNetworks();
        List<String> nets = new ArrayList<>();
        for (Network network : networks) {
            NetworkInfo networkInfo = manager.getNetworkInfo(network);
            // Only connected networks count; other transport types such as Ethernet are ignored,
            // so with nothing else up the result is NONE.
            if (networkInfo != null && networkInfo.isConnected()) {
                int netType = networkInfo.getType();
                if (netType == ConnectivityManager.TYPE_WIFI) {
                    nets.add("WIFI");
                } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                    nets.add("MOBILE");
                }
            }
        }
        int nowType;
        // When both are up, Wi-Fi wins: Wi-Fi plus mobile yields NETWORK_TYPE_WIFI.
        if (nets.contains("WIFI")) {
            nowType = NETWORK_TYPE_WIFI;
        } else if (nets.contains("MOBILE")) {
            nowType = NETWORK_TYPE_MOBILE;
        } else {
            nowType = NETWORK_TYPE_NONE;
        }
        if (oldType != nowType) {
            if (!listeners.isEmpty()) {
                changeNetwork(nowType);
            }
        }
        // Updated even when no listener is registered, so a listener added later hears only of
        // changes after that point.
        oldType = nowType;
    }

    /**
     * 监听接口
     */
    public interface NetworkListener {
        /**
         * 监听接口.
         */
        void onNetworkChange(int nowType);
    }
}
