// Stand-in for zhangke's WebSocket helper WebSocketManager: one WebSocket connection (Java-WebSocket
// client) that reports to its listeners on the main thread and retries a failed or lost connection as
// often as the setting allows.
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This stub has no way to send a message, so its listeners never get onSendDataError; the
 * library's WebSocketManager has send methods that report a failed send through that callback.
 */
public class WebSocketManager {

    private final WebSocketSetting setting;
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Client client;
    private volatile boolean stopped = true;
    private int retries;

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            if (!stopped) {
                connect();
            }
        }
    };

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
    }

    public void addListener(SocketListener listener) {
        listeners.add(listener);
    }

    public void start() {
        stopped = false;
        retries = 0;
        connect();
    }

    public void disConnect() {
        stopped = true;
        main.removeCallbacks(reconnect);
        if (client != null) {
            client.close();
        }
    }

    public void destroy() {
        disConnect();
        listeners.clear();
        client = null;
    }

    void onNetworkAvailable() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!stopped && setting.isReconnectWithNetworkChanged() && (client == null || !client.isOpen())) {
                    main.removeCallbacks(reconnect);
                    connect();
                }
            }
        });
    }

    private void connect() {
        client = new Client(URI.create(setting.getConnectUrl()));
        client.setConnectionLostTimeout(setting.getConnectionLostTimeout());
        client.connect();
    }

    private void retry(Client closed) {
        if (!stopped && closed == client && retries < setting.getReconnectFrequency()) {
            retries++;
            main.postDelayed(reconnect, Math.max(setting.getConnectTimeout(), 1000));
        }
    }

    private interface Event {
        void send(SocketListener listener);
    }

    private void dispatch(final Event event) {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (SocketListener listener : listeners) {
                    event.send(listener);
                }
            }
        });
    }

    private class Client extends WebSocketClient {
        private boolean opened;

        Client(URI uri) {
            super(uri, new Draft_6455(), null, setting.getConnectTimeout());
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            opened = true;
            retries = 0;
            dispatch(new Event() {
                @Override
                public void send(SocketListener listener) {
                    listener.onConnected();
                }
            });
        }

        @Override
        public void onMessage(final String message) {
            dispatch(new Event() {
                @Override
                public void send(SocketListener listener) {
                    listener.onMessage(message, null);
                }
            });
        }

        @Override
        public void onMessage(final ByteBuffer bytes) {
            dispatch(new Event() {
                @Override
                public void send(SocketListener listener) {
                    listener.onMessage(bytes, null);
                }
            });
        }

        @Override
        public void onClose(int code, final String reason, boolean remote) {
            final boolean wasOpen = opened;
            opened = false;
            dispatch(new Event() {
                @Override
                public void send(SocketListener listener) {
                    if (wasOpen) {
                        listener.onDisconnect();
                    } else {
                        listener.onConnectFailed(new Exception("connection closed: " + reason));
                    }
                }
            });
            main.post(new Runnable() {
                @Override
                public void run() {
                    retry(Client.this);
                }
            });
        }

        @Override
        public void onError(Exception e) {
            // the connection is closed after an error, and onClose reports it
        }

        @Override
        public void onWebsocketPing(WebSocket conn, final Framedata f) {
            super.onWebsocketPing(conn, f);
            dispatch(new Event() {
                @Override
                public void send(SocketListener listener) {
                    listener.onPing(f);
                }
            });
        }

        @Override
        public void onWebsocketPong(WebSocket conn, final Framedata f) {
            super.onWebsocketPong(conn, f);
            dispatch(new Event() {
                @Override
                public void send(SocketListener listener) {
                    listener.onPong(f);
                }
            });
        }
    }
}
