/*
 * Fetches one page of child replies under a given reply as an Observable, running the request on
 * the IO scheduler and delivering the result on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.AllReplyEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AllReplyModel {

    public Observable<AllReplyEntity> getChildReplyListByReplyId(String key, String sign, String timestamps, String replyId, String currentPage) {
        return RetrofitUtil.getDemoApi().getChildReplyListByReplyId(key, sign, timestamps, replyId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
