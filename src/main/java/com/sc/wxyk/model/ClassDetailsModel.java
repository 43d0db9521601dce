/*
 * Backs the class detail screen with four independent requests: the class details for a user, a
 * page of the class's topics, adding the class, and a course detail looked up by goods id. Every
 * method returns the API Observable after setting it to subscribe on the IO scheduler and deliver
 * on the Android main thread, and the class holds no state.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.ClassDetailEntity;
import com.sc.wxyk.entity.ClassTopicListEntity;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassDetailsModel {

    public Observable<ClassDetailEntity> getClassDetails(String key, String sign, String timestamps, String userId, String classId) {
        return RetrofitUtil.getDemoApi().getClassDetails(key, sign, timestamps, userId, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * currentPage is an int here, while some other models pass page numbers as strings.
     */
    public Observable<ClassTopicListEntity> getClassTopicList(String key, String sign, String timestamps, String classId, int currentPage) {
        return RetrofitUtil.getDemoApi().getClassTopicList(key, sign, timestamps, classId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AddClassEntity> addClass(String key, String sign, String timestamps, String classId, String addFlow) {
        return RetrofitUtil.getDemoApi().addClass(key, sign, timestamps, classId, addFlow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the nested CourseDetailEntity.DetailEntity type directly, so callers receive that
     * inner type in onNext.
     */
    public Observable<CourseDetailEntity.DetailEntity> getCourseDetail(String key, String sign, String timestamps, String userId, String goodsId) {
        return RetrofitUtil.getDemoApi().getCourseDetail(key, sign, timestamps, userId, goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
