/*
 * Saves a user's subject choice, one parentSubjectId plus subjectIds, through
 * RetrofitUtil.getDemoApi().setUserSubjectData. It runs on the IO scheduler and reports a
 * PublicEntity on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GuideChooseLessonModel {

    /**
     * subjectIds is a single String forwarded unchanged after parentSubjectId.
     */
    public Observable<PublicEntity> setUserSubjectData(String key, String sign, String timestamps, String userId, String parentSubjectId, String  subjectIds) {
        return RetrofitUtil.getDemoApi().setUserSubjectData(
                key,
                sign,
                timestamps,
                userId,
                parentSubjectId,
                subjectIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
