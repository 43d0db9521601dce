/*
 * Wraps the account login, the third-party login binding and the third-party sign check. Each
 * method forwards the signing values it is given straight to RetrofitUtil.getDemoApi, then
 * subscribes on IO and observes on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.JudgeThirdPartySignEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginModel {
    public LoginModel() {
    }

    /**
     * rsaSign is a separate argument sent alongside the request sign; both are passed through
     * unchanged.
     */
    public Observable<PublicEntity> logIn(String key, String sign, String timestamps, String accountNum, String password, String rsaSign) {
        return RetrofitUtil.getDemoApi().gotoLogin(key, sign, timestamps, accountNum, password, rsaSign)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The third-party identity fields are forwarded exactly as given, including the from value.
     */
    public Observable<PublicEntity> loginBinding(String key, String sign, String timestamps, String openType, String openId, String nickname, String imageHeader, String from) {
        return RetrofitUtil.getDemoApi().loginBinding(key, sign, timestamps, openType, openId, nickname, imageHeader, from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the three signing values and no other fields.
     */
    public Observable<JudgeThirdPartySignEntity> thirdPartySign(String key, String sign, String timestamps) {
        return RetrofitUtil.getDemoApi().getThirdPartySign(key, sign, timestamps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
