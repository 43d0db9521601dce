/*
 * Loads data for one teacher: a page of questions by teacher id, the teacher's profile, and a
 * course list. The three methods share no state. Each forwards its Strings to
 * RetrofitUtil.getDemoApi(), runs the call on the IO scheduler and delivers the result on the
 * Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.entity.ExpertQuestionListEntity;
import com.sc.wxyk.entity.TeacherInfoEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExpertDetailActivityModel {

    /**
     * The name differs from the API method getExperQuestionListData, and currentPage is the last
     * argument.
     */
    public Observable<ExpertQuestionListEntity> getExperQuestionByTeacherId(String key, String sign,
                                                 String timestamps, String teacherId,String userId,String currentPage){
        return RetrofitUtil.getDemoApi().getExperQuestionListData(
                key,
                sign,
                timestamps,
                teacherId,
                userId,
                currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TeacherInfoEntity> getTeacherInfoData(String key, String sign, String timestamps, String teacherId){
        return  RetrofitUtil.getDemoApi().getTeacherInfoData(
                key,
                sign,
                timestamps,
                teacherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls the six-argument getCourseListData of the API, a different overload from the
     * ten-argument one that CourseListModel uses. teacherIds takes the fourth position, and
     * isNotTypeKey arrives already as a String.
     */
    public Observable<CourseListEntity> getCourseListData(String key, String sign,String timestamps, String teacherIds, String isNotTypeKey, String currentPage) {
        return RetrofitUtil.getDemoApi().getCourseListData(
                key,
                sign,
                timestamps,
                teacherIds,
                isNotTypeKey,
                currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
