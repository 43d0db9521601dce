/*
 * Covers a user's study data and subject choices: the academic summary, the full subject list, the
 * child subjects under given parent ids, and adding subjects for the user. Each method forwards
 * its Strings to the same-named method of RetrofitUtil.getDemoApi(), subscribes on the IO
 * scheduler and observes on the Android main thread. No state is kept between calls.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.AllChildSubjectEntity;
import com.sc.wxyk.entity.AllSubjectEntity;
import com.sc.wxyk.entity.LearningEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LearningModel {

    public Observable<LearningEntity> myAcademic(String key, String sign, String timestamps, String userId) {
        return RetrofitUtil.getDemoApi().myAcademic(
                key,
                sign,
                timestamps,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AllSubjectEntity> querySubjectList(String key, String sign, String timestamps, String userId) {
        return RetrofitUtil.getDemoApi().querySubjectList(
                key,
                sign,
                timestamps,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * parentIds is one String passed unchanged, and the result is parsed into
     * AllChildSubjectEntity rather than AllSubjectEntity.
     */
    public Observable<AllChildSubjectEntity> querySubjectByParentIds(String key, String sign, String timestamps,
                                           String userId, String parentIds) {
        return RetrofitUtil.getDemoApi().querySubjectByParentIds(
                key,
                sign,
                timestamps,
                userId,
                parentIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * subjectIds comes before userId here, the reverse of the userId-first order in the other
     * three methods.
     */
    public Observable<PublicEntity> userAddSubject(String key, String sign, String timestamps,String subjectIds, String userId) {
        return RetrofitUtil.getDemoApi().userAddSubject(
                key,
                sign,
                timestamps,
                subjectIds,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
