/*
 * Binds an evaluation screen to its presenter. The presenter loads evaluation details, tag lists
 * and student lists, and submits evaluations of students or teachers. Each result reaches the view
 * as a JsonElement through showContent.
 */
package com.sc.lk.education.presenter.im;

import com.google.gson.JsonElement;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;

public interface EvaluateContentContract {
    interface View extends BaseView{
        /**
         * The int type tells which presenter request produced the JSON, since this is the view's
         * only result callback.
         */
        void showContent(JsonElement jsonElement, int type);
    }

    interface Presenter extends BasePresenter<View>{
        void queryEvaluateDetail(String classID, String teacherId);
        void evaluateTagList(String type, String paths);
        void evaluateContent(String type, String classCode, String teacherID, String tags, String remark);
        void queryStudentList(String classCode, String teacherId);// 老师获取学生列表
        void evaluateStudent(String type,String classCode ,String studentId, String tags, String removk,
                             String paths, String appcode, String subject);
        void evaluateTeacher(String type, String classCode, String tags, String score, String remark, String paths, String teacherId);
    }
}
