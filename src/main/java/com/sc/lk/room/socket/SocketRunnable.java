/*
 * Connects one room's TCP socket, subscribes with a JSON SUBSCRIBE message, then reads
 * newline-delimited JSON objects and dispatches each by its "type" field to app-wide events. run
 * registers the task in SocketManager's map once connected. Any exception, unless shutdown was
 * requested, leads to a delayed reconnect through the manager. shutdown, called from another
 * thread, sets the flag and closes the socket; this ends a blocked read in run.
 */
package com.sc.lk.room.socket;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.App;
import com.sc.lk.room.entity.ChatSocketMessage;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * 实例socket并保存、接收对应教室的消息<br/>
 * <p>
 * 对应的log过滤条件为 -s SocketRunnable SocketManager
 *
 */
public class SocketRunnable implements Runnable {

    private static final String TAG = "SocketRunnable";

    /**
     * The only public type name; the other types are used only in this class's dispatch.
     */
    public static final String MESSAGE_TYPE_COURSE_CHAT = "COURSE_CHAT";
    private static final String MESSAGE_TYPE_CENTER_USER_CHANGE = "CENTER_USER_CHANGE";
    private static final String MESSAGE_TYPE_LOGIN_CHANGE = "LOGIN_CHANGE";
    private static final String MESSAGE_TYPE_ACCOUNT_FREEZE = "ACCOUNT_FREEZE";
    private static final String MESSAGE_TYPE_QUIT_CLASS = "QUIT_CLASS";
    private static final String MESSAGE_TYPE_NOTICE_DELETED = "NOTICE_DELETED";
    private static final String MESSAGE_TYPE_MEDIA_CONVERT_SUCCESS = "MEDIA_CONVERT_SUCCESS";

    private final String ip;
    private final int port;
    private final String userId;
    private final String roomId;

    /**
     * Set in run on the pool thread and cleared by shutdown from the manager's side.
     */
    private Socket socket;

    /**
     * Set by shutdown and read in run's catch block to tell a requested close from a failure.
     */
    private boolean isShutdown;

    public SocketRunnable(String ip, int port, String userId, String roomId) {
        this.ip = ip;
        this.port = port;
        this.userId = userId;
        // String.valueOf turns a null room id into the text "null", so the map key and the
        // subscription never hold null.
        this.roomId = String.valueOf(roomId);
        Log.e(TAG, "SocketRunnable:ip=" + ip + "-port=" + port + "-userId=" + userId + "-roomId=" + roomId);
    }

    public boolean isShutdown() {
        return isShutdown;
    }

    @Override
    public void run() {
        try {
            // Blocks until connected; a refused or unreachable host throws into the catch and
            // leads to a reconnect after one second.
            socket = new Socket(ip, port);
            // Registration happens only after a successful connect and replaces any earlier task
            // under the same room id.
            SocketManager.getInstance().getSocketRunnableMap().put(roomId, this);
            socket.setKeepAlive(true);
            final OutputStream os = socket.getOutputStream();
            final PrintWriter pw = new PrintWriter(os);
            // The subscribe JSON is written with no line terminator and pushed out by the flush.
            pw.write(getSubscribeMessage());
            pw.flush();
            final InputStream is = socket.getInputStream();
            final BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = br.readLine()) != null) {
                Log.e(TAG, "line=" + line);
                // A line that is not valid JSON throws, which leaves the loop and leads to a
                // reconnect like a socket error.
                JSONObject json = JSONObject.parseObject(line);
                String msgType = json.getString("type");
                String msgMessage = json.getString("message");
                // Lines missing either field are skipped without ending the connection.
                if (msgType == null || msgMessage == null) {
                    continue;
                }
                // Types not listed here are ignored, since there is no default branch.
                switch (msgType) {
                    case MESSAGE_TYPE_COURSE_CHAT:
                        ChatSocketMessage message = JSONObject.parseObject(msgMessage, ChatSocketMessage.class);
                        // The four chat kinds become one TYPE_RECEIVE_CHAT event. Any other typeId
                        // is forwarded with the typeId itself as the event type.
                        switch (message.typeId) {
                            case SocketEvent.TYPE_MESSAGE_TEXT:
                            case SocketEvent.TYPE_MESSAGE_PICTURE:
                            case SocketEvent.TYPE_MESSAGE_REVOCATION:
                            case SocketEvent.TYPE_MESSAGE_DELETE:
                                SocketEvent.sendMessage(new EventInfo(SocketEvent.TYPE_RECEIVE_CHAT, message));
                                break;
                            default:
                                SocketEvent.sendMessage(new EventInfo(message.typeId, message));

                        }
                        break;
                    case MESSAGE_TYPE_ACCOUNT_FREEZE:
                        // Freeze and login change call the same method and differ only by the code
                        // passed, 3 here and 2 below.
                        App.getInstance().sendSingleLoginAndAccountFrozen(true, 3);
                        break;
                    case MESSAGE_TYPE_LOGIN_CHANGE:
                        App.getInstance().sendSingleLoginAndAccountFrozen(true, 2);
                        break;
                    case MESSAGE_TYPE_CENTER_USER_CHANGE:
                        SocketEvent.sendMessage(new EventInfo(SocketEvent.TYPE_CENTRAL_USER, msgMessage));
                        break;
                    case MESSAGE_TYPE_QUIT_CLASS:
                        LocalEvent.sendMessage(new EventInfo(LocalEvent.TYPE_EXIT_CLASS, msgMessage));
                        break;
                    case MESSAGE_TYPE_NOTICE_DELETED:
                        LocalEvent.sendMessage(new EventInfo(LocalEvent.TYPE_NOTICE_DELETED, msgMessage));
                        break;
                    case MESSAGE_TYPE_MEDIA_CONVERT_SUCCESS:
                        Log.e(TAG, "收到音视频转换完成的消息");
                        LocalEvent.sendMessage(new EventInfo(LocalEvent.TYPE_MEDIA_CONVERT_SUCCESS, msgMessage));
                        break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "run:e=" + e.toString());
            // After shutdown the flag is already set, so the exception caused by closing the
            // socket is not turned into a reconnect.
            if (!isShutdown) {
                SocketManager.getInstance().reconnect(roomId, true);
            }
        }
    }

    /**
     * The flag is set before any closing, so run's catch sees it. A task that has not connected
     * yet gets only the flag, because its socket is still null.
     */
    public void shutdown() {
        Log.e("SocketManager", "shutdown:roomId=" + roomId);
        isShutdown = true;
        if (socket == null) {
            return;
        }

        try {
            socket.shutdownInput();
            socket.shutdownOutput();
            socket.close();
        } catch (Exception e) {
            Log.e(TAG, "close:e=" + e.getLocalizedMessage());
        } finally {
            // The reference is dropped even when closing throws, so getSocket returns null
            // afterwards.
            socket = null;
        }
    }

    public Socket getSocket() {
        return socket;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * For room "888" and user "42", the result holds type "SUBSCRIBE" and a message object with
     * roomId "888", userId "42" and source "android".
     */
    private String getSubscribeMessage() {
        final JSONObject content = new JSONObject();
        content.put("type", "SUBSCRIBE");
        final JSONObject message = new JSONObject();
        message.put("roomId", roomId);
        message.put("userId", userId);
        message.put("source", "android");
        content.put("message", message);
        return content.toJSONString();
    }
}
