/*
 * Sends feedback by forwarding userId, feedBackEmail and context, with key, sign and timeStamp, to
 * the Retrofit API. The PublicEntity reply is delivered on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 系统反馈
 */
public class SysFeedBackModel {

    /**
     * context is a String, not an Android Context.
     */
    public Observable<PublicEntity> putSysFeedback(String key, String sign, String timeStamp, String userId,
                                                   String feedBackEmail, String context) {
        return RetrofitUtil.getDemoApi().putSysFeedback(key, sign, timeStamp, userId, feedBackEmail, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
