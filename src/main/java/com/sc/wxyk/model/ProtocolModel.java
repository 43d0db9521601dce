/*
 * Fetches the membership protocol and the privacy content from the shared Retrofit service,
 * sending only the auth code, sign and timestamp. Execution is on the IO thread and delivery on
 * the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.ProtocolEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：获取会员协议
 */

public class ProtocolModel {
    public Observable<ProtocolEntity> getProtocol(String authcode,String sign,String timeStamp)
    {
        return  RetrofitUtil.getDemoApi().getProtocol(authcode, sign, timeStamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Has the same shape as getProtocol and also emits ProtocolEntity, so callers handle both
     * results with one entity type.
     */
    public Observable<ProtocolEntity> getPrivacy(String authcode,String sign,String timeStamp)
    {
        return  RetrofitUtil.getDemoApi().getPrivacy(authcode, sign, timeStamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
