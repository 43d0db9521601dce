/*
 * Wraps two account calls, sending a mobile code and submitting a mobile number for a user, each
 * subscribed on the IO scheduler and observed on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CompleteInformationModel {
    public Observable<PublicEntity> completeInformation(String key, String sign, String timestamps, String isBindMobile, String userId, String mobile){
        return RetrofitUtil.getDemoApi().completeInformation(key, sign, timestamps, isBindMobile, userId, mobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes isBindMobile in the slot that other models fill with updateMobileType.
     */
    public Observable<PublicEntity> sendMobileCode(String key, String sign, String timestamps, String mobile, String isBindMobile){
        return RetrofitUtil.getDemoApi().sendMobileCode(key, sign, timestamps, mobile, isBindMobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
