/*
 * Fetches one page of a user's classes, identified by userId and an int page number, subscribing
 * on the IO scheduler and emitting on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassMyModel {
    public Observable<ClassAllEntity> getMyClassList(String key, String sign, String timestamps, String userId, int currentPage) {
        return RetrofitUtil.getDemoApi().getMyClassList(key, sign, timestamps, userId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
