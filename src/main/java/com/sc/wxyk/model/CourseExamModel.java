/*
 * Loads the exam attached to a course catalog entry and saves an exam record for it, both through
 * RetrofitUtil.getDemoApi(). The request runs on the IO scheduler and results arrive on the
 * Android main thread. saveCourseExam takes the same ids as getCourseExam plus examRecordId.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.CourseExamEntity;
import com.sc.wxyk.entity.ExamForCourseEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseExamModel {

    public Observable<CourseExamEntity> getCourseExam(String key, String sign, String timestamps, String courseId,
                                                      String catalogId, String userId){
        return RetrofitUtil.getDemoApi().getCourseExam(
                key,
                sign,
                timestamps,
                courseId,
                catalogId,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * examRecordId is the only argument getCourseExam lacks, and the result is parsed into
     * ExamForCourseEntity, a different type from the one getCourseExam returns.
     */
    public Observable<ExamForCourseEntity> saveCourseExam(String key, String sign, String timestamps, String courseId,
                                                          String catalogId, String userId, String examRecordId){
        return RetrofitUtil.getDemoApi().saveCourseExam(
                key,
                sign,
                timestamps,
                courseId,
                catalogId,
                userId,
                examRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
