/*
 * Wraps two course-activation API calls as RxJava Observables: one fetches the courses a user can
 * activate, the other activates a course group. Each call is subscribed on the IO scheduler and
 * its result observed on the Android main thread, so subscribers can update views directly.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.ActivationEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivationCourseModel {


    //获取可激活课程列表
    public Observable<ActivationEntity> getActivationList(String key, String sign, String timestamps, String userid, String skugroupid) {
        return RetrofitUtil.getDemoApi().getActivationList(key, sign, timestamps, userid, skugroupid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //激活课程组合
    public Observable<ActivationEntity> activationComb(String key, String sign, String timestamps, String coursegroupid, String skugroupid, String userid) {
        return RetrofitUtil.getDemoApi().activationComb(key, sign, timestamps, coursegroupid, skugroupid, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
