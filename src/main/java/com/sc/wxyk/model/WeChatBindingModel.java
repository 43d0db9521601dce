/*
 * Two account-binding requests: sendBindingMsg sends the mobile number, and saveOrUpdateAccount
 * sends the account, accountType and realName for a userId. Each forwards to the Retrofit API on
 * the IO scheduler and delivers a PublicEntity on the main thread. No state links the two calls.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 绑定结算账号（微信、支付宝）
 */
public class WeChatBindingModel {

    public Observable<PublicEntity> sendBindingMsg(String key, String sign, String timeStamp, String mobile) {
        return RetrofitUtil.getDemoApi().sendBindingMsg(key, sign, timeStamp, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PublicEntity> saveOrUpdateAccount(String key, String sign, String timeStamp, String userId,
                                                        String account, String accountType, String realName) {
        return RetrofitUtil.getDemoApi().saveOrUpdateAccount(key, sign, timeStamp, userId, account, accountType, realName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
