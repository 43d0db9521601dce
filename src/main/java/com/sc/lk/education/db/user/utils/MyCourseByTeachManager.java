/*
 * Keeps a local copy of a list of CourseListBean objects in the "_my_course_table" table.
 * saveMyCourseInfoByTeach deletes every row and then inserts one row per bean with 22 text
 * columns. queryMyCourseListByTeach maps each row back to a new bean through the same 22 column
 * names, so a column renamed in one method must be renamed in the other. Each method opens a
 * writable database through the helper, keeps it in the db field and closes it before returning.
 * getInstance returns one shared instance built on the App context.
 */
package com.sc.lk.education.db.user.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sc.lk.education.App;
import com.sc.lk.education.db.user.UserInfoOpenHelp;
import com.sc.lk.education.model.http.response.ResponseCourseList.CourseListBean;

import java.util.ArrayList;
import java.util.List;

/*
 * 我的课程（教师端）数据库操作
 *
 */
public class MyCourseByTeachManager {
    private int doSaveTimes = 0;
    private static MyCourseByTeachManager dbhelper;
    /**
     * Set again at the start of every method and closed before it returns, so a reference held
     * here does not stay usable between calls.
     */
    private SQLiteDatabase db = null;
    private UserInfoOpenHelp userInfoOpenHelp;

    /**
     * Every instance builds its own helper on "user_info_db", with the version that
     * App.getVersion() reports.
     */
    public MyCourseByTeachManager(Context context) {
        userInfoOpenHelp = new UserInfoOpenHelp(context, "user_info_db", null, App.getInstance().getVersion());
    }

    /**
     * Synchronized, so two threads making the first call together still receive the same instance.
     */
    public static synchronized MyCourseByTeachManager getInstance() {
        if (dbhelper == null) {
            dbhelper = new MyCourseByTeachManager(App.getInstance());
        }
        return dbhelper;
    }

    /**
     * Runs clearDataBase first, outside the try: an error there reaches the caller and nothing is
     * inserted. After that, any error while opening the database or inserting is caught, so the
     * table ends up with only the rows inserted before the error. A null list fails at the loop,
     * after the delete, and so leaves the table empty.
     */
    public void saveMyCourseInfoByTeach(List<CourseListBean> courseList) {
        clearDataBase();
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            for (CourseListBean courseBean : courseList) {
                ContentValues cvMyCourse = new ContentValues();
                // Every field goes through the same rule: TextUtils.isEmpty is true for null and
                // "", so both are stored as "". For example, a course with no assistant id is
                // saved with _my_course_assist_id = "" and read back as "", never as null.
                cvMyCourse.put("_my_course_id", TextUtils.isEmpty(courseBean.getCiId()) ? "" : courseBean.getCiId());
                cvMyCourse.put("_my_course_name", TextUtils.isEmpty(courseBean.getCiName()) ? "" : courseBean.getCiName());
                cvMyCourse.put("_my_course_assist_id", TextUtils.isEmpty(courseBean.getAssistId()) ? "" : courseBean.getAssistId());
                cvMyCourse.put("_my_course_begin_time", TextUtils.isEmpty(courseBean.getCiBeginTime()) ? "" : courseBean.getCiBeginTime());
                cvMyCourse.put("_my_course_end_time", TextUtils.isEmpty(courseBean.getCiEndTime()) ? "" : courseBean.getCiEndTime());
                cvMyCourse.put("_my_course_cover_img", TextUtils.isEmpty(courseBean.getCiCoverImg()) ? "" : courseBean.getCiCoverImg());
                cvMyCourse.put("_my_course_price", TextUtils.isEmpty(courseBean.getCiPrice()) ? "" : courseBean.getCiPrice());
                cvMyCourse.put("_my_course_marking_price", TextUtils.isEmpty(courseBean.getMarkingPrice()) ? "" : courseBean.getMarkingPrice());
                cvMyCourse.put("_my_course_doit_status", TextUtils.isEmpty(courseBean.getCourseDoitStatus()) ? "" : courseBean.getCourseDoitStatus());
                cvMyCourse.put("_my_course_is_check", TextUtils.isEmpty(courseBean.getIsCheck()) ? "" : courseBean.getIsCheck());
                cvMyCourse.put("_my_course_tiid", TextUtils.isEmpty(courseBean.getTiId()) ? "" : courseBean.getTiId());
                cvMyCourse.put("_my_course_niid", TextUtils.isEmpty(courseBean.getNiId()) ? "" : courseBean.getNiId());
                cvMyCourse.put("_my_course_qrcode", TextUtils.isEmpty(courseBean.getCiQrcode()) ? "" : courseBean.getCiQrcode());
                cvMyCourse.put("_my_course_qrcode_des", TextUtils.isEmpty(courseBean.getCiQrcodeDesc()) ? "" : courseBean.getCiQrcodeDesc());
                cvMyCourse.put("_my_course_headimg", TextUtils.isEmpty(courseBean.getHeadimg()) ? "" : courseBean.getHeadimg());
                // Column names are used exactly as spelled here, and queryMyCourseListByTeach
                // reads them back under the same spelling.
                cvMyCourse.put("_my_course_creat_time", TextUtils.isEmpty(courseBean.getCreateTime()) ? "" : courseBean.getCreateTime());
                cvMyCourse.put("_my_course_nikename", TextUtils.isEmpty(courseBean.getNickName()) ? "" : courseBean.getNickName());
                cvMyCourse.put("_my_course_student_total", TextUtils.isEmpty(courseBean.getStudentTotal()) ? "" : courseBean.getStudentTotal());
                cvMyCourse.put("_my_course_has_cpi_total", TextUtils.isEmpty(courseBean.getHasCpiTotal()) ? "" : courseBean.getHasCpiTotal());
                cvMyCourse.put("_my_course_tags", TextUtils.isEmpty(courseBean.getCiTags()) ? "" : courseBean.getCiTags());
                cvMyCourse.put("_my_course_type", TextUtils.isEmpty(courseBean.getCiType()) ? "" : courseBean.getCiType());
                cvMyCourse.put("_my_course_cju_type", TextUtils.isEmpty(courseBean.getCjuType()) ? "" : courseBean.getCjuType());
                // insert reports a rejected row through its return value, not an exception, and
                // that value is not checked, so the loop goes on to the next course.
                db.insert("_my_course_table", null, cvMyCourse);
            }
            // The connection is closed on the normal path here and again in the catch, so it is
            // released whether the inserts finish or fail.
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
     * Reads every saved course row into a new list. Any read error is printed and the rows read so
     * far are returned.
     */
    public List<CourseListBean> queryMyCourseListByTeach() {
        CourseListBean courseBean;
        List<CourseListBean> myCourseList = new ArrayList<CourseListBean>();
        Cursor cursor = null;
        try {
            db = userInfoOpenHelp.getWritableDatabase();
            cursor = db.rawQuery("SELECT * from _my_course_table", null);
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false at once when the table is empty.
            while (cursor.moveToNext()) {
                // A new bean is made for each row, so the list entries are separate objects.
                courseBean = new CourseListBean();
                // Each setter takes the column that saveMyCourseInfoByTeach wrote from the
                // matching getter, so a saved course comes back with the same 22 values.
                courseBean.setCiId(cursor.getString(cursor.getColumnIndex("_my_course_id")));
                courseBean.setCiName(cursor.getString(cursor.getColumnIndex("_my_course_name")));
                courseBean.setAssistId(cursor.getString(cursor.getColumnIndex("_my_course_assist_id")));
                courseBean.setCiBeginTime(cursor.getString(cursor.getColumnIndex("_my_course_begin_time")));
                courseBean.setCiEndTime(cursor.getString(cursor.getColumnIndex("_my_course_end_time")));
                courseBean.setCiCoverImg(cursor.getString(cursor.getColumnIndex("_my_course_cover_img")));
                courseBean.setCiPrice(cursor.getString(cursor.getColumnIndex("_my_course_price")));
                courseBean.setMarkingPrice(cursor.getString(cursor.getColumnIndex("_my_course_marking_price")));
                courseBean.setCourseDoitStatus(cursor.getString(cursor.getColumnIndex("_my_course_doit_status")));
                courseBean.setIsCheck(cursor.getString(cursor.getColumnIndex("_my_course_is_check")));
                courseBean.setTiId(cursor.getString(cursor.getColumnIndex("_my_course_tiid")));
                courseBean.setNiId(cursor.getString(cursor.getColumnIndex("_my_course_niid")));
                courseBean.setCiQrcode(cursor.getString(cursor.getColumnIndex("_my_course_qrcode")));
                courseBean.setCiQrcodeDesc(cursor.getString(cursor.getColumnIndex("_my_course_qrcode_des")));
                courseBean.setHeadimg(cursor.getString(cursor.getColumnIndex("_my_course_headimg")));
                courseBean.setCreateTime(cursor.getString(cursor.getColumnIndex("_my_course_creat_time")));
                courseBean.setNickName(cursor.getString(cursor.getColumnIndex("_my_course_nikename")));
                courseBean.setStudentTotal(cursor.getString(cursor.getColumnIndex("_my_course_student_total")));
                courseBean.setHasCpiTotal(cursor.getString(cursor.getColumnIndex("_my_course_has_cpi_total")));
                courseBean.setCiTags(cursor.getString(cursor.getColumnIndex("_my_course_tags")));
                courseBean.setCiType(cursor.getString(cursor.getColumnIndex("_my_course_type")));
                courseBean.setCjuType(cursor.getString(cursor.getColumnIndex("_my_course_cju_type")));
                myCourseList.add(courseBean);
            }
            // The cursor is closed before the database, on this path and in the catch.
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
        return myCourseList;
    }

    /**
     * A null where clause removes every saved course. Errors are not caught here and pass to the
     * caller, including to saveMyCourseInfoByTeach.
     */
    public void clearDataBase() {
        db = userInfoOpenHelp.getWritableDatabase();
        db.delete("_my_course_table", null, null);
        if (db != null) {
            db.close();
        }
    }
}
