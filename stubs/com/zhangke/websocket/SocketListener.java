// Stand-in for zhangke's WebSocket helper SocketListener: connection events and messages, delivered on
// the main thread.
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

import org.java_websocket.framing.Framedata;

import java.nio.ByteBuffer;

public interface SocketListener {
    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnect();

    void onSendDataError(ErrorResponse errorResponse);

    /** data: a decoded form of the message; this stand-in decodes nothing and passes null. */
    <T> void onMessage(String message, T data);

    <T> void onMessage(ByteBuffer bytes, T data);

    void onPing(Framedata framedata);

    void onPong(Framedata framedata);
}
