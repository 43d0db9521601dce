/*
 * Holds a table of server environments and picks one row at class-load time, using an integer
 * saved under "type" in the private "network" preferences and falling back to row 0. The static
 * block must come before the URL fields, because Java runs static initializers in source order;
 * the fields then copy fixed columns of the chosen row. Only BASE_URL can be overridden, by the
 * lk.baseUrl system property. Loading the class needs App.getInstance() to return a usable
 * application.
 */
package com.sc.lk.education.model.http.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.sc.lk.education.App;

public class ApiChange {

    /**
     * Each row is one environment: column 0 is a label, column 1 the API base, column 2 the upload
     * endpoint, and later columns the pages and resources named by the fields below. Rows 0 and 2
     * have 20 columns; row 1 has 9, and row 3 has only its label.
     */
    public static final String[][] mUrl =
            {
                    {
                            "公网生产环境v1.3",
                            "http://api.edu-prod.example/",
                            "http://api.edu-prod.example/uds/upload",
                            "http://www.edu-prod.example/h5User/index.html",
                            "http://www.edu-prod.example/h5User/page/recharge.html",
                            "http://www.edu-prod.example/h5User/page/liveDetail.html?",
                            "http://www.edu-prod.example/h5User/page/goClass.html",
                            "http://fileview.edu-files.example/picture/",
                            "http://preview.edu-files.example/fileManange/page/fileAnimate.html?nfrItem=",
                            "http://www.edu-prod.example/h5portal/page/authenticate.html?",
                            "http://www.edu-prod.example/h5User/page/learnReport.html?",
                            "http://www.edu-prod.example/h5User/page/lessonReport.html?",
                            "http://www.edu-prod.example/h5User/page/endClassReport.html?",
                            "http://www.edu-prod.example/h5portal/page/aboutUs.html#contactBox",
                            "http://www.edu-prod.example/h5portal/page/helpCenter.html",
                            "http://www.edu-prod.example/manage/index.html?",
                            "http://www.edu-prod.example/h5portal/page/information.html?",
                            "http://www.edu-prod.example/h5User/images/shareAppLogo.png",
                            "group1/M00/00/05/rBCiN17N5gWANaaDAAAJPyh_56M156.png",
                            "https://p.qiao.baidu.com/cps3/chatIndex?siteToken=YOUR_SITE_TOKEN&speedLogId=1594870176304bdd9_1594870176304_40388&reqParam=%7B%22from%22%3A0%2C%22sessionid%22%3A%22%22%2C%22siteId%22%3A%22YOUR_SITE_ID%22%2C%22tid%22%3A%22-1%22%2C%22userId%22%3A%22YOUR_USER_ID%22%2C%22ttype%22%3A1%2C%22siteConfig%22%3A%7B%22eid%22%3A%22YOUR_USER_ID%22%2C%22queuing%22%3A%22%22%2C%22siteToken%22%3A%22YOUR_SITE_TOKEN%22%2C%22userId%22%3A%22YOUR_USER_ID%22%2C%22isGray%22%3A%22false%22%2C%22wsUrl%22%3A%22wss%3A%2F%2Fp.qiao.baidu.com%2Fcps3%2Fwebsocket%22%2C%22likeVersion%22%3A%22generic%22%2C%22siteId%22%3A%22YOUR_SITE_ID%22%2C%22online%22%3A%22true%22%2C%22webRoot%22%3A%22%2F%2Fp.qiao.baidu.com%2Fcps3%2F%22%2C%22bid%22%3A%22159425735898553320%22%2C%22isSmallFlow%22%3A0%2C%22isPreonline%22%3A0%2C%22invited%22%3A0%7D%2C%22config%22%3A%7B%22themeColor%22%3A%224d74fa%22%7D%7D"
                    },
                    {
                            "公网开发环境V1.2.4",
                            "http://api.edu-test.example/",
                            "http://api.edu-test.example/uds/upload",
                            "http://www.edu-test.example/h5User/index.html",
                            "http://www.edu-test.example/h5Manage/recharge",
                            "http://www.edu-test.example/h5User/page/liveDetail.html",
                            "http://www.edu-test.example/pc/page/goClass.html",
                            "http://fileview.edu-files-test.example/picture/",
                            "http://preview.edu-files-test.example/fileManange/page/fileAnimate.html?nfrItem="
                    },
                    {
                            "公网开发环境v1.3",
                            "http://api.edu-test.example/",
                            "http://api.edu-test.example/fms/upload",
                            "http://web.edu-test.example/h5User/index.html",
                            "http://web.edu-test.example/h5User/page/recharge.html",
                            "http://web.edu-test.example/h5User/page/liveDetail.html?",
                            "http://web.edu-test.example/h5User/page/goClass.html",
                            "http://fileview.edu-files.example/picture/",
                            "http://preview.edu-files.example/fileManange/page/fileAnimate.html?nfrItem=",
                            "http://web.edu-test.example/h5portal/page/authenticate.html?",
                            "http://web.edu-test.example/h5User/page/learnReport.html?",
                            "http://web.edu-test.example/h5User/page/lessonReport.html?",
                            "http://web.edu-test.example/h5User/page/endClassReport.html?",
                            "http://web.edu-test.example/h5portal/page/aboutUs.html#contactBox",
                            "http://web.edu-test.example/h5portal/page/helpCenter.html",
                            "http://web.edu-test.example/manage/index.html?",
                            "http://web.edu-test.example/h5portal/page/information.html?",
                            "http://web.edu-test.example/h5User/images/shareAppLogo.png",
                            "group1/M00/00/05/rBCiN17N5gWANaaDAAAJPyh_56M156.png",
                            "https://p.qiao.baidu.com/cps3/chatIndex?siteToken=YOUR_SITE_TOKEN&speedLogId=1594870176304bdd9_1594870176304_40388&reqParam=%7B%22from%22%3A0%2C%22sessionid%22%3A%22%22%2C%22siteId%22%3A%22YOUR_SITE_ID%22%2C%22tid%22%3A%22-1%22%2C%22userId%22%3A%22YOUR_USER_ID%22%2C%22ttype%22%3A1%2C%22siteConfig%22%3A%7B%22eid%22%3A%22YOUR_USER_ID%22%2C%22queuing%22%3A%22%22%2C%22siteToken%22%3A%22YOUR_SITE_TOKEN%22%2C%22userId%22%3A%22YOUR_USER_ID%22%2C%22isGray%22%3A%22false%22%2C%22wsUrl%22%3A%22wss%3A%2F%2Fp.qiao.baidu.com%2Fcps3%2Fwebsocket%22%2C%22likeVersion%22%3A%22generic%22%2C%22siteId%22%3A%22YOUR_SITE_ID%22%2C%22online%22%3A%22true%22%2C%22webRoot%22%3A%22%2F%2Fp.qiao.baidu.com%2Fcps3%2F%22%2C%22bid%22%3A%22159425735898553320%22%2C%22isSmallFlow%22%3A0%2C%22isPreonline%22%3A0%2C%22invited%22%3A0%7D%2C%22config%22%3A%7B%22themeColor%22%3A%224d74fa%22%7D%7D"
                    },
                    {
                            "开发环境"
                    }
            };
    /**
     * SharedPreferences对象名称
     */
    private static final String SHARED_PREFERENCES_NAME = "network";

    /**
     * Row index into mUrl. Its 0 initializer runs first and the static block then replaces it with
     * the stored value, so a missing preference keeps row 0.
     */
    private static int position = 0;

    static {
        // Reads the selection through the application context. Nothing in this class writes the
        // preference, so a new "type" only takes effect the next time this class loads, which
        // happens once in a running process.
        SharedPreferences preferences = App.
                getInstance().
                getApplicationContext().
                getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // No range check is done. The fields below read columns 1 to 19 of the chosen row, so the
        // stored value must name a row with at least 20 columns, here 0 or 2, or class
        // initialization fails with an ArrayIndexOutOfBoundsException.
        position = preferences.getInt("type", 0);
    }

    /**
     * System.getProperty returns the property when it is set and the row value otherwise. For
     * example, with "type" 2 and no property, BASE_URL is column 1 of row 2.
     */
    public static String BASE_URL = System.getProperty("lk.baseUrl", mUrl[position][1]);
    /**
     * These fields are public and not final, yet ApiService copies them once into its own
     * constants, so assigning them later does not change what ApiService exposes.
     */
    public static String IMAGE_APPEN = mUrl[position][2];
    public static String SUPPORT_URL = mUrl[position][3];
    public static String SERVICE_URL = mUrl[position][4];
    public static String SHARE_URL = mUrl[position][5];
    public static String CLASS_URL = mUrl[position][6];
    public static String IMG_PATH = mUrl[position][7];
    public static String WEB_PATH = mUrl[position][8];
    public static String AUTHENTICATE_URL = mUrl[position][9];
    public static String LEARNREPORT_URL = mUrl[position][10];
    public static String LESSONREPORT_URL = mUrl[position][11];
    public static String ENDCLASSREPORT_URL = mUrl[position][12];
    public static String ABOUTUS_URL = mUrl[position][13];
    public static String INDEX_URL = mUrl[position][14];
    public static String LIKEMANAGE_URL = mUrl[position][15];
    public static String INFORMATION_URL = mUrl[position][16];
    public static String SHARE_APP_LOGO_URL = mUrl[position][17];
    /**
     * Column 18 holds a relative storage path, not a full URL with scheme and host like its
     * neighbours.
     */
    public static String DEFAULT_NIID_IMG_URL = mUrl[position][18];
    /**
     * Column 19 is a full link to an external chat page, and it is identical in rows 0 and 2.
     */
    public static String CONTACT_US_URL= mUrl[position][19];

}
