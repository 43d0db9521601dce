/*
 * Fetches a user's ExamMajorTvEntity through RetrofitUtil.getDemoApi().getMajorTv, subscribing on
 * the IO scheduler and delivering the result on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.ExamMajorTvEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamMainNewModel {

    public Observable<ExamMajorTvEntity> getMajorTv(String key, String sign, String timestamps, String userId){
        return RetrofitUtil.getDemoApi().getMajorTv(
                key,
                sign,
                timestamps,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
