/*
 * Holds the app's shared constants: storage paths, validation patterns, paging sizes, local table
 * and key names, intent and preference keys, request codes and share flags. The path fields are
 * computed once, when the class is first loaded. PATH_DATA asks App.getInstance() for its cache
 * directory, so the application object must already exist by then; otherwise class initialization
 * fails and every constant here becomes unreachable. The SD-card root joins the external storage
 * directory with a folder named after the package plus ".file", and PATH_CACHE nests NetCache
 * under PATH_DATA. The phone pattern accepts exactly eleven digits: the first is 1 and the second
 * is one of 3, 4, 5, 7 or 8, so a string starting "13" with nine more digits passes, while one
 * starting "16" or one of twelve digits fails. The pattern strings and isPad are not final, so an
 * assignment anywhere changes them for the whole process.
 */
package com.sc.lk.education.utils;

import android.os.Environment;

import com.sc.lk.education.App;

import java.io.File;

public class Constants {

    /**
     * Identifier strings for the WeChat and QQ integrations. They are compile-time constants, so
     * classes that read them copy the value in at build time and must be recompiled after a
     * change.
     */
    public  static  final String  WEIXIN_PAY_APP_ID = "YOUR_WEIXIN_APP_ID";
    public  static  final String  QQ_SHARE_APP_ID = "YOUR_QQ_APP_ID";

    /** SD卡根目录 */
    public static final String PATH_SDCARD_ROOT = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + File.separator
            + "com.sc.lk.education"
            +".file";

    /** SD卡路径 */
    public static final String PATH_SDCARD = PATH_SDCARD_ROOT + File.separator;
    /** 本地缓存路径 */
    public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    /** 网络缓存路径 */
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";

    public  static  final  int  ACCOUNT_LOGIN = 8;

    /**
     * 手机号正则
     */
    public static String CPHONE ="^1(3|4|5|7|8)\\d{9}$";

    /**
     * 特殊字符正则
     */
    public static  String SPECIAL_CHAR =
            "[`~☆★!@#$%^&*()+=|{}':;,\\[\\]》·.<>/?~！ @#￥%……（）——+|{}【】‘；：”“’。，、？]";
    /**
     * Each of these three patterns is a single-character class. Used with find(), it detects
     * whether any such character appears anywhere; with matches(), it accepts only a one-character
     * string. SPECIAL_CHAR above works the same way, listing both ASCII and full-width
     * punctuation, with square brackets escaped so they stay inside the class.
     */
    public static String IsEnglish = "[a-zA-Z]";
    public static String IsNumber = "[0-9]";
    /**
     * The range runs from U+4E00 to U+9FA5, the original block of CJK unified ideographs, so
     * ideographs outside that block do not count as Chinese here.
     */
    public static String CHINESE = "[\u4e00-\u9fa5]";

    /**
     * Default paging values. KeyWordsUtils.getKeyWords sends the same page 1 and 1000 rows, but as
     * its own string literals, so changing these does not change that request.
     */
    public static final int PAGE = 1;
    public static final int ROWS = 1000;

    /**
     * The DB_ values name the database and its tables. The TABLE_ values below are grouped by the
     * same prefixes (_user_info, _user_coupon, _my_course, _user_gift, _keywords, _system_free),
     * which keeps keys from different groups distinct.
     */
    public static final String DB_USER_INFO_NAME = "user_info_db";     //本地保存的用户信息数据库名
    public static final String DB_USER_INFO_TABLE_NAME = "user_info_table";
    public static final String DB_USER_COUPON_TABLE_NAME = "_user_coupon_table";   //本地保存的用户优惠券表名

    public static final String DB_MY_COURSE_TABLE_NAME = "_my_course_table";//本地课程信息表名
    public static final String DB_USER_GIFT_TABLE_NAME = "_user_gift_table";//本地礼品信息表名
    /**
     * Same string as TABLE_KEYWORDS_ID further down, so code using either name refers to the
     * identical key.
     */
    public static final String DB_KEYWORDS_TABLE_NAME = "_keywords_id";
    public static final String DB_SYSTEM_FREE_TABLE_NAME = "_system_free_table";

    public static final String TABLE_SYSTEM_FREE_MEMORY_SEND = "_system_free_send_memory";//--赠送的存储空间
    public static final String TABLE_SYSTEM_FREE_FLOW_SEND = "_system_free_send_flow";     //--赠送的流量
    public static final String TABLE_SYSTEM_FREE_SHOT_MSG_SEND = "_system_free_send_shot_msg"; //--赠送的短信条数

    public static final String TABLE_SYSTEM_FREE_MEMORY_REMAIN = "_system_free_remain_memory";//剩余存储空间
    public static final String TABLE_SYSTEM_FREE_FLOW_REMAIN = "_system_free_remain_flow";//剩余流量
    public static final String TABLE_SYSTEM_FREE_SHOT_MSG_REMAIN = "_system_free_remain_shot_msg";//剩余短信条数

    public static final String TABLE_KEYWORDS_STATUS = "_keywords_status";
    public static final String TABLE_KEYWORDS_CONTENT = "_keywords_content";
    public static final String TABLE_KEYWORDS_ID = "_keywords_id";

    public static final String TABLE_USER_INFO_UIID = "_user_info_uiid";               //用户uiid
    public static final String TABLE_USER_INFO_NIID = "_user_info_niId";               //账号niId
    public static final String TABLE_USER_INFO_HOME_ADDR = "_user_info_addr";
    public static final String TABLE_USER_INFO_PHONE = "_user_info_phone";
    public static final String TABLE_USER_INFO_NIKE_NAME = "_user_info_nikename";
    public static final String TABLE_USER_INFO_AGE = "_user_info_age";
    public static final String TABLE_USER_INFO_BALANCE = "_user_info_balance";  //账户余额
    public static final String TABLE_USER_INFO_BIRTHDAY = "_user_info_birthday";
    public static final String TABLE_USER_INFO_CITY = "_user_info_city";
    public static final String TABLE_USER_INFO_HEAD_IMG = "_user_info_head_img";       //用户头像
    public static final String TABLE_USER_INFO_SEX = "_user_info_sex";
    public static final String TABLE_USER_INFO_CHAT_SERVICE = "_user_info_chat_service";   //聊天服务器
    public static final String TABLE_USER_INFO_FILE_SERVICE = "_user_info_file_service";
    public static final String TABLE_USER_INFO_FDFS_SERVICE = "_user_info_fdfs_service"; //文件服务器

    public static final String TABLE_USER_INFO_USERPWD = "_user_info_userpwd"; //用户密码
    public static final String TABLE_USER_INFO_SHORTDESC = "_user_info_shotdesc"; //用户简介
    public static final String TABLE_USER_INFO_TICKETID = "_user_info_ticketid"; //用户ticket
    public static final String TABLE_USER_INFO_IS_MANAGER = "_user_info_is_manager"; //用户课程管理权限
    public static final String TABLE_USER_INFO_ROLE = "_user_info_role"; //用户角色
    public static final String TABLE_USER_INFO_AREA = "_user_info_area"; //用户所在地区
    public static final String TABLE_USER_INFO_NEW_USER = "_user_info_new_user"; //用户是否为新用户


    public static final String TABLE_USER_COUPON_NC_ID = "_user_coupon_nc_id";
    public static final String TABLE_USER_COUPON_SUC_MONEY = "_user_coupon_suc_money";
    public static final String TABLE_USER_COUPON_VALIDDATE = "_user_coupon_valid_date";
    public static final String TABLE_USER_COUPON_UIID = "_user_coupon_uiid";
    public static final String TABLE_USER_COUPON_SUC_ID = "_user_coupon_suc_id";
    public static final String TABLE_USER_COUPON_SUC_REMARK = "_user_coupon_suc_remark";
    public static final String TABLE_USER_COUPON_SUC_STATUS = "_user_coupon_suc_status";
    public static final String TABLE_USER_COUPON_NC_NAME = "_user_coupon_nc_name";
    public static final String TABLE_USER_COUPON_NC_TYPE = "_user_coupon_nc_type";
    public static final String TABLE_USER_COUPON_NC_SCOPE = "_user_coupon_nc_scope";
    public static final String TABLE_USER_COUPON_NC_USER_CONDITION = "_user_coupon_user_condition";
    public static final String TABLE_USER_COUPON_NC_USER_FlOOR  = "_user_coupon_user_floor";

    public static final String TABLE_MY_COURSE_ID = "_my_course_id";
    public static final String TABLE_MY_COURSE_NAME = "_my_course_name";
    public static final String TABLE_MY_COURSE_COVER_IMG = "_my_course_cover_img";
    public static final String TABLE_MY_COURSE_TIID = "_my_course_tiid";
    public static final String TABLE_MY_COURSE_NIID = "_my_course_niid";
    public static final String TABLE_MY_COURSE_DOIT_STATUS = "_my_course_doit_status";
    public static final String TABLE_MY_COURSE_TAGS = "_my_course_tags";
    public static final String TABLE_MY_COURSE_TYPE = "_my_course_type";
    public static final String TABLE_MY_COURSE_MARKING_PRICE = "_my_course_marking_price";
    public static final String TABLE_MY_COURSE_PRICE = "_my_course_price";
    public static final String TABLE_MY_COURSE_BEGIN_TIME = "_my_course_begin_time";
    public static final String TABLE_MY_COURSE_END_TIME = "_my_course_end_time";
    public static final String TABLE_MY_COURSE_NIKE_NAME = "_my_course_nikename";
    public static final String TABLE_MY_COURSE_HEAD_IMG  = "_my_course_headimg";
    public static final String TABLE_MY_COURSE_QRCODE    = "_my_course_qrcode" ;
    public static final String TABLE_MY_COURSE_QRCODE_DES = "_my_course_qrcode_des";
    public static final String TABLE_MY_COURSE_ASSIST_ID = "_my_course_assist_id";
    public static final String TABLE_MY_COURSE_IS_CHECK  = "_my_course_is_check";
    public static final String TABLE_MY_COURSE_STUDENT_TOTAL = "_my_course_student_total";
    public static final String TABLE_MY_COURSE_HAS_CPI_TOTAL = "_my_course_has_cpi_total";
    public static final String TABLE_MY_COURSE_CJU_TYPE = "_my_course_cju_type";
    public static final String TABLE_MY_COURSE_CREAT_TIME = "_my_course_creat_time";


    public static final String TABLE_USER_INFO_ALIPAY_REALLY_NAME= "_user_info_alipay_really_name";
    public static final String TABLE_USER_INFO_ALIPAY_ACCOUNT= "_user_info_alipay_account";
    public static final String TABLE_USER_INFO_WX_ACCOUNT = "_user_info_wx_account";   // 用户微信号
    public static final String TABLE_USER_INFO_WX_OPEN_ID = "_user_info_wx_open_id";   // 用户微信open_id
    public static final String TABLE_USER_INFO_WX_IMG= "_user_info_wx_img";     // 微信头像


    public static final String TABLE_USER_GIFT_ID= "_user_gift_uiid";
    public static final String TABLE_USER_GIFT_NAME= "_user_gift_name";
    public static final String TABLE_USER_GIFT_STATUS= "_user_gift_status";
    public static final String TABLE_USER_GIFT_PRICE= "_user_gift_price";
    public static final String TABLE_USER_GIFT_IMG = "_user_gift_img";




    /**
     * Photo flow codes run from 1 to 4. TAKE_PICTURE shares 1 with REQUEST_CODE_CAMERA, and
     * TAKE_PHOTO shares 2 with REQUEST_CODE_EXTERNAL_STORAGE, so a handler that receives codes
     * from both groups cannot tell them apart by value alone.
     */
    public static final int TAKE_PICTURE = 1;
    public static final int TAKE_PHOTO = 2;
    public static final int TAKE_PHOTO_REQUEST_CUT = 3; //裁剪
    public static final int TAKE_PHOTO_REQUEST_CUTBY = 4;


    /**
     * Activity result request codes. Codes handled by one callback must differ, or the callback
     * cannot tell which request returned.
     */
    public static final int REQUEST_CODE_FOR_RESULT = 7;
    public static final int REQUEST_CODE_FOR_RESULT2 = 9;
    public static final int REQUEST_CODE_FOR_RESULT5 = 18;
    public static final int REQUEST_CODE_CAMERA = 1;
    public static final int REQUEST_CODE_EXTERNAL_STORAGE = 2;
    public static final String SP_NIID ="niId";
    public static final String SP_USER_ID = "user_id";
    public static final String SP_CHAT_SERVICE = "chat_service";
    public static final String SP_LOGIN_STATE = "login_state";
    public static final String SP_VERSION_STATE = "version_state";



    /**
     * The generic extra keys key1 to key9 and key_bean carry no meaning of their own. The sending
     * and receiving screens must agree on which constant holds which value.
     */
    public static final String EXTRA_DATA1 = "key1";
    public static final String EXTRA_DATA2 = "key2";
    public static final String EXTRA_DATA3 = "key3";
    public static final String EXTRA_DATA4 = "key4";
    public static final String EXTRA_DATA5 = "key5";
    public static final String EXTRA_DATA6 = "key6";
    public static final String EXTRA_DATA7 = "key7";
    public static final String EXTRA_DATA8 = "key8";
    public static final String EXTRA_DATA9 = "key9";
    public static final String EXTRA_BEAN = "key_bean";


    /**
     * User-facing dialog text saying the feature is limited to certified users.
     */
    public static final String DIALOG_CONTENT_AUTHOR = "该功能仅限认证用户使用";

    /**
     * Mutable and false until some code sets it. Every reader sees the same process-wide value,
     * and nothing in this class updates it.
     */
    public static boolean isPad = false; // 是否为平板电脑，如果不是，则为手机

    //分享标识
    public static final int SHARE_QQ = 17;
    /**
     * SHARE_WEIXIN is 18, the same value as REQUEST_CODE_FOR_RESULT5, and pairs with the QQ flag
     * 17 just above. Code that switches on share flags must not mix them with request codes.
     */
    public static final int SHARE_WEIXIN = 18;




}
