/*
 * Groups three account-binding API calls, each returned as an Observable that subscribes on the IO
 * scheduler and emits on the Android main thread: query a user's bindings, remove a binding
 * identified by app type and id, and log in through a binding that carries an external user name,
 * avatar and source type.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.BindingEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindingModel {
    public Observable<BindingEntity> queryUserBundling(String key, String sign, String timestamps, String userId) {
        return RetrofitUtil.getDemoApi().queryUserBundling(key, sign, timestamps, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BindingEntity> unBinding(String key, String sign, String timestamps, String appType, String appId, String userId) {
        return RetrofitUtil.getDemoApi().unbinding(key, sign, timestamps, appType, appId, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other two calls, this one takes no user id and emits a PublicEntity rather than a
     * BindingEntity.
     */
    public Observable<PublicEntity> loginBinding(String key, String sign, String timestamps, String appType, String appId, String userName, String avatar, String fromType) {
        return RetrofitUtil.getDemoApi().loginBinding(key, sign, timestamps, appType, appId, userName, avatar, fromType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
