/*
 * Keeps the logged-in user's profile and coupon list in a local SQLite database and hands single
 * fields back to the rest of the app. saveUserInfo empties both tables, then writes one user row
 * and one row per coupon. Each query method opens the database, reads one column of
 * user_info_table, keeps the last row's value and closes the database again. When the value is
 * missing they fall back to "", "0", preference values or built-in defaults. The update methods
 * rewrite columns in every row and retry themselves through the shared doSaveTimes counter. All
 * database work goes through the single db field, which each call reassigns and closes, so most
 * methods that touch it are synchronized on the instance returned by getInstance.
 */
package com.sc.lk.education.db.user.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.sc.lk.education.App;
import com.sc.lk.education.db.user.UserInfoOpenHelp;
import com.sc.lk.education.model.http.response.ResponseCouponList;
import com.sc.lk.education.model.http.response.ResponseUserInfo;
import com.sc.lk.education.ui.activity.LoginActivity;
import com.sc.lk.room.socket.SocketManager;

import java.util.ArrayList;
import java.util.List;

public class UserInfoManager {
    /**
     * Lazily created shared instance, built from App.getInstance() on the first getInstance call.
     */
    private static UserInfoManager dbhelper;
    private static String TAG = "UserInfoManager";

    private UserInfoOpenHelp userInfoOpenHelp;
    /**
     * Handle shared by every method. Each call reassigns it from getWritableDatabase and closes it
     * before returning, so between calls it holds a closed database and must be reopened before
     * any use.
     */
    private SQLiteDatabase db;

    /**
     * Failure counter shared by updateBalance, updateAlipayAccount and updateWXAccount, and bumped
     * in saveUserInfo. Every one of these resets it to 0 before returning, so it only counts
     * failures within one chain of recursive retries.
     */
    private int doSaveTimes = 0;

    public UserInfoManager(Context context) {
        // The database is named user_info_db and its version comes from
        // App.getInstance().getVersion(). The constructor is public, so an instance made here
        // instead of through getInstance has its own db field and does not share the singleton's
        // lock.
        userInfoOpenHelp = new UserInfoOpenHelp(context, "user_info_db", null, App.getInstance().getVersion());
    }

    /**
     * Synchronized on the class, so two threads calling at once cannot each create an instance.
     */
    public synchronized static UserInfoManager getInstance() {
        if (dbhelper == null) {
            dbhelper = new UserInfoManager(App.getInstance());
        }
        return dbhelper;
    }

    public synchronized void saveUserInfo(ResponseUserInfo userInfo) {
        // Clearing first keeps user_info_table at one row, and the query methods rely on that
        // because they keep only the last row they read. clearDataBase opens and closes the
        // database itself and runs outside the try, so an exception from it reaches the caller and
        // nothing is written.
        clearDataBase();
        // Every column is stored as a string, and a null or empty getter result is written as ""
        // so later reads see "" rather than SQL NULL. For example, a null phone becomes "", and
        // queryPhone then returns "".
        ContentValues cvUser = new ContentValues();
        /* 用户信息 */
        cvUser.put("_user_info_uiid", TextUtils.isEmpty(userInfo.getUiId()) ? "" : userInfo.getUiId());
        cvUser.put("_user_info_niId", TextUtils.isEmpty(userInfo.getNiId()) ? "" : userInfo.getNiId());
        cvUser.put("_user_info_ticketid", TextUtils.isEmpty(userInfo.getTicketId()) ? "" : userInfo.getTicketId());
        cvUser.put("_user_info_nikename", TextUtils.isEmpty(userInfo.getNickName()) ? "" : userInfo.getNickName());
        cvUser.put("_user_info_head_img", TextUtils.isEmpty(userInfo.getHeadimg()) ? "" : userInfo.getHeadimg());
        cvUser.put("_user_info_userpwd", TextUtils.isEmpty(userInfo.getUserPwd()) ? "" : userInfo.getUserPwd());
        cvUser.put("_user_info_balance", TextUtils.isEmpty(userInfo.getBlance()) ? "" : userInfo.getBlance());
        cvUser.put("_user_info_phone", TextUtils.isEmpty(userInfo.getPhone()) ? "" : userInfo.getPhone());
        cvUser.put("_user_info_sex", TextUtils.isEmpty(userInfo.getSex()) ? "" : userInfo.getSex());
        cvUser.put("_user_info_age", TextUtils.isEmpty(userInfo.getAge()) ? "" : userInfo.getAge());
        cvUser.put("_user_info_birthday", TextUtils.isEmpty(userInfo.getBirthday()) ? "" : userInfo.getBirthday());
        cvUser.put("_user_info_area", TextUtils.isEmpty(userInfo.getArea()) ? "" : userInfo.getArea());
        cvUser.put("_user_info_city", TextUtils.isEmpty(userInfo.getCity()) ? "" : userInfo.getCity());
        cvUser.put("_user_info_addr", TextUtils.isEmpty(userInfo.getHomeAddr()) ? "" : userInfo.getHomeAddr());
        cvUser.put("_user_info_is_manager", TextUtils.isEmpty(userInfo.getIsManager()) ? "" : userInfo.getIsManager());
        cvUser.put("_user_info_role", TextUtils.isEmpty(userInfo.getRole()) ? "" : userInfo.getRole());
        cvUser.put("_user_info_shotdesc", TextUtils.isEmpty(userInfo.getShortDesc()) ? "" : userInfo.getShortDesc());
        cvUser.put("_user_info_new_user", TextUtils.isEmpty(userInfo.getNewUser()) ? "" : userInfo.getNewUser());
        cvUser.put("_user_info_chat_service", TextUtils.isEmpty(userInfo.getChat_server()) ? "" : userInfo.getChat_server());
        cvUser.put("_user_info_fdfs_service", TextUtils.isEmpty(userInfo.getFdfs_server()) ? "" : userInfo.getFdfs_server());
        cvUser.put("_user_info_file_service", TextUtils.isEmpty(userInfo.getFile_server()) ? "" : userInfo.getFile_server());

        cvUser.put("_user_info_alipay_account", TextUtils.isEmpty(userInfo.getAlipayAccount()) ? "" : userInfo.getAlipayAccount());
        // This column receives getAlipayImg(), and queryUserInfo reads it back with setAlipayImg.
        // updateAlipayAccount, however, writes its alipayReallyName argument into the same column.
        cvUser.put("_user_info_alipay_really_name", TextUtils.isEmpty(userInfo.getAlipayImg()) ? "" : userInfo.getAlipayImg());
        cvUser.put("_user_info_wx_account", TextUtils.isEmpty(userInfo.getWechatAccount()) ? "" : userInfo.getWechatAccount());
        cvUser.put("_user_info_wx_img", TextUtils.isEmpty(userInfo.getWechatImg()) ? "" : userInfo.getWechatImg());
        cvUser.put("_user_info_wx_open_id", TextUtils.isEmpty(userInfo.getWechatOpenid()) ? "" : userInfo.getWechatOpenid());
        try {
            // The database is reopened here because clearDataBase closed it. The user row and each
            // coupon row are separate inserts with no transaction, so a failure partway keeps the
            // rows already written. SQLiteDatabase.insert reports a constraint error by returning
            // -1 rather than throwing, so such failures never reach the catch.
            db = userInfoOpenHelp.getWritableDatabase();
            db.insert("user_info_table", null, cvUser);

            /* 优惠券 */
            for (ResponseCouponList.CouponBean couponBean : userInfo.getUserCoupon()) {
                ContentValues cvCoupon = new ContentValues();
                cvCoupon.put("_user_coupon_uiid", TextUtils.isEmpty(couponBean.getUiId()) ? "" : couponBean.getUiId());
                cvCoupon.put("_user_coupon_suc_id", TextUtils.isEmpty(couponBean.getSucId()) ? "" : couponBean.getSucId());
                cvCoupon.put("_user_coupon_nc_id", TextUtils.isEmpty(couponBean.getNcId()) ? "" : couponBean.getNcId());
                cvCoupon.put("_user_coupon_nc_scope", TextUtils.isEmpty(couponBean.getNcScope()) ? "" : couponBean.getNcScope());
                cvCoupon.put("_user_coupon_user_floor", TextUtils.isEmpty(couponBean.getNcUseFloor()) ? "" : couponBean.getNcUseFloor());
                cvCoupon.put("_user_coupon_user_condition", TextUtils.isEmpty(couponBean.getNcUseCondition()) ? "" : couponBean.getNcUseCondition());
                cvCoupon.put("_user_coupon_suc_money", TextUtils.isEmpty(couponBean.getSucMoney()) ? "" : couponBean.getSucMoney());
                cvCoupon.put("_user_coupon_suc_remark", TextUtils.isEmpty(couponBean.getSucRemark()) ? "" : couponBean.getSucRemark());
                cvCoupon.put("_user_coupon_nc_name", TextUtils.isEmpty(couponBean.getNcName()) ? "" : couponBean.getNcName());
                cvCoupon.put("_user_coupon_valid_date", TextUtils.isEmpty(couponBean.getValidDate()) ? "" : couponBean.getValidDate());
                cvCoupon.put("_user_coupon_nc_type", TextUtils.isEmpty(couponBean.getNcType()) ? "" : couponBean.getNcType());
                cvCoupon.put("_user_coupon_suc_status", TextUtils.isEmpty(couponBean.getSucStatus()) ? "" : couponBean.getSucStatus());
                db.insert("_user_coupon_table", null, cvCoupon);
            }
            if (null != db) {
                db.close();
            }
        } catch (Exception e) {
            // The failure is only logged. The counter raised here is set back to 0 at the end of
            // the method, so saveUserInfo makes a single attempt.
            Log.e(TAG, "saveUserInfo FAIL:" + e.toString());
            doSaveTimes++;
            if (doSaveTimes >= 5) {
                doSaveTimes = 0;
            }
            if (null != db) {
                db.close();
            }
        }
        doSaveTimes = 0;
    }

    public synchronized List<ResponseCouponList.CouponBean> queryCouponList() {
        // Starts empty, so an empty table or an early failure yields an empty list, never null,
        // and coupons read before an exception stay in the list.
        List<ResponseCouponList.CouponBean> couponBeanList = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            // There is no ORDER BY, so the list follows whatever row order SQLite returns.
            cursor = db.rawQuery("SELECT * from _user_coupon_table", null);
            while (cursor.moveToNext()) {
                // CouponBean is a non-static inner class, so a throwaway ResponseCouponList is
                // created for each row purely to serve as its enclosing instance.
                ResponseCouponList.CouponBean couponBean = (new ResponseCouponList()).new CouponBean();

                // getColumnIndex returns -1 for a missing column, and getString(-1) throws. That
                // ends the loop in the catch, and the method returns the coupons gathered so far.
                couponBean.setUiId(cursor.getString(cursor.getColumnIndex("_user_coupon_uiid")));
                couponBean.setSucId(cursor.getString(cursor.getColumnIndex("_user_coupon_suc_id")));
                couponBean.setNcId(cursor.getString(cursor.getColumnIndex("_user_coupon_nc_id")));
                couponBean.setNcScope(cursor.getString(cursor.getColumnIndex("_user_coupon_nc_scope")));
                couponBean.setNcUseFloor(cursor.getString(cursor.getColumnIndex("_user_coupon_user_floor")));
                couponBean.setNcUseCondition(cursor.getString(cursor.getColumnIndex("_user_coupon_user_condition")));
                couponBean.setSucMoney(cursor.getString(cursor.getColumnIndex("_user_coupon_suc_money")));
                couponBean.setSucRemark(cursor.getString(cursor.getColumnIndex("_user_coupon_suc_remark")));
                couponBean.setNcName(cursor.getString(cursor.getColumnIndex("_user_coupon_nc_name")));
                couponBean.setValidDate(cursor.getString(cursor.getColumnIndex("_user_coupon_valid_date")));
                couponBean.setNcType(cursor.getString(cursor.getColumnIndex("_user_coupon_nc_type")));
                couponBean.setSucStatus(cursor.getString(cursor.getColumnIndex("_user_coupon_suc_status")));

                couponBeanList.add(couponBean);
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        }
        return couponBeanList;
    }

    public synchronized String queryBalance() {
        // The loop overwrites this for each row, so the last row wins. It stays null when the
        // table is empty.
        String balacnce = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_balance from user_info_table", null);
            while (cursor.moveToNext()) {
                balacnce = cursor.getString(cursor.getColumnIndex("_user_info_balance"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        }
        // A null or empty balance, including one left null by a read failure, is reported as "0",
        // so callers never receive null.
        return TextUtils.isEmpty(balacnce) ? "0" : balacnce;
    }

    public synchronized void updateBalance(String balance) {
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("_user_info_balance", balance);
            // A null where clause updates every row. With an empty table nothing changes and no
            // exception is raised, so the retry below never fires for a missing user.
            db.update("user_info_table", cv, null, null);

            if (null != db) {
                db.close();
            }
        } catch (Exception e) {
            // On failure the method calls itself while the counter is below 5. That gives the
            // first call plus four retries, five attempts in all; after the fifth the counter is
            // zeroed and the error is dropped. Each nested call zeroes the counter on return, and
            // the outer call then closes db, which by then holds whatever handle the nested call
            // last assigned.
            doSaveTimes++;
            if (doSaveTimes < 5)
                updateBalance(balance);
            else
                doSaveTimes = 0;
            if (null != db) {
                db.close();
            }
        }
        doSaveTimes = 0;
    }

    public synchronized ResponseUserInfo queryUserInfo() {
        // Stays null when the table has no rows, which is what userDataExist tests. On an
        // exception it becomes a fresh empty ResponseUserInfo instead.
        ResponseUserInfo userInfo = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT * from user_info_table", null);

            while (cursor.moveToNext()) {
                // A new object is built per row, so with several rows only the last row's values
                // are returned.
                userInfo = new ResponseUserInfo();

                userInfo.setUiId(cursor.getString(cursor.getColumnIndex("_user_info_uiid")));
                userInfo.setNiId(cursor.getString(cursor.getColumnIndex("_user_info_niId")));
                userInfo.setTicketId(cursor.getString(cursor.getColumnIndex("_user_info_ticketid")));
                userInfo.setNickName(cursor.getString(cursor.getColumnIndex("_user_info_nikename")));
                userInfo.setHeadimg(cursor.getString(cursor.getColumnIndex("_user_info_head_img")));
                userInfo.setUserPwd(cursor.getString(cursor.getColumnIndex("_user_info_userpwd")));
                userInfo.setBlance(cursor.getString(cursor.getColumnIndex("_user_info_balance")));
                userInfo.setPhone(cursor.getString(cursor.getColumnIndex("_user_info_phone")));
                userInfo.setSex(cursor.getString(cursor.getColumnIndex("_user_info_sex")));
                userInfo.setAge(cursor.getString(cursor.getColumnIndex("_user_info_age")));
                userInfo.setBirthday(cursor.getString(cursor.getColumnIndex("_user_info_birthday")));
                userInfo.setArea(cursor.getString(cursor.getColumnIndex("_user_info_area")));
                userInfo.setCity(cursor.getString(cursor.getColumnIndex("_user_info_city")));
                userInfo.setHomeAddr(cursor.getString(cursor.getColumnIndex("_user_info_addr")));
                userInfo.setIsManager(cursor.getString(cursor.getColumnIndex("_user_info_is_manager")));
                userInfo.setRole(cursor.getString(cursor.getColumnIndex("_user_info_role")));
                userInfo.setShortDesc(cursor.getString(cursor.getColumnIndex("_user_info_shotdesc")));
                userInfo.setNewUser(cursor.getString(cursor.getColumnIndex("_user_info_new_user")));
                userInfo.setChat_server(cursor.getString(cursor.getColumnIndex("_user_info_chat_service")));
                userInfo.setFdfs_server(cursor.getString(cursor.getColumnIndex("_user_info_fdfs_service")));
                userInfo.setFile_server(cursor.getString(cursor.getColumnIndex("_user_info_file_service")));

                userInfo.setAlipayAccount(cursor.getString(cursor.getColumnIndex("_user_info_alipay_account")));
                userInfo.setAlipayImg(cursor.getString(cursor.getColumnIndex("_user_info_alipay_really_name")));
                userInfo.setWechatAccount(cursor.getString(cursor.getColumnIndex("_user_info_wx_account")));
                userInfo.setWechatImg(cursor.getString(cursor.getColumnIndex("_user_info_wx_img")));
                userInfo.setWechatOpenid(cursor.getString(cursor.getColumnIndex("_user_info_wx_open_id")));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            // An empty object rather than null is returned here, so userDataExist reports true
            // after a read failure.
            userInfo = new ResponseUserInfo();
        }
        return userInfo;
    }

    public synchronized boolean userDataExist() {
        // True when queryUserInfo found a row or hit an exception. False only when an empty table
        // was read without error.
        return queryUserInfo() != null;
    }


    /**
     * An empty or missing id, or a read failure, falls back to the user id held by the preferences
     * helper. The database value is preferred whenever it is non-empty.
     */
    public synchronized String queryUserID() {
        String uiId = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_uiid from user_info_table", null);
            while (cursor.moveToNext()) {
                uiId = cursor.getString(cursor.getColumnIndex("_user_info_uiid"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return App.getInstance().getAppComponent().preferencesHelper().getUserId();
        }
        return TextUtils.isEmpty(uiId) ? App.getInstance().getAppComponent().preferencesHelper().getUserId() : uiId;
    }

    /**
     * Same fallback pattern as queryUserID, using the preferences helper's getNiId when the column
     * is empty or unreadable.
     */
    public synchronized String queryNiId() {
        String niId = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_niId from user_info_table", null);
            while (cursor.moveToNext()) {
                niId = cursor.getString(cursor.getColumnIndex("_user_info_niId"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return App.getInstance().getAppComponent().preferencesHelper().getNiId();
        }
        return TextUtils.isEmpty(niId) ? App.getInstance().getAppComponent().preferencesHelper().getNiId() : niId;
    }

    /**
     * Returns "" when the role is missing or the read fails. queryIsSupervise reads the same
     * column and turns it into a boolean.
     */
    public synchronized String queryRoleType() {
        String role = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_role from user_info_table", null);
            while (cursor.moveToNext()) {
                role = cursor.getString(cursor.getColumnIndex("_user_info_role"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(role) ? "" : role;
        }
        return TextUtils.isEmpty(role) ? "" : role;
    }


    /**
     * Like the other single-column getters, this returns the last row's value. It returns "" when
     * the table is empty, the value is empty, or the query throws before the value is read.
     */
    public synchronized String queryTicketID() {
        String ticketId = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_ticketid from user_info_table", null);
            while (cursor.moveToNext()) {
                ticketId = cursor.getString(cursor.getColumnIndex("_user_info_ticketid"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(ticketId) ? "" : ticketId;
        }
        return TextUtils.isEmpty(ticketId) ? "" : ticketId;
    }


    /**
     * Returns the flag text exactly as saveUserInfo stored it, or "" when absent. It is not
     * converted to a boolean here.
     */
    public synchronized String queryNewUser() {
        String newUser = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_new_user from user_info_table", null);
            while (cursor.moveToNext()) {
                newUser = cursor.getString(cursor.getColumnIndex("_user_info_new_user"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(newUser) ? "" : newUser;
        }
        return TextUtils.isEmpty(newUser) ? "" : newUser;
    }

    /**
     * The stored address is returned unchanged, with "" rather than a default when empty, unlike
     * queryFileService.
     */
    public synchronized String queryFdfs_server() {
        String fdfs_service = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_fdfs_service from user_info_table", null);
            while (cursor.moveToNext()) {
                fdfs_service = cursor.getString(cursor.getColumnIndex("_user_info_fdfs_service"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(fdfs_service) ? "" : fdfs_service;
        }
        return TextUtils.isEmpty(fdfs_service) ? "" : fdfs_service;
    }

    /**
     * Only saveUserInfo writes this column, since no update method touches it. The value therefore
     * changes only when the whole profile is saved again.
     */
    public synchronized String queryNikeName() {
        String nikeName = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_nikename from user_info_table", null);
            while (cursor.moveToNext()) {
                nikeName = cursor.getString(cursor.getColumnIndex("_user_info_nikename"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(nikeName) ? "" : nikeName;
        }
        return TextUtils.isEmpty(nikeName) ? "" : nikeName;
    }

    /**
     * Returns the column text as saveUserInfo stored it, or "" when it is empty or the read fails.
     */
    public synchronized String queryPwd() {
        String nikePwd = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_userpwd from user_info_table", null);
            while (cursor.moveToNext()) {
                nikePwd = cursor.getString(cursor.getColumnIndex("_user_info_userpwd"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(nikePwd) ? "" : nikePwd;
        }
        return TextUtils.isEmpty(nikePwd) ? "" : nikePwd;
    }

    /**
     * saveUserInfo already stored a null phone as "", so an empty table and an unknown phone both
     * come back as "".
     */
    public synchronized String queryPhone() {
        String phone = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_phone from user_info_table", null);
            while (cursor.moveToNext()) {
                phone = cursor.getString(cursor.getColumnIndex("_user_info_phone"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(phone) ? "" : phone;
        }
        return TextUtils.isEmpty(phone) ? "" : phone;
    }


    /**
     * Written only by saveUserInfo. An empty value or a failed read gives "".
     */
    public synchronized String queryHeadImg() {
        String headImg = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_head_img from user_info_table", null);
            while (cursor.moveToNext()) {
                headImg = cursor.getString(cursor.getColumnIndex("_user_info_head_img"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(headImg) ? "" : headImg;
        }
        return TextUtils.isEmpty(headImg) ? "" : headImg;
    }

    /**
     * Returns false for a missing or empty role and for "0", and true for any other text. For
     * example, "1" gives true, "0" gives false and null gives false.
     */
    public synchronized boolean queryIsSupervise() {
        String role = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_role from user_info_table", null);
            while (cursor.moveToNext()) {
                role = cursor.getString(cursor.getColumnIndex("_user_info_role"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(role) ? false : !TextUtils.equals("0", role);
        }
        return TextUtils.isEmpty(role) ? false : !TextUtils.equals("0", role);
    }

    public synchronized String queryFileService() {
        String file_service = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_file_service from user_info_table", null);
            while (cursor.moveToNext()) {
                file_service = cursor.getString(cursor.getColumnIndex("_user_info_file_service"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            // On an empty value or a failure, the address comes from the lk.fileServer system
            // property, or from the built-in host:port default when that property is unset.
            return TextUtils.isEmpty(file_service) ? System.getProperty("lk.fileServer", "203.0.113.10:1901") : file_service;
        }
        return TextUtils.isEmpty(file_service) ? System.getProperty("lk.fileServer", "203.0.113.10:1901") : file_service;
    }


    /**
     * Reads the same column as queryFileService but without its system-property fallback, and
     * parses the text after the first colon. For example, "host:8080" gives 8080, while "host"
     * gives 1901. An empty value is first replaced by "1901", which has no colon, so it also gives
     * 1901.
     */
    public synchronized int queryFileServicePort() {
        String address =null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_file_service from user_info_table", null);
            while (cursor.moveToNext()) {
                address = cursor.getString(cursor.getColumnIndex("_user_info_file_service"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            address =  TextUtils.isEmpty(address) ? "1901" : address;
            if (!address.contains(":")) return 1901;

            // Integer.parseInt runs outside the try, so a non-numeric port such as "host:abc" or
            // an empty one such as "host:" throws NumberFormatException to the caller.
            String s = address.substring(address.indexOf(":") + 1, address.length());
            return  Integer.parseInt(s);
        }
        address =  TextUtils.isEmpty(address) ? "1901" : address;
        if (!address.contains(":")) return 1901;
        String s = address.substring(address.indexOf(":") + 1, address.length());
        return  Integer.parseInt(s);
    }


    /**
     * Falls back to the preferences helper's chat service when the column is empty or the read
     * fails.
     */
    public synchronized String queryChatService() {
        String chat_service = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_chat_service from user_info_table", null);
            while (cursor.moveToNext()) {
                chat_service = cursor.getString(cursor.getColumnIndex("_user_info_chat_service"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return App.getInstance().getAppComponent().preferencesHelper().getChat_Service();
        }
        return TextUtils.isEmpty(chat_service) ? App.getInstance().getAppComponent().preferencesHelper().getChat_Service() : chat_service;
    }

    /**
     * Returns "" when no account is stored or the read fails.
     */
    public synchronized String queryAlipayAccount() {
        String alipay_account = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_alipay_account from user_info_table", null);
            while (cursor.moveToNext()) {
                alipay_account = cursor.getString(cursor.getColumnIndex("_user_info_alipay_account"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(alipay_account) ? "" : alipay_account;
        }
        return TextUtils.isEmpty(alipay_account) ? "" : alipay_account;
    }

    /**
     * Returns whatever this column last received: getAlipayImg() from saveUserInfo, or the
     * alipayReallyName argument from updateAlipayAccount.
     */
    public synchronized String queryAlipayReallyName() {
        String alipay_really_name = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_alipay_really_name from user_info_table", null);
            while (cursor.moveToNext()) {
                alipay_really_name = cursor.getString(cursor.getColumnIndex("_user_info_alipay_really_name"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(alipay_really_name) ? "" : alipay_really_name;
        }
        return TextUtils.isEmpty(alipay_really_name) ? "" : alipay_really_name;
    }


    /**
     * Writes both columns in every row with the same five-attempt recursive retry as
     * updateBalance. Null arguments are stored as SQL NULL, which the query methods then return as
     * "".
     */
    public synchronized void updateAlipayAccount(String alipayAccount, String alipayReallyName) {
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("_user_info_alipay_account", alipayAccount);
            cv.put("_user_info_alipay_really_name", alipayReallyName);
            db.update("user_info_table", cv, null, null);
            if (null != db) {
                db.close();
            }
        } catch (Exception e) {
            doSaveTimes++;
            if (doSaveTimes < 5)
                updateAlipayAccount(alipayAccount, alipayReallyName);
            else
                doSaveTimes = 0;
            if (null != db) {
                db.close();
            }
        }
        doSaveTimes = 0;
    }

    /**
     * Written together with the other two wx columns by updateWXAccount, so reading after that
     * call returns a matching set.
     */
    public synchronized String queryWxAccount() {
        String wx_account = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_wx_account from user_info_table", null);
            while (cursor.moveToNext()) {
                wx_account = cursor.getString(cursor.getColumnIndex("_user_info_wx_account"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(wx_account) ? "" : wx_account;
        }
        return TextUtils.isEmpty(wx_account) ? "" : wx_account;
    }

    /**
     * Returns "" when the image column is empty or the read fails.
     */
    public synchronized String queryWxImg() {
        String alipay_wx_img = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_wx_img from user_info_table", null);
            while (cursor.moveToNext()) {
                alipay_wx_img = cursor.getString(cursor.getColumnIndex("_user_info_wx_img"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(alipay_wx_img) ? "" : alipay_wx_img;
        }
        return TextUtils.isEmpty(alipay_wx_img) ? "" : alipay_wx_img;
    }

    /**
     * Returns "" when the open id column is empty or the read fails.
     */
    public synchronized String queryWxOpenId() {
        String alipay_wx_open_id = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _user_info_wx_open_id from user_info_table", null);
            while (cursor.moveToNext()) {
                alipay_wx_open_id = cursor.getString(cursor.getColumnIndex("_user_info_wx_open_id"));
            }
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor)
                cursor.close();
            if (null != db)
                db.close();
            return TextUtils.isEmpty(alipay_wx_open_id) ? "" : alipay_wx_open_id;
        }
        return TextUtils.isEmpty(alipay_wx_open_id) ? "" : alipay_wx_open_id;
    }

    /**
     * All three columns change in one update call, so they are written together. Failures use the
     * same counter-driven recursive retry, capped at five attempts.
     */
    public synchronized void updateWXAccount(String wxAccount, String wxImg, String wxOpenId) {
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("_user_info_wx_account", wxAccount);
            cv.put("_user_info_wx_img", wxImg);
            cv.put("_user_info_wx_open_id", wxOpenId);
            db.update("user_info_table", cv, null, null);
            if (null != db) {
                db.close();
            }
        } catch (Exception e) {
            doSaveTimes++;
            if (doSaveTimes < 5)
                updateWXAccount(wxAccount, wxImg, wxOpenId);
            else
                doSaveTimes = 0;
            if (null != db) {
                db.close();
            }
        }
        doSaveTimes = 0;
    }

    /**
     * Deletes every row of both tables with no try, so an exception from opening or deleting
     * propagates. It is not synchronized itself: saveUserInfo calls it while holding the instance
     * lock, and exitLoginWork does not.
     */
    public void clearDataBase() {
        db = userInfoOpenHelp.getWritableDatabase();
        db.delete("user_info_table", null, null);
        db.delete("_user_coupon_table", null, null);
        if (null != db) {
            db.close();
        }
    }


    /**
     * Logout runs in a fixed order: shut the single-login socket, mark the login state false in
     * preferences, then empty both tables through the singleton. An exception from clearDataBase
     * propagates after the first two steps have already taken effect.
     */
    public void exitLoginWork() {
        SocketManager.getInstance().shutdownSingleLoginSocket();

        App.getInstance().getAppComponent().preferencesHelper().setLoginState(false);
        UserInfoManager.getInstance().clearDataBase();
    }

    /**
     * Logout finishes before LoginActivity starts. No FLAG_ACTIVITY_NEW_TASK is added, so the
     * context is expected to be an Activity.
     */
    public void exitLoginWorkAndStartLoginActivity(Context context) {
        exitLoginWork();

        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reads the role from the "user" SharedPreferences file rather than from user_info_table, so
     * it can differ from queryRoleType. A null context or a missing key gives "".
     */
    public static String getRole(Context ctx) {
        if(ctx == null){
            return "";
        }
        SharedPreferences rolePref = ctx.getSharedPreferences("user", Context.MODE_PRIVATE);
        return rolePref.getString("role","");
    }
}
