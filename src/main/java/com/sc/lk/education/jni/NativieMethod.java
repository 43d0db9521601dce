/*
 * Declares the calls from Java into native code. Each one is an instance native method, so callers
 * need a NativieMethod instance. A call throws UnsatisfiedLinkError unless its native
 * implementation is linked. Session setup takes explicit ids and lengths, while opening or closing
 * media and requesting or cancelling video take a plain Object parameter.
 */
package com.sc.lk.education.jni;

import java.util.List;

/**
 * Description：这里的方法被由Java调用到C++
 */

public class NativieMethod {

    /**
     * 删除会话
     *
     * @param sessionId: 将要删除session的id
     */
    public native void destory(int sessionId);

    /**
     * 创建session
     *
     * @param sessionId:      sessionid
     * @param userId:         userid
     * @param url:            与mcu连接的url
     * @param url_len:        传入url的长度。
     * @param reconnect_flag: 重连标志
     */
    public native void create(int sessionId, int userId, String url, short url_len, int reconnect_flag);

    /**
     * 获取用户媒体设备信息
     */
    public native int getUserMediaDevInfo(int userId);

    /**
     * 获取未解码的包数
     *
     * @param userId
     */
    public native int getVideoDecodeSize(int userId);

    public native int meidaTime(String file);

    /**
     * 为防止不必要的流拉取，在保存浮窗uid的时候通知jni。
     *
     * @param rect_uid  需打开视频的id
     * @param floatUids 浮窗视频
     */
    public native void saveVideoData(int[] rect_uid, List<FloatMedia> floatUids);

    /**
     * 丢包 码率
     */
    public native void saveStatMode(List<UserStatusInfo> states);

    public native int getScene();

    /**
     * 连接到mcu
     */
    public native void connectMcu();

    //开启某人的某个媒体流
    public native void openUserMedia(Object params);

    /**
     * Takes the same untyped Object parameter as openUserMedia above.
     */
    public native void closeUserMedia(Object o);

    public native void getVideo(Object params);

    public native void cancelVideo(Object params);

    public native int isOpenAudio(int userId);

    public native int getTagUsers();

    public native void startTag();

    public native void stopTag(int musicId);

    public native void startClass(int param);

    public native void stopClass(int userId);

    public native int getClassingUser();

    public native int getClassState();

    /**
     * The caller supplies length next to the string, as with sendP2pMsg for a single target; the
     * int result comes straight from native code.
     */
    public native int sendP2allMsg(String buffer, int length);

    public native void getUserList();

    public native int sendP2pMsg(int userId, String buffer, int length);

    /**
     * 启动共享屏幕
     */
    public native void startShareScreen();

    /**
     * 停止共享屏幕
     */
    public native void stopShareScreen();

    /**
     * 获取已打开的麦克风数量
     */
    public native int openedAudioCnt();
    /**
     * 允许用户开麦
     */
    public native void enableMicPermit(int userId);

    public native void sendLogout();

    /**
     * 上传编码数据到jni层
     */
    public native void videoData(byte[] h264, int height, int width);
}
