/*
 * Reads question-and-answer earnings: a paged list for a teacher user and a single GoCash result
 * for a teacher id. Both go through the shared Retrofit service, with execution on the IO thread
 * and delivery on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.GoCash;
import com.sc.wxyk.entity.QaGainsEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：问答收益
 */

public class QaGainsModel {

    public Observable<QaGainsEntity> getQaGainsList(String authcode, String sign, String timeStamp,String teacherUserId , int currentPage) {
        // currentPage arrives as an int and is converted with String.valueOf, so 2 is sent as "2".
        return RetrofitUtil.getDemoApi().getQaGainsList(authcode, sign, timeStamp, teacherUserId , String.valueOf(currentPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GoCash> getQaGains(String authcode, String sign, String timeStamp,String teacherId) {
        return RetrofitUtil.getDemoApi().getQaGains(authcode, sign, timeStamp,teacherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
