/*
 * Routes room events posted on one LiveEventBus channel to typed callback methods. sendMessage
 * posts an EventInfo on the channel, and setListener subscribes an observer that is bound to a
 * lifecycle owner. When an instance of this class is that observer, onChanged switches on the
 * event's integer type and casts the payload, which is usually a fastjson JSONObject but is
 * sometimes a UserMediaBack, a list, a Boolean, an Integer or an Object array. It then extracts
 * the fields and calls the matching on... hook. Every hook here has an empty body, so a subclass
 * overrides only the hooks it needs and every other event is dropped. Many branches skip messages
 * flagged as acknowledgements, and several send the event to a little-board hook instead of the
 * main-board one when the notation level starts with a dash.
 */
package com.sc.lk.room.event;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sc.lk.education.jni.FloatMedia;
import com.sc.lk.education.jni.UserMediaBack;
import com.sc.lk.room.entity.data.ColorSizeDataEntity;
import com.sc.lk.room.entity.data.DocDataEntity;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.entity.data.MediaDataEntity;
import com.sc.lk.room.entity.data.PenDataEntity;
import com.sc.lk.room.entity.data.PowerPointDataEntity;
import com.sc.lk.room.entity.data.TextDataEntity;
import com.sc.lk.room.utils.ViewUtils;

import java.util.List;

/**
 * Implements Observer<EventInfo> so an instance can be passed to setListener. The constants below
 * are the EventInfo.type values that onChanged recognises.
 */
public class NativeEvent implements Observer<EventInfo> {
    /**
     * Channel key shared by setListener and sendMessage. Both use the same key and the same
     * EventInfo class, which is what lets a posted event reach the registered observers.
     */
    private static final String NATIVE_EVENT = "NATIVE_EVENT";
    private static final String TAG = "NativeEvent";

    /**
     * The 131xxx and 589xxx types either carry no payload that is read or carry a non-JSON object
     * (UserMediaBack, Integer, Boolean, List or Object array), as the casts in onChanged show.
     * Most of the lower values carry a JSONObject.
     */
    public static final int TYPE_USER_ENTER = 131074;//用户进入房间
    public static final int TYPE_USER_LOGOUT = 131075;//用户退出房间
    /**
     * Private, unlike the other type constants, so code outside this class cannot refer to the
     * laser-pen type by name.
     */
    private static final int TYPE_LASER_PEN = 305;//激光笔
    public static final int TYPE_SCALE_HOVER = 1005;  //缩放
    public static final int TYPE_TRANSLATE_HOVER = 1006;  //平移
    public static final int TYPE_BOARD_PEN = 1007;//画笔
    public static final int TYPE_BOARD_TEXT = 1008;//文字
    public static final int TYPE_BOARD_CLEAN = 1009;//清屏
    public static final int TYPE_FILE_TOP = 1002;//文件移动到顶层
    public static final int TYPE_CAMERA_TOP = 1022;//摄像头移动到顶层
    public static final int TYPE_PEN_PATH = 1004; //画笔路径
    public static final int TYPE_BOARD_MOVE = 1012; //画板移动操作
    public static final int TYPE_WINDOW_OPERATE = 1003; //窗体最大最小化
    public static final int TYPE_VIEW_SCROLL = 1010; //静态文档滚动
    public static final int TYPE_DOC_PAGE = 1011; //设置静态文档页码
    public static final int TYPE_PLAY_STATUS = 1020; //视频音频状态信息，播放状态，播放进度
    public static final int TYPE_PPT_PLAY_PAUSE = 1013; //PPT播放暂停
    public static final int TYPE_USER_LIST = 131088; //用户列表
    public static final int TYPE_DEV_PERMISSION = 1202; //音视频权限通知
    public static final int TYPE_SPLIT_SCREEN = 1019; //分屏数据
    public static final int TYPE_VIEW_DELETE = 1018; //文档窗口删除
    public static final int TYPE_ALL_RESET = 1025; //全员恢复
    /*共享文件：白板、文档、PPT、音视频等*/
    public static final int TYPE_SHARE_FILE = 1024;
    public static final int TYPE_ALL_DOWN = 1026;//全员下台

    public static final int TYPE_AWARD_TROPHIES = 204; //颁发奖杯
    public static final int TYPE_HAND_UP = 30; //举手回复
    public static final int TYPE_USER_GRANT = 1017; //上下讲台
    public static final int TYPE_KICK_USER = 60; //踢人
    public static final int TYPE_SHUT_UP = 61; // 禁言
    public static final int TYPE_START_ANSWER = 203; //开始答题
    public static final int TYPE_SUBMIT_ANSWER = 205; //提交答案
    public static final int TYPE_STOP_ANSWER = 206; //结束答题

    public static final int TYPE_LITTLE_BOARD_CMD = 1033; //课堂活动投票
    public static final int TYPE_LITTLE_BOARD_PAGE = 1034; //课堂活动切换
    public static final int TYPE_TEXT_COOPERATION = 1036; //文本协同

    public static final int TYPE_FLOAT_CAMERA = 1023; //浮动摄像头
    public static final int TYPE_RANDOM_SELECT_STATE = 207; //随机选人
    public static final int TYPE_TIMER_STATE = 208;  //计时器
    public static final int TYPE_RUSH_ANSWER_STATE = 209;  //抢答
    public static final int TYPE_RUSH_ANSWER_RUSH = 210; //抢答
    public static final int TYPE_TOOLS_TRANSLATE = 211; //小工具位移
    public static final int TYPE_TOOLS_TOPPING = 212; //小工具置顶

    public static final int TYPE_SHARE_SCREEN_SIZE = 1028; //共享屏幕尺寸通知
    public static final int TYPE_SHARE_SCREEN_GET_SIZE_FROM_TEACHER = 1030; //共享屏幕通知老师获取分辨率的接口

    public static final int TYPE_MEDIA_OPEN = 131079; //打开媒体流
    public static final int TYPE_MEDIA_CLOSE = 131080; //关闭媒体流
    public static final int TYPE_STOP_CLASS = 131082; //停止上课，清空数据
    public static final int TYPE_EXIST_MEDIA = 589826; //之前视屏列表信息(用于初始化界面)
    public static final int TYPE_EXIST_MIC_STATE = 589827; //麦克风麦上人员状态
    public static final int TYPE_MCU_LINKAGE = 131077; //mcu联动
    public static final int TYPE_CAMERA_LOOP = 1027; //摄像头跟随白板轮巡

    /**
     * Key of the boolean flag read by isNotAck. A message with isAck set to true is an
     * acknowledgement, and most branches in onChanged skip it.
     */
    public static final String IS_ACK = "isAck";

    /**
     * 注册观察者到LiveEventBus
     */
    public static void setListener(LifecycleOwner activity, Observer<EventInfo> observer) {
        // observe ties delivery to the owner's lifecycle, so the observer stops receiving events
        // once the owner is destroyed and does not need to be removed by hand.
        LiveEventBus.get(NATIVE_EVENT, EventInfo.class).observe(activity, observer);
    }

    /**
     * 发送消息
     */
    public static void sendMessage(EventInfo eventInfo) {
        // Every observer registered through setListener under the same key and class receives this
        // event in its onChanged.
        LiveEventBus.get(NATIVE_EVENT, EventInfo.class).post(eventInfo);
    }

    @Override
    public void onChanged(EventInfo eventInfo) {
        // Only a null event is filtered out. The payload eventInfo.t is cast without a null check,
        // so each branch depends on the sender attaching the payload its type expects.
        if (eventInfo == null)
            return;
        // Type values with no matching case leave the switch without any callback.
        switch (eventInfo.type) {

            case TYPE_USER_ENTER:
                onUserEnterRoom((UserMediaBack) eventInfo.t);
                break;
            case TYPE_USER_LOGOUT:
                // The payload is a boxed Integer, unboxed by the cast. The same onUserLeaveRoom
                // hook also serves the JSON-based leave notice of type 310 below.
                onUserLeaveRoom((int) eventInfo.t);
                break;
            // A raw type value with no named constant. Its payload is not read, and the hook takes
            // no arguments.
            case 131076: //mcu联动中断
                onMcuLinkageInterrupt();
                break;
            case TYPE_MCU_LINKAGE:
                // The Boolean payload is unboxed into the isSuccess parameter, so a null payload
                // would throw a NullPointerException here.
                onMcuLinkage((Boolean) eventInfo.t);
                break;

            // A leave notice carried as JSON. sendUserId arrives as a string and is parsed with
            // Integer.parseInt, so a non-numeric value throws NumberFormatException. When the key
            // is absent, nothing is called.
            case 310: { //用户离开房间
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (jsonObject.containsKey("sendUserId")) {
                    int userId = Integer.parseInt(jsonObject.getString("sendUserId"));
                    onUserLeaveRoom(userId);
                }
            }
            break;
            case TYPE_TRANSLATE_HOVER: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                int code = jsonObject.getIntValue("code");
                // A message with code 2 is handled even when it is an acknowledgement, while any
                // other code is handled only for non-ack messages. For example, code 1 with
                // isAck=true is dropped, but code 2 with isAck=true reaches onViewTranslate.
                if (code == 2 || isNotAck(jsonObject)) {
                    /*这里要判断code，并不是所有的code都处理*/
                    float x = jsonObject.getFloatValue("x");
                    float y = jsonObject.getFloatValue("y");
                    String viewLevel = jsonObject.getString("level");
                    onViewTranslate(code, viewLevel, x, y);
                }
            }
            break;
            case TYPE_CAMERA_LOOP: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    String smallVideoModel = jsonObject.getString("smallVideoModel");
                    // The string "0" means there is no loop list and is passed on as null. Any
                    // other string is converted by ViewUtils.string2IntArray.
                    int[] smallVideoModels = "0".equals(smallVideoModel) ? null : ViewUtils.string2IntArray(smallVideoModel);
                    onCameraLoop(smallVideoModels);
                }
            }
            break;
            case TYPE_TEXT_COOPERATION: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    // The text-cooperation fields are passed on as read. The integer fields fall
                    // back to 0 when their keys are missing.
                    String viewLevel = jsonObject.getString("viewLevel");
                    int type = jsonObject.getIntValue("type");
                    String content = jsonObject.getString("content");
                    int beginIndex = jsonObject.getIntValue("beginIndex");
                    int wordLength = jsonObject.getIntValue("wordLength");
                    onTextCooperation(viewLevel, type, content, beginIndex, wordLength);
                }
            }
            break;
            case TYPE_SHARE_SCREEN_SIZE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    // getInteger returns a boxed Integer that is unboxed here, so both size keys
                    // must be present or a NullPointerException is thrown.
                    int screenWidth = jsonObject.getInteger("screenSizeWidth");
                    int screenHeight = jsonObject.getInteger("screenSizeHeight");
                    onShareScreenSize(screenWidth, screenHeight);
                }
            }
            break;
            case TYPE_SHARE_SCREEN_GET_SIZE_FROM_TEACHER: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    // senderId is unboxed the same way, so it must be present. Its value is handed
                    // on as the id of the user asking for the screen size.
                    int askUserId = jsonObject.getInteger("senderId");
                    onShareScreenGetSizeFromTeacher(askUserId);
                }
            }
            break;
            case TYPE_LITTLE_BOARD_CMD: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    // The whole JSON object is handed to the hook, which has to read the activity
                    // fields itself.
                    onLittleBoard(jsonObject);
                }

            }
            break;
            case TYPE_LITTLE_BOARD_PAGE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    int type = jsonObject.getIntValue("type");
                    // type and changeUuid are both read as ints and become 0 when missing.
                    int changeUuid = jsonObject.getIntValue("changeUuid");
                    onLittleBoardChange(type, changeUuid);
                }
            }
            break;
            case TYPE_RANDOM_SELECT_STATE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // The random-select, timer and rush-answer-state branches share one pattern: they
                // skip acknowledgements and pass the raw JSON through without reading any field.
                if (isNotAck(jsonObject))
                    onRandomSelectState(jsonObject);
            }
            break;
            case TYPE_TIMER_STATE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject))
                    onTimerState(jsonObject);
            }
            break;
            case TYPE_RUSH_ANSWER_STATE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject))
                    onRushAnswerMessage(jsonObject);
            }
            break;
            case TYPE_RUSH_ANSWER_RUSH: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // Unlike TYPE_RUSH_ANSWER_STATE, the rush itself is handled without an ack check.
                // A missing senderId yields user id 0.
                int sendUserId = jsonObject.getIntValue("senderId");
                onRushAnswerRush(sendUserId);
            }
            break;
            case TYPE_TOOLS_TRANSLATE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    // The kind of tool arrives in the content field, read as an int. The move and
                    // topping branches use it the same way.
                    int type = jsonObject.getIntValue("content");
                    float x = jsonObject.getFloatValue("x");
                    float y = jsonObject.getFloatValue("y");
                    onLittleToolsTranslate(type, x, y);
                }
            }
            break;
            case TYPE_TOOLS_TOPPING: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    int type = jsonObject.getIntValue("content");
                    onLittleToolsTop(type);
                }
            }
            break;
            case TYPE_LASER_PEN: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // content equal to 1 means pressed. Any other value, including a missing key that
                // reads as 0, is reported as not pressed. No ack check is applied to laser-pen
                // messages.
                int isDown = jsonObject.getIntValue("content");
                float x = jsonObject.getFloatValue("x");
                float y = jsonObject.getFloatValue("y");
                onLaserPen(x, y, isDown == 1);
            }
            break;
            case TYPE_FLOAT_CAMERA: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // Logs the complete payload at error level on every floating-camera event,
                // whatever its code.
                Log.e(TAG, "onFloatCameraChange:json=" + jsonObject.toJSONString());
                // Position and size stay boxed Floats, so missing keys reach the hook as null.
                // code and videoLevel are unboxed and must be present.
                Float x = jsonObject.getFloat("x");
                Float y = jsonObject.getFloat("y");
                Float width = jsonObject.getFloat("width");
                Float height = jsonObject.getFloat("height");
                int code = jsonObject.getInteger("code");
                int videoLevel = jsonObject.getInteger("videoLevel");
                onFloatCameraChange(videoLevel, code, width, height, x, y);
            }
            break;
            case TYPE_BOARD_PEN: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    int action = jsonObject.getIntValue("content");
                    // fastjson maps the whole message onto ColorSizeDataEntity, and then senderId
                    // is copied in explicitly. The action comes from content. The entity's
                    // notationLevel decides whether the little-board hook or the main-board hook
                    // is called.
                    ColorSizeDataEntity colorSizeDataEntity = jsonObject.toJavaObject(ColorSizeDataEntity.class);
                    colorSizeDataEntity.senderId = jsonObject.getIntValue("senderId");
                    if (isLittleBoardView(colorSizeDataEntity.notationLevel))
                        onLittleBoardPenWrite(action, colorSizeDataEntity);
                    else
                        onPenWrite(action, colorSizeDataEntity);
                }
            }
            break;
            case TYPE_BOARD_TEXT: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // Board text has no ack check, but it is mapped and routed the same way as the pen
                // branch above: the whole message becomes a TextDataEntity, senderId is set by
                // hand, and notationLevel picks the hook.
                TextDataEntity textDataEntity = jsonObject.toJavaObject(TextDataEntity.class);
                textDataEntity.senderId = jsonObject.getIntValue("senderId");
                if (isLittleBoardView(textDataEntity.notationLevel))
                    onLittleBoardBoardText(textDataEntity);
                else
                    onBoardText(textDataEntity);
            }
            break;
            case TYPE_SCALE_HOVER: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                int code = jsonObject.getIntValue("code");
                String notationLevel = jsonObject.getString("notationLevel");
                String viewLevel = jsonObject.getString("level");
                float width = jsonObject.getFloatValue("width");
                float height = jsonObject.getFloatValue("height");
                float x = jsonObject.getFloatValue("x");
                float y = jsonObject.getFloatValue("y");

                // Little-board scaling is forwarded whatever the code or ack flag. For the main
                // board, code 1 or 2 always passes and other codes pass only for non-ack messages.
                // For example, code 3 with isAck=true is dropped, and code 1 with isAck=true
                // reaches onViewScale.
                if (isLittleBoardView(notationLevel)) {
                    onLittleBoardViewScale(notationLevel, viewLevel, width, height, x, y);
                } else if ((code == 1) || (code == 2 || (isNotAck(jsonObject)))) {
                    onViewScale(code, viewLevel, width, height, x, y);
                }
            }
            break;
            case TYPE_FILE_TOP: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // The view level is read from levelOrder here, not from level as in the translate
                // and scale branches.
                String viewLevel = jsonObject.getString("levelOrder");
                onFileTop(viewLevel);
            }
            break;
            case TYPE_CAMERA_TOP: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // The camera is identified by the videoLevel field, which is passed on as a user
                // id.
                int userId = jsonObject.getIntValue("videoLevel");
                onCameraTop(userId);
            }
            break;
            case TYPE_PEN_PATH: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // The pen path is a JSON string nested inside info and is parsed a second time
                // into PenDataEntity. An empty or missing info is ignored without any callback.
                String info = jsonObject.getString("info");
                if (!TextUtils.isEmpty(info)) {
                    PenDataEntity penDataEntity = JSONObject.parseObject(info, PenDataEntity.class);
                    if (isLittleBoardView(penDataEntity.notationLevel))
                        onLittleBoardPenPath(penDataEntity);
                    else
                        onPenPath(penDataEntity);
                }
            }
            break;
            case TYPE_BOARD_MOVE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                String notationLevel = jsonObject.getString("notationLevel");
                // moveArr is a JSON array string. It is parsed into a list of ViewPosition objects
                // for whichever hook notationLevel selects.
                String moveArr = jsonObject.getString("moveArr");
                if (isLittleBoardView(notationLevel))
                    onLittleBoardBoardMove(notationLevel, JSONObject.parseArray(moveArr, ViewPosition.class));
                else
                    onBoardMove(notationLevel, JSONObject.parseArray(moveArr, ViewPosition.class));
            }
            break;
            case TYPE_BOARD_CLEAN: {
                onBoardClean();
            }
            break;
            case TYPE_WINDOW_OPERATE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                int rectAction = jsonObject.getIntValue("rectAction");
                // rectAction is passed on unchanged as the window state and becomes 0 when
                // missing.
                onWindowOperate(rectAction);
            }
            break;
            case TYPE_STOP_CLASS: {
                onStopClass();
            }
            break;
            case TYPE_SHARE_FILE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // viewType is compared as a string to choose the entity subtype. An unmatched
                // value leaves fileDataEntity null, and then onShareFile is not called.
                String viewType = jsonObject.getString("viewType");

                FileDataEntity fileDataEntity = null;
                //每个类型都不同处理方式
                switch (viewType) {
                    case "301":
                    case "3":
                        // Types 301 and 3 go to the little-board hook when notationLevel starts
                        // with a dash, and the break inside the if leaves the inner switch with
                        // fileDataEntity still null. Otherwise control falls through into case
                        // "11", and the file is shared on the main board as a plain
                        // FileDataEntity.
                        String clsGuid = jsonObject.getString("notationLevel");
                        if (isLittleBoardView(clsGuid)) {
                            onLittleBoardShareFile(clsGuid, jsonObject.toJavaObject(FileDataEntity.class));
                            break;
                        }
                    case "11":
                        fileDataEntity = jsonObject.toJavaObject(FileDataEntity.class);
                        break;
                    case "5":
                    case "6":
                        MediaDataEntity mediaDataEntity = jsonObject.toJavaObject(MediaDataEntity.class);
                        // Newly shared audio or video always starts with status 1 at second 0,
                        // which overrides any values in the message.
                        mediaDataEntity.playStatus = 1;
                        mediaDataEntity.playSecond = 0;
                        fileDataEntity = mediaDataEntity;
                        break;
                    case "8":
                        PowerPointDataEntity powerPointDataEntity = jsonObject.toJavaObject(PowerPointDataEntity.class);
                        //从第1页开始播放
                        powerPointDataEntity.nowPage = 1;
                        fileDataEntity = powerPointDataEntity;
                        break;
                    case "4":
                        // Type 4 is mapped to DocDataEntity. DocDataEntity, like MediaDataEntity
                        // and PowerPointDataEntity, is assigned to fileDataEntity and so reaches
                        // the same onShareFile hook.
                        fileDataEntity = jsonObject.toJavaObject(DocDataEntity.class);
                        break;
                }
                if (fileDataEntity != null)
                    onShareFile(fileDataEntity);

            }
            break;
            //由于只有静态文档有滚动和页码，这里也不判断是否是静态文档
            case TYPE_VIEW_SCROLL: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    String viewLevel = jsonObject.getString("viewLevel");
                    // scrollY is read as a double, 0 when missing, and passed on without
                    // conversion.
                    double scrollY = jsonObject.getDoubleValue("scrollY");
                    onViewScroll(viewLevel, scrollY);
                }
            }
            break;
            case TYPE_DOC_PAGE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    String viewLevel = jsonObject.getString("viewLevel");
                    int nowPage = jsonObject.getIntValue("nowPage");
                    onStaticDocPage(viewLevel, nowPage);
                }
            }
            break;
            case TYPE_PLAY_STATUS: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    // The message is mapped directly onto PlaySecondStatusMessage, so its keys
                    // must match that class's field names. Any other keys are ignored.
                    PlaySecondStatusMessage message = jsonObject.toJavaObject(PlaySecondStatusMessage.class);
                    onPlaySecondAndStatus(message);
                }

            }
            break;
            case TYPE_DEV_PERMISSION: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // No ack check here. The permission value is read from mediaType and handed on as
                // devPermission, together with the sender's id.
                int userId = jsonObject.getIntValue("sendUserId");
                int devPermission = jsonObject.getIntValue("mediaType");
                onDevPermission(userId, devPermission);
            }
            break;
            case TYPE_USER_LIST: {
                // An unchecked cast of the list payload. The element types are not checked when
                // the list is passed on.
                List<UserMediaBack> userVideoBacks = (List<UserMediaBack>) eventInfo.t;
                onUserList(userVideoBacks);
            }
            break;
            case TYPE_PPT_PLAY_PAUSE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    String viewLevel = jsonObject.getString("viewLevel");
                    // aniIndex becomes the animation group index. A pptStatus of 1 maps to
                    // playing, and any other value, including a missing key, maps to not playing.
                    int groupIndex = jsonObject.getIntValue("aniIndex");
                    int playStatus = jsonObject.getIntValue("pptStatus");//1播放
                    onPowerPointPlayState(viewLevel, groupIndex, playStatus == 1);
                }
            }
            break;
            case TYPE_VIEW_DELETE: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                String level = jsonObject.getString("level");
                String notationLevel = jsonObject.getString("notationLevel");
                int code = jsonObject.getIntValue("code");
                // level holds one or more levels in a single string, which
                // ViewUtils.string2StringList splits into a list. The little-board hook does not
                // receive the code.
                if (isLittleBoardView(notationLevel)) {
                    List<String> strings = ViewUtils.string2StringList(level);
                    onLittleBoardViewDeleted(strings, notationLevel);
                } else {
                    List<String> levels = ViewUtils.string2StringList(level);
                    onViewDeleted(code, levels, notationLevel);
                }
            }
            break;
            case TYPE_SPLIT_SCREEN: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    // bigVideoModel is passed on as the raw string. code and userId are unboxed
                    // and must be present.
                    String splitArr = jsonObject.getString("bigVideoModel");
                    int type = jsonObject.getInteger("code");

                    int userId = jsonObject.getInteger("userId");
                    onLargeVideoList(type, userId, splitArr);
                }
            }
            break;
            case TYPE_AWARD_TROPHIES: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // Trophy awards have no ack check. A missing acceptUserId yields 0.
                int acceptUserId = jsonObject.getIntValue("acceptUserId");
                onAwardTrophies(acceptUserId);
            }
            break;
            case TYPE_STOP_ANSWER: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    int leaderUserId = jsonObject.getIntValue("senderId");
                    onStopAnswer(leaderUserId);
                }
            }
            break;
            case TYPE_START_ANSWER: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // countDown is passed on as the answer duration. Starting an answer has no ack
                // check, unlike stopping one.
                int second = jsonObject.getIntValue("countDown");
                int leaderUserId = jsonObject.getIntValue("senderId");
                onStartAnswer(second, leaderUserId);
            }
            break;
            case TYPE_SUBMIT_ANSWER: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // The submitter is identified by sendUsername rather than by an id, and the answer
                // text comes from content.
                String userName = jsonObject.getString("sendUsername");
                String result = jsonObject.getString("content");
                onSubmitAnswer(userName, result);
                // Here the break sits inside the block. It ends the case exactly as the breaks
                // placed after the other blocks do.
                break;
            }
            case TYPE_HAND_UP: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // content equal to 1 maps to true, and any other value maps to false. The user is
                // taken from senderId.
                int state = jsonObject.getIntValue("content");
                int userId = jsonObject.getIntValue("senderId");
                onHandUp(userId, state == 1);
            }
            break;
            case TYPE_USER_GRANT: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                if (isNotAck(jsonObject)) {
                    // content carries the grant state, passed on as an int. Only non-ack messages
                    // reach onGrant.
                    int state = jsonObject.getIntValue("content");
                    onGrant(state);
                }

            }
            break;
            case TYPE_KICK_USER: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;
                // targetId identifies the user being kicked, not the sender of the command.
                int userId = jsonObject.getIntValue("targetId");
                onKicked(userId);

            }
            break;
            case TYPE_SHUT_UP: {
                JSONObject jsonObject = (JSONObject) eventInfo.t;

                int userId = jsonObject.getIntValue("targetId");
                String isShutUp = jsonObject.getString("content");
                // Only the exact string "Y" counts as muted. null or any other value is reported
                // as not muted.
                onShutUp("Y".equals(isShutUp), userId);

            }
            break;
            case TYPE_ALL_RESET: {
                onAllReset();
            }
            break;
            case TYPE_ALL_DOWN: {
                onAllDown();
            }
            break;
            case TYPE_EXIST_MEDIA: {
                // An Object array in a fixed order: the small-video Integer list, the big-video
                // int array, the floating-camera list and the microphone int. A different order or
                // a shorter array fails at the casts or the index.
                Object[] objects = (Object[]) eventInfo.t;
                onExistMediaInfo((List<Integer>) objects[0], (int[]) objects[1], (List<FloatMedia>) objects[2], (int) objects[3]);

            }
            break;
            case TYPE_EXIST_MIC_STATE: {
                // Neither the existing-microphone-state branch nor the media open and close
                // branches read any JSON. The open and close branches forward the UserMediaBack
                // payload as it is.
                onExistMicState();
            }
            break;
            case TYPE_MEDIA_OPEN: {
                onMediaOpen((UserMediaBack) eventInfo.t);
            }
            break;
            case TYPE_MEDIA_CLOSE: {
                onMediaClose((UserMediaBack) eventInfo.t);
            }
            break;
        }
    }


    /**
     * Receives the result of MCU linkage. It has an empty body, so the event has no effect unless
     * a subclass overrides it.
     */
    public void onMcuLinkage(boolean isSuccess) {

    }

    public void onMcuLinkageInterrupt() {

    }

    public void onMediaOpen(UserMediaBack eventInfo) {
    }

    public void onMediaClose(UserMediaBack eventInfo) {

    }

    /**
     * 用户进入房间
     */
    public void onUserEnterRoom(UserMediaBack userMediaBack) {

    }

    /**
     * 用户离开房间
     */
    public void onUserLeaveRoom(int userId) {

    }

    /**
     * 用户列表
     */
    public void onUserList(List<UserMediaBack> userVideoBack) {

    }

    /**
     * Called with the four slots of the TYPE_EXIST_MEDIA array, in the same order as they are
     * unpacked from the payload.
     */
    public void onExistMediaInfo(List<Integer> smallVideoModel, int[] bigVideoModel, List<FloatMedia> floatCameraModel, int microphoneModel) {

    }

    /**
     * Takes no data. The microphone state has to be fetched elsewhere by whatever override handles
     * it.
     */
    public void onExistMicState() {

    }

    /**
     * 移动浮动摄像头回调
     */
    public void onFloatCameraChange(int videoLevel, int code, Float width, Float height, Float x, Float y) {
    }

    /**
     * 分屏回调
     */
    public void onLargeVideoList(int code, int userId, String splitArr) {
    }

    /**
     * 视图平移
     *
     * @param level 视图层级
     * @param x     x坐标
     * @param y     y坐标
     */
    public void onViewTranslate(int code, String level, float x, float y) {

    }

    /**
     * 图层缩放和位移
     *
     * @param level              视图层级
     * @param width              视图宽度
     * @param height             视图高度
     * @param x                  x坐标
     * @param y                  y坐标
     */
    public void onViewScale(int code, String level, float width, float height, float x, float y) {

    }

    /**
     * The little-board counterpart of onViewScale. boardName receives the notationLevel, and there
     * is no code parameter, because that branch ignores the code.
     */
    public void onLittleBoardViewScale(String boardName, String level, float width, float height, float x, float y) {
    }

    /**
     * 画板画笔
     *
     * @param colorSizeDataEntity 画笔数据信息
     */
    public void onPenWrite(int type, ColorSizeDataEntity colorSizeDataEntity) {

    }

    /**
     * The little-board counterpart of onPenWrite, called with the same action and entity when
     * notationLevel starts with a dash.
     */
    public void onLittleBoardPenWrite(int type, ColorSizeDataEntity colorSizeDataEntity) {
    }

    /**
     * 画板移动
     *
     * @param notationLevel 画板的层级
     * @param positions     视图的位置信息
     */
    public void onBoardMove(String notationLevel, List<ViewPosition> positions) {
    }

    /**
     * Receives the same notationLevel and parsed positions as onBoardMove, but only for
     * little-board levels.
     */
    public void onLittleBoardBoardMove(String notationLevel, List<ViewPosition> positions) {
    }

    /**
     * 视图删除
     *
     * @param viewLevels         视图层级
     * @param notationDocumentId 画板的层级
     */
    public void onViewDeleted(int code, List<String> viewLevels, String notationDocumentId) {

    }

    /**
     * Receives the split level list and notationLevel, without the code that onViewDeleted gets.
     */
    public void onLittleBoardViewDeleted(List<String> viewLevels, String notationDocumentId) {
    }

    /**
     * 共享文件
     */
    public void onShareFile(FileDataEntity openFileBack) {

    }

    /**
     * Receives notationLevel as clsGuid and the message mapped to a plain FileDataEntity, only for
     * view types 301 and 3.
     */
    public void onLittleBoardShareFile(String clsGuid, FileDataEntity openFileBack) {
    }

    /**
     * 画板文字
     *
     * @param textDataEntity 画板文字数据
     */
    public void onBoardText(TextDataEntity textDataEntity) {

    }

    /**
     * The little-board counterpart of onBoardText, called with the same TextDataEntity.
     */
    public void onLittleBoardBoardText(TextDataEntity textDataEntity) {
    }

    /**
     * 播放秒数和状态
     *
     * @param message 播放秒数和状态消息
     */
    public void onPlaySecondAndStatus(PlaySecondStatusMessage message) {

    }

    /**
     * 静文档滚动回调
     *
     * @param scrollY 静态文档内部的滚动距离
     */
    public void onViewScroll(String viewLevel, double scrollY) {

    }

    /**
     * 文档翻页回调
     */
    public void onStaticDocPage(String viewLevel, int page) {

    }

    /**
     * devPermission is the raw mediaType value of the message. userId comes from sendUserId.
     */
    public void onDevPermission(int userId, int devPermission) {

    }


    /**
     * 上台回调
     */
    public void onGrant(int state) {

    }

    /**
     * 画笔path回调
     *
     * @param penDataEntity 画笔路径
     */
    public void onPenPath(PenDataEntity penDataEntity) {
    }

    /**
     * The little-board counterpart of onPenPath, chosen by the notationLevel of the parsed
     * PenDataEntity.
     */
    public void onLittleBoardPenPath(PenDataEntity penDataEntity) {
    }

    /**
     * 举手回复
     */
    public void onHandUp(int userId, boolean isRunning) {

    }

    /**
     * userId is the receiving user, read from acceptUserId.
     */
    public void onAwardTrophies(int userId) {

    }

    /**
     * 文件置顶回复
     */
    public void onFileTop(String viewLevel) {

    }

    /**
     * 摄像头置顶回复
     */
    public void onCameraTop(int userId) {

    }

    /**
     * 激光笔操作回复
     */
    public void onLaserPen(float x, float y, boolean isRunning) {

    }

    /**
     * 窗体最大最小化回复
     */
    public void onWindowOperate(int state) {
    }

    /**
     * 结束课程回复
     */
    public void onStopClass() {

    }

    /**
     * 画板清屏
     */
    public void onBoardClean() {

    }

    /**
     * Takes no data. Both this hook and onAllDown are called without reading the payload.
     */
    public void onAllReset() {
    }

    public void onAllDown() {
    }

    /**
     * smallVideoModels is null when the message carried "0"; otherwise it is the array produced by
     * ViewUtils.string2IntArray.
     */
    public void onCameraLoop(int[] smallVideoModels) {

    }

    /**
     * 共享屏幕尺寸通知
     */
    public void onShareScreenSize(int width, int height) {

    }

    /**
     * 获取共享屏幕分辨率
     */
    public void onShareScreenGetSizeFromTeacher(int senderId) {

    }

    /**
     * Receives the view level, an int type, the content string and two int positions. The numeric
     * arguments are 0 when the message lacks them.
     */
    public void onTextCooperation(String viewLevel, int type, String content, int beginIndex, int wordLength) {

    }

    /**
     * 踢人
     */
    public void onKicked(int userId) {

    }

    /**
     * 禁言
     */
    public void onShutUp(boolean isShutUp, int userId) {

    }

    /**
     * 开始答题
     */
    public void onStartAnswer(int second, int leaderUserId) {

    }

    /**
     * 结束答题
     */
    public void onStopAnswer(int userId) {

    }

    /**
     * 提交答案
     */
    public void onSubmitAnswer(String userName, String result) {

    }

    /**
     * 课堂活动
     */
    public void onLittleBoard(JSONObject jsonObject) {

    }

    /**
     * Receives the change type and changeUuid, with 0 for either when missing.
     */
    public void onLittleBoardChange(int type, int changeUuid) {

    }

    /**
     * PPT状态
     *
     * @param viewLevel  ppt视图层级
     * @param groupIndex ppt的动画组索引
     * @param isPlaying  播放状态
     */
    public void onPowerPointPlayState(String viewLevel, int groupIndex, boolean isPlaying) {

    }

    /**
     * 抢答
     *
     * @param userId 抢到的用户的id
     */
    public void onRushAnswerRush(int userId) {

    }

    /**
     * 抢答
     */
    public void onRushAnswerMessage(JSONObject jsonObject) {

    }

    /**
     * 小工具平移
     */
    public void onLittleToolsTranslate(int type, float x, float y) {

    }

    /**
     * 小工具置顶
     */
    public void onLittleToolsTop(int type) {

    }

    /**
     * 计时器状态
     */
    public void onTimerState(JSONObject jsonObject) {

    }

    /**
     * 随机选人
     */
    public void onRandomSelectState(JSONObject jsonObject) {

    }

    /**
     * 消息不是应答消息时返回true
     */
    private boolean isNotAck(JSONObject jsonObject) {
        // fastjson's getBooleanValue yields false when the key is absent, so a message without
        // isAck is treated as a non-ack message and is processed.
        return !jsonObject.getBooleanValue(IS_ACK);
    }

    /**
     * Public and static so other classes can apply the same level rule. For example, "-3" is a
     * little-board level, while "5" and null are not.
     */
    public static boolean isLittleBoardView(String clsGuid) {
        /*以"-"开头且不是"!2"的层级属于小画板视图*/
        return clsGuid != null && !clsGuid.equals("!2") && clsGuid.startsWith("-");
    }

    public static void main(String[] args) {
        TestFloat f = new TestFloat();
        String a = JSONObject.toJSONString(f);
        System.out.println(a);
        TestFloat b = JSONObject.parseObject(a,TestFloat.class);
        System.out.println(b.d);

    }


    public static class TestFloat {
        public Double d = 0.0056246817d;
    }

    /**
     * Target type for parsing moveArr, with one entry per moved view.
     */
    public static class ViewPosition {
        /**
         * 视图层级
         */
        public String level;
        /**
         * x坐标
         */
        public double x;
        /**
         * y坐标
         */
        public double y;

        /**
         * The public no-argument constructor lets fastjson create instances before it fills the
         * public fields.
         */
        public ViewPosition() {
        }

        /**
         * Builds a position directly. The parser relies on the no-argument constructor instead.
         */
        public ViewPosition(String level, double x, double y) {
            this.level = level;
            this.x = x;
            this.y = y;
        }
    }

    /**
     * 播放秒数和状态的信息
     */
    public static class PlaySecondStatusMessage {
        /**
         * Field names must match the JSON keys of a TYPE_PLAY_STATUS message, because fastjson
         * maps by name. Missing keys leave null or 0.
         */
        public String viewLevel;
        public int playStatus;
        public int playSecond;
    }
}
