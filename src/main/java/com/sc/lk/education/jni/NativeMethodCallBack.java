/*
 * Turns callbacks from the native layer into events for the Java side. Most are wrapped in an
 * EventInfo with a numeric code and posted through NativeEvent, while microphone on/off changes
 * and sound intensity go through LocalEvent. Some callbacks also ask JniManager to fetch or cancel
 * a user's media, or update UserManager, before posting. Two static fields carry state between
 * calls: existMediaInfo rebuilds them from a snapshot, and videoInfo later prunes the list and
 * posts it. Text messages are parsed as JSON, tagged with sender, target and an isAck flag, and
 * posted under their own typeId.
 */
package com.sc.lk.education.jni;

import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.data.UserManager;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.event.NativeEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.task.RenderTask;
import com.sc.lk.room.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description：这里的方法由native层回调
 */
public class NativeMethodCallBack {


    private static final String TAG = "NativeMethodCallBack";


    /**
     * User ids whose split media types included 1 in the last existMediaInfo snapshot; videoInfo
     * removes the ids that appear in its splits or float medias. A user listed twice is added
     * twice.
     */
    private static final List<Integer> existMedias = new ArrayList<>();
    /**
     * User id from the last snapshot whose split types included 4, or -1 when none did; if several
     * did, the last one in list order wins.
     */
    private static int screenMedia = -1;

    /**
     * @param userState 1 已连接
     *                  已连接到MCU状态改变回调
     */
    public static void connect2mcuState(int userState) {
        // Only state 1 maps to true; any other value, including 0 or a negative one, posts false.
        Log.e(TAG, "connect2mcuState:state=" + userState);
        NativeEvent.sendMessage(new EventInfo<>(131077, userState == 1));
    }


    /**
     * 课堂控制：断开与mcu节点的连接FromMcu
     */
    public static void disconnectFromMcu() {
        Log.e(TAG, "disconnectFromMcu");
        NativeEvent.sendMessage(new EventInfo(131076, null));
    }

    /**
     * @param mDevList : 用户列表
     */
    public static void getUserList(ArrayList<UserMediaBack> mDevList) {
        Log.e(TAG, "getUserList=" + mDevList);
        NativeEvent.sendMessage(new EventInfo(131088, mDevList));
    }


    public static void existMediaInfo(ArrayList<UserMediaBack> userMediaSplit) {
        Log.e(TAG, "existMediaInfo:list=" + userMediaSplit);
        // Reset first so the list and screenMedia describe only this snapshot, not earlier calls.
        existMedias.clear();
        screenMedia = -1;
        for (UserMediaBack userMedia : userMediaSplit) {
            int[] splitMediaTypes = MediaType.splitMediaType(userMedia.mediaType);
            // Entries whose mediaType splits to null are skipped entirely: no media is requested
            // and no audio is recorded for them.
            if (splitMediaTypes == null) {
                continue;
            }
            for (int splitMediaType : splitMediaTypes) {
                switch (splitMediaType) {
                    case 1:
                        existMedias.add(userMedia.userId);
                        JniManager.getInstance().getUserMedia(userMedia.userId, splitMediaType);
                        break;
                    case 2:
                        UserManager.getInstance().addUserAudio(userMedia.userId, true);
                        break;
                    case 4:
                        screenMedia = userMedia.userId;
                        JniManager.getInstance().getUserMedia(userMedia.userId, splitMediaType);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 视频信息回调
     */
    public static void videoInfo(int[] currentFloatUsers, ArrayList<FloatMedia> floatMedias) {
        Log.e(TAG, "videoInfo:splits=" + ViewUtils.intArray2String(currentFloatUsers) + "-medias=" + floatMedias);
        // Removal goes through the iterator because removing from the list during the walk would
        // throw ConcurrentModificationException. Example: existMedias [5, 7, 9], currentFloatUsers
        // [7] and a float media with uid 9 leave existMedias as [5].
        Iterator<Integer> iterator = existMedias.iterator();
        Integer current;
        while (iterator.hasNext()) {
            current = iterator.next();
            // 每个元素最多移除一次
            boolean removed = false;
            for (int currentFloatUser : currentFloatUsers) {
                if (currentFloatUser == current) {
                    iterator.remove();
                    removed = true;
                    break;
                }
            }

            // The flag keeps the float check from running after a split match, since a second
            // iterator.remove() on the same element throws IllegalStateException.
            if (!removed && !floatMedias.isEmpty()) {
                for (FloatMedia floatMedia : floatMedias) {
                    if (floatMedia.uid == current) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        // The array holds the pruned list object itself plus screenMedia as left by the last
        // existMediaInfo call, which is -1 if that call found none.
        Object[] objs = new Object[]{existMedias, currentFloatUsers, floatMedias, screenMedia};
        NativeEvent.sendMessage(new EventInfo<>(589826, objs));
    }


    /**
     * 新媒体流来了
     */
    public static void newMediaComing(UserMediaBack userMedia) {
        Log.e(TAG, "newMediaComing:userId=" + userMedia.userId + "-mediaType=" + userMedia.mediaType);
        // closeMedia rejects only negative ids, so a user id of 0 is dropped here but passed on
        // there.
        if (userMedia.userId == 0 || userMedia.mediaType == 0) {
            return;
        }
        // Type 2 only toggles the mic state with a LocalEvent carrying {userId, isOpen: true} and
        // requests no media; every other type is fetched through JniManager and then announced.
        if (userMedia.mediaType == 2) {
            LocalEvent.sendMessage(new EventInfo<>(2, getMicMode(userMedia.userId, true)));
        } else {
            JniManager.getInstance().getUserMedia(userMedia.userId, userMedia.mediaType);
            NativeEvent.sendMessage(new EventInfo(131079, userMedia));
        }
    }

    public static void closeMedia(UserMediaBack userMedia) {
        Log.e(TAG, "closeMedia:userId=" + userMedia.userId + "-mediaType=" + userMedia.mediaType);
        // Only negative ids stop here; a mediaType of 0 reaches the else branch and is passed to
        // cancelUserMedia.
        if (userMedia.userId < 0) {
            return;
        }
        if (userMedia.mediaType == 2) {
            LocalEvent.sendMessage(new EventInfo<>(2, getMicMode(userMedia.userId, false)));
        } else {
            JniManager.getInstance().cancelUserMedia(userMedia.userId, userMedia.mediaType);
            NativeEvent.sendMessage(new EventInfo(131080, userMedia));
        }
    }


    public static void userEnteRoom(UserMediaBack userMedia) {
        Log.e(TAG, "userEnteRoom:userId=" + userMedia.userId + "-mediaType=" + userMedia.mediaType);
        NativeEvent.sendMessage(new EventInfo<>(131074, userMedia));
    }

    public static void userLeaveRoom(int userId) {
        Log.e(TAG, "userLeaveRoom:userId=" + userId);
        NativeEvent.sendMessage(new EventInfo<>(131075, userId));
    }

    public static void getUserMediaDevInfo(UserMediaBack userMedia) {
        Log.e("getUserMediaDevInfo", "getUserMediaDevInfo");
        // Posts the same event code as the non-audio branch of newMediaComing, but without asking
        // JniManager for the media.
        NativeEvent.sendMessage(new EventInfo(131079, userMedia));
    }

    public static void videoData(int w, int h, byte[] pY, byte[] pU, byte[] pV, int stride_v, int uid, int mt) {
        Log.d(TAG, "videoData:w=" + w + "--realityW=" + stride_v);
        // Frames are rendered only when the width equals stride_v. For example, w=640 with
        // stride_v=640 is rendered, while stride_v=672 is dropped without notice.
        if (w != stride_v) {
            return;
        }
        RenderTask.getInstance().render(stride_v, h, pY, pU, pV, uid, mt);
    }

    public static void forcedTheIFrame() {
    }

    public static void recordVolume(int volume) {
        Log.e(TAG, "recordVolume");
    }



    public static void ssStartClass(int userId, int classModel) {
    }

    public static void startClassAck(int nResult) {
    }

    public static void ssStopClass(int nResult) {
        Log.e(TAG, "ssStopClass");
        NativeEvent.sendMessage(new EventInfo<>(131082, null));
    }

    public static void stopClassAck(int nResult) {
        Log.e(TAG, "stopClassAck");
    }


    public static void getClassStateAck(int nRet, int status) {

    }

    public static void ssStartTag(int nMusicId) {
    }

    public static void startTagAck(int nResult) {
    }

    public static void ssStopTag(int nMusicId) {
    }

    public static void stopTagAck(int nResult) {
    }



    public static void getTagUsersAck(int nResult, int nCnt, int[] pUserId) {
    }


    public static void p2pMsgAck(int targetId, String content, int contentLength) {
        Log.e(TAG, "p2pMsgAck==" + content);
        try {
            // A JSONException is logged and dropped, as in p2pMsg below.
            JSONObject jsonObject = JSONObject.parseObject(content);
            // Here the local user is the sender and targetId is the receiver; the public p2pMsg
            // below swaps those roles.
            p2pMsg(DataManager.getInstance().getIntUserId(), targetId, jsonObject);
        } catch (JSONException e) {
            Log.e(TAG, "p2allMsgAck:JSONException=" + e.getLocalizedMessage());
        }
    }

    public static void p2pMsg(int senderId, String content, int contentLength) {
        Log.e(TAG, "p2pMsg==" + content);
        try {
            JSONObject jsonObject = JSONObject.parseObject(content);
            if (jsonObject == null) {
                return;
            }
            p2pMsg(senderId, DataManager.getInstance().getIntUserId(), jsonObject);
        } catch (JSONException e) {
            Log.e(TAG, "p2pMsg:JSONException=" + e.getLocalizedMessage());
        }
    }

    public static void getClassingUserAck(int ret, int userId) {
    }

    public static void p2allMsgAck(int msgOwner, String content, int contentLength) {
    }

    public static void p2allMsg(int senderId, String content, int contentLength) {
        Log.e(TAG, "p2allMsg==" + content);
        try {
            JSONObject jsonObject = JSONObject.parseObject(content);
            // Unlike the point-to-point paths, no targetId is added; mcuMsg fills in only senderId
            // and isAck.
            mcuMsg(senderId, jsonObject);
        } catch (JSONException e) {
            Log.e(TAG, "p2allMsg:JSONException=" + e.getLocalizedMessage());
        }
    }
    public static void userNetStatus(int userId, int nStatus) {
        Log.e(TAG, "userNetStatus:uid=" + userId + "-state=" + nStatus);
    }

    public static void sendLogoutAck() {
        Log.e(TAG, "sendLogoutAck");
        // Reuses the event code of userLeaveRoom, carrying the local user's own id.
        NativeEvent.sendMessage(new EventInfo<>(131075, DataManager.getInstance().getIntUserId()));
    }

    /**
     * {@link UserSndIntencityBack} 说话强度回调
     */
    public static void soundIntencityInfo(ArrayList<UserSndIntencityBack> soundIntencityInfo) {
        LocalEvent.sendFrequentMessage(new EventInfo<>(1, soundIntencityInfo));
    }

    public static void networkState(int currNaklevel) {
        Log.e(TAG, "networkState:strength=" + currNaklevel);
    }

    public static void userStatInfo(ArrayList<UserStatusInfo> list) {
        if (list != null && !list.isEmpty()) {
            for (UserStatusInfo statusInfo : list) {
                Log.e(TAG, "userStatInfo:info.userId=" + statusInfo.userId + "-stat1=" + statusInfo.stat1);
                UserManager.getInstance().addUserMicStateInfo(statusInfo);
            }
        }
        // Posted whether or not the list had entries, so a null or empty list still fires the
        // event.
        NativeEvent.sendMessage(new EventInfo(589827, null));
    }

    private static void mcuMsg(int senderId, JSONObject jsonObject) {
        // isAck is true when DataManager.isSelf reports the sender as the local user, which is the
        // case for p2pMsgAck.
        jsonObject.put("isAck", DataManager.getInstance().isSelf(senderId));
        jsonObject.put("senderId", senderId);
        // A message without typeId is tagged but never posted. When typeId is present it becomes
        // the event code, so typeId 7 posts EventInfo(7, json).
        if (jsonObject.containsKey("typeId")) {
            int typeId = jsonObject.getIntValue("typeId");
            NativeEvent.sendMessage(new EventInfo<>(typeId, jsonObject));
        }
    }

    /**
     * Adds targetId and delegates, so every point-to-point message carries senderId, targetId and
     * isAck.
     */
    private static void p2pMsg(int senderId, int targetId, JSONObject jsonObject) {
        jsonObject.put("targetId", targetId);
        mcuMsg(senderId, jsonObject);
    }

    /**
     * Builds the {userId, isOpen} payload that newMediaComing posts with true and closeMedia posts
     * with false.
     */
    private static JSONObject getMicMode(int userId, boolean on) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("isOpen", on);
        return jsonObject;
    }
}
