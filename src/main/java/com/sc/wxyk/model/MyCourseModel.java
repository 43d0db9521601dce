/*
 * Wraps two course calls on the shared Retrofit service: recommendations and a paged list of the
 * user's courses. Each returned Observable is cold: the request starts on the IO scheduler only
 * when something subscribes, and the result is delivered on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.MyCourseEntity;
import com.sc.wxyk.entity.RecommendEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：我的课程
 */

public class MyCourseModel {
    public Observable<RecommendEntity> getRecommendList(String authcode, String sign, String timeStamp, String userId) {
        return RetrofitUtil.getDemoApi().getRecommendList(authcode, sign, timeStamp, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * currentPage is forwarded as a string, with no parsing or range check.
     */
    public Observable<MyCourseEntity> getMyCourseList(String authcode, String sign, String timeStamp, String userId, String currentPage) {
        return RetrofitUtil.getDemoApi().getMyCourseList(authcode, sign, timeStamp, userId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
