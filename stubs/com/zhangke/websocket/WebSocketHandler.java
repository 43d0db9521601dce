// Stand-in for zhangke's WebSocket helper WebSocketHandler: makes the default WebSocketManager (init
// returns the existing one while it exists) and watches the network to reconnect it.
package com.zhangke.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WebSocketHandler {

    private static WebSocketManager defaultWebSocket;
    private static boolean receiverRegistered;

    public static synchronized WebSocketManager init(WebSocketSetting setting) {
        if (defaultWebSocket == null) {
            defaultWebSocket = new WebSocketManager(setting);
        }
        return defaultWebSocket;
    }

    @SuppressWarnings("deprecation")
    public static synchronized void registerNetworkChangedReceiver(Context context) {
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
                WebSocketManager socket = defaultWebSocket;
                if (network != null && network.isConnected() && socket != null) {
                    socket.onNetworkAvailable();
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
