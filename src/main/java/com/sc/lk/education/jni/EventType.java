/*
 * Constants naming message types by integer code, grouped by range: request messages from
 * 0x00040001 to 0x00040010, decimal MCU, handwriting board, shared-file and chat codes between 30
 * and 310, and internal upload, playback and download notices from 0x00070016 to 0x00070020. All
 * type values are distinct, but they are not in strict sequence: the all-members mute code is
 * 0x0004000E, while single-user mute and kick sit at 0x00040008 and 0x00040009, and 0x00070019 is
 * not assigned. New codes must stay clear of every existing value in any group.
 */
package com.sc.lk.education.jni;

/**
 * 事件类型
 */
public class EventType {
    /**
     * Log tag string; it is not a message type and takes part in no code comparison.
     */
    public static final String TAG = "EventType";

    /** 用户进入班级消息 */
    public static final int REQUEST_MSG_USER_ENTERROOM = 0x00040001;
    /** 得到房间的用户列表 */
    public static final int REQUEST_MSG_ROOM_USER_LIST = 0x00040002;
    /** 通知用户加入房间 */
    public static final int REQUEST_MSG_GET_USER_INFO_ADD_USER_LIST = 0x00040003;
    /** 通知用户加日志 */
    public static final int REQUEST_MSG_SYSCODEPUTCODE = 0x00040004;
    /** 通知云文库手语学习来源 */
    public static final int REQUEST_MSG_YUNFILE_SOURCE = 0x00040005;
    /** 历史聊天记录 */
    public static final int REQUEST_MSG_HISTORY_CHAT = 0x00040006;
    /** 获取颁发奖杯信息 */
    public static final int REQUEST_MSG_SEND_TROPHY = 0x00040007;
    /** 红色新闻栏，全员禁言 */
    public static final int REQUEST_MSG_SEND_BANNEDTOPOST_ALL = 0x0004000E;
    /** 红色新闻栏，踢你 */
    public static final int REQUEST_MSG_SEND_KICKINGUSER = 0x00040009;
    /** 红色新闻栏，人员禁言 */
    public static final int REQUEST_MSG_SEND_BANNEDTOPOST = 0x00040008;
    /** 红色新闻栏，删除消息 */
    public static final int REQUEST_MSG_CHAT_MESSAGE_REVOCATIONDELETE = 0x0004000A;
    /** 更新用户信息，黑名单用户 */
    public static final int REQUEST_MSG_GET_USER_INFO_UPDATA = 0x0004000B;
    /** 上下麦/ 管理员 */
    public static final int REQUEST_MSG_UPDOWN_MANAGE = 0x0004000C;
    /** 按需开启 */
    public static final int REQUEST_MSG_ON_DEMAND_BILLING = 0x0004000D;
    /**云文库主题请求回应*/
    public static final int REQUEST_MSG_YUNFILE_TOPIC = 0x0004000f;
    /**历史数据*/
    public static final int REQUEST_MSG_MAX_LAST_MSG = 0x00040010;


    /** 奖杯消息 */
    public static final int MCU_MESSGAE_TYPE_AWARD_TROPHIES = 204;
    /** 主动离开房间 */
    public static final int MCU_MESSGAE_TYPE_MESSAGE_USER_INITIATIVE_LEAVE = 310;

    /** 手写信息 */
    public static final int MCU_SHARE_MESSAGE_TYPE_BLACKBOARD_WRITE_WRITING_INFO = 100;
    /** 手写清空信息 */
    public static final int MCU_SHARE_MESSAGE_TYPE_BLACKBOARD_WRITE_WRITING_CLEAN = 102;
    /** 手写板实线型 */
    public static final int MCU_SHARE_MESSAGE_TYPE_BLACKBOARD_WRITE_CHANGE_SHAPE = 103;
    /** 手写板画笔颜色类型 */
    public static final int MCU_SHARE_MESSAGE_TYPE_BLACKBOARD_WRITE_PEN_COLOR_CHANGE = 104;
    /** 手写板画笔宽度类型 */
    public static final int MCU_SHARE_MESSAGE_TYPE_BLACKBOARD_WRITE_PEN_WIDTH_CHANGE = 105;
    /** 手写板申请授权 */
    public static final int MCU_SHARE_MESSAGE_TYPE_BLACKBOARD_WRITE_REPLY_ACCREDIT = 107;
    /** 手写板新手写消息 */
    public static final int MCU_SHARE_MESSAGE_TYPE_BLACKBOARD_WRITE_SEND_WRITING_INFO = 109;
    /** 手写笔消息 */
    public static final int MCU_SHARE_MESSAGE_TYPE_BLACKBOARD_WRITE_SEND_PEN_INFO = 111;

    /** 发送文件信息 */
    public static final int MCU_SHARE_MESSAGE_TYPE_SEND_SHARE_INFO = 72;
    /** 文件图片旋转 */
    public static final int MCU_SHARE_MESSAGE_TYPE_SHARE_INFO_ROTATE = 73;
    /** 文件图片翻页 */
    public static final int MCU_SHARE_MESSAGE_TYPE_SHARE_INFO_PAGE_CHANGE = 74;
    /** 文件图片拖动 */
    public static final int MCU_SHARE_MESSAGE_TYPE_SHARE_INFO_DRAG_PICTRUE = 75;
    /** 文件图片定位 */
    public static final int MCU_SHARE_MESSAGE_TYPE_SHARE_INFO_SHOW_PICTRUE_MODEL = 76;
    /** 文件图片大小变化 */
    public static final int MCU_SHARE_MESSAGE_TYPE_SHARE_INFO_SHOW_PICTRUE_SIZE_CHANGE = 77;


    /** 举手数据 */
    public static final int CHAT_MESSAGE_TYPE_HANDUP = 30;
    /** 管理数据 */
    public static final int CHAT_MESSAGE_TYPE_MANANGE_CHANGE = 53;

    /**
     * String key names, not type codes; they are spelled exactly like the typeId and sendUserId
     * fields of NativeEventEntity, so each key and its field share one name.
     */
    public static final String JSON_TYPE_TYPEID = "typeId";
    /**
     * Must stay spelled like the sendUserId field for that match to hold.
     */
    public static final String JSON_TYPE_SENDUSERID = "sendUserId";

    // 中心内部使用的通知消息
    /**上传完成*/
    public static final int INTERIOR_MSG_TYPE_UPLOAD_FILE_COMPLETE = 0x00070016;
    /**上传失败*/
    public static final int INTERIOR_MSG_TYPE_UPLOAD_FILE_ERROR	= 0x00070017;
    /**更新进度*/
    public static final int INTERIOR_MSG_TYPE_UPLOAD_FILE_PROGRESS = 0x00070018;

    //播放器消息
    /**播放开始*/
    public static final int INTERIOR_MSG_TYPE_MEDIA_PLAY_START	= 0x0007001A;
    /**播放错误*/
    public static final int INTERIOR_MSG_TYPE_MEDIA_PLAY_ERROR	= 0x0007001B;
    /**播放完成*/
    public static final int INTERIOR_MSG_TYPE_MEDIA_PLAY_COMPLETION = 0x0007001C;
    /**播放控制*/
    public static final int INTERIOR_MSG_TYPE_MEDIA_PLAY_CONTROLL = 0x0007001D;

    //文件下载消息
    /**下载通知*/
    public static final int INTERIOR_MSG_TYPE_DOWNLOAD_FILE_COMPLETE = 0x0007001E;
    /**下载失败*/
    public static final int INTERIOR_MSG_TYPE_DOWNLOAD_FILE_ERROR = 0x0007001F;
    /**更新进度*/
    public static final int INTERIOR_MSG_TYPE_DOWNLOAD_FILE_PROGRESS = 0x00070020;

}
