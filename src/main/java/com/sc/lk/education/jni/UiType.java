/*
 * Groups callback type codes as int constants. Values 0x00–0x12 form an unbroken run across the
 * declarations, with 0x63, 0x65 and 0x6d set apart.
 */
package com.sc.lk.education.jni;

public class UiType {

    public static final int K12MCU2UI_HAND_UP = 0x00;
    public static final int K12MCU2UI_HAND_DOWN = 0x01;
    public static final int K12MCU2UI_NEW_M_COMING = 0x02;
    public static final int K12MCU2UI_CLOSE_MEDIA = 0x03;
    public static final int K12MCU2UI_USER_ENTER_ROOM = 0x04;
    public static final int K12MCU2UI_USER_LEAVE_ROOM = 0x05;
    public static final int K12MCU2UI_OPEN_USER_MEDIA_STATE = 0x06;
    public static final int K12MCU2UI_DISCONNECT_FROM_MCU = 0x07;  //MCU主动断开
    public static final int K12MCU2UI_USER_MEDIA_DEV_INFO = 0x08;
    public static final int K12MCU2UI_USER_LIST = 0x09;
    public static final int K12MCU2UI_PLAY_PROGRESS = 0x0a;
    /**
     * Shares its name with PduType.LIBPDU_GET_WAIT_DECODE_SIZE but has a different value (0x63
     * against 0x1d), so always qualify it with the class.
     */
    public static final int LIBPDU_GET_WAIT_DECODE_SIZE = 0x63;
    public static final int K12MCU2UI_START_BLACK_BORD_MCU = 0x65;//server 发送
    public static final int K12MCU2UI_START_BLACK_BORD_RECIEVER = 0x6d;


    public static final int K12MCU2UI_CONNECT2MCU_STATE = 0x0b;  //与mcu连接状态


    public static final int K12MCU2UI_EXIST_MEDIA_INFO = 0x0c;   //进入房间时获取已经存在的媒体流信息


    public static final int K12MCU2UI_APPLICATION_VIDEO = 0x0d;   //申请视频授权回调
    public static final int K12MCU2UI_CANCEL_APPLICATION_VIDEO = 0x0e;   // 取消申请回调
    public static final int K12MCU2UI_APPLICATION_VIDEO_ACK = 0x0f;   //视频授权应答回调


    public static final int K12MCU2UI_MEDIA_DATA = 0x10;//媒体流数据

    public static final int K12MCU2UI_TRIM_BITRATE = 0x11;   //当前丢包 码率数据

    public static final int K12MCU2UI_RECORD_VOLUME = 0x12;   //麦克风的声音


}
