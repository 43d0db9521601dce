/*
 * Lists live sessions page by page through getHistoryLiveList for a user and date, and saves a
 * bespeak for an open session. Both calls go through RetrofitUtil.getDemoApi(), subscribe on the
 * IO scheduler and observe on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.FreeLiveEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HistoryLiveModel {

    /**
     * The parameters arrive as year, date, month and are forwarded in that same order, so callers
     * must not pass month third.
     */
    public Observable<FreeLiveEntity> getHistoryLiveList(String key, String sign, String timestamps, String year,String date,String month, String userId, String currentPage){
        return RetrofitUtil.getDemoApi().getHistoryLiveList(
                key,
                sign,
                timestamps,
                year,
                date,
                month,
                userId,
                currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Calls the same saveCourseOpenBespeak API method as FreeLiveModel, with openId and userId.
     */
    public Observable<PublicEntity> saveCourseOpenBespeak(String key, String sign, String timestamps,String openId, String userId){
        return RetrofitUtil.getDemoApi().saveCourseOpenBespeak(
                key,
                sign,
                timestamps,
                openId,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
