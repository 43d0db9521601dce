/*
 * Loads one page of the user's questions for a given queryType from the shared Retrofit service,
 * with execution on the IO thread and delivery on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.MyQuestionEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：我的提问MODEL
 */

public class MyQuestionModel {

    public Observable<MyQuestionEntity> getMyQuestionList(String authcode, String sign, String timeStamp, String userId, String currentPage, String queryType) {
        // queryType and currentPage are passed as strings, without validation.
        return RetrofitUtil.getDemoApi().getMyQuestionList(authcode, sign, timeStamp, userId, currentPage, queryType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
