/*
 * Fetches a course's package list, its catalog directory and the play information for a catalog
 * entry, each as an Observable built on RetrofitUtil.getDemoApi(). The network work runs on
 * Schedulers.io() and results arrive on the Android main thread, and the three methods share no
 * state.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.PlayInfoEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseDirPlayModel {

    /**
     * courseId comes before userId here, the reverse of the order CourseDetailModel uses. All
     * parameters are Strings, so only this call keeps them in order.
     */
    public Observable<CourseDetailEntity.DirectoryNewCourseEntity> getPackageCourseLit(String key, String sign, String timestamps,String courseId,String userId){
        return RetrofitUtil.getDemoApi().getPackageCourseLit(
                key,
                sign,
                timestamps,
                courseId,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CourseDetailEntity.DirectoryNewCatalogEntity> getCourseDirectory(String key, String sign, String timestamps,String courseId,String buyCourseId,String userId){
        return RetrofitUtil.getDemoApi().getCourseDirectory(
                key,
                sign,
                timestamps,
                courseId,
                buyCourseId,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes eight Strings and passes them in the same order to getVideoPlaySign, with buyCourseId
     * and prevCatalogId last.
     */
    public Observable<PlayInfoEntity> getVideoPlaySign(String key, String sign, String timestamps,String courseId,String catalogId,String userId,String buyCourseId,String prevCatalogId){
        return RetrofitUtil.getDemoApi().getVideoPlaySign(
                key,
                sign,
                timestamps,
                courseId,
                catalogId,
                userId,
                buyCourseId,
                prevCatalogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
