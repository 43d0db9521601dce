package com.sc.wxyk.constant;

import com.sc.lk.education.model.http.api.ApiChange;

/**
 * The school's server addresses. They are not known until the school (app id) has been looked up:
 * {@link #init} sets them from the lookup's answer (InitAppIdViewModel.findDomainByAppId).
 */
public class Address {

    /** Sent with every signed request as "privateKey" (also part of the signed parameters). */
    public static final String AUTHORIZATION_CODE = "YOUR_PRIVATE_KEY";

    /** Folder under external storage where pictures are saved. */
    public static final String PICCACHE = "wxyk/picCache";

    /** The school's app API host, e.g. "http://host/". */
    public static String HOST = "";

    /** The host DemoApi was built with; BaseUrlInterceptor rewrites it to HOST once HOST changes. */
    public static String INIT_HOST = "";

    /** The school's H5 host. */
    public static String H5URL = "";

    /** The school's live-classroom (like) host. */
    public static String LIKE_URL = "";

    /**
     * Like HOST, these stay empty strings until init runs. LIVE_SOCKET_SERVER is never set by
     * init.
     */
    public static String CHAT_SERVER = "";
    public static String FDFS_SERVER = "";
    public static String LIVE_SOCKET_SERVER = "";

    // H5 pages of the school's site
    public static String ACCOUNT_URL = "";
    public static String ADDRESS_URL = "";
    public static String CREDIT_URL = "";
    public static String STUDY_CENTER_URL = "";
    public static String LIVE_SCHEDULE_URL = "";
    public static String MY_WORK_URL = "";
    /**
     * A URL prefix ending in "shareKey=". The share key is appended to it.
     */
    public static String SHARE_KEY = "";

    public static void init(String host, String h5Host, String likeHost, String chatServer, String fdfsServer) {
        HOST = host;
        H5URL = h5Host;
        LIKE_URL = likeHost;
        CHAT_SERVER = chatServer;
        FDFS_SERVER = fdfsServer;
        // the live-classroom module talks to the school's like host
        ApiChange.BASE_URL = likeHost;
        ACCOUNT_URL = h5Host + "h5/page/account.html";
        ADDRESS_URL = h5Host + "h5/page/address.html";
        CREDIT_URL = h5Host + "h5/page/credit.html";
        STUDY_CENTER_URL = h5Host + "h5/page/studyCenter.html";
        LIVE_SCHEDULE_URL = h5Host + "h5/page/liveSchedule.html";
        MY_WORK_URL = h5Host + "h5/page/myWork.html";
        SHARE_KEY = h5Host + "h5/page/register.html?shareKey=";
    }
}
