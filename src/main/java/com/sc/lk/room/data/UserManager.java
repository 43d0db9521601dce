/*
 * Keeps a process-wide registry of room users and their mic and camera states, and notifies
 * listeners of changes. User info is stored by id in one map, while mic and camera modes live in
 * separate maps, so a state that arrives before a user's info is applied when appendUserInfo runs.
 * Setters store the new state and then call listeners, some only when the user is known.
 * userMicStateMap holds per-user status records that are pushed to the native layer through
 * saveStatusMode. clean clears everything except userMicStateMap.
 */
package com.sc.lk.room.data;

import android.util.Log;
import android.util.LongSparseArray;

import com.sc.lk.education.jni.UserStatusInfo;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.jni.JniManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserManager {

    public static final int DEV_MODE_NONE = 0; // 无权限
    public static final int DEV_MODE_OPEN = 1; // 打开
    public static final int DEV_MODE_CLOSE = 2; // 关闭

    private static UserManager instance;
    private static final String TAG = "UserManager";
    /**
     * Keyed by user id; int ids widen to long keys.
     */
    private final LongSparseArray<UserInfo> users = new LongSparseArray<>();
    private final LongSparseArray<Integer> userAudios = new LongSparseArray<>();
    private final LongSparseArray<Integer> userCameras = new LongSparseArray<>();
    private final List<UserUpdateListener> listeners = new ArrayList<>();

    /**
     * Not cleared by clean, so its entries outlive a reset of the other maps.
     */
    private final Map<Integer, UserStatusInfo> userMicStateMap = new ConcurrentHashMap<>();

    private UserManager() {}

    /**
     * Only creation of the instance is synchronized; the other members take no lock.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public void clean() {
        users.clear();
        userAudios.clear();
        userCameras.clear();
        listeners.clear();
    }

    public void appendUserInfo(UserInfo userInfo) {
        // Ids with no stored state default to DEV_MODE_CLOSE. append replaces an existing entry
        // with the same key, so re-adding a user overwrites the old info.
        userInfo.cameraState = userCameras.get(userInfo.userId, DEV_MODE_CLOSE);
        userInfo.micState = userAudios.get(userInfo.userId, DEV_MODE_CLOSE);
        users.append(userInfo.userId, userInfo);
    }

    /**
     * Stores the state like setUserMic does, but calls no listeners.
     */
    public void addUserAudio(int userId, boolean isOpen) {
        int mode = isOpen ? DEV_MODE_OPEN : DEV_MODE_CLOSE;
        userAudios.append(userId, mode);
        UserInfo info = users.get(userId);
        if (info != null) {
            info.micState = mode;
        }
    }

    public void addUserMicStateInfo(UserStatusInfo info) {
        userMicStateMap.put(info.userId, info);
    }

    public UserStatusInfo getUserMicStateInfo(int userId) {
        return userMicStateMap.get(userId);
    }

    /**
     * A known user without a status gets stat1 0 only if it is the target being closed, and 1
     * otherwise. Existing statuses change only for the target. Example: users 1 and 2 with no
     * statuses, then saveUserMicState(2, false), gives 1 → 1 and 2 → 0. The whole map, including
     * ids no longer in users, is sent to native.
     */
    public void saveUserMicState(int userId, boolean isOpen) {
        for (int i = 0; i < users.size(); i++) {
            UserInfo user = users.valueAt(i);
            UserStatusInfo status = userMicStateMap.get(user.userId);
            if (status == null) {
                status = new UserStatusInfo();
                status.userId = user.userId;
                status.stat1 = user.userId == userId && !isOpen ? 0 : 1;
                userMicStateMap.put(user.userId, status);
            } else {
                if (user.userId == userId) {
                    status.stat1 = isOpen ? 1 : 0;
                }
            }
        }
        JniManager.getInstance().saveStatusMode(new ArrayList<>(userMicStateMap.values()));
    }

    /**
     * Every known user's stat1 becomes 1 or 0, creating a status where none exists.
     */
    public void saveAllUserMicState(boolean isAllOpen) {
        for (int i = 0; i < users.size(); i++) {
            UserInfo user = users.valueAt(i);
            UserStatusInfo status = userMicStateMap.get(user.userId);
            if (status == null) {
                status = new UserStatusInfo();
                status.userId = user.userId;
                userMicStateMap.put(user.userId, status);
            }
            status.stat1 = isAllOpen ? 1 : 0;
        }
        JniManager.getInstance().saveStatusMode(new ArrayList<>(userMicStateMap.values()));
    }

    public UserInfo getUserInfo(int userId) {
        return users.get(userId);
    }

    // 禁言
    public void setShutUp(int userId, int isShutUp) {
        // An unknown user has no stored info to update; listeners are still notified.
        UserInfo info = users.get(userId);
        if (info != null) {
            info.isShutUp = isShutUp;
        }
        for (UserUpdateListener l : listeners) {
            l.onShutUp(userId, isShutUp);
        }
    }

    // 保存麦状态
    public void setUserMic(int userId, boolean isOpen) {
        // The mode is stored even for an unknown user, but listeners are called only when the
        // user's info is known.
        int mode = isOpen ? DEV_MODE_OPEN : DEV_MODE_CLOSE;
        userAudios.append(userId, mode);
        UserInfo info = users.get(userId);
        if (info != null) {
            for (UserUpdateListener l : listeners) {
                Log.e(TAG, "listeners name=" + l.getClass().getName());
                l.micChange(userId, mode);
            }
        }
    }

    /**
     * A mic that is already open keeps its mode, so a permission update never closes it. Otherwise
     * permission gives DEV_MODE_CLOSE and no permission gives DEV_MODE_NONE. Example: mode OPEN
     * with permission false stays OPEN.
     */
    private void setUserMicPermission(int userId, boolean permission) {
        Integer mode = userAudios.get(userId);
        if (mode != null && mode == DEV_MODE_OPEN) {
            return;
        }
        mode = permission ? DEV_MODE_CLOSE : DEV_MODE_NONE;
        userAudios.append(userId, mode);
        UserInfo info = users.get(userId);
        if (info != null) {
            for (UserUpdateListener l : listeners) {
                l.micChange(userId, mode);
            }
        }
    }

    public int getUserMic(int userId) {
        return userAudios.get(userId, DEV_MODE_CLOSE);
    }

    // 保存摄像头状态
    public void setUserCamera(int userId, boolean isOpen) {
        int mode = isOpen ? DEV_MODE_OPEN : DEV_MODE_CLOSE;
        userCameras.append(userId, mode);
        UserInfo info = users.get(userId);
        if (info != null) {
            for (UserUpdateListener l : listeners) {
                l.cameraChange(userId, mode);
            }
        }
    }

    /**
     * Same rule as setUserMicPermission, applied to the camera map and cameraChange.
     */
    private void setUserCameraPermission(int userId, boolean permission) {
        Integer mode = userCameras.get(userId);
        if (mode != null && mode == DEV_MODE_OPEN) {
            return;
        }
        mode = permission ? DEV_MODE_CLOSE : DEV_MODE_NONE;
        userCameras.append(userId, mode);
        UserInfo info = users.get(userId);
        if (info != null) {
            for (UserUpdateListener l : listeners) {
                l.cameraChange(userId, mode);
            }
        }
    }

    // 设置音视频权限
    public void onDevPermission(int userId, int permission) {
        switch (permission) {
            case 1: // 无麦权限，有摄像头权限
                setUserMicPermission(userId, false);
                setUserCameraPermission(userId, true);
                break;
            case 2: // 有麦权限，无摄像头权限
                setUserMicPermission(userId, true);
                setUserCameraPermission(userId, false);
                break;
            case 3: // 有麦权限，有摄像头权限
                setUserMicPermission(userId, true);
                setUserCameraPermission(userId, true);
                break;
            default: // 无麦权限，无摄像头权限
                setUserMicPermission(userId, false);
                setUserCameraPermission(userId, false);
                break;
        }
    }

    // 举手
    public void onHandUp(int senderId, boolean isUp) {
        // The count is also updated when a hand goes down, but only if the stored user was marked
        // as raised. An unknown sender counts as not raised.
        UserInfo info = getUserInfo(senderId);
        if (isUp || (info != null && info.isHandUp)) {
            LocalEvent.sendUserApplyVoiceCountMessage(isUp);
        }
        for (UserUpdateListener l : listeners) {
            l.onHandUp(senderId, isUp);
        }
    }

    // 奖杯
    public void onAwardTrophies(int acceptUserId) {
        for (UserUpdateListener l : listeners) {
            l.onAwardTrophies(acceptUserId);
        }
    }

    /**
     * Listeners are removed only by clean, so adding the same one twice makes it notified twice.
     */
    public void addListener(UserUpdateListener listener) {
        listeners.add(listener);
    }

    public interface UserUpdateListener {

        void micChange(int userId, int state);

        void cameraChange(int userId, int state);

        void onHandUp(int userId, boolean isUp);

        void onAwardTrophies(int userId);

        void onShutUp(int userId, int isShutUp);
    }
}
