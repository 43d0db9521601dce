package com.sc.stubserver;

import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the live websocket server (ws://LIVE_SOCKET_SERVER/websocket/{cpiId}/{userId}),
 * which cannot be had here; a WebSocket server on 127.0.0.1 over Java-WebSocket. Each time a
 * viewer comes into or leaves a live (cpiId) it tells every viewer of that live how many are
 * online ("onlineUserNum") and whether the school is within its limit of viewers over all lives
 * ("liveRoomLimit").
 *
 * Run: java com.sc.stubserver.LiveSocketServer [PORT [SCHOOL_LIMIT]]
 */
public class LiveSocketServer extends WebSocketServer {

    private final int schoolLimit;
    private final Map<WebSocket, String> lives = new HashMap<>();

    public LiveSocketServer(int port, int schoolLimit) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.schoolLimit = schoolLimit;
    }

    /** "127.0.0.1:port", the form the app keeps the server in (Address.LIVE_SOCKET_SERVER). */
    public String getHostAddress() {
        return "127.0.0.1:" + getPort();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        // /websocket/{cpiId}/{userId}
        String[] parts = handshake.getResourceDescriptor().split("/");
        if (parts.length != 4 || !"websocket".equals(parts[1])) {
            conn.close();
            return;
        }
        synchronized (lives) {
            lives.put(conn, parts[2]);
        }
        tell(parts[2]);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String cpiId;
        synchronized (lives) {
            cpiId = lives.remove(conn);
        }
        if (cpiId != null) {
            tell(cpiId);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("LiveSocketServer: " + ex);
    }

    @Override
    public void onStart() {
    }

    private void tell(String cpiId) {
        synchronized (lives) {
            int online = 0;
            for (String live : lives.values()) {
                if (live.equals(cpiId)) {
                    online++;
                }
            }
            JSONObject json = new JSONObject();
            json.put("onlineUserNum", online);
            json.put("liveRoomLimit", lives.size() <= schoolLimit);
            for (Map.Entry<WebSocket, String> entry : lives.entrySet()) {
                if (entry.getValue().equals(cpiId) && entry.getKey().isOpen()) {
                    entry.getKey().send(json.toJSONString());
                }
            }
        }
    }

    public static void main(String[] args) {
        LiveSocketServer server = new LiveSocketServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Integer.parseInt(args[1]) : Integer.MAX_VALUE);
        server.start();
        System.out.println("LiveSocketServer on 127.0.0.1:" + server.getPort());
    }
}
