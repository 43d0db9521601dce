/*
 * Requests a key through the service's getSignKey call, sending only the auth code, sign and
 * timestamp. The request starts on the IO scheduler when subscribed, and the RsaEntity result
 * arrives on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.RsaEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述 RSA
 */

public class RsaModel {
    public Observable<RsaEntity> getRsaSgin(String authcode,String sign,String timeStamp){
        return RetrofitUtil.getDemoApi().getSignKey(authcode,sign,timeStamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
