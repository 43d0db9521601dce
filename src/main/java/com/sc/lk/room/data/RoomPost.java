/*
 * Drives the room's HTTP sync with the server and then opens the MCU connection. Startup is a
 * chain. getUserInfo(null) loads the user list, and its success calls getFullData. The full-data
 * reply restores the display mode and the second-board files, then requests change data, possibly
 * after document or PPT loads report back through LocalEvent. The change records are replayed
 * through the native event handler, and then startMcu connects. After that, native events reach
 * onChanged and are uploaded as change data, while PostTimerTask uploads full snapshots. Each
 * request carries a "type" tag that onSuccess and onError use to pick a branch.
 */
package com.sc.lk.room.data;

import android.arch.lifecycle.Observer;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.entity.data.DocDataEntity;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.entity.data.MediaDataEntity;
import com.sc.lk.room.entity.data.PowerPointDataEntity;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.event.NativeEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.socket.SocketManager;
import com.sc.lk.room.utils.JsonChecker;
import com.sc.lk.room.view.board.BlackBoardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class RoomPost implements ApiPost.Callback, Observer<EventInfo> {

    private static final String TAG = "RoomPost";
    private final String roomId;
    private final String userId;
    private final String teacherId;
    private final RoomActivity roomActivity;
    /**
     * Set by the first startMcu call, so the socket and the native connection are created at most
     * once, whichever path reaches startMcu first.
     */
    private boolean isStartMcu;

    private Timer timer;
    private PostTimerTask timerTask;
    private static final int POST_TYPE_USER_INFO = 1;
    private static final int POST_TYPE_FULL_DATA = 2;
    private static final int POST_TYPE_CHANGE_DATA = 3;
    private static final int POST_TYPE_CLASS_DELAY = 5;

    /**
     * Taken from the intime of the first type 2 full-data record and sent as dateLine by
     * getChangeData. It stays null if no such record arrived.
     */
    private String dateLine;
    /**
     * Holds the second-board files parsed from full data. It is only ever appended to, never
     * cleared.
     */
    private final List<FileDataEntity> secondEntities;
    /**
     * Counts the document and PPT loads still pending before change data is fetched. Other files
     * decrement it at once, and the LocalEvent callback decrements it as each document or PPT load
     * reports back.
     */
    private int requestCount;
    /**
     * 10000 ms, used both as the first delay and as the period of the upload timer.
     */
    private static final int TIMER_PERIOD = 1000 * 10;
    /**
     * Native event handler made in the constructor. Change-data replays go through it even after
     * startMcu registers this class as the native listener.
     */
    public RoomActivity.RoomNativeEvent event;

    public RoomPost(String userId, String roomId, String teacherId, RoomActivity roomActivity) {
        this.roomId = roomId;
        this.userId = userId;
        this.teacherId = teacherId;
        this.roomActivity = roomActivity;
        secondEntities = new ArrayList<>();
        // Until startMcu runs, native events go to RoomNativeEvent.
        NativeEvent.setListener(roomActivity, event = roomActivity.new RoomNativeEvent());
        LocalEvent.setListener(roomActivity, new LocalEvent() {
            @Override
            public void onThirdBoardDataRequestBack() {
                // The test is <= 0, so every callback that arrives once the count is at or below
                // zero also calls getChangeData.
                requestCount--;
                if (requestCount <= 0) {
                    getChangeData();
                }
            }
        });
    }

    /**
     * Stopping first means repeated calls never stack timers. Both the Timer and the task are
     * built fresh, because stopFullDataTimer nulls them and a cancelled TimerTask cannot be
     * scheduled again. The first upload happens 10 s after the call, then every 10 s.
     */
    public void startFullDataTimer() {
        stopFullDataTimer();
        if (timer == null) {
            timer = new Timer(TAG);
        }
        if (timerTask == null) {
            timerTask = new PostTimerTask();
        }
        timer.schedule(timerTask, TIMER_PERIOD, TIMER_PERIOD);
    }

    public void stopFullDataTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onSuccess(ApiPost apiPost, String result) {
        // A reply that fails the JsonChecker check is routed to the private onError with the
        // checker's message.
        JsonChecker.CheckResult cr = JsonChecker.check(JsonChecker.JsonType.HTTP, result);
        int type = (int) apiPost.getTag("type");
        if (cr.isSuccess) {
            switch (type) {
                case POST_TYPE_USER_INFO:
                    Log.d(TAG, "onSuccess2=" + result);
                    // A null uiIds param marks the initial request for the whole list, which adds
                    // users with true and then loads full data. A non-null id list only refreshes
                    // those users.
                    String uiIds = apiPost.getParam("uiIds");
                    List<UserInfo> infoList = JSONObject.parseArray(cr.body, UserInfo.class);
                    // 获取初始化用户列表
                    if (uiIds == null) {
                        for (UserInfo info : infoList) {
                            roomActivity.appendUserInfo(info, true);
                            // For the local user, a teacher's info sets the teacher name in the
                            // user list, and a student's isGrant is passed to onGrant.
                            if (DataManager.getInstance().isSelf(info.userId)) {
                                if (DataManager.getInstance().isTeacher()) {
                                    roomActivity.setUserListTeacherName(info);
                                } else {
                                    event.onGrant(info.isGrant);
                                }
                            }
                        }
                        // Re-requests the local user's own info by id; that reply takes the
                        // refresh branch.
                        getUserInfo(DataManager.getInstance().getStrUserId());
                        // 获取全量数据
                        getFullData();
                    } else {
                        // 刷新用户状态
                        for (UserInfo info : infoList) {
                            roomActivity.appendUserInfo(info, false);
                        }
                    }
                    break;
                case POST_TYPE_FULL_DATA:
                    Log.d(TAG, "type=2,4:result=" + result);
                    List<OutEntity> entities = JSONObject.parseArray(cr.body, OutEntity.class);
                    // An empty list leaves nothing to restore, so the MCU starts without fetching
                    // change data.
                    if (entities.isEmpty()) {
                        startMcu();
                        break;
                    }
                    // 显示模式
                    for (OutEntity entity : entities) {
                        // Info must hold at least two comma-separated values: "x,y" gives
                        // setDisplayMode("x", "y").
                        if (!TextUtils.isEmpty(entity.info) && entity.type == 4) {
                            Log.d(TAG, "type=4:info=" + entity.info);
                            String[] mode = entity.info.split(",");
                            roomActivity.setDisplayMode(mode[0], mode[1]);
                        }
                    }
                    // 第二白板数据
                    boolean getChangeData = true;
                    for (OutEntity entity : entities) {
                        // Only the first type 2 record is used, because the break at the end of
                        // this branch leaves the loop.
                        if (entity.type == 2) {
                            dateLine = entity.intime;
                            if (!TextUtils.isEmpty(entity.info)) {
                                JSONArray secondData = JSONArray.parseArray(entity.info);
                                if (!secondData.isEmpty()) {
                                    for (int i = 0; i < secondData.size(); i++) {
                                        JSONObject jo = secondData.getJSONObject(i);
                                        String viewType = jo.getString("viewType");
                                        // viewType picks the entity class: "5" and "6" are media,
                                        // "4" a document, "11" a plain file and "8" a PPT. Any
                                        // other value is skipped.
                                        switch (viewType) {
                                            case "5":
                                            case "6":
                                                Log.d(TAG, "VIEW_TYPE_VID_AUD=" + result);
                                                MediaDataEntity mediaEntity = jo.toJavaObject(MediaDataEntity.class);
                                                secondEntities.add(mediaEntity);
                                                break;
                                            case "4":
                                                DocDataEntity docEntity = jo.toJavaObject(DocDataEntity.class);
                                                secondEntities.add(docEntity);
                                                break;
                                            case "11":
                                                FileDataEntity fileEntity = jo.toJavaObject(FileDataEntity.class);
                                                secondEntities.add(fileEntity);
                                                break;
                                            case "8":
                                                PowerPointDataEntity ppEntity = jo.toJavaObject(PowerPointDataEntity.class);
                                                secondEntities.add(ppEntity);
                                                break;
                                        }
                                    }
                                }
                                // Example: media, doc and ppt entries give requestCount 3. The
                                // media entry brings it down to 2, and the doc and ppt entries
                                // clear getChangeData, so change data waits for two LocalEvent
                                // callbacks. Because the list is never cleared, entries from an
                                // earlier reply are counted and reopened too.
                                requestCount = secondEntities.size();
                                if (requestCount != 0) {
                                    for (FileDataEntity data : secondEntities) {
                                        // Each restored file is reopened in the tools container.
                                        roomActivity.getToolsContainer().onShareFile(data, true);
                                        Log.d(TAG, "data=" + JSONObject.toJSONString(data));
                                        if (data.viewType.equals("4") || data.viewType.equals("8")) {
                                            getChangeData = false;
                                        } else {
                                            // 非文档或ppt申请完获取变化数据
                                            requestCount--;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                    // Reached directly only when no document or PPT is pending.
                    if (getChangeData) {
                        getChangeData();
                    }
                    break;
                case POST_TYPE_CHANGE_DATA:
                    Log.d(TAG, "POST_TYPE_CHANGE_DATA=" + result);
                    // Each record's info is itself a JSON string. Its typeId picks the event
                    // replayed through RoomNativeEvent, and after all records are replayed the MCU
                    // starts.
                    JSONArray ja = JSONArray.parseArray(cr.body);
                    for (int i = 0; i < ja.size(); i++) {
                        String info = ja.getJSONObject(i).getString("info");
                        JSONObject ij = JSONObject.parseObject(info);
                        int typeId = ij.getIntValue("typeId");
                        event.onChanged(new EventInfo<>(typeId, ij));
                    }
                    startMcu();
                    break;
                case POST_TYPE_CLASS_DELAY:
                    roomActivity.classDelayPostSuccess();
                    break;
            }
        } else {
            // A failed initial user list still loads full data, so the startup chain goes on.
            if (type == POST_TYPE_USER_INFO && apiPost.getParam("uiIds") == null) {
                getFullData();
            }
            onError(cr.errorMsg, type);
        }
    }

    @Override
    public void onError(ApiPost apiPost, Throwable e) {
        // Applies the same recovery as the failure branch of onSuccess, here for transport errors.
        int type = (int) apiPost.getTag("type");
        if (type == POST_TYPE_USER_INFO && apiPost.getParam("uiIds") == null) {
            getFullData();
        }
        onError("onError:e=" + e.toString(), type);
    }

    /**
     * A failed full data or change fetch still starts the MCU connection so the room keeps
     * working; a failed initial user list still loads full data; other failures, except class
     * delay, are only logged.
     */
    private void onError(String errorMsg, int type) {
        Log.d(TAG, errorMsg);
        if (type == POST_TYPE_CHANGE_DATA || type == POST_TYPE_FULL_DATA) {
            startMcu();
        } else if (type == POST_TYPE_CLASS_DELAY) {
            roomActivity.classDelayPostError();
        }
    }

    /**
     * Reached from an empty full-data reply, after the change-data replay, or on any full-data or
     * change-data failure. The flag makes every call after the first return at once.
     */
    private void startMcu() {
        if (isStartMcu) {
            return;
        }
        isStartMcu = true;
        // 初始化聊天相关长链接
        SocketManager.getInstance().createCentralUserAndChatSocket(roomId);
        // From here on, native events reach this class's onChanged, which uploads them.
        NativeEvent.setListener(roomActivity, this);
        String mcuIp = DataManager.getInstance().getRoomInfo().mcu_ip_address;
        String mcuPort = DataManager.getInstance().getRoomInfo().mcu_port;
        Log.d(TAG, "startMcu:mcuIp=" + mcuIp);
        Log.d(TAG, "startMcu:mcuPort=" + mcuPort);
        // The native call takes the port as a 16-bit short: a port above 32767 is passed with the
        // same 16 bits, e.g. 40000 as -25536; a null or non-numeric port still throws.
        JniManager.getInstance().create(DataManager.getInstance().getIntUserId(), DataManager.getInstance().getIntRoomId(),
                mcuIp, (short) Integer.parseInt(mcuPort)).connect();
    }

    /**
     * Passing null requests the initial full list, and onSuccess tells the two cases apart by
     * reading back the uiIds param.
     */
    public void getUserInfo(String ids) {
        ApiPost.get().isLog(false).host(ApiService.BASE_URL).path("rms/sys/execute")
                .service("coursePeroid")
                .method("queryUserListByCpiId")
                .addParam("cpiId", roomId)
                .addParam("uiIds", ids)
                .addTag("type", POST_TYPE_USER_INFO)
                .send(this);
    }

    /**
     * The result reaches the activity through classDelayPostSuccess or classDelayPostError.
     */
    public void sendClassDelay() {
        ApiPost.get().isLog(false).host(ApiService.BASE_URL).path("rms/sys/execute")
                .service("coursePeroid")
                .method("saveOrUpdate")
                .addParam("ciId", DataManager.getInstance().getRoomInfo().cpInfo.ciId)
                .addParam("cpiId", roomId)
                .addParam("isDelay", "1")
                .addParam("flag", "3")
                .addTag("type", POST_TYPE_CLASS_DELAY)
                .send(this);
    }

    /**
     * 退出房间
     */
    public void exitRoom() {
        // Sent without a callback, so no result is handled.
        ApiPost.get().isLog(false).host(ApiService.BASE_URL).path("rms/sys/execute")
                .service("course")
                .method("quitClass")
                .addParam("cpiId", roomId)
                .addParam("uiId", userId)
                .send(null);
    }

    /**
     * Alongside the HTTP request, the blackboard view is also asked to load its own full data.
     */
    public void getFullData() {
        getFullDataPost();
        roomActivity.getToolsContainer().getBlackBoardView().getFullData();
    }

    // 获取全量数据
    private void getFullDataPost() {
        ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("workbench")
                .method("queryFullInfo")
                .addParam("roomId", roomId)
                .addParam("typeStr", "2,4")
                .addTag("type", POST_TYPE_FULL_DATA)
                .send(this);
    }

    // 上传全量数据
    private void addFullData(String type, String info, String notationLevel) {
        // type is the record kind sent by PostTimerTask: "1" blackboard, "2" second board, "3" a
        // courseware board keyed by notationLevel, "4" display mode. notationlevel is added only
        // when it is non-null.
        ApiPost apiPost = ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute")
                .service("workbench")
                .method("addFullInfo")
                .addParam("roomId", roomId)
                .addParam("type", type)
                .addParam("info", info);
        if (notationLevel != null) {
            apiPost.addParam("notationlevel", notationLevel);
        }
        apiPost.send(null);
    }

    private void getChangeData() {
        // dateLine is null when full data had no type 2 record.
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute")
                .service("workbench")
                .method("queryChangeInfo")
                .addParam("dateLine", dateLine)
                .addParam("roomId", roomId)
                .addTag("type", POST_TYPE_CHANGE_DATA)
                .send(this);
    }

    // 上传变化数据
    private void addChangeData(String info) {
        ApiPost.get().isLog(false).host(ApiService.BASE_URL).path("rms/sys/execute")
                .service("workbench")
                .method("addChangeInfo")
                .addParam("roomId", roomId)
                .addParam("type", "1")
                .addParam("info", info)
                .addParam("flag", "1")
                .send(null);
    }

    /**
     * Without a target, only a teacher reports. With a target, a report is sent only when the
     * target is the local user and not a teacher, and it carries that id. For example,
     * sendBigData("2", ownId) reports on a student's device and does nothing on a teacher's.
     */
    public void sendBigData(String changeType, String targetUserId) {
        if (targetUserId == null) {
            if (DataManager.getInstance().isTeacher()) {
                sendStatistics(changeType, null);
            }
        } else if (!DataManager.getInstance().isTeacher(targetUserId)) {
            if (DataManager.getInstance().isSelf(targetUserId)) {
                sendStatistics(changeType, targetUserId);
            }
        }
    }

    /**
     * 大数据统计
     *
     * @param changeType 操作类型
     * @param targetUserId 单独统计个人
     */
    private void sendStatistics(String changeType, String targetUserId) {
        // uiId is null for class-wide statistics.
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute")
                .service("course")
                .method("changeTeachStatis")
                .addParam("cpiId", roomId)
                .addParam("tiId", teacherId)
                .addParam("changeType", changeType)
                .addParam("uiId", targetUserId)
                .send(null);
    }

    @Override
    public void onChanged(EventInfo info) {
        if (info == null) {
            return;
        }
        // Events of these types carry a JSONObject payload. They are uploaded as change data only
        // while RoomActivity.synRequired is set.
        if (info.type == NativeEvent.TYPE_VIEW_DELETE ||
                info.type == NativeEvent.TYPE_PEN_PATH ||
                info.type == NativeEvent.TYPE_TRANSLATE_HOVER ||
                info.type == NativeEvent.TYPE_SCALE_HOVER ||
                info.type == NativeEvent.TYPE_BOARD_MOVE ||
                info.type == NativeEvent.TYPE_SHARE_FILE ||
                info.type == NativeEvent.TYPE_VIEW_SCROLL ||
                info.type == NativeEvent.TYPE_DOC_PAGE ||
                info.type == NativeEvent.TYPE_WINDOW_OPERATE ||
                info.type == NativeEvent.TYPE_BOARD_TEXT ||
                info.type == NativeEvent.TYPE_PLAY_STATUS ||
                info.type == NativeEvent.TYPE_FILE_TOP ||
                info.type == NativeEvent.TYPE_BOARD_CLEAN ||
                info.type == NativeEvent.TYPE_TEXT_COOPERATION) {
            JSONObject json = (JSONObject) info.t;
            boolean ack = json.getBooleanValue("isAck");
            // Only acknowledged pen-path, board-text and share-file events are counted in the statistics,
            // as change type 2.
            if (ack && (info.type == NativeEvent.TYPE_PEN_PATH || info.type == NativeEvent.TYPE_BOARD_TEXT
                    || info.type == NativeEvent.TYPE_SHARE_FILE)) {
                sendBigData("2", null);
            }
            // Removed before serializing, so the uploaded change record omits the flag.
            json.remove("isAck");
            if (RoomActivity.synRequired) {
                addChangeData(json.toJSONString());
            }
        } else if (info.type == NativeEvent.TYPE_CAMERA_TOP) {
            // Camera-top events are not uploaded; the activity saves its video data instead.
            roomActivity.saveVideoData();
        }
    }

    /**
     * Runs on the Timer thread every 10 s and uploads four kinds of full snapshot, reading the
     * activity's views from that thread.
     */
    private class PostTimerTask extends TimerTask {
        @Override
        public void run() {
            // 黑板数据
            String info = roomActivity.getToolsContainer().getBlackBoardView().getEntitiesString(true);
            addFullData("1", info, null);
            // 第二白板数据
            info = JSONArray.toJSONString(roomActivity.getToolsContainer().getEntities());
            addFullData("2", info, null);
            // 课件白板数据
            Set<String> keys = RoomActivity.BLACK_BOARD_VIEW_MAP.keySet();
            for (String key : keys) {
                // Null keys and null views are skipped. Each courseware board is uploaded as type
                // "3" with its map key as notationlevel.
                if (key == null) {
                    continue;
                }
                BlackBoardView blackBoardView = RoomActivity.BLACK_BOARD_VIEW_MAP.get(key);
                if (blackBoardView == null) {
                    continue;
                }
                info = JSONArray.toJSONString(blackBoardView.getEntities());
                addFullData("3", info, key);
            }
            // 显示模式
            addFullData("4", roomActivity.getDisplayMode(), null);
        }
    }

    /**
     * One full-data record. type says how info is read (2 is a second-board JSON array, 4 is the
     * display mode), and intime of a type 2 record becomes dateLine.
     */
    public static class OutEntity {
        public int type;
        public String info;
        public String intime;
    }
}
