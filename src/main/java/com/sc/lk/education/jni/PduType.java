/*
 * Groups request type codes as plain int constants rather than an enum, so the compiler cannot
 * stop them being mixed with UiType codes. Values run from 0x00 to 0x21 without duplicates, but
 * declaration order does not follow value order, and two codes lie outside that run.
 */
package com.sc.lk.education.jni;

/*
 * 所有的消息类型
 *
 */
public class PduType {



    public static final int LIBPDU_HAND_UP = 0x00;   //向mcu服务器发送举手申请
    public static final int LIBPDU_HAND_DOWN = 0x01;   //放手请求
    public static final int LIBPDU_GET_MEDIA_DEV_CNT = 0x02;   //获取流数量
    public static final int LIBPDU_GET_MEDIA_NAME = 0x03;   //获取指定流名称
    public static final int LIBPDU_SET_MEDIA_DEV_INDEX = 0x04;   //选择指定流
    public static final int LIBPDU_OPEN_USER_MEDIA = 0x05;   //选择指定流媒体
    public static final int LIBPDU_CLOSE_USER_MEDIA = 0x06;   //关闭媒体
    public static final int LIBPDU_START_RECORD = 0x07;   //开始录制
    public static final int LIBPDU_STOP_RECORD = 0x08;   //停止录制
    public static final int LIBPDU_GET_USER_LIST = 0x09;   //获取用户列表
    public static final int LIBPDU_PLAY_FILE = 0x0a;   //开始播放文件
    public static final int LIBPDU_PAUSE_FILE = 0x0b;   //暂停播放文件
    public static final int LIBPDU_STOP_FILE = 0x0c;   //停止播放文件

    public static final int LIBPDU_GET_USER_MEDIA_DEV_INFO = 0x0d;   //获取用户媒体流信息

    public static final int LIBPDU_GET_VIDEO = 0x0e;   // 接收视频流
    public static final int LIBPDU_CANCEL_VIDEO = 0x0f;   //停止接收视频流
    public static final int LIBPDU_APPLICATION_VIDEO_ACK = 0x10;   //  申请视频应答
    public static final int LIBPDU_MEDIA_DATA = 0x11;   // 接收 H264


    public static final int LIBPDU_SET_AUDIO_PARAM = 0x12;   //设置音频参数

    public static final int LIBPDU_START_VOICE_SMS_RECORD = 0x13;   //开始录音
    public static final int LIBPDU_STOP_VOICE_SMS_RECORD = 0x14;   //停止录音
    /**
     * Declared among the 0x13–0x17 codes, though its value 0x18 comes after 0x17.
     */
    public static final int LIBPDU_STOP_VOICE_SMS = 0x18;   //停止播放编码

    public static final int LIBPDU_PLAY_VOICE_SMS = 0x15;   //开始播放编码
    public static final int LIBPDU_PAUSE_VOICE_SMS = 0x16;   //暂停播放编码
    public static final int LIBPDU_SEEK_VOICE_SMS = 0x17;   //播放定位
    public static final int LIBPDU_SET_USE_AEC = 0x1a;   //设置使用aec
    public static final int LIBPDU_APPLICATION_VIDEO = 0x1b;   //申请视频
    /**
     * 0x19 is declared after 0x1a and 0x1b.
     */
    public static final int LIBPDU_MEDIA_TIME = 0x19;   //获得媒体时长


    public static final int LIBPDU_CANCEL_APPLICATION_VIDEO = 0x1c;   // 取消申请
    public static final int LIBPDU_GET_WAIT_DECODE_SIZE = 0x1d;   // 未解码的数据长度

    public static final int LIBPDU_SET_VOICE_PLAY_MS = 0x1e;



    /**
     * 0x20 follows 0x1e here; 0x1f is declared last in the class.
     */
    public static final int LIBPDU_OPENED_AUDIO_CNT = 0x20;   //获取已经打开的麦数量

    public static final int LIBPDU_SEEK_FILE = 0x21;    //seek

    /**
     * These two values lie well outside the 0x00–0x21 run.
     */
    public static final int LIBPDU_OPENED_BANSHU = 0x6C;   //已打开的板书
    public static final int LIBPDU_SHARE = 0x47;   //共享屏幕


    public static final int LIBPDU_CONNECT_MCU = 0x1f;   //连接mcu
}
