/*
 * Holds the app's shared constant values: string names used as keys, short string codes, and
 * integer codes that tell one message, page or request apart from another. The class has only
 * static fields and no behaviour, and callers read the fields directly. Fields marked final are
 * fixed at compile time. Fields without final are ordinary static fields that any code can
 * reassign, and every reader then sees the new value. Values are distinct only inside a group,
 * since the same numbers and strings recur across groups.
 */
package com.sc.wxyk.util;

public class Constant {
    public static final String APP_ID="appId";
    public static final String COACHING_ID_KEY ="coachingId";
    public static final String JUDGE_COURSE_SOLD_OUT = "is_sold_out";
    public static final int FIRST_IN = 1;
    /**
     * Not final, so its value can be replaced at runtime. Readers get whatever was last assigned,
     * and until then they get the literal shown.
     */
    public static String WECHAT_PAY_APPID="dynamic";
    public static final int SEND_ISSHOWANSWER = 101;
    public static int USERDEFAULTID = 0;
    public static String USERIDKEY = "userId";
    public static String USER_NAME = "u_n";
    public static String LASTHITORY = "lastHitory";
    public static String SESSIONID = "sessionId";
    public static String USER_NAME_KEY="userName";
    public static String ONLY_WIFI = "only_wifi";
    /**
     * INTDEFAULT (-1), TEACHERID_DEFAULT (-2) and QUESTIONID_DEFAULT (-3) are three different
     * negative ints, so each can be told apart from the others when compared.
     */
    public static int INTDEFAULT = -1;
    public static String STRINGDEFAULT="";
    /**
     * PLAYSTATE 6 and PAUSESTATE 7 are final ints, so they can serve as switch case labels.
     * Non-final ints such as GLOPBALLANIMA cannot.
     */
    public static final  int PLAYSTATE = 6;
    public static final  int PAUSESTATE = 7;
    public static int GLOPBALLANIMA = 1;
    /**
     * GlideImageLoader.displayImage passes this as the first argument to UriUtils.getUri. It
     * differs from LOCALRESOURCE (2) and shares its value 1 with GLOPBALLANIMA.
     */
    public static int ONLINEPIC = 1;
    public static String USER_LOGIN_TOKEN = "user_login_token";
    public static int LOCALRESOURCE = 2;
    /**
     * Holds a full remote image address as one fixed string. It is not final, so code can point it
     * elsewhere at runtime.
     */
    public static String DEFAULTPICURL = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1506575372214&di=dd6b0c55291a0febe14c763127ff021b&imgtype=0&src=http%3A%2F%2Fwapfile.desktx.com%2Fpc%2F160726%2Fbigpic%2F57848a2ddf66a.jpg";
    public static String FIRSTINSTALL = "firstInstall";
    public static String TIME_STAMP="timestamps";
    public static String PRIVATEKEY="privateKey";
    /**
     * Codes sent as strings are register "1", find password "2", bind "3", update "4" and complete
     * info "5". They are declared out of numeric order, so go by the value, not the position.
     */
    public static String SENDBINDCODE="3";
    public static String SENDUPDATECODE="4";
    public static String SENDREGISTERCODE="1";
    public static String SENDFINDPWDCODE="2";
    public static String COMPLETEINFORCODE="5";
    /**
     * FORGETPWD_FRAGMENT_ONE to THREE count 1 to 3, and RESTARTLOGIN continues at 4, so all four
     * ints are distinct.
     */
    public static int FORGETPWD_FRAGMENT_ONE = 1;
    public static int FORGETPWD_FRAGMENT_TWO = 2;
    public static int FORGETPWD_FRAGMENT_THREE = 3;
    public static int RESTARTLOGIN = 4;
    public static String COURSE_URL_KEY="course_url_key";
    public static String COURSE_CURRENT_DURATION_KEY="course_current_duration_key";
    public static String TO_LOGIN = "to_login";
    public static String COURSEID = "courseId";
    public static String COURSE_PUBLIC_KEY = "isPublic";
    public static String CATALOG_DATA = "catalogData";
    public static String CATALOG_ID = "catalog_id";
    public static String PACKCOURSE_ID = "packcourse_id";
    public static String CHILD_SUB = "child_sub";
    public static String PERSONAL_INFO="personal_info";
    public static String RECOMMENDTOLOGIN = "recommend_to_login";
    public static String RECOMMENDTOGUIDE = "recommend_to_guide";
    public static int DEFAULT_COURSEID = 0;
    /**
     * Sort codes as strings are descending by time "1", ascending by time "2", descending by price
     * "3" and ascending by price "4". REALBYTIME through REALBYPRICE_LOW reuse the same digits for
     * the same time and price pairing.
     */
    public static String ASCENDINGBYPRICE = "4";
    public static String ASCENDINGBYTIME = "2";
    public static String DESCENDINGBYPRICE = "3";
    public static String DESCENDINGBYTIME = "1";
    public static String VOCATIONKEY = "vocation_key";
    public static String COURSE_TYPE_KEY = "course_type";
    /**
     * Each value here is its field name in upper case, so the name and the string stay the same
     * unless one is edited alone.
     */
    public static String ARTICLE= "ARTICLE";
    public static String COLUMNS= "COLUMNS";
    public static String LIVE= "LIVE";
    public static  String VIDEO="VIDEO";
    public static   String AUDIO="AUDIO";
    public static   String PACKAGE="PACKAGE";
    public static   String OFFLINE= "OFFLINE";
    public static   String SMALL="SMALL";
    /**
     * Final ints 21 to 24 form one contiguous group, and being final they can be used as case
     * labels.
     */
    public static  final int SEND_DIRECTORY = 21;
    public static  final int SEND_CLASSIFICATION = 22;
    public static  final int SEND_COURSEID = 23;
    public static  final int SEND_CATALOGID = 24;
    public static int GUIDE_CHOOSE_EXAM_SUB = 5;
    /**
     * The value string, not the field name, is what any lookup matches. A key meant to find one of
     * these entries must copy the value character for character.
     */
    public static String CHANGE_USERINFO_KEY = "change_uesrinfo_key";
    public static String USERMOBILENUM_KEY = "user_mobile_num";
    public static String USEREMAILNUM_KEY = "user_email_num";
    public static String CHANGE_USERINFO_NICKNAME = "change_uesrinfo_nickName";
    public static String CHANGE_USERINFO_PWD = "change_uesrinfo_pwd";
    public static String CHANGE_USERINFO_REALNAME = "change_uesrinfo_realName";
    public static String BINDING_USERINFO_PHONENUM = "binding_uesrinfo_phoneNum";
    public static String CHANGE_USERINFO_PHONENUM = "change_uesrinfo_phoneNum";
    public static String BINDING_USERINFO_EMAIL = "binding_uesrinfo_email";
    public static String CHANGE_USERINFO_EMAIL = "change_uesrinfo_email";
    public static String CHANGE_USERINFO_SIGN = "change_uesrinfo_sign";
    /**
     * Final ints 14 to 19, one per user-info field, are contiguous and do not repeat within the
     * group.
     */
    public static final int UPDATE_USERINFO_NICKNAME = 14;
    public static final int UPDATE_USERINFO_REALNAME = 15;
    public static final int UPDATE_USERINFO_SEX = 16;
    public static final int UPDATE_USERINFO_PHONENUM = 17;
    public static final int UPDATE_USERINFO_EMAIL = 18;
    public static final int UPDATE_USERINFO_SIGN = 19;

    /**
     * Page numbers run 1 to 6 in order. OTHER_USER_EVENT is 2, the same number as PAGE_CREDIT, so
     * the two should not be compared in one place.
     */
    public static final int PAGE_ACCOUNT = 1;
    public static final int PAGE_CREDIT = 2;
    public static final int PAGE_ADDRESS = 3;
    public static final int PAGE_STUDY_CENTER = 4;
    public static final int PAGE_LIVE_SCHEDULE = 5;
    public static final int PAGE_MY_WORK = 6;
    public static final int OTHER_USER_EVENT = 2;
    /**
     * URL further down holds the same "url" string as PAGE_URL, so the two keys are equal strings.
     */
    public static final String PAGE_TITLE = "title";
    public static final String PAGE_URL = "url";
    public static final String PAGE_TAG = "tag";
    public static  String TEACHERID_KEY = "teacher_id_key";
    public static int TEACHERID_DEFAULT = -2;
    public static String QUESTIONID_KEY = "question_id_key";
    public static int QUESTIONID_DEFAULT = -3;
    public static int MAX_INPUT_COUNT = 200;


    /**
     * LOGINFLAG 101 and GUIDFLAG 102 share their numbers with SEND_ISSHOWANSWER (101) and
     * EXAM_FRG_TO_ACTIVITY (102). They are also not final, so they cannot be case labels.
     */
    public static int LOGINFLAG = 101;
    public static int GUIDFLAG = 102;

    /**
     * Exam modes as strings are sort "1", random "2" and high "3".
     */
    public static String EXAM_MODE_SORT = "1";
    public static String EXAM_MODE_RANDOM = "2";
    public static String EXAM_MODE_HIGH = "3";
    public static String EXAM_GROUP_KEY = "exam_group_key";
    public static String REALBYTIME = "1";
    public static String REALBYTIME_LOW = "2";
    public static String REALBYPRICE = "3";
    public static String REALBYPRICE_LOW = "4";

    public static String REALMSGKEY ="real_pop";
    public static String LOREID = "loreId_key";
    public static String EXAMFROMWHERE = "exam_from_where";
    /**
     * Exam sources are numbered 1 to 7 without gaps, so a new source needs a number not yet used
     * here.
     */
    public static int EXAM_LORE = 1;
    public static int EXAM_ERROR = 2;
    public static int EXAM_FREE = 3;
    public static int EXAM_REAL = 4;
    public static int EXAM_AGAIN = 5;
    public static int EXAM_NUM_AGAIN = 6;
    public static int EXAM_CONTINUE = 7;

    public static String EXAM_TOTAL_NUM = "exam_totalNum";
    public static String EXAM_NOW_NUM = "exam_nowNum";
    public static String EXAM_DATA = "exam_data";
    public static String EXAM_CARD_DATA = "exam_card_data";
    public static String EXAM_PHOTOS = "exam_photos";
    public static String EXAM_PHOTO_INDEX = "exam_photos_index";
    public static String EXAM_SHOW_ANSWER = "exam_show_answer";
    public static String EXAM_QUESTION_ID_KEY = "exam_question_id_key";
    /**
     * Finish states as strings are finished "2" and unfinished "1". FINISH_YES and FINISH_NO
     * further down use the same two strings.
     */
    public static String EXAM_FINISH = "2";
    public static String EXAM_UN_FINISH = "1";
    public static String EXAM_RECORD_ID="recordId_key";
    public static String EXAM_CUSTOM_JSON="exam_custom_json";
    public static String EXAM_WRONG_TYPE="exam_wrong_type";
    public static String EXAM_CUSTOM_RECORD = "exam_custom_record";
    public static String EXAM_TYPE_KEY = "exam_type_key";
    public static String EXAM_IS_WHERE = "exam_is_where";
    public static String EXAM_EVAL_KEY = "exam_eval_key";
    public static String HISTORY_TO_ANALYSIS = "history_to_analysis";
    public static String ANALYSIS_TO_REPORT = "analysis_to_report";
    public static String ANALYSIS_TO_REPORT_DATA = "analysis_to_report_data";
    public static String EXAM_TRUE_ID = "true_examId";
    public static String EXAM_QUESTION_INDEX = "exam_question_index";
    public static String EXAM_REPORT_TO_ANALYSIS = "exam_report_to_analysis";
    /**
     * NO_BUY, BUY_AGAIN and LOGIN are plain upper-case words, each different from the others.
     */
    public static String EXAM_NO_BUY = "NO_BUY";
    public static String EXAM_BUY_AGAIN = "BUY_AGAIN";
    public static String EXAM_NO_LOGIN = "LOGIN";


    public static String ORDER_TYPE_KEY = "order_type_key";
    public static String MEMBER_ID_KEY = "member_id_key";

    public static String ORDER_NUM = "order_num";
    /**
     * Order kinds are final upper-case strings, each a distinct word, so they can be switch labels
     * on a String.
     */
    public static final String ORDER_MEMBER = "MEMBER";
    public static final String ORDER_COURSE = "COURSE";
    public static final String ORDER_EXAM = "EXAM";
    public static final String ORDER_QA = "QA";
    public static final String ORDER_ATTEND = "ATTEND";
    public static final String ORDER_COACHING = "COACHING";


    public static String COURSE_NAME = "courseName";
    public static String COURSE_PLAY_HISTORY_TIME = "coursePlayHistoryTime";
    public static String IS_ADD_CLASS = "isAddClass";
    public static String COURSE_TEACHER = "courseTeacher";
    public static String COURSE_IMAGE_URL = "courseImageUrl";

    public static  String PLAY_LIST = "playList";


    public static String QUESTION_TYPE = "question_type";

    public static String COUPON_FROM_WHERE = "coupon_from_where";
    public static String ORDER_TO_COUPON_DATA = "order_to_coupon_data";
    public static String ORDER_TO_ACTIVITY_DATA = "order_to_activity_data";
    /**
     * 201 appears nowhere else in this class.
     */
    public static int ORDER_TO_COUPON = 201;
    public static String COUPON_CODE = "coupon_code";
    public static String COUPON_NAME = "coupon_name";
    public static String ACTIVITY_NAME = "activity_name";
    public static String ACTIVITY_ID = "activity_id";
    public static String ACCOUNT_BANLANCE = "account_banlance";

    public static String SURE_ORDER = "sure_order";
    /**
     * ACCOUNT_TYPE and ORDER_ACCOUNT_TYPE both hold "ACCOUNT", so a string equal to one is equal
     * to the other.
     */
    public static String WEIXIN_TYPE = "WEIXIN";
    public static String ALIPAY_TYPE = "ALIPAY";
    public static String ACCOUNT_TYPE = "ACCOUNT";
    public static String ORDER_COMMON_TYPE = "COMMON";
    public static String ORDER_ACCOUNT_TYPE = "ACCOUNT";

    public static String PAY_TYPE = "pay_type";
    public  static  String ORDER_NUM_KEY="order_num_key";
    public  static  String ORDER_PRICE_KEY="order_price_key";

    public  static  String  ORDER_CHILD_DATA_KEY="order_child_data_key";
    public  static  String  ORDER_ID_KEY="order_id_key";



    public static String IS_PAY_AGAIN = "is_pay_again";

    public static String COURSE_DIR_DATA = "course_dir_data";
    public static String COURSE_DIR_INDEX = "course_dir_index";

    public static String COURSE_TIME ="course_time";
    public static String COURSE_STU_NUM = "course_stu_num";
    public static String COURSE_CONTENT = "course_content";
    public static String COURSE_IMG_KEY = "course_img_key";
    public static String CLASS_ID_KEY = "classIdKey";
    public static String JAMP_TYPE_ID = "jumpClass";
    public static String CLASS_NAME = "className";
    public static String USER_HEAD_URL = "userHeadUrl";
    public static String TOPIC_ID = "topicId";

    public static String URL = "url";
    public static String TARGET_REPLY_ID = "targetReplyId";

    /**
     * Three directory level keys, one for each depth from 1 to 3.
     */
    public static String DIR_LEVEL_1 = "dir_level_1";
    public static String DIR_LEVEL_2 = "dir_level_2";
    public static String DIR_LEVEL_3 = "dir_level_3";

    public static String DIR_LEVEL_ISCATALOG = "iscatalog";
    public static String DIR_INDEX_INFO = "dir_index_info";
    /**
     * Here 0 marks yes and 1 marks no, the reverse of reading 1 as true, so compare against these
     * fields rather than a literal.
     */
    public static int ISCATALOG_YES = 0;
    public static int ISCATALOG_NO = 1;
    public static String FINISH_YES = "2";
    public static String FINISH_NO = "1";
    /**
     * COURSE_IS_FREE 1101, USER_IS_BUY 1102, UPDATE_DIR_UI 1103 and UPDATE_COURSE_DETAIL 1104 form
     * one run of final codes in the 1100s.
     */
    public static final int USER_IS_BUY = 1102;

    public static final int UPDATE_DIR_UI = 1103;
    public static String STU_TIME = "stu_time";
    public static String COURSE_NUM = "course_num";
    public static String USE_NUM = "user_num";
    public static String IS_AUDIO_TO_DOC = "is_audio_to_doc";
    public static String AUDIO_TO_DOC_BINDER = "audio_to_doc_binder";
    public static String IS_DOC_TO_AUDIO = "is_doc_to_audio";
    public static String AUDIO_VIDEO_DURATION = "audio_video_duration";
    public static String AGENTID ="agentId";

    public static String SETTLEMENTID ="settlementId";


    public static String ACCOUNT_ID = "account_id";
    public static String ACCOUNT_OTHER = "account_other";
    public static String TEXT = "text";

    public static String SEARCH_HISTORY_KEY = "search_history_key";

    public static String SEARCH_CLASS_HISTORY_KEY = "search_class_history_key";
    public static String ALIPAY_ORDER_INFO = "alipay_order_info";
    public static String WECHAT_ORDER_INFO = "wechat_order_info";
    public static String RECHARGE_PRICE = "recharge_price";
    public static String IS_QUESTION = "is_question";
    public static String QUESTION_CONTENT = "question_content";
    public static String REPLY_DATE = "reply_date";
    public static String AVATAR_URL = "avatar_url";

    public static String TO_USER_ID = "to_user_id";
    public static String TO_LOGIN_TYPE = "to_login_type";
    public static String REQ_RECOMMEND = "req_recommend";
    public static String FREE_EMPTY = "free_empty";

    public static String ONLY_ACCOUNT = "only_account";
    public static String SHOP_DATA = "shop_data";
    public static String DOWNLOAD_URL = "download_url";
    public static String DOWNLOAD_VIDEOCODE = "download_videocode";
    public static String SERVICE_STOP_SELF = "service_stop_self";
    public static String SERVICE_DOWNLOAD_ID = "service_download_id";

    /**
     * FINISH_TO_MAIN 1 and FINISH_TO_HERE 2 are the two choices of a single int value.
     */
    public static int FINISH_TO_MAIN = 1;
    public static int FINISH_TO_HERE = 2;

    public static String IS_CATALOG = "is_catalog";
    public static String CATALOG_NAME = "catalog_name";

    public static String PARENT_INDEX = "parent_index";
    public static String SHARE_MESSAGE = "share_message";

    public static String LEARNING_FLAG = "learning_flag";

    public static String SUBJECT_ID = "subject_id";
    public static String SUBJECT_IDS = "subject_ids";

    public static String SUBJECT_CHILD_ID = "subject_child_id";
    public static String SUBJECT_CHILD_IDS = "subject_child_ids";
    /**
     * LEARNING_SUB 1, LEARNING_SUB_CHILD 2 and REGISTER_FLAG 3 count up as one group.
     */
    public static int LEARNING_SUB = 1;
    public static int LEARNING_SUB_CHILD = 2;
    public static int REGISTER_FLAG = 3;
    public static String WEEK_HEIGHT = "week_height";
    public static String IS_HOT_FIX = "is_hot_fix";

    public static String IS_SERCH_CLASS = "is_serch_class";
    public static String APK_NAME = "apk_name";
    public static String APK_URL = "apk_url";
    public static String MOVE_TO_SPLASH = "move_to_splash";
    /**
     * The audio codes run from 113 to 118 without gaps.
     */
    public static final int AUDIO_LOOP_YES = 113;
    public static final int AUDIO_LOOP_NO = 114;
    public static final int AUDIO_TO_NEXT = 115;
    public static final int AUDIO_TO_LAST = 116;
    public static final int AUDIO_TO_VIDEO = 117;
    public static final int AUDIO_CHANGE_COURSE_NAME = 118;
    /**
     * Course update codes are next 8, last 9, seekbar reset 10, offline next 11, offline last 12,
     * progress 13 and image 20.
     */
    public static final int UPDATE_COURSE_IMG = 20;
    public static final int UPDATE_COURSENAMENEXT = 8;
    public static final int UPDATE_COURSENAMELAST = 9;
    public static final int UPDATE_COURSE_PROGRESS = 13;
    public static final int RESET_COURSETIME_SEEKBAR = 10;
    public static final int UPDATE_COURSE_DETAIL = 1104;
    /**
     * The exam fragment codes run 102 through 110, and TO_MY_COURSE (111) and TO_MY_EXAM (112)
     * continue the count. The audio codes then take 113 to 118, and TO_MY_CHOOSE resumes at 119,
     * followed by the codes up to 124.
     */
    public static final int EXAM_FRG_TO_ACTIVITY =  102;
    public static final int EXAM_FRG_TO_ACTIVITY_MULTI_OP =  103;

    public static final int EXAM_FRG_TO_ACTIVITY_FILL_IN =  104;

    public static final int EXAM_FRG_TO_ACTIVITY_ANSWER  =  105;

    public static final int EXAM_FRG_TO_ACTIVITY_SUB_OP  =  106;

    public static final int EXAM_FRG_TO_ACTIVITY_SUB_MUL_OP  =  107;

    public static final int EXAM_FRG_TO_ACTIVITY_SUB_FILLIN  =  108;

    public static final int EXAM_FRG_TO_ACTIVITY_SUB_ANSWER  =  109;

    public static final int EXAM_FRG_TO_ACTIVITY_SUB_COUNT  =  110;

    public static final int TO_MY_COURSE  =  111;

    public static final int TO_MY_EXAM  =  112;

    public static final int TO_MY_CHOOSE  =  119;

    public static final int TO_OTHER_SHARE  =  120;

    public static final int WECHAT_SUCCESS  =  121;

    public static final int WECHAT_FAIL  =  122;

    public static final int SCORE_INPUT_ERROR  =  123;

    public static final int SCORE_INPUT_BINGO  =  124;

    public static final int COURSE_IS_FREE =  1101;

    /**
     * UPDATE_USERINFO 27 and RESET_USERINFO 28 follow the exam timer codes 25 and 26.
     */
    public static final int UPDATE_USERINFO =  27;

    public static final int UPDATE_EXAM_TIME =  25;

    public static final int UPDATE_TRUE_EXAM_TIME =  26;

    public static final int RESET_USERINFO =  28;

    /**
     * 10001 is the only five-digit code in the class.
     */
    public static  final int JOIN_DOCDETAIL_ACTIVITY = 10001;

    public static final int UPDATE_OFFLINE_COURSENAMENEXT = 11;
    public static final int UPDATE_OFFLINE_COURSENAMELAST = 12;

    public static String USERKEYWORD="userKeyWord";
    public static String USERSTATUS="userStatus";

    public static String INSTALL_ID = "installId";
    public static final String MATERIAL_ID = "materialId";

    /**
     * These two app id strings are final, so they cannot be reassigned. APP_ID above is the name
     * "appId", not an id value.
     */
    public static final String DEFAULT_APP_ID = "ne78";
    public static final String DEFAULT_APP_ID_LOCAL = "a121";
}
