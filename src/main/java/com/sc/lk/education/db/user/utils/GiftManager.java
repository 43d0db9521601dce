/*
 * Keeps a local copy of a gift list in the "_user_gift_table" table. saveGiftInfo replaces every
 * row with the given beans, queryGiftList reads the rows back as new beans, and clearDataBase
 * empties the table. Each of these calls opens a writable database through the helper, keeps it in
 * the db field and closes it before returning, so no connection stays open between calls.
 * getInstance builds one shared instance on the App context the first time it is asked for.
 */
package com.sc.lk.education.db.user.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sc.lk.education.App;
import com.sc.lk.education.db.user.UserInfoOpenHelp;
import com.sc.lk.education.model.http.response.ResponseGiftList;
import com.sc.lk.education.model.http.response.ResponseGiftList.GiftListBean;

import java.util.ArrayList;
import java.util.List;

public class GiftManager {
    private int doSaveTimes = 0;
    private static GiftManager dbhelper;
    /**
     * Set again by every method before use and closed at the end, so it carries nothing from one
     * call to the next.
     */
    private SQLiteDatabase db = null;
    private UserInfoOpenHelp userInfoOpenHelp;

    public GiftManager(Context context) {
        userInfoOpenHelp = new UserInfoOpenHelp(context, "user_info_db", null, App.getInstance().getVersion());
    }

    /**
     * Synchronized so that two threads making the first call together still share one instance;
     * the public constructor can still create others.
     */
    public static synchronized GiftManager getInstance() {
        if (dbhelper == null) {
            dbhelper = new GiftManager(App.getInstance());
        }
        return dbhelper;
    }

    /**
     * The table is cleared outside the try, so an error while deleting reaches the caller. An
     * error during the inserts is caught and leaves the table empty or holding only the rows
     * inserted before it. A null list fails at the loop, after the delete, and so also leaves the
     * table empty.
     */
    public void saveGiftInfo(List<GiftListBean> giftList) {
        clearDataBase();
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            for (GiftListBean giftBean : giftList) {
                ContentValues cvGift = new ContentValues();
                // TextUtils.isEmpty is true for both null and "", so a missing field is stored as
                // an empty string rather than NULL; for example, a bean whose sgiPrice is null is
                // saved with _user_gift_price = "".
                cvGift.put("_user_gift_uiid", TextUtils.isEmpty(giftBean.getSgiId()) ? "" : giftBean.getSgiId());
                cvGift.put("_user_gift_img", TextUtils.isEmpty(giftBean.getSgiImg()) ? "" : giftBean.getSgiImg());
                cvGift.put("_user_gift_name", TextUtils.isEmpty(giftBean.getSgiName()) ? "" : giftBean.getSgiName());
                cvGift.put("_user_gift_price", TextUtils.isEmpty(giftBean.getSgiPrice()) ? "" : giftBean.getSgiPrice());
                cvGift.put("_user_gift_status", TextUtils.isEmpty(giftBean.getSgiStatus()) ? "" : giftBean.getSgiStatus());
                db.insert("_user_gift_table", null, cvGift);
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
     * Returns a new list, which is empty when the table has no rows or the database cannot be
     * opened; fields saved from null come back as "".
     */
    public List<GiftListBean> queryGiftList() {
        GiftListBean giftBean;
        List<GiftListBean> giftBeanList = new ArrayList<GiftListBean>();
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT * from _user_gift_table", null);
            while (cursor.moveToNext()) {
                // GiftListBean is an inner class of ResponseGiftList, so building one needs an
                // enclosing ResponseGiftList instance.
                giftBean = new ResponseGiftList().new GiftListBean();
                giftBean.setSgiId(cursor.getString(cursor.getColumnIndex("_user_gift_uiid")));
                giftBean.setSgiImg(cursor.getString(cursor.getColumnIndex("_user_gift_img")));
                giftBean.setSgiName(cursor.getString(cursor.getColumnIndex("_user_gift_name")));
                giftBean.setSgiPrice(cursor.getString(cursor.getColumnIndex("_user_gift_price")));
                giftBean.setSgiStatus(cursor.getString(cursor.getColumnIndex("_user_gift_status")));
                giftBeanList.add(giftBean);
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
        return giftBeanList;
    }

    /**
     * A null where clause deletes every row. There is no try here, so errors go to the caller,
     * including to saveGiftInfo.
     */
    public void clearDataBase() {
        db = userInfoOpenHelp.getWritableDatabase();
        db.delete("_user_gift_table", null, null);
        if (db != null) {
            db.close();
        }
    }
}
