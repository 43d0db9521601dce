/*
 * Heartbeat loop that, every 1.5 seconds, walks SocketManager's map of SocketRunnable entries and
 * probes each open connection with one byte of TCP urgent data. A probe that throws is taken as a
 * lost connection and triggers reconnect for that room. The loop runs on the calling thread until
 * stop clears the flag.
 */
package com.sc.lk.room.socket;

import android.util.Log;

import java.net.Socket;
import java.util.Map;

/**
 * 守护线程<br/>
 * <p>
 * 对应的log过滤条件为 -s SocketManager
 *
 */
public class DaemonRunnable implements Runnable {

    private static final int HEARTBEAT_INTERVAL = 1500;
    private static final String TAG = "SocketManager";

    private boolean isRun;

    @Override
    public void run() {
        isRun = true;
        while (isRun) {
            check();
            sleep();
        }
    }

    public void stop() {
        isRun = false;
    }

    private void check() {
        Map<String, SocketRunnable> map = SocketManager.getInstance().getSocketRunnableMap();
        if (map.isEmpty()) {
            return;
        }

        for (SocketRunnable socketRunnable : map.values()) {
            // Runnables that are shut down or have no socket yet are skipped, so only open
            // connections are probed.
            if (socketRunnable.isShutdown()) {
                continue;
            }
            Socket socket = socketRunnable.getSocket();
            if (socket == null) {
                continue;
            }

            try {
                Log.d(TAG, "sendUrgentData:roomId=" + socketRunnable.getRoomId());
                // Only the low eight bits are sent, and the call throws once the connection is
                // broken.
                socket.sendUrgentData(0xFF);
            } catch (Exception e) {
                Log.e(TAG, "sendUrgentData:e=" + e.toString());
                SocketManager.getInstance().reconnect(socketRunnable.getRoomId(), false);
            }
        }
    }

    private void sleep() {
        try {
            Thread.sleep(HEARTBEAT_INTERVAL);
        } catch (InterruptedException e) {
            Log.e(TAG, "sleep:e=" + e.toString());
        }
    }
}
