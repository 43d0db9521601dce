/*
 * Covers registration in two calls: sending an SMS code to a mobile number and creating the
 * account. Both are forwarded to the shared Retrofit service, with execution on the IO thread and
 * delivery on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：注册
 */

public class RegisterAccountModel {
    //发送短信验证码
    public Observable<PublicEntity> sendMobileCode(String authcode,String sign,String timeStamp,String mobile,String status) {
        return RetrofitUtil.getDemoApi().sendMobileCode(authcode, sign, timeStamp, mobile, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    //注册
    public Observable<PublicEntity> registerAccount(String authcode, String sign, String timeStamp, String mobile, String userCode, String password, String signUpFrom,String randomSgin) {
        // The password and randomSgin strings are forwarded as given; no encryption or hashing is
        // done in this method.
        return RetrofitUtil.getDemoApi().registerAccount(authcode, sign, timeStamp, mobile, userCode, password, signUpFrom,randomSgin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
