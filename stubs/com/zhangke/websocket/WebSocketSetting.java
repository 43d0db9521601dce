// Stand-in for zhangke's WebSocket helper WebSocketSetting: where and how to connect.
package com.zhangke.websocket;

public class WebSocketSetting {

    private String connectUrl;
    private int connectTimeout;
    private int connectionLostTimeout = 60;
    private int reconnectFrequency;
    private boolean processDataOnBackground;
    private boolean reconnectWithNetworkChanged;

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    /** Milliseconds allowed to connect (0: the socket's default); also the wait before a retry. */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /** Seconds between heartbeats; a connection silent for longer counts as lost. */
    public int getConnectionLostTimeout() {
        return connectionLostTimeout;
    }

    public void setConnectionLostTimeout(int connectionLostTimeout) {
        this.connectionLostTimeout = connectionLostTimeout;
    }

    /** How many times a failed or lost connection is retried. */
    public int getReconnectFrequency() {
        return reconnectFrequency;
    }

    public void setReconnectFrequency(int reconnectFrequency) {
        this.reconnectFrequency = reconnectFrequency;
    }

    /** Messages are read on the socket's own thread either way; listeners are called on the main thread. */
    public boolean isProcessDataOnBackground() {
        return processDataOnBackground;
    }

    public void setProcessDataOnBackground(boolean processDataOnBackground) {
        this.processDataOnBackground = processDataOnBackground;
    }

    /** Reconnect when the network comes back (needs WebSocketHandler.registerNetworkChangedReceiver). */
    public boolean isReconnectWithNetworkChanged() {
        return reconnectWithNetworkChanged;
    }

    public void setReconnectWithNetworkChanged(boolean reconnectWithNetworkChanged) {
        this.reconnectWithNetworkChanged = reconnectWithNetworkChanged;
    }
}
