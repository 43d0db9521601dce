/*
 * Lists free live sessions page by page for a year, month and date, and saves a bespeak for an
 * open session. Both go through RetrofitUtil.getDemoApi(), with the call on the IO scheduler and
 * results on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.FreeLiveEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FreeLiveModel {

    /**
     * Forwards to getFreeListListData with year, month and date in that order, whereas
     * HistoryLiveModel passes date before month.
     */
    public Observable<FreeLiveEntity> getFreeLiveListData(String key,String sign,String timestamps,String year,
                                                          String month,String date,String currentPage){
        return RetrofitUtil.getDemoApi().getFreeListListData(
                key,
                sign,
                timestamps,
                year,
                month,
                date,
                currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PublicEntity> saveCourseOpenBespeak(String key, String sign, String timestamps,
                                                          String openId, String operation, String userId){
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
