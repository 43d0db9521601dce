/*
 * Stores keyword entries and reads back only their text. saveKeyWordsInfo replaces every row of
 * the "_keywords_id" table with the given beans, and queryKeyWordsList returns the content column
 * as a list of strings. The helper here is given "_keywords_id" as its name, where the other
 * managers in this package pass "user_info_db". After its first call the query result is kept in a
 * field, so the order of calls matters: rows saved later are not seen through this instance.
 */
package com.sc.lk.education.db.user.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sc.lk.education.App;
import com.sc.lk.education.db.user.UserInfoOpenHelp;
import com.sc.lk.education.model.http.response.ResponseKeyWords.KeyWordBean;

import java.util.ArrayList;
import java.util.List;

public class KeyWordsManager {

    private int doSaveTimes = 0;
    private static KeyWordsManager dbhelper;
    private SQLiteDatabase db = null;
    private UserInfoOpenHelp userInfoOpenHelp;

    public KeyWordsManager(Context context) {
        userInfoOpenHelp = new UserInfoOpenHelp(context, "_keywords_id", null, App.getInstance().getVersion());
    }

    public static synchronized KeyWordsManager getInstance() {
        if (dbhelper == null) {
            dbhelper = new KeyWordsManager(App.getInstance());
        }
        return dbhelper;
    }

    /**
     * Empties the table before inserting, so an error during the inserts leaves fewer rows than
     * were given, while an error in the delete itself is not caught. The cached keyword list is
     * left as it is.
     */
    public void saveKeyWordsInfo(List<KeyWordBean> keyWordsList) {
        clearDataBase();
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            for (KeyWordBean giftBean : keyWordsList) {
                ContentValues cvGift = new ContentValues();
                // A null or empty id, content or status is stored as "".
                cvGift.put("_keywords_id", TextUtils.isEmpty(giftBean.getSkId()) ? "" : giftBean.getSkId());
                cvGift.put("_keywords_content", TextUtils.isEmpty(giftBean.getSkContent()) ? "" : giftBean.getSkContent());
                cvGift.put("_keywords_status", TextUtils.isEmpty(giftBean.getSkStatus()) ? "" : giftBean.getSkStatus());
                db.insert("_keywords_id", null, cvGift);
            }
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            doSaveTimes++;
            if (doSaveTimes >= 5) {
                doSaveTimes = 0;
            }
            if (db != null) {
                db.close();
            }
        }
        doSaveTimes = 0;
    }

    /**
     * Filled by the first queryKeyWordsList call and never reset to null, even when that read
     * failed and the list stayed empty. Later calls therefore return this same list object without
     * reading the database.
     */
    private List<String> keyWordBeanList;

    public List<String> queryKeyWordsList() {
        if (keyWordBeanList == null) {
            keyWordBeanList = new ArrayList<String>();
            Cursor cursor = null;
            try {
                db = userInfoOpenHelp.getWritableDatabase();
                cursor = db.rawQuery("SELECT * from _keywords_id", null);
                while (cursor.moveToNext()) {
                    // Only the content column is kept; a row saved with empty content adds "" to
                    // the list.
                    keyWordBeanList.add(cursor.getString(cursor.getColumnIndex("_keywords_content")));
                }
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }
        }
        return keyWordBeanList;
    }

    /**
     * Deletes every row of the "_keywords_id" table; errors are not caught here.
     */
    public void clearDataBase() {
        db = userInfoOpenHelp.getWritableDatabase();
        db.delete("_keywords_id", null, null);
        if (db != null) {
            db.close();
        }
    }
}
