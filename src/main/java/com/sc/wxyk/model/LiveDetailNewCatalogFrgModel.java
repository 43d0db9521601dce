/*
 * Single wrapper that fetches a live course's catalog with a sign the caller supplies. Like the
 * other models, it subscribes on IO and observes on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.LiveCourseDetailCatalogEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LiveDetailNewCatalogFrgModel {
    public LiveDetailNewCatalogFrgModel() {
    }

    /**
     * userId and courseId are passed as ints, unchanged.
     */
    public Observable<LiveCourseDetailCatalogEntity> getLiveDetailCatalogData(String authorization_code, String sign, String timestamps, int userId, int  courseId) {
        return RetrofitUtil.getDemoApi().getLiveDetailCatalogData(authorization_code, sign, timestamps, userId, courseId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
