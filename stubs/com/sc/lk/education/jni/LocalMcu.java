// Stand-in for the room's native media engine and its MCU server (no native library exists):
// a loopback MCU for one user on this device. It answers the native calls that JniManager makes
// through the callbacks of NativeMethodCallBack, on the main thread as the engine's own thread would
// post them: connecting reports the link, the user list (this user alone), the stored video layout
// and mic states; opened and closed streams are announced back; messages to all come back to the
// sender as the MCU relays them; private messages are acknowledged. No audio or video is carried.
package com.sc.lk.education.jni;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocalMcu extends NativieMethod {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int userId;
    private boolean connected;
    private int[] splits = new int[0];
    private List<FloatMedia> floats = new ArrayList<>();
    private List<UserStatusInfo> states = new ArrayList<>();
    private final List<UserMediaBack> openMedias = new ArrayList<>();

    private void post(Runnable callback) {
        handler.post(callback);
    }

    @Override
    public void create(int userId, int roomId, String url, short port, int reconnectFlag) {
        this.userId = userId;
    }

    @Override
    public void connectMcu() {
        connected = true;
        final int[] splitsNow = splits.clone();
        final ArrayList<FloatMedia> floatsNow = new ArrayList<>(floats);
        final ArrayList<UserStatusInfo> statesNow = new ArrayList<>(states);
        post(new Runnable() {
            @Override
            public void run() {
                NativeMethodCallBack.connect2mcuState(1);
                ArrayList<UserMediaBack> users = new ArrayList<>();
                users.add(new UserMediaBack(userId, 0));
                NativeMethodCallBack.getUserList(users);
                NativeMethodCallBack.existMediaInfo(new ArrayList<UserMediaBack>());
                NativeMethodCallBack.videoInfo(splitsNow, floatsNow);
                NativeMethodCallBack.userStatInfo(statesNow);
            }
        });
    }

    @Override
    public void destory(int sessionId) {
        connected = false;
        openMedias.clear();
    }

    @Override
    public void getUserList() {
        post(new Runnable() {
            @Override
            public void run() {
                ArrayList<UserMediaBack> users = new ArrayList<>();
                users.add(new UserMediaBack(userId, 0));
                NativeMethodCallBack.getUserList(users);
            }
        });
    }

    @Override
    public void openUserMedia(Object params) {
        final UserMediaBack media = toBack(params);
        if (!connected || find(media) != null) {
            return;
        }
        openMedias.add(media);
        post(new Runnable() {
            @Override
            public void run() {
                NativeMethodCallBack.newMediaComing(media);
            }
        });
    }

    @Override
    public void closeUserMedia(Object params) {
        final UserMediaBack media = find(toBack(params));
        if (media == null) {
            return;
        }
        openMedias.remove(media);
        post(new Runnable() {
            @Override
            public void run() {
                NativeMethodCallBack.closeMedia(media);
            }
        });
    }

    @Override
    public void startShareScreen() {
        UserMedia screen = new UserMedia();
        screen._userid = userId;
        screen._mediaType = MediaType.SCREEN;
        openUserMedia(screen);
    }

    @Override
    public void stopShareScreen() {
        UserMedia screen = new UserMedia();
        screen._userid = userId;
        screen._mediaType = MediaType.SCREEN;
        closeUserMedia(screen);
    }

    @Override
    public int sendP2allMsg(final String buffer, final int length) {
        if (!connected) {
            return -1;
        }
        post(new Runnable() {
            @Override
            public void run() {
                NativeMethodCallBack.p2allMsg(userId, buffer, length);
            }
        });
        return 0;
    }

    @Override
    public int sendP2pMsg(final int targetId, final String buffer, final int length) {
        if (!connected) {
            return -1;
        }
        post(new Runnable() {
            @Override
            public void run() {
                NativeMethodCallBack.p2pMsgAck(targetId, buffer, length);
            }
        });
        return 0;
    }

    @Override
    public void sendLogout() {
        post(new Runnable() {
            @Override
            public void run() {
                NativeMethodCallBack.sendLogoutAck();
            }
        });
    }

    @Override
    public void saveVideoData(int[] rectUids, List<FloatMedia> floatUids) {
        splits = rectUids.clone();
        floats = new ArrayList<>(floatUids);
    }

    @Override
    public void saveStatMode(List<UserStatusInfo> states) {
        this.states = new ArrayList<>(states);
    }

    @Override
    public int openedAudioCnt() {
        int count = 0;
        for (UserMediaBack media : openMedias) {
            if (media.mediaType == MediaType.AUDIO) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void getVideo(Object params) {
    }

    @Override
    public void cancelVideo(Object params) {
    }

    @Override
    public int isOpenAudio(int open) {
        return 0;
    }

    @Override
    public void enableMicPermit(int permit) {
    }

    @Override
    public void videoData(byte[] h264, int height, int width) {
    }

    @Override
    public int getUserMediaDevInfo(int userId) {
        return 0;
    }

    @Override
    public int getVideoDecodeSize(int userId) {
        return 0;
    }

    @Override
    public int meidaTime(String file) {
        return 0;
    }

    @Override
    public int getScene() {
        return 0;
    }

    @Override
    public int getTagUsers() {
        return 0;
    }

    @Override
    public void startTag() {
    }

    @Override
    public void stopTag(int musicId) {
    }

    @Override
    public void startClass(int param) {
    }

    @Override
    public void stopClass(int userId) {
    }

    @Override
    public int getClassingUser() {
        return 0;
    }

    @Override
    public int getClassState() {
        return 0;
    }

    private static UserMediaBack toBack(Object params) {
        UserMedia media = (UserMedia) params;
        return new UserMediaBack(media._userid, media._mediaType);
    }

    private UserMediaBack find(UserMediaBack media) {
        for (UserMediaBack open : openMedias) {
            if (open.userId == media.userId && open.mediaType == media.mediaType) {
                return open;
            }
        }
        return null;
    }
}
