/*
 * Sends one message per run: it opens a new connection to the given ip and port, writes the text
 * from getPublishMessage, closes the connection and then calls onSuccess, or calls onError if any
 * step throws. The tag given to the constructor is passed back unchanged to whichever callback
 * runs.
 */
package com.sc.lk.room.socket;

import android.util.Log;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * 抽象类，负责发布socket信息，所有需要对socket发布消息的对象都要实现本类<br/>
 * <p>
 * 对应的log过滤条件为 -s BasePublishRunnable
 *
 */
public abstract class BasePublishRunnable implements Runnable {

    private static final String TAG = "BasePublishRunnable";

    private String ip;
    private int port;
    /**
     * Opaque value passed back to onSuccess or onError so a subclass can tell which send finished.
     */
    private Object tag;

    public BasePublishRunnable(String ip, int port, Object tag) {
        this.ip = ip;
        this.port = port;
        this.tag = tag;
    }

    /**
     * 获取要在socket中发布的消息内容
     *
     * @return 发布消息体
     */
    public abstract String getPublishMessage();

    public abstract void onSuccess(Object tag);

    public abstract void onError(Object tag, String errorMsg);

    @Override
    public void run() {
        try {
            final Socket sendSocket = new Socket(ip, port);
            final OutputStream os = sendSocket.getOutputStream();
            final PrintWriter pw = new PrintWriter(os);

            final String msg = getPublishMessage();
            pw.write(new String(msg.getBytes(), StandardCharsets.UTF_8));
            pw.flush();
            // Half-closes the output so the server sees end of stream before the socket is closed.
            sendSocket.shutdownOutput();

            pw.close();
            os.close();
            sendSocket.close();
            Log.e(TAG, "run:msg=" + msg);
            onSuccess(tag);
        } catch (Exception e) {
            Log.e(TAG, "run:e" + e.toString());
            onError(tag, e.toString());
        }
    }
}
