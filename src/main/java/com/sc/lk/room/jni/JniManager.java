/*
 * Routes classroom actions to the media engine held in nativeMethod. Connection setup, opening and
 * closing user camera and audio streams, screen sharing and state saving are called directly on
 * the caller's thread. Every chat-style notification is different: it is built as a fastjson
 * object tagged with a typeId from NativeEvent, serialized to a String, and queued to one
 * HandlerThread. That thread's handleMessage passes the string to the engine as either a room-wide
 * or a point-to-point send. Long lists are split by averageAssign so that one move or delete
 * becomes several messages, and create returns the instance so connect can be chained after it.
 */
package com.sc.lk.room.jni;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.jni.FloatMedia;
import com.sc.lk.education.jni.LocalMcu;
import com.sc.lk.education.jni.NativeMethod;
import com.sc.lk.education.jni.NativieMethod;
import com.sc.lk.education.jni.UserMedia;
import com.sc.lk.education.jni.UserStatusInfo;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.entity.data.PenDataEntity;
import com.sc.lk.room.entity.data.TextDataEntity;
import com.sc.lk.room.event.NativeEvent;
import com.sc.lk.room.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Handler.Callback so that the work thread's Handler delivers every queued message to
 * handleMessage below.
 */
public class JniManager implements Handler.Callback {

    private static final String TAG = "JniManager";

    /**
     * The only what value handleMessage acts on; a message with any other what value is ignored.
     */
    private static final int WORK_SEND_MESSAGE = 1;

    /**
     * Engine used for every room operation and message send; cutMethod below is used only for
     * cropping camera frames.
     */
    private NativieMethod nativeMethod;
    private NativeMethod cutMethod;

    /**
     * Single background thread, so queued messages reach the engine one at a time and in the order
     * they were posted.
     */
    private HandlerThread workThread;

    /**
     * Bound to workThread's looper, so callbacks run on that thread and never on the caller's.
     */
    private Handler handler;

    /**
     * Private: the only instance is the one InstanceHolder creates.
     */
    private JniManager() {
        // no native library exists: the stand-in engine (stubs/) answers in its place
        nativeMethod = new LocalMcu();
        cutMethod = new NativeMethod();
        workThread = new HandlerThread("JniManagerWorkThread");

        // start must come before getLooper, because getLooper returns null for a thread that is
        // not alive, and the Handler would then have no looper.
        workThread.start();

        handler = new Handler(workThread.getLooper(), this);
    }

    //销毁线程
    public void destroy() {
        // quitSafely still delivers messages that are already due and then stops the looper. The
        // singleton keeps this instance afterwards, so any message posted later is not processed.
        workThread.quitSafely();

    }

    /**
     * Runs on workThread. msg.obj is always the JSON String built by one of the send methods,
     * because only sendP2allMsg and sendP2pMsg post WORK_SEND_MESSAGE.
     */
    @Override
    public boolean handleMessage(Message msg) {

        if (msg.what == WORK_SEND_MESSAGE) {
            String data = (String) msg.obj;

            // arg1 is 1 for a room-wide send and 0 for a private one, in which case arg2 holds the
            // receiver's user id. The length passed is the encoded byte count, not the character
            // count: with Android's default UTF-8, "中" gives 3, not 1.
            if (msg.arg1 == 1) {
                //群聊
                nativeMethod.sendP2allMsg(data, data.getBytes().length);

            } else {
                //私聊
                nativeMethod.sendP2pMsg(msg.arg2, data, data.getBytes().length);
            }
        }

        // Returning false lets the Handler go on to its own handleMessage, which a plain Handler
        // leaves empty.
        return false;
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static JniManager getInstance() {
        // The holder class is initialized only on the first call, and class initialization runs
        // once, so concurrent first calls share one instance.
        return InstanceHolder.singleton;
    }

    public NativieMethod getNativeMethod() {
        return nativeMethod;
    }

    /**
     * Passes the session parameters to the engine and returns this, so connect can be chained as
     * getInstance().create(...).connect().
     */
    public JniManager create(int uid, int liveId, String mcuIp, short mcuPort) {

        //初始化
        nativeMethod.create(uid, liveId, mcuIp, mcuPort, 1);
        return this;
    }

    public void connect() {

        nativeMethod.connectMcu();
    }


    /**
     * Only tells the engine to tear down with the given state; the work thread keeps running until
     * destroy is called.
     */
    public void release(int state) {
        nativeMethod.destory(state);
    }

    //发送p2all消息
    private void sendP2allMsg(String msg) {
        // obtainMessage(what, arg1, arg2, obj): arg1 = 1 marks a room-wide send and arg2 is
        // unused.
        handler.sendMessage(handler.obtainMessage(WORK_SEND_MESSAGE, 1, 0, msg));

    }


    //发送P2P消息
    private void sendP2pMsg(int receiveUserId, String msg) {
        // arg1 = 0 marks a private send and arg2 carries the receiver id that handleMessage reads
        // back.
        handler.sendMessage(handler.obtainMessage(WORK_SEND_MESSAGE, 0, receiveUserId, msg));
    }


    /**
     * 打开某个用户的摄像头或屏幕分辨率,如果不是要查看屏幕分辨率。则vt默认填0
     *
     * @param userId
     */
    public void openUserCamera(int userId, int vt) {
        // Media type 1 is the camera type, the same value closeUserCamera uses. Pass vt as 0
        // unless a screen resolution is being requested.
        UserMedia um = new UserMedia();
        um._mediaType = 1;
        um._userid = userId;
        um._vt = vt;
        nativeMethod.openUserMedia(um);

        Log.e(TAG, "openUserCamera:userId=" + userId + "-vt=" + vt);
    }


    public void enableMicPermit(boolean permit) {
        // The engine takes the flag as an int, so true becomes 1 and false becomes 0.
        nativeMethod.enableMicPermit(permit ? 1 : 0);
    }

    /**
     * 打开麦克风流
     *
     * @param userId
     */
    public void openUserAudio(int userId) {
        // Media type 2 selects audio. _vt is left at its default because resolution does not apply
        // to a microphone stream.
        UserMedia um = new UserMedia();
        um._mediaType = 2;
        um._userid = userId;
        nativeMethod.openUserMedia(um);

        Log.e(TAG, "openUserAudio:userId=" + userId);
    }


    /**
     * 关闭某个用户的摄像头流数据
     *
     * @param userId
     */
    public void closeUserCamera(int userId) {
        UserMedia um = new UserMedia();
        um._mediaType = 1;
        um._userid = userId;
        nativeMethod.closeUserMedia(um);


        Log.e(TAG, "closeUserCamera：userId=" + userId);
    }

    /**
     * 关闭某个用户的麦克风音频流数据
     *
     * @param userId
     */
    public void closeUserAudio(int userId) {
        UserMedia um = new UserMedia();
        um._mediaType = 2;
        um._userid = userId;
        nativeMethod.closeUserMedia(um);


        Log.e(TAG, "closeUserAudio：userId=" + userId);
    }


    /**
     * 获取某个用户的音视频
     *
     * @param userId
     * @param mediaType
     */
    public void getUserMedia(int userId, int mediaType) {
        // mediaType is passed through unchanged, so the caller chooses 1 for camera or 2 for
        // audio. The engine's getVideo is called for either type.
        UserMedia um = new UserMedia();
        um._userid = userId;
        um._mediaType = mediaType;
        nativeMethod.getVideo(um);
        Log.e(TAG, "getUserMedia");
    }

    /**
     * 取消获取某个用户的音视频
     *
     * @param userId
     * @param mediaType
     */
    public void cancelUserMedia(int userId, int mediaType) {
        // Mirror of getUserMedia: the same user id and type must be passed to cancel a stream that
        // was opened there.
        UserMedia um = new UserMedia();
        um._userid = userId;
        um._mediaType = mediaType;
        nativeMethod.cancelVideo(um);
        Log.e(TAG, "getUserMedia");
    }

    //====================================================消息发送====================================


    public void sendPermission(int userId, int teacherId, int permission) {
        // Sent privately to teacherId rather than to the whole room. The permission value travels
        // under the mediaType key.
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_DEV_PERMISSION);
        obj.put("sendUserId", userId);
        obj.put("mediaType", permission);

        sendP2pMsg(teacherId, obj.toString());

        Log.e(TAG, "sendPermissionMsg:json=" + obj.toJSONString());
    }

    //设置语音模式
    public void openAudio(boolean isOpen) {
        nativeMethod.isOpenAudio(isOpen ? 1 : 0);
    }


    //分割摄像头流
    public void nv21CutterToNv12(byte[] src, byte[] dst, int w, int h, int cw, int ch, byte[] Y, byte[] U, byte[] V) {
        // Goes to cutMethod, not nativeMethod. The caller owns and sizes every buffer: w×h is the
        // source frame and cw×ch the cropped size.
        cutMethod.nv21CutterToNv12(src, dst, w, h, cw, ch, Y, U, V);
    }


    //开始共享屏幕
    public void startShareScreen() {
        nativeMethod.startShareScreen();
    }

    //取消共享屏幕
    public void stopShareScreen() {
        nativeMethod.stopShareScreen();
    }

    //断开MCU连接,退出房间
    public void sendLogout() {
        nativeMethod.sendLogout();
    }


    //===========================================发送jsonString消息============================================================


    public void sendSplitScreen(int userId, Integer isBigVideo, String videoModel) {
        // Receivers read userId from the code key and the big-video flag from the userId key, so
        // renaming these keys breaks them.
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_SPLIT_SCREEN);
        obj.put("code", userId);
        obj.put("userId", isBigVideo);
        obj.put("bigVideoModel", videoModel);
        String jsonString = obj.toJSONString();
        sendP2allMsg(jsonString);
    }

    /**
     * 发送平移消息
     *
     * @param userId
     * @param level
     * @param x
     * @param y
     */
    public void sendTranslateHover(int userId, String level, float x, float y) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_TRANSLATE_HOVER);
        obj.put("code", userId);
        obj.put("level", level);
        obj.put("x", x);
        obj.put("y", y);
        String jsonString = obj.toJSONString();
        sendP2allMsg(jsonString);
    }

    /**
     * 发送缩放消息
     *
     * @param fw
     * @param fh
     * @param fx
     * @param fy
     */
    public void sendScaleHover(int userId, String level, float fw, float fh, float fx, float fy) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_SCALE_HOVER);
        obj.put("code", userId);
        obj.put("level", level);
        obj.put("width", fw);
        obj.put("height", fh);
        obj.put("x", fx);
        obj.put("y", fy);
        String jsonString = obj.toJSONString();
        sendP2allMsg(jsonString);
    }

    public void sendPen(String action, PenDataEntity penDataEntity) {
        // fastjson turns the entity bean into a JSONObject of its properties. typeId and content
        // are added afterwards, so they replace any property of the same name.
        JSONObject jsonObject = (JSONObject) JSONObject.toJSON(penDataEntity);
        jsonObject.put("typeId", NativeEvent.TYPE_BOARD_PEN);
        jsonObject.put("content", action);
        String json = jsonObject.toJSONString();
        sendP2allMsg(json);

    }

    public void sendPenPath(PenDataEntity penDataEntity) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_PEN_PATH);
        // The entity is stored as a JSON string inside the info field, not as a nested object, so
        // receivers must parse it a second time.
        obj.put("info", (JSONObject.toJSONString(penDataEntity)));
        String jsonString = obj.toJSONString();
        sendP2allMsg(jsonString);

    }

    public void sendBoardMove(String boardLevel, List<NativeEvent.ViewPosition> moveArr) {
        //分批群发移动
        List<List<NativeEvent.ViewPosition>> averages = averageAssign(moveArr, 25);
        Log.e(TAG, "list.size=" + moveArr.size());
        Log.e(TAG, "averageAssign.size=" + averages.size());
        for (List<NativeEvent.ViewPosition> average : averages) {
            JSONObject obj = new JSONObject();
            obj.put("typeId", NativeEvent.TYPE_BOARD_MOVE);
            // Each batch is a subList view of moveArr. It is serialized here on the caller's
            // thread, so only the finished String is handed to the work thread.
            obj.put("moveArr", JSONObject.toJSONString(average));
            // notationLevel is added only when a board level is given; without it the message
            // carries just the type and the moves.
            if (boardLevel != null) {
                obj.put("notationLevel", boardLevel);
            }
            String jsonString = obj.toJSONString();
            sendP2allMsg(jsonString);
        }

    }


    public void sendViewDeleted(int userId, List<String> viewLevel, String boardLevel) {
        //群发删除
        List<List<String>> averages = averageAssign(viewLevel, 50);
        Log.e(TAG, "viewLevels.size=" + viewLevel.size());
        Log.e(TAG, "averageAssign.size=" + averages.size());
        for (List<String> average : averages) {
            JSONObject obj = new JSONObject();
            obj.put("typeId", NativeEvent.TYPE_VIEW_DELETE);
            obj.put("code", userId);
            obj.put("notationLevel", boardLevel);
            obj.put("level", ViewUtils.stringCollection2String(average));
            String jsonString = obj.toJSONString();
            sendP2allMsg(jsonString);
        }
    }


    //置顶view
    public void sendViewToTop(int type, String level) {
        JSONObject obj = new JSONObject();

        // Type 2 raises a file by its levelOrder and type 3 raises a camera view by its
        // videoLevel. Any other type leaves obj empty.
        switch (type) {
            case 2:
                obj.put("typeId", NativeEvent.TYPE_FILE_TOP);
                obj.put("levelOrder", level);
                break;
            case 3:
                obj.put("typeId", NativeEvent.TYPE_CAMERA_TOP);
                obj.put("videoLevel", level);
                break;
            default:
                break;
        }

        // An unrecognized type produced no fields, so nothing is sent for it.
        if (!obj.isEmpty()) {
            String jsonString = obj.toJSONString();
            sendP2allMsg(jsonString);
        }
    }


    /**
     * 文档分享状态通知其他人
     *
     * @param fileDataEntity
     */
    public void sendShareFile(FileDataEntity fileDataEntity) {
        // Every property of the file entity is broadcast, plus typeId.
        JSONObject jsonObject = (JSONObject) JSONObject.toJSON(fileDataEntity);
        jsonObject.put("typeId", NativeEvent.TYPE_SHARE_FILE);
        String json = jsonObject.toJSONString();
        sendP2allMsg(json);
    }

    /**
     * 发送播放视频信息
     *
     * @param message
     */
    public void sendPlaySecondStatus(NativeEvent.PlaySecondStatusMessage message) {
        // Same bean-to-JSON pattern as sendShareFile, tagged as play status.
        JSONObject jsonObject = (JSONObject) JSONObject.toJSON(message);
        jsonObject.put("typeId", NativeEvent.TYPE_PLAY_STATUS);
        String json = jsonObject.toJSONString();
        sendP2allMsg(json);
    }

    public void sendStaticDocPage(String viewLevel, int nowPage) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_DOC_PAGE);
        obj.put("viewLevel", viewLevel);
        obj.put("nowPage", nowPage);
        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    public void sendViewScroll(String viewLevel, double scrollY) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_VIEW_SCROLL);
        obj.put("viewLevel", viewLevel);
        obj.put("scrollY", scrollY);
        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    /**
     * The user id travels under videoLevel and mtype under code. The boxed Float parameters let a
     * caller pass null for an unchanged value.
     */
    public void sendFloatCameraChange(int userId, int mtype, Float width, Float height, Float x, Float y) {

        JSONObject obj = new JSONObject();
        obj.put("x", x);
        obj.put("y", y);
        obj.put("code", mtype);
        obj.put("width", width);
        obj.put("height", height);
        obj.put("videoLevel", userId);
        obj.put("typeId", NativeEvent.TYPE_FLOAT_CAMERA);
        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    public void sendText(TextDataEntity textDataEntity) {
        JSONObject jsonObject = (JSONObject) JSONObject.toJSON(textDataEntity);
        jsonObject.put("typeId", NativeEvent.TYPE_BOARD_TEXT);
        String json = jsonObject.toJSONString();
        sendP2allMsg(json);

    }

    /**
     * userId is boxed so that null can select the room-wide path.
     */
    public void sendGrant(Integer userId, int isGrant) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_USER_GRANT);
        obj.put("content", isGrant);
        String json = obj.toJSONString();
        // A null userId broadcasts the grant to everyone; otherwise it is unboxed and sent only to
        // that user.
        if (userId == null) {
            sendP2allMsg(json);
        } else {
            sendP2pMsg(userId, json);
        }
    }

    /**
     * Broadcast to the room with the sender's own id, taken from DataManager as a string.
     */
    public void sendHandUp(boolean isHandUp) {
        //{"typeId":30,"sendUserId":"2","content":0}
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_HAND_UP);
        obj.put("content", isHandUp ? 1 : 0);
        obj.put("sendUserId", DataManager.getInstance().getStrUserId());
        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    /**
     * 颁发奖杯
     */
    public void sendAwardTrophies(int userId, String username) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_AWARD_TROPHIES);
        obj.put("acceptUserId", userId);
        obj.put("acceptUsername", username);
        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    public void sendWindowOperate(int rectAction) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_WINDOW_OPERATE);
        obj.put("rectAction", rectAction);
        String json = obj.toJSONString();
        sendP2allMsg(json);

    }

    public void sendCleanBoard() {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_BOARD_CLEAN);
        String json = obj.toJSONString();
        sendP2allMsg(json);
    }


    public void sendAllReset() {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_ALL_RESET);
        String json = obj.toJSONString();
        sendP2allMsg(json);
    }


    public void sendAllDown() {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_ALL_DOWN);
        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    /**
     * Broadcasts the screen size. answerShareScreenSize sends the same payload to one user.
     */
    public void sendShareScreenSize(int width, int height) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_SHARE_SCREEN_SIZE);
        obj.put("screenSizeWidth", width);
        obj.put("screenSizeHeight", height);


        String json = obj.toJSONString();
        sendP2allMsg(json);

    }


    public void sendRushAnswerRush() {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_RUSH_ANSWER_RUSH);

        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    public void sendToolsTranslate(int content, float x, float y) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_TOOLS_TRANSLATE);
        obj.put("content", content);
        obj.put("x", x);
        obj.put("y", y);

        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    public void sendRandomSelection(int status, Integer winner) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_RANDOM_SELECT_STATE);
        obj.put("content", status);
        obj.put("winner", winner);

        String json = obj.toJSONString();
        sendP2allMsg(json);

    }

    /**
     * A student asks the teacher privately. The teacher replies through answerShareScreenSize,
     * which reuses the TYPE_SHARE_SCREEN_SIZE payload but sends it only to the asker.
     */
    public void askTeacherShareScreenSize(int teacherId) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_SHARE_SCREEN_GET_SIZE_FROM_TEACHER);

        String json = obj.toJSONString();
        sendP2pMsg(teacherId, json);
    }

    public void answerShareScreenSize(int acceptUserId, int width, int height) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_SHARE_SCREEN_SIZE);
        obj.put("screenSizeWidth", width);
        obj.put("screenSizeHeight", height);


        String json = obj.toJSONString();
        sendP2pMsg(acceptUserId, json);
    }


    /**
     * end is sent under wordLength and begin under beginIndex; receivers read them by those keys.
     */
    public void sendTextCooperation(String viewLevel, int type, String content, int begin, int end) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_TEXT_COOPERATION);
        obj.put("viewLevel", viewLevel);
        obj.put("type", type);
        obj.put("content", content);
        obj.put("beginIndex", begin);
        obj.put("wordLength", end);

        String json = obj.toJSONString();
        sendP2allMsg(json);
    }


    /**
     * The message carries only typeId; the receiver is chosen by the private send.
     */
    public void sendKickUser(int userId) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_KICK_USER);

        String json = obj.toJSONString();
        sendP2pMsg(userId, json);
    }

    //禁言
    public void sendShutUp(boolean isShutUp, int userId) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", NativeEvent.TYPE_SHUT_UP);
        // The mute flag travels as the string "Y" or "N", not as 1 or 0 like the other flags.
        obj.put("content", isShutUp ? "Y" : "N");

        String json = obj.toJSONString();
        sendP2pMsg(userId, json);
    }

    public void startAnswer(int countDown) {
        JSONObject obj = new JSONObject();
        // From here on, typeId is put as a String, so receivers see "typeId":"…" with quotes
        // instead of the number the earlier senders use.
        obj.put("typeId", String.valueOf(NativeEvent.TYPE_START_ANSWER));
        obj.put("countDown", countDown);

        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    public void stopAnswer() {
        JSONObject obj = new JSONObject();
        obj.put("typeId", String.valueOf(NativeEvent.TYPE_STOP_ANSWER));

        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    /**
     * The answer goes privately to the teacher whose id DataManager holds, not to the whole room.
     */
    public void submitAnswer(String content, String userName) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", String.valueOf(NativeEvent.TYPE_SUBMIT_ANSWER));
        obj.put("sendUsername", userName);
        obj.put("content", content);


        String json = obj.toJSONString();
        sendP2pMsg(DataManager.getInstance().getIntTeacherId(), json);

    }


    public void pptPlayOrPause(String viewLevel, int index, boolean isPlay) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", String.valueOf(NativeEvent.TYPE_PPT_PLAY_PAUSE));
        obj.put("viewLevel", viewLevel);
        obj.put("aniIndex", index);
        // Playing is sent as pptStatus 1 and pausing as 0; aniIndex names the animation step.
        obj.put("pptStatus", isPlay ? 1 : 0);

        String json = obj.toJSONString();
        sendP2allMsg(json);

    }

    /**
     * 存储音视频数据
     *
     * @param splits
     * @param floatMedia
     */
    public void saveVideoData(int[] splits, List<FloatMedia> floatMedia) {
        // floatMedia.toString() runs before the engine call, so a null list fails here.
        Log.e(TAG, "saveVideoData:splits=" + ViewUtils.intArray2String(splits) + "-list=" + floatMedia.toString());
        nativeMethod.saveVideoData(splits, floatMedia);
    }

    /**
     * 小视频分屏获取分屏类型和当前分屏状态（已打开、已关闭）
     */
    public void sendLittleBoardState(int type, int status) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", String.valueOf(NativeEvent.TYPE_LITTLE_BOARD_CMD));
        obj.put("type", type);
        obj.put("status", status);
        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    /**
     * status is fixed at 1, meaning the board is opened, and the board content travels under
     * boardInfo.
     */
    public void sendStartLittleBoardState(int type, String uuids, int uuid, String rect, String svg) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", String.valueOf(NativeEvent.TYPE_LITTLE_BOARD_CMD));
        obj.put("type", type);
        obj.put("status", 1);
        obj.put("uuids", uuids);
        obj.put("uuid", uuid);
        obj.put("rect", rect);
        obj.put("boardInfo", svg);


        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    //发送倒计时状态
    public void sendClockState(int status, Integer seconds, Float x, Float y) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", String.valueOf(NativeEvent.TYPE_TIMER_STATE));
        obj.put("time", seconds);
        obj.put("content", status);
        obj.put("x", x);
        obj.put("y", y);
        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    public void sendRushAnswerState(int status, Float x, Float y) {
        JSONObject obj = new JSONObject();
        obj.put("typeId", String.valueOf(NativeEvent.TYPE_RUSH_ANSWER_STATE));
        obj.put("content", status);

        String json = obj.toJSONString();
        sendP2allMsg(json);
    }

    /**
     * 保存状态视图
     *
     * @param data
     */
    public void saveStatusMode(List<UserStatusInfo> data) {
        // data.toString() runs first, so data must be non-null.
        Log.e(TAG, "saveStatusMode:data=" + data.toString());
        nativeMethod.saveStatMode(data);
    }


    //按size分批，最后一批可能不足size
    private static <T> List<List<T>> averageAssign(List<T> source, int size) {
        List<List<T>> result = new ArrayList<>();
        int total = source.size();
        // Rounds the batch count up: for 7 items and size 4, 7/4 = 1 and 7%4 = 3, so number = 2.
        int number = total / size + (total % size == 0 ? 0 : 1);
        for (int i = 0; i < number; i++) {
            int fromIndex = i * size;
            int toIndex = fromIndex + size;
            // Math.min trims the last batch: with 7 items and size 4 the second batch is [4, 7),
            // not [4, 8).
            List<T> value = source.subList(fromIndex, Math.min(total, toIndex));
            result.add(value);
        }
        return result;
    }

    /**
     * Runs averageAssign on 1..7 with size 4 and prints [1,2,3,4] and then [5,6,7].
     */
    public static void main(String[] args) {

        List<Integer> source = new ArrayList<>();
        source.add(1);
        source.add(2);
        source.add(3);
        source.add(4);
        source.add(5);
        source.add(6);
        source.add(7);


        List<List<Integer>> lists = averageAssign(source, 4);
        for (List<Integer> list : lists) {
            System.out.println(JSONObject.toJSONString(list));
        }
    }


    /**
     * Holds the single instance; nothing builds it until getInstance first reads this field.
     */
    private static class InstanceHolder {
        private static final JniManager singleton = new JniManager();
    }
}
