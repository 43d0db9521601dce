/*
 * Runs one accepting thread that starts a new thread for each connection, and the first JSON
 * object on a connection decides whether it joins a room or is forwarded and then closed. The
 * rooms map is shared by these threads and is read or changed only under its own lock. That lock
 * also covers every write to a subscriber, so room messages and central-user notices to a socket
 * are never interleaved. A subscriber stays in its room until its input ends or fails; then the
 * finally block removes it and closes its socket. stop closes the listening socket first, so
 * accept throws and the accepting loop returns.
 */
package com.sc.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the live classroom's chat server (the raw TCP socket that SocketRunnable and
 * PublishRunnable talk to), which cannot be had here. It speaks their protocol on 127.0.0.1: a
 * client opens a connection and writes one JSON object. {"type":"SUBSCRIBE","message":{roomId,
 * userId}} keeps the connection as a subscriber of the room; {"type":"COURSE_CHAT","message":{...,
 * roomId}} is sent on to every subscriber of that room as one line. After each change of a room's
 * subscribers it tells them who the central user is (the earliest subscriber still there), and a
 * second single-login subscription ("888") of a user ends the first one with LOGIN_CHANGE.
 *
 * Run: java com.sc.stubserver.ChatServer [PORT]
 */
public class ChatServer {

    private static final String SINGLE_LOGIN_ROOM_ID = "888";

    private final ServerSocket serverSocket;
    private final Map<String, List<Subscriber>> rooms = new HashMap<>();

    private static class Subscriber {
        final String userId;
        final Socket socket;
        final Writer writer;

        Subscriber(String userId, Socket socket) throws IOException {
            this.userId = userId;
            this.socket = socket;
            writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }
    }

    public ChatServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public void start() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!serverSocket.isClosed()) {
                    try {
                        final Socket socket = serverSocket.accept();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        }, "ChatServer-client").start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, "ChatServer");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() throws IOException {
        serverSocket.close();
        synchronized (rooms) {
            for (List<Subscriber> subscribers : rooms.values()) {
                for (Subscriber subscriber : subscribers) {
                    subscriber.socket.close();
                }
            }
            rooms.clear();
        }
    }

    /** "127.0.0.1:port", the form the app keeps the chat server in. */
    public String getAddress() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    private void serve(Socket socket) {
        Subscriber subscriber = null;
        String roomId = null;
        try {
            Reader reader = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8);
            String text = readObject(reader);
            if (text == null) {
                socket.close();
                return;
            }
            JSONObject json = JSONObject.parseObject(text);
            JSONObject message = json.getJSONObject("message");
            if (message == null) {
                socket.close();
                return;
            }
            roomId = message.getString("roomId");
            if ("SUBSCRIBE".equals(json.getString("type"))) {
                subscriber = new Subscriber(message.getString("userId"), socket);
                subscribe(roomId, subscriber);
                // the subscriber writes nothing more; the connection ends when it closes
                while (reader.read() != -1) {
                }
            } else {
                send(roomId, json);
                socket.close();
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("ChatServer: " + e);
        } finally {
            if (subscriber != null) {
                unsubscribe(roomId, subscriber);
            }
        }
    }

    /** Reads one JSON object, which its writer does not end with a new line. */
    private static String readObject(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        int depth = 0;
        boolean inString = false;
        boolean escaped = false;
        int c;
        while ((c = reader.read()) != -1) {
            if (depth == 0 && c != '{') {
                continue;
            }
            text.append((char) c);
            if (inString) {
                if (escaped) {
                    escaped = false;
                } else if (c == '\\') {
                    escaped = true;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                return text.toString();
            }
        }
        return null;
    }

    private void subscribe(String roomId, Subscriber subscriber) {
        synchronized (rooms) {
            List<Subscriber> subscribers = rooms.get(roomId);
            if (subscribers == null) {
                subscribers = new ArrayList<>();
                rooms.put(roomId, subscribers);
            }
            if (SINGLE_LOGIN_ROOM_ID.equals(roomId)) {
                for (Subscriber old : new ArrayList<>(subscribers)) {
                    if (old.userId != null && old.userId.equals(subscriber.userId)) {
                        write(old, line("LOGIN_CHANGE", subscriber.userId));
                        subscribers.remove(old);
                        close(old);
                    }
                }
            }
            subscribers.add(subscriber);
            tellCentralUser(roomId, subscribers);
        }
    }

    private void unsubscribe(String roomId, Subscriber subscriber) {
        synchronized (rooms) {
            List<Subscriber> subscribers = rooms.get(roomId);
            if (subscribers != null && subscribers.remove(subscriber)) {
                tellCentralUser(roomId, subscribers);
            }
        }
        close(subscriber);
    }

    private void tellCentralUser(String roomId, List<Subscriber> subscribers) {
        if (SINGLE_LOGIN_ROOM_ID.equals(roomId) || subscribers.isEmpty()) {
            return;
        }
        String central = line("CENTER_USER_CHANGE", subscribers.get(0).userId);
        for (Subscriber subscriber : subscribers) {
            write(subscriber, central);
        }
    }

    private void send(String roomId, JSONObject json) {
        String text = json.toJSONString() + "\n";
        synchronized (rooms) {
            List<Subscriber> subscribers = rooms.get(roomId);
            if (subscribers != null) {
                for (Subscriber subscriber : subscribers) {
                    write(subscriber, text);
                }
            }
        }
    }

    private static String line(String type, String message) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("message", message);
        return json.toJSONString() + "\n";
    }

    private static void write(Subscriber subscriber, String text) {
        try {
            subscriber.writer.write(text);
            subscriber.writer.flush();
        } catch (IOException e) {
            close(subscriber);
        }
    }

    private static void close(Subscriber subscriber) {
        try {
            subscriber.socket.close();
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws IOException {
        ChatServer server = new ChatServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("ChatServer on " + server.getAddress());
    }
}
