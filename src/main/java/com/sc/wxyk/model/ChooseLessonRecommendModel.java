/*
 * Supplies two requests for the choose-lesson recommend screen: banner data, which needs only key,
 * sign and timestamp, and a recommended list that also takes a user id. Both Observables subscribe
 * on the IO scheduler and emit on the Android main thread, and neither depends on the other.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.ChooseBannerEntity;
import com.sc.wxyk.entity.RecommendEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChooseLessonRecommendModel {

    public Observable<ChooseBannerEntity> getBanner(String key, String sign, String timestamps) {
        return RetrofitUtil.getDemoApi().getBanner(key, sign, timestamps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RecommendEntity> getRecommendList(String key, String sign, String timestamps, String userId) {
        return RetrofitUtil.getDemoApi().getRecommendList(key, sign, timestamps, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
