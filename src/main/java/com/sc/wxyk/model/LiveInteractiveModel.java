/*
 * Fetches the courses bound to a class as a LiveInteractiveEntity. The caller provides the key,
 * sign and timestamp.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.LiveInteractiveEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveInteractiveModel {
    public LiveInteractiveModel() {
    }

    /**
     * classId is the only request value besides the three signing arguments.
     */
    public Observable<LiveInteractiveEntity>  getClassBindingCourse(String key, String sign, String timestamps, String classId) {
        return RetrofitUtil.getDemoApi().getClassBindingCourse(key, sign, timestamps, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
