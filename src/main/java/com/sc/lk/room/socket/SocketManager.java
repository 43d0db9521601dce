/*
 * Keeps one socket task per room id on a fixed pool of ten threads and sends outgoing chat
 * messages through separate one-shot publish tasks. createSingleLoginSocket must run first,
 * because init loads the user id, ip and port that every later task is built with. Each
 * SocketRunnable puts itself into socketRunnableMap once connected. On failure it calls reconnect,
 * which posts a message to daemonHandler. handleMessage then restarts the room only while its id
 * is still in activeRoomIds, so shutting a room down stops its reconnect loop.
 */
package com.sc.lk.room.socket;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.data.UserManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SocketManager implements Handler.Callback {

    private static final String TAG = "SocketManager";
    // 同一时间最多同时激活的实例上限
    private static final int THREAD_COUNT = 10;
    /**
     * The `what` code of every reconnect request; handleMessage acts on no other code.
     */
    public static final int MSG_SOCKET_DISCONNECT = 1;

    // 单例登录房间id
    private static final String SINGLE_LOGIN_ROOM_ID = "888";
    // 实例对象
    private static SocketManager instance;

    // ip地址和端口
    private String ip;
    /**
     * Filled only by init; before that, tasks are built with a null ip and port 0.
     */
    private int port;

    // 处理重连消息
    private final Handler daemonHandler = new Handler(this);
    // 心跳检测线程
    private DaemonRunnable daemonRunnable;
    // 保存所有正在运行的实例，key为教室id
    private final Map<String, SocketRunnable> socketRunnableMap = new ConcurrentHashMap<>();
    // 当前处于开启状态的教室id，关闭后不再重连
    private final Set<String> activeRoomIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    // 线程池，管理所以运行的实例
    private final ExecutorService threadPool = Executors.newFixedThreadPool(THREAD_COUNT);
    // 用于格式化发送的日期
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Loaded by init; if the query gives null, init returns early and ip and port keep their
     * earlier values.
     */
    private String userId;

    private SocketManager() {

    }

    /**
     * The whole body holds the class lock, so every caller gets the same instance. daemonHandler
     * is bound to the Looper of the thread that makes the first call, and reconnects run on that
     * thread.
     */
    public static SocketManager getInstance() {
        synchronized (SocketManager.class) {
            if (instance == null) {
                synchronized (SocketManager.class) {
                    if (instance == null) {
                        instance = new SocketManager();
                    }
                }
            }

            return instance;
        }
    }

    //查询数据库得到人员 ID 和 ChatService ，userId 传入数据库查询人员 ID
    private void init() {
        userId = UserInfoManager.getInstance().queryUserID();
        // Without a user id, no chat service is read, so any earlier ip and port stay in use.
        if (userId == null) {
            return;
        }
        Log.e(TAG, "init:userId=" + userId);

        String chatService = UserInfoManager.getInstance().queryChatService();
        // The chat service is read as "host:port", e.g. "host:9000" gives ip "host" and port 9000.
        // A value with no colon throws at split[1], and a non-numeric port throws
        // NumberFormatException.
        String[] split = chatService.split(":");

        ip = split[0];
        port = Integer.parseInt(split[1]);
    }

    /**
     * Synchronized, so concurrent calls start at most one daemon task; that task keeps one of the
     * ten pool threads.
     */
    private synchronized void startDaemonRunnable() {
        if (daemonRunnable == null) {
            daemonRunnable = new DaemonRunnable();
            threadPool.execute(daemonRunnable);
        }
    }

    /**
     * Clearing the field lets a later start create a fresh daemon task instead of reusing a
     * stopped one.
     */
    private synchronized void stopDaemonRunnable() {
        if (daemonRunnable != null) {
            daemonRunnable.stop();
            daemonRunnable = null;
        }
    }

    /**
     * init must come before the room task is built, since SocketRunnable copies ip, port and
     * userId at construction.
     */
    public void createSingleLoginSocket() {
        Log.e(TAG, "createSingleLoginSocket");
        init();
        startDaemonRunnable();
        startSocketRunnable(SINGLE_LOGIN_ROOM_ID);
    }

    public void shutdownSingleLoginSocket() {
        stopDaemonRunnable();
        shutdownSocketRunnable(SINGLE_LOGIN_ROOM_ID);
    }

    /**
     * The active set is cleared and pending reconnect messages removed before the tasks are
     * closed. A reconnect raised by a dying task then finds no active room and does nothing.
     */
    public void shutdownAll() {
        stopDaemonRunnable();
        Log.e(TAG, "shutdownAll");
        activeRoomIds.clear();
        daemonHandler.removeMessages(MSG_SOCKET_DISCONNECT);

        for (SocketRunnable sr : socketRunnableMap.values()) {
            sr.shutdown();
        }
        socketRunnableMap.clear();

    }

    public void createCentralUserAndChatSocket(String roomId) {
        startSocketRunnable(roomId);
    }

    public void shutdownCentralUserAndChatSocket(String roomId) {
        shutdownSocketRunnable(roomId);
    }

    /**
     * Removing the id from activeRoomIds makes any queued reconnect for this room a no-op. Only a
     * task already registered in the map (that is, connected) is shut down here.
     */
    private void shutdownSocketRunnable(String roomId) {
        if (roomId == null) {
            return;
        }
        activeRoomIds.remove(roomId);
        SocketRunnable sr = socketRunnableMap.remove(roomId);
        if (sr != null) {
            Log.e(TAG, "shutdownSocketRunnable:roomId=" + roomId);
            sr.shutdown();
        }
    }

    // 当socket断开时调用此函数重新连接
    // SocketRunnable 和 DaemonRunnable 都可能会调用
    public void reconnect(String roomId, boolean isDelay) {
        // Both paths post to daemonHandler, so the restart runs on its Looper thread and not on
        // the calling socket thread; the room id rides in msg.obj.
        if (isDelay) {
            // SocketRunnable调用，延迟1s后重连
            daemonHandler.sendMessageDelayed(daemonHandler.obtainMessage(MSG_SOCKET_DISCONNECT, roomId), 1000);
        } else {
            // DaemonRunnable调用，立即重连
            daemonHandler.sendMessage(daemonHandler.obtainMessage(MSG_SOCKET_DISCONNECT, roomId));
        }
    }

    /**
     * The room is marked active before the task is submitted. When all ten pool threads are busy,
     * the task waits in the pool queue and registers itself in the map only after it connects.
     */
    private void startSocketRunnable(String roomId) {
        Log.e(TAG, "startSocketRunnable:roomId=" + roomId);
        activeRoomIds.add(roomId);
        threadPool.execute(new SocketRunnable(ip, port, userId, roomId));
    }

    /**
     * Sent over a new connection made by PublishRunnable, not over the room's reading socket; its
     * user id argument is null.
     */
    public void sendTextMessage(String ciId, String cpiId, String msg) {
        JSONObject content = createMessage(ciId, cpiId, SocketEvent.TYPE_MESSAGE_TEXT, msg);
        Log.e(TAG, "sendTextMessage:content=" + content);
        threadPool.execute(new PublishRunnable(ip, port, null, cpiId, content));
    }

    public void sendImgMessage(String ciId, String cpiId, String imgUrl) {
        JSONObject content = createMessage(ciId, cpiId, SocketEvent.TYPE_MESSAGE_PICTURE, imgUrl);
        Log.e(TAG, "sendTextMessage:content=" + content);
        threadPool.execute(new PublishRunnable(ip, port, null, cpiId, content));
    }

    /**
     * For revoke and delete, ciId is null and the content is the uuid of the target message.
     */
    public void revocationMessage(String roomId, String uuid) {
        JSONObject content = createMessage(null, roomId, SocketEvent.TYPE_MESSAGE_REVOCATION, uuid);
        Log.e(TAG, "sendTextMessage:content=" + content);
        threadPool.execute(new PublishRunnable(ip, port, null, roomId, content));
    }

    public void deleteMessage(String roomId, String uuid) {
        JSONObject content = createMessage(null, roomId, SocketEvent.TYPE_MESSAGE_DELETE, uuid);
        Log.e(TAG, "sendTextMessage:content=" + content);
        threadPool.execute(new PublishRunnable(ip, port, null, roomId, content));
    }

    /**
     * Builds the outgoing JSON. Every call creates a new random uuid, so two sends of the same
     * text get different ids. The sender name comes from UserManager and the avatar from the user
     * database.
     */
    private JSONObject createMessage(String ciId, String cpiId, int typeId, String content) {
        JSONObject json = new JSONObject();
        json.put("content", content);
        json.put("msgSendTime", format.format(Calendar.getInstance().getTime()));
        json.put("typeId", String.valueOf(typeId));//0是文字消息，10是图片; 202 撤回；207删除
        json.put("sendUsername", UserManager.getInstance().getUserInfo(DataManager.getInstance().getIntUserId()).userName);
        json.put("sendUserImg", UserInfoManager.getInstance().queryHeadImg());
        json.put("uuid", UUID.randomUUID().toString());
        json.put("roomId", cpiId);
        json.put("ciId", ciId);
        json.put("sendUserId", userId);
        return json;
    }

    /**
     * Returns the live map, not a copy; SocketRunnable writes itself into it.
     */
    public Map<String, SocketRunnable> getSocketRunnableMap() {
        return socketRunnableMap;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Example: room "12" loses its network. Its task throws and asks for a delayed reconnect,
        // and here the old task is closed and a new one started. If that one fails too, the cycle
        // repeats about once a second until the room leaves activeRoomIds.
        if (msg.what == MSG_SOCKET_DISCONNECT) {
            String roomId = (String) msg.obj;
            if (roomId == null || !activeRoomIds.contains(roomId)) {
                return true;
            }
            // The shutdown must come first, because it removes the id from activeRoomIds and
            // startSocketRunnable adds it back.
            shutdownSocketRunnable(roomId);
            startSocketRunnable(roomId);
        }
        return false;
    }
}
