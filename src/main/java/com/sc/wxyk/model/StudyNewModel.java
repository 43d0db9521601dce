/*
 * Home page requests, each a thin wrapper around one Retrofit API method from
 * RetrofitUtil.getDemoApi(). Each call runs on the IO scheduler and its result arrives on the main
 * thread, so subscribers can update views directly. The five methods share no state and none needs
 * another's result, so callers may subscribe to them in any order or all at once.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.LastPlayHistoryEntity;
import com.sc.wxyk.entity.StudyNewEntity;
import com.sc.wxyk.entity.StudyNewFreeLiveEntity;
import com.sc.wxyk.entity.StudyNewMajorEntity;
import com.sc.wxyk.entity.UserUnreadMsgEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页的数据：直播与课程、专业与公告、免费直播、最后播放记录、未读消息数
 */
public class StudyNewModel {

    /**
     * Forwards to getMainNewLiveCourseList, so the model's method name differs from the API's.
     */
    public Observable<StudyNewEntity> getLiveCourseLive(String key, String sign, String timestamps) {
        return RetrofitUtil.getDemoApi().getMainNewLiveCourseList(key, sign, timestamps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<StudyNewMajorEntity> getMajorList(String key, String sign, String timestamps) {
        return RetrofitUtil.getDemoApi().getMajorList(key, sign, timestamps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getFreeLive, getLastHistory and getUserUnreadMsg add userId after key, sign and timestamps.
     * getLiveCourseLive and getMajorList send only those three.
     */
    public Observable<StudyNewFreeLiveEntity> getFreeLive(String key, String sign, String timestamps, String userId) {
        return RetrofitUtil.getDemoApi().getFreeLive(key, sign, timestamps, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards to the API method getLastPlayHisTory, which is spelled that way.
     */
    public Observable<LastPlayHistoryEntity> getLastHistory(String key, String sign, String timestamps, String userId) {
        return RetrofitUtil.getDemoApi().getLastPlayHisTory(key, sign, timestamps, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserUnreadMsgEntity> getUserUnreadMsg(String key, String sign, String timestamps, String userId) {
        return RetrofitUtil.getDemoApi().getUserUnreadMsg(key, sign, timestamps, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
