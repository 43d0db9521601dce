/*
 * Loads one page of the user's play history from the shared Retrofit service, running the request
 * on the IO scheduler and delivering on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.MyPlayHistoryEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：播放记录
 */

public class MyPlayHistoryModel {
    public Observable<MyPlayHistoryEntity> getDataList(String authcode, String sign, String timeStamp, String userId, String currentPage) {
        // Nothing is cached here, so each subscription issues its own request.
        return RetrofitUtil.getDemoApi().getPlayHisTory(authcode, sign, timeStamp, userId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
