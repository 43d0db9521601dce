/*
 * Instance wrappers for live-course detail, catalog-play and classroom-live requests. The caller
 * must already hold the authorization code, sign and timestamp; nothing is signed here. Each call
 * subscribes on the IO scheduler and delivers results on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.LiveCourseDetailEntity;
import com.sc.wxyk.entity.PlayInfoEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveCourseDetailModel {
    public LiveCourseDetailModel() {
    }

    /**
     * userId and courseId are ints here, while most other models take them as strings.
     */
    public Observable<LiveCourseDetailEntity> getLiveDetailData(String authorization_code, String sign, String timestamps, int userId, int  courseId) {
        return RetrofitUtil.getDemoApi().getLiveDetailData(authorization_code, sign, timestamps, userId, courseId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param courseId 课程ID
     */
    public Observable<PlayInfoEntity> getVideoPlaySign(String authorization_code, String sign, String timestamps, String courseId, String catalogId,
                                                       String userId, String buyCourseId, String prevCatalogId) {
        // Same endpoint as LikeApiModel.checkPlay, but this version takes a sign the caller
        // computed instead of building its own.
        return RetrofitUtil.getDemoApi().getVideoPlaySign(authorization_code, sign, timestamps, courseId, catalogId, userId, buyCourseId, prevCatalogId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same parameters as getLiveDetailData, but the request goes to the classroom-live endpoint.
     */
    public Observable<LiveCourseDetailEntity> getClassroomLiveDetail(String authorization_code, String sign, String timestamps, int userId, int courseId){
        return RetrofitUtil.getDemoApi().getClassroomLiveDetail(authorization_code, sign, timestamps, userId, courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
