/*
 * Shared constants for the room HTTP layer: form field names, service and method names, parameter
 * keys, and the Bundle keys and arg1 codes used to report results. formatMsg builds the Message
 * that carries a request through HttpUtil2 and back to its callback, and the pool object's Bundle
 * receives the outcome.
 */
package com.sc.lk.education.model.httproom;

import android.os.Message;

import com.sc.lk.education.parcelabledata.ParcelablePoolObject;

public class HttpTypeSource {

    //请求参数命名
    public static final String REQUSET_KEY_SERVICE = "service";
    public static final String REQUSET_KEY_METHOD = "method";
    public static final String REQUSET_KEY_PARAMS = "params";

    //请求类型命名
    public final static String REQUEST_SERVICE_COURSE = "course";
    public final static String REQUEST_SERVICE_USER = "user";
    public final static String REQUEST_SERVICE_COURSE_JOINUSER = "courseJoinUser";

    //请求方法命名
    public final static String REQUEST_METHOD_GETUSERINFOBYID = "getUserInfoById";
    public final static String REQUEST_METHOD_CLSAA_USERLIST_CIID = "queryUserListByCiId";
    public final static String REQUEST_METHOD_CLSAA_ROOM = "joinClass";
    public final static String REQUEST_METHOD_GET_ROOM_USER_LIST = "getRoomUserList";
    public final static String REQUEST_METHOD_SEND_HEART_BEAT = "heartbeat";
    public static final String REQUEST_METHOD_USE_GIFT="use";
    public static final String REQUEST_METHOD_GIFT_LIST="queryList";

    //请求参数名
    public final static String REQUEST_KEY_SIGN = "sign";
    public final static String REQUEST_KEY_ISSHUTUP = "isShutup";
    public final static String REQUEST_KEY_CJUID = "cjuId";
    public final static String REQUEST_KEY_CJUUIID = "cjuUiId";
    public final static String REQUEST_KEY_CJUTYPE = "cjuType";
    public final static String REQUEST_KEY_CIID = "ciId";
    public final static String REQUEST_KEY_ROOMID = "roomId";
    public final static String REQUEST_KEY_UUID = "uuid";
    public static final String REQUEST_KEY_GLOBALID = "globalId";
    public static final String REQUSET_KEY_REVICEUIID = "reviceUiId";
    public final static String REQUEST_KEY_USER_NAME = "userName";
    public final static String REQUEST_KEY_USER_FLAG = "flag";
    public final static String REQUEST_KEY_PASSWORD = "passWord";
    public final static String REQUEST_KEY_PAGE = "page";
    public final static String REQUEST_KEY_ROWS = "rows";
    public static final String REQUEST_KEY_PARENTID = "parentId";
    public static final String REQUEST_KEY_PARENTNAME="parentName";
    public static final String REQUEST_KEY_CCRCONTENT="ccrContent";
    public static final String REQUEST_KEY_CCRTYPE ="ccrType";
    public static final String REQUEST_KEY_NFRTYPE="nfrType";
    public static final String REQUEST_KEY_NFRID="nfrId";
    public static final String REQUEST_KEY_TRANSFROMFLAG="transfromFlag";
    public static final String REQUEST_KEY_UIID="uiId";
    public static final String REQUEST_KEY_UIIDS="uiIds";
    public static final String REQUEST_KEY_AWARDTOTAL="awardTotal";
    public static final String REQUEST_KEY_SECONDS="seconds";

    //请求字段命名
    public static final String REQUEST_TYPE_MAX_MSGID = "maxMsgId";

    //请求结果处理
    public final static String REQUEST_RESULT_SUCCESS_MSG = "success_msg";
    /**
     * formatErrorMsg stores the error text under this Bundle key, while success payloads go under
     * REQUEST_RESULT_SUCCESS_MSG. A handler therefore reads one key or the other depending on
     * arg1.
     */
    public final static String REQUEST_RESULT_ERROR_MSG = "error_msg";
    /**
     * HttpUtil2.httpHelp reports this text when RequestApi returns no Observable for the Message.
     */
    public final static String REQUEST_RESULT_DONT_KNOW_ERROR_MSG = "未知请求错误";

    //请求参数类型String
    public static final String REQUEST_KEY_JSON = "json";

    //请求结果
    public final static int REQUEST_RESULT_SUCCESS = 0;
    /**
     * arg1 value for failure. formatMsg presets it, and only a formatSuccessMsg overload switches
     * arg1 to REQUEST_RESULT_SUCCESS (0).
     */
    public final static int REQUEST_RESULT_FAILED = 1;


    //＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝-------------------------＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝   处理 handler

    /****
     * 添加用户
     */
    public final static int ADD_USERINFO_TO_LIST = 1;

    /**
     * Builds a pooled Message with what as the request id, arg1 preset to REQUEST_RESULT_FAILED,
     * arg2 holding type and obj holding poolObject; the result is later written into poolObject's
     * Bundle.
     */
    public static Message formatMsg(int what, int type, ParcelablePoolObject poolObject) {

        // For example, formatMsg(ADD_USERINFO_TO_LIST, 3, p) yields what 1, arg1 1, arg2 3 and obj
        // p, with no Handler target set.
        Message msg = Message.obtain(null, what, REQUEST_RESULT_FAILED, type, poolObject);

        return msg;
    }
}
