package com.sc.lk.education.jni;

/**
 * NativeCallBackType
 * 来自c的消息通知
 */
public class NativeCallBackType {

    /** 用户进入房间 */
    public final static int NATIVE_CALLBACK_TYPE_USER_ENTER_ROOM = 0x00020002;
    /** 用户离开房间 */
    public final static int NATIVE_CALLBACK_TYPE_USER_LEAVE_ROOM = 0x00020003;
    /** MCU连接中断 */
    public final static int NATIVE_CALLBACK_TYPE_MCU_LINKAGE_INTERRUPT = 0x00020004;
    /** MCU连接成功 */
    public final static int NATIVE_CALLBACK_TYPE_MCU_LINKAGE_SUCCEED = 0x00020005;
    /** MCU连接失败 */
    public final static int NATIVE_CALLBACK_TYPE_MCU_LINKAGE_FAILED = 0x00020006;
    /** 播放视音频数据（打开摄像头上墙、讲解人） */
    public final static int NATIVE_CALLBACK_TYPE_MEDIA_OPEN = 0x00020007;
    /** 停止视音频数据（打开摄像头上墙、讲解人） */
	public final static int NATIVE_CALLBACK_TYPE_MEDIA_CLOSE= 0x00020008;
	/** 老师开始上课 */
	public final static int NATIVE_CALLBACK_TYPE_TEACHER_START_CLASS = 0x00020009;
    /** 老师结束上课 */
    public final static int NATIVE_CALLBACK_TYPE_TEACHER_STOP_CLASS = 0x0002000A;
    /** 白板开始 */
    public final static int NATIVE_CALLBACK_TYPE_SHARE_WRITE_START = 0x0002000C;
    /** 白板结束*/
    public final static int NATIVE_CALLBACK_TYPE_SHARE_WRITE_STOP = 0x0002000D;
    /** 白板开始（课后） */
    public final static int NATIVE_CALLBACK_TYPE_SHARE_WRITE_START_LAST = 0x0002000E;

}
