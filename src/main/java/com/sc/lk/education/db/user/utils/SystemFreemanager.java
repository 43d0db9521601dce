/*
 * Keeps one record of send and balance figures, for flow, memory and short messages, taken from a
 * ResponseUserAssistInfo and stored in "_system_free_table". saveSystemFree clears the table and
 * inserts a single row with the six values. Each of the six query methods selects one column and
 * returns it as a string, falling back to "0" when there is no row or the stored value is empty.
 * The save and query methods are synchronized on the instance, so they do not overlap each other.
 * clearDataBase is not synchronized, so it takes no lock when called directly.
 */
package com.sc.lk.education.db.user.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sc.lk.education.App;
import com.sc.lk.education.db.user.UserInfoOpenHelp;
import com.sc.lk.education.model.http.response.ResponseUserAssistInfo;

public class SystemFreemanager {

    private int doSaveTimes = 0;
    private static SystemFreemanager dbhelper;
    /**
     * Every method opens the database into this field and closes it before returning, so it holds
     * no open connection between calls.
     */
    private SQLiteDatabase db = null;
    private UserInfoOpenHelp userInfoOpenHelp;

    /**
     * The helper is built on "user_info_db" with the version that App.getVersion() reports.
     */
    public SystemFreemanager(Context context) {
        userInfoOpenHelp = new UserInfoOpenHelp(context, "user_info_db", null, App.getInstance().getVersion());
    }

    /**
     * Synchronized, so the first concurrent callers share one instance.
     */
    public static synchronized SystemFreemanager getInstance() {
        if (dbhelper == null) {
            dbhelper = new SystemFreemanager(App.getInstance());
        }
        return dbhelper;
    }

    /**
     * Clears the table first and builds the values before the try. A null systemFree therefore
     * throws to the caller after the old row is already deleted; only errors while opening the
     * database or inserting are caught. Because the delete comes first, a completed save with no
     * other writer leaves exactly one row.
     */
    public synchronized void saveSystemFree(ResponseUserAssistInfo systemFree) {
        clearDataBase();
        ContentValues cvSystem = new ContentValues();
        // Null or empty getter results are stored as "". For example, getSendFlow() returning null
        // stores "", and querySystemFreeFlowSend later turns that into "0".
        cvSystem.put("_system_free_send_flow", TextUtils.isEmpty(systemFree.getSendFlow()) ? "" : systemFree.getSendFlow());
        cvSystem.put("_system_free_send_memory", TextUtils.isEmpty(systemFree.getSendMemory()) ? "" : systemFree.getSendMemory());
        cvSystem.put("_system_free_send_shot_msg", TextUtils.isEmpty(systemFree.getSendShortmsg()) ? "" : systemFree.getSendShortmsg());
        cvSystem.put("_system_free_remain_flow", TextUtils.isEmpty(systemFree.getBalanceFlow()) ? "" : systemFree.getBalanceFlow());
        cvSystem.put("_system_free_remain_memory", TextUtils.isEmpty(systemFree.getBalanceMemory()) ? "" : systemFree.getBalanceMemory());
        cvSystem.put("_system_free_remain_shot_msg", TextUtils.isEmpty(systemFree.getBalanceShortmsg()) ? "" : systemFree.getBalanceShortmsg());
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            db.insert("_system_free_table", null, cvSystem);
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
     * Reads the sent-flow value written from getSendFlow(). If the table ever holds several rows,
     * the loop keeps the value of the last row the cursor returns.
     */
    public synchronized String querySystemFreeFlowSend() {
        String freeFlow = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _system_free_send_flow from _system_free_table", null);
            while (cursor.moveToNext()) {
                freeFlow = cursor.getString(cursor.getColumnIndex("_system_free_send_flow"));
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
        // One check covers three cases with the same result of "0": no row, where freeFlow is
        // still null; a stored ""; and a read error before any row was reached.
        if (TextUtils.isEmpty(freeFlow)) {
            return "0";
        } else {
            return freeFlow;
        }
    }

    /**
     * Reads the sent-memory value from getSendMemory(), again keeping the last row's value and
     * returning "0" when it is missing or empty.
     */
    public synchronized String querySystemFreeMemorySend() {
        String freeMemory = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _system_free_send_memory from _system_free_table", null);
            while (cursor.moveToNext()) {
                freeMemory = cursor.getString(cursor.getColumnIndex("_system_free_send_memory"));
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
        // A null or "" result, including one left by a caught error, becomes "0".
        if (TextUtils.isEmpty(freeMemory)) {
            return "0";
        } else {
            return freeMemory;
        }
    }

    /**
     * Reads the short-message send count saved from getSendShortmsg(), using the same last-row and
     * "0" fallback rules.
     */
    public synchronized String querySystemFreeShortMsgSend() {
        String freeShortMsg = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _system_free_send_shot_msg from _system_free_table", null);
            while (cursor.moveToNext()) {
                freeShortMsg = cursor.getString(cursor.getColumnIndex("_system_free_send_shot_msg"));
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
        if (TextUtils.isEmpty(freeShortMsg)) {
            return "0";
        } else {
            return freeShortMsg;
        }
    }

    /**
     * Reads the balance flow that saveSystemFree took from getBalanceFlow(); the result is "0"
     * when the table is empty.
     */
    public synchronized String querySystemRemainFlowRemain() {
        String remainFlow = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _system_free_remain_flow from _system_free_table", null);
            while (cursor.moveToNext()) {
                remainFlow = cursor.getString(cursor.getColumnIndex("_system_free_remain_flow"));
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
        if (TextUtils.isEmpty(remainFlow)) {
            return "0";
        } else {
            return remainFlow;
        }
    }

    /**
     * Reads the memory balance saved from getBalanceMemory(); an empty stored value or no row
     * gives "0".
     */
    public synchronized String querySystemFreeMemoryRemain() {
        String remainMemory = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _system_free_remain_memory from _system_free_table", null);
            while (cursor.moveToNext()) {
                remainMemory = cursor.getString(cursor.getColumnIndex("_system_free_remain_memory"));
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
        if (TextUtils.isEmpty(remainMemory)) {
            return "0";
        } else {
            return remainMemory;
        }
    }

    /**
     * Reads the short-message balance saved from getBalanceShortmsg(), with the same "0" fallback.
     */
    public synchronized String querySystemFreeShortMsgRemain() {
        String remainShortMsg = null;
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT _system_free_remain_shot_msg from _system_free_table", null);
            while (cursor.moveToNext()) {
                remainShortMsg = cursor.getString(cursor.getColumnIndex("_system_free_remain_shot_msg"));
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
        // Callers always get a non-empty string from this method: either the stored value or "0".
        if (TextUtils.isEmpty(remainShortMsg)) {
            return "0";
        } else {
            return remainShortMsg;
        }
    }

    /**
     * Deletes every row. When called from saveSystemFree it runs while that method holds the
     * instance lock; when called directly it takes no lock, and errors go to the caller.
     */
    public void clearDataBase() {
        db = userInfoOpenHelp.getWritableDatabase();
        db.delete("_system_free_table", null, null);
        if (db != null) {
            db.close();
        }
    }
}
