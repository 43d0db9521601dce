// Stand-in for the room's native media engine and its MCU server (no native library exists):
// a loopback MCU for one user on this device. It answers the native calls that JniManager makes
// through the callbacks of NativeMethodCallBack, on the main thread as the engine's own thread would
// post them: connecting reports the link, the user list (the others in the room, none here: the room
// lists this user itself), the stored video layout and mic states; opened and closed streams are
// announced back; messages to all come back to the sender as the MCU relays them; private messages
// are acknowledged. No audio or video is carried.
// Like the native code, it finds the callbacks by name when it calls them.
package com.sc.lk.education.jni;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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

    /** Calls the static callback name of NativeMethodCallBack, as the native layer does. */
    private static void callBack(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName("com.sc.lk.education.jni.NativeMethodCallBack").getMethod(name, types);
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Class<?>[] INT = {int.class};
    private static final Class<?>[] LIST = {ArrayList.class};
    private static final Class<?>[] MEDIA = {UserMediaBack.class};
    private static final Class<?>[] MESSAGE = {int.class, String.class, int.class};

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
                callBack("connect2mcuState", INT, 1);
                callBack("getUserList", LIST, new ArrayList<UserMediaBack>());
                callBack("existMediaInfo", LIST, new ArrayList<UserMediaBack>());
                callBack("videoInfo", new Class<?>[]{int[].class, ArrayList.class}, splitsNow, floatsNow);
                callBack("userStatInfo", LIST, statesNow);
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
                callBack("getUserList", LIST, new ArrayList<UserMediaBack>());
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
                callBack("newMediaComing", MEDIA, media);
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
                callBack("closeMedia", MEDIA, media);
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
                callBack("p2allMsg", MESSAGE, userId, buffer, length);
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
                callBack("p2pMsgAck", MESSAGE, targetId, buffer, length);
            }
        });
        return 0;
    }

    @Override
    public void sendLogout() {
        post(new Runnable() {
            @Override
            public void run() {
                callBack("sendLogoutAck", new Class<?>[0]);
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
