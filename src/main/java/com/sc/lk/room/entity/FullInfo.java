/*
 * Holds a full-screen notice with intime, info, type and roomId, plus two static helpers. info2t
 * parses a JSON string into any given class with fastjson. stringTime2long turns a "yyyy-MM-dd
 * HH:mm:ss" string into epoch milliseconds using one shared formatter.
 */
package com.sc.lk.room.entity;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FullInfo {
    @JSONField(serialize = false)
    private static final String TAG = "FullInfo";

    public        String intime;
    public        String info;
    public        int    type;   // 1:录课缓冲提示信息，2:布置的全屏信息
    public        int    roomId;
    @JSONField(serialize = false)
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public static <T> T info2t(String info, Class<T> classT) {
        return JSONObject.parseObject(info, classT);
    }

    public static long stringTime2long(String stringTime) {
        // Stays -1 when parsing fails, so callers must treat -1 as no time; for example, text like
        // "abc" is logged and gives -1.
        long time = -1;
        try {
            Date d = dateFormat.parse(stringTime);
            time = d.getTime();
        } catch (ParseException e) {
            Log.e(TAG, "stringTime2long:e=" + e.toString());
        }
        return time;
    }

}
