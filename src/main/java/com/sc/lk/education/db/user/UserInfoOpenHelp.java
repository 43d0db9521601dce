/*
 * Creates and versions the local SQLite schema through SQLiteOpenHelper. onCreate builds six
 * tables, each with an autoincrement integer id and otherwise only VARCHAR columns. onUpgrade
 * drops all six and calls onCreate again, so any upgrade, whatever the versions, discards the
 * stored rows. Downgrade and open keep the platform behaviour.
 */
package com.sc.lk.education.db.user;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserInfoOpenHelp extends SQLiteOpenHelper {


    /**
     * name, factory and version go straight to SQLiteOpenHelper; a version higher than the one on
     * disk is what triggers onUpgrade.
     */
    public UserInfoOpenHelp(Context context, String name,
                            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs once, when the database file is first created; each string holds one statement because
     * execSQL runs a single statement.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps each CREATE from failing when the table is already present; VARCHAR
        // gives every column text affinity, so numbers such as balance or price are stored as
        // text.
        String userdSql = "CREATE TABLE IF NOT EXISTS user_info_table " +
                "(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL" +
                " , _user_info_uiid VARCHAR, _user_info_niId VARCHAR" +
                ", _user_info_ticketid VARCHAR, _user_info_nikename VARCHAR" +
                ", _user_info_head_img VARCHAR, _user_info_userpwd VARCHAR" +
                ", _user_info_balance VARCHAR, _user_info_phone VARCHAR" +
                ", _user_info_sex VARCHAR, _user_info_age VARCHAR" +
                ", _user_info_birthday VARCHAR, _user_info_area VARCHAR" +
                ", _user_info_city VARCHAR, _user_info_addr VARCHAR" +
                ", _user_info_is_manager VARCHAR, _user_info_role VARCHAR" +
                ", _user_info_shotdesc VARCHAR, _user_info_new_user VARCHAR" +
                ", _user_info_chat_service VARCHAR, _user_info_fdfs_service VARCHAR" +
                ", _user_info_file_service VARCHAR, _user_info_alipay_account VARCHAR" +
                ", _user_info_alipay_really_name VARCHAR, _user_info_wx_account VARCHAR" +
                ", _user_info_wx_img VARCHAR, _user_info_wx_open_id VARCHAR )";


        String couponSql = "CREATE TABLE IF NOT EXISTS _user_coupon_table " +
                "(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL" +
                " , _user_coupon_uiid VARCHAR, _user_coupon_suc_id VARCHAR" +
                ", _user_coupon_nc_id VARCHAR, _user_coupon_nc_scope VARCHAR" +
                ", _user_coupon_user_floor VARCHAR, _user_coupon_user_condition VARCHAR" +
                ", _user_coupon_suc_money VARCHAR, _user_coupon_suc_remark VARCHAR" +
                ", _user_coupon_nc_name VARCHAR, _user_coupon_valid_date VARCHAR" +
                ", _user_coupon_nc_type VARCHAR, _user_coupon_suc_status VARCHAR )";

        String giftSql = "CREATE TABLE IF NOT EXISTS _user_gift_table " +
                "(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL" +
                " , _user_gift_uiid VARCHAR, _user_gift_img VARCHAR" +
                ", _user_gift_name VARCHAR, _user_gift_price VARCHAR" +
                ", _user_gift_status VARCHAR )";


        String myCourseListSql = "CREATE TABLE IF NOT EXISTS _my_course_table " +
                "(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL" +
                " , _my_course_id VARCHAR, _my_course_name VARCHAR" +
                ", _my_course_assist_id VARCHAR, _my_course_begin_time VARCHAR" +
                ", _my_course_end_time VARCHAR, _my_course_cover_img VARCHAR" +
                ", _my_course_price VARCHAR, _my_course_marking_price VARCHAR" +
                ", _my_course_doit_status VARCHAR, _my_course_is_check VARCHAR" +
                ", _my_course_tiid VARCHAR, _my_course_niid VARCHAR" +
                ", _my_course_qrcode VARCHAR, _my_course_qrcode_des VARCHAR" +
                ", _my_course_headimg VARCHAR, _my_course_creat_time VARCHAR" +
                ", _my_course_nikename VARCHAR, _my_course_student_total VARCHAR" +
                ", _my_course_has_cpi_total VARCHAR, _my_course_tags VARCHAR" +
                ", _my_course_type VARCHAR, _my_course_cju_type VARCHAR )";

        String systemFreeSql = "CREATE TABLE IF NOT EXISTS _system_free_table " +
                "(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL" +
                " , _system_free_send_flow VARCHAR, _system_free_send_memory VARCHAR" +
                ", _system_free_send_shot_msg VARCHAR, _system_free_remain_flow VARCHAR" +
                ", _system_free_remain_memory VARCHAR, _system_free_remain_shot_msg VARCHAR )";

        // The table and one of its columns share the name _keywords_id, which SQLite permits.
        String keyWordsSql = "CREATE TABLE IF NOT EXISTS _keywords_id " +
                "(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL" +
                " , _keywords_id VARCHAR, _keywords_content VARCHAR, _keywords_status VARCHAR )";

        // The tables have no foreign keys between them, so the order of creation does not matter.
        db.execSQL(userdSql);
        db.execSQL(couponSql);
        db.execSQL(giftSql);
        db.execSQL(myCourseListSql);
        db.execSQL(systemFreeSql);
        db.execSQL(keyWordsSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop list must match the tables in onCreate; a table added there but not here would
        // survive upgrades with its old columns, since CREATE TABLE IF NOT EXISTS would skip it.
        db.execSQL("DROP TABLE IF EXISTS user_info_table");
        db.execSQL("DROP TABLE IF EXISTS _user_coupon_table");
        db.execSQL("DROP TABLE IF EXISTS _user_gift_table");
        db.execSQL("DROP TABLE IF EXISTS _my_course_table");
        db.execSQL("DROP TABLE IF EXISTS _system_free_table");
        db.execSQL("DROP TABLE IF EXISTS _keywords_id");
        // Recreates the schema inside the same transaction the helper opens for upgrades.
        onCreate(db);
    }

    /**
     * Keeps the SQLiteOpenHelper default, which throws an SQLiteException when the stored version
     * is newer than the requested one.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
    }

    /**
     * Adds nothing to the default; runs on every open, after any create or upgrade.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }
}
