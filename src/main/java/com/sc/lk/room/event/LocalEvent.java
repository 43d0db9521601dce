/*
 * Routes in-process events through LiveEventBus on two channels, keyed LOCAL_EVENT and
 * LOCAL_EVENT_FREQUENT. A sender wraps a TYPE_ code and a payload in an EventInfo and posts it. A
 * LocalEvent subclass registered with setListener receives it in onChanged, which casts the
 * payload to the class expected for that code and calls the matching hook. All hooks are empty, so
 * a subclass overrides only those it needs. The second channel accepts any Observer, so its events
 * reach onChanged only when that observer is a LocalEvent.
 */
package com.sc.lk.room.event;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sc.lk.room.DataManager;

import java.io.File;

/**
 * 本地消息
 */
public class LocalEvent implements Observer<EventInfo> {
    private static final String                    TAG                  = "LocalEvent";
    /**
     * Codes read by onChanged; values must stay distinct, since two equal constants used as switch
     * cases would not compile.
     */
    public static final  int                       TYPE_DOUBLE_CLICK    = 1;
    public static final  int                       TYPE_MIC_MODE_CHANGE = 2;
    public static final  int                       TYPE_CAMERA_DOWN     = 3;
    public static final  int                       TYPE_WINDOW_MAX      = 4;
    public static final  int                       TYPE_WINDOW_MIN      = 5;
    public static final  int                       TYPE_CONFIG_CHANGE   = 6;
    public static final  int                       TYPE_WINDOW_DEL      = 7;
    public static final  int                       TYPE_EXIT_CLASS      = 8;
    public static final  int                       TYPE_SAVE_PRIVATE_FILE                = 9;
    public static final  int                      TYPE_DOWNLOAD_PRIVATE_FILE_COMPLETED   = 10;
    public static final  int                      TYPE_OPERATE_PANEL_PEN_CLICK = 11;
    public static final  int                       TYPE_OPERATE_PANEL_TXT_CLICK = 12;
    public static final  int                       TYPE_SAVE_PRIVATE_FILE_SUCCESS   = 13;
    public static final  int                      TYPE_CLASS_DELAY     = 14;//延时上课
    public static final  int                      TYPE_CLASS_TIME_OUT  = 15;//到点了但老师未进入教室
    public static final  int                      TYPE_CLOSE_VIEW      = 16;
    public static final  int                      TYPE_THIRD_BOARD_DATA_REQUEST_BACK   = 17;
    public static final  int                      TYPE_MEDIA_CONVERT_SUCCESS           = 18;
    public static final  int                      TYPE_USER_APPLY_VOICE_COUNT_UPDATE   = 19;
    public static final  int                      TYPE_NOTICE_DELETED  = 20;
    /**
     * Key of the main channel, shared by removeListener, setListener and sendMessage.
     */
    private static final String                   LOCAL_EVENT          = "LOCAL_EVENT";

    /**
     * Pass the same instance given to setListener, or nothing is detached.
     */
    public static void removeListener(LocalEvent eventListener) {
        LiveEventBus.get(LOCAL_EVENT, EventInfo.class).removeObserver(eventListener);
    }

    /**
     * Registers the listener on the main channel, bound to owner's lifecycle.
     */
    public static void setListener(LifecycleOwner owner, LocalEvent eventListener) {
        LiveEventBus.get(LOCAL_EVENT, EventInfo.class).observe(owner, eventListener);
    }

    /**
     * The payload must be of the class onChanged casts for eventInfo.type, or the receiver throws
     * ClassCastException; for example, TYPE_CLOSE_VIEW needs an Integer.
     */
    public static void sendMessage(EventInfo eventInfo) {
        LiveEventBus.get(LOCAL_EVENT, EventInfo.class).post(eventInfo);
    }

    //举手，处理其请求，多端处理
    public static void sendUserApplyVoiceCountMessage(boolean isAdd) {
        // Updates the count held by DataManager before posting, so listeners get the value after
        // this change.
        DataManager.getInstance().setUserApplyVoiceCount(isAdd);
        LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_USER_APPLY_VOICE_COUNT_UPDATE, DataManager.getInstance().getUserApplyVoiceCount()));
    }

    /**
     * Separate channel: sendMessage posts never reach its observers, and sendFrequentMessage posts
     * never reach setListener ones.
     */
    private static final String                  LOCAL_EVENT_FREQUENT = "LOCAL_EVENT_FREQUENT";

    /**
     * membersFragment serves only as the lifecycle owner, and the observer need not be a
     * LocalEvent.
     */
    public static void setFrequentListener(LifecycleOwner membersFragment, Observer<EventInfo> eventBus) {
        LiveEventBus.get(LOCAL_EVENT_FREQUENT, EventInfo.class).observe(membersFragment, eventBus);
    }

    public static void sendFrequentMessage(EventInfo eventInfo) {
        LiveEventBus.get(LOCAL_EVENT_FREQUENT, EventInfo.class).post(eventInfo);
    }

    @Override
    public void onChanged(EventInfo eventInfo) {
        // Null events are dropped, and a type with no case is ignored.
        if (eventInfo == null) return;
        switch (eventInfo.type) {
            case TYPE_DOUBLE_CLICK:{
                JSONObject data = (JSONObject) eventInfo.t;
                // getInteger returns a boxed value, so a missing mode or userId key fails with
                // NullPointerException when unboxed to int.
                int mode = data.getInteger("mode");
                int userId = data.getInteger("userId");
                onDoubleClick(mode, userId);
                break;
            }
            case TYPE_MIC_MODE_CHANGE:{
                JSONObject data = (JSONObject) eventInfo.t;
                // getIntValue and getBooleanValue give 0 and false for a missing key instead of
                // failing.
                int userId = data.getIntValue("userId");
                boolean isOpen = data.getBooleanValue("isOpen");
                onMicModeChange(userId, isOpen);
                break;
            }
            case TYPE_CAMERA_DOWN:{
                JSONObject data = (JSONObject) eventInfo.t;
                int mode = data.getIntValue("mode");
                int userId = data.getIntValue("userId");
                // Missing raw coordinates default to 0 through getFloatValue.
                float rawX = data.getFloatValue("rawX");
                float rawY = data.getFloatValue("rawY");
                onCameraDown(mode, userId, rawX, rawY);
                break;
            }
            case TYPE_WINDOW_MAX://最大化(PPT/教师/学生/文档/图片/音频/视频)，隐藏工具箱,学生抬手
                // Payload must be a non-null Boolean, because it is unboxed for the hook.
                onWindowMax((Boolean) eventInfo.t);
                break;
            case TYPE_WINDOW_MIN://最小化(PPT/教师/学生/文档/图片/音频/视频)，显示工具箱,学生降手
                onWindowMin((Boolean) eventInfo.t);
                break;
            case TYPE_WINDOW_DEL:
                // Payload is a String and may be null; it is passed on without a check.
                onWindowDel((String) eventInfo.t);
                break;
            case TYPE_CONFIG_CHANGE:
                // Integer payload unboxed to int, so null would throw NullPointerException.
                onConfigChange((Integer) eventInfo.t);
                break;
            case TYPE_EXIT_CLASS:
                onForceExitClass((String) eventInfo.t);
                break;
            case TYPE_SAVE_PRIVATE_FILE:
                onSavePrivateFile();
                break;
            case TYPE_DOWNLOAD_PRIVATE_FILE_COMPLETED:
                // Payload must be a LocalEvent.DownPrivateFile.
                onDownloadPrivateFileCompleted((DownPrivateFile) eventInfo.t);
                break;
            case TYPE_OPERATE_PANEL_PEN_CLICK:
                onOperatePanelPenClick();
                break;
            case TYPE_OPERATE_PANEL_TXT_CLICK:
                onOperatePanelTxtClick();
                break;
            case TYPE_SAVE_PRIVATE_FILE_SUCCESS:
                onSavePrivateFileSuccess((String) eventInfo.t);
                break;
            case TYPE_CLASS_DELAY:
                onClassDelay();
                break;
            case TYPE_CLASS_TIME_OUT:
                onClassTimeOut();
                break;
            case TYPE_CLOSE_VIEW:
                // Integer view type; it must not be null because it is unboxed.
                onViewClose((Integer) eventInfo.t);
                break;
            case TYPE_THIRD_BOARD_DATA_REQUEST_BACK:
                onThirdBoardDataRequestBack();
                break;
            case TYPE_MEDIA_CONVERT_SUCCESS:
                onMediaConvert((String) eventInfo.t);
                break;
            case TYPE_USER_APPLY_VOICE_COUNT_UPDATE:
                // Integer count, as posted by sendUserApplyVoiceCountMessage after it updates
                // DataManager.
                onUserApplyVoiceCountUpdate((Integer) eventInfo.t);
                break;
            case TYPE_NOTICE_DELETED:
                onNoticeDeleted();
                break;
        }
    }

    /**
     * Empty default hooks called from onChanged; each does nothing unless a subclass overrides it.
     */
    public void onDoubleClick(int mode, int userId) {
    }

    public void onCameraDown(int mode, int userId, float rawX, float rawY) {
    }

    public void onMicModeChange(int userId, boolean isOpen) {
    }

    public void onWindowMax(boolean isStudent) {
    }

    public void onWindowMin(boolean isStudent) {
    }

    public void onWindowDel(String viewLevel) {
    }

    public void onForceExitClass(String exitKey) {
    }

    public void onSavePrivateFile() {
    }

    public void onDownloadPrivateFileCompleted(DownPrivateFile downPrivateFile) {
    }

    public void onOperatePanelPenClick() {
    }

    public void onOperatePanelTxtClick() {
    }

    public void onSavePrivateFileSuccess(String nfrName) {
    }

    public void onClassDelay() {
    }

    public void onClassTimeOut() {
    }

    public void onViewClose(int viewType) {
    }

    public void onThirdBoardDataRequestBack() {
    }

    /**
     * Receives the Integer payload of TYPE_CONFIG_CHANGE, named orientation here.
     */
    public void onConfigChange(int orientation) {
    }

    public void onMediaConvert(String nfrNo) {
    }

    public void onUserApplyVoiceCountUpdate(int userApplyVoiceCount) {
    }
    /**
     * Called for TYPE_NOTICE_DELETED, which carries no payload that is read.
     */
    public void onNoticeDeleted() {}

    /**
     * Payload of TYPE_DOWNLOAD_PRIVATE_FILE_COMPLETED: the file plus a tag of any type, handed to
     * onDownloadPrivateFileCompleted as is.
     */
    public static class DownPrivateFile {
        public File   file;
        public Object tag;
    }
}
